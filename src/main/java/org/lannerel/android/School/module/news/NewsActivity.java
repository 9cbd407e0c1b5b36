/*
 * Screen that loads news categories and items, then routes taps to other screens. onCreate sets
 * the layout, injects views and calls initViews, which sets the title and starts getNews. Each
 * request starts the loading dialog, and both callbacks stop it. A successful response appends
 * entries to lovModels and itemModels and rebuilds the grid and list adapters over them. Grid taps
 * open NewsListActivity with the tapped category's id and name. Header taps close the screen, open
 * search, or open history, going to login first when needed.
 */
package org.lannerel.android.School.module.news;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.alvitia.android.zillacore.libzilla.api.NetErrorUtil;
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.ui.MyListView;
import com.alvitia.android.zillacore.libzilla.util.LoginUtils;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;

import java.util.ArrayList;
import java.util.List;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.login.LoginActivity;
import org.lannerel.android.School.module.main.fragment.adapter.HomeNewsAdapter;
import org.lannerel.android.School.module.main.fragment.model.HomeLovItemModel;
import org.lannerel.android.School.module.main.fragment.model.HomeModel;
import org.lannerel.android.School.module.main.fragment.model.HomeNewsModel;
import org.lannerel.android.School.module.main.view.MyGridView;
import org.lannerel.android.School.module.news.adapter.NewsAdapter;
import org.lannerel.android.School.module.news.model.NewsItemModel;
import org.lannerel.android.School.module.news.model.NewsModel;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class NewsActivity extends BaseActivity {
    /**
     * 返回
     */
    @InjectView(R.id.iv_news_back)
    ImageView ivNewsBack;
    /**
     * 标题
     */
    @InjectView(R.id.tv_news_title)
    TextView tvNewsTitle;
    /**
     * 查询
     */
    @InjectView(R.id.iv_news_search)
    ImageView ivNewsSearch;
    /**
     * 历史
     */
    @InjectView(R.id.iv_news_history)
    ImageView ivNewsHistory;
    /**
     * gridview
     */
    @InjectView(R.id.glv_news)
    MyGridView glvNews;
    /**
     * listview
     */
    @InjectView(R.id.mlv_news)
    MyListView mlvNews;

    /**
     * Picked by row index modulo the array length, so the seventh item (i = 6) wraps back to
     * img_home_enter_school.
     */
    int[] bitmaps = new int[]{R.drawable.img_home_enter_school,
            R.drawable.img_home_child, R.drawable.img_home_interest,
            R.drawable.img_home_good_school, R.drawable.img_home_charlie,
            R.drawable.img_home_mother};
    HomeNewsAdapter adapter;
    /**
     * Indexed with i % 6, which matches these six colors, so the ninth item (i = 8) gets
     * news_three.
     */
    int[] resId = new int[]{R.color.news_one, R.color.news_two, R.color.news_three,
            R.color.news_four, R.color.news_five, R.color.news_six};

    /**
     * Backs the grid. Both callbacks append to it and nothing here clears it, so each successful
     * response adds to the entries already present.
     */
    List<HomeNewsModel> lovModels = new ArrayList<>();

    NewsAdapter newsAdapter;
    /**
     * Backs the list view. It holds the response's own item objects, after their colors have been
     * set.
     */
    List<NewsItemModel> itemModels = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        // Must follow setContentView, because injection looks up the views in the layout just set.
        ButterKnife.inject(this);
        initViews();
    }

    private void initViews() {
        tvNewsTitle.setText(getResources().getString(R.string.news_title));
        getNews();
    }

    /**
     * 获取首页信息
     */
    private void getHomeInfo() {
        dialogLoading.startLodingDialog();
        // The two literals, the device and release types from PropertiesManager, and the app's
        // version name are sent as the request parameters.
        service.getHomeInformartion("320200",
                "20",
                PropertiesManager.get("deviceType"),
                PropertiesManager.get("releaseType"),
                VersionUtils.getInstance(this).getVersionName(), new
                        Callback<HomeModel>() {
                            @Override
                            public void success(HomeModel model, Response
                                    response) {
                                // Any exception raised while handling the response is caught and
                                // discarded, so nothing propagates to the caller.
                                try {
                                    // Stopped first, so the dialog closes even when the code below
                                    // returns early on a null model or an error code.
                                    dialogLoading.stopLodingDialog();
                                    if (model == null) {
                                        return;
                                    }
                                    // Any code other than "1000", including a null code, shows the
                                    // server's description and skips filling the grid.
                                    if (!"1000".equals(model.getCode())) {
                                        Util.toastMsg(model.getDesc());
                                        return;
                                    }
                                    if (model.getLovList() != null
                                            && model.getLovList().size() != 0) {
                                        for (int i = 0; i < model.getLovList()
                                                .size(); i++) {
                                            HomeNewsModel hnModel = new
                                                    HomeNewsModel();
                                            hnModel.setName(model
                                                    .getLovList().get(i)
                                                    .getLovName());
                                            hnModel.setLovId(model
                                                    .getLovList().get(i)
                                                    .getLovId());
                                            hnModel.setResLayout(bitmaps[i %
                                                    (bitmaps.length)]);
                                            lovModels.add(hnModel);
                                        }
                                    }
                                    // Rebuilt over the whole lovModels list even when lovList was
                                    // empty. Any entries added earlier therefore stay visible.
                                    adapter = new HomeNewsAdapter
                                            (NewsActivity.this, lovModels);
                                    glvNews.setAdapter(adapter);
                                    // Chained after the grid is filled; the news response then
                                    // appends more grid entries and replaces this adapter again.
                                    getNews();
                                } catch (Exception e) {
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                try {
                                    dialogLoading.stopLodingDialog();
                                    NetErrorUtil.tostError(error);
                                } catch (Exception e) {
                                }
                            }
                        });
    }

    /**
     * 获取家园信息
     */
    private void getNews() {
        dialogLoading.startLodingDialog();
        service.toParentGround("320200",
                PropertiesManager.get("deviceType"),
                PropertiesManager.get("releaseType"),
                VersionUtils.getInstance(this).getVersionName(), new
                        Callback<NewsModel>() {
                            @Override
                            public void success(NewsModel model, Response
                                    response) {
                                try {
                                    // Same order as getHomeInfo: the dialog is closed before the
                                    // null and code checks can return.
                                    dialogLoading.stopLodingDialog();
                                    if (model == null) {
                                        return;
                                    }
                                    if (!"1000".equals(model.getCode())) {
                                        Util.toastMsg(model.getDesc());
                                        return;
                                    }
                                    if (model.getList() != null
                                            && model.getList().size() != 0) {
                                        for (int i = 0; i < model.getList()
                                                .size(); i++) {
                                            // The item object from the response is modified in
                                            // place and shared with the list adapter.
                                            NewsItemModel itemModel = model
                                                    .getList().get(i);
                                            itemModel.setResId(resId[i % 6]);
                                            itemModels.add(itemModel);
                                            HomeNewsModel hnModel = new
                                                    HomeNewsModel();
                                            hnModel.setName(itemModel
                                                    .getLovName());
                                            // The grid entry's id comes from lovVal, which
                                            // onItemClick later sends as the "lovVal" extra.
                                            hnModel.setLovId(itemModel
                                                    .getLovVal());
                                            hnModel.setResLayout(bitmaps[i %
                                                    (bitmaps.length)]);
                                            lovModels.add(hnModel);
                                        }
                                        // Adapters are replaced only when the response list is
                                        // non-empty; an empty list leaves the earlier adapters and
                                        // data on screen.
                                        newsAdapter = new NewsAdapter(
                                                NewsActivity.this, itemModels);
                                        mlvNews.setAdapter(newsAdapter);
                                        adapter = new HomeNewsAdapter
                                                (NewsActivity.this, lovModels);
                                        glvNews.setAdapter(adapter);
                                    }
                                } catch (Exception e) {
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                try {
                                    // The dialog closes on a network failure too, and the error is
                                    // shown through NetErrorUtil.
                                    dialogLoading.stopLodingDialog();
                                    NetErrorUtil.tostError(error);
                                } catch (Exception e) {
                                }
                            }
                        });
    }

    @OnItemClick(R.id.glv_news)
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // Reads the row from the grid's current adapter and casts it, so that adapter must hold
        // HomeNewsModel entries.
        HomeNewsModel model = (HomeNewsModel) parent.getAdapter().getItem
                (position);
        Intent intent = new Intent(this, NewsListActivity.class);
        // The receiving activity reads these two extras under the keys "lovVal" and "lovName".
        intent.putExtra("lovVal", model.getLovId());
        intent.putExtra("lovName", model.getName());
        startActivity(intent);
    }

    @OnClick({R.id.iv_news_back, R.id.iv_news_search, R.id
            .iv_news_history, R.id.tv_news_title})
    void onClick(final View v) {
        switch (v.getId()) {
            case R.id.iv_news_back://返回
                finish();
                break;
            // Tapping the title also closes the screen, the same as the back icon.
            case R.id.tv_news_title:// 标题
                finish();
                break;
            case R.id.iv_news_search://查询
                startActivity(new Intent(this, NewsSearchActivity.class));
                break;
            case R.id.iv_news_history://历史
                // A user who is not logged in is sent to the login screen instead; history is not
                // opened from here after login.
                if (!LoginUtils.isLogined()) {
                    startActivity((new Intent(this, LoginActivity.class)));
                } else {
                    startActivity(new Intent(this, NewsHistoryActivity.class));
                }
                break;
            default:
                break;
        }
    }

}
