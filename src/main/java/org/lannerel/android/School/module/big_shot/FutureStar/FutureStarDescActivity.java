/*
 * Fetches contest text from the server, shows it as HTML in a WebView, and opens tapped images in
 * a full-screen viewer. onCreate inflates the layout, injects the views and calls initViews.
 * initViews picks the title and subscribes to the remote call, and its onNext loads the first
 * item's description, installs a JavaScript bridge and sets a WebViewClient. When the page
 * finishes, addImageClickListner runs a script that makes each img call the bridge's openImage
 * with its src. openImage downloads the image into a cache folder, or reuses a cached copy, and
 * starts MyNewPicassoActivity with the local path.
 */
package org.lannerel.android.School.module.big_shot.FutureStar;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alvitia.android.zillacore.libzilla.api.NetErrorUtil;
import com.alvitia.android.zillacore.libzilla.file.FileHelper;
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.util.DownFileUtils;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;

import java.io.File;
import java.io.IOException;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.MyNewPicassoActivity;
import org.lannerel.android.School.module.big_shot.model.FutureStarItemModel;
import org.lannerel.android.School.module.big_shot.model.FutureStarModel;
import org.lannerel.android.School.util.AuthUtil;

import retrofit.RetrofitError;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 大赛介绍 / 参赛选手须知
 */
public class FutureStarDescActivity extends BaseActivity {

    @InjectView(R.id.tv_app_title)
    TextView tvAppTitle;

