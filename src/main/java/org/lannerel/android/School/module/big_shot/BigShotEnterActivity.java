/*
 * Collects a child's details and a work's name, description and attachments, then uploads them
 * together as one multipart POST. onCreate injects the views and initViews wires the attachment
 * grid, the form validator and the hold-to-record touch listener. Attachments arrive through
 * onActivityResult, which calls setModel to add them to hwModels and refresh the adapter, and a
 * finished recording arrives through onGetMp3 into voicemodel. Tapping confirm runs the validator,
 * whose success callback calls initValues to read the fields and check types and sizes, and only
 * then addWorks. hwModels, voicemodel, fileName and trainingOrgInfoId are the state these steps
 * share.
 */
package org.lannerel.android.School.module.big_shot;

import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.github.snowdream.android.util.Log;
import com.mobsandgeeks.saripaar.Rule;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NumberRule;
import com.mobsandgeeks.saripaar.annotation.Required;
import com.alvitia.android.lib.ui.photo.util.ImageUtils;
import com.alvitia.android.zillacore.libzilla.Zilla;
import com.alvitia.android.zillacore.libzilla.file.AddressManager;
import com.alvitia.android.zillacore.libzilla.file.FileHelper;
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.file.SharedPreferenceService;
import com.alvitia.android.zillacore.libzilla.util.AudioRecorder2Mp3Util;
import com.alvitia.android.zillacore.libzilla.util.GetPathFromUri4kitkat;
import com.alvitia.android.zillacore.libzilla.util.JsonUtils;
import com.alvitia.android.zillacore.libzilla.util.RecordManger;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.ValidatorControllor;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.Dialog.DialogGet;
import org.lannerel.android.School.R;
import org.lannerel.android.School.model.DescModel;
import org.lannerel.android.School.module.MyNewPicassoActivity;
import org.lannerel.android.School.module.big_shot.model.BigShotTrainItemModel;
import org.lannerel.android.School.module.main.view.MyGridView;
import org.lannerel.android.School.module.school.adapter.PublishHwAdapter;
import org.lannerel.android.School.module.school.model.PublishHwModel;
import org.lannerel.android.School.module.train.VideoPlayActivity;
import org.lannerel.android.School.util.AuthUtil;
import org.lannerel.android.School.util.RecordUtils;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import retrofit.mime.TypedFile;

/**
 * Implements the recorder's mp3 callback, the attachment grid's item and delete clicks, and the
 * validator's result callbacks, so all three components report back to this one activity.
 */
