/*
 * Lists leave requests for one school class when opened from a push notification, with pull-down
 * refresh and page-by-page loading. If a non-empty "jpushType" extra is present, initViews takes
 * the school id, name and teacher identity id from the intent and loads the first page. It then
 * binds the adapter to list and sets up the pull layout. getLeaveByService either reloads page 1
 * and replaces list, or requests the page after the rows already held and appends it; a short page
 * turns pull-up off.
 */
package org.lannerel.android.School.module.school.leave.teacher;

import android.content.Intent;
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
import org.lannerel.android.School.module.school.leave.parent.model.LeaveBackModel;
import org.lannerel.android.School.module.school.leave.parent.model.LeaveModel;
import org.lannerel.android.School.module.school.leave.teacher.adapter.TeacherLeaveAdapter;
import org.lannerel.android.School.util.AuthUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TeacherJpushLeaveActivity extends BaseActivity {

    @InjectView(R.id.iv_app_back)
    ImageView ivAppBack;
    @InjectView(R.id.tv_app_title)
    TextView tvAppTitle;
    @InjectView(R.id.xlv_leave)
    PullableListView xlvLeave;
    @InjectView(R.id.rel_leave)
    PullToRefreshLayout relLeave;

    String userIdentityId;
    String mySchoolId = "";
    String type;
    String mySchoolName = "";
    TeacherLeaveAdapter adapter;
    List<LeaveModel> list = new ArrayList<LeaveModel>();
    /**
     * currentPage is recomputed before each request; pageSize is both the size sent and the
     * threshold for a full page.
     */
    int currentPage = 1;
    int pageSize = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_jpush_leave);
        ButterKnife.inject(this);
        initViews();
    }

    private void initViews(){
        type = getIntent().getStringExtra("jpushType");
        // Without a non-empty "jpushType" the ids keep their defaults and nothing loads until the
        // user pulls down.
        if(type != null && !"".equals(type)){
            // The school id and name and the teacher's identity id come from the push intent.
            mySchoolId = getIntent().getStringExtra("mySchoolId");
            userIdentityId = getIntent().getStringExtra("teacherIdentityId");
            mySchoolName = getIntent().getStringExtra("mySchoolName");
            tvAppTitle.setText(mySchoolName);
            // The adapter is created just after this call; it only has to exist once the callback
            // runs, which Retrofit delivers on the main thread after onCreate returns.
            getLeaveByService(false);
        }

        adapter = new TeacherLeaveAdapter(list, this);
        xlvLeave.setAdapter(adapter);
        // Pull-up starts off and is turned on only after a full page arrives.
        relLeave.setCanPullDown(true);
        relLeave.setCanPullUp(false);
        relLeave.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                getLeaveByService(false);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                getLeaveByService(true);
            }
        });
    }

    @OnClick({R.id.iv_app_back, R.id.tv_app_title})
    void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.iv_app_back:
                finish();
                break;
            // Tapping the title also closes the screen, the same as the back icon.
            case R.id.tv_app_title:
                finish();
                break;
        }
    }

    //获取请假列表
    private void getLeaveByService(final boolean isMore) {
        dialogLoading.startLodingDialog();
        // Next page from rows already held, e.g. 40 rows with pageSize 20 gives 40/20+1 = 3; a
        // refresh then forces page 1.
        currentPage = list.size() / pageSize + 1;
        if(!isMore) currentPage = 1;
        service.findLeaveListByTeacher(AuthUtil.getAuth(),userIdentityId,mySchoolId,currentPage,pageSize,PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"), VersionUtils.getInstance(TeacherJpushLeaveActivity.this).getVersionName(), new Callback<LeaveBackModel>() {
            @Override
            public void success(LeaveBackModel leaveBackModel, Response response) {
                // The pull layout and dialog are closed before any checks, so the indicator stops
                // even on a null or rejected reply.
                relLeave.refreshFinish();
                dialogLoading.stopLodingDialog();
                if (leaveBackModel != null) {
                    if ("1000".equals(leaveBackModel.getCode())) {
                        if (leaveBackModel.getList() != null) {
                            // A refresh drops the old rows only once a valid reply arrives, so the
                            // screen keeps its data if the reload fails.
                            if(!isMore) list.clear();
                            int modelSize = leaveBackModel.getList().size();
                            // Fewer rows than pageSize marks the last page, e.g. 12 of 20 turns
                            // pull-up off; exactly 20 keeps it on, so the next request may return
                            // nothing.
                            if (modelSize < pageSize) {
                                relLeave.setCanPullUp(false);
                            } else {
                                relLeave.setCanPullUp(true);
                            }
                            list.addAll(leaveBackModel.getList());
                            adapter.notifyDataSetChanged();
                        } else {
                            // A null list counts as no more data.
                            if(!isMore) list.clear();
                            relLeave.setCanPullUp(false);
                        }
                    } else {
                        // Any code other than "1000" shows the reply's desc as a toast; a refresh
                        // also empties the list.
                        if(!isMore) list.clear();
                        Util.toastMsg(leaveBackModel.getDesc());
                    }
                    adapter.notifyDataSetChanged();
                }
            }
            @Override
            public void failure(RetrofitError retrofitError) {
                // The pull layout and dialog are closed before the error toast, and any exception
                // from these steps is printed instead of thrown.
                try {
                    relLeave.refreshFinish();
                    dialogLoading.stopLodingDialog();
                    NetErrorUtil.tostError(retrofitError);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