    @InjectView(R.id.wv_train)
    WebView wvTrain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitvity_train_desc);
        // Injection must follow setContentView because the views are looked up in the inflated
        // layout; tvAppTitle and wvTrain stay null until this runs.
        ButterKnife.inject(this);

        initViews();

    }

    private void initViews() {
        // Any non-null "type" extra, whatever its value, selects the entrant-notice title, and no
        // extra selects the contest-introduction title; the same request runs in both cases.
        if (getIntent().getStringExtra("type") != null){
            tvAppTitle.setText("参赛选手须知");
        } else {
            tvAppTitle.setText("大赛介绍");
        }

        // Sends the auth token, the deviceType and releaseType properties and the app version
        // name; observeOn moves every callback to the main thread so they can touch views.
        service.toFSMatchBaseList(AuthUtil.getAuth(), PropertiesManager.get("deviceType"),
                PropertiesManager.get("releaseType"), VersionUtils.getInstance(this).getVersionName())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<FutureStarModel>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The loading dialog opens when the subscription starts, and both terminal
                        // paths, onCompleted and onError, close it.
                        dialogLoading.startLodingDialog();
                    }

                    @Override
                    public void onCompleted() {
                        dialogLoading.stopLodingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialogLoading.stopLodingDialog();
                        // Only a RetrofitError gets a network-error toast; any other throwable
                        // just closes the dialog.
                        if (e instanceof RetrofitError) {
                            NetErrorUtil.tostError((RetrofitError) e);
                        }
                    }

                    @Override
                    public void onNext(FutureStarModel futureStarModel) {
                        // Only code "1000" counts as success; any other code shows the server's
                        // desc text instead.
                        if ("1000".equals(futureStarModel.getCode())) {
                            //加载到webView上
                            String content = futureStarModel.getList().get(0).getMatchDesc();
                            String mimetype = "text/html; charset=UTF-8";
                            String encoding = "UTF-8";
                            wvTrain.getSettings().setDefaultTextEncodingName(encoding);
                            // With no base URL and no history URL, the HTML comes only from
                            // content; UTF-8 is set both in the settings and in this call so the
                            // text decodes consistently.
                            wvTrain.loadDataWithBaseURL(null, content, mimetype, encoding, null);
                            wvTrain.getSettings().setJavaScriptEnabled(true);
                            // The bridge name "imagelistner" must match window.imagelistner in the
                            // script injected by addImageClickListner.
                            wvTrain.addJavascriptInterface(new JavascriptInterface(FutureStarDescActivity.this),
                                    "imagelistner");
                            // This client's onPageFinished is what runs the image-click script
                            // once the loaded HTML has rendered.
                            wvTrain.setWebViewClient(new MyWebViewClient());
                        } else {
                            Util.toastMsg(futureStarModel.getDesc());
                        }
                    }
                });

    }

    @OnClick({R.id.iv_app_back, R.id.tv_app_title})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_app_back:
            // A tap on the title closes the screen just as the back button does.
            case R.id.tv_app_title:
                finish();
                break;
            default:
                break;
        }
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // JavaScript is switched on again before the script is injected, because the script
            // only runs with JavaScript on.
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(view, url);
            //添加图片点击事件
            addImageClickListner();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description,
                                    String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    public class JavascriptInterface {
        private Context context;

        public JavascriptInterface(Context context) {
            this.context = context;
        }

        @android.webkit.JavascriptInterface
        public void openImage(String img) {
            // The file name comes from the image URL; the image is fetched only when that name
            // resolves to a file directly inside the cache image folder.
            final String fileName = Util.getPathFileName(img);
            if (!isInsideFolder(FileHelper.PATH_CACHE + "commonweal/img/", fileName)) {
                return;
            }
            // fileExist fires when the file is already cached, so its path is rebuilt from folder
            // plus name; getFile fires after a download and does nothing when the file is null.
            DownFileUtils.getInstance(FutureStarDescActivity.this)
                    .downFile(FutureStarDescActivity.this, img, "commonweal/img/",
                            fileName,

                            new DownFileUtils.DownLoadFileGet() {
                                @Override
                                public void fileExist() {
                                    Intent intent = new Intent(FutureStarDescActivity.this,
                                            MyNewPicassoActivity.class);
                                    Bundle bundle = new Bundle();
                                    //将图片的本地URL传递给查看类
                                    bundle.putSerializable("imgLocalPath",
                                            FileHelper.PATH_CACHE + "commonweal/img/"
                                                    + fileName);
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                }

                                @Override
                                public void getFile(File file) {
                                    if (file != null) {
                                        //下载完成后打开
                                        Intent intent = new Intent(FutureStarDescActivity.this,
                                                MyNewPicassoActivity.class);
                                        Bundle bundle = new Bundle();
                                        //将图片的本地URL传递给查看类
                                        bundle.putSerializable("imgLocalPath",
                                                file.getAbsolutePath());
                                        intent.putExtras(bundle);
                                        FutureStarDescActivity.this.startActivity(intent);
                                    }
                                }
                            });
        }
    }

    /**
     * Canonical paths resolve "." and ".." before comparing. With folder "/c/commonweal/img/",
     * name "a.png" gives "/c/commonweal/img/a.png", which starts with "/c/commonweal/img/" and
     * returns true. Name "../x.png" gives "/c/commonweal/x.png" and returns false. A null or empty
     * name, or any IOException, also returns false.
     */
    private static boolean isInsideFolder(String folder, String name) {
        if (name == null || name.length() == 0) {
            return false;
        }
        try {
            File base = new File(folder).getCanonicalFile();
            File target = new File(base, name).getCanonicalFile();
            // Appending the separator rejects the base folder itself and sibling folders whose
            // names only start with the base name.
            return target.getPath().startsWith(base.getPath() + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * 监听图片点击的js函数
     */
    private void addImageClickListner() {
        // The script sets onclick only on the img elements present when it runs; images added to
        // the page afterwards get no handler.
        if (wvTrain != null) {
            wvTrain.loadUrl("javascript:(function(){" +
                    "var objs = document.getElementsByTagName(\"img\"); " +
                    "for(var i=0;i<objs.length;i++)  " +
                    "{    " +
                    "objs[i].onclick=function()  " +
                    "    {          " +
                    "window.imagelistner.openImage(this.src);   " +
                    "   }  " +
                    "}" +
                    "})()");
        }
    }
}