public class BigShotEnterActivity extends BaseActivity implements RecordUtils.OnGetMp3FileListener, PublishHwAdapter.OnClickListener, Validator.ValidationListener {
    @InjectView(R.id.tv_app_title)
    TextView tvAppTitle;
    /**
     * The order values set the sequence in which the validator checks the annotated fields. Only
     * one failing view and rule reach onValidationFailed.
     */
    @Required(order = 1, message = "请输入宝宝名字")
    @InjectView(R.id.et_big_shot_enter_babyName)
    EditText etBigShotEnterBabyName;
    /**
     * Set only when one of the two radio buttons is checked. If neither is checked it keeps its
     * earlier value, null at first, and is sent as is.
     */
    private String childGender;
    @InjectView(R.id.rb_big_shot_enter_gender_male)
    RadioButton rbBigShotEnterGenderMale;
    @InjectView(R.id.rb_big_shot_enter_gender_female)
    RadioButton rbBigShotEnterGenderFemale;
    private long firstClick;
    /**
     * Filled from the chooser result in onActivityResult. It stays null until the user picks an
     * entry, and is sent that way.
     */
    private String trainingOrgInfoId;
    private static long lastClickTime;
    private long lastClick = 0;
    /**
     * The integer must be greater than 2 and less than 12, so it accepts 3 to 11. For example,
     * "12" fails the lt bound and "abc" fails the integer type. The Required rule, order 2, is
     * checked before it.
     */
    @Required(order = 2, message = "请输入宝宝年龄")
    @NumberRule(order = 3, type = NumberRule.NumberType.INTEGER, gt = 2, lt = 12, message = "宝宝年龄只能在3-11岁之间")
    @InjectView(R.id.et_big_shot_enter_babyAge)
    EditText etBigShotEnterBabyAge;
    @InjectView(R.id.tv_big_shot_enter_train)
    TextView tvBigShotEnterTrain;
    @Required(order = 4, message = "请输入作品名称")
    @InjectView(R.id.et_big_shot_enter_workName)
    EditText etBigShotEnterWorkName;
    @InjectView(R.id.et_big_shot_enter_workDetail)
    EditText etBigShotEnterWorkDetail;
    @InjectView(R.id.tv_big_shot_enter_workType)
    TextView tvBigShotEnterWorkType;
    @InjectView(R.id.ll_big_shot_enter_work_upload)
    LinearLayout llvBigShotEnterWorkUpload;
    @InjectView(R.id.gv_big_shot_enter_file)
    MyGridView gvBigShotEnterFile;
    @InjectView(R.id.tv_big_shot_enter_confirm)
    TextView tvBigShotEnterConfirm;
    DialogGet dialogGet;
    String uploadName;
    Uri imageUri;
    /**
     * Name of the photo the camera is asked to write. It is kept in the saved state because the
     * camera result may come back to a recreated activity.
     */
    String fileName;
    // 本地图库选择
    public static final int FLAG_GET_LOCAL_PHOTO = 4130;
    // 拍摄照片选择
    public static final int FLAG_GET_CAMERA_PHOTO = 4131;
    /**
     * Request codes for gallery images, camera photos and gallery videos. Each is matched in
     * onActivityResult.
     */
    public static final int FLAG_GET_VIDEO_PHOTO = 4132;
    String time;
    private String UA;
    List<TypedFile> files = new ArrayList<>();
    String fileTypes = "";
    private String worksName;
    private String worksDesc;
    private String childName;
    private String childAge;
    private String addWithImages;
    private String matchId;
    private int count;
    PublishHwAdapter adapter;
    /**
     * Attachments shown by the grid adapter, which holds this same list. An IMAGE entry's path
     * points at its cached copy. A VIDEO entry's path points at a frame image and its videoPath at
     * the mp4 file.
     */
    private List<PublishHwModel> hwModels = new ArrayList<>();
    RecordUtils recordUtils;
    /**
     * The single voice clip. Null means there is no recording, and the touch listener refuses to
     * record a second one while it is set.
     */
    PublishHwModel voicemodel = null;
    RecordManger recordManger = new RecordManger();
    Validator validator;
    AudioRecorder2Mp3Util audioRecorder2Mp3Util;
    @InjectView(R.id.ll_big_shot_enter_work_upload_voice)
    LinearLayout llBigShotEnterWorkUploadVoice;
    @InjectView(R.id.voice_delete)
    ImageView voiceDelete;
    @InjectView(R.id.rl_voice)
    RelativeLayout rlVoice;
    @InjectView(R.id.voice_sec)
    TextView voiceSec;
    /**
     * Gate for addWorks. initValues resets it to true and sets it false when a check fails.
     */
    boolean isUpload = true;
    int i = 0;

