/*
 * Shows a parent's paged list of scores, with pull-down refresh and pull-up load-more. onCreate
 * inflates the layout, injects the views and calls initViews, which reads the identity from the
 * launching intent, attaches the adapter to the shared list and sends the first request.
 * getTeacherScore works out the page from how many rows are already held. Its callback either
 * replaces the list (refresh) or extends it (load more), and turns pull-up on or off depending on
 * whether a full page came back. The header's chart link passes the same identity on to
 * ParentScorecChartActivity.
 */
package org.lannerel.android.School.module.school.score.parent;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alvitia.android.zillacore.libzilla.api.NetErrorUtil;
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.ui.MyListView;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;

import harmy.library.view.pullview.two.PullToRefreshLayout;
import harmy.library.view.pullview.two.PullableScrollView;

import java.util.ArrayList;
import java.util.List;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.main.fragment.model.SchoolParentItemModel;
import org.lannerel.android.School.module.school.score.parent.adapter.ParentScoreAdapter;
import org.lannerel.android.School.module.school.score.teacher.model.TeacherScoreItemModel;
import org.lannerel.android.School.module.school.score.teacher.model.TeacherScoreModel;
import org.lannerel.android.School.util.AuthUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 家长查看成绩界面
 */
public class ParentScoreActivity extends BaseActivity {

    @InjectView(R.id.iv_app_content)
    TextView ivAppContent;
    @InjectView(R.id.lv_parent_score)
    MyListView lvParentScore;
    @InjectView(R.id.prl_parent_score)
    PullToRefreshLayout prlParentScore;
    @InjectView(R.id.psv_parent_score)
    PullableScrollView psvParentScore;
    @InjectView(R.id.tv_app_title)
    TextView tvAppTitle;

    /**
     * adapter wraps the same list object that the callbacks clear and fill, so every change to
     * list must be followed by notifyDataSetChanged.
     */
    ParentScoreAdapter adapter;
    SchoolParentItemModel model;
    List<TeacherScoreItemModel> list = new ArrayList<>();
    /**
     * pageSize is the row count asked for in each request; currentPage is recomputed on every call
     * rather than counted up.
     */
    int currentPage = 1, pageSize = 10;
    //身份标示ID
    String userIdentityId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parent_score);
        ButterKnife.inject(this);
        initViews();
    }

    private void initViews() {
        tvAppTitle.setText("成绩");
        ivAppContent.setText("成绩走势图");
        // The "model" extra is optional; without it userIdentityId keeps its initial value and is
        // still sent with each request.
        model = (SchoolParentItemModel) getIntent().getSerializableExtra("model");
        if (model != null) {
            userIdentityId = model.getParentIdentityId();
        }
        adapter = new ParentScoreAdapter(this, list);
        lvParentScore.setAdapter(adapter);
        // Pull-up starts disabled and is turned on only after a reply returns a full page.
        prlParentScore.setCanPullDown(true);
        prlParentScore.setCanPullUp(false);
        prlParentScore.setNeedFootView(false);
        prlParentScore.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // Pull-down reloads from page 1; pull-up asks for the next page and appends it to
                // the list.
                dialogLoading.startLodingDialog();
                getTeacherScore(false);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                dialogLoading.startLodingDialog();
                getTeacherScore(true);
            }
        });
        dialogLoading.startLodingDialog();
        getTeacherScore(false);
    }

    /**
     * isMore picks append mode (next page) over replace mode (page 1).
     */
    private void getTeacherScore(final boolean isMore) {
        // The page follows from the rows already held: 20 rows with pageSize 10 give 20/10+1 = 3,
        // and 25 rows also give 3 because integer division drops the remainder.
        currentPage = list.size() / pageSize + 1;
        if (!isMore) {
            currentPage = 1;
        }
        // The request carries the auth token, the identity, the page, the page size, the device
        // and release types read from properties, and the app version name; the reply arrives in
        // the Callback below.
        service.findStudentAchievementByParent(AuthUtil.getAuth(), userIdentityId, currentPage, pageSize,
                PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"), VersionUtils.getInstance
                        (this).getVersionName(), new Callback<TeacherScoreModel>() {
            @Override
            public void success(TeacherScoreModel teacherScoreModel, Response response) {
                // An Exception thrown by any of the view updates below is printed and not
                // rethrown.
                try {
                    // Stopping the pull animation and the loading dialog first means they stop
                    // even when the reply is null or carries a code other than "1000".
                    prlParentScore.refreshFinish();
                    if (dialogLoading.isLoading()) {
                        dialogLoading.stopLodingDialog();
                    }
                    if (teacherScoreModel != null) {
                        if ("1000".equals(teacherScoreModel.getCode())) {
                            // A null or empty list takes the else branch below, which keeps the
                            // existing rows on load-more.
                            if (teacherScoreModel.getList() != null && teacherScoreModel.getList().size() != 0) {
                                if (!isMore) {
                                    list.clear();
                                }
                                int size = teacherScoreModel.getList().size();
                                // A page shorter than pageSize means there is no more data. With
                                // pageSize 10, a reply of 7 rows turns pull-up and its footer off,
                                // and a reply of 10 rows turns them on.
                                if (size < pageSize) {
                                    prlParentScore.setCanPullUp(false);
                                    prlParentScore.setNeedFootView(false);
                                } else {
                                    prlParentScore.setCanPullUp(true);
                                    prlParentScore.setNeedFootView(true);
                                }
                                list.addAll(teacherScoreModel.getList());
                                adapter.notifyDataSetChanged();
                                prlParentScore.setVisibility(View.VISIBLE);
                                psvParentScore.setVisibility(View.VISIBLE);
                            } else {
                                // A refresh with no rows hides the list and scroll view; an
                                // empty next page keeps the rows shown. A later non-empty reply
                                // shows them again.
                                if (!isMore) {
                                    list.clear();
                                    prlParentScore.setVisibility(View.GONE);
                                    psvParentScore.setVisibility(View.GONE);
                                }
                                prlParentScore.setCanPullUp(false);
                            }
                        } else {
                            // Any other code empties the list on a refresh but keeps the loaded
                            // rows on load-more, then shows the reply's description as a toast.
                            if (!isMore) {
                                list.clear();
                            }
                            Util.toastMsg(teacherScoreModel.getDesc());
                        }
                        // Runs for every non-null reply, so the list view reflects whichever clear
                        // or append happened above.
                        adapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                try {
                    prlParentScore.refreshFinish();
                    if (dialogLoading.isLoading()) {
                        dialogLoading.stopLodingDialog();
                    }
                    // NetErrorUtil.tostError reports the failure; the list and its visibility stay
                    // as they were.
                    NetErrorUtil.tostError(retrofitError);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Back and title both close the screen; the chart link opens the trend chart for the same
     * identity.
     */
    @OnClick({R.id.iv_app_back, R.id.tv_app_title, R.id.iv_app_content})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_app_back:
                finish();
                break;
            case R.id.tv_app_title:
                finish();
                break;
            case R.id.iv_app_content:
                Intent intent = new Intent(this, ParentScorecChartActivity.class);
                // ParentScorecChartActivity reads this "parentIdentityId" extra when it starts.
                intent.putExtra("parentIdentityId", userIdentityId);
                startActivity(intent);
                break;
        }
    }
}
