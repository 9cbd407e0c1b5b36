/*
 * Shows one news item: it reads the item passed in the "model" extra, requests that item's detail
 * by its match news id, and renders the returned HTML in a WebView. onCreate calls initViews,
 * which calls getDate. On a successful response, onNext fills the title and date from the passed
 * item and the body from the response, then installs a JavaScript bridge and a WebViewClient. When
 * a page finishes loading, the client injects script that makes every img call the bridge's
 * openImage with its src. openImage checks the URL, gets a local copy under bigShot/img/, and
 * starts MyNewPicassoActivity with that path.
 */
package org.lannerel.android.School.module.big_shot;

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
import java.util.Locale;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.MyNewPicassoActivity;
import org.lannerel.android.School.module.big_shot.model.BigShotNewsDetailModel;
import org.lannerel.android.School.module.big_shot.model.BigShotNewsItemModel;
import org.lannerel.android.School.util.AuthUtil;

import retrofit.RetrofitError;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class BigShotNewsDetailActivity extends BaseActivity {

    @InjectView(R.id.tv_app_title)
    TextView tvAppTitle;
    @InjectView(R.id.tv_big_shot_news_title)
    TextView tvBigShotNewsTitle;
    @InjectView(R.id.tv_big_shot_news_date)
    TextView tvBigShotNewsDate;
    @InjectView(R.id.tv_big_shot_news_content)
    WebView tvBigShotNewsContent;

    /**
     * Stays null when the intent has no "model" extra, and the request is still sent with it.
     */
    private String matchNewsId;

    /**
     * onNext takes the title and modify time from this passed item, not from the detail response.
     */
    BigShotNewsItemModel model;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_shot_news_detail);
        ButterKnife.inject(this);

        // Runs after ButterKnife.inject, so the view fields are already bound.
        initViews();

    }

    private void initViews() {
        tvAppTitle.setText(getResources().getString(R.string.big_shot_news_title));
        // The key "model" matches the extra that the list screen puts on its intent.
        model = (BigShotNewsItemModel) getIntent().getSerializableExtra("model");
        if(model != null)matchNewsId = model.getMatchNewsId();
        // Called even when model is null, in which case the request carries a null id.
        getDate();
    }

    public void getDate(){
        // onStart shows the dialog again. Either onCompleted or onError hides it.
        dialogLoading.startLodingDialog();
        service.toMatchNewsDetail(AuthUtil.getAuth(),matchNewsId,
                PropertiesManager.get("deviceType"),
                PropertiesManager.get("releaseType"),
                VersionUtils.getInstance(this).getVersionName())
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
                        // Only a RetrofitError is passed on for a network error message.
                        if (e instanceof RetrofitError) NetErrorUtil.tostError((RetrofitError)e);
                    }

                    @Override
                    public void onNext(BigShotNewsDetailModel bigShotNewsDetailModel) {
                        // Content is shown only when the code is "1000" and vo is non-null. Any
                        // other response leaves the title, date and body empty.
                        if("1000".equals(bigShotNewsDetailModel.getCode())&&bigShotNewsDetailModel.getVo()!=null){
                            String mimeType = "text/html; charset=UTF-8";
                            String encoding = "UTF-8";
                            tvBigShotNewsTitle.setText(model.getNewsTitle());
                            // The modify time is shown to the minute, using the pattern yyyy-MM-dd
                            // HH:mm.
                            tvBigShotNewsDate.setText(DateUtils.getDate(model.getModifyDt(),"yyyy-MM-dd HH:mm"));
                            // The encoding is set before loadDataWithBaseURL so the HTML string is
                            // read as UTF-8.
                            tvBigShotNewsContent.getSettings().setDefaultTextEncodingName(encoding);
                            tvBigShotNewsContent.getSettings().setJavaScriptEnabled(true);
                            tvBigShotNewsContent.loadDataWithBaseURL(null,bigShotNewsDetailModel.getVo().getNewsContent(),mimeType,encoding,null);
                            // The name "imagelistner" must match window.imagelistner in the script
                            // that addImageClickListner injects.
                            tvBigShotNewsContent.addJavascriptInterface(new JavascriptInterface(BigShotNewsDetailActivity.this),"imagelistner");
                            // This client's onPageFinished is what installs the image click
                            // handlers.
                            tvBigShotNewsContent.setWebViewClient(new MyWebViewClient());
                        }
                    }
                });
    }

    // Attaches a click handler to every image on the page that calls back into openImage
    private void addImageClickListner() {
        // The loop covers only the img elements present when the script runs. Images added to the
        // page later get no handler.
        if(tvBigShotNewsContent!=null) tvBigShotNewsContent.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\"); "
                + "for(var i=0;i<objs.length;i++)  " + "{"
                + "    objs[i].onclick=function()  " + "    {  "
                + "        window.imagelistner.openImage(this.src);  " + "    }"
                + "  }" + "})()");
    }


    /**
     * Both ids have separate cases, but each one just closes the screen.
     */
    @OnClick({R.id.iv_app_back, R.id.tv_app_title})
    void onTabMethod(View view){
        switch (view.getId()){
            case R.id.iv_app_back:
                finish();
                break;
            case R.id.tv_app_title:
                finish();
                break;
            default:
        }
    }






    /**
     * On each page start and finish, JavaScript is switched on before calling super.
     * onPageFinished then runs addImageClickListner, so the handlers are reinstalled after every
     * page load.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Delegating to super keeps the default decision on link navigation.
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(view, url);
            addImageClickListner();

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode,
                                    String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);

        }
    }

    /**
     * Exposed to page script as window.imagelistner. The annotation on openImage is written fully
     * qualified because this class's own name hides android.webkit.JavascriptInterface.
     */
    public class JavascriptInterface {

        private Context context;

        public JavascriptInterface(Context context) {
            this.context = context;
        }

        @android.webkit.JavascriptInterface
        public void openImage(String img) {
            // URLs that fail the check are ignored, and nothing opens.
            if (!isCacheableImage(img)) {
                return;
            }

            // The local file is placed under "bigShot/img/" and named from the URL's file name.
            // The path built in fileExist depends only on that name, so two URLs with the same
            // file name point to the same cached file.
            DownFileUtils.getInstance(BigShotNewsDetailActivity.this).downFile(BigShotNewsDetailActivity.this, img, "bigShot/img/", Util.getPathFileName(img), new DownFileUtils.DownLoadFileGet() {
                @Override
                public void fileExist() {
                    // Used when the file is already cached. The viewer gets the path rebuilt from
                    // FileHelper.PATH_CACHE, the same subfolder and the URL's file name.
                    Intent intent = new Intent(BigShotNewsDetailActivity.this, MyNewPicassoActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("imgLocalPath", FileHelper.PATH_CACHE + "bigShot/img/" + Util.getPathFileName(img));
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

                @Override
                public void getFile(File file) {
                    // If no file comes back, no viewer is opened.
                    if (file != null) {
                        Intent intent = new Intent(BigShotNewsDetailActivity.this, MyNewPicassoActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("imgLocalPath", file.getAbsolutePath());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
            });
        }

        /**
         * Accepts only http or https URLs whose file name, once resolved, sits directly in the
         * cache folder. For example, a name of "../x.png" would resolve to the folder above dir,
         * so the parent check would return false.
         */
        private boolean isCacheableImage(String img) {
            if (img == null) {
                return false;
            }
            // Locale.US keeps the scheme comparison independent of the device language.
            String lower = img.toLowerCase(Locale.US);
            if (!lower.startsWith("http://") && !lower.startsWith("https://")) {
                return false;
            }
            String name = Util.getPathFileName(img);
            if (name == null || name.length() == 0) {
                return false;
            }
            try {
                // Canonical forms resolve ".." segments and links, so equals compares real paths.
                File dir = new File(FileHelper.PATH_CACHE + "bigShot/img/").getCanonicalFile();
                File target = new File(dir, name).getCanonicalFile();
                return dir.equals(target.getParentFile());
            } catch (IOException e) {
                // Any error while resolving the paths rejects the image.
                return false;
            }
        }

    }
}
