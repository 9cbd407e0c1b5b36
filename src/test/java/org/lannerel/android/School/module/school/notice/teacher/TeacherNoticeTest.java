/*
 * Exercises the teacher notice flow: the class notice list with its class picker and ALL/SELF
 * filter, the detail view with read and unread students, and the add screen. The add screen checks
 * its input, asks for recipients, then sends. Each endpoint's reply is registered before the
 * activity is built, and every interaction is followed by idleUntil on request fields or view
 * state, because requests finish asynchronously. The add test returns recipients through
 * receiveResult, and the SELECT_STUDENT or SELECT_CLASS request code decides which send endpoint
 * is hit.
 */
package org.lannerel.android.School.module.school.notice.teacher;

import static org.junit.Assert.assertEquals;
import static org.lannerel.android.School.module.school.SchoolKit.choose;
import static org.lannerel.android.School.module.school.SchoolKit.click;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.lannerel.android.School.module.school.SchoolKit.count;
import static org.lannerel.android.School.module.school.SchoolKit.row;
import static org.lannerel.android.School.module.school.SchoolKit.teacher;
import static org.lannerel.android.School.module.school.SchoolKit.text;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import java.util.Map;

import org.junit.Test;
import org.lannerel.android.School.R;
import org.lannerel.android.School.ServerTest;
import org.lannerel.android.School.module.school.selectobject.SelectObjectActivity;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class TeacherNoticeTest extends ServerTest {

    /**
     * List and detail share this api40 prefix; the publish endpoints used later live elsewhere and
     * are spelled out in full.
     */
    static final String API = "/schoolapp/api40/schoolNotice/";

    @Test
    public void teacherReadsTheClassNoticesAndOneInDetail() throws Exception {
        answer(API + "findSchoolNoticeByTeacher.json", "{'code':'1000','list':[{'schoolNoticeId':'n1','title':'春游通知',"
                + "'publishDt':'2016-04-01 08:00:00','readingRate':'50','isMySelf':'true'},{'schoolNoticeId':'n2','title':'家长会',"
                + "'publishDt':'2016-03-20 09:00:00','readingRate':'100','isMySelf':'false'}]}");
        // The content carries surrounding spaces, but the detail assert expects the bare words, so
        // the padding must not reach the compared text.
        answer(API + "findSchoolNoticeDetail.json", "{'code':'1000','title':'春游通知','content':' 周五去公园 ','publishDt':'2016-04-01 08:00',"
                + "'teacherName':'王老师','readStudentList':[{'studentName':'张小明'}],'notReadStudentList':[{'studentName':'李小红'},{'studentName':'赵小刚'}]}");
        final TeacherNoticeListActivity a = Robolectric.buildActivity(TeacherNoticeListActivity.class,
                new Intent().putExtra("model", teacher())).setup().get();
        final ListView lv = (ListView) a.findViewById(R.id.xlv_teacher_notice);
        idleUntil(() -> count(lv) == 2);
        // The first request uses the teacher model's first class, s1, and the title bar names that
        // class.
        assertEquals("s1 一年级-1班", server.last("findSchoolNoticeByTeacher.json").fields.get("mySchoolId") + " "
                + text(a, R.id.tv_teacher_notice_title));
        click(a, R.id.tv_teacher_notice_title);
        choose(1);
        // The row count is already 2 from the first load, so the wait also needs the s2 request to
        // know the reload has happened.
        idleUntil(() -> count(lv) == 2 && "s2".equals(server.last("findSchoolNoticeByTeacher.json").fields.get("mySchoolId")));
        // searchType stays ALL after a class switch; a readingRate of 100 is shown with a percent
        // suffix.
        assertEquals("ALL 一年级-2班", server.last("findSchoolNoticeByTeacher.json").fields.get("searchType") + " "
                + text(a, R.id.tv_teacher_notice_title));
        assertEquals("家长会 阅读率100%", row(lv, 1, R.id.tv_item_teacher_notice_title) + " " + row(lv, 1, R.id.tv_item_teacher_notice_read));

        // The self filter reissues the request with SELF; no row check follows, because the same
        // reply comes back.
        click(a.findViewById(R.id.rb_show_self));
        idleUntil(() -> "SELF".equals(server.last("findSchoolNoticeByTeacher.json").fields.get("searchType")));

        lv.performItemClick(null, 0, 0);
        Intent open = shadowOf(a).getNextStartedActivity();
        // The started intent carries the currently selected class s2, not the model's first class,
        // so the detail follows the picker.
        assertEquals("s2", open.getStringExtra("mySchoolId"));
        final TeacherNoticeDetailActivity d = Robolectric.buildActivity(TeacherNoticeDetailActivity.class, open).setup().get();
        idleUntil(() -> text(d, R.id.tv_teacher_notice_detail_title).length() > 0);
        assertEquals("n1 TEACHER", server.last("findSchoolNoticeDetail.json").fields.get("schoolNoticeId") + " "
                + server.last("findSchoolNoticeDetail.json").fields.get("identityType"));
        // This detail shows no date, only the title, the trimmed content and the prefixed teacher
        // name.
        assertEquals("春游通知|周五去公园|来自:王老师", text(d, R.id.tv_teacher_notice_detail_title) + "|"
                + text(d, R.id.tv_teacher_notice_detail_content) + "|" + text(d, R.id.tv_teacher_notice_detail_teacher));
        AdapterView<?> unread = (AdapterView<?>) d.findViewById(R.id.mlv_teacher_notice_detail_unread);
        AdapterView<?> read = (AdapterView<?>) d.findViewById(R.id.mlv_teacher_notice_detail_read);
        // The two unread and one read students in the reply fill the two lists separately.
        assertEquals("2 1", count(unread) + " " + count(read));
    }

    @Test
    public void teacherPublishesANoticeOnlyWithTitleAndContent() throws Exception {
        // The class endpoint succeeds while the student endpoint refuses with 4001, so one test
        // can check both the kept draft and the finished send.
        answer("/schoolapp/api/schoolNotice/sendSchoolNotice.json", "{'code':'1000','desc':'发布成功'}");
        answer("/schoolapp/api40/schoolNoticeToStudent/sendSchoolNotice.json", "{'code':'4001','desc':'学生不存在'}");
        final TeacherNoticeAddActivity a = Robolectric.buildActivity(TeacherNoticeAddActivity.class,
                new Intent().putExtra("model", teacher())).setup().get();
        ((EditText) a.findViewById(R.id.et_teacher_notice_content)).setText("周五去公园");
        click(a.findViewById(R.id.tv_teacher_notice_send));
        // With only the content filled, send stops at a toast asking for the title and starts
        // nothing.
        assertEquals("请输入通知标题", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_teacher_notice_title)).setText("春游通知");
        click(a.findViewById(R.id.tv_teacher_notice_send));
        // With both fields filled, send opens the recipient chooser and passes the teacher
        // identity 7 from the model.
        Intent choose = shadowOf(a).getNextStartedActivity();
        assertEquals(SelectObjectActivity.class.getName(), choose.getComponent().getClassName());
        assertEquals("7", choose.getStringExtra("teacherIdentityId"));

        // To chosen students: the server refuses, the draft stays.
        shadowOf(a).receiveResult(choose, TeacherNoticeAddActivity.SELECT_STUDENT, new Intent().putExtra("id", "st1,st2"));
        // A SELECT_STUDENT result sends the comma-joined student ids to the student endpoint, and
        // its 4001 desc appears as a toast.
        idleUntil(() -> "学生不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("st1,st2", server.last("schoolNoticeToStudent/sendSchoolNotice.json").fields.get("studentBaseIds"));
        // A refused send leaves the activity open, so the title and content are kept for another
        // try.
        assertFalse(a.isFinishing());

        // Sending again reopens the chooser; this time a SELECT_CLASS result routes to the class
        // endpoint as mySchoolIds.
        click(a.findViewById(R.id.tv_teacher_notice_send));
        choose = shadowOf(a).getNextStartedActivity();
        shadowOf(a).receiveResult(choose, TeacherNoticeAddActivity.SELECT_CLASS, new Intent().putExtra("id", "s1,s2"));
        // Success finishes the activity; waiting on isFinishing covers the asynchronous reply.
        idleUntil(() -> a.isFinishing());
        Map<String, String> sent = server.last("api/schoolNotice/sendSchoolNotice.json").fields;
        assertEquals("s1,s2 春游通知 周五去公园", sent.get("mySchoolIds") + " " + sent.get("title") + " " + sent.get("content"));
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }
}
