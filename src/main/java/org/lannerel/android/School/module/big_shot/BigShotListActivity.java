/*
 * Shows the current contest entries and past-period works in two grids. The user can filter
 * current entries by text, vote for one, open its detail screen, or go to the entry form. onCreate
 * binds the views and builds adapters over showList and historyList. Each onResume refetches
 * through getBigShotList, which refills thisList, showList and historyList. searchWork rebuilds
 * showList from thisList, and onVote indexes showList and raises a vote count locally after a
 * successful call. Voting and entering both need saved credentials; without them LoginActivity is
 * launched instead.
 */
package org.lannerel.android.School.module.big_shot;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alvitia.android.zillacore.libzilla.api.NetErrorUtil;
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.file.SharedPreferenceService;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;

import java.util.ArrayList;
import java.util.List;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;
import org.lannerel.android.School.model.DescModel;
import org.lannerel.android.School.module.big_shot.adapter.BigShotHistoryListAdapter;
import org.lannerel.android.School.module.big_shot.adapter.BigShotThisListAdapter;
import org.lannerel.android.School.module.big_shot.model.BigShotHistoryListModel;
import org.lannerel.android.School.module.big_shot.model.BigShotListModel;
import org.lannerel.android.School.module.big_shot.model.BigShotThisListModel;
import org.lannerel.android.School.module.login.LoginActivity;
import org.lannerel.android.School.module.main.view.MyGridView;
import org.lannerel.android.School.util.AuthUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class BigShotListActivity extends BaseActivity implements BigShotThisListAdapter.OnVoteClickListener {
    @InjectView(R.id.tv_big_shot_list_app_title)
    TextView tvBigShotListAppTitle;
    @InjectView(R.id.tv_big_shot_list_app_edit)
    TextView tvBigShotListAppEdit;
    @InjectView(R.id.et_big_shot_list_search)
    EditText etBigShotListSearch;
    @InjectView(R.id.ll_big_shot_list_search)
    LinearLayout llBigShotListSearch;
    @InjectView(R.id.mgv_big_shot_list)
    MyGridView mgvBigShotList;
    @InjectView(R.id.mgv_big_shot_list_history)
    MyGridView mgvBigShotListHistory;
    @InjectView(R.id.ll_big_shot_list_history)
    LinearLayout llBigShotListHistory;
    /**
     * Every current work from the last fetch. Search filters from this list.
     */
    List<BigShotThisListModel> thisList = new ArrayList<BigShotThisListModel>();
    /**
     * The rows the current-entries grid displays: all of thisList, or the subset matching the last
     * search. It is cleared and refilled in place, never reassigned, because the adapter was built
     * with this instance and is notified after each change.
     */
    List<BigShotThisListModel> showList=new ArrayList<BigShotThisListModel>();
    /**
     * Past-period works, filled only by a successful fetch and shown in the second grid.
     */
    List<BigShotHistoryListModel> historyList = new ArrayList<BigShotHistoryListModel>();
    BigShotThisListAdapter adapter;
    BigShotHistoryListAdapter historyListAdapter;
    @InjectView(R.id.tv_this_big_shot_result)
    TextView tvThisBigShotResult;
    /**
     * Request code used whenever the login screen is launched from here, by both the entry button
     * and voting.
     */
    public static final int LOGIN_CODE=120;
    /**
     * Read once from the launching intent, defaulting to false when the extra is absent. It is
     * copied onto every current entry fetched.
     */
    private boolean isInVote;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_shot_list);
        // Must follow setContentView so the views exist when ButterKnife looks them up, and must
        // precede initViews, which uses the injected fields.
        ButterKnife.inject(this);
        initViews();

    }

    private void initViews() {
        tvBigShotListAppTitle.setText(getResources().getString(R.string.big_shot_list_title));
        tvBigShotListAppEdit.setText(getResources().getString(R.string.big_shot_list_enter));

        //大赛进行状态
        isInVote=getIntent().getBooleanExtra("isInVote",false);
        // Both adapters get the list instances the fetch later refills, so notifyDataSetChanged is
        // enough to redraw them.
        adapter = new BigShotThisListAdapter(this,showList);
        mgvBigShotList.setAdapter(adapter);
        adapter.setOnVoteClickListener(this);
        historyListAdapter = new BigShotHistoryListAdapter(this, historyList);
        mgvBigShotListHistory.setAdapter(historyListAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches every time the screen returns to the foreground, for example after the detail,
        // history or login screens close.
        getBigShotList();
        // Setting the item listeners again on each resume simply replaces the previous ones.
        setListen();

    }

    private void setListen() {
        mgvBigShotList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The grid's adapter was built over showList, so the item at position is a current
                // entry, even while a search filter is active.
                BigShotThisListModel model = (BigShotThisListModel) parent.getAdapter().getItem(position);
                Intent intent = new Intent(BigShotListActivity.this, BigShotDescActivity.class);
                intent.putExtra("matchWorksId", model.getMatchWorksId());
                startActivity(intent);
            }
        });
        mgvBigShotListHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BigShotHistoryListModel model = (BigShotHistoryListModel) parent.getAdapter().getItem(position);
                Intent intent = new Intent(BigShotListActivity.this, BigShotDescActivity.class);
                intent.putExtra("matchWorksId", model.getMatchWorksId());
                startActivity(intent);
            }
        });
    }

    /**
     * Shows the loading dialog and requests the works list. On success it rebuilds all three lists
     * and refreshes both grids; on failure it only stops the dialog and reports the error.
     */
    private void getBigShotList() {
        dialogLoading.startLodingDialog();
        service.toMatchWorksList(AuthUtil.getAuth(), PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"), VersionUtils.getInstance(this).getVersionName(), new Callback<BigShotListModel>() {
            @Override
            public void success(BigShotListModel bigShotListModel, Response response) {
                try {
                    dialogLoading.stopLodingDialog();
                    // Clearing comes before any check, so a null body or a code other than "1000"
                    // leaves both grids empty. Any active search filter is also dropped, because
                    // showList is refilled with every entry.
                    thisList.clear();
                    showList.clear();
                    historyList.clear();

                    if (bigShotListModel != null) {
                        if ("1000".equals(bigShotListModel.getCode())) {
                            // The entry button is enabled and turned green only when isJoin is
                            // exactly "TRUE"; any other value, including lowercase, disables it.
                            if ("TRUE".equals(bigShotListModel.getIsJoin())) {
                                tvBigShotListAppEdit.setEnabled(true);
                                tvBigShotListAppEdit.setTextColor(getResources().getColor(R.color.app_title_color_green));
                            } else {
                                tvBigShotListAppEdit.setEnabled(false);
                                tvBigShotListAppEdit.setTextColor(getResources().getColor(R.color.text_color));
                            }
                            if (bigShotListModel.getThisWorksList() != null && bigShotListModel.getThisWorksList().size() != 0) {

                                // The same model object goes into both lists, so a vote increment
                                // made through showList is also seen in thisList.
                                for (BigShotThisListModel model : bigShotListModel.getThisWorksList()) {
                                   model.setIsInVote(isInVote);
                                    thisList.add(model);
                                    showList.add(model);
                                }

                            }
                            // The history section is hidden entirely when no past works come back.
                            if (bigShotListModel.getOldPeriodWorks() != null && bigShotListModel.getOldPeriodWorks().size() != 0) {
                                historyList.addAll(bigShotListModel.getOldPeriodWorks());
                                llBigShotListHistory.setVisibility(View.VISIBLE);
                            } else {
                                llBigShotListHistory.setVisibility(View.GONE);
                            }
                        } else {
                            Util.toastMsg(bigShotListModel.getDesc());
                        }
                    }
                    // Both adapters are notified here.
                    adapter.notifyDataSetChanged();
                    historyListAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    // Exceptions are only printed. The dialog was stopped first, so it does not
                    // stay on screen.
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

    @OnClick({R.id.iv_big_shot_list_app_back, R.id.tv_big_shot_list_app_edit, R.id.ll_big_shot_list_search, R.id.tv_big_shot_list_app_title, R.id.tv_big_shot_list_history_more})
    void onClick(View view) {
        switch (view.getId()) {
            // The back icon and the title both close the screen.
            case R.id.iv_big_shot_list_app_back:
            case R.id.tv_big_shot_list_app_title:
                finish();
                break;
            case R.id.tv_big_shot_list_app_edit:
                // Without saved credentials the login screen opens and the entry form does not.
                if (!isLogined()) {
                    startActivityForResult(new Intent(this,LoginActivity.class),LOGIN_CODE);
                    return;
                }
                // Request code 20 is the one onActivityResult checks to trigger a refetch.
                startActivityForResult(new Intent(this, BigShotEnterActivity.class), 20);
                break;
            case R.id.ll_big_shot_list_search:
                searchWork();
                break;
            case R.id.tv_big_shot_list_history_more:
                startActivity(new Intent(this, BigShotHistoryActivity.class));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 20 is handled here, and the result code is ignored.
        if (requestCode == 20) {
            getBigShotList();
        }
    }

    /**
     * Rebuilds showList from thisList by case-sensitive substring match on the child name or the
     * work name. For example, with entries (child "Tom", work "Sunset") and (child "Ann", work
     * "Tom's kite"), the query "Tom" keeps both, while "Sun" keeps only the first.
     */
    private void searchWork() {
        String searchContent = etBigShotListSearch.getText().toString().trim();
        showList.clear();
        // An empty or whitespace-only query restores the full list.
        if ("".equals(searchContent)) {
            showList.addAll(thisList);
        } else {
            for (BigShotThisListModel model : thisList) {
                if (model.getChildName().contains(searchContent)||model.getWorksName().contains(searchContent)) {
                    showList.add(model);
                }
            }
        }
        // When nothing matches, a toast is shown along with the no-result hint; otherwise the hint
        // is hidden.
        if(showList.size()==0){
            Util.toastMsg("搜索无结果，请重新搜索！");
            tvThisBigShotResult.setVisibility(View.VISIBLE);
        }else{
            tvThisBigShotResult.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();

    }

    /**
     * Returns true only when both the stored username and the stored password are non-empty.
     * Missing keys read as "" and count as logged out.
     */
    private boolean isLogined() {
        String username = SharedPreferenceService.getInstance().get("username", "");
        String password = SharedPreferenceService.getInstance().get("password", "");
        if (!"".equals(username) && !"".equals(password)) {
            return true;
        }
        return false;

    }

    @Override
    public void onVote(final int position) {
        if (!isLogined()) {
            startActivityForResult(new Intent(this,LoginActivity.class),LOGIN_CODE);
            return;
        }
        dialogLoading.startLodingDialog();
        // Position is used as an index into showList, the rows the grid shows.
        service.addWorksVote(AuthUtil.getAuth(), showList.get(position).getMatchWorksId(), PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"), VersionUtils.getInstance(this).getVersionName(), new Callback<DescModel>() {
            @Override
            public void success(DescModel descModel, Response response) {
                try {
                    dialogLoading.stopLodingDialog();
                    if (descModel != null) {
                        if ("1000".equals(descModel.getCode())) {
                            Util.toastMsg(descModel.getDesc());
                            // Adds one to the local count instead of refetching, so a count of 7
                            // shows 8. Because the object is shared with thisList, the new count
                            // survives clearing the search.
                            BigShotThisListModel model = showList.get(position);
                            model.setVoteCount(model.getVoteCount() + 1);
                            showList.set(position, model);
                            adapter.notifyDataSetChanged();
                        } else {
                            // Any other code only shows the server's message, and the count is
                            // left unchanged.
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
                    NetErrorUtil.tostError(error);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
