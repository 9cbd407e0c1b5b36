/*
 * Shows one training organization's detail page: header, scores, pictures, introduction, action
 * shortcuts, courses, reviews and other organizations, filled from two network replies. onCreate
 * binds the views, and initViews reads the organization id from the intent, starts the loading
 * dialog and calls getData; onResume calls getData again each time the page resumes. The detail
 * reply stores the organization in moudel and drives setDetil, setContent and setList, while the
 * interest reply drives setInterest. Click handlers then read moudel and TrainingOrgId to open
 * map, gallery, description, course, review, comment and payment pages or dialogs.
 */
package org.lannerel.android.School.module.train;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.squareup.picasso.Picasso;
import com.alvitia.android.zillacore.libzilla.api.NetErrorUtil;
import com.alvitia.android.zillacore.libzilla.file.AddressManager;
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.ui.MyListView;
import com.alvitia.android.zillacore.libzilla.util.LoginUtils;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.Dialog.DialogUtils;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.flash_benefit.BenefitBuyActivity;
import org.lannerel.android.School.module.flash_benefit.BenefitInstructionActivity;
import org.lannerel.android.School.module.login.LoginActivity;
import org.lannerel.android.School.module.main.model.TnstitutionsListModel;
import org.lannerel.android.School.module.main.model.TnstitutionsTypeModel;
import org.lannerel.android.School.module.main.view.MyGridView;
import org.lannerel.android.School.module.mine.model.OrderBackModel;
import org.lannerel.android.School.module.train.adapter.TrainAppraiseAdapter;
import org.lannerel.android.School.module.train.adapter.TrainContentAdapter;
import org.lannerel.android.School.module.train.adapter.TrainCourseAdapter;
import org.lannerel.android.School.module.train.adapter.TrainInterestAdapter;
import org.lannerel.android.School.module.train.moudel.TrainingContentMoudel;
import org.lannerel.android.School.module.train.moudel.TrainingCourseMoudel;
import org.lannerel.android.School.module.train.moudel.TrainingOrgAppraiseMoudel;
import org.lannerel.android.School.module.train.moudel.TrainingOrgDetailMoudel;
import org.lannerel.android.School.module.train.moudel.trainingOrgPicturesMoudel;
import org.lannerel.android.School.module.train.moudel.trainingOrgVoModel;
import org.lannerel.android.School.util.AuthUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/*
 培训机构详细页面
 */
public class TrainingOrgActivity extends BaseActivity implements DialogUtils.OnAddTrainListener {

