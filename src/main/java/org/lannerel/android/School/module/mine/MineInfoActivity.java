/*
 * Shows and edits the signed-in user's profile. The model passed in the launch intent fills the
 * header image and the text rows, and each row's tap opens a dialog or picker whose result goes to
 * the server through the shared service. Nickname and address share change(), the password goes
 * through changePassword(), and region first fetches its choices in getRegion() before sending the
 * chosen code. A head photo change runs as a chain of activity results: gallery or camera, then
 * the system crop, then compression, a local save and the upload. Every request starts the loading
 * dialog and stops it in both callbacks, and a row changes only when the response code is "1000".
 */
package org.lannerel.android.School.module.mine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.alvitia.android.lib.ui.photo.PhotoMenu;
import com.alvitia.android.zillacore.libzilla.api.NetErrorUtil;
import com.alvitia.android.zillacore.libzilla.file.AddressManager;
import com.alvitia.android.zillacore.libzilla.file.FileHelper;
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.file.SharedPreferenceService;
import com.alvitia.android.zillacore.libzilla.util.PictureChooseUtil;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.Locale;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.Dialog.DialogUtils;
import org.lannerel.android.School.R;
import org.lannerel.android.School.model.DescModel;
import org.lannerel.android.School.module.main.fragment.model.HomeMineVoModel;
import org.lannerel.android.School.module.mine.model.RegionItemModel;
import org.lannerel.android.School.module.mine.model.RegionModel;
import org.lannerel.android.School.util.AuthUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.TypedFile;
import retrofit.mime.TypedString;

public class MineInfoActivity extends BaseActivity implements PhotoMenu.IPhotoCallBack  {

    /**
     * Request codes for the photo chain. onActivityResult switches on them, so each must stay
     * distinct. RESULT_BACK is the result code handed to the caller on every exit path.
     */
    public static final int FLAG_GET_LOCAL_PHOTO = 4130;
    public static final int FLAG_GET_CAMERA_PHOTO = 4131;
    public static final int CROP_CAMERA_BIG_PICTURE = 4369;
    public static final int CROP_PHOTO_BIG_PICTURE = 4370;
    public static final int RESULT_BACK = 4373;

    /**
     * Sent as the first text part of the head photo upload.
     */
    String fileType = "FILE";

    @InjectView(R.id.tv_app_title) TextView tvAppTitle;
    @InjectView(R.id.civ_mine_info_header) CircleImageView civMineInfoHeader;
    @InjectView(R.id.tv_mine_info_phone) TextView tvMineInfoPhone;
    @InjectView(R.id.tv_mine_info_score) TextView tvMineInfoScore;
    @InjectView(R.id.tv_mine_info_nickname) TextView tvMineInfoNickname;
    @InjectView(R.id.tv_mine_info_change_password) TextView tvMineInfoChangePassword;
    @InjectView(R.id.tv_mine_info_change_region) TextView tvMineInfoChangeRegion;
    @InjectView(R.id.tv_mine_info_change_address) TextView tvMineInfoChangeAddress;

    /**
     * Set from the intent extra "model" in initViews. It may be null, and then no row is filled.
     */
    HomeMineVoModel loginModel;
    PhotoMenu photoMenu;
    /**
     * Timestamp used to name the cache file for the picked or shot photo, so each attempt writes a
     * new file.
     */
    String time;
    //拍照及相册选图后保存图片的uri
    Uri imageUri,photoImageUri;
    /**
     * Path of the cropped file last decoded. It is set in onActivityResult just before the save
     * and upload.
     */
    String uploadName;

