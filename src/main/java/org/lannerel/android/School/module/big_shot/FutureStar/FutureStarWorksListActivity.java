/*
 * Shows a paged grid of competition works for the match passed in the "model" intent extra,
 * filtered by work type, age group and a name search. Each filter change, search or pull gesture
 * writes into the shared query fields and then calls getHistoryList. getHistoryList fetches one
 * page and either replaces or extends list, which is the same object the adapter displays. Pull-up
 * paging is switched on only after a full page arrives. Tapping a work opens its detail screen,
 * and voting needs stored credentials, otherwise the login screen is started first.
 */
package org.lannerel.android.School.module.big_shot.FutureStar;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alvitia.android.zillacore.libzilla.api.NetErrorUtil;
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.file.SharedPreferenceService;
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
import org.lannerel.android.School.model.DescModel;
import org.lannerel.android.School.module.big_shot.adapter.BigShotThisListAdapter;
import org.lannerel.android.School.module.big_shot.model.BigShotPaginationListModel;
import org.lannerel.android.School.module.big_shot.model.BigShotThisListModel;
import org.lannerel.android.School.module.big_shot.model.FutureStarChildModel;
import org.lannerel.android.School.module.big_shot.model.FutureStarItemModel;
import org.lannerel.android.School.module.discuss.model.DiscussSmartItemModel;
import org.lannerel.android.School.module.discuss.view.ChoosePopup;
import org.lannerel.android.School.module.login.LoginActivity;
import org.lannerel.android.School.util.AuthUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class FutureStarWorksListActivity extends BaseActivity implements ChoosePopup.OnChooseListner, BigShotThisListAdapter.OnVoteClickListener {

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
     * Labels for the group filter, loaded from a resource; their order must match the positions
     * that onSmartChoose maps to group codes.
     */
    String[] smartArr;
    List<DiscussSmartItemModel> smartList = new ArrayList<>();
    List<FutureStarChildModel> typeList = new ArrayList<>();
    ChoosePopup chooseTypePopup;
    ChoosePopup chooseSmartPopup;
    /**
     * Query values passed as-is to toFSWorksList on every fetch. They start null and change only
     * through the intent extra, the two popups and the search box, so each one persists across
     * later refreshes.
     */
    String equalsMatchContent,//比赛内容
            equalsMatchContentDetail,//作品类型
            equalsMatchGroup,//分组：BABY、CHILD、JUVENILE
            likeChildNameOrWorksName;//童星名或作品名
    FutureStarItemModel fmodel;
    /**
     * This is the adapter's backing list, so every change must be followed by
     * notifyDataSetChanged.
     */
    List<BigShotThisListModel> list = new ArrayList<>();//当前的列表
    /**
     * Overwritten at the start of each fetch, so this starting value is never sent.
     */
    int currentPage = 1;
    int pageSize = 10;
    BigShotThisListAdapter adapter;
    @InjectView(R.id.et_train_search)
    EditText etTrainSearch;
    @InjectView(R.id.im_train_search)
    ImageView imTrainSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_future_star_workslist);
        ButterKnife.inject(this);
        initViews();
    }

    private void initViews() {
        // Without the extra, equalsMatchContent stays null and typeList stays empty, so the type
        // popup has nothing to offer.
        if (null != getIntent().getSerializableExtra("model")) {

            fmodel = (FutureStarItemModel) getIntent().getSerializableExtra("model");
            equalsMatchContent = fmodel.getParentLov().getLovName();
            tvAppTitle.setText(fmodel.getParentLov().getLovName());

            //先构造“全部”选项
            FutureStarChildModel model = new FutureStarChildModel();
            // The empty id and the "全部" entry always sit at index 0; onSchoolChoose maps position
            // 0 to an empty work-type filter.
            model.setLovId("");
            model.setLovName("全部");
            typeList.add(model);
            //再加上后台返回的类型
            typeList.addAll(fmodel.getChildrenLovList());

        }


        // Every group label becomes an unselected item for the group popup.
        smartArr = getResources().getStringArray(R.array.future_star_grouping);
        for (int i = 0; i < smartArr.length; i++) {
            DiscussSmartItemModel model = new DiscussSmartItemModel();
            model.setName(smartArr[i]);
            model.setIsSelected(false);
            smartList.add(model);
        }

        adapter = new BigShotThisListAdapter(FutureStarWorksListActivity.this, list);
        plvBigShotHistory.setAdapter(adapter);
        adapter.setOnVoteClickListener(this);

        // Only pull-down is allowed at first; a fetch that returns a full page turns pull-up on.
        prlBigShotHistory.setCanPullDown(true);
        prlBigShotHistory.setCanPullUp(false);
        prlBigShotHistory.setNeedFootView(false);
        prlBigShotHistory.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                getHistoryList(false, false);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                getHistoryList(true, false);
            }
        });
        // The grid stays hidden until a non-empty first page makes it visible, while the loading
        // dialog covers the first request.
        prlBigShotHistory.setVisibility(View.INVISIBLE);
        dialogLoading.startLodingDialog();
        getHistoryList(false, false);
        imTrainSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The search text is kept in the shared field, so later filter changes and
                // refreshes keep applying it.
                likeChildNameOrWorksName = etTrainSearch.getText().toString();
                getHistoryList(false, true);
            }
        });

        plvBigShotHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                Intent intent = new Intent(FutureStarWorksListActivity.this, FutureStarWorksDescActivity.class);
                // Position indexes list directly, which works because the adapter was built on the
                // same list.
                intent.putExtra("worksId", list.get(position).getMatchWorksId());
                startActivity(intent);

            }
        });

    }


    /**
     * isMore asks for the page after the loaded items and appends them; otherwise page 1 replaces
     * the list. isSearch only changes the message shown when nothing matches.
     */
    private void getHistoryList(final boolean isMore, final boolean isSearch) {

        // The page is derived from the loaded count. For example, 20 items with pageSize 10 gives
        // page 3, and 25 items also gives page 3 by integer division. A refresh resets the page to
        // 1.
        currentPage = (list.size() / pageSize) + 1;
        if (!isMore) {
            currentPage = 1;
        }
        service.toFSWorksList(AuthUtil.getAuth(), equalsMatchContent, equalsMatchContentDetail,
                equalsMatchGroup, likeChildNameOrWorksName, currentPage, pageSize,
                PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"), VersionUtils.getInstance(this).getVersionName(),
                new Callback<BigShotPaginationListModel>() {
                    @Override
                    public void success(BigShotPaginationListModel bigShotHistoryModel, Response response) {
                        try {
                            // The refresh animation and the dialog are stopped before the result
                            // is inspected, so they end whatever code comes back.
                            prlBigShotHistory.refreshFinish();
                            if (dialogLoading.isLoading()) {
                                dialogLoading.stopLodingDialog();
                            }
                            if (null != bigShotHistoryModel) {
                                // Code "1000" counts as success. Any other code clears the list on
                                // a refresh and shows the server's desc text.
                                if ("1000".equals(bigShotHistoryModel.getCode())) {

                                    if (null != bigShotHistoryModel.getList() && bigShotHistoryModel.getList().size() != 0) {

                                        // Clearing happens only once a non-empty page has arrived,
                                        // so old items stay visible until replacements exist.
                                        if (!isMore) {
                                            list.clear();
                                        }
                                        int size = bigShotHistoryModel.getList().size();
                                        // A short page, such as 7 of 10, means there are no more
                                        // pages, so pull-up is turned off. A full page of 10 keeps
                                        // it on, and if no items remain, the next pull-up gets an
                                        // empty reply that switches it off.
                                        if (size < pageSize) {
                                            prlBigShotHistory.setCanPullUp(false);
                                            prlBigShotHistory.setNeedFootView(false);
                                        } else {
                                            prlBigShotHistory.setCanPullUp(true);
                                            prlBigShotHistory.setNeedFootView(true);
                                        }
                                        list.addAll(bigShotHistoryModel.getList());
                                        adapter.notifyDataSetChanged();
                                        prlBigShotHistory.setVisibility(View.VISIBLE);
                                    } else {
                                        // On an empty reply, appending keeps the current items. A
                                        // first-page fetch clears them and picks a message: the
                                        // search message first, then "no match" when the reply
                                        // shows neither joining nor voting, otherwise "no works
                                        // yet".
                                        prlBigShotHistory.setNeedFootView(false);
                                        if (!isMore) {
                                            list.clear();
                                            if (isSearch) {
                                                Util.toastMsg("未找到符合此搜索条件的作品");
                                            } else if (!"TRUE".equals(bigShotHistoryModel.getIsJoin()) && !bigShotHistoryModel.isVote()) {
                                                Util.toastMsg("当前没有比赛");
                                            } else {
                                                Util.toastMsg("比赛还未收集到作品");
                                            }
                                        }

                                        prlBigShotHistory.setCanPullUp(false);
                                    }

                                } else {
                                    if (!isMore) {
                                        list.clear();
                                    }
                                    Util.toastMsg(bigShotHistoryModel.getDesc());
                                }

                                // Runs for every non-null reply, so a cleared list is redrawn as
                                // empty even though the grid's visibility is not changed.
                                adapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void failure(RetrofitError retrofitError) {

                        try {
                            prlBigShotHistory.refreshFinish();
                            if (dialogLoading.isLoading()) {
                                dialogLoading.stopLodingDialog();
                            }
                            // On a network failure the list is left untouched, and only an error
                            // message is shown.
                            NetErrorUtil.tostError(retrofitError);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }

        );

    }

    /**
     * Handles the filter labels, the title and the back icon. Popups are sized to the window width
     * minus 30 px and the window height minus 180 dp.
     */
    @OnClick({R.id.iv_app_back, R.id.tv_app_title, R.id.tv_big_shot_history_work_type, R.id.tv_big_shot_history_work_smart})
    void onClick(View v) {
        int width = WindowsUtil.getInstance(this).getWindowX() - 30;
        int height = WindowsUtil.getInstance(this).getWindowY() - DimenUtils.dip2px(this, 180);
        switch (v.getId()) {

            case R.id.tv_big_shot_history_work_type:

                // Each popup is created once and reused. Later taps refresh its list, width and
                // type, but its height stays as first built.
                if (null == chooseTypePopup) {
                    chooseTypePopup = new ChoosePopup(FutureStarWorksListActivity.this,
                            typeList, width, height, 2);
                } else {
                    chooseTypePopup.setList(typeList);
                    chooseTypePopup.setWidth(width);
                    chooseTypePopup.setType(2);
                }

                // The activity is re-registered as the callback before each display; selections
                // come back through onSchoolChoose or onSmartChoose.
                chooseTypePopup.setChooseCallBack(this);
                // The popup is anchored to the filter row.
                chooseTypePopup.switchMenu(llBigShotHistoryChoose);
                break;


            case R.id.tv_big_shot_history_work_smart:

                if (null == chooseSmartPopup) {
                    chooseSmartPopup = new ChoosePopup(FutureStarWorksListActivity.this, smartList,
                            width, height, 3);
                } else {
                    chooseSmartPopup.setList(smartList);
                    chooseSmartPopup.setWidth(width);
                    chooseSmartPopup.setType(3);
                }
                chooseSmartPopup.setChooseCallBack(this);
                chooseSmartPopup.switchMenu(llBigShotHistoryChoose);

                break;
            case R.id.iv_app_back:
            // The title and the back icon both close the screen.
            case R.id.tv_app_title:
                finish();

                break;
        }
    }

    @Override
    public void onRegionChoose(int position) {

    }

    /**
     * Handles a selection in the work-type popup and reloads the first page with the new filter.
     */
    @Override
    public void onSchoolChoose(int position) {

        chooseTypePopup.dismissPopup();
        FutureStarChildModel model = typeList.get(position);
        // Clearing every flag before marking the chosen entry keeps exactly one type selected.
        resetTypes();
        switch (position) {
            case 0:
                //全部
                equalsMatchContentDetail = "";
                break;
            default:
                // Non-zero positions filter by the entry's display name, not its id.
                equalsMatchContentDetail = model.getLovName();
                break;

        }
        model.setIsSelected(true);
        chooseTypePopup.setList(typeList);
        tvBigShotHistoryWorkType.setText(model.getLovName());
        // The dialog is started after the request is issued. Retrofit delivers callbacks on the
        // main thread, so the reply cannot stop the dialog before it has started.
        getHistoryList(false,false);
        dialogLoading.startLodingDialog();

    }

    @Override
    public void onSmartChoose(int position) {

        resetSmart();
        // Position 0 clears the group filter, and positions 1 to 3 set fixed group codes. Any
        // other position keeps the previous group, but that item is still marked selected and its
        // label shown.
        switch (position) {
            case 0:
                equalsMatchGroup = "";
                break;
            case 1:
                equalsMatchGroup = "BABY";
                break;
            case 2:
                equalsMatchGroup = "CHILD";
                break;
            case 3:
                equalsMatchGroup = "JUVENILE";
                break;
            default:
                break;
        }

        chooseSmartPopup.dismissPopup();
        // The same position indexes smartList, so the label shown matches the code chosen above
        // only while the resource order lines up.
        DiscussSmartItemModel item = smartList.get(position);

        item.setIsSelected(true);
        chooseSmartPopup.setList(smartList);
        tvBigShotHistoryWorkSmart.setText(item.getName());
        getHistoryList(false,false);
        dialogLoading.startLodingDialog();


    }

    /**
     * Unmarks every work type so the next choice becomes the only selected one.
     */
    private void resetTypes() {
        for (int i = 0; i < typeList.size(); i++) {
            FutureStarChildModel item = typeList.get(i);

            item.setIsSelected(false);
        }
    }

    /**
     * Unmarks every group for the same reason.
     */
    private void resetSmart() {
        for (int i = 0; i < smartList.size(); i++) {
            DiscussSmartItemModel item = smartList.get(i);

            item.setIsSelected(false);
        }
    }

    /**
     * Counts as logged in only when both the stored username and password are non-empty; missing
     * keys default to "".
     */
    private boolean isLogined() {
        String username = SharedPreferenceService.getInstance().get("username", "");
        String pwd = SharedPreferenceService.getInstance().get("password", "");

        if (!"".equals(username) && !"".equals(pwd)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Request code sent with the login screen so that its result can be told apart.
     */
    public static final int LOGIN_CODE = 120;

    /**
     * Called by the adapter's vote button with the item's position in list.
     */
    @Override
    public void onVote(final int position) {

        // Without stored credentials, no request is sent; the user is sent to log in instead.
        if (!isLogined()) {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivityForResult(intent, LOGIN_CODE);

        } else {

            dialogLoading.startLodingDialog();
            service.addFSWorksVote(AuthUtil.getAuth(),
                    list.get(position).getMatchWorksId(), "APP",
                    PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"), VersionUtils.getInstance(this).getVersionName(),
                    new Callback<DescModel>() {
                        @Override
                        public void success(DescModel descModel, Response response) {
                            try {
                                dialogLoading.stopLodingDialog();
                                if (null != descModel) {
                                    if ("1000".equals(descModel.getCode())) {
                                        Util.toastMsg(descModel.getDesc());
                                        BigShotThisListModel model = list.get(position);
                                        // On success, the shown count is raised locally by one
                                        // instead of refetching; for example, 12 becomes 13.
                                        model.setVoteCount(model.getVoteCount() + 1);
                                        list.set(position, model);
                                        adapter.notifyDataSetChanged();

                                    } else {
                                        // A non-success code leaves the count unchanged and only
                                        // shows the server's text.
                                        Util.toastMsg(descModel.getDesc());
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
                                // On a network failure only the dialog is closed and the error
                                // shown; the count is not touched.
                                NetErrorUtil.tostError(error);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
            );

        }


    }

    /**
     * Adds nothing beyond the base class, so returning to this screen does not reload the list.
     */
    @Override
    public void onResume() {
        super.onResume();


    }
}
