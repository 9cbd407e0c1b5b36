/*
 * Shows a paged, pull-to-refresh list of self tests and opens the matching screen for a tapped
 * row. onResume, pull-down, a filter choice and any return from a started activity all call
 * getList(false), which fetches page 1 with the current isTested filter. Pull-up calls
 * getList(true), which derives the next page from how many rows are loaded. Responses are handled
 * on the main thread and written into list, which the adapter reads, and each change is followed
 * by notifyDataSetChanged. A row tap goes to login first when the user is not logged in.
 */
package org.lannerel.android.School.module.self_test;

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

import com.alvitia.android.zillacore.libzilla.api.NetErrorUtil;
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.util.LoginUtils;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;

import harmy.library.view.pullview.two.PullToRefreshLayout;
import harmy.library.view.pullview.two.PullableListView;

import java.util.ArrayList;
import java.util.List;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.login.LoginActivity;
import org.lannerel.android.School.module.self_test.adapter.SelfTestListAdapter;
import org.lannerel.android.School.module.self_test.model.SelfTestsBackModel;
import org.lannerel.android.School.module.self_test.model.SelfTestsModel;
import org.lannerel.android.School.util.AuthUtil;

import retrofit.RetrofitError;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class SelfTestActivity extends BaseActivity{
    @InjectView(R.id.mlv_self_test)
    PullableListView mlvSelfTest;
    @InjectView(R.id.prl_self_test)
    PullToRefreshLayout prlSelfTest;
    @InjectView(R.id.tv_app_title)
    TextView tvAppTitle;
    @InjectView(R.id.iv_app_edit)
    ImageView ivAppEdit;
    SelfTestListAdapter adapter;
    /**
     * The adapter is built over this same list, so getList changes rows by mutating it in place
     * and then notifying the adapter.
     */
    List<SelfTestsModel> list = new ArrayList<>();
    /**
     * Page numbers are 1-based and recomputed on every getList call.
     */
    int currentPage = 1;
    int pageSize = 20;
    /**
     * Filter sent to the server: a single space for all tests, "TRUE" for tested and "FALSE" for
     * untested. onTabMethod sets it before reloading.
     */
    String isTested = " ";
    /**
     * Request code used when a row tap opens login.
     */
    static int SELFTEST_TOLOGIN = 1010;
    @InjectView(R.id.ll_selftest_type)
    LinearLayout llSelftestType;
    /**
     * Tracks whether the filter panel llSelftestType is shown, so the edit icon can toggle it.
     */
    boolean typvis;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitvity_self_test);
        // Injection must come after setContentView, because it finds the ids in the content view.
        // initViews relies on the injected fields.
        ButterKnife.inject(this);
        initViews();
    }

    private void initViews() {
        tvAppTitle.setText("入学自测");
        ivAppEdit.setImageResource(R.drawable.img_homework_edit);
        adapter = new SelfTestListAdapter(SelfTestActivity.this, list);
        mlvSelfTest.setAdapter(adapter);
        // Pull-up and its footer start disabled. onNext turns them on only after a full page
        // arrives.
        prlSelfTest.setCanPullDown(true);
        prlSelfTest.setCanPullUp(false);
        prlSelfTest.setNeedFootView(false);
        prlSelfTest.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                getList(false);

            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                getList(true);
            }
        });
        // The list stays hidden until onNext receives a non-empty page.
        prlSelfTest.setVisibility(View.INVISIBLE);

        mlvSelfTest.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (LoginUtils.isLogined()) {
                    Intent intent = new Intent();
                    // A row with a last answer id opens the result screen, passing that id and the
                    // paper id.
                    if (Util.isNotEmpty(list.get(position).getLastAnswerId())) {
                        intent.setClass(SelfTestActivity.this, SelfTestResultActivity.class);
                        intent.putExtra("answerRecordId", list.get(position).getLastAnswerId());
                        intent.putExtra("schoolPaperId", list.get(position).getSchoolPaperId());

                    } else {
                        // A MOCK paper opens the notice screen and a PRACTICE paper opens the
                        // papers screen. The paper id is added in both cases.
                        if ("MOCK".equals(list.get(position).getPaperType()))
                            intent.setClass(SelfTestActivity.this, SelfTestNoticeActivity.class);
                        if ("PRACTICE".equals(list.get(position).getPaperType()))
                            intent.setClass(SelfTestActivity.this, SelfTestPapersActivity.class);
                        intent.putExtra("schoolPaperId", list.get(position).getSchoolPaperId());

                    }
                    startActivity(intent);
                } else {
                    // Returning from login lands in onActivityResult, which reloads page 1.
                    startActivityForResult(new Intent(SelfTestActivity.this, LoginActivity.class), SELFTEST_TOLOGIN);
                }
            }
        });
    }

    private void getList(final boolean isMore) {
        // The next page follows from the loaded row count. For example, 40 rows with pageSize 20
        // give page 3, and 45 rows give 45 / 20 + 1 = 3. A refresh overrides this with page 1.
        currentPage = list.size() / pageSize + 1;
        if (!isMore) currentPage = 1;

        // Besides auth, filter, page and page size, the request carries the device type, release
        // type and app version name.
        service.findSelfTestsList(AuthUtil.getAuth(), isTested, currentPage, pageSize, PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"), VersionUtils.getInstance(this).getVersionName())
                .map(new Func1<SelfTestsBackModel, List<SelfTestsModel>>() {
                    @Override
                    public List<SelfTestsModel> call(SelfTestsBackModel backModel) {
                        List<SelfTestsModel> models = new ArrayList<SelfTestsModel>();
                        if (backModel != null)
                            models = backModel.getList();
                        return models;
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<SelfTestsModel>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        dialogLoading.startLodingDialog();
                    }

                    @Override
                    public void onCompleted() {
                        // The dialog is stopped only if it is still showing.
                        if (dialogLoading.isLoading())
                            dialogLoading.stopLodingDialog();
                        prlSelfTest.refreshFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialogLoading.stopLodingDialog();
                        prlSelfTest.refreshFinish();
                        // The error is cast to RetrofitError before NetErrorUtil shows the
                        // message.
                        NetErrorUtil.tostError((RetrofitError) e);
                    }

                    @Override
                    public void onNext(List<SelfTestsModel> models) {
                        // An empty or null page clears the current rows on a refresh, keeps them
                        // on load-more, and stops further pull-up.
                        if (models != null && models.size() != 0) {
                            if (!isMore)
                                list.clear();
                        } else {
                            if (!isMore)
                                list.clear();
                            adapter.notifyDataSetChanged();
                            prlSelfTest.setCanPullUp(false);
                            return;
                        }
                        // A short page (for example 13 rows of 20) means no more data, so pull-up
                        // and the footer are turned off. A full page of 20 allows another load.
                        int size = models.size();
                        if (size < pageSize) {
                            prlSelfTest.setCanPullUp(false);
                            prlSelfTest.setNeedFootView(false);
                        } else {
                            prlSelfTest.setCanPullUp(true);
                            prlSelfTest.setNeedFootView(true);
                        }
                        // On a refresh, list was cleared above, so page 1 replaces the rows. On
                        // load-more, the page is appended.
                        list.addAll(models);
                        adapter.notifyDataSetChanged();
                        prlSelfTest.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * These ids match the click listeners bound in the injector, so each tap arrives here and is
     * dispatched by id.
     */
    @OnClick({R.id.iv_app_back, R.id.iv_app_edit, R.id.tv_app_title, R.id.self_test_all, R.id.self_test_not, R.id.self_test_already})
    void onTabMethod(View view) {
        switch (view.getId()) {
            case R.id.iv_app_back:
            // Tapping the title closes the screen, just like the back icon.
            case R.id.tv_app_title:
                finish();
                break;
            case R.id.iv_app_edit:
                if (typvis) {
                    llSelftestType.setVisibility(View.INVISIBLE);
                    typvis = false;
                } else {
                    llSelftestType.setVisibility(View.VISIBLE);
                    typvis = true;
                }
                break;
            case R.id.self_test_all:
                // Each filter choice reloads page 1 with the new value and hides the panel.
                isTested = " ";
                getList(false);
                llSelftestType.setVisibility(View.INVISIBLE);
                typvis = false;
                break;
            case R.id.self_test_already:
                isTested = "TRUE";
                getList(false);
                llSelftestType.setVisibility(View.INVISIBLE);
                typvis = false;
                break;
            case R.id.self_test_not:
                isTested = "FALSE";
                getList(false);
                llSelftestType.setVisibility(View.INVISIBLE);
                typvis = false;
                break;
        }
    }


    /**
     * Every return from a started activity reloads page 1, whatever the request or result code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        getList(false);
    }

    @Override
    public void onResume() {
        // Loads page 1 each time the screen comes to the foreground, the first time included.
        getList(false);
        super.onResume();
    }
}
