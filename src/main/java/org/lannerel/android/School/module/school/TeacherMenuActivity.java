/*
 * Shows a teacher's school menu, where each button opens a feature screen with the teacher model
 * passed as "model" and badges show unread counts. The badges start from the counts in the model
 * passed in. onResume then sends two requests every time the screen comes to the front: one for
 * fresh counts and one for the newest notices of the current class. The current class id is read
 * from the shared preference "mySchoolId", which the teacher's class screens write, and falls back
 * to the first class, so the notice list follows the class last chosen elsewhere. The notices list
 * is shared with the adapter and refilled in place.
 */
package org.lannerel.android.School.module.school;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.alvitia.android.zillacore.libzilla.api.NetErrorUtil;
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.file.SharedPreferenceService;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;

import java.util.ArrayList;
import java.util.List;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.main.fragment.model.SchoolTeacherItemModel;
import org.lannerel.android.School.module.main.fragment.model.SchoolTeacherSchoolItemModel;
import org.lannerel.android.School.module.school.adapter.MenuAdapter;
import org.lannerel.android.School.module.school.chat.teacher.TeacherChatActivity;
import org.lannerel.android.School.module.school.chatgroup.teacher.ChatGroupActivity;
import org.lannerel.android.School.module.school.grow_photo.GrowAlbumListActivity;
import org.lannerel.android.School.module.school.homework.teacher.HomeworkListActivity;
import org.lannerel.android.School.module.school.homework.teacher.PublishHomeWorkActivity;
import org.lannerel.android.School.module.school.leave.teacher.TeacherAddRecordActivity;
import org.lannerel.android.School.module.school.leave.teacher.TeacherAttendanceStatisticsActivity;
import org.lannerel.android.School.module.school.model.findAgencyNumyModel;
import org.lannerel.android.School.module.school.notice.teacher.TeacherNoticeDetailActivity;
import org.lannerel.android.School.module.school.notice.teacher.TeacherNoticeListActivity;
import org.lannerel.android.School.module.school.notice.teacher.model.TeacherNoticeItemModel;
import org.lannerel.android.School.module.school.notice.teacher.model.TeacherNoticeModel;
import org.lannerel.android.School.module.school.praise.teacher.TeacherPraiseActivity;
import org.lannerel.android.School.module.school.schedule.teacher.TeacherCalendarActivity;
import org.lannerel.android.School.module.school.score.teacher.TeacherScoreActivity;
import org.lannerel.android.School.module.school.validate.TeacherValidateActivity;
import org.lannerel.android.School.util.AuthUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 老师的学校菜单：各功能入口带未读数（班主任另有家长审核），下方是当前班级最新的几条通知。
 * 打开方式：extra "teacherModel" 为该老师身份。
 */
public class TeacherMenuActivity extends BaseActivity implements View.OnClickListener {

    /** 菜单下方显示的最新通知条数 */
    static final int NOTICE_SIZE = 3;

    TextView tvAppTitle;
    /**
     * Unread badges; showNum sets each badge's text and visibility and hides it when its count is
     * zero or less.
     */
    TextView tvChatNum;
    TextView tvValidateNum;
    TextView tvLeaveNum;
    TextView tvAlbumNum;
    TextView tvMenuNotice;
    ListView lvMenuNotice;

    /**
     * Read from the "teacherModel" extra in initViews; it is null when the extra is missing, and
     * the code that reads it below checks for that.
     */
    SchoolTeacherItemModel teacherModel;
    /**
     * The identity id as text, built by string concatenation, so whatever type the model returns
     * becomes its string form.
     */
    String teacherIdentityId;
    /**
     * Sent as the identity type with the counts request.
     */
    String identityType = "TEACHER";

