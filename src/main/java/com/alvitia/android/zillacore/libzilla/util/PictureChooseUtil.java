/*
 * Launches the system image picker or the camera for a result and returns a Uri to a timestamped
 * JPEG path, after checking that external storage is mounted. When storage is absent, both methods
 * show a toast and return null without launching anything. The caller reads the outcome in
 * onActivityResult under the same request code.
 */
package com.alvitia.android.zillacore.libzilla.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.widget.Toast;

import com.alvitia.android.zillacore.libzilla.file.FileHelper;

import java.io.File;
import java.util.Calendar;
import java.util.Locale;

public class PictureChooseUtil {

    /**
     * context must be an Activity, because it is cast to start the picker. The returned Uri names
     * a file under sdcardPath that the pick intent never receives, so the chosen image arrives in
     * the result intent instead. The Uri is assigned before the launch, so it is still returned
     * when no picker app exists.
     */
    public static Uri getLocalPhoto(Context context, int RequestCode, String sdcardPath) {
        Uri imageUri = null;
        if (!Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            Toast.makeText(context, "未检测到SD卡", Toast.LENGTH_LONG).show();
        } else {
            try {
                DateFormat formats = new DateFormat();
                // Names follow yyyyMMddhhmmss on a China-locale calendar, with the hour in 12-hour
                // form, plus ".jpg".
                String photoName = formats.format("yyyyMMddhhmmss", Calendar.getInstance(Locale.CHINA)) + "";
                File vFile = new File(sdcardPath);
                if (!vFile.exists())
                    vFile.mkdirs();
                Intent intentPhoto = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                photoName = photoName + ".jpg";
                // 将文件名中的空格变成“+”
                photoName = photoName.replace(" ", "+");
                // 自定义文件名，设置图片名称为当前时间
                File vPhotoFile = new File(vFile, photoName);
                String filePath = vFile.getPath() + "/" + photoName;
                imageUri = Uri.fromFile(vPhotoFile);

                ((Activity) context).startActivityForResult(intentPhoto, RequestCode);

            } catch (ActivityNotFoundException e) {
                Toast.makeText(context, "没有找到储存目录", Toast.LENGTH_LONG).show();
            }
        }
        return imageUri;
    }

    /**
     * Unlike getLocalPhoto, this ignores sdcardPath and writes to PATH_CACHE + "img/". The Uri is
     * passed as EXTRA_OUTPUT, so the camera writes the full image to that file and the caller
     * reads it from the returned Uri. The Uri is returned even when no camera app is found, since
     * it is assigned before the launch.
     */
    public static Uri getCameraPhoto(Context context, int RequestCode, String sdcardPath) {
        Uri imageUri = null;
        if (!Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            Util.toastMsg("未检测到SD卡");
        } else {
            try {
                DateFormat formats = new DateFormat();
                String photoName = formats.format("yyyyMMddhhmmss", Calendar.getInstance(Locale.CHINA)) + "";
                String url = FileHelper.PATH_CACHE + "img/";
                File vFile = new File(url);
                if (!vFile.exists())
                    vFile.mkdirs();
                Intent intentCamera = new Intent(
                        MediaStore.ACTION_IMAGE_CAPTURE);
                photoName = photoName + ".jpg";
                // 将文件名中的空格变成“+”
                photoName = photoName.replace(" ", "+");
                // 自定义文件名，设置图片名称为当前时间
                File vPhotoFile = new File(vFile, photoName);
                String filePath = vFile.getPath() + "/" + photoName;
                imageUri = Uri.fromFile(vPhotoFile);
                intentCamera.putExtra(MediaStore.EXTRA_SCREEN_ORIENTATION, 0);

                // 将图片的输出路径加入到Intent中
                intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                ((Activity) context).startActivityForResult(intentCamera, RequestCode);
            } catch (ActivityNotFoundException e) {
                Util.toastMsg("没有找到储存目录");
            }
        }
        return imageUri;
    }
}
