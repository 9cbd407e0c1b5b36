/*
 * Shows a grid of past works that can be filtered by category and ordered by a chosen sort mode.
 * onCreate binds the views, then initViews builds the sort options, sets up the grid and
 * pull-to-refresh, and calls getTypes. getTypes fetches the categories and then loads the first
 * page through getHistoryList. Header clicks open the two ChoosePopup menus. Their callbacks
 * update lovId or sorting, move the selected flag and reload page one. The list field backs the
 * adapter, and its size decides the next page number.
 */
package org.lannerel.android.School.module.big_shot;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alvitia.android.zillacore.libzilla.api.NetErrorUtil;
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.util.DimenUtils;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;
import com.alvitia.android.zillacore.libzilla.util.WindowsUtil;

import harmy.library.view.pullview.two.PullToRefreshLayout;
import harmy.library.view.pullview.two.PullableGridView;

import java.util.ArrayList;
import java.util.List;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.big_shot.adapter.BigShotHistoryAdapter;
import org.lannerel.android.School.module.big_shot.model.BigShotHistoryListModel;
import org.lannerel.android.School.module.big_shot.model.BigShotHistoryModel;
import org.lannerel.android.School.module.big_shot.model.BigShotTypeItemModel;
import org.lannerel.android.School.module.big_shot.model.BigShotTypeModel;
import org.lannerel.android.School.module.discuss.model.DiscussSmartItemModel;
import org.lannerel.android.School.module.discuss.view.ChoosePopup;
import org.lannerel.android.School.util.AuthUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 往期作品
 *
 */
public class BigShotHistoryActivity extends BaseActivity implements ChoosePopup.OnChooseListner {

    @InjectView(R.id.tv_app_title)
    TextView tvAppTitle;
    @InjectView(R.id.tv_big_shot_history_work_type)
    TextView tvBigShotHistoryWorkType;
    @InjectView(R.id.tv_big_shot_history_work_smart)
    TextView tvBigShotHistoryWorkSmart;
    @InjectView(R.id.ll_big_shot_history_choose)
    LinearLayout llBigShotHistoryChoose;
    @InjectView(R.id.plv_big_shot_history)
    PullableGridView plvBigShotHistory;
    @InjectView(R.id.prl_big_shot_history)
    PullToRefreshLayout prlBigShotHistory;


    /**
     * Each popup is created on its first click and reused afterwards.
     */
    ChoosePopup chooseTypePopup;
    ChoosePopup chooseSmartPopup;
    BigShotHistoryAdapter adapter;
    String[] smartArr;

    /**
     * Category group key sent to findByType.
     */
    String type = "WORKS_MATCH_CONTENT";
    List<DiscussSmartItemModel> smartList = new ArrayList<>();
    List<BigShotTypeItemModel> typeList = new ArrayList<>();
    /**
     * Category filter for the list request; it stays null until the user picks a category.
     */
    String lovId;
    /**
     * Starts with the value that onSmartChoose assigns for index 0.
     */
    String sorting = "SMART_SORTING";
    /**
     * Recomputed from list.size() on every request rather than incremented.
     */
    int currentPage = 1;
    int pageSize = 10;

