/*
 * Second step of an entry form. It collects a category and an optional sub-category, a group head
 * count, a work name and one image, then uploads them with the child and tutor details read from
 * the launching intent. Tapping the category text opens a popup built from the FutureStarModel in
 * the intent. The chosen parent decides whether the sub-category row shows, and a sub-category
 * whose value contains GROUP shows a head-count counter starting at 4. The image comes from the
 * camera or the gallery through onActivityResult, is thumbnailed and kept as the single
 * PublishHwModel in hwModels. Submit works only while the notice box is checked; submitEnter then
 * validates the fields and participateWorks posts a multipart request that closes this screen and
 * step one on success.
 */
package org.lannerel.android.School.module.big_shot;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.format.DateFormat;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alvitia.android.lib.ui.photo.util.ImageUtils;
import com.alvitia.android.zillacore.libzilla.file.AddressManager;
import com.alvitia.android.zillacore.libzilla.file.FileHelper;
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.lifecircle.exit.AppManager;
import com.alvitia.android.zillacore.libzilla.util.GetPathFromUri4kitkat;
import com.alvitia.android.zillacore.libzilla.util.JsonUtils;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;
import com.alvitia.android.zillacore.libzilla.util.WindowsUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.Dialog.DialogGet;
import org.lannerel.android.School.R;
import org.lannerel.android.School.model.DescModel;
import org.lannerel.android.School.module.MyNewPicassoActivity;
import org.lannerel.android.School.module.big_shot.FutureStar.FutureStarDescActivity;
import org.lannerel.android.School.module.big_shot.model.FutureStarChildModel;
import org.lannerel.android.School.module.big_shot.model.FutureStarModel;
import org.lannerel.android.School.module.big_shot.view.TypePopup;
import org.lannerel.android.School.module.main.view.MyGridView;
import org.lannerel.android.School.module.school.adapter.PublishHwAdapter;
import org.lannerel.android.School.module.school.model.PublishHwModel;
import org.lannerel.android.School.util.AuthUtil;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class FutureStarEnterStepTwoActivity extends BaseActivity implements PublishHwAdapter.OnClickListener {

    /**
     * Request codes that onActivityResult matches to tell a gallery pick from a camera shot.
     */
    public static final int FLAG_GET_LOCAL_PHOTO = 0x1022;//相册选择的请求码
    public static final int FLAG_GET_CAMERA_PHOTO = 0x1023;//拍照的请求码
    public static final int FLAG_GET_VIDEO_PHOTO = 0x1024;//视频的请求码
    @InjectView(R.id.tv_app_title)
    TextView tvAppTitle;
    @InjectView(R.id.tv_future_enter_parent_type)
    TextView tvFutureEnterParentType;
    @InjectView(R.id.tv_future_enter_child_type)
    TextView tvFutureEnterChildType;
    @InjectView(R.id.ll_future_enter_child_type)
    LinearLayout llFutureEnterChildType;
    @InjectView(R.id.iv_future_enter_info_number_minus)
    ImageView ivFutureEnterInfoNumberMinus;
    @InjectView(R.id.tv_future_enter_info_number)
    TextView tvFutureEnterInfoNumber;
    @InjectView(R.id.iv_future_enter_info_number_plus)
    ImageView ivFutureEnterInfoNumberPlus;
    @InjectView(R.id.ll_future_enter_info_number)
    LinearLayout llFutureEnterInfoNumber;
    @InjectView(R.id.et_future_enter_info_name)
    EditText etFutureEnterInfoName;
    @InjectView(R.id.ll_future_enter_work_upload)
    LinearLayout llFutureEnterWorkUpload;
    @InjectView(R.id.gv_big_shot_enter_file)
    MyGridView gvBigShotEnterFile;
    @InjectView(R.id.cb_future_enter_know)
    CheckBox cbFutureEnterKnow;
    @InjectView(R.id.tv_future_enter_know)
    TextView tvFutureEnterKnow;
    @InjectView(R.id.tv_future_enter_submit)
    TextView tvFutureEnterSubmit;

    /**
     * Category tree read from the "model" intent extra. Its list feeds the parent popup, and each
     * entry holds a parent LOV and its children.
     */
    FutureStarModel model;

    /**
     * Both popups are created on the first tap and then reused; only their width is refreshed to
     * the current width of the text they drop from.
     */
    TypePopup parentPopup;

    TypePopup childPopup;

    PublishHwAdapter adapter;

    /**
     * Set by submitEnter from the name field and sent as worksName.
     */
    String uploadName;

    /**
     * Name of the file the camera is asked to write. It is kept across recreation through the
     * saved state because the camera result is handled using this name, not the returned intent.
     */
    String fileName;

    String time;

    String trainingOrgInfoId;

    Uri imageUri;

    String babyName;
    String babyAge;
    String babyGender;
    String teacherPhone;
    String teacherName;

    String matchGroup;

    DialogGet dialogGet;

    String parentType;

    String childType;

    List<FutureStarChildModel> childModelList = new ArrayList<FutureStarChildModel>();

    private List<PublishHwModel> hwModels = new ArrayList<PublishHwModel>();
    /**
     * matchContentId is the chosen parent's LOV id and matchContentDetailId the chosen child's;
     * both are sent on upload. The detail id stays null when the parent has no children or none
     * has been picked.
     */
    String matchContentId;
    String matchContentDetailId;
    /**
     * Head count sent as joinUserNum: 1 for individual entries, 4 to 99 for group sub-categories.
     */
    int number = 1;

    /**
     * Empty until a parent is chosen, then "TRUE" or "FALSE" depending on whether that parent has
     * children. submitEnter demands a sub-category only when this is "TRUE".
     */
    String hasChild = "";

    /**
     * Injects the views before initViews reads them. It also restores fileName, so a camera result
     * delivered after the activity was recreated still finds its file.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_future_star_enter_step_two);
        ButterKnife.inject(this);
        if (savedInstanceState != null) {
            fileName = savedInstanceState.getString("fileName");
        }
        initViews();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("fileName", fileName);
    }

    /**
     * Starts with submit disabled and greyed out; the check-box listener below is the only place
     * that enables it.
     */
    private void initViews() {
        tvAppTitle.setText(getResources().getString(R.string.future_star_enter_title));
        tvFutureEnterSubmit.setEnabled(false);
        tvFutureEnterSubmit.setBackgroundResource(R.drawable.nocilck_corner_bg);

        // Must be read before any tap on the category text, because the parent popup and its
        // callback dereference model.getList().
        model = (FutureStarModel) getIntent().getSerializableExtra("model");

        getIntentValues();

        adapter = new PublishHwAdapter(this, hwModels);
        gvBigShotEnterFile.setAdapter(adapter);

        adapter.setOnClickListener(this);

        TextViewURLSpan myURLSpan = new TextViewURLSpan();

        String know = tvFutureEnterKnow.getText().toString();

        SpannableStringBuilder builder = new SpannableStringBuilder(tvFutureEnterKnow.getText().toString());

        // The span covers the six characters of the phrase, starting where the phrase starts; for
        // example, a phrase starting at index 3 gives a span from 3 to 9.
        int index = know.indexOf("参赛选手须知");

        builder.setSpan(myURLSpan, index, index + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvFutureEnterKnow.setText(builder);

        // LinkMovementMethod sends touches on the text to the ClickableSpan; without it the span
        // would be drawn but would not respond.
        tvFutureEnterKnow.setClickable(true);
        tvFutureEnterKnow.setMovementMethod(LinkMovementMethod.getInstance());

        // Keeps submit's enabled state and background in step with the box, so unchecking disables
        // it again.
        cbFutureEnterKnow.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    tvFutureEnterSubmit.setEnabled(true);
                    tvFutureEnterSubmit.setBackgroundResource(R.drawable.button_green_selector);
                } else {
                    tvFutureEnterSubmit.setEnabled(false);
                    tvFutureEnterSubmit.setBackgroundResource(R.drawable.nocilck_corner_bg);
                }
            }
        });
    }

    private void getIntentValues() {
        babyName = getIntent().getStringExtra("babyName");
        babyAge = getIntent().getStringExtra("babyAge");
        babyGender = getIntent().getStringExtra("babyGender");
        matchGroup = getIntent().getStringExtra("matchGroup");
        trainingOrgInfoId = getIntent().getStringExtra("trainingOrgInfoId");
        teacherName = getIntent().getStringExtra("teacherName");
        teacherPhone = getIntent().getStringExtra("teacherPhone");
    }

    /**
     * Only IMAGE items react. The viewer gets the item's file name placed under the cache img
     * folder; for example, a path ending in /img/42.jpg yields 42.jpg, and then the cache img path
     * plus 42.jpg.
     */
    @Override
    public void onItemClick(int position) {
        PublishHwModel model = hwModels.get(position);

        String type = model.getType();
        switch (type) {
            case "IMAGE":
                // Substring from one past the last slash to the end keeps just the file name. A
                // path with no slash gives lastIndexOf -1 and so the whole string.
                String path = model.getPath().substring(model.getPath().lastIndexOf("/") + 1
                        , model.getPath().length());

                Intent intent = new Intent(this, MyNewPicassoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("imgLocalPath", FileHelper.PATH_CACHE + "img/" + path);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }

    /**
     * Removes the item and refreshes the grid. With at most one image this empties the list, so
     * the upload row can add a new one.
     */
    @Override
    public void onDeleteClick(int position) {
        hwModels.remove(position);
        adapter.notifyDataSetChanged();
    }

    /**
     * One handler for every bound view, dispatched by id; the title and the back icon both close
     * the screen.
     */
    @OnClick({R.id.iv_app_back, R.id.tv_app_title, R.id.tv_future_enter_parent_type, R.id.tv_future_enter_child_type
            , R.id.iv_future_enter_info_number_minus, R.id.iv_future_enter_info_number_plus
            , R.id.ll_future_enter_work_upload, R.id.tv_future_enter_submit})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_app_back:
            case R.id.tv_app_title:
                finish();
                break;
            case R.id.tv_future_enter_parent_type:
                // The popup width follows the current on-screen width of the category text view.
                final int width = WindowsUtil.getInstance(this).getViewWidth(tvFutureEnterParentType);
                if (parentPopup == null) {
                    parentPopup = new TypePopup(this, model.getList(), width);
                } else {
                    parentPopup.setWidth(width);
                }
                // The callback is set again on every tap, replacing the previous one.
                parentPopup.setChooseCallBack(new TypePopup.ISchoolChooseCallBack() {
                    @Override
                    public void onSchoolChoose(int position) {
                        parentPopup.dismissPopup();
                        tvFutureEnterParentType.setText(model.getList().get(position).getParentLov().getLovName());
                        List<FutureStarChildModel> list = model.getList().get(position).getChildrenLovList();

                        // Taken from the chosen parent before the children check, so it is set
                        // whether or not the parent has children.
                        matchContentId = model.getList().get(position).getParentLov().getLovId();

                        // Changing the parent category clears the shown sub-category, so a stale
                        // child name can't pass the submit check. matchContentDetailId, number
                        // and the counter are reset too.
                        tvFutureEnterChildType.setText("");
                        matchContentDetailId = null;
                        number = 1;
                        llFutureEnterInfoNumber.setVisibility(View.GONE);

                        // With no children, the sub-category row is hidden and hasChild becomes
                        // "FALSE", so submit skips the sub-category check. Otherwise
                        // childModelList is refilled in place from this parent's children and the
                        // row is shown.
                        if (list == null || list.size() == 0) {
                            matchContentId = model.getList().get(position).getParentLov().getLovId();
                            llFutureEnterChildType.setVisibility(View.GONE);
                            hasChild = "FALSE";
                        } else {
                            childModelList.clear();
                            childModelList.addAll(model.getList().get(position).getChildrenLovList());
                            llFutureEnterChildType.setVisibility(View.VISIBLE);
                            hasChild = "TRUE";
                        }

                    }
                });
                parentPopup.switchMenu(tvFutureEnterParentType);
                break;
            case R.id.tv_future_enter_child_type:
                // childPopup is built once from childModelList, the same list object that is
                // cleared and refilled when the parent changes.
                final int childwidth = WindowsUtil.getInstance(this).getViewWidth(tvFutureEnterChildType);
                if (childPopup == null) {
                    childPopup = new TypePopup(this, childModelList, childwidth, 2);
                } else {
                    childPopup.setWidth(childwidth);
                }

                childPopup.setChooseCallBack(new TypePopup.ISchoolChooseCallBack() {
                    @Override
                    public void onSchoolChoose(int position) {
                        childPopup.dismissPopup();
                        tvFutureEnterChildType.setText(childModelList.get(position).getLovName());

                        matchContentDetailId = childModelList.get(position).getLovId();
                        // A child whose LOV value contains GROUP is a group entry: the counter row
                        // appears preset to 4 and number follows it. Any other child hides the row
                        // and resets number to 1.
                        if (childModelList.get(position).getLovVal().contains("GROUP")) {
                            llFutureEnterInfoNumber.setVisibility(View.VISIBLE);
                            tvFutureEnterInfoNumber.setText("4");
                            number = 4;
                        } else {
                            llFutureEnterInfoNumber.setVisibility(View.GONE);
                            number = 1;
                        }
                    }
                });

                childPopup.switchMenu(tvFutureEnterChildType);
                break;
            case R.id.iv_future_enter_info_number_minus:
                // Reads the count back from the text, keeping number and the display in step.
                // Floor of 4: text 5 becomes 4, while text 4 shows a toast and stays unchanged.
                number = Integer.valueOf(tvFutureEnterInfoNumber.getText().toString().trim());

                if (number <= 4) {
                    Util.toastMsg("团体赛最少参赛人数为4");
                    return;
                }
                number = number - 1;
                tvFutureEnterInfoNumber.setText("" + number);
                break;
            case R.id.iv_future_enter_info_number_plus:
                // Ceiling of 99: text 98 becomes 99, while text 99 shows a toast and stays
                // unchanged.
                number = Integer.valueOf(tvFutureEnterInfoNumber.getText().toString().trim());
                if (number >= 99) {
                    Util.toastMsg("团体赛最多参赛人数为99");
                    return;
                }
                number = number + 1;
                tvFutureEnterInfoNumber.setText("" + number);
                break;

            case R.id.ll_future_enter_work_upload:
                // Only one image is allowed. Once one is added, tapping the upload row shows a
                // toast instead of the dialog.
                if (hwModels.size() >= 1) {
                    Util.toastMsg("只能添加1张图片");
                    return;
                }
                getPhotoDialog();
                break;
            case R.id.tv_future_enter_submit:
                // The box is checked again here even though submit is disabled while it is
                // unchecked.
                if (cbFutureEnterKnow.isChecked()) {
                    submitEnter();
                } else {
                    Util.toastMsg("请同意参赛须知");
                }
                break;
        }
    }


    /**
     * Checks run in order: parent, sub-category only when hasChild is "TRUE", work name, image.
     * The first failing check shows its toast and nothing is sent.
     */
    private void submitEnter() {
        parentType = tvFutureEnterParentType.getText().toString().trim();
        uploadName = etFutureEnterInfoName.getText().toString().trim();
        childType = tvFutureEnterChildType.getText().toString().trim();

        if ("".equals(parentType)) {
            Util.toastMsg("请选择参赛类别");
        } else if ("TRUE".equals(hasChild) && "".equals(childType)) {//判断是否有参赛子类别，如果有判断是否选择了子类别
            Util.toastMsg("请选择参赛子类别");
        } else if ("".equals(uploadName)) {
            Util.toastMsg("请选择参赛项目名称");
        } else if (hwModels == null || hwModels.size() == 0) {
            Util.toastMsg("请选择上传图片");
        } else {
            participateWorks();
        }
    }

    private void participateWorks() {
        // submitEnter guarantees hwModels is non-empty, so index 0 is the one picked image.
        File file = new File(hwModels.get(0).getPath());
        dialogLoading.startLodingDialog();
        RequestParams params = new RequestParams(AddressManager.getHost()  + "/schoolapp/api40/fSMatchBase/participateWorks.json");
        params.addQueryStringParameter("wd", "xUtils");// 添加URI之后的参数
        // Multipart lets the image file travel in the body next to the text fields. The header
        // carries the value from AuthUtil.getAuth().
        params.setMultipart(true);
        params.addHeader("Authorization", AuthUtil.getAuth());
        params.addBodyParameter("childName", babyName);
        params.addBodyParameter("childAge", babyAge);
        params.addBodyParameter("childGender", babyGender);
        params.addBodyParameter("trainingOrgInfoId", trainingOrgInfoId);
        params.addBodyParameter("tutorName", teacherName);
        params.addBodyParameter("tutorPhone", teacherPhone);
        params.addBodyParameter("matchContentId", matchContentId);
        params.addBodyParameter("matchContentDetailId", matchContentDetailId);
        params.addBodyParameter("joinUserNum", "" + number);
        params.addBodyParameter("worksName", uploadName);
        params.addBodyParameter("deviceType", PropertiesManager.get("deviceType"));
        params.addBodyParameter("releaseType", PropertiesManager.get("releaseType"));
        params.addBodyParameter("currentVersion", VersionUtils.getInstance(this).getVersionName());
        // The file is attached under imageFiles with no content type given.
        params.addBodyParameter("imageFiles", file, null);

        // Upload progress and result arrive through this callback; onWaiting, onStarted,
        // onCancelled and onFinished do nothing.
        x.http().post(params, new Callback.ProgressCallback<String>() {
            @Override
            public void onWaiting() {
            }

            @Override
            public void onStarted() {
            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
                // Percent uploaded, e.g. 512 of 2048 bytes gives 100*512/2048 = 25. Multiplying
                // first keeps integer division from truncating to 0. A total of 0 or less (size not
                // known yet) shows no percentage.
                if (total <= 0) {
                    return;
                }
                long i = 100 * current / total;
                dialogLoading.showLoading(i + "%");
            }

            @Override
            public void onSuccess(String result) {
                // The loading dialog is stopped first, so it closes whatever the response says. On
                // code "1000" the server's desc is toasted and the screens are closed. Any other
                // code toasts desc and keeps the form for another try. A parse failure is only
                // printed, leaving the form open.
                try {
                    dialogLoading.stopLodingDialog();
                    DescModel descModel = JsonUtils.fromJson(result, DescModel.class);
                    if (descModel.getCode().equals("1000")) {
                        Util.toastMsg(descModel.getDesc());
                        // Passes the step-one activity class to AppManager.finishActivity before
                        // finishing this screen.
                        AppManager.getAppManager().finishActivity(FutureStarEnterStepOneActivity.class);
                        finish();
                    } else {
                        Util.toastMsg(descModel.getDesc());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                try {
                    dialogLoading.stopLodingDialog();
                    Util.toastMsg("上传作品失败");
                } catch (Exception e) {
                    e.printStackTrace();
                    Util.toastMsg(e.toString());
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


    /**
     * 获取照片对话框
     */
    public void getPhotoDialog() {

        // Dialog with camera (avatar_two), gallery (avatar_three) and cancel choices. Each photo
        // choice first re-checks that no IMAGE is already in hwModels.
        dialogGet = new DialogGet(this, R.style.dialog_style, "", "", true
                , new DialogGet.LeaveMyDialogListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.avatar_two:
                        int numbertwo = 0;
                        // The counter reaches 1 on the first IMAGE entry, so any existing image
                        // shows a toast and returns with the dialog still open.
                        for (PublishHwModel hw : hwModels) {
                            if ("IMAGE".equals(hw.getType())) {
                                numbertwo++;
                                if (numbertwo >= 1) {
                                    Util.toastMsg("只能添加1张图片");
                                    return;
                                }
                            }
                        }
                        dialogGet.dismiss();
                        // The camera branch runs only when external storage is mounted; otherwise
                        // a toast is shown and no camera is launched.
                        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                            try {
                                DateFormat df = new DateFormat();
                                // Formats the current time with the pattern yyyyMMddhhmmss, so the
                                // file name is fourteen digits plus ".jpg".
                                time = "" + df.format("yyyyMMddhhmmss",
                                        Calendar.getInstance(Locale.CHINA));

                                // 图像保存到SD中
                                File file;
                                File dir = new File(FileHelper.PATH_CACHE + "img/");//拍摄照片保存位置
                                // mkdirs creates the img folder and any missing parents, so the
                                // camera has somewhere to write.
                                if (!dir.exists()) {
                                    dir.mkdirs();
                                }

                                Intent iCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);//拍照
                                fileName = time + ".jpg";
                                fileName = fileName.replace(" ", "+");
                                file = new File(dir, fileName);
                                uploadName = dir.getPath() + "/" + fileName;
                                // EXTRA_OUTPUT asks the camera app to save the full-size photo at
                                // this file URI. onActivityResult then finds the photo by
                                // fileName.
                                imageUri = Uri.fromFile(file);
                                iCamera.putExtra("orientation", 0);
                                iCamera.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                                startActivityForResult(iCamera, FLAG_GET_CAMERA_PHOTO);
                            } catch (ActivityNotFoundException e) {
                                Util.toastMsg("没有找到储存目录");
                            }
                        } else {
                            Util.toastMsg("未检测到SD卡");
                        }
                        break;
                    case R.id.avatar_three:
                        int number = 0;
                        for (PublishHwModel hw : hwModels) {
                            if ("IMAGE".equals(hw.getType())) {
                                number++;
                                if (number >= 1) {
                                    Util.toastMsg("只能添加1张图片");
                                    return;
                                }
                            }
                        }
                        dialogGet.dismiss();
                        String IMAGE_TYPE = "image/*";
                        Intent getAlbum = new Intent(Intent.ACTION_GET_CONTENT);
                        getAlbum.setType(IMAGE_TYPE);
                        startActivityForResult(getAlbum, FLAG_GET_LOCAL_PHOTO);

                        break;
                    // Cancel only closes the dialog, then falls into default, which does nothing.
                    case R.id.avatar_cancel:
                        dialogGet.dismiss();
                    default:
                        break;

                }
            }
        });
        dialogGet.show();
    }

    /**
     * Only RESULT_OK results are handled, so a cancelled camera or picker leaves hwModels as it
     * was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case FLAG_GET_LOCAL_PHOTO:
                    try {
                        ContentResolver resolver = getContentResolver();

                        // 照片的原始资源地址
                        Uri originalUri = data.getData();

                        // The cached copy is named after the URI's last segment plus .jpg. For
                        // example, a URI ending in /42 becomes 42.jpg in the img folder, with the
                        // thumbnail under the same name in the thumb folder.
                        String totalPath = originalUri.toString();
                        String subPath = totalPath.substring(totalPath.lastIndexOf("/") + 1
                                , totalPath.length());

                        String imgPath = subPath + ".jpg";
                        try {
                            // GetPathFromUri4kitkat turns the picked URI into a file path for the
                            // copy. A failed copy is only printed, and setModel still runs with
                            // the target path.
                            FileHelper.copyFile(GetPathFromUri4kitkat.getPath(this, originalUri)
                                    , FileHelper.PATH_CACHE + "img/" + imgPath);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        setModel(FileHelper.PATH_CACHE + "img/" + imgPath
                                , FileHelper.PATH_CACHE + "thumb/" + imgPath
                                , "IMAGE");

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case FLAG_GET_CAMERA_PHOTO:
                    // Uses the saved fileName, so the full photo and its thumbnail share one name
                    // in the img and thumb folders.
                    setModel(FileHelper.PATH_CACHE + "img/" + fileName
                            , FileHelper.PATH_CACHE + "thumb/" + fileName
                            , "IMAGE");
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Thumbnails the image, builds a PublishHwModel with its name, paths and type, and appends it.
     * If thumbnailing throws, nothing is added, but the grid is still refreshed.
     */
    private void setModel(String path, String ThumbfilePath, String type) {
        PublishHwModel model = new PublishHwModel();
        try {
            ImageUtils.createImageThumbnail(this, path, ThumbfilePath, 1200, 100);
            // The name is the part of the path after the last slash.
            model.setName(path.substring(path.lastIndexOf("/") + 1, path.length()));
            model.setThumbfilePath(ThumbfilePath);
            model.setPath(path);
            model.setType(type);

            hwModels.add(model);
        } catch (Exception e) {
            e.printStackTrace();
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * Span on the notice phrase, drawn in the app's green with no underline. A tap opens
     * FutureStarDescActivity with a type extra naming this screen.
     */
    private class TextViewURLSpan extends ClickableSpan {

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(getResources().getColor(R.color.app_title_color_green));
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            Intent i = new Intent(FutureStarEnterStepTwoActivity.this, FutureStarDescActivity.class);
            i.putExtra("type", "FutureStarEnterStepTwoActivity");
            startActivity(i);
        }
    }


    /**
     * ClickableSpan that hands its clicks to the listener given at construction.
     */
    class Clickable extends ClickableSpan implements View.OnClickListener {
        private final View.OnClickListener mListener;

        public Clickable(View.OnClickListener listener) {
            mListener = listener;
        }

        @Override
        public void onClick(View v) {
            mListener.onClick(v);
        }
    }


}
