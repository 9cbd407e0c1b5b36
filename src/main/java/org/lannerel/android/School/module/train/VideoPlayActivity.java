/*
 * Reads the "path" extra, wires prepare, completion and error listeners on the VideoView, shows
 * the loading dialog, and only then hands the path to the view in one of three forms. Playback
 * starts only from onPrepared, which also closes the dialog; the error listener closes it as well,
 * so the dialog is closed whether playback starts or fails. onPause pauses the view so playback
 * stops when the screen leaves the foreground.
 */
package org.lannerel.android.School.module.train;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import com.alvitia.android.zillacore.libzilla.file.AddressManager;
import com.alvitia.android.zillacore.libzilla.util.Util;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;

/**
 * 视频播放：播放 intent 中 "path" 给出的视频。完整的网络地址按 Uri 播放，本地文件（以 "/" 开头，
 * 如录制的视频）按文件路径播放，服务端给的相对路径拼在图片服务器地址后面（与图片路径相同）；
 * 播放完毕回到上一界面。
 */
public class VideoPlayActivity extends BaseActivity {

    VideoView vvVideoPlay;
    String path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play);
        vvVideoPlay = (VideoView) findViewById(R.id.vv_video_play);
        initViews();
    }

    private void initViews() {
        path = getIntent().getStringExtra("path");
        // A missing or empty extra closes the screen before any listener is set or the dialog is
        // shown.
        if (path == null || "".equals(path)) {
            Util.toastMsg("视频地址无效");
            finish();
            return;
        }
        vvVideoPlay.setMediaController(new MediaController(this));
        vvVideoPlay.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                dialogLoading.stopLodingDialog();
                vvVideoPlay.start();
            }
        });
        vvVideoPlay.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                finish();
            }
        });
        vvVideoPlay.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                dialogLoading.stopLodingDialog();
                Util.toastMsg("视频播放失败");
                finish();
                // Returning true marks the error as handled, so VideoView shows no error dialog of
                // its own and does not call the completion listener.
                return true;
            }
        });
        // Shown before the source is set, because only onPrepared or onError stops it.
        dialogLoading.startLodingDialog();
        if (path.contains("://")) {
            vvVideoPlay.setVideoURI(Uri.parse(path));
        } else if (path.startsWith("/")) {
            vvVideoPlay.setVideoPath(path);
        } else {
            vvVideoPlay.setVideoURI(Uri.parse(AddressManager.getImgHost() + path));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        vvVideoPlay.pause();
    }
}
