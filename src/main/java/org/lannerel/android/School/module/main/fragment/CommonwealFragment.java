package org.lannerel.android.School.module.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.alvitia.android.zillacore.libzilla.util.WindowsUtil;

import harmy.library.view.pullview.two.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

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

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CommonwealFragment extends Fragment {

    @InjectView(R.id.iv_app_back)
    ImageView ivAppBack;
    @InjectView(R.id.tv_app_title)
    TextView tvAppTitle;
    @InjectView(R.id.ll_app_top)
    LinearLayout llAppTop;
    @InjectView(R.id.mlv_commonweal_topic)
    MyListView mlvCommonwealTopic;
    @InjectView(R.id.mgv_commonweal_activity)
    MyGridView mgvCommonwealActivity;
    @InjectView(R.id.prl_commonweal_topic)
    PullToRefreshLayout prlCommonwealTopic;
    @InjectView(R.id.tv_commonweal_more_activity)
    TextView tvCommonwealMoreActivity;
    View convertView;
    CommonwealTopicAdapter topicAdapter;
    CommonwealActivityAdapter adapter;
    IWebService service;
    public DialogUtils dialogUtils;
    DialogLoading dialogLoading;
    //current page
    private int currentPage = 1;
    //page size
    private int pageSize = 4;
    //topic current page
    private int topicCurrentPage = 1;
    //topic page size
    private int topicPageSize = 10;
    //topic number
    private int topicNum = 20;
    //activity number
    private int activityNum = 4;
    //公益话题
    private String publicBenefitTypeTopic = "TOPIC";
    //公益活动
    private String publicBenefitTypeActivity = "ACTIVITY";
    //公益活动数据
    List<CommonwealItemModel> list = new ArrayList<>();
    //公益话题数据
    List<CommonwealItemModel> topicList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        convertView = inflater.inflate(R.layout.fragment_commonweal, null);
        ButterKnife.inject(this, convertView);
        //获取新手礼物获得积分
        if (HomeActivity.message != null && !HomeActivity.message.equals("")) {
            dialogUtils = new DialogUtils();
            dialogUtils.showLoginCreditsMessage(getActivity(), HomeActivity.message);
            // The message is cleared after it is shown, so recreating this view does not show the
            // credits dialog again.
            HomeActivity.message = "";
        }
        initViews();
        return convertView;
    }

    private void initViews() {
        tvAppTitle.setText(getResources().getString(R.string.commonweal_title));
        if (getArguments() != null) {
            // The top bar shows only when the caller passes type 1. No arguments, or any other
            // type, hides it.
            if (getArguments().getInt("type") == 1) {
                llAppTop.setVisibility(View.VISIBLE);
            } else {
                llAppTop.setVisibility(View.GONE);
            }
        } else {
            llAppTop.setVisibility(View.GONE);
        }
        // The service must exist before the onResume request runs, because it uses this field.
        service = ZillaApi.NormalRestAdapter.create(IWebService.class);
        dialogLoading = new DialogLoading(getActivity());
        mgvCommonwealActivity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CommonwealItemModel model = (CommonwealItemModel) parent.getAdapter().getItem(position);
                model.setIsRead("TRUE");
                // The clicked item is marked read in place, so the list redraws it as read before
                // the detail screen opens.
                list.set(position, model);
                adapter.notifyDataSetChanged();
                Intent intent = new Intent(getActivity(), CommonwealActivityDetailActivity.class);
                intent.putExtra("model", model);
                startActivity(intent);
            }
        });
        topicAdapter = new CommonwealTopicAdapter(getActivity(), topicList);
        mlvCommonwealTopic.setAdapter(topicAdapter);
        // Only load-more is wired up here: pull-down is off and onRefresh does nothing.
        prlCommonwealTopic.setCanPullDown(false);
        prlCommonwealTopic.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {

            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                getCommonwealTopicType(true);
            }
        });
        tvCommonwealMoreActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), CommonWealAcMoreActivity.class));
            }
        });
        getCommonwealActivityType();
    }

    @Override
    public void onResume() {
        super.onResume();
        //获取公益未读消息数量
        service.notReadNumByPublicBenefit(AuthUtil.getAuth(), PropertiesManager.get("deviceType")
                , PropertiesManager.get("releaseType"), VersionUtils.getInstance(getActivity()).getVersionName(), new Callback<HomeAgencyNumModel>() {
                    @Override
                    public void success(HomeAgencyNumModel homeAgencyNumModel, Response response) {
                        dialogLoading.stopLodingDialog();
                        if (homeAgencyNumModel != null) {
                            // "1000" is the success code checked on every response. Any other code
                            // is ignored here.
                            if ("1000".equals(homeAgencyNumModel.getCode()) && getActivity() != null) {
                                Intent intent = new Intent();
                                // The unread count is sent as a broadcast with this action and
                                // extra key, so receivers must use the same strings.
                                intent.setAction("org.lannerel.notReadCommonwealNum");
                                intent.putExtra("notReadCommonwealNum", homeAgencyNumModel.getPublicBenefitNotReadNum());
                                getActivity().sendBroadcast(intent);
                            }
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {

                    }
                });
    }

    private void getCommonwealActivityType() {
        dialogLoading.startLodingDialog();
        // One request returns both sections: up to topicNum topics and activityNum activities.
        service.findIndexData(AuthUtil.getAuth(), topicNum, activityNum, PropertiesManager.get("deviceType")
                , PropertiesManager.get("releaseType"), VersionUtils.getInstance(getActivity()).getVersionName(), new Callback<CommonwealModel>() {
                    @Override
                    public void success(CommonwealModel commonwealModel, Response response) {
                        try {
                            dialogLoading.stopLodingDialog();
                            if (commonwealModel != null) {
                                // Non-"1000" codes show the server's desc text only for the topic
                                // section. A non-"1000" response to this call does nothing.
                                if ("1000".equals(commonwealModel.getCode())) {
                                    // The activity list is cleared only on a "1000" response. On
                                    // any other code or a failure, the previous activities stay on
                                    // screen.
                                    list.clear();
                                    if (commonwealModel.getActivityList() != null
                                            && commonwealModel.getActivityList().size() != 0) {
                                        for (int i = 0; i < commonwealModel.getActivityList().size(); i++) {
                                            CommonwealItemModel bean = commonwealModel.getActivityList().get(i);
                                            // Colours are assigned by position for only the first
                                            // four activities, matching activityNum = 4. Items at
                                            // index 4 or later keep whatever colour the model
                                            // already had.
                                            switch (i) {
                                                case 0:
                                                    bean.setmColor(R.color.commonweal_one);
                                                    break;
                                                case 1:
                                                    bean.setmColor(R.color.commonweal_two);
                                                    break;
                                                case 2:
                                                    bean.setmColor(R.color.commonweal_three);
                                                    break;
                                                case 3:
                                                    bean.setmColor(R.color.commonweal_four);
                                                    break;
                                            }
                                            list.add(bean);
                                        }
                                        // A new adapter is built only when activities came back.
                                        // With an empty activity list, the grid keeps its previous
                                        // adapter.
                                        adapter = new CommonwealActivityAdapter(getActivity(), list);
                                        mgvCommonwealActivity.setAdapter(adapter);
                                    }
                                    if (commonwealModel != null) {
                                        if ("1000".equals(commonwealModel.getCode())) {
                                            if (commonwealModel.getTopicList() != null
                                                    && commonwealModel.getTopicList().size() != 0) {
                                                topicList.clear();
                                                int count = commonwealModel.getTopicList().size();
                                                // A first load shorter than topicNum is taken as the
                                                // last one, so pull-up is disabled. For example, 7
                                                // topics disables it and 20 keeps it enabled.
                                                if (count < topicNum) {
                                                    prlCommonwealTopic.setCanPullUp(false);
                                                } else {
                                                    prlCommonwealTopic.setCanPullUp(true);
                                                }
                                                // The first load's topics replace the list. Later
                                                // pages are appended by
                                                // getCommonwealTopicType(true).
                                                topicList.addAll(commonwealModel.getTopicList());
                                                topicAdapter.notifyDataSetChanged();
                                                int totalHeight = 0;
                                                for (int i = 0; i < mlvCommonwealTopic.getCount(); i++) {
                                                    // Each row gets a throwaway view (convertView null)
                                                    // only for measuring. It is never attached.
                                                    View listItem = topicAdapter.getView(i, null, mlvCommonwealTopic);
                                                    // measure(0, 0) passes UNSPECIFIED specs, so each
                                                    // row reports its natural height without parent
                                                    // constraints.
                                                    listItem.measure(0, 0);
                                                    totalHeight += listItem.getMeasuredHeight();
                                                }
                                                ViewGroup.LayoutParams params = mlvCommonwealTopic.getLayoutParams();
                                                params.width = WindowsUtil.getInstance(getActivity()).getWindowX();
                                                // The list is sized to fit all rows, so it never
                                                // scrolls on its own. The height is the dividers
                                                // between rows plus the sum of the row heights. For
                                                // example, 3 rows of 100px with a 2px divider give 2
                                                // * 2 + 300 = 304px.
                                                params.height = mlvCommonwealTopic.getDividerHeight() * (topicAdapter.getCount() - 1) + totalHeight;
                                                mlvCommonwealTopic.setLayoutParams(params);
                                            } else {
                                                topicList.clear();
                                                topicAdapter.notifyDataSetChanged();
                                                prlCommonwealTopic.setCanPullUp(false);
                                            }
                                        } else {
                                            Util.toastMsg(commonwealModel.getDesc());
                                        }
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
                            dialogLoading.stopLodingDialog();
                            NetErrorUtil.tostError(error);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Get the data topic
     */
    private void getCommonwealTopicType(final boolean isMore) {
        // Page number is derived from how many topics are already loaded: 20 topics / 10 per page
        // + 1 = page 3. With 25 topics it is still page 3, because integer division drops the
        // partial page.
        topicCurrentPage = topicList.size() / topicPageSize + 1;
        // A non-"more" load always restarts at page 1, whatever the list size. Its success handler
        // then clears the list before adding.
        if (!isMore) {
            topicCurrentPage = 1;
        }
        service.findPublicBenefitList(AuthUtil.getAuth(), publicBenefitTypeTopic, topicCurrentPage, topicPageSize, PropertiesManager.get("deviceType")
                , PropertiesManager.get("releaseType"), VersionUtils.getInstance(getActivity()).getVersionName(),
                new Callback<CommonwealModel>() {
                    @Override
                    public void success(CommonwealModel commonwealModel, Response response) {
                        try {
                            // Every response path stops the loading dialog, including error codes
                            // and null bodies.
                            dialogLoading.stopLodingDialog();
                            // The load-more spinner is finished on both success and failure, so
                            // the pull-up gesture can be used again.
                            prlCommonwealTopic.loadmoreFinish();
                            if (commonwealModel != null) {
                                if ("1000".equals(commonwealModel.getCode())) {
                                    if (commonwealModel.getList() != null
                                            && commonwealModel.getList().size() != 0) {
                                        if (!isMore) {
                                            topicList.clear();
                                        }
                                        int count = commonwealModel.getList().size();
                                        // Same end-of-data rule for later pages: a full page of 10
                                        // leaves load-more on, anything shorter turns it off.
                                        if (count < topicPageSize) {
                                            prlCommonwealTopic.setCanPullUp(false);
                                        } else {
                                            prlCommonwealTopic.setCanPullUp(true);
                                        }
                                        topicList.addAll(commonwealModel.getList());
                                        topicAdapter.notifyDataSetChanged();
                                        int totalHeight = 0;
                                        for (int i = 0; i < mlvCommonwealTopic.getCount(); i++) {
                                            View listItem = topicAdapter.getView(i, null, mlvCommonwealTopic);
                                            listItem.measure(0, 0);
                                            totalHeight += listItem.getMeasuredHeight();
                                        }
                                        ViewGroup.LayoutParams params = mlvCommonwealTopic.getLayoutParams();
                                        params.width = WindowsUtil.getInstance(getActivity()).getWindowX();
                                        // Same sizing as the first load, with n - 1 dividers. It
                                        // is recomputed after every page because the row count
                                        // grows.
                                        params.height = mlvCommonwealTopic.getDividerHeight() * (topicAdapter.getCount() - 1) + totalHeight;
                                        mlvCommonwealTopic.setLayoutParams(params);
                                    } else {
                                        // An empty later page keeps what is already loaded. Only a
                                        // fresh load empties the list.
                                        if (!isMore) {
                                            topicList.clear();
                                        }
                                        topicAdapter.notifyDataSetChanged();
                                        prlCommonwealTopic.setCanPullUp(false);
                                    }
                                } else {
                                    Util.toastMsg(commonwealModel.getDesc());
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
                            prlCommonwealTopic.loadmoreFinish();
                            NetErrorUtil.tostError(error);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the injected views, which nulls every bound field after the view is destroyed.
        ButterKnife.reset(this);
    }

    /**
     * The back icon and the title both close the hosting activity.
     */
    @OnClick({R.id.iv_app_back, R.id.tv_app_title})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_app_back:
                getActivity().finish();
                break;
            case R.id.tv_app_title:
                getActivity().finish();
                break;
            default:
                break;
        }
    }

    /**
     * Bound through ButterKnife, unlike the grid, whose listener is set by hand in initViews.
     */
    @OnItemClick(R.id.mlv_commonweal_topic)
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //话题
        CommonwealItemModel model = (CommonwealItemModel) parent.getAdapter().getItem(position);
        model.setIsRead("TRUE");
        // Topic rows are marked read the same way before the detail screen opens. The position
        // indexes topicList directly.
        topicList.set(position, model);
        topicAdapter.notifyDataSetChanged();
        Intent intent = new Intent(getActivity(), CommonwealTopicDetailActivity.class);
        intent.putExtra("model", model);
        startActivity(intent);
    }
}
