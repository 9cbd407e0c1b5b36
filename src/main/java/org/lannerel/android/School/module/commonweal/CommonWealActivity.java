/*
 * Shows a grid of activities and a list of topics that one index request loads together, and pages
 * in more topics on pull-up. onCreate inflates and binds the views, shows any pending
 * login-credits message once, and then initViews wires the adapters and listeners and starts the
 * index request. Both request callbacks fill the shared list and topicList fields that the two
 * adapters render, and they decide from the size of each reply whether pull-up loading stays on.
 * onResume fetches an unread count and broadcasts it, and taps open detail screens with the tapped
 * model as an extra.
 */
package org.lannerel.android.School.module.commonweal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.alvitia.android.zillacore.libzilla.api.NetErrorUtil;
import com.alvitia.android.zillacore.libzilla.api.ZillaApi;
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.ui.MyListView;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;

import harmy.library.view.pullview.two.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.Dialog.DialogLoading;
import org.lannerel.android.School.Dialog.DialogUtils;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.commonweal.activity.CommonWealAcMoreActivity;
import org.lannerel.android.School.module.commonweal.activity.CommonwealActivityDetailActivity;
import org.lannerel.android.School.module.commonweal.activity.adapter.CommonwealActivityAdapter;
import org.lannerel.android.School.module.commonweal.model.CommonwealItemModel;
import org.lannerel.android.School.module.commonweal.model.CommonwealModel;
import org.lannerel.android.School.module.commonweal.topic.CommonwealTopicDetailActivity;
import org.lannerel.android.School.module.commonweal.topic.adapter.CommonwealTopicAdapter;
import org.lannerel.android.School.module.main.HomeActivity;
import org.lannerel.android.School.module.main.model.HomeAgencyNumModel;
import org.lannerel.android.School.module.main.view.MyGridView;
import org.lannerel.android.School.util.AuthUtil;
import org.lannerel.android.School.webservice.IWebService;

import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 公益圈列表识图
 */
public class CommonWealActivity extends BaseActivity {
    @InjectView(R.id.iv_app_back)
    ImageView ivAppBack;//头部返回键
    @InjectView(R.id.tv_app_title)
    TextView tvAppTitle;//头部标题
    @InjectView(R.id.ll_app_top)
    LinearLayout llAppTop;//头部线性布局
    @InjectView(R.id.mlv_commonweal_topic)
    MyListView mlvCommonwealTopic;//公益圈上布局列表视图
    @InjectView(R.id.mgv_commonweal_activity)
    MyGridView mgvCommonwealActivity;//公益圈下布局网格布局
    @InjectView(R.id.prl_commonweal_topic)
    PullToRefreshLayout prlCommonwealTopic;//刷新页面
    @InjectView(R.id.tv_commonweal_more_activity)
    TextView tvCommonwealMoreActivity;//公益活动列表

