/*
 * Shows the signed-in user's recently read news items in a list that is fetched once when the
 * screen opens. initViews wires the title bar, binds the shared list to a NewsListAcAdapter, turns
 * off both pull gestures and then calls getHistory under the loading dialog. The reply callback
 * replaces the list contents and notifies the adapter. Tapping a row opens NewsDetailActivity with
 * the item and that item's own kind name.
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
import org.lannerel.android.School.util.AuthUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The signed-in user's recently read news items (the news page's history button); an item opens
 * its detail.
 */
public class NewsHistoryActivity extends BaseActivity {

    TextView tvAppTitle;
    XListView xlvNewsHistory;

    NewsListAcAdapter acAdapter;
    /**
     * Shared with acAdapter by reference: the reply callback edits this list in place, so
     * replacing it with a new list would leave the adapter showing the old one.
     */
    List<NewsItemListModel> list = new ArrayList<NewsItemListModel>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_history);
        initViews();
    }

    private void initViews() {
        tvAppTitle = (TextView) findViewById(R.id.tv_app_title);
        xlvNewsHistory = (XListView) findViewById(R.id.xlv_news_history);
        tvAppTitle.setText(getResources().getString(R.string.news_history_title));
        View.OnClickListener back = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        findViewById(R.id.iv_app_back).setOnClickListener(back);
        tvAppTitle.setOnClickListener(back);

        acAdapter = new NewsListAcAdapter(this, list);
        xlvNewsHistory.setAdapter(acAdapter);
        // Both pull gestures are off, so there is no paging and the history is requested only from
        // initViews.
        xlvNewsHistory.setPullLoadEnable(false);
        xlvNewsHistory.setPullRefreshEnable(false);
        xlvNewsHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is read through the parent's adapter so positions count any header or
                // footer rows the list view adds; the instanceof check ignores any row that is not
                // a news item.
                Object item = parent.getAdapter().getItem(position);
                if (item instanceof NewsItemListModel) {
                    Intent intent = new Intent(NewsHistoryActivity.this, NewsDetailActivity.class);
                    intent.putExtra("model", (NewsItemListModel) item);
                    // The kind name comes from the tapped item, as this screen has no single kind
                    // of its own.
                    intent.putExtra("lovName", ((NewsItemListModel) item).getLovName());
                    startActivity(intent);
                }
            }
        });
        getHistory();
    }

    /**
     * 获取最近阅读记录
     */
    private void getHistory() {
        dialogLoading.startLodingDialog();
        // Sends the auth token from AuthUtil with the device type and release type from the
        // properties and the app's version name; the reply arrives later in the callback below.
        service.toLatelyLog(AuthUtil.getAuth(), PropertiesManager.get("deviceType"),
                PropertiesManager.get("releaseType"), VersionUtils.getInstance(this).getVersionName(),
                new Callback<NewsItemModel>() {
                    @Override
                    public void success(NewsItemModel newsItemModel, Response response) {
                        try {
                            dialogLoading.stopLodingDialog();
                            // Only code 1000 counts as success; any other reply shows its desc as
                            // a toast, and a null reply is ignored, so in both cases the list
                            // keeps its rows.
                            if (newsItemModel != null && "1000".equals(newsItemModel.getCode())) {
                                // Cleared before refilling, so a new reply replaces the old rows
                                // instead of adding to them.
                                list.clear();
                                if (newsItemModel.getList() != null && newsItemModel.getList().size() != 0) {
                                    list.addAll(newsItemModel.getList());
                                } else {
                                    // A null or empty list leaves the screen empty after the clear
                                    // and only tells the user there is no reading record.
                                    Util.toastMsg("暂无阅读记录");
                                }
                                // Notified in both branches, so a cleared list is also redrawn as
                                // empty.
                                acAdapter.notifyDataSetChanged();
                            } else if (newsItemModel != null) {
                                Util.toastMsg(newsItemModel.getDesc());
                            }
                        } catch (Exception e) {
                            // Any exception while handling the reply is printed and dropped.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        try {
                            dialogLoading.stopLodingDialog();
                            // On failure the list keeps whatever rows it had.
                            NetErrorUtil.tostError(error);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
