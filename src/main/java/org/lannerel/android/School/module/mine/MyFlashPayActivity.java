/*
 * Lists the user's discounted-purchase records in a pull-to-refresh list fed by a reactive service
 * call. initViews binds the adapter to the shared list, wires refresh and load-more to getList,
 * and starts the first load. getList requests one page, maps the response to a list of records and
 * handles it on the main thread. There a subscriber shows and hides the loading dialog, ends the
 * refresh animation and merges the rows into the shared list. The back icon and the title both
 * close the activity.
 */
package org.lannerel.android.School.module.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alvitia.android.zillacore.libzilla.api.NetErrorUtil;
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;

import harmy.library.view.pullview.two.PullToRefreshLayout;
import harmy.library.view.pullview.two.PullableListView;

import java.util.ArrayList;
import java.util.List;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.mine.adapter.MyFlashPayAdapter;
import org.lannerel.android.School.module.mine.model.MyFlashPayBackModel;
import org.lannerel.android.School.module.mine.model.MyFlashPayModel;
import org.lannerel.android.School.util.AuthUtil;

import retrofit.RetrofitError;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

/**
 * 我的优惠购
 */
public class MyFlashPayActivity extends BaseActivity {

    @InjectView(R.id.tv_app_title)
    TextView tvAppTitle;
    @InjectView(R.id.mlv_benefit_buy)
    PullableListView mlvBenefitBuy;
    @InjectView(R.id.prl_benefit_buy)
    PullToRefreshLayout prlBenefitBuy;
    MyFlashPayAdapter adapter;
    int currentPage = 1;
    /**
     * Twenty rows per page; both the page request and the end-of-data check in onNext rely on this
     * value.
     */
    int pageSize = 20;
    /**
     * Backing list of the adapter, changed in place by onNext.
     */
    List<MyFlashPayModel> list = new ArrayList<MyFlashPayModel>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitvity_myflashpay);
        ButterKnife.inject(this);
        initViews();
    }

    private void initViews() {
        tvAppTitle.setText(getResources().getString(R.string.benefit_list_title));
        adapter = new MyFlashPayAdapter(MyFlashPayActivity.this, list);
        mlvBenefitBuy.setAdapter(adapter);
        //下拉刷新
        prlBenefitBuy.setCanPullDown(true);
        prlBenefitBuy.setCanPullUp(false);
        prlBenefitBuy.setNeedFootView(false);
        prlBenefitBuy.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                getList(false);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                getList(true);
            }
        });
        // Hidden until onNext receives a non-empty page.
        prlBenefitBuy.setVisibility(View.INVISIBLE);
        getList(false);
    }

    private void getList(final boolean isMore) {
        // The page number comes from the rows already held: 40 rows with pageSize 20 gives 40/20+1
        // = 3. A refresh resets it to 1.
        currentPage = list.size() / pageSize + 1;
        if (!isMore) {
            currentPage = 1;
        }
        service.findFlashPaymentTradeLogList(AuthUtil.getAuth(), currentPage, pageSize, PropertiesManager.get("deviceType"),
                PropertiesManager.get("releaseType"), VersionUtils.getInstance(this).getVersionName())
                .map(new Func1<MyFlashPayBackModel, List<MyFlashPayModel>>() {
                    @Override
                    public List<MyFlashPayModel> call(MyFlashPayBackModel myFlashPayBackModel) {
                        // A null response maps to an empty list. A response whose own list is null
                        // passes null on, which onNext treats like an empty page.
                        List<MyFlashPayModel> models = new ArrayList<MyFlashPayModel>();
                        if (myFlashPayBackModel != null) {
                            models = myFlashPayBackModel.getList();
                        }
                        return models;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<MyFlashPayModel>>() {
                    // Runs on each subscription, so every call, refresh and load-more alike, shows
                    // the loading dialog.
                    @Override
                    public void onStart() {
                        super.onStart();
                        dialogLoading.startLodingDialog();
                    }

                    @Override
                    public void onCompleted() {
                        // Completion and error both close the dialog and end the refresh, so the
                        // screen leaves its loading state on either outcome.
                        dialogLoading.stopLodingDialog();
                        prlBenefitBuy.refreshFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialogLoading.stopLodingDialog();
                        prlBenefitBuy.refreshFinish();
                        NetErrorUtil.tostError((RetrofitError) e);
                    }

                    @Override
                    public void onNext(List<MyFlashPayModel> myFlashPayModels) {
                        // An empty page only disables pull-up; unlike the non-empty case it does
                        // not clear the list, even on a refresh.
                        if (myFlashPayModels == null || myFlashPayModels.size() == 0) {
                            prlBenefitBuy.setCanPullUp(false);
                        } else {
                            if (!isMore) {
                                list.clear();
                            }
                            int realPage = myFlashPayModels.size();
                            // Fewer than 20 rows marks the last page, so pull-up and the footer
                            // are turned off; exactly 20 leaves them on for another load.
                            if (realPage < pageSize) {
                                prlBenefitBuy.setCanPullUp(false);
                                prlBenefitBuy.setNeedFootView(false);
                            } else {
                                prlBenefitBuy.setCanPullUp(true);
                                prlBenefitBuy.setNeedFootView(true);
                            }
                            list.addAll(myFlashPayModels);
                            adapter.notifyDataSetChanged();
                            prlBenefitBuy.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    @OnClick({R.id.iv_app_back, R.id.tv_app_title})
    void onTabMethod(View v) {
        // Either the back icon or the title finishes the activity.
        switch (v.getId()) {
            case R.id.iv_app_back:
            case R.id.tv_app_title:
                finish();
                break;
        }
    }
}