    String fileName;
    /**
     * Stays empty within this class, so getRegion sends an empty code.
     */
    String cityCode="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_info);
        // Injection has to follow setContentView so the views exist. It has to precede initViews,
        // which writes to the injected fields.
        ButterKnife.inject(this);
        initViews();
    }

    private void initViews() {
        tvAppTitle.setText(getResources().getString(R.string.mine_info_title));
        loginModel = (HomeMineVoModel) getIntent().getSerializableExtra("model");
        if(loginModel!=null){
            // The head path is appended to the image host, and Picasso loads the result
            // asynchronously into the round header.
            Picasso.with(this).load(AddressManager.getImgHost() + loginModel.getHeadPath()).into(civMineInfoHeader);
            // The phone row comes from preferences under "username", not from the model, with an
            // empty string as fallback.
            tvMineInfoPhone.setText(SharedPreferenceService.getInstance().get("username",""));
            tvMineInfoScore.setText(loginModel.getCredits());
            tvMineInfoNickname.setText(loginModel.getNickName());
            tvMineInfoChangeRegion.setText(loginModel.getRegionName());
            tvMineInfoChangeAddress.setText(loginModel.getAddress());
        }
    }

    /**
     * Every tap on these ids arrives here through the injector. The back arrow and the title both
     * end the screen with RESULT_BACK, the same as the hardware back key in onKeyDown.
     */
    @OnClick({R.id.iv_app_back,R.id.ll_mine_info_nickname, R.id.ll_mine_info_change_password, R.id.ll_mine_info_change_region, R.id.ll_mine_info_change_address
            ,R.id.ll_mine_info_header,R.id.tv_app_title})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_app_back:
                setResult(RESULT_BACK,new Intent());
                finish();
                break;
            case R.id.tv_app_title:
                setResult(RESULT_BACK,new Intent());
                finish();
                break;
            case R.id.ll_mine_info_header:
                // The photo menu is built once and reused. This activity is its callback, so
                // onPhotoClicked or onCameraClicked runs when the user picks a source.
                if (photoMenu == null) {
                    photoMenu = new PhotoMenu(this);
                    photoMenu.setPhotoCallBack(this);
                }
                photoMenu.switchBottom(civMineInfoHeader);
                break;

            case R.id.ll_mine_info_nickname:
                // Type 1 sends the content as the nickname. Any other type sends it as the
                // address.
                change("修改昵称","请输入新昵称",1);
                break;
            case R.id.ll_mine_info_change_password:
                changePassword();
                break;
            case R.id.ll_mine_info_change_region:
                getRegion();
                break;
            case R.id.ll_mine_info_change_address:
                change("修改地址","请输入地址",2);
                break;
        }
    }

    /**
     * Shows an edit dialog, and when the listener reports flag true, sends the text through
     * doUserEdit with the other fields empty. For example, type 1 with "Tom" sends nickname "Tom",
     * region "" and address "". When flag is false, the hint is shown as a toast and nothing is
     * sent.
     */
    private void change(final String title, final String hint, final int type){
        DialogUtils dialogUtils = new DialogUtils();
        dialogUtils.showEdit(this, title, hint, new DialogUtils.OnChangeListener() {
            @Override
            public void onChange(final String content, boolean flag) {
                if(!flag){
                    Util.toastMsg(hint);
                }else{
                    String nickname = "";
                    String address = "";
                    if(type == 1){
                        nickname = content;
                    } else {
                        address = content;
                    }
                    // The loading dialog opened here has to be closed on both outcomes, and each
                    // callback does that first.
                    dialogLoading.startLodingDialog();
                    service.doUserEdit(AuthUtil.getAuth(), nickname, "", address,
                            PropertiesManager.get("deviceType"),
                            PropertiesManager.get("releaseType"),
                            VersionUtils.getInstance(MineInfoActivity.this).getVersionName(),
                            new Callback<DescModel>() {
                                @Override
                                public void success(DescModel descModel, Response response) {
                                    try{
                                        dialogLoading.stopLodingDialog();
                                        if(descModel != null){
                                            // The row is updated only for code "1000". Any other
                                            // code just shows its description and leaves the old
                                            // text. A null body closes the dialog and shows
                                            // nothing.
                                            if("1000".equals(descModel.getCode())){
                                                Util.toastMsg(descModel.getDesc());
                                                if(type == 1){
                                                    tvMineInfoNickname.setText(content);
                                                } else if(type == 2){
                                                    tvMineInfoChangeAddress.setText(content);
                                                }
                                            } else {
                                                Util.toastMsg(descModel.getDesc());
                                            }
                                        }
                                    }catch(Exception e){
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    try{
                                        dialogLoading.stopLodingDialog();
                                        NetErrorUtil.tostError(error);
                                    }catch(Exception e){
                                        e.printStackTrace();
                                    }
                                }
                            });
                }
            }
        });
    }

    /**
     * The dialog passes the old, new and repeated passwords plus a flag and a message. When flag
     * is false, the message is shown and no request is made. Only the old and new passwords are
     * sent.
     */
    private void changePassword(){
        DialogUtils dialogUtils = new DialogUtils();
        dialogUtils.showChangePassword(this, new DialogUtils.OnChangePasswordListener() {
            @Override
            public void onChangePassword(String oldPassword, final String newPassword, String rePassword, boolean flag, final String toast) {
                if(!flag){
                    Util.toastMsg(toast);
                }else{
                    dialogLoading.startLodingDialog();
                    service.doChangePwd(AuthUtil.getAuth(), oldPassword, newPassword,
                            PropertiesManager.get("deviceType"),
                            PropertiesManager.get("releaseType"),
                            VersionUtils.getInstance(MineInfoActivity.this).getVersionName(),
                            new Callback<DescModel>() {
                                @Override
                                public void success(DescModel descModel, Response response) {
                                    dialogLoading.stopLodingDialog();
                                    if(descModel != null){
                                        if("1000".equals(descModel.getCode())){
                                            Util.toastMsg(descModel.getDesc());
                                            // On success the stored password is replaced, so later
                                            // reads of "password" from preferences return the new
                                            // value.
                                            SharedPreferenceService.getInstance().put("password",newPassword);
                                        } else {
                                            Util.toastMsg(descModel.getDesc());
                                        }
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    try{
                                        dialogLoading.stopLodingDialog();
                                        NetErrorUtil.tostError(error);
                                    }catch(Exception e){
                                        e.printStackTrace();
                                    }
                                }
                            });
                }
            }
        });
    }

    /**
     * Runs two requests in sequence. It first fetches the region list and opens the picker only
     * when the list has entries. Picking an item then sends its region code through doUserEdit
     * with the nickname and address empty.
     */
    private void getRegion(){
        dialogLoading.startLodingDialog();
        service.getRegionAddress(AuthUtil.getAuth(), cityCode,
                PropertiesManager.get("deviceType"),
                PropertiesManager.get("releaseType"),
                VersionUtils.getInstance(this).getVersionName(),
                new Callback<RegionModel>() {
                    @Override
                    public void success(RegionModel regionModel, Response response) {
                        try{
                            dialogLoading.stopLodingDialog();
                            if(regionModel != null && "1000".equals(regionModel.getCode())) {
                                // A null or empty list with code "1000" ends here: the loading
                                // dialog is already closed and no picker or toast appears.
                                if (regionModel.getList() != null && regionModel.getList().size() != 0) {
                                    DialogUtils dialogUtils = new DialogUtils();
                                    dialogUtils.showRegion(MineInfoActivity.this, regionModel.getList(), new DialogUtils.OnGetRegionListener() {
                                        @Override
                                        public void onGetRegion(final RegionItemModel model) {
                                            dialogLoading.startLodingDialog();
                                            // A second loading dialog starts here, because the
                                            // first one was stopped when the list arrived.
                                            service.doUserEdit(AuthUtil.getAuth(), "", model.getRegionCode(), "",
                                                    PropertiesManager.get("deviceType"),
                                                    PropertiesManager.get("releaseType"),
                                                    VersionUtils.getInstance(MineInfoActivity.this).getVersionName(),
                                                    new Callback<DescModel>() {
                                                        @Override
                                                        public void success(DescModel descModel, Response response) {
                                                            try{
                                                                dialogLoading.stopLodingDialog();
                                                                if(descModel != null){
                                                                    if("1000".equals(descModel.getCode())){
                                                                        Util.toastMsg(descModel.getDesc());
                                                                        // The server receives the region code, while the row
                                                                        // shows the region name.
                                                                        tvMineInfoChangeRegion.setText(model.getRegionName());
                                                                    } else {
                                                                        Util.toastMsg(descModel.getDesc());
                                                                    }
                                                                }
                                                            }catch(Exception e){
                                                                e.printStackTrace();
                                                            }
                                                        }

                                                        @Override
                                                        public void failure(RetrofitError error) {
                                                            try{
                                                                dialogLoading.stopLodingDialog();
                                                                NetErrorUtil.tostError(error);
                                                            }catch(Exception e){
                                                                e.printStackTrace();
                                                            }
                                                        }
                                                    });
                                        }
                                    });
                                }
                            } else {
                                // A null body shows no toast. The loading dialog was already
                                // stopped above.
                                if(regionModel != null){
                                    Util.toastMsg(regionModel.getDesc());
                                }
                            }
                        }catch(Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        try{
                            dialogLoading.stopLodingDialog();
                            NetErrorUtil.tostError(error);
                        }catch(Exception e){
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void onPhotoClicked() {
        DateFormat df = new DateFormat();
        // The pattern yields fourteen digits, so the file is named by the time of the tap in the
        // cache img folder.
        time = "" + df.format("yyyyMMddhhmmss", Calendar.getInstance(Locale.CHINA));
        // The returned uri is kept so the crop can write into it and the crop result can be read
        // back from the same file.
        photoImageUri = PictureChooseUtil.getLocalPhoto(this, FLAG_GET_LOCAL_PHOTO, FileHelper.PATH_CACHE + "img/" + time + ".jpg");
    }

    @Override
    public void onCameraClicked() {
        DateFormat df = new DateFormat();
        time = "" + df.format("yyyyMMddhhmmss", Calendar.getInstance(Locale.CHINA));
        // The camera writes into imageUri, and the same uri later serves as both the crop input
        // and the crop output.
        imageUri = PictureChooseUtil.getCameraPhoto(this, FLAG_GET_CAMERA_PHOTO, FileHelper.PATH_CACHE + "img/" + time + ".jpg");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the chain simply stops at that step.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case FLAG_GET_LOCAL_PHOTO:
                    // Gallery: the picked image from the intent data is cropped to 300 by 300 into
                    // photoImageUri, and returned data is also requested.
                    cropImageUri(data.getData(), 300, 300, CROP_PHOTO_BIG_PICTURE, photoImageUri, true);
                    break;
                case FLAG_GET_CAMERA_PHOTO:
                    // Camera: the shot file is cropped in place, without returned data.
                    cropImageUri(imageUri, 300, 300, CROP_CAMERA_BIG_PICTURE, imageUri, false);
                    break;
                case CROP_CAMERA_BIG_PICTURE:
                    // The crop wrote to the file behind the uri. The bitmap is decoded from that
                    // path, shrunk by compressImage and shown. It is then saved back over the same
                    // path, and the upload reads that file.
                    if (imageUri != null) {
                        uploadName = imageUri.getPath();
                        Bitmap photo = BitmapFactory.decodeFile(uploadName);
                        photo = compressImage(photo);
                        civMineInfoHeader.setImageBitmap(photo);
                        try {
                            FileHelper.saveBitmap(photo, uploadName);
                            uploadHeader(imageUri, photo);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case CROP_PHOTO_BIG_PICTURE:
                    if (photoImageUri != null) {
                        uploadName = photoImageUri.getPath();
                        Bitmap photo = BitmapFactory.decodeFile(uploadName);
                        photo = compressImage(photo);
                        civMineInfoHeader.setImageBitmap(photo);
                        try {
                            FileHelper.saveBitmap(photo, uploadName);
                            uploadHeader(photoImageUri, photo);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
            }
        }
    }

    private void uploadHeader(final Uri uri, final Bitmap bitmap){
        dialogLoading.startLodingDialog();
        service.updateUserHeadPhoto(AuthUtil.getAuth(), new TypedString(fileType),
                new TypedFile("myFile", new File(uri.toString().split(":")[1])),
                new TypedString(PropertiesManager.get("deviceType")),
                new TypedString(PropertiesManager.get("releaseType")),
                new TypedString(VersionUtils.getInstance(MineInfoActivity.this).getVersionName()),
                new Callback<DescModel>() {
                    @Override
                    public void success(DescModel desc, Response response) {
                        try{
                            dialogLoading.stopLodingDialog();
                            if(desc!=null&& "1000".equals(desc.getCode())){
                                Util.toastMsg(desc.getDesc());
                                // The header was already set before the upload started, and on
                                // success it is set again with the same bitmap.
                                civMineInfoHeader.setImageBitmap(bitmap);
                            }else if(desc!=null){
                                Util.toastMsg(desc.getDesc());
                            }
                        }catch(Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        try{
                            dialogLoading.stopLodingDialog();
                            NetErrorUtil.tostError(error);
                        }catch(Exception e){
                            e.printStackTrace();
                        }
                    }
                });
    }

    //调用系统的裁剪功能
    private void cropImageUri(Uri uri, int outputX, int outputY, int requestCode, Uri targetUri, boolean returnData) {
        // Starts the crop action for a square result with a 1 by 1 aspect. It asks for a JPEG
        // written to targetUri, without face detection. The result comes back to onActivityResult
        // under requestCode.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX,outputY 是剪裁图片的宽高
        intent.putExtra("outputX", outputX);
        intent.putExtra("outputY", outputY);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", returnData);
        intent.putExtra("output", targetUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        startActivityForResult(intent, requestCode);
    }

    /**
     * 降低JPEG质量，将图片压缩到100KB以内
     */
    private Bitmap compressImage(Bitmap image) {

        // Quality starts at 100 and drops by 10 per pass until the encoded size, in whole KB by
        // integer division, is 100 or less. For example, 250 KB at 100 and 140 KB at 90 keep
        // going, and 95 KB at 80 stops. Up to 103423 bytes still passes, since that divides to
        // 100.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 100;
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        while (baos.toByteArray().length / 1024 > 100) {
            baos.reset();
            options -= 10;
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        // The result is decoded from the final JPEG bytes. It is a new bitmap with the same pixel
        // size but the lower quality.
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);
        return bitmap;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first event of a press is handled, so a held key's repeats fall through to the
        // default handling. Like the back arrow, it hands RESULT_BACK to the caller before
        // finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            setResult(RESULT_BACK,new Intent());
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