    /**
     * Shared with MenuAdapter and the item click listener; getNotices clears and refills this same
     * list, so the adapter never needs a new one and a row position always indexes it.
     */
    List<TeacherNoticeItemModel> notices = new ArrayList<TeacherNoticeItemModel>();
    MenuAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the views are looked up, otherwise findViewById finds
        // nothing.
        setContentView(R.layout.activity_teacher_menu);
        tvAppTitle = (TextView) findViewById(R.id.tv_app_title);
        tvChatNum = (TextView) findViewById(R.id.tv_chat_num);
        tvValidateNum = (TextView) findViewById(R.id.tv_validate_num);
        tvLeaveNum = (TextView) findViewById(R.id.tv_leave_num);
        tvAlbumNum = (TextView) findViewById(R.id.tv_album_num);
        tvMenuNotice = (TextView) findViewById(R.id.tv_menu_notice);
        lvMenuNotice = (ListView) findViewById(R.id.lv_menu_notice);
        // initViews uses the views found above, so it must run after them.
        initViews();
    }

    private void initViews() {
        teacherModel = (SchoolTeacherItemModel) getIntent().getSerializableExtra("teacherModel");
        // Every id here is routed to onClick; the back arrow and the title both close the screen.
        int[] ids = {R.id.iv_app_back, R.id.tv_app_title, R.id.btn_publish, R.id.btn_homework, R.id.btn_notice,
                R.id.btn_praise, R.id.btn_chat, R.id.btn_chat_group, R.id.btn_validate, R.id.btn_schedule,
                R.id.btn_leave, R.id.btn_leave_statistics, R.id.btn_score, R.id.btn_grow_album};
        for (int id : ids) {
            findViewById(id).setOnClickListener(this);
        }
        if (teacherModel != null) {
            teacherIdentityId = teacherModel.getTeacherIdentityId() + "";
            tvAppTitle.setText(teacherModel.getMySchoolName());
            // The counts the school list came with show until the fresh ones arrive.
            showNum(tvChatNum, teacherModel.getStationMessageNum());
            showNum(tvValidateNum, teacherModel.getAuditingNum());
            showNum(tvLeaveNum, teacherModel.getLeaveUnReadNum());
        }
        // 只有班主任审核家长（审核页取第一个班主任班级）
        findViewById(R.id.btn_validate).setVisibility(getHeadClass() != null ? View.VISIBLE : View.INVISIBLE);

        // The adapter reads notices directly, so refills only need notifyDataSetChanged.
        adapter = new MenuAdapter(this, notices);
        lvMenuNotice.setAdapter(adapter);
        lvMenuNotice.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(TeacherMenuActivity.this, TeacherNoticeDetailActivity.class);
                intent.putExtra("model", notices.get(position));
                // The class id is read again at click time, so the detail screen gets the class
                // the preference names at that moment.
                intent.putExtra("mySchoolId", getCurrentClassId());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both requests run on every resume, so counts and notices refresh after returning from a
        // feature screen; their answers may arrive in either order and update different views.
        getAgencyNum();
        getNotices();
    }

    /**
     * The first class the teacher is head teacher of, or null.
     */
    private SchoolTeacherSchoolItemModel getHeadClass() {
        if (teacherModel != null && teacherModel.getMyTeachSchools() != null) {
            for (SchoolTeacherSchoolItemModel itemModel : teacherModel.getMyTeachSchools()) {
                // Classes are checked in list order and the flag must be exactly the text "TRUE",
                // so "true" or null counts as not head teacher; with classes A (null) and B
                // ("TRUE"), B is returned.
                if ("TRUE".equals(itemModel.getIsHeadTeacher())) {
                    return itemModel;
                }
            }
        }
        return null;
    }

    /**
     * The class the teacher's screens work on: the one they last chose (kept under "mySchoolId"),
     * else the first class.
     */
    private String getCurrentClassId() {
        String id = SharedPreferenceService.getInstance().get("mySchoolId", "");
        // An empty preference falls back to the first class; e.g. with nothing stored and classes
        // A then B, A's id is used. The result stays empty when the teacher has no classes and
        // nothing is stored.
        if (TextUtils.isEmpty(id) && teacherModel != null && teacherModel.getMyTeachSchools() != null
                && teacherModel.getMyTeachSchools().size() != 0) {
            id = teacherModel.getMyTeachSchools().get(0).getMySchoolId();
        }
        return id;
    }

    private void showNum(TextView textView, int num) {
        // A count of 5 shows "5"; 0 or a negative count hides the badge with GONE.
        if (num > 0) {
            textView.setText(num + "");
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    private void getAgencyNum() {
        // Auth, device type, release type and version name go with every request in this file.
        service.findAgencyNumByIdentity(AuthUtil.getAuth(), teacherIdentityId, identityType,
                PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"),
                VersionUtils.getInstance(this).getVersionName(), new Callback<findAgencyNumyModel>() {
                    @Override
                    public void success(findAgencyNumyModel model, Response response) {
                        try {
                            // Only an answer with code "1000" updates the badges; any other answer
                            // leaves the counts already shown. The album badge has no starting
                            // value from the model and is set only here.
                            if (model != null && "1000".equals(model.getCode())) {
                                showNum(tvChatNum, model.getMessageUnReadNum());
                                showNum(tvValidateNum, model.getUnRegisterNum());
                                showNum(tvLeaveNum, model.getLeaveUnReadNum());
                                showNum(tvAlbumNum, model.getGrowthAlbumUnReadNum());
                            }
                        } catch (Exception e) {
                            // Any exception while updating the views is printed and swallowed, so
                            // the callback never throws.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        try {
                            NetErrorUtil.tostError(error);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void getNotices() {
        // Asks for page 1 with NOTICE_SIZE rows of every notice type ("ALL") for the current
        // class.
        service.findSchoolNoticeByTeacher(AuthUtil.getAuth(), "ALL", getCurrentClassId(), 1, NOTICE_SIZE,
                PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"),
                VersionUtils.getInstance(this).getVersionName(), new Callback<TeacherNoticeModel>() {
                    @Override
                    public void success(TeacherNoticeModel teacherNoticeModel, Response response) {
                        try {
                            if (teacherNoticeModel != null && "1000".equals(teacherNoticeModel.getCode())) {
                                // The list is cleared only after a code "1000" answer, so a failed
                                // or rejected request keeps the old notices on screen.
                                notices.clear();
                                if (teacherNoticeModel.getList() != null) {
                                    notices.addAll(teacherNoticeModel.getList());
                                }
                                adapter.notifyDataSetChanged();
                                // The heading above the list is hidden whenever the answer leaves
                                // no notices.
                                tvMenuNotice.setVisibility(notices.size() == 0 ? View.GONE : View.VISIBLE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // The counts' request reports network errors already.
                    }
                });
    }

    @Override
    public void onClick(View view) {
        // Every target gets the teacher model as "model"; back and title return before the intent
        // is used, and unknown ids return without starting anything.
        Intent intent = new Intent();
        intent.putExtra("model", teacherModel);
        switch (view.getId()) {
            case R.id.iv_app_back:
            case R.id.tv_app_title:
                finish();
                return;
            case R.id.btn_publish://发布作业
                intent.setClass(this, PublishHomeWorkActivity.class);
                break;
            case R.id.btn_homework://作业
                intent.setClass(this, HomeworkListActivity.class);
                break;
            case R.id.btn_notice://公共通知
                intent.setClass(this, TeacherNoticeListActivity.class);
                break;
            case R.id.btn_praise://表扬与奖励
                intent.setClass(this, TeacherPraiseActivity.class);
                break;
            case R.id.btn_chat://私信
                intent.setClass(this, TeacherChatActivity.class);
                break;
            case R.id.btn_chat_group://群聊
                intent.setClass(this, ChatGroupActivity.class);
                break;
            case R.id.btn_validate://家长审核
                intent.setClass(this, TeacherValidateActivity.class);
                break;
            case R.id.btn_schedule://课程表
                intent.setClass(this, TeacherCalendarActivity.class);
                break;
            case R.id.btn_leave://考勤记录
                intent.setClass(this, TeacherAddRecordActivity.class);
                break;
            case R.id.btn_leave_statistics://考勤统计
                intent.setClass(this, TeacherAttendanceStatisticsActivity.class);
                break;
            case R.id.btn_score://成绩单
                intent.setClass(this, TeacherScoreActivity.class);
                break;
            case R.id.btn_grow_album://成长相册
                // Only the album screen is told that its caller is a teacher.
                intent.putExtra("isTeacher", true);
                intent.setClass(this, GrowAlbumListActivity.class);
                break;
            default:
                return;
        }
        startActivity(intent);
    }
}
