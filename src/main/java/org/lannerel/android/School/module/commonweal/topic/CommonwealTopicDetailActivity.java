/*
 * Shows one public-benefit topic as a header (image, title, date, HTML body) above a paged comment
 * list, with a box for writing a comment. onCreate binds the views, then initViews resolves the
 * topic id, puts the inflated header into the list and calls getTopicDetail. The first comment
 * page is requested only from a detail response whose code is "1000", and getListTopic either
 * replaces or appends to the list shared with the adapter. A comment sent through sendComment
 * reloads page one when its response code is "1000". The loading dialog is started before each
 * chain of requests, and the callbacks stop it.
 */
package org.lannerel.android.School.module.commonweal.topic;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.alvitia.android.zillacore.libzilla.api.NetErrorUtil;
import com.alvitia.android.zillacore.libzilla.file.AddressManager;
import com.alvitia.android.zillacore.libzilla.file.FileHelper;
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.util.DownFileUtils;
import com.alvitia.android.zillacore.libzilla.util.LoginUtils;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;

import harmy.library.view.pullview.two.PullToRefreshLayout;
import harmy.library.view.pullview.two.PullableListView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;
import org.lannerel.android.School.model.DescModel;
import org.lannerel.android.School.module.MyNewPicassoActivity;
import org.lannerel.android.School.module.commonweal.model.CommonwealItemModel;
import org.lannerel.android.School.module.commonweal.topic.adapter.TopicCommentAdapter;
import org.lannerel.android.School.module.commonweal.topic.model.TopicCommentItemModel;
import org.lannerel.android.School.module.commonweal.topic.model.TopicCommentModel;
import org.lannerel.android.School.module.commonweal.topic.model.TopicDetailModel;
import org.lannerel.android.School.module.login.LoginActivity;
import org.lannerel.android.School.util.AuthUtil;
import org.lannerel.android.School.util.ShareUtils;
import org.lannerel.android.School.util.WebViewUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 公益话题详情
 */
@SuppressLint("SetJavaScriptEnabled")
public class CommonwealTopicDetailActivity extends BaseActivity {

    @InjectView(R.id.iv_app_back)
    ImageView ivAppBack;
    @InjectView(R.id.iv_app_edit)
    ImageView ivAppEdit;
    @InjectView(R.id.tv_app_title)
    TextView tvAppTitle;
    /**
     * Topic id sent with every request, taken from the intent in initViews.
     */
    String commonwealId;
    @InjectView(R.id.plv_topic_comment)
    PullableListView plvTopicComment;
    @InjectView(R.id.prl_topic_comment)
    PullToRefreshLayout prlTopicComment;
    @InjectView(R.id.et_topic_comment)
    EditText etTopicComment;
    @InjectView(R.id.tv_topic_send)
    TextView tvTopicSend;
    TopicCommentAdapter adapter;
    /**
     * Page index starting at 1, recomputed by getListTopic before each request.
     */
    int currentPage = 1;
    int pageSize = 10;

    /**
     * Header inflated by initTop; it must exist before initViews adds it to the list.
     */
    View topView;
    ImageView ivTopicDetailHead;
    TextView tvTopicDetailTitle;     //公益详情标题
    TextView tvTopicDetailDate;      //公益详情发布日期
    WebView tvTopicDetailContent; //公益详情内容
    LinearLayout llTopicDetailComment;
    LinearLayout llTopicHeader;
    LinearLayout llAppNoComment;

