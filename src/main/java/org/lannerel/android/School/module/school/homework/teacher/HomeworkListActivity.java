/*
 * Shows a teacher's homework for one school, page by page, in a pull-to-refresh list. After the
 * views are bound, initViews picks the school (the cached title and id, else the first school in
 * the intent's model), wires refresh and loads page 1. Every load goes through
 * getHomeworkByService, which reads the shared searchType, mySchoolId and list, so onSchoolChoose
 * and the filter buttons just change those fields and reload from page 1. Tapping a row opens
 * HomeworkDetailActivity with that item and the current ids.
 */
package org.lannerel.android.School.module.school.homework.teacher;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.alvitia.android.zillacore.libzilla.api.NetErrorUtil;
import com.alvitia.android.zillacore.libzilla.api.ZillaApi;
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.file.SharedPreferenceService;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;
import com.alvitia.android.zillacore.libzilla.util.WindowsUtil;

import harmy.library.view.pullview.two.PullToRefreshLayout;
import harmy.library.view.pullview.two.PullableListView;

import java.util.ArrayList;
import java.util.List;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.main.fragment.model.SchoolTeacherItemModel;
import org.lannerel.android.School.module.main.fragment.model.SchoolTeacherSchoolItemModel;
import org.lannerel.android.School.module.school.homework.teacher.adapter.HomeworkAdapter;
import org.lannerel.android.School.module.school.homework.teacher.model.HomeworkItemModel;
import org.lannerel.android.School.module.school.homework.teacher.model.HomeworkModel;
import org.lannerel.android.School.module.school.homework.teacher.view.TitlePopup;
import org.lannerel.android.School.util.AuthUtil;
import org.lannerel.android.School.webservice.IWebService;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Implementing the popup's callback lets a school picked in TitlePopup come back through
 * onSchoolChoose.
 */
public class HomeworkListActivity extends BaseActivity implements TitlePopup.ISchoolChooseCallBack {

    @InjectView(R.id.iv_homework_back)
    ImageView ivHomeworkBack;
    @InjectView(R.id.tv_homework_title)
    TextView tvHomeworkTitle;
    @InjectView(R.id.iv_homework_edit)
    ImageView ivHomeworkEdit;

    @InjectView(R.id.ll_homework_list)
    LinearLayout llHomeworkList;
    @InjectView(R.id.rb_show_self)
    RadioButton rbShowSelf;
    @InjectView(R.id.rb_show_total)
    RadioButton rbShowTotal;
    @InjectView(R.id.ll_homework_type)
    LinearLayout llHomeworkType;
    @InjectView(R.id.xlv_homework)
    PullableListView xlvHomework;
    @InjectView(R.id.rel_homework)
    PullToRefreshLayout relHomework;

    /**
     * Comes from the intent; when absent, mySchoolId stays "" and userIdentityId stays null.
     */
    SchoolTeacherItemModel model;
    IWebService service;
    //学校title选择
    TitlePopup titlePopup;
    //查看作业类型：个人／全部
    String searchType = "ALL";
    //学校id
    String mySchoolId = "";
    String userIdentityId;
    //分页参数
    int currentPage = 1;
    /**
     * Both the request size and the full-page threshold that decides whether pull-up loading stays
     * on.
     */
    int pageSize = 15;
    HomeworkAdapter adapter;
    /**
     * Changed in place by each response, always followed by notifyDataSetChanged; its size also
     * yields the next page number.
     */
    List<HomeworkItemModel> list = new ArrayList<>();
    /**
     * Mirrors whether llHomeworkType is shown; every path that shows or hides the panel updates
     * it.
     */
    boolean typeVis = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before inject, which looks the views up in it, and initViews
        // needs those fields filled.
        setContentView(R.layout.activity_homework_list);
        ButterKnife.inject(this);
        initViews();

