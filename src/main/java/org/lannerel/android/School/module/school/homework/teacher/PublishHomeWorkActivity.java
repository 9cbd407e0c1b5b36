/*
 * A teacher composes homework here as text plus at most four attachments: voice recorded by
 * holding a button, a picked file, or a photo from the camera or gallery. Each attachment becomes
 * a PublishHwModel in hwModels, and the grid adapter displays that same list. Sending first opens
 * SelectObjectActivity. Its result code picks a class or a student endpoint, and publishHomework
 * then posts the text and every attachment as one multipart xUtils request, showing upload
 * progress in the loading dialog. The camera photo's file name survives activity recreation
 * through the saved-state bundle.
 */
package org.lannerel.android.School.module.school.homework.teacher;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alvitia.android.lib.ui.photo.util.ImageUtils;
import com.alvitia.android.zillacore.libzilla.Zilla;
import com.alvitia.android.zillacore.libzilla.api.ZillaApi;
import com.alvitia.android.zillacore.libzilla.file.AddressManager;
import com.alvitia.android.zillacore.libzilla.file.FileHelper;
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.util.AudioRecorder2Mp3Util;
import com.alvitia.android.zillacore.libzilla.util.GetPathFromUri4kitkat;
import com.alvitia.android.zillacore.libzilla.util.JsonUtils;
import com.alvitia.android.zillacore.libzilla.util.RecordManger;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.Dialog.DialogGetImg;
import org.lannerel.android.School.Dialog.DialogLoading;
import org.lannerel.android.School.R;
import org.lannerel.android.School.model.DescModel;
import org.lannerel.android.School.module.MyNewPicassoActivity;
import org.lannerel.android.School.module.main.fragment.model.SchoolTeacherItemModel;
import org.lannerel.android.School.module.main.view.MyGridView;
import org.lannerel.android.School.module.school.adapter.PublishHwAdapter;
import org.lannerel.android.School.module.school.model.PublishHwModel;
import org.lannerel.android.School.module.school.selectobject.SelectObjectActivity;
import org.lannerel.android.School.util.AuthUtil;
import org.lannerel.android.School.util.RecordUtils;
import org.lannerel.android.School.webservice.IWebService;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import retrofit.mime.TypedFile;

/**
 * 发布作业
 */
public class PublishHomeWorkActivity extends BaseActivity implements RecordUtils.OnGetMp3FileListener,PublishHwAdapter.OnClickListener{

    @InjectView(R.id.tv_app_title)
    TextView tvAppTitle;
    @InjectView(R.id.et_publish_input)
    EditText etPublishInput;//输入文字
    @InjectView(R.id.gv_publish_file)
    MyGridView gvPublishFile;//文件预览
    @InjectView(R.id.tv_dashline)
    TextView tvDashline;
    @InjectView(R.id.iv_publish_voice)
    ImageView ivPublishVoice;//说话
    @InjectView(R.id.iv_publish_file)
    ImageView ivPublishFile;//附件
    @InjectView(R.id.iv_publish_img)
    ImageView ivPublishImg;//相机
    @InjectView(R.id.tv_publish_send)
    TextView tvHandSend;//发送
    @InjectView(R.id.ll_parent_register_top)
    LinearLayout llParentRegisterTop;

    DialogLoading dialogLoading;
    /**
     * Read from the "model" intent extra in initViews. uploadHomework takes the schools, org id
     * and teacher identity id from it, so the screen must be started with that extra.
     */
    SchoolTeacherItemModel model;//界面传过来的初始modle
    private String selectdatetime;//发布时间
    public static final int SELECT_OBIECT=1000;//选择对象回调
    /**
     * Unlike the request codes, SELECT_CLASS and SELECT_STUDENT are matched against the result
     * code that SelectObjectActivity sends back.
     */
    public static final int SELECT_CLASS=1300;//选择班级回调
    public static final int SELECT_STUDENT=1400;//选择学生回调

    RecordUtils recordUtils;
    AudioRecorder2Mp3Util audioRecorder2Mp3Util;
    PublishHwAdapter adapter;
    /**
     * The adapter holds this same list instance. Every add or remove is therefore followed by
     * notifyDataSetChanged, and its size is what the four-file limit checks.
     */
    private List<PublishHwModel> hwModels=new ArrayList<>();//文件列表
    /**
     * Cleared and refilled on each publishHomework call, with one TypedFile per attachment.
     */
    List<TypedFile> files=new ArrayList<>();

