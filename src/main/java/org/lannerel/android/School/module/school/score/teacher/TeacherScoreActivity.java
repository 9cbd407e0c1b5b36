/*
 * Shows a teacher's score list for one class, fetched from the server page by page, with the class
 * picked from those the teacher teaches. initViews reads the teacher model from the intent and
 * restores the last chosen class from shared preferences, or falls back to the first class. It
 * then wires the adapter and pull-to-refresh and sends the first request. getTeacherScore fills
 * the list the adapter displays. Tapping the title opens a popup whose choice returns through
 * onSchoolChoose, and tapping a row opens the detail screen.
 */
package org.lannerel.android.School.module.school.score.teacher;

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
import com.alvitia.android.zillacore.libzilla.file.SharedPreferenceService;
import com.alvitia.android.zillacore.libzilla.ui.MyListView;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;
import com.alvitia.android.zillacore.libzilla.util.WindowsUtil;

import harmy.library.view.pullview.two.PullToRefreshLayout;
import harmy.library.view.pullview.two.PullableScrollView;

import java.util.ArrayList;
import java.util.List;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.main.fragment.model.SchoolTeacherItemModel;
import org.lannerel.android.School.module.main.fragment.model.SchoolTeacherSchoolItemModel;
import org.lannerel.android.School.module.school.homework.teacher.view.TitlePopup;
import org.lannerel.android.School.module.school.score.teacher.adapter.TeacherScoreAdapter;
import org.lannerel.android.School.module.school.score.teacher.model.TeacherScoreItemModel;
import org.lannerel.android.School.module.school.score.teacher.model.TeacherScoreModel;
import org.lannerel.android.School.util.AuthUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TeacherScoreActivity extends BaseActivity implements TitlePopup.ISchoolChooseCallBack {

    /**
     * Null when the intent has no "model" extra; in that case mySchoolId and userIdentityId keep
     * their empty defaults.
     */
    SchoolTeacherItemModel model;
    SchoolTeacherSchoolItemModel schoolItemModel;
    @InjectView(R.id.tv_teacher_score_title)
    TextView tvTeacherScoreTitle;
    @InjectView(R.id.lv_teacher_score)
    MyListView lvTeacherScore;
    @InjectView(R.id.prl_teacher_score)
    PullToRefreshLayout prlTeacherScore;
    @InjectView(R.id.psv_teacher_score)
    PullableScrollView psvTeacherScore;

    TeacherScoreAdapter adapter;
    /**
     * The adapter is given this same list instance, so it must only be cleared and appended to,
     * never reassigned, or the adapter would stop seeing updates.
     */
    List<TeacherScoreItemModel> list = new ArrayList<>();
    TitlePopup titlePopup;

    /**
     * currentPage is 1-based and is recomputed before every request. pageSize also decides whether
     * more pages may exist.
     */
    int currentPage = 1;
    int pageSize = 10;

    /**
     * These stay empty until initViews or onSchoolChoose sets them. mySchoolId selects which
     * class's scores are requested, and className is forwarded to the detail screen.
     */
    String mySchoolId = "";
    String userIdentityId = "";
    String className = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_score);
        // Must come after setContentView so the views exist, and before initViews, which uses
        // them.
        ButterKnife.inject(this);
        initViews();
    }

    private void initViews() {
        model = (SchoolTeacherItemModel) getIntent().getSerializableExtra("model");
        if(model != null){
            // With no classes, the title, className and mySchoolId are left unset, and the request
            // is sent with an empty school id.
            if (model.getMyTeachSchools() != null && model.getMyTeachSchools().size() != 0) {
                // The last chosen class is kept under these two preference keys, and both values
                // must be non-empty for it to be reused.
                String tiele = SharedPreferenceService.getInstance().get("HomeworkTitle", "");
                String id = SharedPreferenceService.getInstance().get("mySchoolId", "");
                schoolItemModel = model.getMyTeachSchools().get(0);
                // If either stored value is empty, the first class is used and both values are
                // saved, so title and id stay a matched pair. For example, a saved title with an
                // empty id still falls back to class 0.
                if (!Util.isNotEmpty(tiele) || !Util.isNotEmpty(id)) {
                    tvTeacherScoreTitle.setText(model.getMyTeachSchools().get(0).getClassDisplayName());
                    className = model.getMyTeachSchools().get(0).getClassDisplayName();
                    mySchoolId = model.getMyTeachSchools().get(0).getMySchoolId();
                    SharedPreferenceService.getInstance().put("HomeworkTitle", model.getMyTeachSchools().get(0).getClassDisplayName());
                    SharedPreferenceService.getInstance().put("mySchoolId", model.getMyTeachSchools().get(0).getMySchoolId());
                } else {
                    tvTeacherScoreTitle.setText(tiele);
                    className = tiele;
                    mySchoolId = id;
                }
            }
            // Appending "" turns the identity id into a string, whatever its type.
            userIdentityId = model.getTeacherIdentityId() + "";
        }
        adapter = new TeacherScoreAdapter(this, list);
        lvTeacherScore.setAdapter(adapter);
        prlTeacherScore.setCanPullDown(true);
        // Pull-up starts disabled; the success handler turns it on only after a full page arrives.
        prlTeacherScore.setCanPullUp(false);
        prlTeacherScore.setNeedFootView(false);
        prlTeacherScore.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // refreshFinish runs right after the asynchronous request is sent, not when the
                // response comes back, so the pull indicator closes while the loading dialog is
                // still showing.
                getTeacherScore(false);
                prlTeacherScore.refreshFinish();
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                getTeacherScore(true);
                prlTeacherScore.loadmoreFinish();
            }
        });
        getTeacherScore(false);
    }

    private void getTeacherScore(final boolean isMore) {
        dialogLoading.startLodingDialog();
        // The next page is derived from the rows already held. With pageSize 10 and 20 rows,
        // 20/10+1 gives page 3. A refresh resets it to page 1.
        currentPage = list.size() / pageSize + 1;
        if (!isMore) {
            currentPage = 1;
        }
        // The callback runs later, so the list only changes inside success. Auth, device type,
        // release type and app version are sent with every request.
        service.findAchievementBySchool(AuthUtil.getAuth(), mySchoolId, currentPage, pageSize, PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"), VersionUtils.getInstance(this).getVersionName(), new Callback<TeacherScoreModel>() {
            @Override
            public void success(TeacherScoreModel teacherScoreModel, Response response) {
                try {
                    if (dialogLoading.isLoading()) {
                        dialogLoading.stopLodingDialog();
                    }
                    // A null result leaves the list and views untouched; the dialog has already
                    // been closed above.
                    if (teacherScoreModel != null) {
                        // Only code "1000" counts as success. Any other code shows desc as a toast
                        // and, on a refresh, empties the list.
                        if ("1000".equals(teacherScoreModel.getCode())) {
                            if (teacherScoreModel.getList() != null && teacherScoreModel.getList().size() != 0) {
                                // A refresh replaces the list, while a load-more appends to it.
                                if (!isMore) {
                                    list.clear();
                                }
                                int size = teacherScoreModel.getList().size();
                                // A page shorter than pageSize means there are no more rows, so
                                // pull-up is switched off. For example, 7 rows with pageSize 10
                                // disables it, while exactly 10 keeps it on.
                                if (size < pageSize) {
                                    prlTeacherScore.setCanPullUp(false);
                                    prlTeacherScore.setNeedFootView(false);
                                } else {
                                    prlTeacherScore.setCanPullUp(true);
                                    prlTeacherScore.setNeedFootView(true);
                                }
                                list.addAll(teacherScoreModel.getList());
                                adapter.notifyDataSetChanged();
                                psvTeacherScore.setVisibility(View.VISIBLE);
                                prlTeacherScore.setVisibility(View.VISIBLE);
                            } else {
                                // On an empty page, a refresh hides and clears the whole list
                                // area, while a load-more keeps the rows already shown.
                                prlTeacherScore.setCanPullUp(false);
                                if (!isMore) {
                                    psvTeacherScore.setVisibility(View.GONE);
                                    prlTeacherScore.setVisibility(View.GONE);
                                    list.clear();
                                }
                            }
                        } else {
                            if (!isMore) {
                                list.clear();
                            }
                            Util.toastMsg(teacherScoreModel.getDesc());
                        }
                        // Covers the branches above that change the list without notifying the
                        // adapter themselves.
                        adapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    // Any exception while handling the result is only printed, and the list stays
                    // as far as it had been updated.
                    e.printStackTrace();
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                try {
                    // On failure only the refresh indicator and loading dialog are closed, and the
                    // list keeps its previous rows.
                    prlTeacherScore.refreshFinish();
                    if (dialogLoading.isLoading()) {
                        dialogLoading.stopLodingDialog();
                    }
                    NetErrorUtil.tostError(retrofitError);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @OnClick({R.id.iv_teacher_score_back, R.id.tv_teacher_score_title})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_teacher_score_back:
                finish();
                break;
            case R.id.tv_teacher_score_title:
                // The popup width follows the title view's current width and is re-applied on
                // every open, since the title text can change.
                int width = WindowsUtil.getInstance(this).getViewWidth(tvTeacherScoreTitle);
                // The popup is built once with the class list and reused; later taps only update
                // its width.
                if (titlePopup == null) {
                    titlePopup = new TitlePopup(this, model.getMyTeachSchools(), width);
                } else {
                    titlePopup.setWidth(width);
                }
                titlePopup.setChooseCallBack(this);
                titlePopup.switchMenu(tvTeacherScoreTitle);
                break;
        }
    }

    /**
     * Receives the index chosen in the popup, which points into getMyTeachSchools(). It switches
     * to that class, saves it for the next launch and reloads page 1.
     */
    @Override
    public void onSchoolChoose(int position) {
        titlePopup.dismissPopup();
        schoolItemModel = model.getMyTeachSchools().get(position);
        tvTeacherScoreTitle.setText(schoolItemModel.getClassDisplayName());
        mySchoolId = schoolItemModel.getMySchoolId();
        className = schoolItemModel.getClassDisplayName();
        SharedPreferenceService.getInstance().put("HomeworkTitle", schoolItemModel.getClassDisplayName());
        SharedPreferenceService.getInstance().put("mySchoolId", schoolItemModel.getMySchoolId());
        dialogLoading.startLodingDialog();
        getTeacherScore(false);
    }


    @OnItemClick(R.id.lv_teacher_score)
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The local model shadows the teacher field of the same name. The row is read from the
        // adapter by position.
        TeacherScoreItemModel model = (TeacherScoreItemModel) parent.getAdapter().getItem(position);
        Intent intent = new Intent(this, TeacherScoreDetailActivity.class);
        // The detail screen receives the tapped row, plus className and mySchoolId for the class
        // currently shown.
        intent.putExtra("model", model);
        intent.putExtra("className", className);
        intent.putExtra("mySchoolId", mySchoolId);
        startActivity(intent);
    }
}
