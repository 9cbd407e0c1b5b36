/*
 * Searches news by typed text and lists the results in pages. onClick reads the search field and
 * calls getNews for page 1, and scrolling to load more calls getNews again for the following page.
 * Both paths share list, currentPage and pageSize. Each result carries the search text, and
 * tapping a row opens NewsDetailActivity with that item.
 */
package org.lannerel.android.School.module.news;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.OnItemClick;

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

public class NewsSearchActivity extends BaseActivity {

    @InjectView(R.id.et_news_search)
    EditText etNewsSearch;
    @InjectView(R.id.xlv_news_search)
    XListView xlvNewsSearch;

    //获取搜索类型
    String lovVal;
    String lovName;

    //列表分页
    private int currentPage = 1;
    private int pageSize = 10;
    // 搜索内容
    String searchContent;
    //搜索城市
    String cityCode;

    NewsListAcAdapter acAdapter;
    /**
     * This list backs acAdapter directly, so changes here show only after notifyDataSetChanged.
     */
    List<NewsItemListModel> list = new ArrayList<NewsItemListModel>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_search);
        ButterKnife.inject(this);
        initViews();
    }

    private void initViews() {
        lovVal = getIntent().getStringExtra("lovVal");
        lovName = getIntent().getStringExtra("lovName");

        acAdapter = new NewsListAcAdapter(this, list);
        xlvNewsSearch.setAdapter(acAdapter);

        // Load-more starts off and is switched on only after a full page of results.
        xlvNewsSearch.setPullLoadEnable(false);
        xlvNewsSearch.setPullRefreshEnable(false);
        xlvNewsSearch.setXListViewListener(new XListView.IXListViewListener() {

            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                getNews(true);
            }
        });

    }

    /**
     * 获取新闻列表
     */
    private void getNews(final boolean isMore)
    {
        // The page number comes from the rows held: 30 results with pageSize 10 gives 30 / 10 + 1
        // = 4. A new search (isMore false) always asks for page 1.
        currentPage = list.size() / pageSize + 1;
        if (isMore == false) {
            currentPage = 1;
        }
        xlvNewsSearch.showRefreshProgress();
        // lovVal is read from the intent in initViews. searchContent is whatever the last search
        // tap stored, so load-more repeats that same query even if the field has been edited
        // since.
        service.toCornerInfoList(lovVal,searchContent,cityCode,currentPage,
                pageSize,PropertiesManager.get("deviceType"),
                PropertiesManager.get("releaseType"), VersionUtils.getInstance(this).getVersionName(),
                new Callback<NewsItemModel>() {
                    @Override
                    public void success(NewsItemModel newsItemModel, Response response) {
                        try {
                            xlvNewsSearch.stopRefresh();
                            if (newsItemModel != null && "1000".equals(newsItemModel.getCode())) {
                                if (newsItemModel.getList() != null && newsItemModel.getList().size() != 0)
                                {
                                    // Rows are replaced only on a new search; load-more appends to
                                    // them.
                                    if (isMore == false) {
                                        list.clear();
                                    }
                                    int size = newsItemModel.getList().size();
                                    // Fewer than pageSize rows, for example 4 of 10, marks the
                                    // last page and turns load-more off.
                                    if (size < pageSize) {
                                        xlvNewsSearch.setPullLoadEnable(false);
                                    } else {
                                        xlvNewsSearch.setPullLoadEnable(true);
                                    }

                                    // Each item is stamped with the current searchContent before
                                    // it is appended; NewsDetailActivity reads it back from the
                                    // model it is given.
                                    for (int i = 0; i < newsItemModel.getList().size(); i ++)
                                    {
                                        NewsItemListModel newsItemListModel = newsItemModel.getList().get(i);
                                        newsItemListModel.setSearchContent(searchContent);
                                        list.add(newsItemModel.getList().get(i));
                                    }
                                }else if (isMore == false) {
                                    // An empty first page clears the old results and reports no
                                    // match, while an empty later page keeps the rows and reports
                                    // no more data. Both turn load-more off.
                                    list.clear();
                                    Util.toastMsg("查询无结果");
                                    xlvNewsSearch.setPullLoadEnable(false);
                                } else {
                                    Util.toastMsg("没有更多的数据");
                                    xlvNewsSearch.setPullLoadEnable(false);
                                }
                                // Runs for every "1000" response, including the cleared-list case,
                                // so a search with no match also empties the screen.
                                acAdapter.notifyDataSetChanged();
                            } else {
                                // Any other code leaves the list untouched and only shows desc.
                                if (newsItemModel != null) {
                                    Util.toastMsg(newsItemModel.getDesc());
                                }
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        try {
                            xlvNewsSearch.stopRefresh();
                            NetErrorUtil.tostError(error);
                        } catch (Exception e) {
                        }
                    }
                });
    }

    @OnClick({R.id.tv_news_history_search, R.id.iv_news_search_back})
    void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.iv_news_search_back:
                finish();
                break;
            case R.id.tv_news_history_search:
                searchContent = etNewsSearch.getText().toString().trim();
                // Input of only whitespace counts as empty after trimming and starts no request.
                if ("".equals(searchContent))
                {
                    Util.toastMsg("请输入查询内容");
                }else
                {
                    getNews(false);
                }
                break;
        }
    }

    @OnItemClick(R.id.xlv_news_search)
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // The item is read through the view's own adapter, because position is counted by the list
        // view itself rather than by acAdapter.
        NewsItemListModel model = (NewsItemListModel) parent.getAdapter().getItem(position);
        Intent intent = new Intent(NewsSearchActivity.this, NewsDetailActivity.class);
        // NewsDetailActivity takes its cornerId from the "model" extra, so this item needs no
        // separate "cornerId" extra.
        intent.putExtra("model", model);
        intent.putExtra("lovName", model.getLovName());
        startActivity(intent);
    }
}
