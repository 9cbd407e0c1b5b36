/*
 * Screen for rating and commenting on a training organization: it shows the organization passed in
 * the intent, collects four star ratings, a text with a counter of remaining characters out of
 * 300, and photos, then posts them. Every tap goes through onClick; publish runs onValidate and
 * then saveTrainingOrgAppraise, which sends a multipart POST and, on code "1000", may share, opens
 * the appraisal list and finishes. Photos come from getPhotoDialog through the camera or a picker,
 * return in onActivityResult, and setModel appends them to hwModels, the list the grid adapter
 * shows and the upload iterates. The share choice lives in isWechat and isWechatCircle.
 */
package org.lannerel.android.School.module.train;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.alvitia.android.lib.ui.photo.util.ImageUtils;
import com.alvitia.android.zillacore.libzilla.Zilla;
import com.alvitia.android.zillacore.libzilla.file.AddressManager;
import com.alvitia.android.zillacore.libzilla.file.FileHelper;
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.util.GetPathFromUri4kitkat;
import com.alvitia.android.zillacore.libzilla.util.JsonUtils;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONException;
import org.json.JSONObject;
import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.Dialog.DialogGetImg;
import org.lannerel.android.School.R;
import org.lannerel.android.School.model.DescModel;
import org.lannerel.android.School.module.MyNewPicassoActivity;
import org.lannerel.android.School.module.main.view.MyGridView;
import org.lannerel.android.School.module.school.adapter.PublishHwAdapter;
import org.lannerel.android.School.module.school.model.PublishHwModel;
import org.lannerel.android.School.module.train.moudel.trainingOrgVoModel;
import org.lannerel.android.School.util.AuthUtil;
import org.lannerel.android.School.util.ShareUtils;

import retrofit.mime.TypedFile;

/**
 * Implementing the adapter's listener sends grid item taps to onItemClick and delete taps to
 * onDeleteClick.
 */
public class TrainDetailCommentActivity extends BaseActivity implements PublishHwAdapter.OnClickListener {

    @InjectView(R.id.tv_app_title)
    TextView tvAppTitle;
    @InjectView(R.id.iv_train_detail_header)
    ImageView ivTrainDetailHeader;
    @InjectView(R.id.tv_train_detail_name)
    TextView tvTrainDetailName;
    @InjectView(R.id.tv_train_detail_address)
    TextView tvTrainDetailAddress;
    @InjectView(R.id.rb_train_detail_comment)
    RatingBar rbTrainDetailComment;
    @InjectView(R.id.rb_train_detail_comment_teacher)
    RatingBar rbTrainDetailCommentTeacher;
    @InjectView(R.id.rb_train_detail_comment_lesson)
    RatingBar rbTrainDetailCommentLesson;
    @InjectView(R.id.rb_train_detail_comment_environment)
    RatingBar rbTrainDetailCommentEnvironment;
    @InjectView(R.id.ll_train_detail_comment)
    LinearLayout llTrainDetailComment;
    @InjectView(R.id.et_train_detail_input)
    EditText etTrainDetailInput;
    @InjectView(R.id.tv_train_detail_comment_input_num)
    TextView tvTrainDetailCommentInputNum;
    @InjectView(R.id.gv_train_detail_file)
    MyGridView gvTrainDetailFile;
    @InjectView(R.id.tv_dashline)
    TextView tvDashline;
    @InjectView(R.id.iv_train_detail_publish_img)
    ImageView ivTrainDetailPublishImg;
    @InjectView(R.id.iv_train_detail_share_wechat_circle)
    ImageView ivTrainDetailShareWechatCircle;
    @InjectView(R.id.iv_train_detail_share_wechat)
    ImageView ivTrainDetailShareWechat;
    @InjectView(R.id.tv_train_detail_comment_publish)
    TextView tvTrainDetailCommentPublish;

    /**
     * Rebuilt by resetUA right before each request.
     */
    private String UA;
    PublishHwAdapter adapter;
    trainingOrgVoModel model;

