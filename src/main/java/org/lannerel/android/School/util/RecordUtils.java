/*
 * Records MP3 clips while a view is held down. A down event creates a timestamp-named file in the
 * cache folder, starts an MP3Recorder and schedules a one-second tick that counts elapsed seconds
 * in countTime. An up event stops the recorder and hands the file, the AUDIO type and the seconds
 * to the registered listener. recordMp3 writes to homework/ with a 60-second cap. recordBigShotMp3
 * writes to bigshot/ with a 300-second cap and ignores repeated presses within 500 ms. A clip
 * released before the first tick is stopped without being delivered.
 */
package org.lannerel.android.School.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.alvitia.android.zillacore.libzilla.file.FileHelper;
import com.alvitia.android.zillacore.libzilla.util.AudioRecorder2Mp3Util;
import com.alvitia.android.zillacore.libzilla.util.Util;

import java.io.File;
import java.io.IOException;

import org.ginryan.lameslab.mp3encoder.MP3Recorder;
import org.joda.time.DateTime;
import org.lannerel.android.School.R;

public class RecordUtils {
    Activity context;
    /**
     * Replaced on every accepted down event, so one instance tracks only the most recent clip.
     */
    File mp3File;
    OnGetMp3FileListener onGetMp3FileListener;
    /**
     * Receives the finished file, a type tag (FILETYPEAUDIO at both call sites) and the whole
     * seconds counted by the tick.
     */
    public interface OnGetMp3FileListener {
        public void onGetMp3(File mp3, String mp3Type, int recordTime);
    }

    AudioRecorder2Mp3Util util;
    MP3Recorder mp3Recorder;
    TextView textView;
    View dialogView;
    TextView test;
    AlertDialog dialog;


    public static final String FILETYPETEXT = "TEXT";
    public static final String FILETYPEIMAGE = "IMAGE";
    public static final String FILETYPEVIDEO = "VIDEO";
    public static final String FILETYPEAUDIO = "AUDIO";
    public static final String FILETYPEDOC = "DOC";
    /**
     * Reset to 0 on each down event, incremented once per tick, then checked by checkCountTime and
     * reported to the listener.
     */
    int countTime = 0;
    /**
     * The handler field initializer also runs during construction, so the instance must be created
     * on a thread with a Looper, normally the UI thread.
     */
    public RecordUtils (final AudioRecorder2Mp3Util util, final Activity context, final TextView textView) {
        this.util = util;
        this.context = context;
        this.textView = textView;
        dialog = new AlertDialog.Builder(context).create();
        this.dialogView = LayoutInflater.from(context).inflate(R.layout.test, null);
        this.test = (TextView) dialogView.findViewById(R.id.test);
    }
    public void setOnGetMp3FileListener(OnGetMp3FileListener onGetMp3FileListener) {
        this.onGetMp3FileListener = onGetMp3FileListener;
    }

    /**
     * Checked with checkCountTime before a clip is delivered; every assignment in this class sets
     * it to true.
     */
    boolean record_time  = true;
    /**
     * 录音 ，不显示底部弹框界面
     */
    public boolean recordMp3(View view, MotionEvent event){
            try {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Stops parent views from intercepting the rest of this gesture, so the
                        // matching up event reaches this handler.
                        view.getParent().requestDisallowInterceptTouchEvent(true);
                        DateTime dateTime =new DateTime();
                        // The name is the ISO-8601 text of the current DateTime plus .mp3, so each
                        // press gets its own file.
                        String mp3Path= dateTime.toString()+".mp3";
                        try {
                            mp3File = FileHelper.createFile(FileHelper.PATH_CACHE + "homework/", mp3Path);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        mp3Recorder = new MP3Recorder(mp3File);
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                Util.toastMsg("开始录音");
                            }
                        });

