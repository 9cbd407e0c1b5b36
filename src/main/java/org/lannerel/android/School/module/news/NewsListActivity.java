/*
 * Lists the news items of one kind, fetched page by page from the service. initViews reads the
 * kind's value and name from the launching intent, binds the shared list to a NewsListAcAdapter
 * and loads page 1 under the loading dialog; afterwards the list view's load-more gesture calls
 * getNews(true) for the next page. Each successful reply either replaces or extends the list and
 * turns load-more on only when the page came back full. Tapping an item opens NewsDetailActivity
 * with the item and this screen's kind name.
 */
package org.lannerel.android.School.module.news;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.alvitia.android.ui.xlistview.XListView;
import com.alvitia.android.zillacore.libzilla.api.NetErrorUtil;
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;

import java.util.ArrayList;
import java.util.List;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.news.adapter.NewsListAcAdapter;
import org.lannerel.android.School.module.news.model.NewsItemListModel;
import org.lannerel.android.School.module.news.model.NewsItemModel;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The news items of one kind, given by the "lovVal" extra and titled with the "lovName" extra,
 * loaded a page at a time; an item opens its detail.
 */
public class NewsListActivity extends BaseActivity {

    TextView tvAppTitle;
    XListView xlvNewsList;

    //资讯类型
    String lovVal;
    String lovName;
    //城市
    String cityCode = "";

    //列表分页
    private int currentPage = 1;
    /**
     * Page size asked of the server, and also the full-page threshold and the divisor that turns
     * the list length into the next page number.
     */
    private int pageSize = 10;

    NewsListAcAdapter acAdapter;
    /**
     * Shared with acAdapter by reference; getNews's callback edits it in place and then notifies
     * the adapter.
     */
    List<NewsItemListModel> list = new ArrayList<NewsItemListModel>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_list);
        initViews();
    }

    private void initViews() {
        // Both extras are read once here; a missing extra leaves the field null.
        lovVal = getIntent().getStringExtra("lovVal");
        lovName = getIntent().getStringExtra("lovName");
        tvAppTitle = (TextView) findViewById(R.id.tv_app_title);
        xlvNewsList = (XListView) findViewById(R.id.xlv_news_list);
        tvAppTitle.setText(lovName);
        View.OnClickListener back = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        findViewById(R.id.iv_app_back).setOnClickListener(back);
        tvAppTitle.setOnClickListener(back);

        acAdapter = new NewsListAcAdapter(this, list);
        xlvNewsList.setAdapter(acAdapter);
        // Load-more starts off and is turned on only by a full page; pull-to-refresh stays off,
        // which is why onRefresh is empty.
        xlvNewsList.setPullLoadEnable(false);
        xlvNewsList.setPullRefreshEnable(false);
        xlvNewsList.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                getNews(true);
            }
        });
        xlvNewsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list has a header view, so the item comes from the parent's adapter.
                Object item = parent.getAdapter().getItem(position);
                if (item instanceof NewsItemListModel) {
                    Intent intent = new Intent(NewsListActivity.this, NewsDetailActivity.class);
                    intent.putExtra("model", (NewsItemListModel) item);
                    intent.putExtra("lovName", lovName);
                    startActivity(intent);
                }
            }
        });
        // The dialog is shown only before the first load, but every reply, including load-more
        // ones, calls stopLodingDialog.
        dialogLoading.startLodingDialog();
        getNews(false);
    }

    /**
     * 获取资讯列表
     */
    private void getNews(final boolean isMore) {
        // The next page is derived from what is already loaded: with 20 items, 20 / 10 + 1 gives
        // page 3; with 0 items it gives page 1. A first load always asks for page 1, whatever the
        // list holds.
        currentPage = list.size() / pageSize + 1;
        if (!isMore) {
            currentPage = 1;
        }
        // The second argument is always an empty string; the reply is handled later in the
        // callback below.
        service.toCornerInfoList(lovVal, "", cityCode, currentPage, pageSize,
                PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"),
                VersionUtils.getInstance(this).getVersionName(), new Callback<NewsItemModel>() {
                    @Override
                    public void success(NewsItemModel newsItemModel, Response response) {
                        try {
                            dialogLoading.stopLodingDialog();
                            // stopLoadMore runs on every reply and failure, so the list's loading
                            // state always ends.
                            xlvNewsList.stopLoadMore();
                            // Only code 1000 counts as success; another code shows its desc, and a
                            // null reply is ignored, leaving the list unchanged.
                            if (newsItemModel != null && "1000".equals(newsItemModel.getCode())) {
                                if (newsItemModel.getList() != null && newsItemModel.getList().size() != 0) {
                                    // A first load replaces the rows; a load-more appends after
                                    // them.
                                    if (!isMore) {
                                        list.clear();
                                    }
                                    // A short page is the last one.
                                    xlvNewsList.setPullLoadEnable(newsItemModel.getList().size() >= pageSize);
                                    list.addAll(newsItemModel.getList());
                                } else {
                                    if (!isMore) {
                                        list.clear();
                                    }
                                    // An empty page on a first load leaves the list cleared; on
                                    // load-more the loaded rows stay and the gesture is switched
                                    // off.
                                    Util.toastMsg(isMore ? "没有更多的数据" : "暂无资讯");
                                    xlvNewsList.setPullLoadEnable(false);
                                }
                                acAdapter.notifyDataSetChanged();
                            } else if (newsItemModel != null) {
                                Util.toastMsg(newsItemModel.getDesc());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        try {
                            dialogLoading.stopLodingDialog();
                            // Nothing is added on failure and load-more keeps its state, so a
                            // second pull asks for the same page, because currentPage is
                            // recomputed from the unchanged list.
                            xlvNewsList.stopLoadMore();
                            NetErrorUtil.tostError(error);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