    DialogGetImg dialogGetImg;
    private String currentH;
    private String currentM;
    String time;
    private String UA;
    Uri imageUri;
    /**
     * Name of the pending camera photo inside the cache homework directory. It is saved in
     * onSaveInstanceState and restored in onCreate, so the FLAG_GET_CAMERA_PHOTO result can still
     * find the photo if the activity was recreated while the camera app was open.
     */
    String fileName;
    String uploadName;
    /**
     * Request codes used to tell the camera, gallery and file-picker results apart in
     * onActivityResult.
     */
    public static final int FLAG_GET_LOCAL_PHOTO = 0x1022;//获取相册图片flag
    public static final int FLAG_GET_CAMERA_PHOTO = 0x1023;//获取相机图片falg
    public static final int FILE_SELECT_CODE = 0x759;//获取文件flag

    /**
     * JSON object mapping each attachment name to its type, sent as the fileTypes body parameter.
     */
    String fileTypes="";

    IWebService service;
    private String selectclass;//已选择班级ID

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_homework);
        ButterKnife.inject(this);
        // fileName is restored before initViews so that a camera result delivered after recreation
        // uses the right path.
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

    private void initViews() {
        tvAppTitle.setText(getResources().getString(R.string.publish_homework_title));
        tvDashline.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        service= ZillaApi.NormalRestAdapter.create(IWebService.class);//接口类
        dialogLoading=new DialogLoading(this);
        model= (SchoolTeacherItemModel) getIntent().getSerializableExtra("model");//获取初始实体
        //录音回调
        recordUtils = new RecordUtils(audioRecorder2Mp3Util, PublishHomeWorkActivity.this, tvHandSend);
        recordUtils.setOnGetMp3FileListener(this);
        // Returning false leaves the touch unconsumed, so no recording starts when the limit is
        // reached or the permission is missing. The toast fires only on ACTION_DOWN, so one press
        // shows it once rather than on every move event.
        ivPublishVoice.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (hwModels.size()>=4){//总文件不超过4个
                    if(event.getAction() == MotionEvent.ACTION_DOWN){
                        Util.toastMsg("文件总数不超过4个");
                    }
                    return false;
                }
                //未授予录音权限时不响应
                PackageManager pm = getPackageManager();
                // The audio permission is checked against the package name from VersionUtils.
                // Without it, the button ignores touches silently.
                if (pm.checkPermission("android.permission.RECORD_AUDIO",
                        VersionUtils.getInstance(PublishHomeWorkActivity.this).getPackageName()) == PackageManager.PERMISSION_GRANTED) {
                    // recordMp3 decides from the touch event when recording starts and stops. The
                    // finished file arrives later through onGetMp3.
                    return recordUtils.recordMp3(v,event);
                }
                return false;
            }
        });
        adapter = new PublishHwAdapter(this, hwModels);
        gvPublishFile.setAdapter(adapter);
        adapter.setOnClickListener(this);
    }


    /**
     * Reached through the listeners set in the view injector. Both the back arrow and the title
     * close the screen.
     */
    @OnClick({R.id.iv_app_back, R.id.tv_app_title, R.id.iv_publish_file, R.id.iv_publish_img, R.id.tv_publish_send})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_app_back://返回
                finish();
                break;
            case R.id.tv_app_title://返回
                finish();
                break;
            case R.id.iv_publish_file:
                // The limit is checked here, before the picker opens, so a fifth file cannot be
                // chosen at all.
                if (hwModels.size()>=4){
                    Util.toastMsg("文件总数不超过4个");
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                try {
                    startActivityForResult(Intent.createChooser(intent, "选择附件"), FILE_SELECT_CODE);
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(this, "请安装文件选择器", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.iv_publish_img:
                if (hwModels.size()>=4){
                    Util.toastMsg("文件总数不超过4个");
                    return;
                }
                getPhotoDialog();
                break;
            case R.id.tv_publish_send://提交
                uploadHomework();
                break;
            default:
                break;
        }
    }

    /**
     * Current number of attachments.
     */
    public int getSize() {
         return hwModels.size();
    }
    /**
     * Needs non-empty text or at least one attachment. When that holds, it only opens the
     * selection screen; the actual upload starts from onActivityResult.
     */
    public void uploadHomework() {
        if (hwModels.size() == 0 && (etPublishInput.getText().toString().length() == 0)) {
            Util.toastMsg("文字内容或者附件最少要有一个哦！");
        } else {
            //跳转到选择界面
            Intent intent = new Intent(PublishHomeWorkActivity.this, SelectObjectActivity.class);
            // Passes the teacher's schools, org id and identity id so the selection screen can
            // list who the homework can go to.
            intent.putExtra("teacherlist",(Serializable)model.getMyTeachSchools());
            intent.putExtra("commonOrgId",model.getCommonOrgId());
            intent.putExtra("teacherIdentityId",model.getTeacherIdentityId()+"");
            // The answer is handled in onActivityResult under SELECT_OBIECT, with result code
            // SELECT_CLASS or SELECT_STUDENT and the chosen ids in the "id" extra.
            startActivityForResult(intent, SELECT_OBIECT);//跳转到选择对象界面，返回班级id或学生id
        }
    }

    /**
     * path is the full endpoint URL. idname is the form field that carries id, either mySchoolIds
     * or studentBaseIds depending on what was chosen.
     */
    private void publishHomework(String content,String path,String idname,String id){
        try {
            dialogLoading.startLodingDialog(false);
            RequestParams params = new RequestParams(path);
            params.addQueryStringParameter("wd", "xUtils");
            params.addHeader("Authorization", AuthUtil.getAuth());
            params.addBodyParameter(idname, id);
            params.addBodyParameter("content", content);
            params.addBodyParameter("publishDt", selectdatetime);
            params.addBodyParameter("deviceType", PropertiesManager.get("deviceType"));
            params.addBodyParameter("releaseType", PropertiesManager.get("releaseType"));
            params.addBodyParameter("currentVersion", VersionUtils.getInstance(this).getVersionName());
            params.setMultipart(true);// 有上传文件时使用multipart表单
            JSONObject fileJson = new JSONObject();
            // Clearing first keeps a repeated send from carrying over the entries built by an
            // earlier attempt.
            files.clear();
            Map<String, TypedFile> map = new HashMap<>();
            if (hwModels != null && hwModels.size() != 0) {
                // Attachments are posted in list order under file0 to file3. For example,
                // notes.doc followed by a photo gives fields file0 and file1 and fileTypes
                // {"notes.doc":"DOC","photo_s.jpg":"IMAGE"}. Two attachments with the same name
                // leave a single fileTypes entry.
                for (int i = 0; i < hwModels.size(); i++) {
                    PublishHwModel model = hwModels.get(i);
                    File file=new File(model.getPath());
                    try {
                        params.addBodyParameter("file"+i, file,null);//以文件流整体上传
                        fileJson.put(model.getName(), model.getType());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    TypedFile typedFile = new TypedFile(model.getName(), new File(model.getPath()));
                    map.put("file"+i,typedFile);
                    files.add(typedFile);
                }
            }
            fileTypes=fileJson.toString();
            params.addBodyParameter("fileTypes", fileTypes);
            //上传文件，在加载框中显示上传进度
            x.http().post(params, new Callback.ProgressCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    try {
                        // The dialog is stopped before parsing, so a reply that fails to parse
                        // still leaves the dialog closed.
                        PublishHomeWorkActivity.this.dialogLoading.stopLodingDialog();
                        DescModel descModel = JsonUtils.fromJson(result, DescModel.class);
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
                        Util.toastMsg("文件上传失败");
                        dialogLoading.stopLodingDialog();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

                @Override
                public void onCancelled(Callback.CancelledException cex) {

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
                    // Upload percentage as an integer 0 to 100; for example 300 of 1200 bytes sent
                    // gives 30000 / 1200 = 25, shown as "25%" in the loading dialog. No percentage
                    // is shown while total is 0 or unknown.
                    if (total <= 0) {
                        return;
                    }
                    long l = (current * 100) / total;
                    dialogLoading.showLoading(l+"%");
                }
            });
        } catch (Exception e1) {
            dialogLoading.stopLodingDialog();
            Util.toastMsg("发布作业失败！");
        }
    }

    /**
     * Builds a user-agent string of the form appname/version(device:model; os:Android release).
     * For example, name app and version 2.1 on Android 9 gives app/2.1(device:MODEL; os:Android
     * 9). If the package lookup throws, the defaults "zilla" and "1.0" are used.
     */
    private void resetUA() {
        PackageManager pm = Zilla.APP.getPackageManager();
        String v = "1.0";
        String appname = "zilla";
        try {
            PackageInfo pinfo = pm.getPackageInfo(Zilla.APP.getPackageName(), PackageManager.GET_CONFIGURATIONS);
            v = pinfo.versionName;
            appname = PropertiesManager.get("appname");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        UA = appname + "/" + v + "(device:" + Build.MODEL + "; os:Android " + Build.VERSION.RELEASE + ")";
    }


    /*
* 选择图片或文件回调
* */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The first switch runs only for RESULT_OK. The selection screen answers with its own
        // result codes instead, so its result is handled in the separate block below.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {//可以用
            switch (requestCode) {
                case FILE_SELECT_CODE://文件选择
                    if (data != null){
                        Uri uri = data.getData();
                        // If the URI cannot be resolved to a file path, nothing is added.
                        String path = GetPathFromUri4kitkat.getPath(this, uri);//任意其他类型文件获取绝对路径
                        if (path == null) break;
                        //第一步先加入一个model
                        String type = path.substring(path.lastIndexOf(".") + 1, path.length());//类型如：mp3,jpg,doc,mp4
                        PublishHwModel model = new PublishHwModel();
                        model.setName(path.substring(path.lastIndexOf("/") + 1, path.length()));//名称:jhsdj.mp3
                        model.setPath(path);//文件绝对路径
                        if (type.equals("jpg")||type.equals("jpeg")||type.equals("png")){//图片
                            // For images, _s is inserted before the extension (photo.jpg becomes
                            // photo_s.jpg) and a thumbnail is written under the cache thumb
                            // directory, while path keeps the original file. If thumbnail creation
                            // throws, the image is not added.
                            model.setName(model.getName().substring(0, model.getName().lastIndexOf(".")) + "_s." + type);
                            String ThumbfilePath = FileHelper.PATH_CACHE + "thumb/" + model.getName();
                            try {
                                ImageUtils.createImageThumbnail(this, path, ThumbfilePath, 1200, 100);
                                model.setThumbfilePath(ThumbfilePath);//保存缩略图路径，文件还是原图
                                model.setPath(path);
                                model.setType("IMAGE");
                                hwModels.add(model);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        else {
                            model.setType("DOC");
                            hwModels.add(model);
                        }
                        adapter.notifyDataSetChanged();
                        tvDashline.setVisibility(View.VISIBLE);
                    }
                    break;
                case FLAG_GET_LOCAL_PHOTO:
                    //从相册获取
                    try {
                        getContentResolver();
                        // 照片的原始资源地址
                        Uri originalUri = data.getData();
                        String fileFullName=originalUri.toString();
                        // The name is the last segment of the content URI plus .jpg, so a URI
                        // ending in /42 gives 42.jpg. A failed copy is only logged, and setModel
                        // still runs on the target path.
                        String fileName = fileFullName.substring(fileFullName.lastIndexOf("/") + 1, fileFullName.length()) + ".jpg";//  原始文件名
                        try {
                            FileHelper.copyFile(GetPathFromUri4kitkat.getPath(this, originalUri), FileHelper.PATH_CACHE + "homework/"+fileName);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        setModel(FileHelper.PATH_CACHE + "homework/"+fileName,FileHelper.PATH_CACHE + "thumb/"+fileName);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case FLAG_GET_CAMERA_PHOTO://拍照获取图片
                    // The camera wrote the full image to fileName through EXTRA_OUTPUT, so data is
                    // not read here.
                    setModel(FileHelper.PATH_CACHE + "homework/"+fileName,FileHelper.PATH_CACHE + "thumb/"+fileName);
                    break;
                default:
                    break;
            }
        }
        // Runs for any result code. Only SELECT_CLASS and SELECT_STUDENT start a publish, and
        // trimmed text is sent.
        if (requestCode==SELECT_OBIECT && data != null){//选择对象界面返回
            String content = etPublishInput.getText().toString().trim();
            String id=data.getStringExtra("id");//班级ID或者学生ID
            switch (resultCode) {
                case SELECT_CLASS:
                    // A class choice posts to the schoolAssignment endpoint with the ids in
                    // mySchoolIds.
                    publishHomework(content, AddressManager.getHost()+"/schoolapp/api/schoolAssignment/saveSchoolAssignment.json","mySchoolIds",id);
                    break;
                case SELECT_STUDENT:
                    // A student choice posts to the api40 endpoint with the ids in studentBaseIds.
                    publishHomework(content, AddressManager.getHost()+"/schoolapp/api40/schoolAssignment/saveSchoolAssignment.json","studentBaseIds",id);
                    break;
                default:
                    break;
            }
        }
    }
    /**
     * Creates the thumbnail first and adds the model only if that succeeds. The grid is refreshed
     * and the dash line shown either way.
     */
    private void setModel(String path,String ThumbfilePath){
        PublishHwModel model = new PublishHwModel();
        try {
            ImageUtils.createImageThumbnail(this, path, ThumbfilePath, 1200, 100);
            model.setName(path.substring(path.lastIndexOf("/") + 1, path.length()));//名称:*.jpg
            model.setThumbfilePath(ThumbfilePath);//保存缩略图路径，文件还是原图
            model.setPath(path);
            model.setType("IMAGE");
            hwModels.add(model);
        } catch (Exception e) {
            e.printStackTrace();
        }
        adapter.notifyDataSetChanged();
        tvDashline.setVisibility(View.VISIBLE);
    }
    /**
     * The dialog offers the camera (avatar_one), the gallery (avatar_two) or cancel. Each choice
     * dismisses the dialog before acting.
     */
    public void getPhotoDialog() {
        dialogGetImg=new DialogGetImg(this,R.style.dialog_style, "", "",
                new DialogGetImg.LeaveMyDialogListener() {
                    @Override
                    public void onClick(View view) {
                        switch (view.getId()) {
                            case R.id.avatar_one:
                                dialogGetImg.dismiss();
                                // The photo is written to a file, so the camera is not started
                                // unless external storage is mounted.
                                if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                                    Util.toastMsg("未检测到SD卡");
                                } else {
                                    try {
                                        // The name is a 14-digit timestamp from the yyyyMMddhhmmss
                                        // pattern, with .jpg added below.
                                        time = "" + DateFormat.format("yyyyMMddhhmmss", Calendar.getInstance(Locale.CHINA));
                                        File dir = new File(FileHelper.PATH_CACHE + "homework/");
                                        // Creates the homework directory if needed, since the
                                        // camera writes straight into it.
                                        if (!dir.exists()) {
                                            dir.mkdirs();
                                        }
                                        Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                        fileName = time + ".jpg";
                                        // 将空格换成 + 号
                                        fileName = fileName.replace(" ", "+");
                                        File file = new File(dir, fileName);
                                        // uploadName keeps the full path, fileName only the name,
                                        // which is what the camera result case rebuilds the path
                                        // from.
                                        uploadName = dir.getPath() + "/" + fileName;
                                        imageUri = Uri.fromFile(file);
                                        // EXTRA_OUTPUT makes the camera save the full image to
                                        // this file instead of returning a small bitmap in the
                                        // result intent.
                                        intentCamera.putExtra(MediaStore.Images.ImageColumns.ORIENTATION, 0);
                                        intentCamera.putExtra(MediaStore.EXTRA_OUTPUT,
                                                imageUri);
                                        startActivityForResult(intentCamera,
                                                FLAG_GET_CAMERA_PHOTO);
                                    } catch (ActivityNotFoundException e) {
                                        Util.toastMsg("没有找到储存目录");
                                    }
                                }
                                break;
                            case R.id.avatar_two:
                                dialogGetImg.dismiss();
                                String IMAGE_TYPE = "image/*";//照片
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

    @Override
    public void onGetMp3(File file, String type, int count) {
        if (hwModels.size()>=4){//总文件不超过4个
            Util.toastMsg("文件总数不超过4个");
        }else {
            PublishHwModel model = new PublishHwModel();
            model.setName(file.getName());//录音文件名
            model.setLongth(count + "");
            model.setPath(file.getAbsolutePath());
            model.setType(type);
            hwModels.add(model);
            adapter.notifyDataSetChanged();
            tvDashline.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClick(int position) {
        PublishHwModel model=hwModels.get(position);
        String type=model.getType();
        switch (type){
            case "IMAGE"://图片
                String name=model.getPath().substring(model.getPath().lastIndexOf("/")+1,model.getPath().length());//名称:jhsdj.jpg
                Intent intent = new Intent(PublishHomeWorkActivity.this, MyNewPicassoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("imgLocalPath", model.getPath());//路径
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case "AUDIO"://语音
                File file=new File(model.getPath());
                if (file.exists()){
                    RecordManger.PlayRecord(this, new File(model.getPath()));
                }
                break;
            case "DOC":
                break;
            case "TEXT":
                break;
        }
    }

    @Override
    public void onDeleteClick(int position) {
        hwModels.remove(position);
        adapter.notifyDataSetChanged();
        if (hwModels.size()==0){
            tvDashline.setVisibility(View.GONE);
        }
    }
}
