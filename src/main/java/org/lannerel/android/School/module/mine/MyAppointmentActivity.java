/*
 * Shows the user's appointment history as a pull-to-refresh list that loads pages from the
 * service, using the auth value from AuthUtil. onCreate binds the views and calls initViews.
 * initViews attaches the adapter to the shared list, wires the refresh listener and starts the
 * first page load behind a loading dialog. getFlashBuy requests one page, and its callback
 * rewrites the shared list, switches pull-up loading on or off and notifies the adapter. Tapping a
 * row opens the training organization screen for that entry, and the back icon or the title closes
 * the activity.
 */
package org.lannerel.android.School.module.mine;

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
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;

import harmy.library.view.pullview.two.PullToRefreshLayout;
import harmy.library.view.pullview.two.PullableListView;

import java.util.ArrayList;
import java.util.List;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.mine.adapter.MyAppointmentAdapter;
import org.lannerel.android.School.module.mine.model.MyAppointmentItemModel;
import org.lannerel.android.School.module.mine.model.MyAppointmentModel;
import org.lannerel.android.School.module.train.TrainingOrgActivity;
import org.lannerel.android.School.util.AuthUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 我的预约历史记录界面
 */
public class MyAppointmentActivity extends BaseActivity {

    @InjectView(R.id.tv_app_title)
    TextView tvAppTitle;
    /**
     * Backing data for the adapter. getFlashBuy changes this same list in place, so the adapter
     * has to be notified after each change.
     */
    List<MyAppointmentItemModel> list = new ArrayList<MyAppointmentItemModel>();
    MyAppointmentAdapter adapter;
    /**
     * Recomputed at the start of every request, so this initial value is only a default.
     */
    int currentPage = 1;
    int pageSize = 10;  //一页显示的个数
    @InjectView(R.id.lv_my_appointment)
    PullableListView lvMyAppointment;
    @InjectView(R.id.prl_my_appointment)
    PullToRefreshLayout prlMyAppointment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_appointment);
        ButterKnife.inject(this);
        initViews();
    }

    private void initViews() {
        tvAppTitle.setText(getResources().getString(R.string.mine_appointment));
        adapter = new MyAppointmentAdapter(MyAppointmentActivity.this, list);
        lvMyAppointment.setAdapter(adapter);
        //下拉刷新
        prlMyAppointment.setCanPullDown(true);
        // Loading more stays off until a response returns a full page.
        prlMyAppointment.setCanPullUp(false);
        prlMyAppointment.setNeedFootView(false);
        prlMyAppointment.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                getFlashBuy(false);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                getFlashBuy(true);
            }
        });
        // The list stays hidden until a response brings at least one row; the success branch with
        // rows is the only place that makes it visible again.
        prlMyAppointment.setVisibility(View.INVISIBLE);
        dialogLoading.startLodingDialog();
        // The first load is a refresh, so it asks for page 1.
        getFlashBuy(false);

    }

    private void getFlashBuy(final boolean isMore) {
        // The next page follows from how many rows are already held: with 20 rows and pageSize 10
        // this gives 20/10+1 = 3. A refresh overrides it to 1.
        currentPage = list.size() / pageSize + 1;
        if (!isMore) {
            currentPage = 1;
        }
        service.toTrainingOrgAuditionHistory(AuthUtil.getAuth(), currentPage, pageSize, PropertiesManager.get("deviceType"),
                PropertiesManager.get("releaseType"), VersionUtils.getInstance(this).getVersionName(), new Callback<MyAppointmentModel>() {
                    @Override
                    public void success(MyAppointmentModel myAppointmentModel, Response response) {
                        try {
                            prlMyAppointment.refreshFinish();
                            // Only the first load starts the dialog, so pull-to-refresh responses
                            // skip stopping it.
                            if (dialogLoading.isLoading()) {
                                dialogLoading.stopLodingDialog();
                            }
                            if (myAppointmentModel != null) {
                                // Only code "1000" counts as success; any other code shows the
                                // response's desc as a toast.
                                if ("1000".equals(myAppointmentModel.getCode())) {
                                    if (myAppointmentModel.getList() == null || myAppointmentModel.getList().size() == 0) {
                                        // On an empty page a refresh empties the list while a
                                        // load-more keeps what is there; either way loading more
                                        // is switched off.
                                        if (!isMore) {
                                            list.clear();
                                        }
                                        prlMyAppointment.setCanPullUp(false);
                                    } else {
                                        if (!isMore) {
                                            list.clear();
                                        }
                                        // A page shorter than pageSize means the end has been
                                        // reached, so pull-up and its footer are disabled; a full
                                        // page, such as 10 of 10, keeps them enabled.
                                        int realPage = myAppointmentModel.getList().size();
                                        if (realPage < pageSize) {
                                            prlMyAppointment.setCanPullUp(false);
                                            prlMyAppointment.setNeedFootView(false);
                                        } else {
                                            prlMyAppointment.setCanPullUp(true);
                                            prlMyAppointment.setNeedFootView(true);
                                        }
                                        list.addAll(myAppointmentModel.getList());
                                        adapter.notifyDataSetChanged();
                                        prlMyAppointment.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    if (!isMore) {
                                        list.clear();
                                    }
                                    Util.toastMsg(myAppointmentModel.getDesc());
                                }
                                adapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            // Any exception while updating the views is printed and swallowed
                            // inside the callback.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        try {
                            // The refresh indicator and the loading dialog are closed here too, so
                            // the screen leaves its loading state after a network error.
                            prlMyAppointment.refreshFinish();
                            if (dialogLoading.isLoading()) {
                                dialogLoading.stopLodingDialog();
                            }
                            NetErrorUtil.tostError(error);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @OnItemClick(R.id.lv_my_appointment)
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item is read from the parent's adapter by position, so it matches whatever the list
        // currently shows.
        MyAppointmentItemModel model = (MyAppointmentItemModel) parent.getAdapter().getItem(position);
        Intent intent = new Intent(this, TrainingOrgActivity.class);
        // The clicked entry's organization id goes to TrainingOrgActivity under the key
        // "TrainingOrgId".
        intent.putExtra("TrainingOrgId", model.getTrainingOrgId());
        startActivity(intent);
    }

    @OnClick({R.id.iv_app_back, R.id.tv_app_title})
    void onClick(View v) {
        // Both ids share one branch: tapping either the back icon or the title closes the screen.
        switch (v.getId()) {
            case R.id.iv_app_back:
            case R.id.tv_app_title:
                finish();
                break;
        }
    }
}
