/*
 * Shows a parent's recent leave requests in a list with a count, and lets the parent file a new
 * request through a dialog. The parent item passed in the intent supplies the identity id used by
 * both server calls, and loading starts only when that item is present. After a submission the
 * server accepts, the list is emptied and fetched again, so the screen reflects the server's
 * recent list.
 */
package org.lannerel.android.School.module.school.leave.parent;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alvitia.android.zillacore.libzilla.api.NetErrorUtil;
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;

import java.util.ArrayList;
import java.util.List;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.Dialog.DialogUtils;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.main.fragment.model.SchoolParentItemModel;
import org.lannerel.android.School.module.school.leave.parent.adapter.ParentLeaveAdapter;
import org.lannerel.android.School.module.school.leave.parent.model.LeaveBackModel;
import org.lannerel.android.School.module.school.leave.parent.model.LeaveModel;
import org.lannerel.android.School.util.AuthUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ParentLeaveActivity extends BaseActivity implements DialogUtils.OnAddLeaseListener {

    @InjectView(R.id.tv_app_title)
    TextView tvAppTitle;
    @InjectView(R.id.iv_app_content)
    TextView ivAppContent;
    @InjectView(R.id.mlv_leave)
    ListView mlvLeave;
    @InjectView(R.id.tv_parent_menu_leave_num)
    TextView tvParentMenuLeaveNum;
    ParentLeaveAdapter adapter;

    /**
     * Shared between the adapter and the server callbacks; it is filled only by appending, so it
     * must be cleared before a reload to avoid duplicate rows.
     */
    List<LeaveModel> list = new ArrayList<>();
    SchoolParentItemModel model;

    /**
     * Taken from the intent model in initViews and sent with both the list request and the add
     * request; it stays null when no model extra was passed.
     */
    String parentIdentityId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitvity_parent_leave);
        // Must come after setContentView, because the injector looks the views up in the layout
        // just set, and initViews then uses those fields.
        ButterKnife.inject(this);
        initViews();

    }

    private void initViews() {
        tvAppTitle.setText("请假");
        ivAppContent.setText("请假");

        // Expects a serializable SchoolParentItemModel under the key "model"; when it is absent
        // the list stays empty and no request is made.
        model = (SchoolParentItemModel) getIntent().getSerializableExtra("model");
        adapter = new ParentLeaveAdapter(list, this);
        mlvLeave.setAdapter(adapter);
        if (model != null) {
            parentIdentityId = model.getParentIdentityId();
            setData();
        }
    }

    /**
     * Fetches the recent leave list and appends it to list. The loading dialog started here is
     * stopped in both callbacks. Only a non-null reply with code "1000" and a non-null list
     * changes the screen; any other reply leaves it as it was, with no message.
     */
    private void setData() {
        dialogLoading.startLodingDialog();
        service.findRecentlyLeaveList(AuthUtil.getAuth(), parentIdentityId, PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"),VersionUtils.getInstance(this).getVersionName(),new Callback<LeaveBackModel>() {
            @Override
            public void success(LeaveBackModel leaveBackModel, Response response) {
                dialogLoading.stopLodingDialog();
                if (leaveBackModel != null && "1000".equals(leaveBackModel.getCode())) {
                    if (leaveBackModel.getList() != null) {
                        // The count shows only the rows in this reply, not the rows held in list:
                        // three rows kept from before plus two returned would show 2 while five
                        // rows are listed, which is why callers clear list first.
                        tvParentMenuLeaveNum.setText("" + leaveBackModel.getList().size());
                        list.addAll(leaveBackModel.getList());
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // Any exception from closing the dialog or showing the error is printed instead of
                // escaping the callback.
                try {
                    dialogLoading.stopLodingDialog();
                    NetErrorUtil.tostError(error);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @OnClick({R.id.iv_app_back, R.id.tv_app_title, R.id.iv_app_content})
    void onClick(View view) {
        // Both the back view and the title close the screen; the content view opens the add
        // dialog, which reports back through onAddLeaseConfirm.
        switch (view.getId()) {
            case R.id.iv_app_back:
                finish();
                break;
            case R.id.tv_app_title:
                finish();
                break;
            case R.id.iv_app_content:
                dialogUtils.showAddLeave(this, this);
                break;
        }
    }

    @Override
    public void onAddLeaseConfirm(String time, String content) {
        service.addLeaveApply(AuthUtil.getAuth(), parentIdentityId, time, content, PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"),VersionUtils.getInstance(this).getVersionName(),new Callback<LeaveBackModel>() {
            @Override
            public void success(LeaveBackModel leaveBackModel, Response response) {
                if (leaveBackModel != null) {
                    if ("1000".equals(leaveBackModel.getCode())) {
                        Util.toastMsg(leaveBackModel.getDesc());
                        list.clear();
                        adapter.notifyDataSetChanged();
                        setData();
                    } else {
                        Util.toastMsg(leaveBackModel.getDesc());
                    }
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
