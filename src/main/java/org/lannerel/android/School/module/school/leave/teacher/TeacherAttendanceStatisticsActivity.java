/*
 * Shows recent leave statistics for one school class chosen by a teacher. initViews reads the
 * teacher model from the intent and picks the class: the saved choice if both saved keys are
 * non-empty, else the first taught class. It then binds the adapter to list and fetches once.
 * Tapping the class label opens a TitlePopup over the teacher's classes, and onSchoolChoose saves
 * the pick, empties list and fetches again. list is shared with the adapter, so each change to it
 * is followed by notifyDataSetChanged.
 */
package org.lannerel.android.School.module.school.leave.teacher;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alvitia.android.zillacore.libzilla.api.NetErrorUtil;
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.file.SharedPreferenceService;
import com.alvitia.android.zillacore.libzilla.ui.MyListView;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;
import com.alvitia.android.zillacore.libzilla.util.WindowsUtil;

import java.util.ArrayList;
import java.util.List;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.main.fragment.model.SchoolTeacherItemModel;
import org.lannerel.android.School.module.main.fragment.model.SchoolTeacherSchoolItemModel;
import org.lannerel.android.School.module.school.homework.teacher.view.TitlePopup;
import org.lannerel.android.School.module.school.leave.teacher.adapter.TeacherAttendanceStatisticsAdapter;
import org.lannerel.android.School.module.school.leave.teacher.model.StatisticsBackModel;
import org.lannerel.android.School.module.school.leave.teacher.model.StatisticsModel;
import org.lannerel.android.School.util.AuthUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 老师请假统计
 */
public class TeacherAttendanceStatisticsActivity extends BaseActivity implements TitlePopup.ISchoolChooseCallBack{
    @InjectView(R.id.tv_leave_school)
    TextView tvLeaveSchool;
    @InjectView(R.id.mlv_attendance_statistics)
    MyListView listView;

    SchoolTeacherItemModel model;
    TitlePopup titlePopup;
    TeacherAttendanceStatisticsAdapter adapter;
    /**
     * Owned here and read by the adapter; it is filled and cleared in place and never reassigned,
     * so the adapter always sees the same instance.
     */
    List<StatisticsModel> list = new ArrayList<StatisticsModel>();
    String userIdentityId;
    /**
     * Stays empty when the model has no taught classes, and is then sent to the server as is.
     */
    String mySchoolId = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitvity_teacher_attendance_statistics);
        // Views must be injected before initViews, which writes to tvLeaveSchool and listView.
        ButterKnife.inject(this);
        initViews();
    }

    private void initViews(){
        tvLeaveSchool.setMinWidth(500);
        // Without a "model" extra nothing is set up: no adapter, no request, and tapping the label
        // does nothing.
        model = (SchoolTeacherItemModel)getIntent().getSerializableExtra("model");
        if(model != null){
            if(model.getMyTeachSchools() != null && model.getMyTeachSchools().size() != 0){
                //第一次选0
                String tiele = SharedPreferenceService.getInstance().get("HomeworkTitle","");
                String id = SharedPreferenceService.getInstance().get("mySchoolId", "");
                // The saved class is reused only when both title and id pass Util.isNotEmpty;
                // otherwise index 0 is shown and both keys are overwritten, e.g. a saved title
                // with an empty id still resets to the first class.
                if(!Util.isNotEmpty(tiele) || !Util.isNotEmpty(id)){
                    tvLeaveSchool.setText(model.getMyTeachSchools().get(0).getClassDisplayName());
                    mySchoolId = model.getMyTeachSchools().get(0).getMySchoolId();
                    SharedPreferenceService.getInstance().put("HomeworkTitle",model.getMyTeachSchools().get(0).getClassDisplayName());
                    SharedPreferenceService.getInstance().put("mySchoolId", model.getMyTeachSchools().get(0).getMySchoolId());
                }else{
                    tvLeaveSchool.setText(tiele);
                    mySchoolId = id;
                }
            }
            // Concatenating with "" turns the identity id into a String whatever its declared
            // type.
            userIdentityId = model.getTeacherIdentityId()+"";
            adapter =  new TeacherAttendanceStatisticsAdapter(list,this);
            listView.setAdapter(adapter);
            // Loads only after the adapter is attached, because the success callback calls
            // adapter.notifyDataSetChanged.
            getLeaveByService();
        }
    }

    @OnClick({R.id.tv_leave_school,R.id.iv_leave_back})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_leave_back:
                finish();
                break;
            case R.id.tv_leave_school:
                //1 显示PopupWindow
                int width = WindowsUtil.getInstance(this).getViewWidth(tvLeaveSchool);
                if(model == null){
                    break;
                }
                // The popup is built once from the class list and reused; later taps only update
                // its width to the label's current width.
                if(titlePopup == null){
                    titlePopup = new TitlePopup(this,model.getMyTeachSchools(),width);
                }else{
                    titlePopup.setWidth(width);
                }
                // Registering on each tap keeps this activity as the receiver of the picked
                // position.
                titlePopup.setChooseCallBack(this);
                titlePopup.switchMenu(tvLeaveSchool);
                break;
        }
    }

    //获取请假统计
    private void getLeaveByService() {
        dialogLoading.startLodingDialog();
        // Sends the auth token, the current mySchoolId and the device, release and app version
        // values; the callback runs later on the main thread.
        service.statRecentlyLeave(AuthUtil.getAuth(),mySchoolId,PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"), VersionUtils.getInstance(TeacherAttendanceStatisticsActivity.this).getVersionName(), new Callback<StatisticsBackModel>() {
            @Override
            public void success(StatisticsBackModel statisticsBackModel, Response response) {
                // Stops the loading dialog only if it is still shown.
                if (dialogLoading.isLoading()){
                    dialogLoading.stopLodingDialog();
                }
                if (statisticsBackModel != null) {
                    // Only code "1000" with a non-null list changes the data; any other reply just
                    // closes the dialog and leaves list as it was.
                    if ("1000".equals(statisticsBackModel.getCode())) {
                        if (statisticsBackModel.getList()!= null) {
                            // Rows are appended, not replaced, so a caller wanting a fresh view
                            // clears list first, as onSchoolChoose does.
                            list.addAll(statisticsBackModel.getList());
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
            @Override
            public void failure(RetrofitError retrofitError) {
                // Errors raised while closing the dialog or showing the error toast are printed
                // rather than thrown out of the callback.
                try {
                    dialogLoading.stopLodingDialog();
                    NetErrorUtil.tostError(retrofitError);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onSchoolChoose(int position) {
        // position indexes the same getMyTeachSchools() list the popup was built from, so the two
        // must stay in step.
        titlePopup.dismissPopup();
        SchoolTeacherSchoolItemModel itemModel = model.getMyTeachSchools().get(position);
        tvLeaveSchool.setText(itemModel.getClassDisplayName());//班级名称
        mySchoolId = itemModel.getMySchoolId(); //切换班级请求数据需要用到
        //点择后,立即保存
        SharedPreferenceService.getInstance().put("HomeworkTitle", itemModel.getClassDisplayName());
        // Saving both keys makes the next opening of this screen start on this class, through the
        // check in initViews.
        SharedPreferenceService.getInstance().put("mySchoolId",itemModel.getMySchoolId());
        //处理数据
        list.clear();
        adapter.notifyDataSetChanged();
        getLeaveByService();
    }
}
