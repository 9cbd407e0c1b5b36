/*
 * Shows a paged list of news items of one fixed type, with pull-down to refresh and, after a full
 * page, pull-up to load more. initViews binds the adapter to the shared list, sets the refresh
 * listener, hides the layout and fetches page one. getList picks the page number, maps the
 * response to its item list, and onNext either replaces or appends to list before notifying the
 * adapter. Tapping an item opens BigShotNewsDetailActivity with that item in the "model" extra.
 */
package org.lannerel.android.School.module.big_shot;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.alvitia.android.zillacore.libzilla.api.NetErrorUtil;
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;

import harmy.library.view.pullview.two.PullToRefreshLayout;
import harmy.library.view.pullview.two.PullableListView;

import java.util.ArrayList;
import java.util.List;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.big_shot.adapter.BigShotNewsAdapter;
import org.lannerel.android.School.module.big_shot.model.BigShotNewsItemModel;
import org.lannerel.android.School.module.big_shot.model.BigShotNewsModel;
import org.lannerel.android.School.util.AuthUtil;

import retrofit.RetrofitError;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class BigShotNewsListActivity extends BaseActivity {

    @InjectView(R.id.tv_app_title)
    TextView tvAppTitle;
    @InjectView(R.id.xlv_big_shot_news)
    PullableListView xlvBigShotNews;
    @InjectView(R.id.prl_big_shot_news)
    PullToRefreshLayout prlBigShotNews;

    BigShotNewsAdapter adapter;
    /**
     * The adapter holds this same instance. The list is changed in place and each change is
     * followed by notifyDataSetChanged.
     */
    List<BigShotNewsItemModel> list = new ArrayList<>();

    /**
     * Pages count from 1. The value is recomputed from the list size on every load.
     */
    int currentPage = 1;
    int pageSize = 10;

    /**
     * The fixed news type sent with every list request.
     */
    String equalsMatchNewsType = "STORY_COMPETITION";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_shot_news_list);
        ButterKnife.inject(this);
        initViews();

    }

    private void initViews(){
        tvAppTitle.setText(getResources().getString(R.string.big_shot_news_title));
        adapter = new BigShotNewsAdapter(this,list);
        xlvBigShotNews.setAdapter(adapter);
        prlBigShotNews.setCanPullDown(true);
        // Pull-up stays off until onNext receives a full page.
        prlBigShotNews.setCanPullUp(false);
        prlBigShotNews.setNeedFootView(false);

        prlBigShotNews.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                getList(false);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                getList(true);
            }
        });
        // Hidden until the first non-empty page arrives, so an empty or failed first load leaves
        // the layout invisible.
        prlBigShotNews.setVisibility(View.INVISIBLE);
        getList(false);
    }

    private void getList(final boolean isMore){
        // The next page is derived from the items already held. With pageSize 10 and 20 items,
        // 20/10+1 gives page 3. Pull-up is turned off after a short page, so load-more only
        // follows full pages.
        currentPage = list.size()/pageSize+1;
        if(!isMore){
            // A refresh always restarts at page 1, whatever the list size.
            currentPage = 1;
        }
        service.toMatchNewsList(AuthUtil.getAuth()
                ,equalsMatchNewsType
                ,currentPage
                ,pageSize
                , PropertiesManager.get("deviceType")
                ,PropertiesManager.get("releaseType")
                , VersionUtils.getInstance(this).getVersionName())
                .map(new Func1<BigShotNewsModel, List<BigShotNewsItemModel>>() {
                    @Override
                    public List<BigShotNewsItemModel> call(BigShotNewsModel bigShotNewsModel) {
                        List<BigShotNewsItemModel> models = new ArrayList<BigShotNewsItemModel>();
                        // A null response becomes an empty list. A response whose getList returns
                        // null passes null on, which onNext also treats as empty.
                        if(bigShotNewsModel!=null){
                            models =  bigShotNewsModel.getList();
                        }
                        return models;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<BigShotNewsItemModel>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        dialogLoading.startLodingDialog();
                    }

                    @Override
                    public void onCompleted() {
                        dialogLoading.stopLodingDialog();

                        prlBigShotNews.refreshFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialogLoading.stopLodingDialog();
                        // The pull indicator is reset on failure as well, so the layout can be
                        // pulled again.
                        prlBigShotNews.refreshFinish();
                        NetErrorUtil.tostError((RetrofitError)e);
                    }

                    @Override
                    public void onNext(List<BigShotNewsItemModel> bigShotNewsItemModels) {
                        // A null or empty page leaves the list unchanged, even on refresh, and
                        // only turns pull-up off.
                        if(bigShotNewsItemModels!=null&& bigShotNewsItemModels.size()!=0) {
                            if (!isMore){
                                // The list is cleared only once new data has arrived, so a failed
                                // refresh keeps the old items.
                                list.clear();
                            }

                            int len = bigShotNewsItemModels.size();
                            // A short page means there is no more data. For example, 7 items with
                            // pageSize 10 turns pull-up and the footer off.
                            if(len<pageSize){
                                prlBigShotNews.setCanPullUp(false);
                                prlBigShotNews.setNeedFootView(false);
                            }else{
                                prlBigShotNews.setCanPullUp(true);
                                prlBigShotNews.setNeedFootView(true);
                            }
                            list.addAll(bigShotNewsItemModels);
                            adapter.notifyDataSetChanged();
                            prlBigShotNews.setVisibility(View.VISIBLE);
                        }else{
                            prlBigShotNews.setCanPullUp(false);
                        }
                    }
                });

    }


    @OnClick({R.id.iv_app_back,R.id.tv_app_title})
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

    @OnItemClick(R.id.xlv_big_shot_news)
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item is read through the parent's adapter at the tapped position.
        BigShotNewsItemModel model = (BigShotNewsItemModel) parent.getAdapter().getItem(position);
        Intent intent = new Intent(this,BigShotNewsDetailActivity.class);
        // The detail screen reads it back with getSerializableExtra under the same "model" key.
        intent.putExtra("model",model);
        startActivity(intent);
    }
}
