/*
 * Runs a one-to-one chat screen: it loads the message history between a sender and a receiver,
 * shows it in a pull-to-refresh list, and sends text, a camera photo or several chosen images.
 * initViews reads who is talking from the launching intent and then calls getRecord, which refills
 * the shared list that the adapter displays. Sending goes through sendText for text or a single
 * file and sendImg for several files; each, after the server accepts, waits one second on a worker
 * thread and posts getRecord back through the handler. Camera and picker results come back through
 * onActivityResult, keyed by the request code the click handler used, and uploadName is saved
 * across recreation so a camera result can still find its file.
 */
package org.lannerel.android.School.module.school.chat.teacher;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alvitia.android.ui.xlistview.XListView;
import com.alvitia.android.zillacore.libzilla.api.NetErrorUtil;
import com.alvitia.android.zillacore.libzilla.file.AddressManager;
import com.alvitia.android.zillacore.libzilla.file.FileHelper;
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.util.BitmapUtils;
import com.alvitia.android.zillacore.libzilla.util.DownFileUtils;
import com.alvitia.android.zillacore.libzilla.util.GetPathFromUri4kitkat;
import com.alvitia.android.zillacore.libzilla.util.JsonUtils;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;
import org.lannerel.android.School.model.DescModel;
import org.lannerel.android.School.module.MyNewPicassoActivity;
import org.lannerel.android.School.module.main.HomeActivity;
import org.lannerel.android.School.module.school.chat.ChatPictureChooseActivity;
import org.lannerel.android.School.module.school.chat.teacher.adapter.TeacherChatRoomAdapter;
import org.lannerel.android.School.module.school.chat.teacher.model.TeacherChatItemModel;
import org.lannerel.android.School.module.school.chat.teacher.model.TeacherChatRecordItemModel;
import org.lannerel.android.School.module.school.chat.teacher.model.TeacherChatRecordModel;
import org.lannerel.android.School.util.AuthUtil;
import org.xutils.http.RequestParams;
import org.xutils.x;

import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.TypedFile;
import retrofit.mime.TypedString;

/**
 * Implements the adapter's OnContentClick so a tap on an image message in a row lands in
 * onClickImage with that row's position.
 */
public class TeacherChatRoomActivity extends BaseActivity implements TeacherChatRoomAdapter.OnContentClick{

    @InjectView(R.id.iv_app_back)
    ImageView ivAppBack;
    @InjectView(R.id.tv_app_title)
    TextView tvAppTitle;
    @InjectView(R.id.iv_app_edit)
    ImageView ivAppEdit;
    @InjectView(R.id.tv_chat_add_file)
    TextView tvChatAddFile;
    @InjectView(R.id.et_chat_cotent)
    EditText etChatCotent;
    @InjectView(R.id.tv_chat_send)
    TextView tvChatSend;
    @InjectView(R.id.ll_chat_file)
    LinearLayout llChatFile;
    @InjectView(R.id.iv_chat_photo)
    ImageView ivChatPhoto;
    @InjectView(R.id.iv_chat_picture)
    ImageView ivChatPicture;
    @InjectView(R.id.xlv_chat_record)
    XListView xlvChatRecord;
    @InjectView(R.id.ll_chat_bottom)
    LinearLayout llChatBottom;

    /**
     * Tracks whether the attachment panel is open; it starts false, so the first tap on the
     * add-file button shows the panel.
     */
    private boolean isShowFile = false;
    /**
     * Request codes for startActivityForResult; onActivityResult switches on them to tell which
     * screen returned.
     */
    public static final int FLAG_GET_LOCAL_PHOTO = 4130;// 本地选择照片
    public static final int FLAG_GET_LOCAL_PHOTOS = 4132;// 本地多选择照片
    public static final int FLAG_GET_CAMERA_PHOTO = 4131;// 照相