    public static final int FILE_SELECT_CODE = 1881;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_shot_enter);
        // Views must be injected before initViews, which uses them straight away.
        ButterKnife.inject(this);
        if (savedInstanceState != null) {
            // Restores the camera file name before onActivityResult can read it for
            // FLAG_GET_CAMERA_PHOTO.
            fileName = savedInstanceState.getString("fileName");
        }
        initViews();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("fileName", fileName);
    }

    private void initViews() {
        tvAppTitle.setText(getResources().getString(R.string.big_shot_enter_title_two));
        // Shows the work type stored under "bigShotType", or an empty text if nothing is stored.
        tvBigShotEnterWorkType.setText(SharedPreferenceService.getInstance().get("bigShotType", ""));

        adapter = new PublishHwAdapter(BigShotEnterActivity.this, hwModels);
        gvBigShotEnterFile.setAdapter(adapter);
        // The adapter reports taps and deletes back to onItemClick and onDeleteClick.
        adapter.setOnClickListener(this);

        // Passes this activity, which implements Validator.ValidationListener, so validation
        // results come back to onValidationSucceeded and onValidationFailed.
        validator = ValidatorControllor.initValidator(BigShotEnterActivity.this);

        recordUtils = new RecordUtils(audioRecorder2Mp3Util, this, tvBigShotEnterConfirm);
        // A finished recording is delivered to onGetMp3, which fills voicemodel and shows the
        // voice row.
        recordUtils.setOnGetMp3FileListener(this);
        llBigShotEnterWorkUploadVoice.setLongClickable(true);
        llBigShotEnterWorkUploadVoice.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Starts as false, so the touch is not consumed when a clip already exists or the
                // record-audio permission is missing.
                boolean bl = false;

                if (voicemodel != null) {
                    Util.toastMsg("最多添加一段语音");
                } else {
                    PackageManager pm = BigShotEnterActivity.this.getPackageManager();
                    // Asks the package manager whether this app's package holds the record-audio
                    // permission. Recording is attempted only when it does.
                    boolean permission = (PackageManager.PERMISSION_GRANTED == pm.checkPermission("android.permission.RECORD_AUDIO", VersionUtils.getInstance(BigShotEnterActivity.this).getPackageName()));
                    if (permission) {
                        // The touch events go to recordUtils, whose return value decides whether
                        // the event counts as handled.
                        bl = recordUtils.recordBigShotMp3(v, event);
                    }
                }
                return bl;
            }
        });
    }

    /**
     * Copies the form fields into the upload fields and checks the attachments, setting isUpload
     * false if a video is not mp4 or the files are too large. File.length gives 0 for a missing
     * file, so such a file adds nothing to the total.
     */
    private void initValues() {
        isUpload = true;
        matchId = SharedPreferenceService.getInstance().get("bigShotId", "");
        childName = etBigShotEnterBabyName.getText().toString().trim();
        childAge = etBigShotEnterBabyAge.getText().toString().trim();
        worksName = etBigShotEnterWorkName.getText().toString().trim();
        worksDesc = etBigShotEnterWorkDetail.getText().toString().trim();
        if (rbBigShotEnterGenderMale.isChecked()) {
            childGender = "MALE";
        } else if (rbBigShotEnterGenderFemale.isChecked()) {
            childGender = "FEMALE";
        }

        long filelenth = 0;

        // Images count their cached file. Videos count only the mp4 file, not the frame image
        // built for them.
        if (hwModels != null && hwModels.size() != 0) {
            for (int i = 0; i < hwModels.size(); i++) {
                PublishHwModel model = hwModels.get(i);
                if ("IMAGE".equals(model.getType())) {
                    File imgfile = new File(model.getPath());
                    try {
                        filelenth = filelenth + imgfile.length();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if ("VIDEO".equals(model.getType())) {
                    if (model.getVideoPath().endsWith(".mp4")) {
                        File vediofile = new File(model.getVideoPath());
                        File imgfile = new File(model.getPath());
                        try {
                            filelenth = filelenth + vediofile.length();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Util.toastMsg("视频类型暂时只支持MP4格式");
                        isUpload = false;
                    }
                }
            }
        }
        if (voicemodel != null) {
            File voicefile = new File(voicemodel.getPath());
            try {
                filelenth = filelenth + voicefile.length();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The limit is 100 * 1024 * 1024 = 104,857,600 bytes. For example, three 10 MB images plus
        // an 80 MB video total 110 MB, so upload is blocked.
        if (filelenth > 100 * 1024 * 1024) {
            Util.toastMsg("总上传文件大小不能超过100M");
            isUpload = false;
        }
    }

    @OnClick({R.id.tv_big_shot_enter_train, R.id.ll_big_shot_enter_work_upload, R.id.tv_big_shot_enter_confirm, R.id.rl_voice, R.id.voice_delete, R.id.iv_app_back, R.id.tv_app_title})
    void onClick(View view) {
        // Dispatches on the clicked view's id, which covers every id listed in the OnClick
        // annotation.
        switch (view.getId()) {
            case R.id.iv_app_back:
            case R.id.tv_app_title:
                finish();
                break;
            case R.id.tv_big_shot_enter_train:

                Intent train = new Intent(this, BigShotTrainChooseActivity.class);
                // Request code 273 is matched in onActivityResult, where the chooser's result code
                // must also be 273.
                startActivityForResult(train, 273);

                break;
            case R.id.ll_big_shot_enter_work_upload:

                // Blocks a fifth attachment. The per-type limits of three images and one video are
                // checked in the dialog's handler.
                if (hwModels.size() >= 4) {
                    Util.toastMsg("最多添加3张图片和1段视频");
                } else {
                    getPhotoDialog();
                }

                break;
            case R.id.rl_voice:
                // Relies on voicemodel being set. rlVoice is made visible in onGetMp3 and hidden
                // again when the clip is deleted.
                File file = new File(voicemodel.getPath());
                if (file.exists()) {
                    RecordManger.PlayRecord(this, new File(voicemodel.getPath()));
                }
                break;
            case R.id.voice_delete:
                // Playback is stopped before the clip's file is deleted and voicemodel is cleared.
                RecordManger.StopPlayRecord();
                File fileold = new File(voicemodel.getPath());
                if (fileold.exists() && fileold.isFile()) {
                    fileold.delete();
                }
                voicemodel = null;
                rlVoice.setVisibility(View.GONE);
                break;
            case R.id.tv_big_shot_enter_confirm:
                // Validation results arrive in onValidationSucceeded or onValidationFailed, and
                // only success leads on to the upload.
                validator.validate();
                break;
        }
    }

    /**
     * Builds a multipart request with the auth header, the form values and the attached files,
     * then posts it. The callbacks close the loading dialog and finish the screen when the server
     * returns code "1000".
     */
    private void addWorks() {
        // Stops any clip playing before its file may be read for upload.
        RecordManger.StopPlayRecord();
        try {
            dialogLoading.startLodingDialog();
            RequestParams params = new RequestParams(AddressManager.getHost() + "/schoolapp/api40/matchWorksApi/participateWorks.json");
            params.addQueryStringParameter("wd", "xUtils");
            params.setMultipart(true);
            params.addHeader("Authorization", AuthUtil.getAuth());
            params.addBodyParameter("matchId", matchId);
            params.addBodyParameter("childName", childName);
            params.addBodyParameter("childGender", childGender);
            params.addBodyParameter("childAge", childAge);
            params.addBodyParameter("trainingOrgInfoId", trainingOrgInfoId);
            params.addBodyParameter("worksName", worksName);
            params.addBodyParameter("worksDesc", worksDesc);
            params.addBodyParameter("deviceType", PropertiesManager.get("deviceType"));
            params.addBodyParameter("releaseType", PropertiesManager.get("releaseType"));
            params.addBodyParameter("currentVersion", VersionUtils.getInstance(this).getVersionName());

            // Images go under the repeated part "imageFiles". A video adds "videoFile" plus its
            // frame as "videoImageFile".
            if (hwModels != null && hwModels.size() != 0) {
                for (int i = 0; i < hwModels.size(); i++) {
                    PublishHwModel model = hwModels.get(i);
                    if ("IMAGE".equals(model.getType())) {
                        File imgfile = new File(model.getPath());
                        try {
                            params.addBodyParameter("imageFiles", imgfile, null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if ("VIDEO".equals(model.getType())) {
                        File vediofile = new File(model.getVideoPath());
                        File imgfile = new File(model.getPath());
                        try {
                            params.addBodyParameter("videoFile", vediofile, null);
                            params.addBodyParameter("videoImageFile", imgfile, null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            if (voicemodel != null) {
                File voicefile = new File(voicemodel.getPath());
                params.addBodyParameter("audioFile", voicefile, null);
            }
            // When there are no attachments and no voice clip, a bundled drawable is saved to the
            // cache and sent as the image, so the request still carries an image file.
            if (hwModels.size() == 0 && voicemodel == null) {
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.default_match);
                String imgPath = "DEFAULT_MATCH_WORKS_PARTICIPATE_ICON.jpg";
                FileHelper.saveBitmap(bitmap, imgPath, FileHelper.PATH_CACHE + "img/");
                File file = new File(FileHelper.PATH_CACHE + "img/" + imgPath);
                try {
                    params.addBodyParameter("imageFiles", file, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            Util.toastMsg("开始上传，您可以按HOME键返回做点别的事!");
            x.http().post(params, new Callback.ProgressCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    try {
                        Util.toastMsg(result.toString());
                        Log.d("text", result.toString());
                        // The dialog is closed before parsing, so a parse failure caught below
                        // still leaves it closed.
                        dialogLoading.stopLodingDialog();
                        DescModel descModel = JsonUtils.fromJson(result, DescModel.class);
                        // Only code "1000" counts as success and closes the screen. Any other code
                        // shows the server's description and keeps the form for another try.
                        if (descModel.getCode().equals("1000")) {
                            Util.toastMsg(descModel.getDesc());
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
                        // Closes the loading dialog on any transport error and reports the
                        // failure.
                        dialogLoading.stopLodingDialog();
                        Util.toastMsg("上传作品失败");
                    } catch (Exception e) {
                        e.printStackTrace();
                        Util.toastMsg(e.toString());
                    }
                }

                @Override
                public void onCancelled(CancelledException cex) {
                }

                @Override
                public void onFinished() {
                }

                @Override
                public void onWaiting() {
                }

                @Override
                public void onStarted() {
                }

                @Override
                public void onLoading(long total, long current, boolean isDownloading) {
                    // This divides by total, so no percentage is shown while total is 0 or
                    // unknown. Example: current 5 MB of total 20 MB shows 25%.
                    if (total <= 0) {
                        return;
                    }
                    long value = (current * 100 / total);
                    dialogLoading.showLoading(value + "%");
                }
            });
        } catch (Exception e) {
            // Covers failures while building the request, for example a file part that cannot be
            // added, before anything is sent.
            dialogLoading.stopLodingDialog();
            Util.toastMsg("上传作品失败");
        }
    }

    /**
     * Builds a user-agent string of the form appName/versionName(device:MODEL; os:Android
     * RELEASE). appname is read only after the package lookup succeeds, so on failure both literal
     * defaults remain.
     */
    private void resetUA() {
        PackageManager pm = Zilla.APP.getPackageManager();
        String versionCode = "1.0";
        String appName = "zilla";
        try {
            PackageInfo pinfo = pm.getPackageInfo(Zilla.APP.getPackageName(), PackageManager.GET_CONFIGURATIONS);
            versionCode = pinfo.versionName;
            appName = PropertiesManager.get("appname");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        UA = appName + "/" + versionCode + "(" + "device:" + android.os.Build.MODEL + "; " + "os:Android " + android.os.Build.VERSION.RELEASE + ")";
    }

    /**
     * Opens the picker dialog with video, camera and gallery options. Each option checks its type
     * limit against hwModels before launching an activity whose result returns to
     * onActivityResult.
     */
    public void getPhotoDialog() {
        dialogGet = new DialogGet(this, R.style.dialog_style, "", "", new DialogGet.LeaveMyDialogListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.avatar_one:

                        // Any existing VIDEO entry rejects the request before the dialog closes,
                        // so only one video can be added.
                        for (PublishHwModel model : hwModels) {
                            if ("VIDEO".equals(model.getType())) {
                                Util.toastMsg("您已添加了视频，请不要重复添加");
                                return;
                            }
                        }
                        Intent video = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(video, FLAG_GET_VIDEO_PHOTO);

                        dialogGet.dismiss();

                        break;
                    case R.id.avatar_two:

                        // Counts IMAGE entries and rejects when the count reaches 3. For example,
                        // with two images the counter stops at 2 and the camera opens, but with
                        // three it hits 3 and the method returns.
                        int numbertwo = 0;
                        for (PublishHwModel model : hwModels) {
                            if ("IMAGE".equals(model.getType())) {
                                ++numbertwo;
                                if (numbertwo >= 3) {
                                    Util.toastMsg("最多添加3张图片，请不要重复添加");
                                    return;
                                }
                            }
                        }

                        dialogGet.dismiss();
                        // 获取SD存储卡状态
                        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                            Util.toastMsg("未检测到SD卡");
                            return;
                        }
                        try {
                            DateFormat format = new DateFormat();
                            // The timestamp becomes the photo's file name, which both uploadName
                            // and the later camera result depend on.
                            time = format.format("yyyyMMddhhmmss", Calendar.getInstance(Locale.CHINA)) + "";
                            final File dir = new File(FileHelper.PATH_CACHE + "img/");
                            if (!dir.exists()) {
                                dir.mkdirs();
                            }
                            Intent intentCamera = new Intent(
                                    MediaStore.ACTION_IMAGE_CAPTURE);
                            fileName = time + ".jpg";
                            // Any space in the formatted name is replaced with '+' before it is
                            // used as a path.
                            fileName = fileName.replace(" ", "+");
                            File file = new File(dir, fileName);
                            uploadName = dir.getPath() + "/" + fileName;
                            // The camera is told to write straight to this cache file.
                            // FLAG_GET_CAMERA_PHOTO then reads it back through fileName.
                            imageUri = Uri.fromFile(file);
                            // 设置系统相机拍摄照片完成后图片文件的存放地址
                            intentCamera.putExtra("orientation", 0);
                            intentCamera.putExtra(MediaStore.EXTRA_OUTPUT,
                                    imageUri);
                            // 跳转到系统相机界面，此处调用相机不是为了获取相机返回的照片，是为了方便获取刚刚拍摄的照片路径
                            startActivityForResult(intentCamera, FLAG_GET_CAMERA_PHOTO);
                        } catch (ActivityNotFoundException e) {
                            Util.toastMsg("没有找到储存目录");
                        }

                        break;
                    case R.id.avatar_three:

                        // Same three-image limit as the camera option, checked before the system
                        // content picker for images is opened.
                        int numberthree = 0;
                        for (PublishHwModel model : hwModels) {
                            if ("IMAGE".equals(model.getType())) {
                                ++numberthree;
                                if (numberthree >= 3) {
                                    Util.toastMsg("最多添加3张图片，请不要重复添加");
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
                    case R.id.avatar_cancel:
                        dialogGet.dismiss();
                        break;
                    default:
                        break;
                }
            }
        });
        dialogGet.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A separate check from the RESULT_OK branch, which runs only for RESULT_OK, so the
        // chooser must finish with result code 273 for its model to be read.
        if (resultCode == 273 && requestCode == 273) {
            BigShotTrainItemModel model = (BigShotTrainItemModel) data.getSerializableExtra("model");
            if (model != null) {
                trainingOrgInfoId = model.getId();
                tvBigShotEnterTrain.setText(model.getName());
            }
        }

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // The extension after the last dot picks the type. For example, "/x/photo.jpg"
                // becomes "photo_s.jpg", and a thumbnail written to the cache thumb folder
                // replaces the path. If the thumbnail fails, the image is not added. Any other
                // extension is added as DOC with its original path.
                case FILE_SELECT_CODE:
                    if (data != null) {
                        Uri uri = data.getData();
                        String path = GetPathFromUri4kitkat.getPath(this, uri);
                        String type = path.substring(path.lastIndexOf(".") + 1, path.length());
                        PublishHwModel model = new PublishHwModel();
                        model.setName(path.substring(path.lastIndexOf("/") + 1, path.length()));
                        model.setPath(path);
                        if (type.equals("jpg") || type.equals("jpeg") || type.equals("png")) {
                            model.setName(model.getName().substring(0, model.getName().lastIndexOf(".")) + "_s." + type);
                            //缩略图地址
                            String ThumbfilePath = FileHelper.PATH_CACHE + "thumb/" + model.getName();
                            try {
                                ImageUtils.createImageThumbnail(this, path, ThumbfilePath, 1200, 100);
                                model.setThumbfilePath(ThumbfilePath);
                                model.setPath(ThumbfilePath);
                                model.setType("IMAGE");
                                hwModels.add(model);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            model.setType("DOC");
                            hwModels.add(model);
                        }
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case FLAG_GET_LOCAL_PHOTO:
                    try {
                        ContentResolver resolver = getContentResolver();
                        Uri originalUri = data.getData(); // 获得图片的uri
                        String totalPath = originalUri.toString();
                        // The cached file name is the last URI segment plus ".jpg". For example,
                        // ".../media/42" becomes "42.jpg" in the cache img folder. A failed copy
                        // is only logged before setModel runs.
                        String imgPath = totalPath.substring(totalPath.lastIndexOf("/") + 1, totalPath.length()) + ".jpg";
                        try {
                            FileHelper.copyFile(GetPathFromUri4kitkat.getPath(this, originalUri), FileHelper.PATH_CACHE + "img/" + imgPath);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        setModel(FileHelper.PATH_CACHE + "img/" + imgPath, FileHelper.PATH_CACHE + "thumb/" + imgPath, "IMAGE");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case FLAG_GET_VIDEO_PHOTO:
                    ContentResolver resolver = getContentResolver();
                    Uri originalUri = data.getData(); // 获得视频的uri
                    String totalPath = GetPathFromUri4kitkat.getPath(this, originalUri);
                    // Only paths ending in ".mp4" are accepted. For example, "/DCIM/clip.mp4" gets
                    // a frame image "clip.jpg" saved in the cache img folder, and setModel keeps
                    // the mp4 path as videoPath.
                    if (totalPath.endsWith(".mp4")) {
                        String imgPath = totalPath.substring(totalPath.lastIndexOf("/") + 1, totalPath.length());
                        imgPath = imgPath.replace(".mp4", "") + ".jpg";
                        try {
                            Bitmap bitmap = getVideoThumbnail(resolver, originalUri);
                            FileHelper.saveBitmap(bitmap, imgPath, FileHelper.PATH_CACHE + "img/");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        setModel(FileHelper.PATH_CACHE + "img/" + imgPath, FileHelper.PATH_CACHE + "thumb/" + imgPath, "VIDEO", totalPath);
                    } else {
                        Util.toastMsg("视频类型暂时只支持MP4格式");
                    }
                    break;
                case FLAG_GET_CAMERA_PHOTO:
                    // Uses fileName from getPhotoDialog, or the value restored in onCreate if the
                    // activity was recreated meanwhile.
                    setModel(FileHelper.PATH_CACHE + "img/" + fileName, FileHelper.PATH_CACHE + "thumb/" + fileName, "IMAGE");
                    break;
            }
        }
    }

    /**
     * Looks up the video's media-store id from the first row of the URI query and returns its
     * micro thumbnail. It returns null when the query yields no row or no id.
     */
    public static Bitmap getVideoThumbnail(ContentResolver cr, Uri uri) {
        Bitmap bitmap = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = false;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Cursor cursor = cr.query(uri, new String[]{MediaStore.Video.Media._ID}, null, null, null);
        if (cursor == null || cursor.getCount() == 0) {
            return null;
        }
        cursor.moveToFirst();

        String videoId = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media._ID));
        if (videoId == null) {
            return null;
        }

        cursor.close();
        long videoIdLong = Long.parseLong(videoId);

        bitmap = MediaStore.Video.Thumbnails.getThumbnail(cr, videoIdLong, MediaStore.Images.Thumbnails.MICRO_KIND, options);
        return bitmap;
    }

    /**
     * Writes a thumbnail of path into ThumbfilePath and adds an entry named after path's last
     * segment. The entry is added only if thumbnail creation succeeds, but the adapter is
     * refreshed either way.
     */
    private void setModel(String path, String ThumbfilePath, String type) {
        PublishHwModel model = new PublishHwModel();
        try {

            ImageUtils.createImageThumbnail(this, path, ThumbfilePath, 1200, 100);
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
     * Same as the three-argument form, except the name comes from the video file while path holds
     * its frame image. The mp4 path is stored as videoPath for upload and playback.
     */
    private void setModel(String path, String ThumbfilePath, String type, String videoPath) {
        PublishHwModel model = new PublishHwModel();
        try {

            ImageUtils.createImageThumbnail(this, path, ThumbfilePath, 1200, 100);
            model.setName(videoPath.substring(videoPath.lastIndexOf("/") + 1, videoPath.length()));
            model.setThumbfilePath(ThumbfilePath);
            model.setPath(path);
            model.setVideoPath(videoPath);
            model.setType(type);
            hwModels.add(model);
        } catch (Exception e) {
            e.printStackTrace();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(int position) {
        PublishHwModel model = hwModels.get(position);
        // Dispatches on the entry type. AUDIO plays the file if it exists, DOC and TEXT do
        // nothing, IMAGE opens a viewer and VIDEO opens the player with videoPath.
        switch (model.getType()) {
            case "AUDIO":
                File file = new File(model.getPath());
                if (file.exists()) {
                    RecordManger.PlayRecord(this, new File(model.getPath()));
                }
                break;
            case "DOC":
                break;
            case "TEXT":
                break;
            case "IMAGE":
                String path = model.getPath().substring(model.getPath().lastIndexOf("/") + 1, model.getPath().length());
                Intent intent = new Intent(this, MyNewPicassoActivity.class);
                //用Bundle携带数据
                Bundle bundle = new Bundle();
                // Rebuilds the viewer path under the cache img folder from the file name of the
                // entry's path.
                bundle.putSerializable("imgLocalPath", FileHelper.PATH_CACHE + "img/" + path);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case "VIDEO":
                Intent vintent = new Intent(this, VideoPlayActivity.class);
                vintent.putExtra("path", model.getVideoPath());
                startActivity(vintent);
                break;
        }
    }

    @Override
    public void onDeleteClick(int position) {
        // Removes the entry only from the list. Its cached files stay on disk.
        hwModels.remove(position);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onValidationSucceeded() {
        // initValues must run first, because it both fills the upload fields and decides isUpload.
        initValues();
        if (isUpload) {
            addWorks();
        }
    }

    @Override
    public void onValidationFailed(View failedView, Rule<?> failedRule) {
        // Hands the single failing view and rule to the shared helper.
        ValidatorControllor.onValidationFailed(failedView, failedRule);
    }

    @Override
    public void onGetMp3(File file, String type, int count) {
        // Replaces voicemodel with the new clip. count is the clip length passed as seconds to
        // Util.secToTime and stored as text.
        voicemodel = new PublishHwModel();
        voicemodel.setName(file.getName());
        voicemodel.setLongth(count + "");
        voicemodel.setPath(file.getAbsolutePath());
        voicemodel.setType(type);
        voiceSec.setText(Util.secToTime(count));
        // Showing the row makes its play and delete controls reachable.
        rlVoice.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the injected view fields, and then stops playback so no clip keeps playing after
        // the screen is gone.
        ButterKnife.reset(this);
        RecordManger.StopPlayRecord();
    }
}
