/*
 * Drives the growth-record screen through canned server replies: a first load of two entries, a
 * refresh answered with an error code, and a refresh that returns an empty list. Each step sets
 * the reply with answer before the activity or a pull sends the request. It then waits with
 * idleUntil until the views reflect the reply, because loading does not finish within the call
 * that starts it. The second test checks how a record holding a single lone quote is split into
 * its heading and content lines.
 */
package org.lannerel.android.School.module.school.grow_record;

import static org.junit.Assert.assertEquals;
import static org.lannerel.android.School.module.school.SchoolKit.count;
import static org.lannerel.android.School.module.school.SchoolKit.parent;
import static org.lannerel.android.School.module.school.SchoolKit.pull;
import static org.lannerel.android.School.module.school.SchoolKit.row;
import static org.lannerel.android.School.module.school.SchoolKit.text;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import harmy.library.view.pullview.two.PullToRefreshLayout;

import org.junit.Test;
import org.lannerel.android.School.R;
import org.lannerel.android.School.ServerTest;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class GrowRecordTest extends ServerTest {

    static final String RECORDS = "/schoolapp/api40/growthRecord/toStudentGrowthRecord.json";

    @Test
    public void recordShowsEntriesWithTheTeachersComments() throws Exception {
        // The record text wraps its second part in escaped single quotes; the assertions below
        // show the part before the quote becoming the heading and the quoted part becoming the
        // content line.
        answer(RECORDS, "{'code':'1000','list':[{'record':'王老师评语 \\'上课认真，作业整洁\\'','recordDt':'2016-05-03','recordType':'COMMENT'},"
                + "{'record':'获得表扬','recordDt':'2015-12-01','recordType':'PRAISE'}]}");
        final GrowRecordActivity a = Robolectric.buildActivity(GrowRecordActivity.class,
                new Intent().putExtra("model", parent())).setup().get();
        final ListView lv = (ListView) a.findViewById(R.id.lv_grow_record);
        idleUntil(() -> count(lv) == 2);
        assertEquals("1班成长记录", text(a, R.id.tv_app_title));
        // The first load asks for page 1 with a page size of 10, for the parent identity that
        // parent() supplies.
        assertEquals("p5 1 10", server.last(RECORDS).fields.get("parentIdentityId") + " " + server.last(RECORDS).fields.get("currentPage")
                + " " + server.last(RECORDS).fields.get("pageSize"));
        assertEquals("王老师评语", row(lv, 0, R.id.tv_grow_record_detail));
        assertEquals("上课认真，作业整洁", row(lv, 0, R.id.tv_grow_record_detail_content));
        // Only the year of recordDt is shown for the second entry, so 2015-12-01 becomes the year
        // label.
        assertEquals("2015年 获得表扬", row(lv, 1, R.id.tv_grow_album_year) + " " + row(lv, 1, R.id.tv_grow_record_detail));

        // A code other than 1000 clears the rows and shows desc as a toast.
        answer(RECORDS, "{'code':'2001','desc':'暂无权限'}");
        pull((PullToRefreshLayout) a.findViewById(R.id.prl_grow_record), false);
        idleUntil(() -> count(lv) == 0);
        assertEquals("暂无权限", ShadowToast.getTextOfLatestToast());

        answer(RECORDS, "{'code':'1000','list':[]}");
        pull((PullToRefreshLayout) a.findViewById(R.id.prl_grow_record), false);
        // A successful but empty list hides the whole pull-to-refresh container instead of showing
        // zero rows.
        idleUntil(() -> a.findViewById(R.id.prl_grow_record).getVisibility() == View.GONE);
    }

    @Test
    public void aRecordEndingInItsOnlyQuoteShowsAnEmptySecondLine() throws Exception {
        answer(RECORDS, "{'code':'1000','list':[{'record':'王老师评语 \\'','recordDt':'2016-05-03','recordType':'COMMENT'}]}");
        final GrowRecordActivity a = Robolectric.buildActivity(GrowRecordActivity.class,
                new Intent().putExtra("model", parent())).setup().get();
        final ListView lv = (ListView) a.findViewById(R.id.lv_grow_record);
        idleUntil(() -> count(lv) == 1);
        // The space join yields the heading followed by an empty content string, so nothing
        // follows the lone quote on the second line.
        assertEquals("王老师评语 ", row(lv, 0, R.id.tv_grow_record_detail) + " " + row(lv, 0, R.id.tv_grow_record_detail_content));
    }
}