    public static final int CROP_CAMERA_BIG_PICTURE = 0x111;
    String time;
    /**
     * Points at the file the camera is told to write; onActivityResult only sends a camera or crop
     * result when this and uploadName are both set.
     */
    Uri imageUri;

    TeacherChatItemModel chatItemModel;
    TeacherChatRoomAdapter adapter;
    String sendId;
    String sendIdentityId;
    String sendIdentity = "TEACHER";
    String messageType;
    String messageContent;

    /**
     * Paging always asks for page 1 and grows pageSize by pageSizeUnit on each pull, so every
     * fetch returns the newest pageSize messages: 10, then 20, then 30.
     */
    int currentPage = 1;
    int pageSize = 10;
    int pageSizeUnit = 10;

    /**
     * The same list object is handed to the adapter, so getRecord changes it in place and then
     * calls notifyDataSetChanged rather than replacing it.
     */
    List<TeacherChatRecordItemModel> list = new ArrayList<>();
    /**
     * Created while the activity is built on the main thread, so runnables posted from the worker
     * threads after sending run on the UI thread, where getRecord may touch views.
     */
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_chat_room);
        ButterKnife.inject(this);
        // After the system recreates the activity, for example while the camera app was in front,
        // the saved path restores uploadName and rebuilds imageUri so the camera result case still
        // passes its null checks.
        if (savedInstanceState != null) {
            uploadName = savedInstanceState.getString("uploadName");
            if (uploadName != null) {
                imageUri = Uri.fromFile(new File(uploadName));
            }
        }
        initViews();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves only the pending upload path; the message list and paging state are rebuilt by
        // getRecord.
        outState.putString("uploadName", uploadName);
    }

    String name;
    String receiverIdentity;
    String receiverIdentityId;
    String sendDt;
    String uploadName;
    String fileName;
    String mySchoolId;
    String jpushType = "";

    private void initViews() {

        // Takes the receiver either from a serialized chat item model or, when that extra is
        // absent, from separate name, receiverIdentity and receiverIdentityId extras; the sender
        // always comes from sendId and sendIdentity.
        chatItemModel = (TeacherChatItemModel) getIntent().getSerializableExtra("chatModel");
        jpushType = getIntent().getStringExtra("jpushType");
        mySchoolId = getIntent().getStringExtra("mySchoolId");
        sendId = getIntent().getStringExtra("sendId");
        // The sender's identity id is the same value as sendId.
        sendIdentityId = sendId;
        // Replaces the "TEACHER" default with the intent extra, which may be null if the caller
        // did not set it.
        sendIdentity = getIntent().getStringExtra("sendIdentity");

        if (chatItemModel != null) {
            tvAppTitle.setText(chatItemModel.getRealName());
            receiverIdentity = chatItemModel.getUserIdentity();
            receiverIdentityId = chatItemModel.getIdentityId();
        } else {
            name = getIntent().getStringExtra("name");
            tvAppTitle.setText(name);
            receiverIdentity = getIntent().getStringExtra("receiverIdentity");
            receiverIdentityId = getIntent().getStringExtra("receiverIdentityId");
        }

        // Integer.valueOf throws NumberFormatException when sendId is null or not a number, so
        // callers must always pass a numeric sendId.
        adapter = new TeacherChatRoomAdapter(this, list, Integer.valueOf(sendId), sendIdentity);
        xlvChatRecord.setAdapter(adapter);
        // Only pulling down at the top is used; older messages load by pulling, never by scrolling
        // to the bottom.
        xlvChatRecord.setPullLoadEnable(false);
        xlvChatRecord.setmHeaderHint("下拉查看记录");
        xlvChatRecord.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                // With no messages loaded a pull does not grow pageSize or fetch again, and
                // stopRefresh is not called from this path.
                if (list.size() != 0) {
                    pageSize = pageSize + pageSizeUnit;
                    getRecord(true);
                }
            }

            @Override
            public void onLoadMore() {

            }
        });
        adapter.setOnContentClick(this);

        getRecord(false);

        // Any "type" extra turns the screen into read-only mode: the input bar is hidden and the
        // title comes from the "title" extra, replacing the one set above.
        if (getIntent().getStringExtra("type") != null) {
            llChatBottom.setVisibility(View.GONE);
            name = getIntent().getStringExtra("title");
            tvAppTitle.setText(name);
        }


    }

    /**
     * isPull is true only for a pull-to-refresh; a fresh load or the reload after sending passes
     * false so the list scrolls to the newest message.
     */
    private void getRecord(final boolean isPull) {

        xlvChatRecord.showRefreshProgress();
        // Sends both sides' identities and ids, sendDt, the fixed page and the current pageSize,
        // plus device type, release type and app version.
        service.toSchoolStationMessageBySenderAndReceicer(AuthUtil.getAuth(), receiverIdentityId, receiverIdentity, sendIdentityId, sendIdentity, sendDt, currentPage, pageSize,
                PropertiesManager.get("deviceType"),
                PropertiesManager.get("releaseType"),
                VersionUtils.getInstance(this).getVersionName(),
                new retrofit.Callback<TeacherChatRecordModel>() {
                    @Override
                    public void success(TeacherChatRecordModel chatRecordModel, Response response) {
                        try {
                            xlvChatRecord.stopRefresh();
                            // Only a code of "1000" updates the list; any other code with a body
                            // shows its desc as a toast, and an empty list in a "1000" reply
                            // leaves the current rows untouched.
                            if (chatRecordModel != null && "1000".equals(chatRecordModel.getCode())) {
                                if (chatRecordModel.getList() != null && chatRecordModel.getList().size() != 0) {
                                    list.clear();
                                    // Copies the server's list in reverse so its last item becomes
                                    // the first row; with three items A, B, C the list shows C, B,
                                    // A.
                                    for (int i = chatRecordModel.getList().size() - 1; i >= 0; i--) {
                                        list.add(chatRecordModel.getList().get(i));
                                    }

                                    // Date headers are worked out after the reversal, since each
                                    // header depends on the row just above it.
                                    setListShowDt();
                                    adapter.notifyDataSetChanged();
                                    // Fewer rows than requested means the server has nothing
                                    // older, so pull-to-refresh is turned off; with pageSize 20
                                    // and 14 rows returned, pulling stops.
                                    if (list.size() < pageSize) {
                                        xlvChatRecord.setPullRefreshEnable(false);
                                    }
                                    // A pull keeps the current position so the user stays near the
                                    // older rows they pulled for.
                                    if (!isPull)
                                        xlvChatRecord.smoothScrollToPosition(xlvChatRecord.getCount() - 1);
                                }


                            } else if (chatRecordModel != null) {
                                Util.toastMsg(chatRecordModel.getDesc());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        try {
                            xlvChatRecord.stopRefresh();
                            NetErrorUtil.tostError(error);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });


    }

    /**
     * Back arrow and title both leave the screen; add-file toggles the attachment panel; send
     * posts the typed text; the photo and picture icons start the camera and the multi-picker.
     */
    @OnClick({R.id.iv_app_back, R.id.tv_chat_add_file, R.id.tv_chat_send, R.id.iv_chat_photo, R.id.iv_chat_picture, R.id.tv_app_title})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_app_back:
            case R.id.tv_app_title:
                // When jpushType is "SCHOOL_STATION_MESSAGE" the screen also starts HomeActivity,
                // which still works after finish because finish only schedules the close.
                if ("SCHOOL_STATION_MESSAGE".equals(jpushType)) {
                    finish();
                    startActivity(new Intent(this, HomeActivity.class));
                } else {
                    finish();
                }
                break;
            case R.id.tv_chat_add_file:
                showFile();
                break;
            case R.id.tv_chat_send:
                // The empty string tells sendText there is no file, so the message goes out as
                // TEXT.
                sendText("");
                break;
            case R.id.iv_chat_photo:
                // The camera writes into external cache storage, so without mounted storage no
                // capture is started.
                if (!Environment.getExternalStorageState().equals(
                        Environment.MEDIA_MOUNTED)) {
                    Util.toastMsg("未检测到SD卡");
                } else {
                    try {
                        DateFormat df = new DateFormat();
                        // The name is the current time as digits with Locale.CHINA, so each
                        // capture gets a new file; a photo within the same second would reuse the
                        // name.
                        time = df.format("yyyyMMddhhmmss",
                                Calendar.getInstance(Locale.CHINA))
                                + "";

                        File dir = new File(FileHelper.PATH_CACHE + "img/");
                        if (!dir.exists()) {
                            dir.mkdirs();
                        }

                        // 相机拍照后的照片存储在 dir 下的 fileName
                        Intent intentCamera = new Intent(
                                MediaStore.ACTION_IMAGE_CAPTURE);
                        fileName = time + ".jpg";
                        // Any space in the name becomes "+"; the digit pattern above puts none
                        // there, so the name stays as formatted.
                        fileName = fileName.replace(" ", "+");

                        File file = new File(dir, fileName);
                        // uploadName holds the full path used later for compressing and sending,
                        // while imageUri hands the same file to the camera app through
                        // EXTRA_OUTPUT.
                        uploadName = dir.getPath() + "/" + fileName;
                        imageUri = Uri.fromFile(file);
                        intentCamera.putExtra(
                                MediaStore.EXTRA_SCREEN_ORIENTATION, 0); // 横向
                        intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                        startActivityForResult(intentCamera,
                                FLAG_GET_CAMERA_PHOTO);

                    } catch (ActivityNotFoundException ex) {
                        Util.toastMsg("没有找到储存目录");
                    }
                }
                break;
            case R.id.iv_chat_picture:
                Intent intent = new Intent(
                        this,
                        ChatPictureChooseActivity.class);
                // The picker returns its chosen paths under "lists", handled in the
                // FLAG_GET_LOCAL_PHOTOS case.
                startActivityForResult(intent, FLAG_GET_LOCAL_PHOTOS);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so nothing is sent and any pending uploadName
        // stays as it was.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case FLAG_GET_LOCAL_PHOTO:
                    try {
                        ContentResolver resolver = getContentResolver();
                        // 照片的原始资源地址
                        Uri originalUri = data.getData();
                        String totalPath = originalUri.toString();
                        // The cache name is the last segment of the URI string plus ".jpg"; a URI
                        // ending in "/42" gives "42.jpg".
                        String imgPath = totalPath.substring(totalPath.lastIndexOf("/") + 1, totalPath.length());
                        imgPath += ".jpg";
                        try {
                            FileHelper.copyFile(GetPathFromUri4kitkat.getPath(this, originalUri), FileHelper.PATH_CACHE + "img/" + imgPath);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The path is sent even when the copy failed, since the inner catch only
                        // prints the error.
                        sendText(FileHelper.PATH_CACHE + "img/" + imgPath);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case FLAG_GET_CAMERA_PHOTO:
                    if (imageUri != null && uploadName != null && !"".equals(uploadName)) {
                        // The photo is compressed with 300 by 300 passed as the size into the
                        // cache img folder, and uploadName is replaced by the path the helper
                        // returns, which is then sent.
                        uploadName = BitmapUtils.compressBitmap(this, FileHelper.PATH_CACHE +"img/",uploadName, 300, 300, false);
                        sendText(uploadName);
                    }
                    break;
                case CROP_CAMERA_BIG_PICTURE:
                    // With no data intent the known uploadName is sent if set; with data the same
                    // path is sent only when the intent has an extras bundle, without the null
                    // checks of the first branch.
                    if (data == null) {
                        if (imageUri != null && uploadName != null && !"".equals(uploadName)) {
                            sendText(uploadName);
                        }
                    } else {
                        Bundle bundle = data.getExtras();
                        if (bundle != null) {
                            sendText(uploadName);
                        }
                    }
                    break;
                case FLAG_GET_LOCAL_PHOTOS://多图本地
                    // data and its extras are read without null checks here, and nothing catches a
                    // failure in this case.
                    Bundle bundle = data.getExtras();
                    ArrayList<String> imgList = bundle.getStringArrayList("lists");
                    sendImg(imgList);
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * fileName is a local path or "" for text only; the typed text is always read and sent as
     * messageContent, even with an image.
     */
    private void sendText(String fileName) {
        messageType = "TEXT";
        messageContent = etChatCotent.getText().toString().trim();
        dialogLoading.startLodingDialog();
        TypedFile file = null;
        // A non-empty path attaches that file and switches the type to IMAGE; the typed text goes
        // along with it.
        if (!"".equals(fileName)) {
            file = new TypedFile(fileName, new File(fileName));
            messageType = "IMAGE";
        }

        service.doSchoolStationMessageEdit(AuthUtil.getAuth(),
                new TypedString(sendIdentity),
                new TypedString(sendIdentityId),
                new TypedString(receiverIdentity),
                new TypedString(receiverIdentityId),
                new TypedString(messageType),
                new TypedString(mySchoolId),
                new TypedString(messageContent),
                file,
                new TypedString(PropertiesManager.get("deviceType")),
                new TypedString(PropertiesManager.get("releaseType")),
                new TypedString(VersionUtils.getInstance(this).getVersionName()),
                new retrofit.Callback<DescModel>() {
                    @Override
                    public void success(DescModel descModel, Response response) {
                        try {
                            dialogLoading.stopLodingDialog();
                            // Only a "1000" code clears the input box and schedules a reload; any
                            // other code with a body just shows its desc, leaving the text for
                            // another try.
                            if (descModel != null && "1000".equals(descModel.getCode())) {
                                Util.toastMsg(descModel.getDesc());
                                etChatCotent.setText("");
                                // A worker thread sleeps one second and then posts
                                // getRecord(false) to the handler, so the reload runs on the UI
                                // thread and scrolls to the bottom.
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            Thread.sleep(1000);
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                        handler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                getRecord(false);
                                            }
                                        });

                                    }
                                }).start();
                            } else if (descModel != null) {
                                Util.toastMsg(descModel.getDesc());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        try {
                            dialogLoading.stopLodingDialog();
                            // A network failure closes the loading dialog and keeps the typed text
                            // in the box.
                            NetErrorUtil.tostError(error);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });

    }


    /**
     * Uploads every chosen image in one multipart POST to the same message-edit endpoint sendText
     * uses, built with xUtils because it carries a variable number of file parts.
     */
    private void sendImg(List<String> imgs) {

        try {
            messageType = "IMAGE";
            dialogLoading.startLodingDialog();
            RequestParams params = new RequestParams(AddressManager.getHost()
                    + "/schoolapp/api40/schoolStationMessage/doSchoolStationMessageEdit.json");
            // Adds a fixed "wd" query parameter with the value "xUtils" to the URL.
            params.addQueryStringParameter("wd", "xUtils");
            params.addHeader("Authorization", AuthUtil.getAuth());
            params.addBodyParameter("sendUserIdentity", sendIdentity);
            params.addBodyParameter("sendUserIdentityId", sendIdentityId);
            params.addBodyParameter("receiveUserIdentity", receiverIdentity);
            params.addBodyParameter("receiveUserIdentityId", receiverIdentityId);
            params.addBodyParameter("messageType", messageType);
            params.addBodyParameter("mySchoolId", mySchoolId);
            // Image batches carry no text, so whatever is typed in the box stays there and is not
            // cleared on success.
            params.addBodyParameter("messageContent", "");
            params.addBodyParameter("deviceType", PropertiesManager.get("deviceType"));
            params.addBodyParameter("releaseType", PropertiesManager.get("releaseType"));
            params.addBodyParameter("currentVersion", VersionUtils.getInstance(this).getVersionName());
            params.setMultipart(true);

            // Files are numbered by position, so three paths become parts "file0", "file1" and
            // "file2"; a null imgs list throws here and the outer catch closes the dialog.
            for (int i = 0;i<imgs.size();i++) {
                String img = imgs.get(i);
                File file = new File(img);
                params.addBodyParameter("file"+i, file, null);
            }

            x.http().post(params, new org.xutils.common.Callback.ProgressCallback<String>() {
                @Override
                public void onSuccess(String s) {
                    try {
                        dialogLoading.stopLodingDialog();
                        // The reply arrives as a raw string and is parsed into DescModel, so the
                        // same "1000" check as sendText applies after parsing.
                        DescModel descModel = JsonUtils.fromJson(s, DescModel.class);
                        if (descModel != null && "1000".equals(descModel.getCode())) {
                            Util.toastMsg(descModel.getDesc());
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        Thread.sleep(1000);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            getRecord(false);
                                        }
                                    });

                                }
                            }).start();
                        } else if (descModel != null) {
                            Util.toastMsg(descModel.getDesc());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Throwable throwable, boolean b) {
                    try {
                        Util.toastMsg("文件上传失败");
                        dialogLoading.stopLodingDialog();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onCancelled(org.xutils.common.Callback.CancelledException e) {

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
                    // total can be 0 or unknown before the size is known; no percentage is shown
                    // then. Example: 512 of 2048 bytes shows "25%".
                    if (total <= 0) {
                        return;
                    }
                    long value = (current * 100) / total;
                    dialogLoading.showLoading(value + "%");
                }
            });

        } catch (Exception e) {
            // Errors while building the request only close the dialog, with no message to the
            // user.
            dialogLoading.stopLodingDialog();
        }

    }

    /**
     * Flips the attachment panel between shown and gone, then flips the flag so the next tap does
     * the opposite.
     */
    private void showFile() {
        if (isShowFile) {
            llChatFile.setVisibility(View.GONE);
        } else {
            llChatFile.setVisibility(View.VISIBLE);
        }
        isShowFile = !isShowFile;
    }


    /**
     * position indexes the shared list directly, so it must be a row index that is valid at the
     * moment of the tap.
     */
    @Override
    public void onClickImage(int position) {
        final TeacherChatRecordItemModel recordItemModel = list.get(position);
        // Downloads the image at the image host plus the message's stored content path into the
        // "chat/img/" cache folder, named by the last part of that path.
        DownFileUtils.getInstance(this).downFile(
                this,
                AddressManager.getImgHost() + recordItemModel.getMessageContent(),
                "chat/img/",
                Util.getPathFileName(recordItemModel.getMessageContent()),
                new DownFileUtils.DownLoadFileGet() {
                    @Override
                    public void fileExist() {
                        Intent intent = new Intent(TeacherChatRoomActivity.this, MyNewPicassoActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("imgLocalPath", FileHelper.PATH_CACHE + "chat/img/"+Util.getPathFileName(recordItemModel.getMessageContent()));
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }

                    @Override
                    public void getFile(File file) {
                        // A null file after a download opens nothing.
                        if(file!=null) {
                            Intent intent = new Intent(TeacherChatRoomActivity.this, MyNewPicassoActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("imgLocalPath", file.getAbsolutePath());
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    }
                });
    }

    /**
     * Sets a date header only on the first row of each group whose sendDt shares the same first 11
     * characters; later rows in the group get "". Because time starts empty, the first row always
     * gets a header.
     */
    private void setListShowDt() {
        String time = "";
        for (TeacherChatRecordItemModel model : list) {
            // substring(0, 11) throws when sendDt is null or shorter than 11 characters, which
            // stops the pass and is caught in getRecord's success handler.
            if (time.equals(model.getSendDt().substring(0, 11))) {
                model.setShowDt("");
            } else {
                time = model.getSendDt().substring(0, 11);
                model.setShowDt(time);
            }
        }
    }
}
