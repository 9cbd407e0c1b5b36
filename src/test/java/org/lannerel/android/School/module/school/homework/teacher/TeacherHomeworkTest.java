/*
 * Covers the teacher side of homework: the list with its author and class filters, the detail
 * screen's read and unread rosters with parent messaging, and publishing with attachments. Each
 * filter change is checked by waiting until the last list request carries the new parameter, since
 * requests complete asynchronously. Publishing takes two steps in order. The send button first
 * opens the class picker, and only the picker's result starts the upload and finishes the
 * activity.
 */
package org.lannerel.android.School.module.school.homework.teacher;

import static org.junit.Assert.assertEquals;
import static org.lannerel.android.School.module.school.SchoolKit.click;
import static org.lannerel.android.School.module.school.SchoolKit.choose;
import static org.lannerel.android.School.module.school.SchoolKit.count;
import static org.lannerel.android.School.module.school.SchoolKit.row;
import static org.lannerel.android.School.module.school.SchoolKit.teacher;
import static org.lannerel.android.School.module.school.SchoolKit.text;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import org.junit.Test;
import org.lannerel.android.School.R;
import org.lannerel.android.School.ServerTest;
import org.lannerel.android.School.module.school.homework.teacher.model.HomeworkItemModel;
import org.lannerel.android.School.module.school.selectobject.SelectObjectActivity;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class TeacherHomeworkTest extends ServerTest {

    static final String LIST = "/schoolapp/api40/schoolAssignment/findSchoolAssignmentByTeacher.json";
    static final String DETAIL = "/schoolapp/api40/schoolAssignment/findSchoolAssignmentDetail.json";

    @Test
    public void listFiltersBySelfAndClassAndOpensTheDetail() throws Exception {
        answer(LIST, "{'code':'1000','list':[{'schoolAssignmentId':'a1','teacherName':'Ms Li','publishDt':'2016-03-01 10:20:00'},"
                + "{'schoolAssignmentId':'a2','teacherName':'Mr Wu','publishDt':'2016-03-02 08:00:00'}]}");
        final HomeworkListActivity a = Robolectric.buildActivity(HomeworkListActivity.class,
                new Intent().putExtra("model", teacher())).setup().get();
        final ListView lv = (ListView) a.findViewById(R.id.xlv_homework);
        idleUntil(() -> count(lv) == 2);
        // The defaults are searchType ALL and the first class from teacher(), whose name also
        // becomes the title.
        assertEquals("ALL s1 一年级-1班", server.last(LIST).fields.get("searchType") + " " + server.last(LIST).fields.get("mySchoolId")
                + " " + text(a, R.id.tv_homework_title));
        assertEquals("Mr Wu", row(lv, 1, R.id.tv_item_homework_teacher));
        // The publish time 2016-03-02 08:00:00 is cut down to its date part.
        assertEquals("2016-03-02", row(lv, 1, R.id.tv_item_time));

        // The edit icon shows the filter options. Choosing self re-queries with SELF and hides the
        // options again.
        click(a.findViewById(R.id.iv_homework_edit));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_homework_type).getVisibility());
        click(a.findViewById(R.id.rb_show_self));
        idleUntil(() -> "SELF".equals(server.last(LIST).fields.get("searchType")));
        assertEquals(View.GONE, a.findViewById(R.id.ll_homework_type).getVisibility());

        click(a.findViewById(R.id.tv_homework_title));
        // Tapping the title opens a class chooser. Item 1 switches the query to s2 and renames the
        // title.
        choose(1);
        idleUntil(() -> "s2".equals(server.last(LIST).fields.get("mySchoolId")));
        assertEquals("一年级-2班", text(a, R.id.tv_homework_title));

        shadowOf(lv).performItemClick(1);
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(HomeworkDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries the clicked item, the currently selected class (s2 after the
        // switch, not s1), and the teacher's identity id.
        assertEquals("a2 s2 7", ((HomeworkItemModel) detail.getSerializableExtra("model")).getSchoolAssignmentId()
                + " " + detail.getStringExtra("mySchoolId") + " " + detail.getStringExtra("userIdentityId"));
    }

    @Test
    public void detailListsWhoReadItAndTextsAParentOfOneWhoDidNot() throws Exception {
        // The first unread student has two parent phones and the second has none, so the two
        // unread rows behave differently when contacted.
        answer(DETAIL, "{'code':'1000','content':'Page 5','publishDt':'2016-03-01','teacherName':'Ms Li','readStudentList':[{'studentName':'Bob'}],"
                + "'notReadStudentList':[{'studentName':'Tom','parentPhoneList':[{'phoneNum':'13800000001'},{'phoneNum':'13800000002'}]},"
                + "{'studentName':'Amy','parentPhoneList':[]}]}");
        answer("/schoolapp/api40/teacherIdentity/sendMessage.json", "{'code':'1000','desc':'发送成功'}");
        HomeworkItemModel item = new HomeworkItemModel();
        item.setSchoolAssignmentId("a2");
        final HomeworkDetailActivity a = Robolectric.buildActivity(HomeworkDetailActivity.class, new Intent()
                .putExtra("model", item).putExtra("mySchoolId", "s1").putExtra("userIdentityId", "7")).setup().get();
        final ListView unread = (ListView) a.findViewById(R.id.mlv_homework_detail_unread);
        idleUntil(() -> count(unread) == 2);
        // The detail request names the caller as TEACHER and passes on both ids from the intent.
        assertEquals("TEACHER 7 s1", server.last(DETAIL).fields.get("identityType") + " "
                + server.last(DETAIL).fields.get("userIdentityId") + " " + server.last(DETAIL).fields.get("mySchoolId"));
        assertEquals("Bob", row((GridView) a.findViewById(R.id.mgv_homework_detail_read), 0, R.id.tv_item_homework_read_name));
        assertEquals("Tom", row(unread, 0, R.id.tv_item_homework_unread_name));

        // Row 1 has an empty parentPhoneList, so its phone icon only shows a toast.
        click(unread.getAdapter().getView(1, null, unread).findViewById(R.id.iv_item_homework_unread_phone));
        assertEquals("该学生还没有家长注册", ShadowToast.getTextOfLatestToast());

        click(unread.getAdapter().getView(0, null, unread).findViewById(R.id.iv_item_homework_unread_message));
        Dialog d = ShadowDialog.getLatestDialog();
        click(d.findViewById(R.id.positiveButton));
        // Confirming before any phone is chosen is rejected with a toast, and the dialog is still
        // used below.
        assertEquals("请选择对象", ShadowToast.getTextOfLatestToast());
        ListView phones = (ListView) d.findViewById(R.id.mlv_parents);
        // Choosing the second phone row means only 13800000002 reaches the request.
        click(phones.getAdapter().getView(1, null, phones));
        ((EditText) d.findViewById(R.id.et_choose_message_content)).setText("Please check the homework");
        click(d.findViewById(R.id.positiveButton));
        idleUntil(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // The lookup names only the tail of the sendMessage path registered above.
        Map<String, String> sms = server.last("/sendMessage.json").fields;
        assertEquals("s1 13800000002 Please check the homework", sms.get("mySchoolId") + " " + sms.get("phoneNum") + " " + sms.get("messageContent"));
    }

    @Test
    public void publishSendsTextPictureAndVoiceToTheChosenClasses() throws Exception {
        answer("/schoolapp/api/schoolAssignment/saveSchoolAssignment.json", "{'code':'1000','desc':'发布成功'}");
        final PublishHomeWorkActivity a = Robolectric.buildActivity(PublishHomeWorkActivity.class,
                new Intent().putExtra("model", teacher())).setup().get();
        // Sending with neither text nor an attachment stops at a toast.
        click(a.findViewById(R.id.tv_publish_send));
        assertEquals("文字内容或者附件最少要有一个哦！", ShadowToast.getTextOfLatestToast());

        File pic = new File(a.getCacheDir(), "board.jpg");
        // A real 40x30 JPEG is written to the cache, so the Uri returned from the picker points at
        // an existing image file.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, new FileOutputStream(pic));
        click(a.findViewById(R.id.iv_publish_file));
        // Feeds the picker's result back to the activity as if the started activity had returned
        // the file.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), PublishHomeWorkActivity.RESULT_OK, new Intent().setData(Uri.fromFile(pic)));
        File voice = new File(a.getCacheDir(), "v1.mp3");
        new FileOutputStream(voice).write(new byte[]{1, 2, 3});
        // Adds the voice attachment through the activity's callback, with a length of 5, instead
        // of recording it.
        a.onGetMp3(voice, "AUDIO", 5);
        assertEquals(2, count((GridView) a.findViewById(R.id.gv_publish_file)));
        ((EditText) a.findViewById(R.id.et_publish_input)).setText("Read page 5");
        click(a.findViewById(R.id.tv_publish_send));
        // With content present, send opens the class picker rather than uploading.
        Intent choose = shadowOf(a).getNextStartedActivity();
        assertEquals(SelectObjectActivity.class.getName(), choose.getComponent().getClassName());
        assertEquals("org9 7", choose.getStringExtra("commonOrgId") + " " + choose.getStringExtra("teacherIdentityId"));

        // The picker returns a comma-separated id list with a trailing comma, and it is sent
        // unchanged as mySchoolIds.
        shadowOf(a).receiveResult(choose, SelectObjectActivity.SELECT_CLASS, new Intent().putExtra("id", "s1,s2,"));
        idleUntil(() -> a.isFinishing());
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        Map<String, String> sent = server.last("/saveSchoolAssignment.json").fields;
        assertEquals("s1,s2, Read page 5", sent.get("mySchoolIds") + " " + sent.get("content"));
        assertEquals("file:board.jpg file:v1.mp3", sent.get("file0") + " " + sent.get("file1"));
        // The image is keyed as board_s.jpg in fileTypes while its file part reads board.jpg. The
        // voice file keeps the same name in both places.
        assertEquals("{\"board_s.jpg\":\"IMAGE\",\"v1.mp3\":\"AUDIO\"}", sent.get("fileTypes"));
    }
}
