/*
 * Shows a parent's homework assignments as a paged list with pull-to-refresh. onCreate sets the
 * layout and binds the views, then initViews reads the serialized parent model from the intent,
 * builds the web service and adapter, and loads page one. getHomeworkByService fetches a page
 * asynchronously. A refresh replaces the shared list and a load-more appends to it, and because
 * the adapter reads that same list object, each change is followed by notifyDataSetChanged.
 * Tapping a row opens the detail screen and marks that item read locally.
 */
package org.lannerel.android.School.module.school.homework.parent;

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
import butterknife.OnItemClick;

import com.alvitia.android.zillacore.libzilla.api.NetErrorUtil;
import com.alvitia.android.zillacore.libzilla.api.ZillaApi;
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;

import harmy.library.view.pullview.two.PullToRefreshLayout;
import harmy.library.view.pullview.two.PullableListView;

import java.util.ArrayList;
import java.util.List;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.main.fragment.model.SchoolParentItemModel;
import org.lannerel.android.School.module.school.homework.parent.adapter.HomeworkParentAdapter;
import org.lannerel.android.School.module.school.homework.teacher.model.HomeworkItemModel;
import org.lannerel.android.School.module.school.homework.teacher.model.HomeworkModel;
import org.lannerel.android.School.util.AuthUtil;
import org.lannerel.android.School.webservice.IWebService;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ParentHomeworkListActivity extends BaseActivity {

    @InjectView(R.id.iv_app_back)
    ImageView ivAppBack;
    @InjectView(R.id.tv_app_title)
    TextView tvAppTitle;
    @InjectView(R.id.ll_parent_homework_list)
    LinearLayout llParentHomeworkList;
    @InjectView(R.id.xlv_parent_homework)
    PullableListView xlvParentHomework;
    @InjectView(R.id.rel_parent_homework)
    PullToRefreshLayout relParentHomework;

    HomeworkParentAdapter adapter;
    IWebService service;
    String parentIdentityId;
    SchoolParentItemModel model;

    /**
     * The adapter holds this same list object, so the list is changed in place and never
     * reassigned; replacing it would leave the adapter showing the old one.
     */
    List<HomeworkItemModel> list = new ArrayList<>();
    /**
     * This is a 1-based page number, recomputed from the list size on every fetch.
     */
    int currentPage = 1;
    int pageSize = 15;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parent_homework_list);
        // Injection must precede initViews, which reads the title, the list and the refresh
        // layout.
        ButterKnife.inject(this);
        initViews();
    }

    private void initViews() {

        tvAppTitle.setText(getResources().getString(R.string.homework_detail_title));
        model= (SchoolParentItemModel) getIntent().getSerializableExtra("model");
        service = ZillaApi.NormalRestAdapter.create(IWebService.class);
        // Without a model extra, parentIdentityId stays null and is still sent with each request.
        if (model != null) {
            parentIdentityId=model.getParentIdentityId();
        }
        adapter = new HomeworkParentAdapter(this, list);
        xlvParentHomework.setAdapter(adapter);

        // Pull-up starts enabled and is later switched by whether the last page came back full.
        relParentHomework.setCanPullDown(true);
        relParentHomework.setCanPullUp(true);
        relParentHomework.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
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

    private void getHomeworkByService(final boolean isMore) {

        dialogLoading.startLodingDialog();
        // The next page follows from how many items are loaded, using integer division. With
        // pageSize 15 and 30 items loaded, the page is 30/15+1 = 3. A refresh overrides this to
        // page 1.
        currentPage = list.size() / pageSize + 1;
        if (!isMore) {
            currentPage = 1;
        }
        // Auth, device type, release type and app version go with every request; the callback runs
        // later, after this method has returned.
        service.findSchoolAssignmentByParent(AuthUtil.getAuth(), parentIdentityId, currentPage, pageSize, PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"), VersionUtils.getInstance(this).getVersionName(), new Callback<HomeworkModel>() {

            @Override
            public void success(HomeworkModel homeworkModel, Response response) {

                try {
                    // The pull animation and the loading dialog are ended first, so both close
                    // whatever the response holds.
                    relParentHomework.refreshFinish();
                    if(dialogLoading.isLoading()){
                        dialogLoading.stopLodingDialog();
                    }

                    if (homeworkModel != null) {
                        // Only code "1000" is treated as success; any other code shows the
                        // server's desc as a toast and leaves the list as it was.
                        if ("1000".equals(homeworkModel.getCode())) {

                            // An empty page on refresh clears the list and hides the list
                            // container. On load-more, an empty page changes nothing, not even the
                            // pull-up setting.
                            if (homeworkModel.getList() == null || homeworkModel.getList().size() == 0) {
                                if (!isMore) {
                                    list.clear();
                                    adapter.notifyDataSetChanged();
                                    llParentHomeworkList.setVisibility(View.GONE);
                                }
                                return;
                            }

                            // Only a refresh clears the list, so a load-more appends after the
                            // items already shown.
                            if (!isMore) {
                                list.clear();
                            }

                            int size = homeworkModel.getList().size();
                            // A page shorter than pageSize means there is nothing more, so pull-up
                            // is turned off. A full page of 15 keeps it on, even when that page is
                            // the last one.
                            if (size < pageSize) {
                                relParentHomework.setCanPullUp(false);
                            } else {
                                relParentHomework.setCanPullUp(true);
                            }
                            list.addAll(homeworkModel.getList());
                            adapter.notifyDataSetChanged();

                        } else {
                            Util.toastMsg(homeworkModel.getDesc());
                        }
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void failure(RetrofitError error) {
                // On failure the list is left as is; the dialog and the pull animation stop, and
                // the network error is shown.
                if(dialogLoading.isLoading()){
                    dialogLoading.stopLodingDialog();
                }
                try {
                    relParentHomework.refreshFinish();
                    NetErrorUtil.tostError(error);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }



    @OnItemClick(R.id.xlv_parent_homework)
    void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The item is marked read only after the detail screen starts. The flag is set on the
        // local object alone, and the refresh hides that row's unread marker.
        HomeworkItemModel model=list.get(position);

        Intent intent=new Intent(this,ParentHomeworkDetailActivity.class);
        intent.putExtra("model",model);
        intent.putExtra("parentIdentityId",parentIdentityId);
        startActivity(intent);
        //已阅读设置
        model.setIsRead("TRUE");
        adapter.notifyDataSetChanged();

    }


    /**
     * The back icon and the title both close the screen.
     */
    @OnClick({R.id.iv_app_back, R.id.tv_app_title})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_app_back:
                finish();
                break;
            case R.id.tv_app_title:
                finish();
                break;
        }
    }
}
