/*
 * Lets the user build a growth album from a name plus images taken with the camera or picked on
 * the device, then uploads them in one multipart request. Adding goes getPhotoDialog, then
 * startActivityForResult, then onActivityResult, then setModel, which makes a thumbnail and
 * appends a PublishHwModel to hwModels; the grid adapter shows that list and onDeleteClick shrinks
 * it. Sending goes uploadHomework, which checks the name and the list and asks for target schools,
 * then publishHomework, which posts every listed file plus a name-to-type JSON and closes the
 * screen on a success code. fileName is kept in saved state so a camera result can still be
 * matched after the activity is recreated.
 */
package org.lannerel.android.School.module.school.grow_photo;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alvitia.android.lib.ui.photo.util.ImageUtils;
import com.alvitia.android.zillacore.libzilla.file.AddressManager;
import com.alvitia.android.zillacore.libzilla.file.FileHelper;
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.util.JsonUtils;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;

import java.io.File;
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
import org.lannerel.android.School.Dialog.DialogUtils;
import org.lannerel.android.School.R;
import org.lannerel.android.School.model.DescModel;
import org.lannerel.android.School.module.MyNewPicassoActivity;
import org.lannerel.android.School.module.main.fragment.model.SchoolTeacherItemModel;
import org.lannerel.android.School.module.main.view.MyGridView;
import org.lannerel.android.School.module.school.adapter.PublishHwAdapter;
import org.lannerel.android.School.module.school.chat.ChatPictureChooseActivity;
import org.lannerel.android.School.module.school.model.PublishHwModel;
import org.lannerel.android.School.util.AuthUtil;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import retrofit.mime.TypedFile;

/**
 * Description:成长相册编辑
 */
public class GrowPhotoAddActivity extends BaseActivity implements PublishHwAdapter.OnClickListener {

