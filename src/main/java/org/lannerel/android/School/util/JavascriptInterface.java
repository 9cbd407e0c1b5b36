/*
 * Gives WebView JavaScript an openImage method. It downloads the given image URL into the cache
 * folder jsImg/img/ and opens MyNewPicassoActivity on the local copy. The work is posted to a
 * Handler created in the constructor, so it runs on the thread that built this object rather than
 * on the WebView's bridge thread. Both download callbacks pass the local path under the extra key
 * imgLocalPath.
 */
package org.lannerel.android.School.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.alvitia.android.zillacore.libzilla.file.FileHelper;
import com.alvitia.android.zillacore.libzilla.util.DownFileUtils;
import com.alvitia.android.zillacore.libzilla.util.Util;

import java.io.File;

import org.lannerel.android.School.module.MyNewPicassoActivity;

public class JavascriptInterface {
    private Context context;
    private Handler handler;
    public JavascriptInterface(Context context){
        this.context = context;
        // Handler() binds to the constructing thread's Looper, so every Runnable posted from
        // openImage runs on that thread.
        handler = new Handler();
    }

    /**
     * Methods with this annotation are invoked by the WebView on its own background thread, which
     * is why the body only posts work to the handler.
     */
    @android.webkit.JavascriptInterface // js调用android方法
    public void openImage(final String img ) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The local file name is taken from the URL path by Util.getPathFileName, so two
                // URLs ending in the same name share one cached file.
                DownFileUtils.getInstance(context).downFile(context, img, "jsImg/img/", Util.getPathFileName(img), new DownFileUtils.DownLoadFileGet() {

                    @Override
                    public void getFile(File file) {
                        // When the download yields a null file, the viewer is not started and no
                        // error is shown.
                        if (file != null) {
                            Intent intent = new Intent(context, MyNewPicassoActivity.class);// 跳转到图片查看页
                            Bundle bundle2 = new Bundle();
                            bundle2.putSerializable("imgLocalPath", file.getAbsolutePath());// 图片数据传递(路径)
                            intent.putExtras(bundle2);
                            context.startActivity(intent);

                        }
                    }

                    @Override
                    public void fileExist() {
                        Intent intent = new Intent(context, MyNewPicassoActivity.class);// 跳转到图片查看页
                        Bundle bundle2 = new Bundle();
                        // When the file already exists, the path is rebuilt from the cache root,
                        // the same jsImg/img/ folder and the same file name used in the download
                        // request.
                        bundle2.putSerializable("imgLocalPath", (FileHelper.PATH_CACHE + "jsImg/img/" + Util.getPathFileName(img)));// 图片数据传递(路径)
                        intent.putExtras(bundle2);
                        context.startActivity(intent);
                    }
                });

            }
        });
    }
}
