/*
 * Shows one charity activity's details, its registrants and its paged comments in a single
 * XListView whose header hosts CommonwealActivityDetailTopFragment. onCreate binds views and calls
 * initViews, which builds the header and list and starts a chain of requests: a good detail
 * response fills the fragment and sets the sign-up button, then the registrant request runs, and
 * its success loads the first comment page; pulling up loads later pages. Callbacks share
 * commonwealId from the intent, tmodel from the last good detail response (read by sign-up and
 * share), the comment list behind the adapter, and the loading dialog, which one step opens and a
 * later callback closes. The script that addImageClickListner injects calls
 * window.imagelistner.openImage for a tapped image, and JavascriptInterface.openImage downloads an
 * image and opens it in MyNewPicassoActivity.
 */
package org.lannerel.android.School.module.commonweal.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alvitia.android.ui.xlistview.XListView;
import com.alvitia.android.zillacore.libzilla.api.NetErrorUtil;
import com.alvitia.android.zillacore.libzilla.file.FileHelper;
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.util.DownFileUtils;
import com.alvitia.android.zillacore.libzilla.util.LoginUtils;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.Dialog.DialogUtils;
import org.lannerel.android.School.R;
import org.lannerel.android.School.model.DescModel;
import org.lannerel.android.School.module.MyNewPicassoActivity;
import org.lannerel.android.School.module.commonweal.activity.adapter.ActivitySignAdapter;
import org.lannerel.android.School.module.commonweal.activity.model.ActivitySignItemModel;
import org.lannerel.android.School.module.commonweal.activity.model.ActivitySignModel;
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
 * 公益活动详情页
 */
public class CommonwealActivityDetailActivity extends BaseActivity {


    /**
     * These fields stay null until ButterKnife.inject runs in onCreate, so no code may touch them
     * before that.
     */
    @InjectView(R.id.tv_app_title)
    TextView tvAppTitle;
    @InjectView(R.id.mlv_activity_comment)
    XListView mlvActivityComment;
    @InjectView(R.id.et_activity_comment)
    EditText etActivityComment;
    @InjectView(R.id.tv_activity_send)
    TextView tvActivitySend;

    /**
     * Header fragment whose getters expose every detail widget; the network callbacks write to it
     * directly, so initTop must install it before getActivityDetail is called.
     */
    CommonwealActivityDetailTopFragment fragment;
    /**
     * Inflated header layout; it is added to the list as a non-selectable header row.
     */
    View topView;
    /**
     * Id sent with every request; it comes from the intent's model, so it stays null when no model
     * extra was passed.
     */
    String commonwealId;
    /**
     * Last good detail response, set only when the code is "1000" and vo is non-null; the sign-up
     * click and the share icon read it.
     */
    TopicDetailModel tmodel;
    /**
     * Item passed in as the "model" extra; its start and end dates, not the detail response,
     * decide the sign-up button's state.
     */
    CommonwealItemModel model;
    @InjectView(R.id.iv_app_edit)
    ImageView ivAppEdit;

    /**
     * currentPage is recomputed from list.size() on every comment request, and list is the data
     * behind adapter, so every change to it is followed by notifyDataSetChanged.
     */
    int currentPage = 1;
    int pageSize = 10;
    TopicCommentAdapter adapter;
    List<TopicCommentItemModel> list = new ArrayList<TopicCommentItemModel>();
    /**
     * Registrant rows; they are refilled on each registrant response and wrapped in a new adapter.
     */
    List<ActivitySignItemModel> signList = new ArrayList<ActivitySignItemModel>();
    ActivitySignAdapter activitySignAdapter;