    /**
     * Holds either the intent's model or a copy rebuilt from the detail response that carries only
     * the title and the id.
     */
    CommonwealItemModel model;
    TopicDetailModel tmodel;
    /**
     * The adapter receives this same instance; callbacks change it in place and then call
     * notifyDataSetChanged.
     */
    List<TopicCommentItemModel> list = new ArrayList<TopicCommentItemModel>();

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commonweal_topic_detail);
        // Injection must follow setContentView so the ids resolve, and initViews uses the injected
        // fields right away.
        ButterKnife.inject(this);

        initViews();
    }

    private void initViews() {
        // Stopped later by the detail or comment callbacks, not in this method.
        dialogLoading.startLodingDialog();
        tvAppTitle.setText(getResources().getString(R.string.commonweal_title));
        ivAppEdit.setImageResource(R.drawable.img_mine_share_top);

        // A serializable "model" extra takes precedence; without it the "commonwealId" string
        // extra is used, which is null if that extra is absent too.
        model = (CommonwealItemModel) getIntent().getSerializableExtra("model");
        if (model != null) {
            commonwealId = model.getPublicBenefitId();
        } else {
            commonwealId = getIntent().getStringExtra("commonwealId");
        }
        // Must run before addHeaderView, otherwise topView is still null.
        initTop();
        // The false flag makes the header row not selectable as a list item.
        plvTopicComment.addHeaderView(topView, null, false);
        adapter = new TopicCommentAdapter(CommonwealTopicDetailActivity.this, list);
        View footView = new View(CommonwealTopicDetailActivity.this);
        plvTopicComment.addFooterView(footView);
        plvTopicComment.setAdapter(adapter);

        // Pulling starts disabled; getListTopic turns pull-up on only after receiving a full page.
        prlTopicComment.setCanPullDown(false);
        prlTopicComment.setCanPullUp(false);
        prlTopicComment.setNeedFootView(false);
        prlTopicComment.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            // Left empty because pull-down stays disabled.
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // 上拉刷新-加载更多数据
                getListTopic(true);
            }
        });
        // Only the detail is requested here; comments follow from its success callback.
        getTopicDetail();

    }

    private void initTop() {
        // Inflated without a parent; the views found below are kept in fields for the network
        // callbacks to fill.
        topView = LayoutInflater.from(CommonwealTopicDetailActivity.this).inflate(R.layout.layout_commonweal_topic_detail_top, null);
        ivTopicDetailHead = (ImageView) topView.findViewById(R.id.iv_topic_detail_head);
        tvTopicDetailTitle = (TextView) topView.findViewById(R.id.tv_topic_detail_title);
        tvTopicDetailDate = (TextView) topView.findViewById(R.id.tv_topic_detail_date);
        tvTopicDetailContent = (WebView) topView.findViewById(R.id.tv_topic_detail_content);
        llTopicDetailComment = (LinearLayout) topView.findViewById(R.id.ll_topic_detail_comment);
        llTopicHeader = (LinearLayout) topView.findViewById(R.id.ll_topic_header);
        llAppNoComment = (LinearLayout) topView.findViewById(R.id.ll_app_no_comment);
    }

    /**
     * 获取话题详情
     */
    private void getTopicDetail() {
        // Each request carries the auth value, the device and release types from
        // PropertiesManager, and the app version name.
        service.findPublicBenefitDetail(AuthUtil.getAuth(), commonwealId, PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"), VersionUtils.getInstance(this).getVersionName(), new Callback<TopicDetailModel>() {
            @Override
            public void success(TopicDetailModel topicDetailModel, Response response) {
                try {
                    // Only code "1000" is treated as a result; any other code toasts the
                    // description, and a null body is ignored.
                    if (topicDetailModel != null && "1000".equals(topicDetailModel.getCode())) {
                        if (topicDetailModel.getVo() != null) {
                            // tmodel is set only when vo is present, so the share button stays
                            // inactive if vo is missing, while comments still load.
                            tmodel=topicDetailModel;
                            model = new CommonwealItemModel();
                            model.setTitle(topicDetailModel.getVo().getTitle());
                            model.setPublicBenefitId(topicDetailModel.getVo().getPublicBenefitId());
                            llTopicHeader.setVisibility(View.VISIBLE);
                            tvTopicDetailTitle.setText(topicDetailModel.getVo().getTitle());
                            tvTopicDetailDate.setText(topicDetailModel.getVo().getPublishDt());
                            WebViewUtils.showImgWebView(CommonwealTopicDetailActivity.this, tvTopicDetailContent, topicDetailModel.getVo().getContent());
                            // The URL is the image host concatenated with the relative path; on a
                            // load error the default drawable is shown.
                            Picasso.with(CommonwealTopicDetailActivity.this).load(AddressManager.getImgHost() + topicDetailModel.getVo().getBenefitImgPath()).error(R.drawable.img_home_commonwealdeflut).into(ivTopicDetailHead);

                        }
                        // Runs whenever the code is "1000", even when vo is null.
                        getListTopic(false);
                    } else {
                        if (topicDetailModel != null) {
                            Util.toastMsg(topicDetailModel.getDesc());
                        }
                    }
                    dialogLoading.stopLodingDialog();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                try {
                    dialogLoading.stopLodingDialog();
                    NetErrorUtil.tostError(error);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 获取评论信息
     */
    private void getListTopic(final boolean ispull) {
        // Derives the next page from the items already loaded: with 20 items and pageSize 10,
        // 20/10+1 gives page 3.
        currentPage = list.size() / pageSize + 1;
        // A non-pull load, either the first load or a reload after sending, always restarts at
        // page 1.
        if (!ispull) {
            currentPage = 1;
        }
        service.findPublicBenefitCommentList(AuthUtil.getAuth(), commonwealId, currentPage, pageSize, PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"), VersionUtils.getInstance(this).getVersionName(), new Callback<TopicCommentModel>() {
            @Override
            public void success(TopicCommentModel topicCommentModel, Response response) {
                try {
                    // The dialog and the refresh state are ended before the result is checked, so
                    // both stop on every success outcome.
                    dialogLoading.stopLodingDialog();
                    prlTopicComment.refreshFinish();
                    if (topicCommentModel != null && "1000".equals(topicCommentModel.getCode())) {
                        if (topicCommentModel.getList() != null && topicCommentModel.getList().size() != 0) {
                            llTopicDetailComment.setVisibility(View.VISIBLE);
                            llAppNoComment.setVisibility(View.GONE);
                            // A reload replaces the list and pull-up appends to it; clearing
                            // happens only once new items have arrived.
                            if (!ispull) {
                                list.clear();
                            }
                            int sidhonum = topicCommentModel.getList().size();
                            // A short page marks the end and turns pull-up and the footer off. A
                            // page of exactly 10 keeps them on, so one more pull is possible, and
                            // it lands in the empty branch below.
                            if (sidhonum < pageSize) {
                                prlTopicComment.setCanPullUp(false);
                                prlTopicComment.setNeedFootView(false);
                            } else {
                                prlTopicComment.setCanPullUp(true);
                                prlTopicComment.setNeedFootView(true);
                            }
                            list.addAll(topicCommentModel.getList());
                            adapter.notifyDataSetChanged();

                        } else {
                            // On a reload with no comments the empty placeholder replaces the
                            // list. On pull-up an empty page only disables further pulls and keeps
                            // the loaded items.
                            if(!ispull){
                                llAppNoComment.setVisibility(View.VISIBLE);
                                llTopicDetailComment.setVisibility(View.GONE);
                                list.clear();
                            }
                            adapter.notifyDataSetChanged();
                            prlTopicComment.setCanPullUp(false);
                        }
                    } else {
                        // Any other code toasts the description and leaves the list untouched.
                        if (topicCommentModel != null) {
                            Util.toastMsg(topicCommentModel.getDesc());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                try {
                    dialogLoading.stopLodingDialog();
                    prlTopicComment.refreshFinish();
                    NetErrorUtil.tostError(error);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @OnClick({R.id.iv_app_back,
            R.id.tv_app_title,
            R.id.tv_topic_send,
            R.id.iv_app_edit

    })
    void onClick(View view) {
        // The back icon and the title both close the screen.
        switch (view.getId()) {
            case R.id.iv_app_back:
                finish();
                break;
            case R.id.tv_app_title:
                finish();
                break;
            case R.id.tv_topic_send:
                // A user who is not logged in is sent to the login screen, and the typed text
                // stays in the box.
                if (LoginUtils.isLogined()) {
                    String comment = etTopicComment.getText().toString().trim();
                    // The text is trimmed first, so input made only of whitespace counts as empty.
                    if ("".equals(comment)) {
                        Util.toastMsg("请输入评论信息");
                    } else {
                        sendComment(comment);
                        // The box is cleared as soon as the request is issued, not when it
                        // succeeds.
                        etTopicComment.setText("");
                    }
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.iv_app_edit:
                // Checks and shares tmodel; tmodel is set only after a successful detail
                // load.
                if(tmodel!=null){
                    ShareUtils.showDraw(this, tmodel);
                }

                break;
        }
    }

    /**
     * 提交评论信息
     */
    private void sendComment(String comment) {
        // On success the dialog stays up until the getListTopic callback stops it; the other
        // branches stop it here.
        dialogLoading.startLodingDialog();
        service.reviewPublicBenefit(AuthUtil.getAuth(), commonwealId, comment, PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"), VersionUtils.getInstance(this).getVersionName(), new Callback<DescModel>() {
            @Override
            public void success(DescModel descModel, Response response) {
                try {
                    if (descModel != null && "1000".equals(descModel.getCode())) {
                        Util.toastMsg(descModel.getDesc());
                        // Reloads from page 1 and replaces the list, so the new comment appears in
                        // the list the server returns.
                        getListTopic(false);
                    } else {
                        dialogLoading.stopLodingDialog();
                        if (descModel != null) {
                            Util.toastMsg(descModel.getDesc());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                try {
                    dialogLoading.stopLodingDialog();
                    NetErrorUtil.tostError(error);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 添加WebView内容中图片添加点击事件
     */
    private void addImageClickListner() {
        // 这段js函数的功能就是，遍历所有的img几点，并添加onclick函数，在还是执行的时候调用本地接口传递url过去
        if (tvTopicDetailContent != null) {
            // The injected script gives every img element an onclick that passes its src to
            // window.imagelistner.openImage. It works only if JavaScript is enabled and an object
            // is exposed to the page under that name.
            tvTopicDetailContent.loadUrl("javascript:(function(){" +
                    "var objs = document.getElementsByTagName(\"img\"); " +
                    "for(var i=0;i<objs.length;i++)  " +
                    "{    objs[i].onclick=function()  " +
                    "    {          window.imagelistner.openImage(this.src);      " +
                    "}  " +
                    "}" +
                    "})()");
        }
    }


    /**********************************
     * 以下是设置webview
     *********************************/
    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returns whatever the default WebViewClient handling returns.
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // JavaScript is enabled on both page start and page finish, so the script injected
            // after loading can run.
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(view, url);
            // html加载完成之后，添加监听图片的点击js函数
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
     * Bridge that receives image URLs from page script and opens them in the picture viewer.
     */
    public class JavascriptInterface {
        private Context context;

        public JavascriptInterface(Context context) {
            this.context = context;
        }

        // 点击图片回调方法
        // 必须添加注解,否则无法响应
        @android.webkit.JavascriptInterface
        public void openImage(String img) {
            // Downloads into the "commonweal/img/" cache subfolder, using the file name taken from
            // the URL. If the file is already cached, fileExist opens it; otherwise getFile opens
            // the downloaded file.
            DownFileUtils.getInstance(CommonwealTopicDetailActivity.this).downFile(CommonwealTopicDetailActivity.this, img, "commonweal/img/", Util.getPathFileName(img), new DownFileUtils.DownLoadFileGet() {
                @Override
                public void fileExist() {
                    Intent intent = new Intent(CommonwealTopicDetailActivity.this, MyNewPicassoActivity.class);
                    Bundle bundle = new Bundle();
                    // The cached path is rebuilt from FileHelper.PATH_CACHE plus the same
                    // subfolder and file name that were passed to downFile.
                    bundle.putSerializable("imgLocalPath", FileHelper.PATH_CACHE + "commonweal/img/" + Util.getPathFileName(img));
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

                @Override
                public void getFile(File file) {
                    // A null file opens nothing.
                    if (file != null) {
                        Intent intent = new Intent(CommonwealTopicDetailActivity.this, MyNewPicassoActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("imgLocalPath", file.getAbsolutePath());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
            });
        }

    }
}
