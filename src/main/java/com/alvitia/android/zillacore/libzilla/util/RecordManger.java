/*
 * Records microphone audio to a timestamped file in the record cache directory, samples its
 * loudness every 200 ms while recording, and on stop returns the file either as recorded or
 * converted to MP3. It also plays voice files, downloading them first when they are not cached.
 * Playback uses one static MediaPlayer whose play/stop toggle and state listener are shared by
 * every instance. startRecordCreateFile must precede either stop method; both release the recorder
 * and cancel the sampling Runnable that reads it. The Handler is created with the object, so
 * instances need a thread with a Looper.
 */
package com.alvitia.android.zillacore.libzilla.util;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.text.format.DateFormat;

import com.pocketdigi.utils.FLameUtils;
import com.alvitia.android.zillacore.libzilla.file.FileHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Locale;

public class RecordManger {

    /**
     * Static toggle state for PlayRecord: true from a successful start until completion or
     * StopPlayRecord.
     */
    private static boolean isplaying = false;
    private static MediaPlayer mediaPlayer;
    /**
     * Static, so a listener set through any instance receives events from every playback,
     * including static PlayRecord calls.
     */
    private static OnStateListener downloadFileFileStateListener;
    private SoundAmplitudeListen soundAmplitudeListen;

    /**
     * Declared with a return type, so this is an ordinary method rather than a constructor; it
     * only sets context and must be called explicitly.
     */
    public void RecordManger(Context context) {
        this.context = context;
    }

    public void setOnStateListener(OnStateListener downloadFileFileStateListener) {
        this.downloadFileFileStateListener = downloadFileFileStateListener;
    }

    private File file;
    private MediaRecorder mr;
    private Context context;

