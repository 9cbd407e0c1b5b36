/*
 * Loads one training course by the id in the intent extra "trainingCourseId" and fills the screen.
 * That means its HTML description, an optional video thumbnail, its name, category and age group,
 * and a grid of at most four pictures. initViews sends the request. A success code with a non-null
 * vo is stored in model, and setData then renders it. pictures keeps the full picture list for the
 * viewer screens, and picture keeps the grid's subset. onClick opens the video player or the full
 * picture list from those fields, so both depend on a detail that has already loaded.
 */
package org.lannerel.android.School.module.train;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.alvitia.android.zillacore.libzilla.api.NetErrorUtil;
import com.alvitia.android.zillacore.libzilla.file.AddressManager;
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.main.view.MyGridView;
import org.lannerel.android.School.module.train.adapter.TrainCoursePicAdapter;
import org.lannerel.android.School.module.train.moudel.TrainingCourseDetilMoudel;
import org.lannerel.android.School.module.train.moudel.TrainingCourseMoudel;
import org.lannerel.android.School.module.train.moudel.trainingOrgPicturesMoudel;
import org.lannerel.android.School.util.AuthUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TrainingCourseDetilActivity extends BaseActivity {
    @InjectView(R.id.wv_train)
    WebView wvCourse;

    /**
     * This is set only by a successful response, and it stays null before that.
     */
    TrainingCourseMoudel model;
    /**
     * This keeps the full picture list, which is passed to the picture viewers.
     */
    List<trainingOrgPicturesMoudel> pictures;
    /**
     * This is the list shown in the grid: the first four of pictures, or the same list when there
     * are four or fewer.
     */
    List<trainingOrgPicturesMoudel> picture;
    @InjectView(R.id.iv_app_back)
    ImageView ivAppBack;
    @InjectView(R.id.tv_app_title)
    TextView tvAppTitle;
    @InjectView(R.id.im_video_base)
    ImageView imVideoBase;
    @InjectView(R.id.im_video_operation)
    ImageView imVideoOperation;
    @InjectView(R.id.tv_coursedetil_title)
    TextView tvCoursedetilTitle;
    @InjectView(R.id.tv_coursedetil_type)
    TextView tvCoursedetilType;
    @InjectView(R.id.fl_coursedetil_video)
    FrameLayout flCoursedetilVideo;
    @InjectView(R.id.rl_coursedetil_picnum)
    TextView rlCoursedetilPicnum;
    @InjectView(R.id.mgv_coursedetil_pic)
    MyGridView mgvCoursedetilPic;
    @InjectView(R.id.ll_course_detil)
    LinearLayout llCourseDetil;
    @InjectView(R.id.rl_coursedetil_allpic)
    RelativeLayout rlCoursedetilAllpic;
    @InjectView(R.id.ll_train_line)
    LinearLayout llTrainLine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitvity_train_coursedetil);
        // Binding must come before initViews, which uses the bound fields at once.
        ButterKnife.inject(this);
        initViews();

    }

    TrainCoursePicAdapter adapter;

    private void initViews() {
        // Both callbacks stop this dialog.
        dialogLoading.startLodingDialog();
        tvAppTitle.setText("课程详情");
        // intent中获取课程id
        if (getIntent().getStringExtra("trainingCourseId") != null)
            trainingCourseId = getIntent().getStringExtra("trainingCourseId");
        // If the extra is absent, the field keeps its earlier value, which is null on first
        // creation, and the request is sent with that value.
        service.toTrainingCourseDetail(AuthUtil.getAuth(), trainingCourseId,
                PropertiesManager.get("deviceType"),
                PropertiesManager.get("releaseType"),
                VersionUtils.getInstance(this).getVersionName(),
                new Callback<TrainingCourseDetilMoudel>() {
                    @Override
                    public void success(TrainingCourseDetilMoudel trainingCourseDetilMoudel, Response response) {
                        dialogLoading.stopLodingDialog();
                        // A null body, a code other than "1000" or a null vo leaves model unset,
                        // and nothing is rendered.
                        if (trainingCourseDetilMoudel != null) {
                            if ("1000".equals(trainingCourseDetilMoudel.getCode())) {
                                if (trainingCourseDetilMoudel.getVo() != null) {
                                    model = trainingCourseDetilMoudel.getVo();

                                    setData();
                                }
                            }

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
                });

    }

    private void setData() {
        // A null base URL means relative links in the HTML resolve against about:blank.
        String mimeType = "text/html; charset=UTF-8";
        String encoding = "UTF-8";
        wvCourse.getSettings().setDefaultTextEncodingName(encoding);
        wvCourse.loadDataWithBaseURL(null, model.getContentHtml(), mimeType, encoding, null);
        // An empty video path hides the video frame, so the play button cannot be reached.
        if (!model.getVideoPath().equals("")) {
            // video
            flCoursedetilVideo.setVisibility(View.VISIBLE);
            // The thumbnail URL is the image host joined with the model's relative path. The same
            // default image shows while it loads and if it fails.
            Picasso.with(this)
                    .load(AddressManager.getImgHost() + model.getVideoImgPath())
                    .placeholder(R.drawable.img_home_commonwealdeflut)
                    .error(R.drawable.img_home_commonwealdeflut)
                    .into(imVideoBase);
        } else {
            flCoursedetilVideo.setVisibility(View.GONE);
        }
        tvCoursedetilTitle.setText(model.getCourseName());
        // The age group is added only when it is non-empty. For example, category A with age group
        // 6-8 gives "A      适合年龄:6-8".
        if (model.getAgeGroup() == null || model.getAgeGroup().equals("")) {
            tvCoursedetilType.setText(model.getLovName());
        } else {
            tvCoursedetilType.setText(model.getLovName() + "      适合年龄:" + model.getAgeGroup() + "");
        }
        if (model.getPictures() != null) {

            // A single entry holding the default image path means the course has no real pictures.
            // The grid, the all-pictures row and the divider line are then hidden.
            if (model.getPictures().size() == 1 && "DEFAULT_FILES/IMAGES/IMG_DEFAULT.jpg".equals(model.getPictures().get(0).getPicturePath())) {
                rlCoursedetilAllpic.setVisibility(View.GONE);
                mgvCoursedetilPic.setVisibility(View.GONE);
                llTrainLine.setVisibility(View.GONE);


            } else {
                // pictures keeps the full list even when the grid shows only four.
                pictures = model.getPictures();
                // For example, with 6 pictures the grid shows entries 0 to 3, while the count
                // label reads "6张".
                if (model.getPictures().size() > 4) {
                    picture = new ArrayList<trainingOrgPicturesMoudel>();
                    picture.add(model.getPictures().get(0));
                    picture.add(model.getPictures().get(1));
                    picture.add(model.getPictures().get(2));
                    picture.add(model.getPictures().get(3));
                } else {
                    picture = model.getPictures();
                }
                adapter = new TrainCoursePicAdapter(this, picture);
                mgvCoursedetilPic.setAdapter(adapter);
                // The count uses the full list size, not the grid's.
                rlCoursedetilPicnum.setText(model.getPictures().size() + "张");
            }
        }
        // The grid's positions line up with pictures because the grid list is a leading slice of
        // it. The viewer can therefore open pictures at the tapped position.
        mgvCoursedetilPic
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position,
                                            long id) {
                        Intent intent = new Intent(TrainingCourseDetilActivity.this, TrainingPicDescActivity.class);
                        intent.putExtra("position", position + "");
                        Bundle bundle = new Bundle();
                        // The cast needs the list object at runtime to implement Serializable. The
                        // position travels as a string.
                        bundle.putSerializable("coursepiclist", (Serializable) pictures);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
        dialogLoading.stopLodingDialog();
        // The detail container is shown only after every field has been filled.
        llCourseDetil.setVisibility(View.VISIBLE);
    }

    // 课程id
    String trainingCourseId;

    @OnClick({R.id.iv_app_back, R.id.tv_app_title, R.id.im_video_operation, R.id.rl_coursedetil_allpic})
    void onClick(View view) {
        // The back icon and the title both close the screen.
        switch (view.getId()) {
            case R.id.iv_app_back:
                // 后退
                finish();
                break;
            case R.id.tv_app_title:
                // 后退
                finish();
                break;
            case R.id.im_video_operation:
                // The player gets the path from model, which is set only after a successful load.
                Intent vintent = new Intent(this, VideoPlayActivity.class);
                vintent.putExtra("path", model.getVideoPath());
                startActivity(vintent);
                break;
            case R.id.rl_coursedetil_allpic:
                // The full list goes under key "piclist". Grid taps send it under "coursepiclist"
                // along with a position.
                List<trainingOrgPicturesMoudel> trainingCourseList = pictures;
                Intent intent = new Intent(this, TrainingDescPicActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("piclist", (Serializable) trainingCourseList);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }
}