    CommonwealActivityAdapter adapter;//活动的适配器
    IWebService service;//WebService服务
    CommonwealTopicAdapter topicAdapter;//话题的适配器
    DialogLoading dialogLoading;//加载提示
    private int currentPage = 1;//公益活动当前页数
    private int pageSize = 4;//每页含有4个公益活动
    /**
     * Recomputed from the size of topicList before every topic page request, so its stored value
     * matters only for the request that follows.
     */
    private int topicCurrentPage = 1;//话题当前页数
    private int topicPageSize = 10;//每页含有多少个话题
    /**
     * The number of topics the index request asks for; a reply shorter than this turns pull-up
     * off.
     */
    private int topicNum = 20; //20条活动话题
    /**
     * The number of activities the index request asks for; only the first four returned get a
     * color.
     */
    private int activityNum = 4;//4条公益活动
    private String publicBenefitTypeTopic = "TOPIC";//启动的请求类型：话题
    private String publicBenefitTypeActivity = "ACTIVITY";//启动的请求类型：公益活动
    /**
     * These are the same list objects handed to the adapters, so they are changed in place and
     * followed by notifyDataSetChanged, never replaced.
     */
    List<CommonwealItemModel> list = new ArrayList<>();//公益活动List
    List<CommonwealItemModel> topicList = new ArrayList<>();//活动话题List
    public DialogUtils dialogUtils;//弹出框

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_commonweal);
        ButterKnife.inject(this);
        // HomeActivity.message is shared static state: a non-empty message is shown once here and
        // then set to "" so a later onCreate does not show it again.
        if (HomeActivity.message != null && !HomeActivity.message.equals("")) {
            dialogUtils = new DialogUtils();
            dialogUtils.showLoginCreditsMessage(this, HomeActivity.message);
            HomeActivity.message = "";
        }
        // Must run after ButterKnife.inject, because it uses the bound views.
        initViews();
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        tvAppTitle.setText(getResources().getString(R.string.commonweal_title));
        // The service is created here before any request runs; onResume and both loaders rely on
        // it being set.
        service = ZillaApi.NormalRestAdapter.create(IWebService.class);
        dialogLoading = new DialogLoading(this);
        mgvCommonwealActivity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The model comes from the adapter and is written back at the same position of
                // list, which requires the grid's rows to match list one-to-one.
                CommonwealItemModel model = (CommonwealItemModel) parent.getAdapter().getItem(position);
                //已经查看过设置已读
                model.setIsRead("TRUE");
                list.set(position, model);
                // Redraws the grid before the detail screen opens, so the item already shows as
                // read on return.
                adapter.notifyDataSetChanged();
                Intent intent = new Intent(CommonWealActivity.this, CommonwealActivityDetailActivity.class);
                intent.putExtra("model", model);
                startActivity(intent);
            }
        });
        //公益活动Adapter
        adapter = new CommonwealActivityAdapter(this, list);
        mgvCommonwealActivity.setAdapter(adapter);
        //话题Adapter
        topicAdapter = new CommonwealTopicAdapter(this, topicList);
        mlvCommonwealTopic.setAdapter(topicAdapter);
        //禁用下拉刷新
        prlCommonwealTopic.setCanPullDown(false);
        //上拉加载更多
        prlCommonwealTopic.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            // Left empty because pull-down is disabled just above; only pull-up loading, handled
            // in onLoadMore, is active.
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // Pull-up always asks for the next page and appends it to topicList.
                getCommonwealTopicType(true);
            }
        });

        tvCommonwealMoreActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CommonWealActivity.this, CommonWealAcMoreActivity.class));
            }
        });
        // Only the index request runs at startup; later topic pages come from pull-up.
        getCommonwealActivityType();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onItemClick changes a topic's read flag without notifying the adapter, so the topic list
        // is redrawn here each time the screen comes back.
        topicAdapter.notifyDataSetChanged();
        // Asks for the unread count and, when the reply code is "1000", broadcasts it under the
        // action set below; a failed request sends nothing.
        service.notReadNumByPublicBenefit(AuthUtil.getAuth(), PropertiesManager.get("deviceType"),
                PropertiesManager.get("releaseType"),
                VersionUtils.getInstance(this).getVersionName(), new retrofit.Callback<HomeAgencyNumModel>() {
                    @Override
                    public void success(HomeAgencyNumModel homeModel, Response response) {
                        if (homeModel != null && "1000".equals(homeModel.getCode())) {
                            Intent intent = new Intent();
                            intent.setAction("org.lannerel.notReadCommonwealNum");
                            intent.putExtra("notReadCommonwealNum", homeModel.getPublicBenefitNotReadNum());
                            sendBroadcast(intent);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {

                    }
                });
    }

    /**
     * 获取公益圈首页的公益活动和话题
     */
    private void getCommonwealActivityType() {
        // The loading dialog opened here is closed in both the success and the failure callback.
        dialogLoading.startLodingDialog();
        service.findIndexData(AuthUtil.getAuth(), topicNum, activityNum, PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"), VersionUtils.getInstance(this).getVersionName(),
                new retrofit.Callback<CommonwealModel>() {
                    @Override
                    public void success(CommonwealModel model, Response computers) {
                        try {
                            dialogLoading.stopLodingDialog();
                            // A null reply or a code other than "1000" leaves both lists as they
                            // were.
                            if (model != null && "1000".equals(model.getCode())) {
                                // Cleared on every accepted reply, so the grid holds only this
                                // reply's activities.
                                list.clear();
                                if (model.getActivityList() != null && model.getActivityList().size() != 0) {
                                    CommonwealItemModel itemModel = null;
                                    for (int i = 0; i < model.getActivityList().size(); i++) {
                                        itemModel = model.getActivityList().get(i);
                                        // Colors depend on position: indexes 0 to 3 get the four
                                        // commonweal colors, so the third activity gets
                                        // commonweal_three, and an item at index 4 or later gets
                                        // no color from this switch.
                                        switch (i) {
                                            case 0:
                                                itemModel.setmColor(R.color.commonweal_one);
                                                break;
                                            case 1:
                                                itemModel.setmColor(R.color.commonweal_two);
                                                break;
                                            case 2:
                                                itemModel.setmColor(R.color.commonweal_three);
                                                break;
                                            case 3:
                                                itemModel.setmColor(R.color.commonweal_four);
                                                break;
                                        }
                                        list.add(itemModel);
                                    }
                                    adapter.notifyDataSetChanged();
                                }

                                if (model != null && "1000".equals(model.getCode())) {
                                    if (model.getTopicList() != null && model.getTopicList().size() != 0) {
                                        topicList.clear();
                                        int pagecount = model.getTopicList().size();
                                        // A short page means there is nothing more to load. For
                                        // example, 7 topics with topicNum 20 turns pull-up
                                        // off.
                                        if (pagecount < topicNum) {
                                            //上拉加载不可用
                                            prlCommonwealTopic.setCanPullUp(false);
                                        } else {
                                            //上拉加载可用
                                            prlCommonwealTopic.setCanPullUp(true);
                                        }
                                        topicList.addAll(model.getTopicList());
                                        topicAdapter.notifyDataSetChanged();

                                    } else {
                                        // An empty topic reply clears the list and turns pull-up
                                        // off, because there is no page to continue from.
                                        topicList.clear();
                                        topicAdapter.notifyDataSetChanged();
                                        //设置上拉加载不可用
                                        prlCommonwealTopic.setCanPullUp(false);
                                    }
                                } else {
                                    if (model != null)
                                        Util.toastMsg(model.getDesc());
                                }
                            }
                        } catch (Exception exception) {
                            // An exception while filling the lists is printed and swallowed, so
                            // the screen keeps whatever was applied before it.
                            exception.printStackTrace();
                        }
                    }

                    @Override
                    public void failure(RetrofitError retrofitError) {
                        try {
                            dialogLoading.stopLodingDialog();
                            NetErrorUtil.tostError(retrofitError);
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                }
        );
    }

    /**
     * Loads one page of topics: with isMore true it appends the next page to topicList, and
     * otherwise it starts again at page 1 and replaces the list.
     */
    private void getCommonwealTopicType(boolean isMore) {
        // The next page number comes from what is already loaded, using integer division: for
        // example, 20 topics and topicPageSize 10 give 20 / 10 + 1 = page 3.
        topicCurrentPage = topicList.size() / topicPageSize + 1;
        if (!isMore) {
            topicCurrentPage = 1;
        }
        service.findPublicBenefitList(AuthUtil.getAuth(), publicBenefitTypeTopic,
                topicCurrentPage, topicPageSize, PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"),
                VersionUtils.getInstance(this).getVersionName(),
                new retrofit.Callback<CommonwealModel>() {
                    @Override
                    public void success(CommonwealModel model, Response computers) {
                        try {
                            dialogLoading.stopLodingDialog();
                            // loadmoreFinish is called in both callbacks, so the pull-up indicator
                            // stops whether or not the request succeeds.
                            prlCommonwealTopic.loadmoreFinish();
                            if (model != null && "1000".equals(model.getCode())) {
                                if (model.getList() != null && model.getList().size() != 0) {
                                    // The callback can read isMore because the parameter is never
                                    // reassigned, which makes it effectively final.
                                    if (!isMore) {
                                        topicList.clear();
                                    }
                                    int pagecount = model.getList().size();
                                    // A page shorter than topicPageSize is taken as the last one:
                                    // 6 topics with a page size of 10 turn pull-up off, while 10
                                    // topics leave it on.
                                    if (pagecount < topicPageSize) {
                                        //上拉加载不可用
                                        prlCommonwealTopic.setCanPullUp(false);
                                    } else {
                                        //上拉加载可用
                                        prlCommonwealTopic.setCanPullUp(true);
                                    }
                                    topicList.addAll(model.getList());
                                    topicAdapter.notifyDataSetChanged();

                                } else {
                                    // An empty page while appending keeps the topics already shown
                                    // and only turns pull-up off.
                                    if (!isMore) {
                                        topicList.clear();
                                    }
                                    topicAdapter.notifyDataSetChanged();
                                    //设置上拉加载不可用
                                    prlCommonwealTopic.setCanPullUp(false);
                                }
                            } else {
                                if (model != null)
                                    Util.toastMsg(model.getDesc());
                            }

                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }

                    @Override
                    public void failure(RetrofitError retrofitError) {
                        try {
                            dialogLoading.stopLodingDialog();
                            prlCommonwealTopic.loadmoreFinish();
                            NetErrorUtil.tostError(retrofitError);
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                }
        );
    }

    /**
     * Both the back icon and the title close the screen; the click listeners that reach this
     * method are set in CommonWealActivity$$ViewInjector.
     */
    @OnClick({R.id.iv_app_back, R.id.tv_app_title})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_app_back:
            case R.id.tv_app_title:
                //回退键
                finish();
                break;
        }
    }

    /**
     * 列表布局点击事件
     *
     * @param parent   Adapter
     * @param view     getchild
     * @param position 子项
     * @param id       ItemId
     */
    @OnItemClick(R.id.mlv_commonweal_topic)
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CommonwealItemModel model = (CommonwealItemModel) parent.getAdapter().getItem(position);
        // The read flag is set before the model is put in the intent, so the detail screen
        // receives it as read, and onResume redraws the list on return.
        model.setIsRead("TRUE");
        Intent intent = new Intent(this, CommonwealTopicDetailActivity.class);
        intent.putExtra("model", model);
        startActivity(intent);

    }
}