    /**
     * The adapter is built on this same list object and notified after changes, so the list is
     * cleared and refilled in place, never replaced.
     */
    List<BigShotHistoryListModel> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_shot_history);
        // Must come before initViews, which reads the fields that injection assigns.
        ButterKnife.inject(this);
        initViews();
    }

    private void initViews() {
        tvAppTitle.setText(getResources().getString(R.string.big_shot_edit_past_good));


        //获取所有类别
        getTypes();

        //智能排序条备选数据
        smartArr = getResources().getStringArray(R.array.big_shot_history_smart);
        // Adds one unselected entry per array string, in array order; a position in smartList is
        // the index onSmartChoose later receives.
        for (int i = 0; i < smartArr.length; i++) {
            DiscussSmartItemModel model = new DiscussSmartItemModel();
            model.setName(smartArr[i]);
            model.setIsSelected(false);
            smartList.add(model);
        }

        adapter = new BigShotHistoryAdapter(this, list);
        plvBigShotHistory.setAdapter(adapter);

        // Pull-up stays off until a response returns a full page.
        prlBigShotHistory.setCanPullDown(true);
        prlBigShotHistory.setCanPullUp(false);
        prlBigShotHistory.setNeedFootView(false);
        prlBigShotHistory.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                getHistoryList(false);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                getHistoryList(true);
            }
        });
        // The grid stays hidden until a response with at least one item makes it visible; an empty
        // first load leaves it hidden.
        prlBigShotHistory.setVisibility(View.INVISIBLE);

        plvBigShotHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped row's matchWorksId is the only data passed to the detail screen.
                BigShotHistoryListModel model = (BigShotHistoryListModel) parent.getAdapter().getItem(position);
                Intent intent = new Intent(BigShotHistoryActivity.this, BigShotDescActivity.class);
                intent.putExtra("matchWorksId", model.getMatchWorksId());
                startActivity(intent);

            }
        });

    }

    /**
     * 获取所有类型
     */
    private void getTypes() {
        // Started here and stopped by getHistoryList's callbacks, or by this request's failure
        // handler.
        dialogLoading.startLodingDialog();

        service.findByType(
                AuthUtil.getAuth(),
                type,
                PropertiesManager.get("deviceType"),
                PropertiesManager.get("releaseType"),
                VersionUtils.getInstance(this).getVersionName(),
                new Callback<BigShotTypeModel>() {
                    @Override
                    public void success(BigShotTypeModel bigShotTypeModel, Response response) {
                        try {
                            // Cleared on every response; if the code is not "1000", the category
                            // list stays empty but the history list is still requested.
                            typeList.clear();
                            if (bigShotTypeModel != null) {
                                if ("1000".equals(bigShotTypeModel.getCode())) {
                                    BigShotTypeItemModel model = new BigShotTypeItemModel();
                                    // Entry with an empty lovId, placed at index 0 so it is the
                                    // first choice in the category popup.
                                    model.setLovId("");
                                    model.setLovName("查看全部");
                                    typeList.add(model);
                                    typeList.addAll(bigShotTypeModel.getList());
                                }

                                //获取往期作品数据
                                getHistoryList(false);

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
                }
        );

    }

    /**
     * 获取往期作品列表
     */
    private void getHistoryList(final boolean isMore) {

        //确定页码
        currentPage = (list.size() / pageSize) + 1;
        // Page number for loading more is list.size() / pageSize + 1 using integer division: 20
        // items gives page 3, and 15 items gives page 2, which asks the server for a page whose
        // start overlaps items already shown. A refresh always uses page 1.
        if (!isMore) {
            currentPage = 1;
        }

        // lovId goes out as null before any choice and as an empty string for the "view all"
        // entry.
        service.toOldMatchWorksList(
                AuthUtil.getAuth(),
                sorting, lovId, currentPage, pageSize,
                PropertiesManager.get("deviceType"),
                PropertiesManager.get("releaseType"),
                VersionUtils.getInstance(this).getVersionName(),
                new Callback<BigShotHistoryModel>() {
                    @Override
                    public void success(BigShotHistoryModel bigShotHistoryModel, Response response) {
                        try {
                            // The pull indicator is closed and any loading dialog is dismissed
                            // before the result is inspected, so a bad or empty response still
                            // ends the spinner.
                            prlBigShotHistory.refreshFinish();
                            if (dialogLoading.isLoading()) {
                                dialogLoading.stopLodingDialog();
                            }


                            if (bigShotHistoryModel != null) {
                                if ("1000".equals(bigShotHistoryModel.getCode())) {
                                    //成功获取数据
                                    if (bigShotHistoryModel.getList() != null && bigShotHistoryModel.getList().size() != 0) {

                                        //有数据，显示列表
                                        if (!isMore) {//不加载更多的时候，清空原本数据
                                            list.clear();
                                        }

                                        int size = bigShotHistoryModel.getList().size();
                                        // A short page marks the end: 7 items with pageSize 10
                                        // turns pull-up and the footer off, while exactly 10 turns
                                        // them on.
                                        if (size < pageSize) {
                                            //取不到数据了,关闭上拉加载
                                            prlBigShotHistory.setCanPullUp(false);
                                            prlBigShotHistory.setNeedFootView(false);
                                        } else {
                                            //大于等于10的话开启上拉加载
                                            prlBigShotHistory.setCanPullUp(true);
                                            prlBigShotHistory.setNeedFootView(true);
                                        }

                                        //刷新列表
                                        list.addAll(bigShotHistoryModel.getList());
                                        // The grid is only made visible on this branch, when the
                                        // response has items.
                                        adapter.notifyDataSetChanged();
                                        prlBigShotHistory.setVisibility(View.VISIBLE);


                                    } else {
                                        //没有数据，停止上拉加载
                                        if (!isMore) {//不加载更多的时候，清空原本数据
                                            // An empty first page wipes the old rows but leaves
                                            // the grid's visibility unchanged.
                                            list.clear();
                                        }
                                        prlBigShotHistory.setCanPullUp(false);
                                    }
                                } else {
                                    // A code other than "1000" clears the rows on refresh and
                                    // shows the server's desc text as a toast.
                                    if (!isMore) {//不加载更多的时候，清空原本数据
                                        list.clear();
                                    }
                                    Util.toastMsg(bigShotHistoryModel.getDesc());

                                }
                                // Notifies the adapter for every non-null response, including the
                                // cleared and empty cases.
                                adapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void failure(RetrofitError retrofitError) {
                        try {
                            // On failure the list is left untouched; only the indicator and dialog
                            // are stopped and an error is shown.
                            prlBigShotHistory.refreshFinish();
                            if (dialogLoading.isLoading()) {
                                dialogLoading.stopLodingDialog();
                            }
                            NetErrorUtil.tostError(retrofitError);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
        );

    }

    @OnClick({R.id.iv_app_back, R.id.tv_app_title, R.id.tv_big_shot_history_work_smart, R.id.tv_big_shot_history_work_type})
    void onClick(View view) {
        // Popup size in pixels: full window width minus 30, and window height minus 180 dp
        // converted to pixels.
        int width = WindowsUtil.getInstance(this).getWindowX() - 30;
        int height = WindowsUtil.getInstance(this).getWindowY() - DimenUtils.dip2px(this, 180);

        switch (view.getId()) {
            // Tapping the title also closes the screen, just like the back icon.
            case R.id.tv_app_title:
            case R.id.iv_app_back:
                finish();
                break;
            case R.id.tv_big_shot_history_work_type://点击类别
                // When the popup is reused, its list, width and type are refreshed, but its height
                // keeps the first value.
                if (chooseTypePopup == null) {
                    chooseTypePopup = new ChoosePopup(this, typeList, width, height, 2);
                } else {
                    chooseTypePopup.setList(typeList);
                    chooseTypePopup.setWidth(width);
                    chooseTypePopup.setType(2);
                }
                // The callback is set again on each open so that choices always report to this
                // activity.
                chooseTypePopup.setChooseCallBack(this);
                chooseTypePopup.switchMenu(llBigShotHistoryChoose);
                break;
            case R.id.tv_big_shot_history_work_smart://点击智能排序
                if (chooseSmartPopup == null) {
                    chooseSmartPopup = new ChoosePopup(this, smartList, width, height, 3);
                } else {
                    chooseSmartPopup.setList(smartList);
                    chooseSmartPopup.setWidth(width);
                    chooseSmartPopup.setType(3);
                }
                chooseSmartPopup.setChooseCallBack(this);
                chooseSmartPopup.switchMenu(llBigShotHistoryChoose);

                break;

        }
    }

    /**
     * Region choices are not used on this screen.
     */
    @Override
    public void onRegionChoose(int which) {

    }

    @Override
    public void onSchoolChoose(int which) {
        //类别
        chooseTypePopup.dismissPopup();
        // which indexes typeList directly; index 0 is the "view all" entry whenever the categories
        // loaded with code "1000".
        BigShotTypeItemModel model = typeList.get(which);
        // All flags are cleared before the chosen one is set, so at most one category shows as
        // selected.
        resetTypes();
        model.setIsSelected(true);
        chooseTypePopup.setList(typeList);

        tvBigShotHistoryWorkType.setText(model.getLovName());
        lovId = model.getLovId();

        //获取列表
        getHistoryList(false);
        // The dialog is started after the request is sent; the callback stops it only if isLoading
        // reports it as showing.
        dialogLoading.startLodingDialog();
    }

    @Override
    public void onSmartChoose(int which) {
        resetSmart();
        // An index outside 0 to 3 leaves sorting unchanged, while the label and selection still
        // move to that entry.
        switch (which) {
            case 0:
                sorting = "SMART_SORTING";
                break;
            case 1:
                sorting = "RELATED_WITH_ME";
                break;
            case 2:
                sorting = "LATEST_UPDATE";
                break;
            case 3:
                sorting = "MAX_NUM";
                break;
        }
        chooseSmartPopup.dismissPopup();
        // Like the category handler, this clears the sort flags before marking the chosen entry,
        // so only one stays selected.
        DiscussSmartItemModel model = smartList.get(which);
        model.setIsSelected(true);
        chooseSmartPopup.setList(smartList);

        tvBigShotHistoryWorkSmart.setText(model.getName());

        //获取列表
        getHistoryList(false);
        dialogLoading.startLodingDialog();
    }

    /**
     * 重置类型选中状态
     */
    private void resetTypes() {
        // Clears the selected flag on every category entry, including "view all".
        for (int i = 0; i < typeList.size(); i++) {
            typeList.get(i).setIsSelected(false);
        }
    }

    /**
     * 重置智能排序选中状态
     */
    private void resetSmart() {
        // Clears the selected flag on every sort entry so that onSmartChoose can mark just one.
        for (int i = 0; i < smartList.size(); i++) {
            smartList.get(i).setIsSelected(false);
        }
    }
}