                        countTime = 0;
                        // The first tick comes one second after the press; with countTime still 0,
                        // a release before it fails checkCountTime.
                        handler.postDelayed(timeRun, 1000);
                        try {
                            mp3Recorder.start();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        dialog.dismiss();
                        if (mp3Recorder.isRecording()) {
                            // A clip that is too short stops the recorder through clean, and the
                            // listener is not called.
                            if (!checkCountTime() || !record_time) {
                                handler.removeCallbacks(timeRun);
                                clean();
                                break;
                            }
                            // Removing timeRun before stopping keeps a pending tick from counting
                            // or firing after the recording ends.
                            handler.removeCallbacks(timeRun);
                            mp3Recorder.stop();
                            record_time = true;
                            // The listener is called only if the file exists on disk and a
                            // listener has been registered.
                            if (mp3File.exists()) {
                                if (null != onGetMp3FileListener) onGetMp3FileListener.onGetMp3(mp3File, FILETYPEAUDIO, countTime);
                            }
                        }
                        break;
                }
            }catch (Exception e) {
                e.printStackTrace();
            }
        // Returns false so the touch event is not reported as consumed.
        return false;
    }

    //上一次按下录音的时间，用于过滤过快的重复按下
    private static long lastClickTime;
    /**
     * Follows the same flow as recordMp3, but stores the file under bigshot/ and ticks with
     * timebigshotRun. A down event within 500 ms of the last accepted one is ignored: presses at
     * 1000 ms and 1300 ms differ by 300, so the second is ignored. lastClickTime is static, so
     * that window is shared by every RecordUtils instance. An up event always goes to setRecorder.
     */
    public boolean recordBigShotMp3(View view, MotionEvent event) {
        try {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    long currentTime = System.currentTimeMillis();//获取本次点击的时间
                //判断本次点击时间与上一次点击时间间隔是否过短：
                if ( (currentTime - lastClickTime) >= 500) {
                    //更新上一次点击时间
                    lastClickTime = currentTime;
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    DateTime dateTime =new DateTime();
                    String mp3Path= dateTime.toString()+".mp3";
                    try {
                        mp3File = FileHelper.createFile(FileHelper.PATH_CACHE + "bigshot/", mp3Path);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    mp3Recorder = new MP3Recorder(mp3File);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            Util.toastMsg("开始录音");
                        }
                    });

                    countTime = 0;
                    // Schedules the 300-second counter instead of the 60-second one.
                    handler.postDelayed(timebigshotRun, 1000);
                    try {
                        mp3Recorder.start();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                    break;
                case MotionEvent.ACTION_UP:
                    setRecorder();
                    break;
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private boolean checkCountTime() {
        // A count of 0 means release came before the first one-second tick.
        if(countTime < 1) {
            Util.toastMsg("录音时间太短哦！");
            return false;
        }
        return true;
    }

    /**
     * Does nothing when there is no recorder or it has already stopped; a running recorder is
     * stopped and the field cleared without notifying the listener.
     */
    public void clean() {
        if (null != mp3Recorder && mp3Recorder.isRecording()) {
            mp3Recorder.stop();
            mp3Recorder = null;
        }
    }

    /**
     * Called on release and when the 300-second cap is reached. A clip failing checkCountTime is
     * discarded through clean; otherwise the recorder is stopped and the file goes to the
     * listener.
     */
    public void setRecorder() {
        dialog.dismiss();
        if (null != mp3Recorder && mp3Recorder.isRecording()) {
            if (!checkCountTime() || !record_time) {
                handler.removeCallbacks(timebigshotRun);
                clean();
            } else {
                handler.removeCallbacks(timebigshotRun);
                mp3Recorder.stop();
                record_time = true;
                if (mp3File.exists()) {
                    if (null != onGetMp3FileListener) onGetMp3FileListener.onGetMp3(mp3File, FILETYPEAUDIO, countTime);
                }
            }
        }
    }

    /**
     * Used only for post and postDelayed; handleMessage adds nothing beyond the base class.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * On the 301st tick, about five minutes in, shows a toast and calls setRecorder, which stops
     * the recording and delivers the clip to the listener.
     */
    Runnable timebigshotRun = new Runnable() {
        @Override
        public void run() {
            countTime++;
            if (countTime > (5 * 60)) {
                handler.removeCallbacks(timeRun);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Util.toastMsg("录音最多5分钟，请重新录制");
                    }
                });
                setRecorder();
            } else {
                // Reposting itself one second later keeps the count running until a release
                // removes it.
                handler.postDelayed(timebigshotRun, 1000);
            }
        }
    };
    /**
     * On the 61st tick, shows a timeout toast and stops through clean, so a clip over 60 seconds
     * is never passed to the listener.
     */
    Runnable timeRun = new Runnable() {
        @Override
        public void run() {
            countTime++;
            if (countTime > 60) {
                handler.removeCallbacks(timeRun);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Util.toastMsg("录音超时请重新录制");
                    }
                });
                record_time = true;
                clean();
            } else {
                handler.postDelayed(timeRun, 1000);
            }
        }
    };

}
