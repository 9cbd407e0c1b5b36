/*
 * Shows one news item in full. onCreate sets the layout, injects the views, and calls initViews,
 * which takes the list item passed in the "model" extra and requests its detail from the service.
 * On a success response, the title and date come from the passed item, while the HTML body is
 * loaded into a WebView with JavaScript on and this activity's interface exposed as imagelistner.
 * After each page finishes, a script makes every image call openImage, which downloads the file
 * into the cache's bigShot/img/ folder and opens MyNewPicassoActivity on it.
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
import com.alvitia.android.zillacore.libzilla.util.DateUtils;
import com.alvitia.android.zillacore.libzilla.util.DownFileUtils;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;

import java.io.File;
import java.io.IOException;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.MyNewPicassoActivity;
import org.lannerel.android.School.module.big_shot.model.BigShotNewsDetailModel;
import org.lannerel.android.School.module.big_shot.model.BigShotNewsItemModel;
import org.lannerel.android.School.util.AuthUtil;

import retrofit.RetrofitError;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class FutureStarNoticeDetailActivity extends BaseActivity {
    @InjectView(R.id.tv_app_title)
    TextView tvAppTitle;
    @InjectView(R.id.tv_big_shot_news_title)
    TextView tvBigShotNewsTitle;
    @InjectView(R.id.tv_big_shot_news_date)
    TextView tvBigShotNewsDate;
    @InjectView(R.id.tv_big_shot_news_content)
    WebView tvBigShotNewsContent;
    /**
     * Item handed over by the list screen; besides giving the id, it is read again in onNext for
     * the title and date.
     */
    BigShotNewsItemModel model;
    /**
     * Stays null when no model extra was given, and is then sent to the request as null.
     */
    private String matchNewsId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_shot_news_detail);
        // Must follow setContentView so the annotated ids can be found in the inflated layout.
        ButterKnife.inject(this);
        initViews();
    }

    private void initViews() {
        tvAppTitle.setText(getResources().getString(R.string.big_shot_future_title));
        model= (BigShotNewsItemModel) getIntent().getSerializableExtra("model");
        if (model!=null){
            matchNewsId=model.getMatchNewsId();
        }
        getDate();
    }

    public void getDate(){
        dialogLoading.startLodingDialog();
        // Requests the detail for matchNewsId with auth, device type, release type and app
        // version; results are delivered on the main thread so the callbacks can touch views.
        service.toMatchNewsDetail(AuthUtil.getAuth(),matchNewsId,PropertiesManager.get("deviceType"),PropertiesManager.get("releaseType"), VersionUtils.getInstance(this).getVersionName())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BigShotNewsDetailModel>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        dialogLoading.startLodingDialog();
                    }

                    @Override
                    public void onCompleted() {
                        dialogLoading.stopLodingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialogLoading.stopLodingDialog();
                        NetErrorUtil.tostError((RetrofitError) e);
                    }

                    @Override
                    public void onNext(BigShotNewsDetailModel bigShotNewsDetailModel) {
                        // Only code "1000" with a non-null body updates the screen; any other
                        // response leaves the views blank and shows no message.
                        if ("1000".equals(bigShotNewsDetailModel.getCode())&& bigShotNewsDetailModel.getVo()!=null) {
                            final String mimetype = "text/html; charset=UTF-8";
                            final String encoding = "UTF-8";
                            tvBigShotNewsTitle.setText(model.getNewsTitle());
                            // The date shown is the passed item's modifyDt, formatted as
                            // "yyyy-MM-dd HH:mm", not a value from the detail response.
                            tvBigShotNewsDate.setText(DateUtils.getDate(model.getModifyDt(),"yyyy-MM-dd HH:mm"));
                            tvBigShotNewsContent.getSettings().setDefaultTextEncodingName(encoding);
                            tvBigShotNewsContent.getSettings().setJavaScriptEnabled(true);
                            // The HTML string from the response is loaded with no base URL and no
                            // history URL, decoded as UTF-8.
                            tvBigShotNewsContent.loadDataWithBaseURL(null, bigShotNewsDetailModel.getVo().getNewsContent(), mimetype, encoding, null);
                            // The name must match window.imagelistner in the script from
                            // addImageClickListner, or image clicks reach nothing.
                            tvBigShotNewsContent.addJavascriptInterface(new JavascriptInterface(FutureStarNoticeDetailActivity.this), "imagelistner");
                            tvBigShotNewsContent.setWebViewClient(new MyWebViewClient());
                        }
                    }
                });
    }

    /**
     * Both the back icon and the title close the screen; other ids are ignored.
     */
    @OnClick({R.id.iv_app_back, R.id.tv_app_title})
    void onTabMethod(View view) {
        switch (view.getId()) {
            case R.id.iv_app_back:
                finish();
                break;
            case R.id.tv_app_title:
                this.finish();
                break;
            default:
                break;
        }
    }

    /**
     * Keeps the default URL handling and error handling. It only turns JavaScript on around page
     * loads and adds the image click handlers once a page finishes.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(view, url);
            // Runs after loading so that the img elements exist when the script scans for them.
            addImageClickListner();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }
    /**
     * Object exposed to page scripts; only methods carrying the annotation can be called from
     * JavaScript, and they run on the WebView's own thread, not the main thread.
     */
    public class JavascriptInterface {
        private Context context;
        public JavascriptInterface(Context context) {
            this.context = context;
        }
        @android.webkit.JavascriptInterface
        public void openImage(String img) {
            // img is the src of the clicked image; the name taken from it becomes the file name in
            // the cache folder.
            final String fileName = Util.getPathFileName(img);
            // Names that do not resolve directly inside the image folder are dropped before any
            // download.
            if (!isInImageDir(fileName)) {
                return;
            }
            // The callback reports either an already cached file or the newly downloaded one; both
            // open the viewer on a local path.
            DownFileUtils.getInstance(FutureStarNoticeDetailActivity.this).downFile(FutureStarNoticeDetailActivity.this, img, "bigShot/img/", fileName, new DownFileUtils.DownLoadFileGet() {
                @Override
                public void fileExist() {
                    Intent intent = new Intent(FutureStarNoticeDetailActivity.this, MyNewPicassoActivity.class);
                    Bundle bundle = new Bundle();
                    // Rebuilds the same path the download targets, from the cache root, the folder
                    // and the checked name.
                    bundle.putSerializable("imgLocalPath",FileHelper.PATH_CACHE+ "bigShot/img/" + fileName);
                    intent.putExtras(bundle);
                    startActivity(intent);

                }

                @Override
                public void getFile(File file) {
                    // A null file means nothing was obtained, so no viewer is opened.
                    if (file!=null){
                        Intent intent = new Intent(FutureStarNoticeDetailActivity.this, MyNewPicassoActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("imgLocalPath", file.getAbsolutePath());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                    }
            });
    }}
    /**
     * Accepts a name only when, after canonical resolution, its parent is exactly the image
     * folder. For example, "a.png" passes, while "sub/a.png" (parent is sub) and "../a.png"
     * (parent is above the folder) fail. Null, empty and I/O failures also return false.
     */
    private boolean isInImageDir(String fileName) {
        if (fileName == null || fileName.length() == 0) {
            return false;
        }
        try {
            File base = new File(FileHelper.PATH_CACHE + "bigShot/img/").getCanonicalFile();
            File target = new File(base, fileName).getCanonicalFile();
            return base.equals(target.getParentFile());
        } catch (IOException e) {
            return false;
        }
    }
    private void addImageClickListner() {
        if (tvBigShotNewsContent!=null) {
            // Sets onclick on every img present when the script runs, passing its src to
            // openImage; images added to the page later get no handler.
            tvBigShotNewsContent.loadUrl("javascript:(function(){" +
                    "var objs = document.getElementsByTagName(\"img\"); " +
                    "for(var i=0;i<objs.length;i++)  " +
                    "{    objs[i].onclick=function()  " +
                    "    {          window.imagelistner.openImage(this.src);  " +
                    "    }  }" +
                    "})()");
        }
    }
}
