/*
 * Shows the paged list of appraisals for one training organization, whose id comes from the intent
 * extra "TrainingOrgId". onCreate inflates the layout and binds the views, then initViews links
 * the adapter to the shared list and starts the first load. Pull-down reloads page one and
 * replaces the list; pull-up asks for the next page and appends it. setData works out the page
 * number from the list size and calls the service. The callback updates the list, turns pull-up on
 * or off depending on whether a full page came back, and notifies the adapter.
 */
package org.lannerel.android.School.module.train;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alvitia.android.zillacore.libzilla.api.NetErrorUtil;
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;

import harmy.library.view.pullview.two.PullToRefreshLayout;
import harmy.library.view.pullview.two.PullableListView;

import java.util.ArrayList;
import java.util.List;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.train.adapter.TrainAppraiseAdapter;
import org.lannerel.android.School.module.train.moudel.TrainingOrgAppraiseMoudel;
import org.lannerel.android.School.module.train.moudel.TrainingappraisesModel;
import org.lannerel.android.School.util.AuthUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

//全部评价
public class TrainingAppraiselistActivity extends BaseActivity {

    @InjectView(R.id.rel_appraise)
    PullToRefreshLayout relAppraise;
    @InjectView(R.id.iv_app_back)
    ImageView ivAppBack;
    @InjectView(R.id.tv_app_title)
    TextView tvAppTitle;
    @InjectView(R.id.xlv_appraise)
    PullableListView xlvAppraise;
    //培训机构id
    String TrainingOrgId;
    /**
     * The page number is 1-based and is worked out again before each request, so the starting
     * value only matters until the first call.
     */
    int currentPage = 1;
    /**
     * This is the request size, and also the test for the last page: a reply shorter than this
     * turns pull-up off.
     */
    int pageSize = 10;
    TrainAppraiseAdapter adapter;
    /**
     * The adapter holds this same instance, so the list is cleared and appended in place and then
     * notifyDataSetChanged is called.
     */
    List<TrainingOrgAppraiseMoudel> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitvity_train_appraiselist);
        // Binding must come before initViews, which uses the bound fields at once.
        ButterKnife.inject(this);
        initViews();

    }

    private void initViews() {
        tvAppTitle.setText("全部评论");
        //intent中获取培训机构id
        if (TrainingOrgId == null)
            TrainingOrgId = getIntent().getStringExtra("TrainingOrgId");
        adapter = new TrainAppraiseAdapter(this, list);
        xlvAppraise.setAdapter(adapter);
        //评价列表分页设置
        relAppraise.setCanPullDown(true);
        // Pull-up stays off until a reply returns a full page, so loading more is only offered
        // when another page may exist.
        relAppraise.setCanPullUp(false);
        relAppraise.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                setData(false);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                setData(true);
            }
        });
        // The list stays hidden until a reply carries a non-null list, where it is made visible.
        relAppraise.setVisibility(View.INVISIBLE);
        // The loading dialog covers only the first load; each callback stops it.
        dialogLoading.startLodingDialog();
        setData(false);
    }

    private void setData(final boolean isMore) {
        //评价列表的分页设定
        currentPage = list.size() / pageSize + 1;
        // A refresh always starts again from page 1, whatever size the list has.
        if (!isMore) {
            currentPage = 1;
        }
        service.toTrainingOrgAppraiseList(AuthUtil.getAuth(), TrainingOrgId, currentPage, pageSize,
                PropertiesManager.get("deviceType"),
                PropertiesManager.get("releaseType"),
                VersionUtils.getInstance(this).getVersionName(), new Callback<TrainingappraisesModel>() {
                    @Override
                    public void success(TrainingappraisesModel trainingAppraisesModel, Response response) {

                        // A null body ends handling here, so nothing else below is run.
                        if (trainingAppraisesModel == null)
                            return;

                        relAppraise.refreshFinish();
                        if (dialogLoading.isLoading())
                            dialogLoading.stopLodingDialog();
                        // Only code "1000" takes the data branch. Any other code shows the
                        // server's desc text as a toast.
                        if ("1000".equals(trainingAppraisesModel.getCode())) {

                            if (trainingAppraisesModel.getList() != null) {
                                // A refresh replaces the list and a load-more appends to it.
                                // Clearing only here keeps the old rows shown until new data
                                // arrives.
                                if (!isMore) {
                                    list.clear();
                                }
                                int size = trainingAppraisesModel.getList().size();
                                // For example, 10 rows back means another page may exist, so
                                // pull-up is turned on. 7 rows back means this was the last page.
                                if (size < pageSize) {
                                    relAppraise.setCanPullUp(false);
                                } else {
                                    relAppraise.setCanPullUp(true);
                                }
                                list.addAll(trainingAppraisesModel.getList());
                                adapter.notifyDataSetChanged();
                                relAppraise.setVisibility(View.VISIBLE);
                            } else {
                                if (!isMore) {
                                    list.clear();
                                }
                                // A null list on a success code is treated as having no more
                                // pages.
                                relAppraise.setCanPullUp(false);
                            }
                        } else {
                            // On an error code, a refresh empties the list, but a failed load-more
                            // keeps the rows already loaded.
                            if (!isMore) {
                                list.clear();
                            }
                            Util.toastMsg(trainingAppraisesModel.getDesc());

                        }
                        // This notify covers the branches that cleared the list without notifying.
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Exceptions from these calls are printed and not passed on.
                        try {
                            relAppraise.refreshFinish();
                            dialogLoading.stopLodingDialog();
                            NetErrorUtil.tostError(error);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    @OnClick({R.id.iv_app_back, R.id.tv_app_title})
    void onClick(View view) {
        // The back icon and the title both close the screen.
        switch (view.getId()) {
            case R.id.iv_app_back:
                //后退
                finish();
                break;
            case R.id.tv_app_title:
                //后退
                finish();
                break;
        }
    }
}