        // Runs after initViews has set the title text; setMinWidth takes pixels.
        tvHomeworkTitle.setMinWidth(500);
    }

    /**
     * 初始化界面
     */
    private void initViews() {
        model = (SchoolTeacherItemModel) getIntent().getSerializableExtra("model");
        service = ZillaApi.NormalRestAdapter.create(IWebService.class);

        if (model != null) {
            // With no schools, the title and mySchoolId keep their defaults.
            if (model.getMyTeachSchools() != null && model.getMyTeachSchools().size() != 0) {
                //取缓存中的数据
                String tiele = SharedPreferenceService.getInstance().get("HomeworkTitle", "");
                String id = SharedPreferenceService.getInstance().get("mySchoolId", "");
                // The cache is used only when both values are non-empty; otherwise the first
                // school is shown and written back. A cached title with an empty id therefore
                // still falls back to school 0.
                if (Util.isNotEmpty(tiele) && Util.isNotEmpty(id)) {
                    tvHomeworkTitle.setText(tiele);
                    mySchoolId = id;
                } else {
                    tvHomeworkTitle.setText(model.getMyTeachSchools().get(0).getClassDisplayName());
                    mySchoolId = model.getMyTeachSchools().get(0).getMySchoolId();
                    SharedPreferenceService.getInstance().put("HomeworkTitle", model.getMyTeachSchools().get(0).getClassDisplayName());
                    SharedPreferenceService.getInstance().put("mySchoolId", model.getMyTeachSchools().get(0).getMySchoolId());
                }
            }
            // Appending "" makes the id a String for the detail intent.
            userIdentityId = model.getTeacherIdentityId() + "";

        }

        adapter = new HomeworkAdapter(this, list);
        xlvHomework.setAdapter(adapter);
        //刷新监听
        relHomework.setCanPullDown(true);
        relHomework.setCanPullUp(false);
        relHomework.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                getHomeworkByService(false);
            }
            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                getHomeworkByService(true);
            }
        });

        getHomeworkByService(false);
    }

    /**
     * 从网络获取当前页
     *
     * @param isMore 是否加载下一页
     */
    private void getHomeworkByService(final boolean isMore) {
        // The dialog is shown on every call and closed in the callbacks.
        dialogLoading.startLodingDialog();
        // The next page follows the rows already held: with 30 rows and pageSize 15, 30 / 15 + 1 =
        // 3.
        currentPage = (list.size() / pageSize) + 1;
        // A refresh ignores that count and restarts at page 1.
        if (!isMore) {
            currentPage = 1;//刷新从第一页开始
        }

        // The callback runs later; isMore is captured so the response knows whether to replace or
        // append rows.
        service.findSchoolAssignmentByTeacher(AuthUtil.getAuth(), searchType, mySchoolId, currentPage, pageSize
                , PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType")
                , VersionUtils.getInstance(this).getVersionName(), new Callback<HomeworkModel>() {
            @Override
            public void success(HomeworkModel homeworkModel, Response response) {
                try {
                    if (homeworkModel != null) {
                        // The indicator and dialog are closed before the body is examined, so
                        // every branch below leaves them closed.
                        relHomework.refreshFinish();
                        if (dialogLoading.isLoading()) {
                            dialogLoading.stopLodingDialog();
                        }
                        // Rows change only when the code equals "1000"; any other code empties the
                        // list on a refresh and toasts the returned desc.
                        if ("1000".equals(homeworkModel.getCode())) {
                            // An empty page on refresh clears the list and hides its container; on
                            // load-more the rows shown are kept.
                            if (homeworkModel.getList() == null || homeworkModel.getList().size() == 0) {
                                if (!isMore) {//刷新时没有数据
                                    list.clear();
                                    adapter.notifyDataSetChanged();
                                    llHomeworkList.setVisibility(View.GONE);
                                }
                                return;
                            }
                            llHomeworkList.setVisibility(View.VISIBLE);
                            // A refresh replaces the rows; load-more appends to them.
                            if (!isMore) {
                                list.clear();
                            }
                            int size = homeworkModel.getList().size();
                            // A short page ends paging: 9 rows against pageSize 15 turns pull-up
                            // off, while a full 15 keeps it on.
                            if (size < pageSize) {
                                relHomework.setCanPullUp(false);
                            } else {
                                relHomework.setCanPullUp(true);
                            }
                            list.addAll(homeworkModel.getList());
                            adapter.notifyDataSetChanged();
                        } else {
                            if (!isMore) {
                                list.clear();
                                adapter.notifyDataSetChanged();
                            }
                            Util.toastMsg(homeworkModel.getDesc());
                        }
                    }
                } catch (Exception e) {

                }

            }

            @Override
            public void failure(RetrofitError error) {
                // Closes the dialog and the indicator, leaves the list as it was, and lets
                // NetErrorUtil report the error.
                try {
                    if (dialogLoading.isLoading()) {
                        dialogLoading.stopLodingDialog();
                    }
                    relHomework.refreshFinish();
                    NetErrorUtil.tostError(error);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @OnClick({R.id.iv_homework_back, R.id.tv_homework_title, R.id.iv_homework_edit, R.id.rb_show_self, R.id.rb_show_total})
    void onClick(View view) {
        // One handler serves the five bound views; the view id picks the action.
        switch (view.getId()) {
            case R.id.iv_homework_back:
                finish();
                break;
            case R.id.tv_homework_title:
                // The popup is built once, with the schools and the title's measured width; later
                // opens only update the width, and the callback is set again each time.
                int width = WindowsUtil.getInstance(this).getViewWidth(tvHomeworkTitle);
                if (titlePopup == null) {
                    titlePopup = new TitlePopup(this, model.getMyTeachSchools(), width);
                } else {
                    titlePopup.setWidth(width);
                }
                titlePopup.setChooseCallBack(this);
                titlePopup.switchMenu(tvHomeworkTitle);
                break;
            case R.id.iv_homework_edit:
                // Toggles the filter panel, keeping typeVis in step.
                if (!typeVis) {
                    llHomeworkType.setVisibility(View.VISIBLE);
                    typeVis = true;
                } else {
                    llHomeworkType.setVisibility(View.GONE);
                    typeVis = false;
                }
                break;
            // Each filter button sets searchType, closes the panel and reloads from page 1, so
            // rows from both filters never mix.
            case R.id.rb_show_self:
                searchType = "SELF";
                typeVis = false;
                llHomeworkType.setVisibility(View.GONE);
                getHomeworkByService(false);
                break;
            case R.id.rb_show_total:
                searchType = "ALL";
                typeVis = false;
                llHomeworkType.setVisibility(View.GONE);
                getHomeworkByService(false);
                break;
        }
    }

    @OnItemClick(R.id.xlv_homework)
    void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row is read from the list's adapter at the tapped position and must be a
        // HomeworkItemModel.
        HomeworkItemModel homeworkItemModel = (HomeworkItemModel) parent.getAdapter().getItem(position);
        Intent intent = new Intent(this, HomeworkDetailActivity.class);
        intent.putExtra("model", homeworkItemModel);
        intent.putExtra("mySchoolId", mySchoolId);
        intent.putExtra("userIdentityId", userIdentityId);
        startActivity(intent);
    }

    @Override
    public void onSchoolChoose(int position) {
        titlePopup.dismissPopup();
        SchoolTeacherSchoolItemModel itemModel = model.getMyTeachSchools().get(position);
        tvHomeworkTitle.setText(itemModel.getClassDisplayName());
        mySchoolId = itemModel.getMySchoolId();
        // Both keys are saved together, since initViews restores the school only when both are
        // non-empty.
        SharedPreferenceService.getInstance().put("HomeworkTitle", itemModel.getClassDisplayName());
        SharedPreferenceService.getInstance().put("mySchoolId", itemModel.getMySchoolId());
        // Reloads from page 1 for the new school.
        getHomeworkByService(false);
    }
}