    /**
     * The adapter is given this same list instance, so each add or remove here must be followed by
     * notifyDataSetChanged for the grid to update.
     */
    private List<PublishHwModel> hwModels = new ArrayList<>();
    /**
     * Request codes that onActivityResult uses to tell a picker result from a camera result.
     */
    public static final int
            FLAG_GET_LOCAL_PHOTO = 0x1022, // 相册
    FLAG_GET_CAMERA_PHOTO = 0x1023; // 相机


    List<TypedFile> files = new ArrayList<>();

    /**
     * trainingOrgId stays "" when the intent carries no model, and that empty id is what the
     * request then sends.
     */
    String trainingOrgId = "", content = "", fileTypes = "";
    /**
     * Whole-star scores, filled by onValidate just before the request is built.
     */
    int allScore, teachersScore, courseScore, environmentScore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the camera file name so a camera result delivered after the activity was
        // recreated still finds the file in the FLAG_GET_CAMERA_PHOTO branch.
        if (savedInstanceState != null) {
            fileName = savedInstanceState.getString("fileName");
        }
        setContentView(R.layout.activity_train_detail_comment);

        // Must follow setContentView, since injection looks the ids up in the content view just
        // set.
        ButterKnife.inject(this);

        initViews();
    }

    private void initViews() {
        // With no model extra the header, name and address keep their layout defaults.
        model = (trainingOrgVoModel) getIntent().getSerializableExtra("model");
        if (model != null) {
            // The logo URL is the image host joined directly to the relative logo path.
            Picasso.with(this).load(AddressManager.getImgHost()+model.getLogoPath()).into(ivTrainDetailHeader);
            tvTrainDetailName.setText(model.getTrainingOrgName());
            tvTrainDetailAddress.setText(model.getAddress());
            trainingOrgId = model.getTrainingOrgId()+"";
        }

        tvAppTitle.setText(getResources().getString(R.string.train_detail_comment_title));
        rbTrainDetailComment.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                // Any rating change reveals the detailed ratings section, and nothing here hides
                // it again.
                llTrainDetailComment.setVisibility(View.VISIBLE);
            }
        });

        // Sets the counter before the first keystroke, matching an empty input.
        tvTrainDetailCommentInputNum.setText("300");

        //显示剩余可输入字数
        etTrainDetailInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts the trimmed text, so surrounding spaces are not charged; typing "  abc "
                // shows 297.
                String content = etTrainDetailInput.getText().toString().trim();
                tvTrainDetailCommentInputNum.setText((300 - content.length()) + "");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });

        adapter = new PublishHwAdapter(this, hwModels);
        gvTrainDetailFile.setAdapter(adapter);
        adapter.setOnClickListener(this);

        // Draws the separator with a software layer instead of the hardware one.
        tvDashline.setLayerType(View.LAYER_TYPE_SOFTWARE, null);//使用软件绘制层
    }

    @OnClick({R.id.iv_app_back, R.id.tv_app_title, R.id.iv_train_detail_share_wechat_circle,
            R.id.iv_train_detail_share_wechat, R.id.tv_train_detail_comment_publish, R.id.iv_train_detail_publish_img})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_app_back:
            // The title shares the back button's case, so tapping it also closes the screen.
            case R.id.tv_app_title:
                finish();
                break;
            case R.id.iv_train_detail_publish_img: //上传图片
                // The cap is checked before the dialog opens; with three photos held, one more can
                // still be added.
                if (hwModels.size() >= 4) {
                    Util.toastMsg("\u6700\u591a\u4e0a\u4f20\u56db\u5f20\u56fe\u7247");
                } else {
                    getPhotoDialog();
                }
                break;
            case R.id.iv_train_detail_share_wechat_circle:
                // Clearing both choices first keeps at most one share flag true; tapping the
                // selected icon again leaves it selected.
                resetViews();
                ivTrainDetailShareWechatCircle.setImageResource(R.drawable.img_train_wechat_circle_press);
                isWechatCircle = true;
                break;
            case R.id.iv_train_detail_share_wechat:
                resetViews();
                ivTrainDetailShareWechat.setImageResource(R.drawable.img_train_wechat_press);
                isWechat = true;
                break;
            case R.id.tv_train_detail_comment_publish:
                onValidate();
                break;

        }
    }

    //点评验证
    private void onValidate() {
        // The float rating is truncated, so 3.5 becomes 3 and any rating below one star counts as
        // 0 and is rejected.
        allScore = (int) rbTrainDetailComment.getRating();
        teachersScore = (int) rbTrainDetailCommentTeacher.getRating();
        courseScore = (int) rbTrainDetailCommentLesson.getRating();
        environmentScore = (int) rbTrainDetailCommentEnvironment.getRating();
        // Checks run in order and stop at the first zero score, showing only that score's message.
        if (allScore == 0) {
            Util.toastMsg("\u8bf7\u9009\u62e9\u603b\u8bc4\u5206");
        } else if (teachersScore == 0) {
            Util.toastMsg("\u8bf7\u9009\u62e9\u5e08\u8d44\u8bc4\u5206");
        } else if (courseScore == 0) {
            Util.toastMsg("\u8bf7\u9009\u62e9\u8bfe\u7a0b\u8bc4\u5206");
        } else if (environmentScore == 0) {
            Util.toastMsg("\u8bf7\u9009\u62e9\u73af\u5883\u8bc4\u5206");
        } else {
            // Trimming means whitespace-only text is treated as empty and blocks the submit.
            content = etTrainDetailInput.getText().toString().trim();
            if ("".equals(content)) {
                Util.toastMsg("\u8bf7\u586b\u5199\u70b9\u8bc4\u5185\u5bb9");
            } else {
                saveTrainingOrgAppraise();
            }
        }
    }


    /**
     * Builds form fields from the validated scores, text and org id, attaches each photo, and
     * posts them; the outcome comes back through the AjaxCallBack.
     */
    private void saveTrainingOrgAppraise() {

        try {
            AjaxParams params = new AjaxParams();
            params.put("content", content);
            params.put("allScore", allScore + "");
            params.put("teachersScore", teachersScore + "");
            params.put("courseScore", courseScore + "");
            params.put("environmentScore", environmentScore + "");
            params.put("trainingOrgId", trainingOrgId);
            params.put("deviceType", PropertiesManager.get("deviceType"));
            params.put("releaseType", PropertiesManager.get("releaseType"));
            params.put("currentVersion", VersionUtils.getInstance(this).getVersionName());

            JSONObject fileJson = new JSONObject();
            files.clear();
            if (hwModels != null && hwModels.size() != 0) {
                // Each photo is attached under its index, so with three photos the parts are
                // file0, file1 and file2.
                for (int i = 0; i < hwModels.size(); i++) {

                    PublishHwModel model = hwModels.get(i);

                    File file = new File(model.getPath());
                    try {
                        // Only JSONException is caught here; any other exception from attaching a
                        // file reaches the outer catch, which closes the dialog and shows the
                        // failure toast.
                        params.put("file" + i, file);
                        fileJson.put(model.getName(), model.getType());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    TypedFile typedFile = new TypedFile(model.getName(), new File(model.getPath()));
                    files.add(typedFile);
                }

            }


            // Started before the request and stopped on every exit: onSuccess, onFailure or the
            // outer catch.
            dialogLoading.startLodingDialog();
            FinalHttp fh = new FinalHttp();

            resetUA();
            fh.configUserAgent(UA);
            // The Authorization header is sent only when a non-empty token exists.
            if (!TextUtils.isEmpty(AuthUtil.getAuth()))
                fh.addHeader("Authorization", AuthUtil.getAuth());
            fh.post(AddressManager.getHost() + "/schoolapp/api/trainingOrgAppraise/saveTrainingOrgAppraise.json",
                    params, new AjaxCallBack<Object>() {
                        @Override
                        public void onSuccess(Object o) {

                            dialogLoading.stopLodingDialog();
                            // The response body is parsed as a DescModel; only code "1000" is
                            // treated as success here, and its desc is shown on either branch.
                            DescModel descModel = JsonUtils.fromJson((String) o, DescModel.class);
                            if (descModel.getCode().equals("1000")) {
                                Util.toastMsg(descModel.getDesc());

                                //分享好友or朋友圈
                                if (isWechat) {
                                    ShareUtils.shareComment(TrainDetailCommentActivity.this, model, true);
                                } else if (isWechatCircle) {
                                    ShareUtils.shareComment(TrainDetailCommentActivity.this, model, false);
                                }

                                // Opens the appraisal list for the same organization under the key
                                // "TrainingOrgId", then finishes so Back does not return to the
                                // sent form.
                                Intent intent = new Intent(TrainDetailCommentActivity.this, TrainingAppraiselistActivity.class);
                                intent.putExtra("TrainingOrgId", trainingOrgId);
                                startActivity(intent);

                                finish();

                            } else {
                                // On any other code the form stays filled, so the user can correct
                                // it and publish again.
                                Util.toastMsg(descModel.getDesc());
                            }
                        }

                        @Override
                        public void onFailure(Throwable t, int errorNo, String strMsg) {

                            // Only the loading dialog is closed before delegating to the base
                            // callback; the entered data is kept.
                            dialogLoading.stopLodingDialog();
                            super.onFailure(t, errorNo, strMsg);
                        }
                    });


        } catch (Exception e) {
            dialogLoading.stopLodingDialog();
            Util.toastMsg("\u70b9\u8bc4\u5931\u8d25");
        }

    }

    private void resetUA() {
        // versionName and ua keep the defaults "1.0" and "zilla" if the package lookup throws,
        // because ua is replaced only after the lookup succeeds.
        PackageManager pm = Zilla.APP.getPackageManager();
        String versionName = "1.0";
        String ua = "zilla";
        try {
            PackageInfo pinfo = pm.getPackageInfo(Zilla.APP.getPackageName(),
                    PackageManager.GET_CONFIGURATIONS);
            versionName = pinfo.versionName;
            ua = PropertiesManager.get("appname");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // The result has the form name/version(device:MODEL; os:Android RELEASE), for example
        // "zilla/1.0(device:X; os:Android Y)" on the fallback path.
        UA = ua + "/" + versionName + "(device:" + Build.MODEL + "; os:Android " + Build.VERSION.RELEASE + ")";
    }


    /**
     * Set by onClick and read only after a successful save; resetViews keeps at most one of them
     * true.
     */
    boolean isWechat = false, isWechatCircle = false;

    /**
     * Restores both share icons to their unpressed images and clears both flags, so a choice can
     * be switched but not removed.
     */
    private void resetViews() {

        ivTrainDetailShareWechat.setImageResource(R.drawable.img_train_wechat);
        ivTrainDetailShareWechatCircle.setImageResource(R.drawable.img_train_wechat_circle);
        isWechat = false;
        isWechatCircle = false;

    }

    /**
     * Kept in a field so the dialog's own listener can dismiss it.
     */
    DialogGetImg dialogGetImg;

    public void getPhotoDialog() {

        dialogGetImg = new DialogGetImg(this, R.style.dialog_style, "",
                "", new DialogGetImg.LeaveMyDialogListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    // Camera branch: it runs only when external storage is mounted and asks the
                    // camera app to write the full image into the cache img directory.
                    case R.id.avatar_one:
                        dialogGetImg.dismiss();
                        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                            try {
                                // The timestamp names the photo file; "hh" is the 12-hour field,
                                // so the name has no AM/PM marker.
                                time = DateFormat.format("yyyyMMddhhmmss", Calendar.getInstance(Locale.CHINA)) + "";
                                File path = new File(FileHelper.PATH_CACHE + "img/");
                                // Creates the cache img directory on first use so the camera has a
                                // place to write.
                                if (!path.exists()) {
                                    path.mkdirs();
                                }
                                Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                fileName = time + ".jpg";
                                // Spaces in the name are replaced with '+', so the name contains
                                // no spaces.
                                fileName = fileName.replace(" ", "+");
                                File file = new File(path, fileName);

                                uploadName = path.getPath() + "/" + fileName;

                                // EXTRA_OUTPUT makes the camera write to this file, which
                                // onActivityResult later finds again through fileName.
                                imageUri = Uri.fromFile(file);
                                intentCamera.putExtra("orientation", 0);
                                intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                                startActivityForResult(intentCamera, FLAG_GET_CAMERA_PHOTO);
                            } catch (ActivityNotFoundException e) {
                                Util.toastMsg("\u6ca1\u6709\u627e\u5230\u50a8\u5b58\u76ee\u5f55");
                            }
                        } else {
                            Util.toastMsg("\u672a\u68c0\u6d4b\u5230SD\u5361");
                        }
                        break;
                    // Picker branch: it lets any app return an image of any subtype through
                    // ACTION_GET_CONTENT.
                    case R.id.avatar_two:
                        dialogGetImg.dismiss();
                        String IMAGE_TYPE = "image/*";
                        Intent getAlbum = new Intent(Intent.ACTION_GET_CONTENT);
                        getAlbum.setType(IMAGE_TYPE);
                        startActivityForResult(getAlbum, FLAG_GET_LOCAL_PHOTO);
                        break;
                    case R.id.avatar_cancel:
                        dialogGetImg.dismiss();
                        break;
                    default:
                        break;
                }
            }
        });
        dialogGetImg.show();
    }

    /**
     * Camera state is kept in fields between launch and result. Only fileName is saved across
     * recreation of the activity.
     */
    Uri imageUri;
    String time, fileName, uploadName;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("fileName", fileName);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so data is only used on the picker branch when the result
        // is RESULT_OK.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case FLAG_GET_LOCAL_PHOTO:
                    try {
                        getContentResolver();
                        Uri originalUri = data.getData();
                        String totalPath = originalUri.toString();
                        String imgPath = totalPath.substring(totalPath.lastIndexOf("/") + 1, totalPath.length()) + ".jpg";
                        try {
                            // A failed copy is only logged; setModel still runs with the target
                            // path.
                            FileHelper.copyFile(GetPathFromUri4kitkat.getPath(this, originalUri), FileHelper.PATH_CACHE + "img/" + imgPath);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        setModel(FileHelper.PATH_CACHE + "img/" + imgPath, FileHelper.PATH_CACHE + "thumb/" + imgPath);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case FLAG_GET_CAMERA_PHOTO:
                    // Relies on fileName set when the camera was launched, or restored in
                    // onCreate.
                    setModel(FileHelper.PATH_CACHE + "img/" + fileName, FileHelper.PATH_CACHE + "thumb/" + fileName);
                    break;
            }
        }
    }

    /**
     * Makes a thumbnail of the image and, if that succeeds, appends an IMAGE model named by the
     * file's last path segment; if anything throws, nothing is appended, but the grid is still
     * refreshed and the separator shown.
     */
    private void setModel(String path, String ThumbfilePath) {
        PublishHwModel model = new PublishHwModel();
        try {
            ImageUtils.createImageThumbnail(this, path, ThumbfilePath, 1200, 100);
            String name = path.substring(path.lastIndexOf("/") + 1, path.length());
            model.setName(name);
            model.setThumbfilePath(ThumbfilePath);
            model.setPath(path);
            model.setType("IMAGE");
            hwModels.add(model);
        } catch (Exception e) {
            e.printStackTrace();
        }
        adapter.notifyDataSetChanged();
        tvDashline.setVisibility(View.VISIBLE);
    }


    @Override
    public void onItemClick(int position) {

        // Only IMAGE entries react; they open a preview of the file in the cache img directory
        // that matches the model's file name.
        PublishHwModel model = hwModels.get(position);
        String type = model.getType();
        String path = "";
        Intent intent;
        Bundle bundle;
        switch (type) {
            case "IMAGE":
                path = model.getPath().substring(model.getPath().lastIndexOf("/") + 1, model.getPath().length());
                intent = new Intent(this, MyNewPicassoActivity.class);
                bundle = new Bundle();
                bundle.putSerializable("imgLocalPath", FileHelper.PATH_CACHE + "img/" + path);
                intent.putExtras(bundle);
                startActivity(intent);
                break;

        }

    }

    @Override
    public void onDeleteClick(int position) {
        // position comes from the adapter and must index hwModels; the separator is hidden once
        // the last photo is removed.
        hwModels.remove(position);
        adapter.notifyDataSetChanged();
        if (hwModels.size() == 0) {
            tvDashline.setVisibility(View.GONE);
        }
    }
}
