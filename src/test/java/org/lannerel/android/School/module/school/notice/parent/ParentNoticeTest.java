/*
 * Drives the parent notice screens under Robolectric using replies registered with answer. The
 * list activity is built with the parent model, and its request fields and rows are checked. The
 * detail activity is then built from the intent the list started. Both endpoints get a reply
 * before any activity is built, because the activities request during setup and idleUntil waits
 * for the reply to reach the views. The second test covers an empty list, and a detail screen
 * opened by a push-style intent that carries only a notice id.
 */
package org.lannerel.android.School.module.school.notice.parent;

import static org.junit.Assert.assertEquals;
import static org.lannerel.android.School.module.school.SchoolKit.count;
import static org.lannerel.android.School.module.school.SchoolKit.parent;
import static org.lannerel.android.School.module.school.SchoolKit.row;
import static org.lannerel.android.School.module.school.SchoolKit.text;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import java.util.Map;

import org.junit.Test;
import org.lannerel.android.School.R;
import org.lannerel.android.School.ServerTest;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ParentNoticeTest extends ServerTest {

    /**
     * The list path sits under api and the detail path under api40; answer and server.last are
     * both given these exact strings, so they must match what the activities request.
     */
    static final String LIST = "/schoolapp/api/schoolNotice/findSchoolNotice.json";
    static final String DETAIL = "/schoolapp/api40/schoolNotice/findSchoolNoticeDetail.json";

    /**
     * Every list test starts here; the parent model supplies school 11 and parent identity p5,
     * which the first test expects back in the request.
     */
    ParentNoticeListActivity open() {
        return Robolectric.buildActivity(ParentNoticeListActivity.class, new Intent().putExtra("model", parent())).setup().get();
    }

    @Test
    public void parentReadsTheNoticesAndOneInDetail() throws Exception {
        answer(LIST, "{'code':'1000','list':[{'schoolNoticeId':'n1','parentNoticeReadLogId':'r1','schoolNoticeTitle':'春游通知',"
                + "'publishDt':'2016-04-01 08:00:00','readStatus':'UNREAD'},{'schoolNoticeId':'n2','parentNoticeReadLogId':'r2',"
                + "'schoolNoticeTitle':'家长会','publishDt':'2016-03-20 09:00:00','readStatus':'READ'}]}");
        answer(DETAIL, "{'code':'1000','title':'春游通知','content':'周五去公园','publishDt':'2016-04-01 08:00','teacherName':'王老师'}");
        ParentNoticeListActivity a = open();
        final ListView lv = (ListView) a.findViewById(R.id.xlv_parent_notice);
        // Waits for the reply to fill the adapter; reading rows before both are there would see an
        // empty list.
        idleUntil(() -> count(lv) == 2);
        Map<String, String> asked = server.last(LIST).fields;
        // Fields are joined into one string so a single assert shows every mismatch at once;
        // currentPage 1 marks the first page.
        assertEquals("PARENT 11 p5 1", asked.get("equalIdentityType") + " " + asked.get("equalMySchoolId") + " "
                + asked.get("equalParentIdentityId") + " " + asked.get("currentPage"));
        // Row 0 is UNREAD, so its read label carries the unread text; row 1 is READ and its time
        // field shows only the date part of its publish timestamp.
        assertEquals("春游通知 未查看|家长会 2016-03-20", row(lv, 0, R.id.tv_item_parent_notice_title) + " " + row(lv, 0, R.id.tv_item_parent_notice_read)
                + "|" + row(lv, 1, R.id.tv_item_parent_notice_title) + " " + row(lv, 1, R.id.tv_item_parent_notice_time));

        // Clicking row 0 clears its unread label straight away, before any detail is loaded.
        lv.performItemClick(null, 0, 0);
        assertEquals("", row(lv, 0, R.id.tv_item_parent_notice_read));
        // The detail activity is built from the exact intent the list started, so the ids it sends
        // come from the clicked row.
        final ParentNoticeDetailActivity d = Robolectric.buildActivity(ParentNoticeDetailActivity.class,
                shadowOf(a).getNextStartedActivity()).setup().get();
        idleUntil(() -> text(d, R.id.tv_parent_notice_detail_title).length() > 0);
        asked = server.last(DETAIL).fields;
        // The detail request carries the clicked row's notice id n1 and read log id r1 together
        // with the PARENT identity type.
        assertEquals("n1 PARENT r1", asked.get("schoolNoticeId") + " " + asked.get("identityType") + " " + asked.get("parentNoticeReadLogId"));
        // The date shows as sent, while the teacher name gets a prefix.
        assertEquals("春游通知|周五去公园|2016-04-01 08:00|来自:王老师", text(d, R.id.tv_parent_notice_detail_title) + "|"
                + text(d, R.id.tv_parent_notice_detail_content) + "|" + text(d, R.id.tv_parent_notice_detail_date) + "|"
                + text(d, R.id.tv_parent_notice_detail_teacher));
    }

    @Test
    public void noNoticesHideTheListAndARefusedDetailSaysWhy() throws Exception {
        answer(LIST, "{'code':'1000','list':[]}");
        answer(DETAIL, "{'code':'2003','desc':'通知已撤回'}");
        final ParentNoticeListActivity a = open();
        // An empty list hides the whole list container rather than showing zero rows.
        idleUntil(() -> a.findViewById(R.id.ll_parent_notice_list).getVisibility() == View.GONE);
        assertEquals(View.GONE, a.findViewById(R.id.ll_parent_notice_list).getVisibility());

        // As a push notice opens it: only the notice id.
        Robolectric.buildActivity(ParentNoticeDetailActivity.class, new Intent().putExtra("schoolNoticeId", "n9")
                .putExtra("jpushType", "SCHOOL_NOTICE")).setup();
        // A refused detail (code 2003) shows its desc as a toast; the wait keys on that text
        // because no view changes.
        idleUntil(() -> "通知已撤回".equals(ShadowToast.getTextOfLatestToast()));
        // Even without a model extra, the detail request sends the id taken from the push intent.
        assertEquals("n9", server.last(DETAIL).fields.get("schoolNoticeId"));
    }
}
