/*
 * Exercises the parent's homework list and detail screens against canned replies. The list test
 * loads a full page of fifteen, pulls up to fetch and append page 2, clicks a row to open the
 * detail with the item and parent id, then refreshes to an empty list. The detail test starts the
 * detail screen directly with a model and parent id and checks the trimmed text and the
 * attachments. It then opens an image in the viewer. Finally it starts a second instance with the
 * same intent whose reply is an error.
 */
package org.lannerel.android.School.module.school.homework.parent;

import static org.junit.Assert.assertEquals;
import static org.lannerel.android.School.module.school.SchoolKit.click;
import static org.lannerel.android.School.module.school.SchoolKit.count;
import static org.lannerel.android.School.module.school.SchoolKit.parent;
import static org.lannerel.android.School.module.school.SchoolKit.pull;
import static org.lannerel.android.School.module.school.SchoolKit.row;
import static org.lannerel.android.School.module.school.SchoolKit.text;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import harmy.library.view.pullview.two.PullToRefreshLayout;

import java.util.Map;

import org.junit.Test;
import org.lannerel.android.School.R;
import org.lannerel.android.School.ServerTest;
import org.lannerel.android.School.module.MyNewPicassoActivity;
import org.lannerel.android.School.module.school.homework.teacher.model.HomeworkItemModel;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ParentHomeworkTest extends ServerTest {

    static final String LIST = "/schoolapp/api40/schoolAssignment/findSchoolAssignmentByParent.json";
    static final String DETAIL = "/schoolapp/api40/schoolAssignment/findSchoolAssignmentDetail.json";

    /**
     * Builds a success reply with n rows numbered from 'from'. Even numbers are unread (isRead
     * FALSE), and the day is i % 9 + 1, so page(0, 15) starts with a0, unread and published
     * 2016-03-01. Row a9 wraps back to day 1.
     */
    static String page(int from, int n) {
        String rows = "";
        for (int i = from; i < from + n; i++) {
            rows += (i == from ? "" : ",") + "{'schoolAssignmentId':'a" + i + "','teachCoursePath':'c.png','isRead':'"
                    + (i % 2 == 0 ? "FALSE" : "TRUE") + "','publishDt':'2016-03-0" + (i % 9 + 1) + " 10:20:00'}";
        }
        return "{'code':'1000','list':[" + rows + "]}";
    }

    @Test
    public void listPagesByFifteenAndOpensTheDetail() throws Exception {
        answer(LIST, page(0, 15));
        final ParentHomeworkListActivity a = Robolectric.buildActivity(ParentHomeworkListActivity.class,
                new Intent().putExtra("model", parent())).setup().get();
        final ListView lv = (ListView) a.findViewById(R.id.xlv_parent_homework);
        // A count of fifteen matches the pageSize the first request sends.
        idleUntil(() -> count(lv) == 15);
        Map<String, String> sent = server.last(LIST).fields;
        assertEquals("p5 1 15", sent.get("parentIdentityId") + " " + sent.get("currentPage") + " " + sent.get("pageSize"));
        assertEquals("2016-03-01", row(lv, 0, R.id.tv_item_time));
        assertEquals("未查看", row(lv, 0, R.id.tv_item_read));
        // Row 1 has isRead TRUE, so its label is blank rather than the unread text.
        assertEquals("", row(lv, 1, R.id.tv_item_read));

        answer(LIST, page(15, 2));
        // Passing true loads more. The two new rows are appended to the fifteen already shown,
        // giving 17, and currentPage advances to 2.
        pull((PullToRefreshLayout) a.findViewById(R.id.rel_parent_homework), true);
        idleUntil(() -> count(lv) == 17);
        assertEquals("2", server.last(LIST).fields.get("currentPage"));

        shadowOf(lv).performItemClick(0);
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(ParentHomeworkDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("a0", ((HomeworkItemModel) detail.getSerializableExtra("model")).getSchoolAssignmentId());
        assertEquals("p5", detail.getStringExtra("parentIdentityId"));
        // After row 0 is opened, its unread label is cleared in the list.
        assertEquals("", row(lv, 0, R.id.tv_item_read));

        answer(LIST, "{'code':'1000','list':[]}");
        // Passing false refreshes. The empty reply replaces all rows and hides the list container.
        pull((PullToRefreshLayout) a.findViewById(R.id.rel_parent_homework), false);
        idleUntil(() -> count(lv) == 0);
        assertEquals(View.GONE, a.findViewById(R.id.ll_parent_homework_list).getVisibility());
    }

    @Test
    public void detailShowsTextAndAttachmentsOrTheServersError() throws Exception {
        // The content has leading and trailing spaces that the screen trims. The AUDIO entry's
        // longth value of 12 is shown as 12s.
        answer(DETAIL, "{'code':'1000','content':' Read page 5 ','publishDt':'2016-03-01 10:20','teacherName':'Ms Li',"
                + "'fileList':[{'type':'IMAGE','name':'a.jpg','path':'hw/a.jpg'},{'type':'AUDIO','name':'v.mp3','path':'hw/v.mp3','longth':'12'}]}");
        HomeworkItemModel item = new HomeworkItemModel();
        item.setSchoolAssignmentId("a3");
        Intent start = new Intent().putExtra("model", item).putExtra("parentIdentityId", "p5");
        final ParentHomeworkDetailActivity a = Robolectric.buildActivity(ParentHomeworkDetailActivity.class, start).setup().get();
        idleUntil(() -> a.findViewById(R.id.ll_homework_detail_top).getVisibility() == View.VISIBLE);
        assertEquals("Read page 5", text(a, R.id.tv_homework_detail_content));
        assertEquals("来自:Ms Li", text(a, R.id.tv_homework_detail_teacher));
        Map<String, String> sent = server.last(DETAIL).fields;
        // The detail request names the caller as PARENT and uses the parent id taken from the
        // intent.
        assertEquals("a3 PARENT p5", sent.get("schoolAssignmentId") + " " + sent.get("identityType") + " " + sent.get("userIdentityId"));
        GridView files = (GridView) a.findViewById(R.id.gv_homework_detail_file);
        assertEquals("12s", row(files, 1, R.id.item_publish_audio_length));
        click(files.getAdapter().getView(0, null, files).findViewById(R.id.item_publish_img));
        Intent big = shadowOf(a).getNextStartedActivity();
        assertEquals(MyNewPicassoActivity.class.getName(), big.getComponent().getClassName());
        // The attachment path hw/a.jpg is resolved against the local test server's base address
        // before it is handed to the image viewer.
        assertEquals("http://127.0.0.1:18765/hw/a.jpg", big.getStringExtra("imgPath"));

        answer(DETAIL, "{'code':'2001','desc':'作业已删除'}");
        // A fresh activity built with the same intent picks up the error reply. Its top block
        // stays hidden, and desc is toasted.
        final ParentHomeworkDetailActivity gone = Robolectric.buildActivity(ParentHomeworkDetailActivity.class, start).setup().get();
        idleUntil(() -> "作业已删除".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, gone.findViewById(R.id.ll_homework_detail_top).getVisibility());
    }
}