    @InjectView(R.id.tv_app_title)
    TextView tvAppTitle;
    @InjectView(R.id.et_grow_photo_add_title)
    EditText etGrowPhotoAddTitle;
    @InjectView(R.id.gv_grow_photo_add)
    MyGridView gvGrowPhotoAdd;
    @InjectView(R.id.tv_dashline)
    TextView tvDashline;
    @InjectView(R.id.iv_grow_photo_add_img)
    ImageView ivGrowPhotoAddImg;
    @InjectView(R.id.tv_grow_photo_add_send)
    TextView tvGrowPhotoAddSend;
    /**
     * Images chosen so far, in display order; the adapter reads this same list, so every add or
     * remove is followed by notifyDataSetChanged.
     */
    private List<PublishHwModel> hwModels = new ArrayList<>();
    PublishHwAdapter adapter;
    /**
     * Name of the pending camera photo; set before the camera starts and read back in
     * onActivityResult, which is why it is saved across recreation.
     */
    String fileName;
    Uri imageUri;
    DialogGetImg dialogGetImg;
    String time;
    /**
     * Request codes for startActivityForResult; onActivityResult acts on the camera and multi-pick
     * codes.
     */
    public static final int FLAG_GET_LOCAL_PHOTO = 0x1022;
    public static final int FLAG_GET_CAMERA_PHOTO = 0x1023;
    public static final int FLAG_GET_LOCAL_PHOTOS = 0x1024;
    /**
     * JSON text mapping each image's file name to its type, rebuilt on each send, for example
     * {"a.jpg":"IMAGE"}.
     */
    String fileTypes = "";
    /**
     * School ids returned by the school chooser; stored here before publishHomework sends them as
     * mySchoolIds.
     */
    private String selectclass;
    SchoolTeacherItemModel model;
    /**
     * Text form of the intent model's id; stays null when no model extra was passed.
     */
    private String teacherIdentityId;
    String uploadName;
    List<TypedFile> files = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grow_photo_add);
        // Injection has to come before initViews, which uses the bound views.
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

    private void initViews() {
        tvAppTitle.setText(getResources().getString(R.string.grow_photo_add_title));
        tvDashline.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        model = (SchoolTeacherItemModel) getIntent().getSerializableExtra("model");
        if (model != null) {
            // Appending "" turns the numeric id into the string sent as a body parameter.
            teacherIdentityId = model.getTeacherIdentityId() + "";
        }
        adapter = new PublishHwAdapter(GrowPhotoAddActivity.this, hwModels);
        gvGrowPhotoAdd.setAdapter(adapter);

        // Grid item and delete clicks come back to onItemClick and onDeleteClick below.
        adapter.setOnClickListener(this);

    }

    @OnClick({R.id.iv_app_back, R.id.tv_app_title, R.id.iv_grow_photo_add_img, R.id.tv_grow_photo_add_send})
    void onClick(View view) {
        switch (view.getId()) {
            // Back and title share a case, so tapping either closes the screen.
            case R.id.iv_app_back:
            case R.id.tv_app_title:
                finish();
                break;
            case R.id.iv_grow_photo_add_img:
                // With nine images listed the chooser dialog is not opened; at eight, one more can
                // still be added this way.
                if (hwModels.size() >= 9) {
                    Util.toastMsg("文件总数不超过9个");
                } else {
                    getPhotoDialog();
                }
                break;
            case R.id.tv_grow_photo_add_send:
                uploadHomework();
                break;
        }
    }

    public void uploadHomework() {

        // The length test uses the untrimmed text, while the trimmed text is what gets sent.
        if (etGrowPhotoAddTitle.getText().toString().length() == 0) {
            Util.toastMsg("请输入相册名称");
            return;
        }

        if (hwModels.size() == 0) {
            Util.toastMsg("请添加相册图片");
            return;
        }

        final String content = etGrowPhotoAddTitle.getText().toString().trim();
        final DialogUtils dialogUtils = new DialogUtils();
        // Sending waits for a school choice; the chooser's callback stores the ids and then starts
        // the upload.
        dialogUtils.showSchoolsDialog(GrowPhotoAddActivity.this, model.getMyTeachSchools());
        dialogUtils.setOnChooseListener(new DialogUtils.OnChooseListener() {
            @Override
            public void onChoose(Dialog dialog, String mySchoolIds, String teacherIdentityId) {
                selectclass = mySchoolIds;
                publishHomework(content, dialog);
            }
        });
    }

    private void publishHomework(String content, final Dialog dialog) {
        try {
            // The loading dialog opens before the request is built, so the outer catch can close
            // it if building fails.
            dialogLoading.startLodingDialog(false);
            RequestParams params = new RequestParams(AddressManager.getHost() + "/schoolapp/api40/growthAlbumBase/saveGrowthAlbumBase.json");
            params.addQueryStringParameter("wd", "xUtils");
            params.addHeader("Authorization", AuthUtil.getAuth());
            params.addBodyParameter("mySchoolIds", selectclass);
            params.addBodyParameter("teacherIdentityId", teacherIdentityId);
            params.addBodyParameter("content", content);
            params.addBodyParameter("deviceType", PropertiesManager.get("deviceType"));
            params.addBodyParameter("releaseType", PropertiesManager.get("releaseType"));
            params.addBodyParameter("currentVersion", VersionUtils.getInstance(this).getVersionName());
            // Multipart is needed because the images are added as file body parameters.
            params.setMultipart(true);

            JSONObject fileJson = new JSONObject();
            files.clear();
            Map<String, TypedFile> map = new HashMap<>();
            if (hwModels != null && hwModels.size() != 0) {
                // Each image becomes part file0, file1 and so on in list order, and its name and
                // type go into fileJson; two images with the same name leave a single JSON entry,
                // since put replaces the value.
                for (int i = 0; i < hwModels.size(); i++) {
                    PublishHwModel model = hwModels.get(i);
                    File file = new File(model.getPath());
                    try {
                        params.addBodyParameter("file" + i, file, null);
                        fileJson.put(model.getName(), model.getType());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // TypedFile copies are also collected in map and the files field; only params
                    // is posted.
                    TypedFile typedFile = new TypedFile(model.getName(), new File(model.getPath()));
                    map.put("file" + i, typedFile);
                    files.add(typedFile);
                }
            }

            fileTypes = fileJson.toString();
            // fileTypes is added after the loop so it covers every image.
            params.addBodyParameter("fileTypes", fileTypes);
            x.http().post(params, new Callback.ProgressCallback<String>() {
                @Override
                public void onWaiting() {
                }

                @Override
                public void onStarted() {
                }

                @Override
                public void onLoading(long total, long current, boolean isDownloading) {
                    // Percent uploaded; for example 512 of 2048 bytes gives 25. No percentage is
                    // shown while total is 0 or unknown.
                    if (total <= 0) {
                        return;
                    }
                    long currentProgress = (current * 100) / total;
                    dialogLoading.showLoading(currentProgress + "%");
                }

                @Override
                public void onSuccess(final String result) {
                    try {
                        // The dialog is closed before parsing, so a reply that fails to parse
                        // still leaves it closed.
                        dialogLoading.stopLodingDialog();
                        DescModel descModel = JsonUtils.fromJson(result, DescModel.class);
                        // Only code "1000" ends the screen, with result code 30; any other code
                        // shows the server's desc and keeps the form for another try.
                        if (descModel.getCode().equals("1000")) {
                            Util.toastMsg(descModel.getDesc());
                            Intent intent = new Intent();
                            setResult(30, intent);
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
                        // Network or server failure shows a toast and closes the progress dialog;
                        // the form stays as it was.
                        Util.toastMsg("文件上传失败");
                        dialogLoading.stopLodingDialog();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onCancelled(CancelledException cex) {
                }

                @Override
                public void onFinished() {
                }
            });
        } catch (Exception e) {
            // A failure while building the request only closes the dialog, with no message shown.
            dialogLoading.stopLodingDialog();
        }
    }

    public void getPhotoDialog() {
        dialogGetImg = new DialogGetImg(this, R.style.dialog_style, "",
                "", new DialogGetImg.LeaveMyDialogListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.avatar_one:// 点击拍摄
                        dialogGetImg.dismiss();
                        // Camera capture is offered only while external storage is mounted;
                        // otherwise a toast is shown.
                        if (Environment.getExternalStorageState().equals(
                                Environment.MEDIA_MOUNTED)) {
                            try {
                                DateFormat df = new DateFormat();
                                // time comes from the "yyyyMMddhhmmss" pattern, giving fourteen
                                // digits that name the photo.
                                time = df.format("yyyyMMddhhmmss", Calendar
                                        .getInstance(Locale.CHINA)) + "";
                                File file;
                                File path = new File(
                                        FileHelper.PATH_CACHE
                                                + "growAlbum/");
                                if (!path.exists()) {
                                    // Creates the growAlbum cache folder on first use so the
                                    // camera has somewhere to write.
                                    path.mkdirs();
                                }
                                Intent intent2 = new Intent(
                                        MediaStore.ACTION_IMAGE_CAPTURE);
                                // fileName becomes time plus ".jpg", and any space in it is turned
                                // into '+'.
                                fileName = time + ".jpg";
                                fileName = fileName.replace(" ", "+");
                                file = new File(path, fileName);
                                uploadName = path.getPath() + "/" + fileName;
                                imageUri = Uri
                                        .fromFile(file);
                                intent2.putExtra("orientation", 0);
                                // EXTRA_OUTPUT makes the camera write to this file, so
                                // onActivityResult rebuilds the same path from fileName instead of
                                // reading the returned data.
                                intent2.putExtra(MediaStore.EXTRA_OUTPUT,
                                        imageUri);
                                startActivityForResult(
                                        intent2,
                                        FLAG_GET_CAMERA_PHOTO); // 采用ForResult打开
                            } catch (ActivityNotFoundException e) {
                                // Reached when no installed app handles the capture intent.
                                Util.toastMsg("没有找到储存目录");
                            }

                        } else {
                            Util.toastMsg("未检测到SD卡");
                        }
                        break;

                    case R.id.avatar_two:// 点击选择图片
                        Intent intent = new Intent(GrowPhotoAddActivity.this, ChatPictureChooseActivity.class);
                        // The picker is told the current count under "number", for example 3 when
                        // three images are listed.
                        intent.putExtra("number", hwModels.size());
                        startActivityForResult(intent, FLAG_GET_LOCAL_PHOTOS);
                        dialogGetImg.dismiss();
                        break;
                    case R.id.avatar_cancel:// 点击取消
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results add nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case FLAG_GET_CAMERA_PHOTO:
                    // This path must match the file built in getPhotoDialog; the thumbnail goes
                    // under thumb/ with the same name.
                    String path = FileHelper.PATH_CACHE + "growAlbum/" + fileName;
                    String ThumbfilePath = FileHelper.PATH_CACHE + "thumb/" + fileName;
                    setModel(path, ThumbfilePath);
                    break;
                case FLAG_GET_LOCAL_PHOTOS:
                    List<String> lists = data.getExtras().getStringArrayList("lists");
                    for (int i = 0; i < lists.size(); i++) {
                        String path0 = lists.get(i);
                        // The thumbnail name is the picked file's last path segment, for example
                        // /x/y/a.jpg gives PATH_CACHE + "thumb/a.jpg".
                        String ThumbfilePath0 = FileHelper.PATH_CACHE + "thumb/" + path0.substring(path0.lastIndexOf("/") + 1, path0.length());
                        setModel(lists.get(i), ThumbfilePath0);
                    }
                    break;
            }
        }
    }

    private void setModel(String path, String ThumbfilePath) {
        PublishHwModel model = new PublishHwModel();
        try {
            // Makes the thumbnail with the arguments 1200 and 100; if this throws, the model is
            // not added, yet the grid is still refreshed and the dash line shown.
            ImageUtils.createImageThumbnail(this, path, ThumbfilePath, 1200, 100);
            // The stored name is the text after the last '/', which is also the key used in
            // fileTypes.
            model.setName(path.substring(path.lastIndexOf("/") + 1, path.length()));
            model.setThumbfilePath(ThumbfilePath);
            model.setPath(path);
            model.setType("IMAGE");
            hwModels.add(model);
        } catch (Exception e) {
            e.printStackTrace();
        }

        adapter.notifyDataSetChanged();
        // The dash line appears after each add attempt; onDeleteClick hides it once the list is
        // empty again.
        tvDashline.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClick(int position) {
        PublishHwModel model = hwModels.get(position);
        Intent intent = new Intent(GrowPhotoAddActivity.this, MyNewPicassoActivity.class);
        Bundle bundle = new Bundle();
        // The preview screen gets the image's local file path, not the thumbnail.
        bundle.putSerializable("imgLocalPath", model.getPath());
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onDeleteClick(int position) {
        // Removing shifts later items down by one, so the position must come from the adapter's
        // current state.
        hwModels.remove(position);
        adapter.notifyDataSetChanged();
        if (hwModels.size() == 0) {
            tvDashline.setVisibility(View.GONE);
        }
    }
}