    @InjectView(R.id.tv_app_title)
    TextView tvAppTitle;
    @InjectView(R.id.im_traindetil_img)
    ImageView imTraindetilImg;
    @InjectView(R.id.tv_traindetil_title)
    TextView tvTraindetilTitle;
    @InjectView(R.id.im_traindetil_test)
    ImageView imTraindetilTest;
    @InjectView(R.id.im_traindetil_sure)
    ImageView imTraindetilSure;
    @InjectView(R.id.tv_traindetil_teacherscorc)
    TextView tvTraindetilTeacherscorc;
    @InjectView(R.id.tv_traindetil_coursescorc)
    TextView tvTraindetilCoursescorc;
    @InjectView(R.id.tv_traindetil_environmentscorc)
    TextView tvTraindetilEnvironmentscorc;
    @InjectView(R.id.tv_traindetil_adress)
    TextView tvTraindetilAdress;
    @InjectView(R.id.mgv_train_detil)
    MyGridView mgvTrainDetil;
    @InjectView(R.id.iv_app_edit)
    ImageView ivAppEdit;
    @InjectView(R.id.train_desc)
    TextView trainDesc;
    @InjectView(R.id.rl_desc)
    RelativeLayout rlDesc;
    @InjectView(R.id.mgv_course_detil)
    MyGridView mgvCourseDetil;
    @InjectView(R.id.mlv_train_appraise)
    MyListView mlvTrainAppraise;
    @InjectView(R.id.mgv_interestl)
    MyGridView mgvInterestl;
    @InjectView(R.id.rl_course)
    RelativeLayout rlCourse;
    @InjectView(R.id.rl_appraise)
    RelativeLayout rlAppraise;
    @InjectView(R.id.ll_trainorg_main)
    LinearLayout llTrainorgMain;
    @InjectView(R.id.tv_traindetil_imgnum)
    TextView tvTraindetilImgnum;
    @InjectView(R.id.rb_train_detail_comment)
    RatingBar rbTrainDetailComment;
    @InjectView(R.id.ll_appraise_line)
    LinearLayout llAppraiseLine;
    @InjectView(R.id.im_traindetil_backgroud)
    ImageView imTraindetilBackgroud;
    @InjectView(R.id.im_traindetil_benefit)//福利课标签
            ImageView imTraindetilBenefit;
    /**
     * Organization id sent with every request. It is read from the "TrainingOrgId" extra, the same
     * key setInterest uses when it opens another organization in a new instance of this page.
     */
    String TrainingOrgId;
    List<TrainingOrgAppraiseMoudel> trainingOrgAppraiseList;
    List<TrainingCourseMoudel> trainingCourseList;
    List<TnstitutionsListModel> tnstitutionsModelList;
    TrainContentAdapter adapter;
    TrainAppraiseAdapter appraiseadapter;
    TrainCourseAdapter courseadapter;
    TrainInterestAdapter interesadapter;
    /**
     * Holds the organization from the last successful detail reply and stays null until then.
     * Click handlers that read its members assume a detail reply has already been shown.
     */
    trainingOrgVoModel moudel;
    /**
     * colors and imgRes are parallel arrays. Indexes 0 to 4 give the icon and tint for map, phone,
     * website, listen and flash payment in setContent, and each index belongs to a kind of entry,
     * not to a position in the grid.
     */
    int colors[] = {R.color.primary_one, R.color.primary_two, R.color.primary_six, R.color.primary_five, R.color.primary_seven};
    int imgRes[] = {R.drawable.train_map, R.drawable.train_phone, R.drawable.train_web, R.drawable.train_listen, R.drawable.train_pay};
    /**
     * Holds the entries shown in mgvTrainDetil. onItemClick reads them by the clicked position,
     * which lines up because the adapter is built from this same list.
     */
    List<TrainingContentMoudel> contentMoudels = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitvity_trainingorg);

        // Views must be injected before initViews runs, because it sets the edit icon and the
        // request callbacks write into the bound views.
        ButterKnife.inject(this);
        initViews();
    }

    private void initViews() {
        ivAppEdit.setImageResource(R.drawable.img_discuss_add_message);
        // The id is read from the intent only while unset. With no such extra it stays null and is
        // still sent in both requests.
        if (TrainingOrgId == null) {
            TrainingOrgId = getIntent().getStringExtra("TrainingOrgId");
        }
        // The loading dialog stays up until setList or a failure callback stops it.
        dialogLoading.startLodingDialog();
        getData();
    }

    /**
     * Starts two independent requests; their callbacks may arrive in either order. A detail reply
     * that is not code "1000" or has no vo stops the loading dialog and leaves the page hidden.
     */
    private void getData() {
        service.toTrainingOrgDetail(AuthUtil.getAuth(), TrainingOrgId, PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"), VersionUtils.getInstance(this).getVersionName(), new Callback<TrainingOrgDetailMoudel>() {
            @Override
            public void success(TrainingOrgDetailMoudel trainingOrgDetailMoudel, Response response) {
                // A reply counts as success only with code "1000" and a non-null vo. setDetil runs
                // before setContent and setList, and setList comes last because it reveals the
                // main layout and stops the dialog.
                if (trainingOrgDetailMoudel != null && "1000".equals(trainingOrgDetailMoudel.getCode()) && trainingOrgDetailMoudel.getVo() != null) {
                    moudel = trainingOrgDetailMoudel.getVo();
                    setDetil();
                    setContent(moudel);
                    // A reply that lacks the course or review list leaves the earlier value in the
                    // field, so a reload through onResume keeps showing the previous list.
                    if (trainingOrgDetailMoudel.getTrainingCourseList() != null) {
                        trainingCourseList = trainingOrgDetailMoudel.getTrainingCourseList();
                    }
                    if (trainingOrgDetailMoudel.getTrainingOrgAppraiseList() != null) {
                        trainingOrgAppraiseList = trainingOrgDetailMoudel.getTrainingOrgAppraiseList();
                    }
                    setList();
                } else {
                    dialogLoading.stopLodingDialog();
                    Util.toastMsg("加载失败");
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // The try block means an exception while stopping the dialog or showing the error
                // is printed, not thrown out of the callback.
                try {
                    dialogLoading.stopLodingDialog();
                    NetErrorUtil.tostError(error);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        //查询培训机构有哪些兴趣
        service.toTrainingOrgInterest(AuthUtil.getAuth(), TrainingOrgId, PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"), VersionUtils.getInstance(TrainingOrgActivity.this).getVersionName(), new Callback<TnstitutionsTypeModel>() {
            @Override
            public void success(TnstitutionsTypeModel tnstitutionsTypeModel, Response response) {
                // A reply without code "1000" or without a list is ignored without notice: unlike
                // the detail request, it neither toasts nor stops the loading dialog. A network
                // failure does both.
                if (tnstitutionsTypeModel != null && "1000".equals(tnstitutionsTypeModel.getCode()) && tnstitutionsTypeModel.getList() != null) {
                    tnstitutionsModelList = tnstitutionsTypeModel.getList();
                    setInterest();
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                try {
                    dialogLoading.stopLodingDialog();
                    NetErrorUtil.tostError(retrofitError);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Fills the interest grid. Tapping an item opens another instance of this activity for that
     * item's organization id, which is read from the adapter and not from the field list.
     */
    private void setInterest() {
        if (tnstitutionsModelList != null) {
            interesadapter = new TrainInterestAdapter(TrainingOrgActivity.this, tnstitutionsModelList);
            mgvInterestl.setAdapter(interesadapter);
            mgvInterestl.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    TnstitutionsListModel moudel = (TnstitutionsListModel) parent.getAdapter().getItem(position);
                    Intent intent = new Intent(TrainingOrgActivity.this, TrainingOrgActivity.class);
                    intent.putExtra("TrainingOrgId", moudel.getTrainingOrgId());
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * The course grid gets an adapter only when the list has entries; otherwise it keeps no
     * adapter but stays in the layout. An empty or missing review list hides both the review
     * header and its divider line, and nothing in this class makes them visible again.
     */
    private void setList() {
        if (trainingCourseList != null && trainingCourseList.size() > 0) {
            courseadapter = new TrainCourseAdapter(this, trainingCourseList, mgvCourseDetil);
            mgvCourseDetil.setAdapter(courseadapter);
            mgvCourseDetil.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Opens the course detail page for the tapped course's id.
                    TrainingCourseMoudel moudel = (TrainingCourseMoudel) parent.getAdapter().getItem(position);
                    Intent intent = new Intent(TrainingOrgActivity.this, TrainingCourseDetilActivity.class);
                    intent.putExtra("trainingCourseId", moudel.getTrainingCourseId());
                    startActivity(intent);
                }
            });
        }
        if (trainingOrgAppraiseList != null && trainingOrgAppraiseList.size() > 0) {
            appraiseadapter = new TrainAppraiseAdapter(this, trainingOrgAppraiseList);
            mlvTrainAppraise.setAdapter(appraiseadapter);
        } else {
            rlAppraise.setVisibility(View.GONE);
            llAppraiseLine.setVisibility(View.GONE);
        }
        // Every successful load shows the main layout; the dialog is stopped only if still running.
        llTrainorgMain.setVisibility(View.VISIBLE);
        if (dialogLoading.isLoading()) {
            dialogLoading.stopLodingDialog();
        }
    }

    /**
     * Clears the action list before rebuilding it, so a reload adds no duplicates. Map and phone
     * are always added, while the website, listen and flash-payment entries depend on the
     * organization, so the grid holds two to five entries. Example: a website but no listen or
     * payment gives map, phone, website.
     */
    private void setContent(trainingOrgVoModel moudel) {
        contentMoudels.clear();
        contentMoudels.add(new TrainingContentMoudel(imgRes[0], "学校地图", colors[0]));
        contentMoudels.add(new TrainingContentMoudel(imgRes[1], "拨打电话", colors[1]));
        if (Util.isNotEmpty(moudel.getWebsite())) {
            contentMoudels.add(new TrainingContentMoudel(imgRes[2], "进入网站", colors[2]));
        }
        if ("TRUE".equals(moudel.getIsListen())) {
            // The listen entry's label is the credits value as text, and onItemClick recognises
            // the entry by building that same string again.
            contentMoudels.add(new TrainingContentMoudel(imgRes[3], "" + moudel.getCredits(), colors[3]));
        }
        if ("TRUE".equals(moudel.getHasFlashPayment())) {
            contentMoudels.add(new TrainingContentMoudel(imgRes[4], "闪惠买单", colors[4]));
        }
        adapter = new TrainContentAdapter(this, contentMoudels);
        mgvTrainDetil.setAdapter(adapter);
    }

    private void setDetil() {
        tvAppTitle.setText(getResources().getString(R.string.train_detail_title));
        // Rounds the start score to one decimal, then snaps it to a half-star step: a fraction
        // above .5 adds a full star, any other non-zero fraction adds a half, and .0 adds nothing.
        // Example: 3.7 becomes 4.0, 3.2 becomes 3.5, 4.0 stays 4.0.
        float a = Float.parseFloat(moudel.getStartScore());
        // df formats with US symbols, so the rounded text always uses a dot and parses back with
        // Float.parseFloat. A start score that is null or not a number makes parseFloat throw.
        DecimalFormat df = new DecimalFormat("#.#", DecimalFormatSymbols.getInstance(Locale.US));
        float star = Float.parseFloat(df.format(a));
        float b = (float) ((star % 1) > 0.5 ? 1.0 : ((star % 1) > 0 ? 0.5 : 0.0));
        int c = (int) star;
        rbTrainDetailComment.setRating(c + b);//星星评分转化
        tvTraindetilTitle.setText(moudel.getTrainingOrgInfoName() + "(" + moudel.getTrainingOrgName() + ")");
        // fnum uses the default locale's symbols and always shows two decimals, for example 4.5 as
        // 4.50 and 0 as 0.00.
        DecimalFormat fnum = new DecimalFormat("##0.00");
        tvTraindetilTeacherscorc.setText("师资：" + fnum.format(Float.parseFloat(moudel.getTeachersScore())) + "分");
        tvTraindetilCoursescorc.setText("课程：" + fnum.format(Float.parseFloat(moudel.getCourseScore())) + "分");
        tvTraindetilEnvironmentscorc.setText("环境：" + fnum.format(Float.parseFloat(moudel.getEnvironmentScore())) + "分");
        tvTraindetilAdress.setText("地址：" + moudel.getAddress());
        // With an empty picture list no image is loaded and the count is left unset. With exactly
        // one picture, or a first picture at the default path, the logo loads instead and the
        // background layer is hidden. Otherwise the first picture loads and the count shows the
        // total, for example 3 pictures as 3张.
        if (moudel.getTrainingOrgPictures().size() > 0) {
            if (moudel.getTrainingOrgPictures().size() == 1 || "DEFAULT_FILES/IMAGES/IMG_DEFAULT.jpg".equals(moudel.getTrainingOrgPictures().get(0).getPicturePath())) {
                Picasso.with(this).load(AddressManager.getImgHost() + moudel.getLogoPath()).placeholder(R.drawable.img_home_commonwealdeflut).error(R.drawable.img_home_commonwealdeflut).into(imTraindetilImg);
                imTraindetilBackgroud.setVisibility(View.INVISIBLE);
            } else {
                Picasso.with(this).load(AddressManager.getImgHost() + moudel.getTrainingOrgPictures().get(0).getPicturePath()).placeholder(R.drawable.img_home_commonwealdeflut).error(R.drawable.img_home_commonwealdeflut).into(imTraindetilImg);
                tvTraindetilImgnum.setText(moudel.getTrainingOrgPictures().size() + "张");
            }
        }
        trainDesc.setText("       " + moudel.getIntro());
        ViewTreeObserver observer = trainDesc.getViewTreeObserver();
        // Truncation needs the laid-out line count, so it waits for the next global layout. The
        // listener removes itself first, so its own setText does not start a second truncation
        // pass.
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewTreeObserver obs = trainDesc.getViewTreeObserver();
                obs.removeGlobalOnLayoutListener(this);
                // Past nine lines, the text is cut three characters before the end of the ninth
                // line (index 8) and "..." is appended. Example: if line nine ends at index 400,
                // characters 0 to 396 are kept and the dots follow.
                if (trainDesc.getLineCount() > 9) {
                    int lineEndIndex = trainDesc.getLayout().getLineEnd(8);
                    String text = trainDesc.getText().subSequence(0, lineEndIndex - 3) + "...";
                    trainDesc.setText(text);
                }
            }
        });
        // These badges are only ever made visible, never hidden, so a later reload cannot clear
        // them.
        if ("TRUE".equals(moudel.getIsListen())) {
            imTraindetilTest.setVisibility(View.VISIBLE);
        }
        if ("TRUE".equals(moudel.getAuthenticate())) {
            imTraindetilSure.setVisibility(View.VISIBLE);
        }
        if ("TRUE".equals(moudel.getHasFlashPayment())) {
            imTraindetilBenefit.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.iv_app_back, R.id.tv_app_title, R.id.im_traindetil_img, R.id.train_desc, R.id.rl_desc, R.id.rl_course, R.id.rl_appraise, R.id.iv_app_edit})
    void onClick(View v) {
        // Title and back both close the page. The gallery, description and course branches read
        // moudel's members, so they assume a successful detail reply.
        switch (v.getId()) {
            case R.id.tv_app_title:
                finish();
                break;
            case R.id.iv_app_back:
                finish();
                break;
            case R.id.im_traindetil_img:
                // Mirrors the test in setDetil: the gallery opens only when the header shows a
                // real first picture and more than one exists. The picture list is passed as a
                // Serializable extra.
                if (moudel.getTrainingOrgPictures().size() > 1 && !"DEFAULT_FILES/IMAGES/IMG_DEFAULT.jpg".equals(moudel.getTrainingOrgPictures().get(0).getPicturePath())) {
                    List<trainingOrgPicturesMoudel> trainingCourseList = moudel.getTrainingOrgPictures();
                    Intent intent = new Intent(this, TrainingDescPicActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("piclist", (Serializable) trainingCourseList);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                break;
            case R.id.iv_app_edit: {
                // Writing a review needs a login. Without one, the login page opens and the
                // comment page is not reached.
                if (LoginUtils.isLogined()) {
                    Intent intentComment = new Intent(this, TrainDetailCommentActivity.class);
                    intentComment.putExtra("model", moudel);
                    startActivity(intentComment);
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
            }
            break;
            // The description text and its row both open the same page, which is given the HTML
            // form of the introduction.
            case R.id.train_desc:
            case R.id.rl_desc: {
                Intent texti = new Intent(this, TrainingOrgDescActivity.class);
                texti.putExtra("content", moudel.getIntroWithHtml());
                startActivity(texti);
            }
            break;
            case R.id.rl_course: {
                Intent intentCourse = new Intent(this, TrainingCourseListActivity.class);
                // The course list is keyed by the organization info id, not by TrainingOrgId, and
                // that id is passed as a String.
                intentCourse.putExtra("trainingOrgInfoId", "" + moudel.getTrainingOrgInfoId());
                startActivity(intentCourse);
            }
            break;
            case R.id.rl_appraise: {
                Intent intentAppraise = new Intent(this, TrainingAppraiselistActivity.class);
                // The review list is keyed by TrainingOrgId.
                intentAppraise.putExtra("TrainingOrgId", TrainingOrgId);
                startActivity(intentAppraise);
            }
            break;
            default:
                break;
        }
    }

    @OnItemClick(R.id.mgv_train_detil)
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes contentMoudels directly. Each entry is then matched by its label text,
        // since the optional entries shift the later ones to other positions.
        TrainingContentMoudel model = contentMoudels.get(position);
        //地图
        if (model.getDes().equals("学校地图")) {
            Intent intent = new Intent(this, TrainCourseDetailMapActivity.class);
            intent.putExtra("lat", moudel.getLat());
            intent.putExtra("lng", moudel.getLng());
            intent.putExtra("address", moudel.getAddress());
            startActivity(intent);
        }
        //电话
        if (model.getDes().equals("拨打电话")) {
            // Phone and website both go through dialogUtils.showText with the value and a title.
            dialogUtils.showText(this, moudel.getPhone(), "拨打电话", true);
        }
        //主页
        if (model.getDes().equals("进入网站")) {
            // Util.isNotEmpty is used with the same sense as in setContent, where it decides whether
            // this entry is added.
            if (Util.isNotEmpty(moudel.getWebsite())) {
                dialogUtils.showText(this, moudel.getWebsite(), "打开网页", true);
            } else {
                Util.toastMsg("暂无主页");
            }
        }
        //模拟听课
        if (model.getDes().equals("" + moudel.getCredits())) {
            // The audition needs a login. The dialog takes this activity as its listener, and a
            // confirmed dialog calls back onAddTrainConfirm.
            if (LoginUtils.isLogined()) {
                dialogUtils.showAddTrain(this, this);
            } else {
                startActivity(new Intent(this, LoginActivity.class));
            }
        }
        //闪惠买单
        if (model.getDes().equals("闪惠买单")) {
            Intent intent4 = new Intent();
            //TRUE时进入买单页，否则进入说明页
            if ("TRUE".equals(moudel.getInFlashPaymentPaper())) {
                intent4.setClass(TrainingOrgActivity.this, BenefitBuyActivity.class);
                // The buy page receives the organization id under the key "commonOrgId0".
                intent4.putExtra("commonOrgId0", moudel.getTrainingOrgId());
            } else {
                intent4.setClass(TrainingOrgActivity.this, BenefitInstructionActivity.class);
            }

            startActivity(intent4);
        }

    }

    /**
     * Sends the name and gender from the audition dialog for this organization. Any non-null reply
     * has its desc toasted whatever its code, and a failure stops the loading dialog and shows the
     * network error.
     */
    @Override
    public void onAddTrainConfirm(String name, String gender) {
        //提交模拟听课的基本信息
        service.toTrainingCourseAudition(AuthUtil.getAuth(), TrainingOrgId, gender, name, PropertiesManager.get("deviceType"),
                PropertiesManager.get("releaseType"), VersionUtils.getInstance(TrainingOrgActivity.this).getVersionName(),
                new Callback<OrderBackModel>() {
                    @Override
                    public void success(OrderBackModel orderBackModel, Response response) {
                        if (orderBackModel != null) {
                            Util.toastMsg(orderBackModel.getDesc());
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        try {
                            dialogLoading.stopLodingDialog();
                            NetErrorUtil.tostError(error);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
        );
    }

    /**
     * onResume also runs after onCreate, so on first display getData is called twice and both
     * requests go out twice. Each later resume reloads the page and rebuilds the lists and the
     * action grid.
     */
    @Override
    public void onResume() {
        super.onResume();
        getData();
    }
}
