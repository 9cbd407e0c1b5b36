/*
 * Hosts three praise modes (good, gift and comment) as fragments that a radio group swaps into one
 * content frame, and collects each fragment's current choice through its callback interface. On
 * creation it requests the gift list for the teacher's first school, and the gift fragment is
 * built only when that reply carries code "1000". Tapping the choose-student row passes the
 * current mode index, that mode's "TRUE"/"FALSE" flag, the chosen gift id or text, and the teacher
 * model on to TeacherChooseStudentActivity. In gift and comment modes it does not open that screen
 * until a gift or some text has been given. checkFragment, giftId and content are the state shared
 * by the radio listener, the fragment callbacks and the click handler.
 */
package org.lannerel.android.School.module.school.praise.teacher;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alvitia.android.zillacore.libzilla.api.NetErrorUtil;
import com.alvitia.android.zillacore.libzilla.api.ZillaApi;
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.Dialog.DialogLoading;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.main.fragment.model.SchoolTeacherItemModel;
import org.lannerel.android.School.module.school.praise.teacher.fragment.PraiseCommentFragment;
import org.lannerel.android.School.module.school.praise.teacher.fragment.PraiseGiftFragment;
import org.lannerel.android.School.module.school.praise.teacher.fragment.PraiseGoodFragment;
import org.lannerel.android.School.module.school.praise.teacher.model.GiftModel;
import org.lannerel.android.School.util.AuthUtil;
import org.lannerel.android.School.webservice.IWebService;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TeacherPraiseActivity extends BaseActivity implements PraiseGoodFragment.OnGetGoodValues ,PraiseGiftFragment.OnGetGiftValues ,PraiseCommentFragment.OnGetCommentValues{

    public static boolean isChecked = true;
    @InjectView(R.id.iv_app_back)
    ImageView ivAppBack;
    @InjectView(R.id.tv_app_title)
    TextView tvAppTitle;
    @InjectView(R.id.iv_app_edit)
    ImageView ivHomeworkEdit;
    @InjectView(R.id.rg_praise)
    RadioGroup rgPraise;
    @InjectView(R.id.rb_praise_good)
    RadioButton rbPraiseGood;
    @InjectView(R.id.rb_praise_gift)
    RadioButton rbPraiseGift;
    @InjectView(R.id.rb_praise_comment)
    RadioButton rbPraiseComment;
    @InjectView(R.id.ll_praise_content)
    FrameLayout llPraiseContent;
    @InjectView(R.id.ll_praise_choose_student)
    LinearLayout llPraiseChooseStudent;
    /**
     * All three are built in initViews, but the gift fragment only once the gift request succeeds;
     * until then it stays null.
     */
    PraiseGoodFragment praiseGoodFragment;
    PraiseGiftFragment praiseGiftFragment;
    PraiseCommentFragment praiseCommentFragment;
    SchoolTeacherItemModel model;
    IWebService service;
    DialogLoading dialogLoading;
    /**
     * The flags are kept as the strings "TRUE" or "FALSE" because they are passed on unchanged as
     * intent extras.
     */
    String isGoodChecked = "FALSE";
    String isGiftChecked = "FALSE";
    String isCommentChecked = "FALSE";
    /**
     * Tracks the selected mode: 0 for good, 1 for gift, 2 for comment. The radio listener sets it
     * and onClick reads it.
     */
    int checkFragment = 0;
    /**
     * Both start empty. While they are empty, the choose-student step is refused in gift mode
     * (giftId) and in comment mode (content).
     */
    String giftId = "";
    String content = "";
    /**
     * The gift reply with code "1000", kept so it can be handed to the gift fragment.
     */
    GiftModel mGiftModel;
    String  mySchoolId;


    /**
     * inject must run before initViews, which writes to tvAppTitle and ivHomeworkEdit. initViews
     * also shows the good fragment first, which matches the initial checkFragment of 0.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_praise);
        ButterKnife.inject(this);
        initViews();
        rgPraise.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Sets all three buttons back to white first, so only the newly checked one
                // carries its colour: green for good, blue for gift, orange for comment.
                resetTextColor();
                switch (checkedId) {
                    case R.id.rb_praise_good:
                        {
                            checkFragment = 0;
                            rbPraiseGood.setTextColor(getResources().getColor(R.color.app_title_color_green));
                            // replace removes whatever fragment is in the content frame and puts
                            // this one there. commit schedules the change rather than applying it
                            // at once.
                            getSupportFragmentManager().beginTransaction().replace(R
                                    .id.ll_praise_content,praiseGoodFragment).commit();
                            break;
                        }
                    case R.id.rb_praise_gift:
                    {
                        checkFragment = 1;
                        rbPraiseGift.setTextColor(getResources().getColor(R.color.blue));
                        // praiseGiftFragment is only created after the gift request succeeds with
                        // code "1000". Until then the current content is left in place.
                        if (praiseGiftFragment != null) {
                            getSupportFragmentManager().beginTransaction().replace(R
                                    .id.ll_praise_content,praiseGiftFragment).commit();
                        }
                        break;
                    }
                    case R.id.rb_praise_comment:
                        {
                            checkFragment = 2;
                            rbPraiseComment.setTextColor(getResources().getColor(R.color.orange));
                            getSupportFragmentManager().beginTransaction().replace(R
                                    .id.ll_praise_content,praiseCommentFragment).commit();

                            break;
                        }

                }
            }
        });
    }

    /**
     * Sets up the title bar, reads the teacher model, shows the good fragment, prepares the
     * comment fragment and starts the gift request. The gift fragment is the only one that depends
     * on the network.
     */
    private void initViews() {
        tvAppTitle.setText(getResources().getString(R.string.praise_title));
        ivHomeworkEdit.setImageResource(R.drawable.img_app_more);
        // Null when the launching intent carried no "model" extra.
        model = (SchoolTeacherItemModel) getIntent().getSerializableExtra("model");
        service = ZillaApi.NormalRestAdapter.create(IWebService.class);
        dialogLoading = new DialogLoading(this);
        praiseGoodFragment = new PraiseGoodFragment();
        praiseGoodFragment.setOnGetGoodValues(this);
        getSupportFragmentManager().beginTransaction().replace(R
                .id.ll_praise_content,praiseGoodFragment).commit();
        praiseCommentFragment = new PraiseCommentFragment();
        praiseCommentFragment.setOnGetCommentValues(this);
        // Takes the school id from the first entry of the teacher's school list. If there is no
        // model or the list is empty, mySchoolId stays null and the request is sent with null.
        if(model!=null){
            if(model.getMyTeachSchools()!=null&&!(model.getMyTeachSchools().size()==0)){
                mySchoolId = model.getMyTeachSchools().get(0).getMySchoolId();
            }
        }
        // The loading dialog opens before the request, and both success and failure close it.
        dialogLoading.startLodingDialog();
        service.findSchoolGiftByMySchool(AuthUtil.getAuth(),mySchoolId
                , PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"),
                VersionUtils.getInstance(this).getVersionName(), new Callback<GiftModel>() {
            @Override
            public void success(GiftModel giftModel, Response response) {
                try {
                // Only code "1000" counts as success. The reply is handed to the new gift fragment
                // as a serializable argument under "model", and the fragment reports choices back
                // through getGiftValue.
                if(giftModel!=null&&"1000".equals(giftModel.getCode())) {
                    mGiftModel = giftModel;
                    praiseGiftFragment = new PraiseGiftFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("model", mGiftModel);
                    praiseGiftFragment.setArguments(bundle);
                    praiseGiftFragment.setOnGetGiftValues(TeacherPraiseActivity.this);
                    dialogLoading.stopLodingDialog();

                }else {
                    // For any other code the dialog is closed and the server's desc is shown if
                    // the reply is not null. No gift fragment is created, so picking the gift tab
                    // leaves the old content in place.
                    dialogLoading.stopLodingDialog();
                    if(giftModel!=null){
                        Util.toastMsg(giftModel.getDesc());
                    }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                try {
                dialogLoading.stopLodingDialog();
                NetErrorUtil.tostError(error);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }


    private void resetTextColor() {
        rbPraiseGood.setTextColor(getResources().getColor(R.color.white));
        rbPraiseGift.setTextColor(getResources().getColor(R.color.white));
        rbPraiseComment.setTextColor(getResources().getColor(R.color.white));
    }

    /**
     * Back icon and title both close the activity. The choose-student row branches on the current
     * mode, and the edit icon opens the praise list.
     */
    @OnClick({R.id.iv_app_back, R.id.tv_app_title, R.id.ll_praise_choose_student,R.id.iv_app_edit})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_app_back:
                finish();
                break;
            case R.id.tv_app_title:
                finish();
                break;
            case R.id.ll_praise_choose_student:
                Intent intent = new Intent(this, TeacherChooseStudentActivity.class);

                // Each mode sends checkFragment, its own flag and the model. For example, in mode
                // 1 with giftId "" it only shows a toast asking for a gift, but once the gift
                // fragment has reported an id, that id goes along as "giftId".
                switch (checkFragment) {
                    case 0:
                        intent.putExtra("checkFragment", checkFragment);
                        intent.putExtra("isGoodChecked", isGoodChecked);
                        intent.putExtra("model", model);
                        startActivity(intent);
                        break;
                    case 1:
                        if("".equals(giftId)){
                            Util.toastMsg("请选择礼物");
                        }else {
                            intent.putExtra("checkFragment", checkFragment);
                            intent.putExtra("isGiftChecked", isGiftChecked);
                            intent.putExtra("giftId", giftId);
                            intent.putExtra("model", model);
                            startActivity(intent);
                        }
                        break;
                    case 2:
                        // Comment mode works like gift mode, but checks the text reported by the
                        // comment fragment and asks for content when it is empty.
                        if("".equals(content)){
                            Util.toastMsg("请输入内容");
                        }else {
                            intent.putExtra("checkFragment", checkFragment);
                            intent.putExtra("isCommentChecked", isCommentChecked);
                            intent.putExtra("content", content);
                            intent.putExtra("model", model);
                            startActivity(intent);
                        }
                        break;

                }
                break;
            case R.id.iv_app_edit:
                // The edit icon opens the praise list for the same teacher model, whatever mode is
                // selected.
                Intent intent_edit= new Intent(this, TeacherPraiseListActivity.class);
                intent_edit.putExtra("model",model);
                startActivity(intent_edit);
                break;
        }
    }

    /**
     * Called by the good fragment. It turns the boolean into the "TRUE"/"FALSE" string sent later
     * as isGoodChecked.
     */
    @Override
    public void getGoodValue(boolean isShow) {
        if(isShow){
            isGoodChecked = "TRUE";
        }else{
            isGoodChecked = "FALSE";
        }
    }

    /**
     * Called by the gift fragment. It stores both the flag and the chosen gift id, which onClick
     * checks before leaving gift mode.
     */
    @Override
    public void getGiftValue(boolean isShow, String giftId) {
        if(isShow){
            isGiftChecked = "TRUE";
        }else {
            isGiftChecked = "FALSE";
        }
        this.giftId = giftId;
    }

    /**
     * Called by the comment fragment. It stores the flag and the typed text, which onClick
     * requires to be non-empty in comment mode.
     */
    @Override
    public void getCommentValue(boolean isShow, String content) {
        if(isShow){
            isCommentChecked = "TRUE";
        }else {
            isCommentChecked = "FALSE";
        }
        this.content = content;
    }
}