    /**
     * Mime type and encoding passed to loadDataWithBaseURL when the summary HTML is shown.
     */
    String mimetype = "text/html; charset=UTF-8";
    String encoding = "UTF-8";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commonweal_activity_detail);
        // Injection must come before initViews, which uses the bound views straight away.
        ButterKnife.inject(this);
        initViews();

    }

    private void initViews() {
        // This dialog is closed first thing in the detail callback, whether the request succeeded
        // or failed.
        dialogLoading.startLodingDialog();
        tvAppTitle.setText(getResources().getString(R.string.commonweal_title));
        ivAppEdit.setImageResource(R.drawable.img_mine_share_top);

        // A missing extra leaves commonwealId null, and the requests are still sent with it.
        model = (CommonwealItemModel) getIntent().getSerializableExtra("model");
        if (model != null) {
            commonwealId = model.getPublicBenefitId();
        }
        // initTop must run before addHeaderView because it creates topView.
        initTop();
        // The header is added with no data object and as not selectable, so taps on it are not
        // list item clicks; adding it before setAdapter also suits older platform versions that
        // reject headers added later.
        mlvActivityComment.addHeaderView(topView, null, false);
        adapter = new TopicCommentAdapter(this, list);
        View footView = new View(this);
        mlvActivityComment.addFooterView(footView);
        mlvActivityComment.setAdapter(adapter);
        // Only pull-up loading is used: pull-down refresh is off, so onRefresh is empty, and
        // onLoadMore asks for the next comment page.
        mlvActivityComment.setPullLoadEnable(true);
        mlvActivityComment.setPullRefreshEnable(false);
        mlvActivityComment.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                getListTopic(true);
            }
        });

        // Starts the chain detail, then registrants, then the first comment page.
        getActivityDetail();
    }

    /**
     * commit only schedules the fragment transaction, so the fragment's getters are used later,
     * from the network callbacks, not from here.
     */
    private void initTop() {
        topView = LayoutInflater.from(this).inflate(R.layout.layout_commonweal_activity_detail_top_all, null);
        fragment = new CommonwealActivityDetailTopFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_commonweal_activity_detail, fragment).commit();
    }


    /**
     * 获取详情
     */
    private void getActivityDetail() {
        // Fetches the detail for commonwealId, sending the auth token, device type, release type
        // and version name, the same extra parameters as every other request in this class.
        service.findPublicBenefitDetail(AuthUtil.getAuth(), commonwealId, PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"),
                VersionUtils.getInstance(this).getVersionName(), new Callback<TopicDetailModel>() {
                    @Override
                    public void success(TopicDetailModel topicDetailModel, Response response) {
                        try {
                            dialogLoading.stopLodingDialog();
                            // Only a non-null response with code "1000" fills the page and moves
                            // on to the registrant request; any other response just closes the
                            // dialog, so neither registrants nor comments are loaded.
                            if (topicDetailModel != null && "1000".equals(topicDetailModel.getCode())) {
                                if (topicDetailModel.getVo() != null) {
                                    // Stored before setListener can run, so the click handler's
                                    // tmodel.getVo() reads this response.
                                    tmodel = topicDetailModel;
                                    fragment.getLlActivityDetailEnter().setVisibility(View.VISIBLE);
                                    fragment.getTvCommonwealActivityName().setText(topicDetailModel.getVo().getTitle());
                                    fragment.getTvCommonwealActivityDate().setText(topicDetailModel.getVo().getActivityDuration());
                                    // A start in the future gives a gray, unclickable button and a
                                    // label for the opening day, e.g. a 5 March start reads
                                    // 3月5日精彩开幕; otherwise the label becomes the range, e.g.
                                    // 3月5日-3月20日, and the button turns orange and gets its
                                    // listener only while the end is still in the future.
                                    DateTime startTime = new DateTime(model.getStartDt());
                                    //判断开始时间在现在时间之后
                                    if (startTime.isAfterNow()) {
                                        fragment.getTvCommonwealActivitySignDate().setText(startTime.getMonthOfYear() + "月" + startTime.getDayOfMonth() + "日精彩开幕");
                                        fragment.getTvCommonwealActivityEnter().setClickable(false);
                                        fragment.getTvCommonwealActivityEnter().setBackgroundResource(R.drawable.gray_corner_bg);
                                    } else {
                                        DateTime endTime = new DateTime(model.getEndDt());
                                        fragment.getTvCommonwealActivitySignDate().setText(startTime.getMonthOfYear() + "月" +
                                                startTime.getDayOfMonth() + "日-" + endTime.getMonthOfYear() + "月" + endTime.getDayOfMonth() + "日");
                                        //判断结束时间
                                        if (endTime.isAfterNow()) {
                                            if (endTime.isEqualNow()) {
                                                fragment.getTvCommonwealActivityEnter().setClickable(false);
                                                fragment.getTvCommonwealActivityEnter().setBackgroundResource(R.drawable.gray_corner_bg);
                                            } else {
                                                fragment.getTvCommonwealActivityEnter().setClickable(true);
                                                fragment.getTvCommonwealActivityEnter().setBackgroundResource(R.drawable.orange_corner_bg);
                                                // Each reload calls setListener again, and
                                                // setOnClickListener replaces the earlier listener
                                                // rather than adding a second one.
                                                setListener();
                                            }
                                        } else {
                                            fragment.getTvCommonwealActivityEnter().setClickable(false);
                                            fragment.getTvCommonwealActivityEnter().setBackgroundResource(R.drawable.gray_corner_bg);
                                        }
                                    }
                                    fragment.getTvCommonwealActivityAddress().setText(topicDetailModel.getVo().getActivityAddress());
                                    fragment.getTvCommonwealActivityToAddress().setText(topicDetailModel.getVo().getAssemblingPlace());
                                    fragment.getTvCommonwealActivityDirection().setText(topicDetailModel.getVo().getServerTo());
                                    fragment.getTvCommonwealActivityNumber().setText(topicDetailModel.getVo().getAttendNumber());
                                    // Only the exact empty string hides a section; null does not
                                    // equal "" and goes to the display branch.
                                    if ("".equals(topicDetailModel.getVo().getContent())) {
                                        fragment.getLlActivityDetailContent().setVisibility(View.GONE);
                                    } else {
                                        fragment.getLlActivityDetailContent().setVisibility(View.VISIBLE);
                                        // Content is shown in the fragment's content WebView, the
                                        // same one that addImageClickListner and onDestroy use.
                                        WebViewUtils.showImgWebView(CommonwealActivityDetailActivity.this, fragment.getTvActivityDetailContent(), topicDetailModel.getVo().getContent());
                                    }
                                    if ("".equals(topicDetailModel.getVo().getActivitySummary())) {
                                        fragment.getLlActivityDetailSummary().setVisibility(View.GONE);
                                    } else {
                                        fragment.getLlActivityDetailSummary().setVisibility(View.VISIBLE);
                                        // The summary is loaded as inline HTML with a null base
                                        // URL, using the mimetype and encoding fields.
                                        fragment.getWvCommonwealSummaryContent().getSettings().setDefaultTextEncodingName(encoding);
                                        fragment.getWvCommonwealSummaryContent().loadDataWithBaseURL(null, topicDetailModel.getVo().getActivitySummary(), mimetype, encoding, null);
                                    }
                                }
                                // This runs whenever the code was "1000", even if vo was null.
                                getSignMember();

                            } else {
                                dialogLoading.stopLodingDialog();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        try {
                            // On failure it shows NetErrorUtil's message, and no registrants or
                            // comments are requested.
                            dialogLoading.stopLodingDialog();
                            NetErrorUtil.tostError(error);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Wires the sign-up button. It is called only from the detail success branch right after
     * tmodel is set, so tmodel and its vo are non-null inside the handler.
     */
    private void setListener() {
        fragment.getTvCommonwealActivityEnter().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A user who is not logged in is sent to LoginActivity and nothing else happens;
                // they must tap again after coming back.
                if (!LoginUtils.isLogined()) {
                    startActivity(new Intent(CommonwealActivityDetailActivity.this, LoginActivity.class));
                } else {
                    // isJoin is compared with the exact string "TRUE"; any other value, such as
                    // "true", counts as not joined.
                    if (tmodel.getVo().getIsJoin().equals("TRUE")) {
                        Util.toastMsg("您已参加过改活动，请不要重复参加！");
                    } else {
                        DialogUtils dialogUtils = new DialogUtils();
                        // The dialog returns a name, an id, a flag and a message: a false flag
                        // only shows the message, and a true one sends the name and id as the
                        // registration.
                        dialogUtils.showEnterActivity(CommonwealActivityDetailActivity.this, new DialogUtils.OnEnterSchoolListener() {
                            @Override
                            public void onEnterSchool(String name, String id, boolean flag, String msg) {
                                if (!flag) {
                                    Util.toastMsg(msg);
                                } else {
                                    dialogLoading.startLodingDialog();
                                    service.signUpPublicBenefit(AuthUtil.getAuth(), commonwealId, name, id, PropertiesManager.get("deviceType"),
                                            PropertiesManager.get("releaseType"), VersionUtils.getInstance(CommonwealActivityDetailActivity.this).getVersionName(),
                                            new Callback<DescModel>() {
                                                @Override
                                                public void success(DescModel descModel, Response response) {
                                                    dialogLoading.stopLodingDialog();
                                                    try {
                                                        if (descModel != null) {
                                                            if ("1000".equals(descModel.getCode())) {
                                                                Util.toastMsg(descModel.getDesc());
                                                                // A successful sign-up reloads the whole detail,
                                                                // which refreshes tmodel's join state, the button,
                                                                // the registrant grid and the first comment page.
                                                                getActivityDetail();

                                                            } else {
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
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * 获取报名成员
     */
    private void getSignMember() {
        // Loads the registrant list. Any successful HTTP response also triggers the first comment
        // page, so comments load even when this list is empty or its code isn't "1000".
        service.findPublicBenefitRegistrationList(AuthUtil.getAuth(), commonwealId, PropertiesManager.get("deviceType"),
                PropertiesManager.get("releaseType"), VersionUtils.getInstance(CommonwealActivityDetailActivity.this).getVersionName(),
                new Callback<ActivitySignModel>() {
                    @Override
                    public void success(ActivitySignModel activitySignModel, Response response) {
                        try {
                            mlvActivityComment.stopRefresh();
                            getListTopic(false);
                            if (activitySignModel != null) {
                                if ("1000".equals(activitySignModel.getCode())) {
                                    // A null or empty list hides the member block, while a code
                                    // other than "1000" leaves the block as it was.
                                    if (activitySignModel.getList() != null && activitySignModel.getList().size() != 0) {
                                        fragment.getLlActivityDetailMember().setVisibility(View.VISIBLE);
                                        signList.clear();
                                        signList.addAll(activitySignModel.getList());
                                        // A new adapter over signList is created on each load
                                        // instead of notifying the old one.
                                        activitySignAdapter = new ActivitySignAdapter(CommonwealActivityDetailActivity.this, signList);
                                        fragment.getMgvActivityDetailMember().setAdapter(activitySignAdapter );
                                        // The count is the size of the returned list, e.g. 7 rows
                                        // gives 已报名人数:7人.
                                        fragment.getTvActivityDetailMemberNumber().setText("已报名人数:"+activitySignModel.getList().size()+"人");
                                    }else{
                                        fragment.getLlActivityDetailMember().setVisibility(View.GONE);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        try {
                            // A failure here only shows the error; no comment page is requested.
                            NetErrorUtil.tostError(error);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 获取评论列表数据
     */
    private void getListTopic(final boolean isMore) {
        // The next page follows from how many comments are held: 20 items with pageSize 10 gives
        // 20/10+1 = 3, and 25 also gives 3 by integer division; a request that is not a load-more
        // always restarts at page 1.
        currentPage = list.size() / pageSize + 1;
        if (!isMore) {
            currentPage = 1;
        }
        service.findPublicBenefitCommentList(AuthUtil.getAuth(), commonwealId, currentPage, pageSize, PropertiesManager.get("deviceType"),
                PropertiesManager.get("releaseType"), VersionUtils.getInstance(CommonwealActivityDetailActivity.this).getVersionName(),
                new Callback<TopicCommentModel>() {
                    @Override
                    public void success(TopicCommentModel topicCommentModel, Response response) {
                        try {
                            // This also closes the dialog opened by sendComment, whose success
                            // path calls getListTopic instead of closing the dialog itself.
                            dialogLoading.stopLodingDialog();
                            mlvActivityComment.stopRefresh();
                            if (topicCommentModel != null && "1000".equals(topicCommentModel.getCode())) {
                                // An empty first page hides the comment section and shows the
                                // empty hint; an empty load-more page keeps the comments listed.
                                if (topicCommentModel.getList() == null || topicCommentModel.getList().size() == 0) {
                                    if (!isMore) {
                                        fragment.getLlActivityDetailComment().setVisibility(View.GONE);
                                        fragment.getLlAppNoComment().setVisibility(View.VISIBLE);
                                    }
                                    // An empty page turns off pull-up loading whether or not it
                                    // was a load-more.
                                    mlvActivityComment.setPullLoadEnable(false);
                                } else {
                                    fragment.getLlActivityDetailComment().setVisibility(View.VISIBLE);
                                    fragment.getLlAppNoComment().setVisibility(View.GONE);

                                    // A first-page load replaces the held comments, and a
                                    // load-more appends to them.
                                    if (!isMore) {
                                        list.clear();
                                    }
                                    int length = topicCommentModel.getList().size();
                                    // A short page means no more data: 7 rows with pageSize 10
                                    // turns pull-up loading off, while exactly 10 keeps it on, so
                                    // a full last page is followed by one more request that
                                    // returns empty.
                                    if (length < pageSize) {
                                        mlvActivityComment.setPullLoadEnable(false);
                                    } else {
                                        mlvActivityComment.setPullLoadEnable(true);
                                    }
                                    list.addAll(topicCommentModel.getList());
                                    adapter.notifyDataSetChanged();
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
                            mlvActivityComment.stopRefresh();
                            NetErrorUtil.tostError(error);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * One handler serves all four ids bound by the injector.
     */
    @OnClick({R.id.iv_app_back, R.id.tv_app_title, R.id.tv_activity_send, R.id.iv_app_edit})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_app_back:
                finish();
                break;
            // Tapping the title, like the back icon, closes the page.
            case R.id.tv_app_title:
                finish();
                break;
            case R.id.tv_activity_send:
                // Sending needs a login and a comment that is not blank after trimming; whitespace
                // alone only shows the prompt.
                if (LoginUtils.isLogined()) {
                    String etContent = etActivityComment.getText().toString().trim();
                    if ("".equals(etContent)) {
                        Util.toastMsg("请输入评论信息");
                    } else {
                        sendComment(etContent);
                        // The box is cleared as soon as the request goes out, without waiting for
                        // its result.
                        etActivityComment.setText("");
                    }
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.iv_app_edit:
                // tmodel is what is shared; it is still null until the detail request succeeds.
                if (tmodel != null) {
                    ShareUtils.showDraw(this, tmodel);
                }
                break;
        }
    }

    /**
     * 发表评论
     */
    private void sendComment(String etContent) {
        // On code "1000" the dialog stays open until getListTopic(false) reloads the first page
        // and closes it; any other result closes it here and shows the server's desc when there is
        // one.
        dialogLoading.startLodingDialog();
        service.reviewPublicBenefit(AuthUtil.getAuth(), commonwealId, etContent, PropertiesManager.get("deviceType"),
                PropertiesManager.get("releaseType"), VersionUtils.getInstance(CommonwealActivityDetailActivity.this).getVersionName(),
                new Callback<DescModel>() {
                    @Override
                    public void success(DescModel descModel, Response response) {
                        try {
                            if (descModel != null && "1000".equals(descModel.getCode())) {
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
     * Injects a script that gives every img element in the content WebView an onclick that calls
     * window.imagelistner.openImage with the image's src. It only reaches images present when it
     * runs, which is why MyWebViewClient calls it after each page finishes.
     */
    private void addImageClickListner() {
        if (fragment != null && fragment.getTvActivityDetailContent() != null) {
            fragment.getTvActivityDetailContent().loadUrl("javascript:(function(){"
                    + "var objs = document.getElementsByTagName(\"img\"); "
                    + "for(var i=0;i<objs.length;i++)  " + "{"
                    + "    objs[i].onclick=function()  " + "    {  "
                    + "        window.imagelistner.openImage(this.src);  " // imagelistner就是将java的对象映射到js中对应的对象
                    + "    }" + "  }})()");
        }
    }

    @Override
    protected void onDestroy() {
        // Stops any pending load in the content WebView before the activity is torn down.
        fragment.getTvActivityDetailContent().stopLoading();
        super.onDestroy();
    }

    /**
     * 监听返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A cancel handle that exists and isn't cancelled means a download is running, so Back
            // stops it and resets the handle instead of leaving the page.
            if (DownFileUtils.getInstance(this).getCancel() != null && !DownFileUtils.getInstance(this).getCancel().isCancelled()) {
                DownFileUtils.getInstance(this).stopDownload();
                DownFileUtils.getInstance(this).resetCancel();
            } else {
                finish();
            }
            // Back is always consumed here, so the default back handling never runs for it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 监听Javascript函数
     */
    public class JavascriptInterface {
        private Context context;

        public JavascriptInterface(Context context) {
            this.context = context;
        }

        /**
         * The annotation lets page script call this method. It downloads img into the
         * commonweal/img/ folder under the file name taken from its path, then opens
         * MyNewPicassoActivity with the local path under the key imgLocalPath.
         */
        @android.webkit.JavascriptInterface
        public void openImage(String img) {
            DownFileUtils.getInstance(CommonwealActivityDetailActivity.this).downFile(CommonwealActivityDetailActivity.this, img, "commonweal/img/",
                    Util.getPathFileName(img), new DownFileUtils. DownLoadFileGet() {

                        @Override
                        public void fileExist() {
                            Intent intent = new Intent(CommonwealActivityDetailActivity.this, MyNewPicassoActivity.class);
                            Bundle bundle = new Bundle();
                            // An image already on disk is opened from FileHelper.PATH_CACHE joined
                            // with the same folder and file name that were passed to downFile.
                            bundle.putSerializable("imgLocalPath", FileHelper.PATH_CACHE + "commonweal/img/" + Util.getPathFileName(img));
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }

                        @Override
                        public void getFile(File imgFile) {
                            // A null file opens nothing.
                            if (imgFile != null) {
                                Intent intent = new Intent(CommonwealActivityDetailActivity.this, MyNewPicassoActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("imgLocalPath", imgFile.getAbsolutePath());
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                        }
                    });
        }
    }

    /**
     * 重写webviewclient类的方法，目的是要在页面onPageFinished之后实时加载图片监听
     *
     */
    private class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // JavaScript is switched on both when a page starts and when it finishes, so the
            // injected script can run.
            view.getSettings().setJavaScriptEnabled(true); // 设置允许执行JS脚本
            super.onPageFinished(view, url);
            // This runs after super, once the finished page's img elements exist for the script to
            // reach.
            addImageClickListner();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            view.getSettings().setJavaScriptEnabled(true); // 设置允许执行JS脚本
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

}
