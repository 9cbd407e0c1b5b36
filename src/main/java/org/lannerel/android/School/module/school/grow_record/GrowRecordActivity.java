/*
 * Shows a child's growth record as a paged pull-to-refresh list. onCreate binds the views, then
 * initViews reads the parent model from the Intent, attaches the adapter and refresh listener, and
 * loads page 1. getGrowingRecord works out the page from how many records the shared list holds
 * and sends the request. Its callback merges rows into the list, switches pull-up loading on or
 * off, and notifies the adapter. Each request starts the loading dialog, and both callback
 * branches stop it.
 */
package org.lannerel.android.School.module.school.grow_record;

import android.os.Bundle;
import android.view.View;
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
import org.lannerel.android.School.module.main.fragment.model.SchoolParentItemModel;
import org.lannerel.android.School.module.school.grow_record.adapter.RecordGrowAdapter;
import org.lannerel.android.School.module.school.grow_record.model.GrowRecordItemModel;
import org.lannerel.android.School.module.school.grow_record.model.GrowRecordModel;
import org.lannerel.android.School.util.AuthUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 孩子成长记录
 */
public class GrowRecordActivity extends BaseActivity {

    @InjectView(R.id.tv_app_title)
    TextView tvAppTitle;
    @InjectView(R.id.lv_grow_record)
    PullableListView lvGrowRecord;
    @InjectView(R.id.prl_grow_record)
    PullToRefreshLayout prlGrowRecord;


    SchoolParentItemModel parentModel;
    String parentIdentityId;
    /**
     * The one list handed to the adapter; it is only mutated in place, never replaced, and each
     * change is followed by notifyDataSetChanged.
     */
    List<GrowRecordItemModel> list = new ArrayList<>();
    RecordGrowAdapter adapter;

    int currentPage = 1; // 当前页
    int pageSize = 10; // 页条目

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grow_record);
        ButterKnife.inject(this);
        initViews();
    }

    private void initViews() {
        // Without the "model" extra, parentIdentityId stays null and the title keeps its layout
        // text, but the request is still sent.
        parentModel = (SchoolParentItemModel) getIntent().getSerializableExtra("model");

        if(parentModel !=null){
            parentIdentityId = parentModel.getParentIdentityId();
            // The title uses the second '-'-separated segment of the class display name plus the
            // record label; e.g. "Grade 2-Class 3" gives "Class 3成长记录".
            tvAppTitle.setText(parentModel.getClassDisplayName().split("-")[1]+"成长记录");
        }

        adapter = new RecordGrowAdapter(this,list);
        lvGrowRecord.setAdapter(adapter);
        // Pull-down reload is always allowed. Pull-up and its footer start disabled until a full
        // page arrives in the success callback.
        prlGrowRecord.setCanPullDown(true);
        prlGrowRecord.setCanPullUp(false); // 默认不能上拉刷新
        prlGrowRecord.setNeedFootView(false);
        prlGrowRecord.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // Both gestures show the loading dialog before requesting, and both callback
                // branches stop it and call refreshFinish.
                dialogLoading.startLodingDialog();
                // 下拉刷新
                getGrowingRecord(false);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                dialogLoading.startLodingDialog();
                // 上拉刷新
                getGrowingRecord(true);
            }
        });

        dialogLoading.startLodingDialog();
        getGrowingRecord(false);
    }

    /**
     * 获取成长记录内容
     * @param isMore 是否加载更多
     */
    private void getGrowingRecord(final boolean isMore){
        // The next page is one past the number of full pages held; e.g. 20 records with pageSize
        // 10 give page 3, and 25 records also give 3 by integer division. A pull-down refresh then
        // overrides this with page 1.
        currentPage  = list.size()/pageSize+1;
        if(!isMore){
            currentPage = 1;
        }
        // Sends the auth token, the parent identity, the page and its size, deviceType and
        // releaseType from PropertiesManager, and the app version name. The result arrives
        // asynchronously in the Callback.
        service.toStudentGrowthRecord(AuthUtil.getAuth(),parentIdentityId,currentPage,pageSize,
                PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"),
                VersionUtils.getInstance(this).getVersionName(),new Callback<GrowRecordModel>() {
                    @Override
                    public void success(GrowRecordModel growRecordModel, Response response) {
                        try{
                            dialogLoading.stopLodingDialog();
                            prlGrowRecord.refreshFinish();
                            if(growRecordModel!=null) {
                                // Only code 1000 counts as success. A null body skips every update
                                // except stopping the dialog and the refresh.
                                if ("1000".equals(growRecordModel.getCode())) {
                                    if(growRecordModel.getList()!=null && growRecordModel.getList().size()!=0){
                                        // Clearing here, after the response, keeps the old rows
                                        // visible while a refresh is in flight.
                                        if(!isMore) list.clear();
                                        int len = growRecordModel.getList().size();
                                        // A short page means there are no more rows; e.g. 7 rows
                                        // with pageSize 10 turn pull-up off. Exactly 10 rows turn
                                        // it on, and an empty next page then turns it off again.
                                        if(len<pageSize){ // 不能上拉刷新
                                            prlGrowRecord.setCanPullUp(false);
                                            prlGrowRecord.setNeedFootView(false);
                                        }else{
                                            prlGrowRecord.setCanPullUp(true); // 可以上拉刷新
                                            prlGrowRecord.setNeedFootView(true);
                                        }
                                        list.addAll(growRecordModel.getList());
                                        adapter.notifyDataSetChanged();

                                        prlGrowRecord.setVisibility(View.VISIBLE);
                                    }else{
                                        if(!isMore){
                                            // An empty first page hides the whole list area. A
                                            // load-more that returns nothing keeps the existing
                                            // rows.
                                            prlGrowRecord.setVisibility(View.GONE);
                                            list.clear();
                                        }
                                        prlGrowRecord.setCanPullUp(false);
                                    }
                                }else{
                                    // On an error code, a refresh empties the list, a load-more
                                    // keeps its rows, and the server's desc is shown as a toast.
                                    if(!isMore) list.clear(); // 清除数据
                                    Util.toastMsg(growRecordModel.getDesc());
                                }
                                adapter.notifyDataSetChanged();
                            }

                        }catch(Exception e){
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void failure(RetrofitError error) {
                        try{
                            dialogLoading.stopLodingDialog();
                            prlGrowRecord.refreshFinish();
                            // Network failures stop the dialog and the refresh animation before
                            // the error is reported through NetErrorUtil.
                            NetErrorUtil.tostError(error);
                        }catch(Exception e){
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * The back icon and the title both close the screen.
     */
    @OnClick(value = { R.id.iv_app_back,R.id.tv_app_title })
    void onClick(View view){
        switch(view.getId()){
            case R.id.iv_app_back:
            case R.id.tv_app_title:
                finish();
                break;
        }
    }
}