    /**
     * Does nothing when external storage is not mounted, leaving file as it was. The setters run
     * in the order MediaRecorder requires, source, format, encoder and output, before prepare and
     * start. Failures in createNewFile or prepare propagate as IOException. Sampling begins only
     * after start, since the timer reads the recorder's amplitude.
     */
    public void startRecordCreateFile() throws IOException {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            RecordFileHelper.createSDDir(RecordFileHelper.directoryName);
            String s = FileHelper.PATH_CACHE + RecordFileHelper.directoryName + new DateFormat().format("yyyyMMdd_HHmmss",
                    Calendar.getInstance(Locale.CHINA)) + ".amr";
            file = new File(s);
            mr = new MediaRecorder();
            mr.setAudioSource(MediaRecorder.AudioSource.DEFAULT);// 设置麦克风
            mr.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mr.setAudioEncoder(MediaRecorder.AudioEncoder.DEFAULT);
            mr.setOutputFile(file.getAbsolutePath());

            file.createNewFile();
            mr.prepare();
            mr.start();
            mHandler.post(mUpdateMicStatusTimer);
        }
    }

    /**
     * stop can throw when no audio was captured or recording never started. That exception is
     * caught so that release and the timer removal still run. Removing the timer matters because
     * it dereferences mr, which is now null. Returns the file of the last recording even if stop
     * failed.
     */
    public File stopRecord() {
        try {
            if (mr != null){
                mr.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mr != null) {
            mr.release();
        }
        mr = null;
        mHandler.removeCallbacks(mUpdateMicStatusTimer);
        return file;
    }
    
    public File stopRecordGetMp3(){
        try {
            if (mr != null){
                mr.stop();
            }

        } catch (Exception e) {
            e.printStackTrace();

        }
        if (mr != null) {
            mr.release();
        }
        mr = null;
        mHandler.removeCallbacks(mUpdateMicStatusTimer);
        // Swaps the extension after the last dot: /x/rec/a.amr becomes /x/rec/a.mp3.
        String new_path = file.getAbsolutePath().substring(0, file.getAbsolutePath().lastIndexOf("."))+".mp3";
        Raw2Mp3Thread raw2Mp3Thread = new Raw2Mp3Thread(file.getAbsolutePath(),new_path);
        // run is called directly rather than start, so the conversion finishes on this thread
        // before the File is returned.
        raw2Mp3Thread.run();
        return new File(new_path);
    }
    
    /**
     * Creates the target's directory, converts old_path into path with FLameUtils, then deletes
     * the source. An empty or missing source has length 0, so it is skipped and no MP3 is written.
     */
    class Raw2Mp3Thread extends Thread{
        String old_path;
        String path;
        public Raw2Mp3Thread(String old_path, String path) {
            this.old_path = old_path;
            this.path = path;
            
        }

        @Override
        public void run() {
            super.run();
            // Keeps everything before the last slash: /x/rec/a.mp3 gives /x/rec.
            String drPath = path.substring(0,path.lastIndexOf("/"));
            File file = new File(drPath);
            if (!file.exists()) {
                file.mkdirs();
            }
            if (new File(old_path).length() >= 1) {
                File loveFile = new File(old_path);
                FLameUtils mFLameUtils = new FLameUtils(1, 8000, 96);
                mFLameUtils.raw2mp3(old_path, path);
                loveFile.delete();
            }
        }
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public MediaRecorder getMr() {
        return mr;
    }

    public void setMr(MediaRecorder mr) {
        this.mr = mr;
    }

    public SoundAmplitudeListen getSoundAmplitudeListen() {
        return soundAmplitudeListen;
    }

    public void setSoundAmplitudeListen(SoundAmplitudeListen soundAmplitudeListen) {
        this.soundAmplitudeListen = soundAmplitudeListen;
    }

    /**
     * 下载录音文件并播放
     *
     * @param downloadFileURL 语音路径
     * @param filename        语音名称
     */
    public void downloadFileAndPlay(String downloadFileURL, String filename, Context context) {
        // A cached copy under PATH_CACHE + directoryName plays at once. Otherwise
        // DownloadRecordFile fetches the file in the background and plays it when done. context is
        // stored because the task uses it later.
        this.context = context;
        boolean isExist = RecordFileHelper.checkFile(filename);
        if (isExist) {
            PlayRecord(context, new File(FileHelper.PATH_CACHE + RecordFileHelper.directoryName + filename));
        } else {
            new DownloadRecordFile().execute(downloadFileURL, filename);
        }
    }

    /**
     * 下载录音文件并播放
     *
     * @param downloadFileURL 语音路径
     * @param filename        语音名称
     */
    public void downloadFileAndPlayAndDialog(String downloadFileURL, String filename, Context context) {
        // Same steps as downloadFileAndPlay.
        this.context = context;
        boolean isExist = RecordFileHelper.checkFile(filename);
        if (isExist) {
            PlayRecord(context, new File(FileHelper.PATH_CACHE + RecordFileHelper.directoryName + filename));
        } else {
            new DownloadRecordFile().execute(downloadFileURL, filename);
        }
    }

    /**
     * Takes the URL and the file name. Any exception leaves the result null, which PlayRecord
     * reports to the listener as a failed download.
     */
    public class DownloadRecordFile extends AsyncTask<String, Integer, File> {

        protected File doInBackground(String... params) {
            File file = null;
            try {
                file = RecordFileHelper.DownloadFromUrlToData(params[0], params[1], context);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return file;
        }


        protected void onPostExecute(File result) {
            PlayRecord(context, result);
        }
    }

    /**
     * Works as a toggle. When nothing is playing, it builds a fresh player and plays result;
     * otherwise it stops the current playback and does not start result. State -1 marks a failed
     * download, and 0 is used for both start and stop.
     */
    public static void PlayRecord(Context context, File result) {
        try {

            // without a listener, playback is attempted even for a missing file
            if ((result == null || !result.exists() || result.length() == 0)
                    && null != downloadFileFileStateListener) {
                downloadFileFileStateListener.onState(-1, "下载文件失败");
                return;
            }
            if (null == mediaPlayer) {
                mediaPlayer = new MediaPlayer();
            }
            // The old player is released and replaced so each play begins from an idle
            // MediaPlayer.
            if (isplaying != true) {
                mediaPlayer.release();
                mediaPlayer = null;
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        mediaPlayer.release();
                    }
                });
                // MediaPlayer holds one completion listener, so this one replaces the one above
                // and completion only clears isplaying.
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        isplaying = false;
                    }
                });

                // reset returns the player to its idle state; returning false lets MediaPlayer go
                // on to call the completion listener.
                mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                        mediaPlayer.reset();
                        return false;
                    }
                });
                try {
                    FileInputStream fis;
                    fis = new FileInputStream(result);
                    mediaPlayer.setDataSource(fis.getFD());
                    mediaPlayer.prepare();
                    mediaPlayer.start();
                    // Set only after start succeeds; a failure in setDataSource, prepare or start
                    // is printed and leaves isplaying false.
                    isplaying = true;
                    if (null != downloadFileFileStateListener) {
                        downloadFileFileStateListener.onState(0, "开始播放");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                StopPlayRecord();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Acts only while playing. Nulling the player makes the next PlayRecord build a new one.
     */
    public static void StopPlayRecord() {
        if (isplaying == true && mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            isplaying = false;
            if (null != downloadFileFileStateListener) {
                downloadFileFileStateListener.onState(0, "停止播放");
            }
        }
    }

    public interface OnStateListener {
        void onState(int state, String msg);
    }

    private final Handler mHandler = new Handler();
    /**
     * getMaxAmplitude gives the peak since its last call; dividing by BASE and taking 20·log10
     * gives a rough level. A peak of 6000 gives ratio 10, db 20 and regulation 4. A peak below 600
     * gives ratio 0: log10 returns negative infinity, the int cast makes db Integer.MIN_VALUE, and
     * regulation is clamped to 0. The Runnable reposts itself every 200 ms until a stop method
     * removes it.
     */
    private Runnable mUpdateMicStatusTimer = new Runnable() {
        /* 振幅的基数 */
        private int BASE = 600;
        private int postDelayed = 200;
        /* 反映当前音频大小的刻度 */
        private int RATIO = 5;

        @Override
        public void run() {
            int ratio = mr.getMaxAmplitude() / BASE;
            int db = (int) (20 * Math.log10(Math.abs(ratio)));
            int regulation = db / RATIO;
            if (regulation < 0) {
                regulation = 0;
            }
            if (null != soundAmplitudeListen) {
                soundAmplitudeListen.amplitude(ratio, db, regulation);
            }
            mHandler.postDelayed(mUpdateMicStatusTimer, postDelayed);
        }
    };

    public interface SoundAmplitudeListen {
        void amplitude(int ratio, int db, int regulation);
    }
}
