/*
 * Shows one news item and its comments in a single list: a header view holds the title, date and
 * web content, and TopicCommentAdapter supplies comment rows below it. onCreate injects the views,
 * then initViews picks the cornerId, builds the header and the list, and calls getNewsDetail. Only
 * a successful detail response goes on to load the first comment page through getListNews. The
 * first load, loading more, and reloading after a sent comment all share the list field and the
 * currentPage and pageSize counters. onClick handles back, share and send, and sendComment posts a
 * comment and then reloads page one.
 */
package org.lannerel.android.School.module.news;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alvitia.android.ui.xlistview.XListView;
import com.alvitia.android.zillacore.libzilla.api.NetErrorUtil;
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.util.LoginUtils;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;

import java.util.ArrayList;
import java.util.List;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;
import org.lannerel.android.School.model.DescModel;
import org.lannerel.android.School.module.commonweal.topic.adapter.TopicCommentAdapter;
import org.lannerel.android.School.module.commonweal.topic.model.TopicCommentItemModel;
import org.lannerel.android.School.module.commonweal.topic.model.TopicCommentModel;
import org.lannerel.android.School.module.login.LoginActivity;
import org.lannerel.android.School.module.main.HomeActivity;
import org.lannerel.android.School.module.news.model.NewsDetailModel;
import org.lannerel.android.School.module.news.model.NewsItemListModel;
import org.lannerel.android.School.util.AuthUtil;
import org.lannerel.android.School.util.ShareUtils;
import org.lannerel.android.School.util.WebViewUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class NewsDetailActivity extends BaseActivity {

    @InjectView(R.id.tv_app_title)
    TextView tvAppTitle;
    @InjectView(R.id.iv_app_edit)
    ImageView ivAppEdit;
    @InjectView(R.id.mlv_news_comment)
    XListView mlvNewsComment;
    @InjectView(R.id.et_news_comment)
    EditText etNewsComment;
    @InjectView(R.id.tv_news_send)
    TextView tvNewsSend;

    String lovName;
    TopicCommentAdapter adapter;


    String cornerId;
    NewsItemListModel model;

    /**
     * currentPage is recomputed from list.size() before every comment request, so this starting
     * value is only a default. pageSize is both the request size and the full-page test that turns
     * load-more on.
     */
    int currentPage = 1;
    int pageSize = 10;
    /**
     * Rows shown by adapter. The same list instance is handed to TopicCommentAdapter, so it is
     * changed in place and each change is followed by notifyDataSetChanged.
     */
    List<TopicCommentItemModel> list = new ArrayList<TopicCommentItemModel>();

    TextView tvNewsDetailTitle;
    TextView tvNewsDetailDate;
    WebView tvNewsDetailContent;
    LinearLayout llNewsDetailComment;
    LinearLayout llNewsHeader;
    LinearLayout llAppNoComment;
    View topView;
    /**
     * Set only after a successful detail response; the share action checks both it and its vo
     * before sharing.
     */
    NewsDetailModel newsModel;

    /**
     * Read from the jpushType extra; when it equals "CORNER_INFO", going back also opens
     * HomeActivity.
     */
    String jpushType="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_detail);
        // Views must be injected before initViews, which uses tvAppTitle, ivAppEdit and
        // mlvNewsComment right away.
        ButterKnife.inject(this);

        initViews();
    }

    private void initViews() {
        // There are two ways in. A serialized NewsItemListModel under "model" supplies cornerId
        // through getCornerInfoId; otherwise the plain "cornerId" string extra is used. Every
        // later request uses this cornerId.
        model = (NewsItemListModel) getIntent().getSerializableExtra("model");
        jpushType = getIntent().getStringExtra("jpushType");
        if (model != null) {
            cornerId = model.getCornerInfoId();
        } else {
           cornerId = getIntent().getStringExtra("cornerId");
        }


        tvAppTitle.setText(lovName);
        ivAppEdit.setImageResource(R.drawable.img_mine_share_top);

        // initTop must run first so that topView exists when it is added as the list header.
        initTop();
        mlvNewsComment.addHeaderView(topView);
        View footView = new View(this);
        mlvNewsComment.addFooterView(footView);

        adapter = new TopicCommentAdapter(this, list);

        mlvNewsComment.setAdapter(adapter);

        // Pull-to-refresh stays off, and load-more stays off until a comment page comes back full.
        mlvNewsComment.setPullLoadEnable(false);
        mlvNewsComment.setPullRefreshEnable(false);
        mlvNewsComment.setXListViewListener(new XListView.IXListViewListener() {

            @Override
            public void onRefresh() {
            }

            // Passing true keeps the rows already shown and asks for the page after them.
            @Override
            public void onLoadMore() {
                //更多评论
                getListNews(true);
            }
        });

        // Only the detail request starts here; comments are requested from its success callback.
        getNewsDetail();

    }

    /**
     * 获取顶部布局
     */
    private void initTop() {
        // The fields below are looked up in this header, not in the activity layout, so they stay
        // null until initTop runs.
        topView = LayoutInflater.from(this).inflate(R.layout.layout_news_detail_top, null);
        tvNewsDetailTitle = (TextView) topView.findViewById(R.id.tv_news_detail_title);
        tvNewsDetailDate = (TextView) topView.findViewById(R.id.tv_news_detail_date);
        tvNewsDetailContent = (WebView) topView.findViewById(R.id.tv_news_detail_content);
        llNewsDetailComment = (LinearLayout) topView.findViewById(R.id.ll_news_detail_comment);
        llNewsHeader = (LinearLayout) topView.findViewById(R.id.ll_news_header);
        llAppNoComment = (LinearLayout) topView.findViewById(R.id.ll_app_no_comment);
    }

    /**
     * 获取新闻详情
     */
    private void getNewsDetail() {
        // The loading dialog opened here is closed by either callback.
        dialogLoading.startLodingDialog();
        service.toCornerInfoDetail(AuthUtil.getAuth(),cornerId,PropertiesManager.get("deviceType"),
                PropertiesManager.get("releaseType"), VersionUtils.getInstance(this).getVersionName(), new Callback<NewsDetailModel>() {
            @Override
            public void success(NewsDetailModel newsDetailModel, Response response) {
                try {
                    dialogLoading.stopLodingDialog();
                    // Proceeds only when the body exists and its code is "1000". Any other code
                    // with a body is shown as a toast of its desc, and the comment list is then
                    // not requested.
                    if (newsDetailModel != null && "1000".equals(newsDetailModel.getCode()))
                    {
                        // Kept even when vo is null, which is why sharing checks vo as well.
                        newsModel = newsDetailModel;
                        if (newsDetailModel.getVo() != null)
                        {
                            tvAppTitle.setText(newsDetailModel.getVo().getLovName());
                            llNewsHeader.setVisibility(View.VISIBLE);

                            if (model != null && !"".equals(model.getSearchContent()) && model.getSearchContent() != null) {
                                tvNewsDetailTitle.setText(newsDetailModel.getVo().getInfoTitle());
                            } else {
                                tvNewsDetailTitle.setText(newsDetailModel.getVo().getInfoTitle());
                            }

                            tvNewsDetailDate.setText(newsDetailModel.getVo().getModifyDt());
                            // The content goes into the header WebView through
                            // WebViewUtils.showImgWebView rather than as plain text.
                            WebViewUtils.showImgWebView(NewsDetailActivity.this, tvNewsDetailContent, newsDetailModel.getVo().getInfoContent());
                        }
                        //请求评论
                        getListNews(false);

                    } else
                    {
                        if (newsDetailModel != null)
                        {
                            Util.toastMsg(newsDetailModel.getDesc());

                        }
                    }
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                try {
                    dialogLoading.stopLodingDialog();
                    // When the detail call fails, no comments are requested.
                    NetErrorUtil.tostError(error);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * 获取新闻评论
     */
    private void getListNews(final boolean isMore) {
        // The next page follows from the rows already held: with 20 comments and pageSize 10, 20 /
        // 10 + 1 = 3. A first load (isMore false) overrides this to 1, both on opening and after a
        // sent comment.
        currentPage = list.size() / pageSize + 1;
        if (isMore == false) {
            currentPage = 1;
        }
        service.findCornerInfoCommentList( cornerId, currentPage,pageSize,
               PropertiesManager.get("deviceType"),
                PropertiesManager.get("releaseType"), VersionUtils.getInstance(this).getVersionName(), new Callback<TopicCommentModel>() {
                    @Override
                    public void success(TopicCommentModel topicCommentModel, Response response) {
                        try {
                            // This closes the dialog opened by sendComment, because that call's
                            // success path leaves it running.
                            dialogLoading.stopLodingDialog();
                            mlvNewsComment.stopRefresh();
                            if (topicCommentModel != null && "1000".equals(topicCommentModel.getCode())) {
                                if (topicCommentModel.getList() != null && topicCommentModel.getList().size() != 0) {

                                    llNewsDetailComment.setVisibility(View.VISIBLE);
                                    llAppNoComment.setVisibility(View.GONE);
                                    // Rows are cleared only on a first load, so a reload after
                                    // sending replaces the list while load-more appends to it.
                                    if (isMore == false) {
                                        list.clear();
                                    }

                                    int size = topicCommentModel.getList().size();
                                    // A short page means the end. For example, 7 rows with
                                    // pageSize 10 turns load-more off, while exactly 10 rows
                                    // leaves it on, so one extra request may come back empty.
                                    if (size < pageSize) {
                                        mlvNewsComment.setPullLoadEnable(false);
                                    } else{

                                        mlvNewsComment.setPullLoadEnable(true);
                                    }

                                    list.addAll(topicCommentModel.getList());
                                    adapter.notifyDataSetChanged();
                                } else {
                                    // An empty first page shows the "no comment" view and hides the
                                    // list area. An empty load-more keeps the rows already shown.
                                    if (isMore == false) {
                                        llAppNoComment.setVisibility(View.VISIBLE);
                                        llNewsDetailComment.setVisibility(View.GONE);
                                    }
                                    mlvNewsComment.setPullLoadEnable(false);
                                }
                            } else {
                                // A code other than "1000" leaves the list and the load-more state
                                // as they were and only shows desc.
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
                            // Same clean-up as on success, so the dialog is closed however the
                            // request ends.
                            dialogLoading.stopLodingDialog();
                            mlvNewsComment.stopRefresh();
                            NetErrorUtil.tostError(error);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * One handler serves the four ids bound by the view injector; tapping the title acts the same
     * as the back button.
     */
    @OnClick({R.id.iv_app_back, R.id.tv_app_title, R.id.tv_news_send, R.id.iv_app_edit})
    void onClick(View view) {

        switch (view.getId()) {
            case R.id.tv_app_title:
            case R.id.iv_app_back:
                // With jpushType "CORNER_INFO" the activity closes and starts HomeActivity; any
                // other value, including null, only closes it.
                if ("CORNER_INFO".equals(jpushType))
                {
                    finish();
                    startActivity(new Intent(this, HomeActivity.class));
                }else
                {
                    finish();
                }
                break;

            case R.id.iv_app_edit://分享
                // Sharing waits until getNewsDetail has stored a model with a vo; before that, a
                // tap does nothing.
                if (newsModel!=null&&newsModel.getVo()!=null)
                {
                    ShareUtils.showDraw(this, newsModel);
                }
                break;

            case R.id.tv_news_send:
                // A logged-out user is sent to LoginActivity, and the typed text stays in the
                // field.
                if (LoginUtils.isLogined()) {
                    //评论发送
                    String comment = etNewsComment.getText().toString().trim();
                    // The text is trimmed first, so input of only spaces counts as empty and is
                    // not sent.
                    if ("".equals(comment)) {
                        Util.toastMsg("请输入评论信息");
                    } else {

                        sendComment(comment);
                        // The field is cleared as soon as the request goes out, not when the
                        // server answers.
                        etNewsComment.setText("");
                    }
                }else{
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;

        }

    }

    /**
     * 评论发送接口
     * @param comment
     */
    private void sendComment(String comment) {
        // The dialog opened here is closed on failure, on a code other than "1000", or by
        // getListNews after a successful post.
        dialogLoading.startLodingDialog();
        service.reviewCornerInfo(AuthUtil.getAuth(),cornerId, comment,
                PropertiesManager.get("deviceType"),
                PropertiesManager.get("releaseType"), VersionUtils.getInstance(this).getVersionName(),
                new Callback<DescModel>() {
            @Override
            public void success(DescModel descModel, Response response) {
                try {
                    if (descModel != null && "1000".equals(descModel.getCode()))
                    {
                        Util.toastMsg(descModel.getDesc());
                        // A successful post reloads comments from page 1, so the new comment
                        // appears in a list rebuilt from the server.
                        getListNews(false);

                    } else
                    {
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
}
