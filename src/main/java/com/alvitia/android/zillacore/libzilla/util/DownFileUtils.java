/*
 * Downloads a file into the cache directory, at PATH_CACHE plus a caller path and file name, while
 * a modal dialog shows percent progress, and reports the outcome through DownLoadFileGet. downFile
 * is the entry point: it inflates a fresh dialog with initViews, then either reports fileExist for
 * an already cached file or hands off to downloadFile. downloadFile runs an xUtils POST whose
 * callbacks show, update and dismiss the dialog and delete partial files. The dialog, its view and
 * its progress bar are static, so every instance shares whichever dialog was built last. Two plain
 * HttpURLConnection paths, the blocking DownloadFromUrlToData and the DownloadRecordFile task,
 * also save a URL to the cache, and the task shows and hides the dialog through the handler's
 * message codes.
 */
package com.alvitia.android.zillacore.libzilla.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvitia.android.zillacore.libzilla.R;
import com.alvitia.android.zillacore.libzilla.file.FileHelper;
import com.alvitia.android.zillacore.libzilla.ui.CircleProgressBar;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import org.apache.http.util.ByteArrayBuffer;
import org.xutils.ex.HttpException;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class DownFileUtils {
    Context context;
    Thread thread;
    Runnable runnable;
    /**
     * Set from the response Content-Length by the HttpURLConnection paths; getContentLength
     * returns -1 when the header is absent.
     */
    int fileLength;
    /**
     * The cache file created before the xUtils request. onError, onCancelled and clearCache check
     * it before deleting, so it stays null until downloadFile has run.
     */
    File fileab = null;
    int downedFileLength = 0;
    static View bdialogView;
    /**
     * Static, so dismissDialog and later callbacks act on this one shared dialog; each initViews
     * call replaces it.
     */
    static Dialog bdialog;
    static CircleProgressBar progressBar;
    TextView downloadValue;
    /**
     * Created with the no-argument constructor, so it is bound to the Looper of the thread that
     * builds this object and the dialog changes run there. DownloadRecordFile posts codes 819 and
     * 1092 to it instead of touching the dialog directly.
     */
    Handler handler = new Handler() {

        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // toggle the dialog
                case 819:
                    if (bdialog != null) {
                        if (bdialog.isShowing()) {
                            bdialog.dismiss();
                        } else {
                            bdialog.show();
                        }
                    }
                    break;
                // dismiss the dialog
                case 1092:
                    if (bdialog != null && bdialog.isShowing()) {
                        bdialog.dismiss();
                    }
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Receives the outcome; it may be null, and each call site checks it before use.
     */
    DownLoadFileGet downLoadFileGet;
    DownloadRecordFile recordFile;
    String path;
    String filename;
    /**
     * Handle of the running xUtils request. It is null before the first download and after
     * resetCancel, which makes stopDownload and the back-key handler do nothing.
     */
    org.xutils.common.Callback.Cancelable cancelable;
    static DownFileUtils downFileUtils;

    public void setDownLoadFileGet(DownLoadFileGet downLoadFileGet) {
        this.downLoadFileGet = downLoadFileGet;
    }

    public DownFileUtils(Context context) {
        this.context = context;
    }

    /**
     * Lazily creates one shared instance on the first call and keeps the first Context it was
     * given; contexts passed later are ignored.
     */
    public static DownFileUtils getInstance(Context context) {
        if (downFileUtils == null) {
            downFileUtils = new DownFileUtils(context);
        }
        return downFileUtils;
    }

    /**
     * Builds a new dialog for the given context on each call and stores it in the static fields,
     * replacing any previous one. downloadFile relies on this having run, because it sets the key
     * listener on bdialog and onLoading writes to downloadValue. Touching outside the dialog does
     * not cancel it.
     */
    public void initViews(Context context) {
        bdialogView = (RelativeLayout) LayoutInflater
                .from(context)
                .inflate(
                        R.layout.dialog_loading_value,
                        null);
        bdialog = new Dialog(context,
                R.style.Dialog);
        downloadValue = (TextView) bdialogView.findViewById(R.id.tv_download_value);
        bdialog.addContentView(bdialogView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        bdialog.setCanceledOnTouchOutside(false);
        // On dismissal, any posts of runnable still queued on the handler are dropped.
        bdialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                handler.removeCallbacks(runnable);
            }
        });
    }

    /**
     * Static helper for callers that hold no instance; it acts on the shared dialog and does
     * nothing if none is showing.
     */
    public static void dismissDialog() {
        if (bdialog != null && bdialog.isShowing()) {
            bdialog.dismiss();
        }
    }

    /**
     * Checks PATH_CACHE + path for filename first. A hit calls fileExist and starts no request; a
     * miss starts the POST download. The dialog is inflated either way, but it is only shown
     * later, by onStarted.
     */
    public void downFile(Context context, String downloadFileURL, String path, String filename, DownLoadFileGet downLoadFileGet) {
        this.downLoadFileGet = downLoadFileGet;
        recordFile = new DownFileUtils.DownloadRecordFile();
        initViews(context);
        // path is joined directly to PATH_CACHE and to filename, so it needs a trailing separator:
        // "docs/" with "a.pdf" gives PATH_CACHE + "docs/a.pdf".
        boolean isExist =  FileHelper.fileExist(FileHelper.PATH_CACHE + path, filename);
        if(isExist){
            if(downLoadFileGet!=null){
                downLoadFileGet.fileExist();
            }
        }
        else{
            downloadFile(downloadFileURL, path, filename);
        }
    }

    /**
     * Stores path and filename for later deletes, points xUtils at the cache file as its save
     * target, then issues the request and keeps the returned Cancelable for stopDownload.
     */
    private void downloadFile(String url, final String path, final String filename) {
        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("wd", "xUtils");
        this.path = path;
        this.filename = filename;
        params.setSaveFilePath(FileHelper.PATH_CACHE + path + filename);
        try {
            // Creates the target before the request so the error and cancel handlers have a file
            // to check. A failure here is only printed, and fileab keeps its previous value.
            fileab = FileHelper.createFile(FileHelper.PATH_CACHE + path, filename);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Returning true consumes every key, so the dialog never closes on back by itself.
        // Instead, back dismisses the dialog, cancels the request and clears cancelable, but only
        // while a request is live and not already cancelled.
        bdialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_BACK:
                        // cancel downLoad
                        if (null != cancelable && !cancelable.isCancelled()) {
                            bdialog.dismiss();
                            stopDownload();
                            resetCancel();
                        }
                        break;

                    case KeyEvent.KEYCODE_HOME:
                        break;
                    default:
                        break;
                }
                return true;
            }
        });
        // xUtils calls onStarted and onLoading, then onSuccess, onError or onCancelled, and
        // onFinished last. The dialog is shown in onStarted and dismissed in onFinished, and
        // onError also dismisses it early.
        cancelable = x.http().post(params, new org.xutils.common.Callback.ProgressCallback<File>() {
            @Override
            public void onSuccess(File result) {
                if(downLoadFileGet!=null){
                    downLoadFileGet.getFile(result);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                try {
                    // A failed request can leave a partial or empty file, so it is removed first;
                    // downLoadFileGet is not called on error.
                    if (fileab.exists()) {
                        FileHelper.deleteFile(FileHelper.PATH_CACHE + path, filename);
                    }
                    if (ex instanceof HttpException) { // 网络错误
                        HttpException httpEx = (HttpException) ex;
                        int responseCode = httpEx.getCode();
                        String responseMsg = httpEx.getMessage();
                        String errorResult = httpEx.getResult();
                        // Only HTTP failures produce a toast; other errors just close the dialog.
                        Util.toastMsg("网络不佳，请重新加载！");
                        if (bdialog != null && bdialog.isShowing()) {
                            bdialog.dismiss();
                        }
                    } else { // 其他错误
                        if (bdialog != null && bdialog.isShowing()) {
                            bdialog.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onCancelled(org.xutils.common.Callback.CancelledException cex) {
                // Cancellation deletes through fileab directly and reports nothing to
                // downLoadFileGet.
                if (fileab.exists()) {
                    fileab.delete();
                }
            }

            @Override
            public void onFinished() {
                if (bdialog != null && bdialog.isShowing()) {
                    bdialog.dismiss();
                }
            }

            @Override
            public void onWaiting() {

            }

            @Override
            public void onStarted() {
                if (bdialog != null && !bdialog.isShowing()) {
                    bdialog.show();
                }
            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
                // Multiplying before dividing keeps the long arithmetic precise: current 512 of
                // total 2048 gives 51200 / 2048 = 25, shown as "25%". No percentage is shown
                // while total is 0 or unknown.
                if (total <= 0) {
                    return;
                }
                long value = (100 * current) / total;
                downloadValue.setText(value + "%");
            }
        });
    }

    /**
     * Cancelling makes xUtils call onCancelled, which deletes the partial file; this does nothing
     * when no request is held or it was already cancelled.
     */
    public void stopDownload() {
        if (null != cancelable && !cancelable.isCancelled()) {
            cancelable.cancel();
        }
    }

    /**
     * @return the cancelable
     */
    public org.xutils.common.Callback.Cancelable getCancel() {
        return cancelable;
    }

    /**
     * reset cancel
     */
    public void resetCancel() {
        cancelable = null;
    }

    /**
     * Deletes the target of the last downloadFile, whether complete or not; does nothing before
     * any download.
     */
    public void clearCache() {
        if (null != fileab && fileab.exists()) {
            FileHelper.deleteFile(FileHelper.PATH_CACHE + path, filename);
        }
    }

    /**
     * Copies is to fout in chunks of up to 4096 bytes until read returns -1. For example, a
     * 10000-byte body may arrive as 4096, 4096 and 1808 bytes. Neither stream is closed here, so
     * the caller closes fout.
     */
    public void getBytesFromStream(InputStream is, FileOutputStream fout) throws IOException {
        int size = 4096;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] buf = new byte[size];
        while (true) {
            int len = is.read(buf, 0, size);
            if (len == -1) {
                break;
            }
            fout.write(buf, 0, len);
        }
    }

    /**
     * Blocking GET that buffers the whole body in memory one byte at a time, then writes it to
     * PATH_CACHE + path + fileName. Because it blocks, it must not run on the main thread. It
     * returns null on any IOException, including a connect or read timeout after 10 seconds.
     */
    public File DownloadFromUrlToData(final String serverUrl, final String path, final String fileName, final Context context) {
        File file = null;
        try {
            URL url = new URL(serverUrl);
            HttpURLConnection urlCon = (HttpURLConnection) url.openConnection();
            urlCon.setConnectTimeout(10000);
            urlCon.setReadTimeout(10000);
            long break_time = System.currentTimeMillis();
            Log.d("FileDownloader", "download begining");
            Log.d("FileDownloader", "download url:" + url);
            Log.d("FileDownloader", "downloaded file name:" + fileName);
            /* 下载文件 */
            URLConnection ucon = urlCon;
            fileLength = ucon.getContentLength();
            // 从服务器那获取一个输入流
            InputStream is = ucon.getInputStream();
            BufferedInputStream bis = new BufferedInputStream(is);
            ByteArrayBuffer baf = new ByteArrayBuffer(1024);
            int current = 0;
            while ((current = bis.read()) != -1) {
                downedFileLength += current;
                baf.append((byte) current);
            }
            FileHelper.createFile(FileHelper.PATH_CACHE + path);
            /** 保存文件 */
            file = new File(FileHelper.PATH_CACHE + path + fileName);
            FileOutputStream fout = new FileOutputStream(file);
            fout.write(baf.toByteArray());
            fout.close();

        } catch (IOException e) {
            Log.d("ImageManager", "Error: " + e);
            file = null;
        }
        return file;
    }

    /**
     * Expects three parameters: the URL, the cache subpath and the file name. It streams the body
     * straight to the file with getBytesFromStream and passes the file, or null on failure, to
     * downLoadFileGet.getFile on the main thread.
     */
    public class DownloadRecordFile extends AsyncTask<String, Integer, File> {
        protected void onPreExecute() {
            super.onPreExecute();
            handler.sendEmptyMessage(819);
        }

        @Override
        protected File doInBackground(String... params) {
            File file = null;
            try {
                URL url = null;
                url = new URL(params[0]);
                HttpURLConnection urlCon = (HttpURLConnection) url.openConnection();
                // Asking for the identity encoding stops transparent gzip, so getContentLength
                // reports the real byte count rather than -1.
                urlCon.setRequestProperty("Accept-Encoding", "identity");
                urlCon.setConnectTimeout(10000);
                urlCon.setReadTimeout(10000);
                // Reset here because these fields are shared with DownloadFromUrlToData and with
                // earlier runs.
                fileLength = 0;
                downedFileLength = 0;
                long break_time = System.currentTimeMillis();
                Log.d("FileDownloader", "download begining");
                Log.d("FileDownloader", "download url:" + url);
                Log.d("FileDownloader", "downloaded file name:" + params[2]);
			    /* 下载文件 */
                URLConnection ucon = urlCon;
                fileLength = ucon.getContentLength();
			    /* 从服务器那获取一个输入流 */
                InputStream is = ucon.getInputStream();
                FileHelper.createFile(FileHelper.PATH_CACHE + params[1]);
                /** 保存文件 */
                file = new File(FileHelper.PATH_CACHE + params[1] + params[2]);
                FileOutputStream fout = new FileOutputStream(file);
			    /* 将输入流写到本地文件 **/
                getBytesFromStream(is, fout);
                fout.close();

            } catch (IOException e) {
                Log.d("ImageManager", "Error: " + e);
                file = null;
            } catch (Exception e) {
                e.printStackTrace();
                file = null;
            }
            return file;
        }

        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
        }

        protected void onPostExecute(File result) {
            handler.sendEmptyMessage(1092);
            if (null != downLoadFileGet) {
                downLoadFileGet.getFile(result);
            }
        }
    }

    /**
     * getFile receives null when the AsyncTask download fails, while the xUtils path calls it only
     * on success. fileExist replaces the download when the file is already cached.
     */
    public interface DownLoadFileGet {
        void getFile(File file);
        void fileExist();
    }
}
