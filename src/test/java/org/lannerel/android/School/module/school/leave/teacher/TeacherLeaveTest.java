/*
 * Robolectric tests drive the teacher's leave screens against canned server replies. Each test
 * registers a JSON reply for an endpoint with answer, builds the activity from a teacher model or
 * from a push intent, and waits with idleUntil until the list fills. It then checks the rendered
 * rows, the toasts and the fields of the last request logged for that endpoint. The statistics
 * test also builds a second screen afterwards, so it depends on the class chosen in the first
 * screen still being in effect there.
 */
package org.lannerel.android.School.module.school.leave.teacher;

import static org.junit.Assert.assertEquals;
import static org.lannerel.android.School.module.school.SchoolKit.click;
import static org.lannerel.android.School.module.school.SchoolKit.choose;
import static org.lannerel.android.School.module.school.SchoolKit.count;
import static org.lannerel.android.School.module.school.SchoolKit.pull;
import static org.lannerel.android.School.module.school.SchoolKit.row;
import static org.lannerel.android.School.module.school.SchoolKit.teacher;
import static org.lannerel.android.School.module.school.SchoolKit.text;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import harmy.library.view.pullview.two.PullToRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import org.junit.Test;
import org.lannerel.android.School.R;
import org.lannerel.android.School.ServerTest;
import org.lannerel.android.School.module.school.selectobject.view.FlowLayout;
import org.lannerel.android.School.receiver.PushReceiverTest;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class TeacherLeaveTest extends ServerTest {

    @Test
    public void teacherRecordsLeaveForTheChosenStudents() throws Exception {
        // The server lists 赵六 before 王五, yet the assertions below expect 王五 in row 0 under catalog
        // letter W, so the screen reorders students rather than keeping server order.
        answer("/schoolapp/api/mySchool/findStudentList.json", "{'code':'1000','list':[{'studentIdentityId':'st2','studentName':'赵六'},"
                + "{'studentIdentityId':'st1','studentName':'王五'}]}");
        answer("/schoolapp/api40/teacherLeave/addLeaveApply.json", "{'code':'1000'}");
        final TeacherAddRecordActivity a = Robolectric.buildActivity(TeacherAddRecordActivity.class,
                new Intent().putExtra("model", teacher())).setup().get();
        final ListView lv = (ListView) a.findViewById(R.id.lv_student);
        // Waiting on the request field as well as the row count ties the two rows to a query for
        // class s1, the class carried by teacher().
        idleUntil(() -> count(lv) == 2 && "s1".equals(server.last("/findStudentList.json").fields.get("equalMySchoolId")));
        // Joining the title and the first row lets one assertion check both the class name and the
        // first student.
        assertEquals("一年级-1班 王五", text(a, R.id.tv_praise_title) + " " + row(lv, 0, R.id.tv_item_directory_name));
        assertEquals("W", row(lv, 0, R.id.catalog));

        // With no student chosen yet, sending only produces the toast checked next.
        click(a.findViewById(R.id.iv_praise_send));
        assertEquals("请选择学生", ShadowToast.getTextOfLatestToast());
        // Clicking row 0 (王五, id st1) adds exactly one name to the FlowLayout of chosen students.
        shadowOf(lv).performItemClick(0);
        assertEquals(1, ((FlowLayout) a.findViewById(R.id.fl_name)).getChildCount());
        click(a.findViewById(R.id.iv_praise_send));
        // A successful add closes the activity, so isFinishing marks the end of the request.
        idleUntil(() -> a.isFinishing());
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        Map<String, String> sent = server.last("/teacherLeave/addLeaveApply.json").fields;
        // The expected "s1 7 st1 <today>" is built from teacher()'s class and teacher ids, the
        // single chosen student and today's date in yyyy-MM-dd, computed when the assertion runs.
        assertEquals("s1 7 st1 " + new SimpleDateFormat("yyyy-MM-dd").format(new Date()), sent.get("mySchoolId") + " "
                + sent.get("teacherIdentityId") + " " + sent.get("studentIdentityIds") + " " + sent.get("leaveDate"));
    }

    @Test
    public void statisticsOfEachClass() throws Exception {
        // The same endpoint is answered twice; the later answer replaces the first, so the refresh
        // after switching class gets one row.
        String stat = "/schoolapp/api40/teacherLeave/statRecentlyLeave.json";
        answer(stat, "{'code':'1000','list':[{'leaveDate':'2016-05-03','leaveNum':'2','studentNames':'王五、赵六'},"
                + "{'leaveDate':'2016-05-02','leaveNum':'1','studentNames':'王五'}]}");
        final TeacherAttendanceStatisticsActivity a = Robolectric.buildActivity(TeacherAttendanceStatisticsActivity.class,
                new Intent().putExtra("model", teacher())).setup().get();
        final ListView lv = (ListView) a.findViewById(R.id.mlv_attendance_statistics);
        idleUntil(() -> count(lv) == 2);
        // "2人请假" is built from leaveNum 2, the names string is shown as sent, and the request used
        // class s1, the teacher's first class.
        assertEquals("2人请假 王五、赵六 s1 一年级-1班", row(lv, 0, R.id.tv_item_statistics_num) + " " + row(lv, 0, R.id.tv_item_statistics_names)
                + " " + server.last(stat).fields.get("mySchoolId") + " " + text(a, R.id.tv_leave_school));
        answer(stat, "{'code':'1000','list':[{'leaveDate':'2016-05-03','leaveNum':'1','studentNames':'李四'}]}");
        // Clicking the class label opens a picker, and choose(1) takes its second entry, class s2
        // "一年级-2班".
        click(a.findViewById(R.id.tv_leave_school));
        choose(1);
        idleUntil(() -> count(lv) == 1);
        assertEquals("s2 一年级-2班", server.last(stat).fields.get("mySchoolId") + " " + text(a, R.id.tv_leave_school));
        // The next screen opens on the class picked here.
        final TeacherAddRecordActivity r = Robolectric.buildActivity(TeacherAddRecordActivity.class,
                new Intent().putExtra("model", teacher())).setup().get();
        // No findStudentList request was made earlier in this test, so a non-null result means the
        // new screen has queried.
        idleUntil(() -> server.last("/findStudentList.json") != null);
        // The intent carries the same teacher() model as before, so s2 here can only come from the
        // choice made on the statistics screen.
        assertEquals("s2 一年级-2班", server.last("/findStudentList.json").fields.get("equalMySchoolId") + " " + text(r, R.id.tv_praise_title));
    }

    @Test
    public void leaveOpenedFromAPushListsTheSchoolsRequests() throws Exception {
        String list = "/schoolapp/api40/teacherLeave/findLeaveListByTeacher.json";
        // The second item is READ, which the row 1 assertion expects to show as "已读".
        answer(list, "{'code':'1000','list':[{'leaveApplicantName':'王五','leaveDate':'2016-05-03','leaveReason':'发烧','readStatus':'UNREAD'},"
                + "{'leaveApplicantName':'赵六','leaveDate':'2016-05-02','leaveReason':'看牙','readStatus':'READ'}]}");
        // The intent is whatever the push receiver starts for a SCHOOL_LEAVE tap, so class and
        // teacher ids come from the push extras rather than from teacher().
        final TeacherJpushLeaveActivity a = Robolectric.buildActivity(TeacherJpushLeaveActivity.class, PushReceiverTest.tap(
                "{'type':'SCHOOL_LEAVE','mySchoolId':'s1','mySchoolName':'一年级-1班','teacherIdentityId':'t7'}")).setup().get();
        final ListView lv = (ListView) a.findViewById(R.id.xlv_leave);
        idleUntil(() -> count(lv) == 2);
        assertEquals("一年级-1班", text(a, R.id.tv_app_title));
        // The ids t7 and s1 come from the push, and the first request asks for page 1 with page
        // size 20.
        assertEquals("t7 s1 1 20", server.last(list).fields.get("teacherIdentityId") + " " + server.last(list).fields.get("mySchoolId")
                + " " + server.last(list).fields.get("currentPage")
                + " " + server.last(list).fields.get("pageSize"));
        assertEquals("赵六 看牙 已读", row(lv, 1, R.id.tv_item_leave_name) + " " + row(lv, 1, R.id.tv_item_leave_reason)
                + " " + row(lv, 1, R.id.tv_item_leave_status));

        // An error code with a desc replaces the list reply for the next request.
        answer(list, "{'code':'3001','desc':'无权查看'}");
        // false is the refresh direction; ScoreTest passes true and sees currentPage 2. The failed
        // refresh empties the list and shows desc as a toast.
        pull((PullToRefreshLayout) a.findViewById(R.id.rel_leave), false);
        idleUntil(() -> count(lv) == 0);
        assertEquals("无权查看", ShadowToast.getTextOfLatestToast());
    }
}
