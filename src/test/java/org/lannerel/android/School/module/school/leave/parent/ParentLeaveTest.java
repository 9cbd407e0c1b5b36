/*
 * Checks the parent's leave screen: the recent-requests list with its count badge and read status,
 * and the dialog for a new request. The dialog is filled in a set order: the reason comes from a
 * chooser, and the date from a three-wheel picker moved forward one year. It is then submitted,
 * after which one more request follows. The date wheel is driven with synthetic touch events,
 * because the test moves it by dragging rather than by setting a value.
 */
package org.lannerel.android.School.module.school.leave.parent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.lannerel.android.School.module.school.SchoolKit.click;
import static org.lannerel.android.School.module.school.SchoolKit.choose;
import static org.lannerel.android.School.module.school.SchoolKit.count;
import static org.lannerel.android.School.module.school.SchoolKit.parent;
import static org.lannerel.android.School.module.school.SchoolKit.popup;
import static org.lannerel.android.School.module.school.SchoolKit.row;
import static org.lannerel.android.School.module.school.SchoolKit.text;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Map;

import org.junit.Test;
import org.lannerel.android.School.R;
import org.lannerel.android.School.ServerTest;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ParentLeaveTest extends ServerTest {

    static final String LIST = "/schoolapp/api40/parentLeave/findRecentlyLeaveList.json";

    /** Drags a wheel of the date picker up by one row. */
    static void wheelUp(View wheel) {
        // Measuring with UNSPECIFIED gives the wheel a height without a layout pass. That height
        // is then split into five visible rows.
        wheel.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        float row = wheel.getMeasuredHeight() / 5f;
        long t = SystemClock.uptimeMillis();
        // Pressing at the third row and releasing at the second moves the content up by exactly
        // one row. For example, a 250-pixel wheel gives 50-pixel rows, a press at y=150 and a
        // release at y=100.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 3 * row, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, 2 * row, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 90, MotionEvent.ACTION_UP, 10, 2 * row, 0));
    }

    @Test
    public void parentSeesRecentRequestsAndSendsANewOne() throws Exception {
        answer(LIST, "{'code':'1000','list':[{'leaveApplicantName':'张小明','leaveDate':'2016-05-03','leaveReason':'发烧','readStatus':'UNREAD'},"
                + "{'leaveApplicantName':'张小明','leaveDate':'2016-04-01','leaveReason':'看牙','readStatus':'READ'}]}");
        answer("/schoolapp/api40/parentLeave/addLeaveApply.json", "{'code':'1000','desc':'请假已提交'}");
        final ParentLeaveActivity a = Robolectric.buildActivity(ParentLeaveActivity.class,
                new Intent().putExtra("model", parent())).setup().get();
        final ListView lv = (ListView) a.findViewById(R.id.mlv_leave);
        idleUntil(() -> count(lv) == 2);
        assertEquals("p5", server.last(LIST).fields.get("parentIdentityId"));
        // The badge equals the number of entries in the reply, here 2.
        assertEquals("2", text(a, R.id.tv_parent_menu_leave_num));
        assertEquals("老师未查看 老师已查看", row(lv, 0, R.id.tv_item_leave_status) + " " + row(lv, 1, R.id.tv_item_leave_status));

        click(a.findViewById(R.id.iv_app_content));
        Dialog d = ShadowDialog.getLatestDialog();
        // Confirming with no reason chosen keeps the dialog open and shows a toast.
        click(d.findViewById(R.id.positiveButton));
        assertEquals("请选择请假事由", ShadowToast.getTextOfLatestToast());
        click(d.findViewById(R.id.tv_leave_reason));
        choose(0);
        // The expected reason is the first entry of the leave_list array, which matches the
        // chooser's index 0.
        String reason = a.getResources().getStringArray(R.array.leave_list)[0];
        assertEquals(reason, ((TextView) d.findViewById(R.id.tv_leave_reason)).getText().toString());

        click(d.findViewById(R.id.tv_leave_date));
        ViewGroup wheels = (ViewGroup) popup().findViewById(R.id.time);
        assertEquals(3, wheels.getChildCount());
        // Moving the first wheel up one row pushes the date from today to the same day next year,
        // as the expected value below shows.
        wheelUp(wheels.getChildAt(0));
        click(popup().findViewById(R.id.positiveButton));
        Calendar nextYear = Calendar.getInstance();
        nextYear.add(Calendar.YEAR, 1);
        String date = new SimpleDateFormat("yyyy-MM-dd").format(nextYear.getTime());
        assertEquals(date, ((TextView) d.findViewById(R.id.tv_leave_date)).getText().toString());

        click(d.findViewById(R.id.positiveButton));
        // A complete request closes the dialog straight away.
        assertFalse(d.isShowing());
        // Waiting for three requests covers the initial list, the add request and one more request
        // after it.
        idleUntil(() -> "请假已提交".equals(ShadowToast.getTextOfLatestToast()) && server.requests().size() == 3);
        Map<String, String> sent = server.last("/addLeaveApply.json").fields;
        assertEquals("p5 " + date + " " + reason, sent.get("parentIdentityId") + " " + sent.get("leaveDate") + " " + sent.get("leaveReason"));
        idleUntil(() -> count(lv) == 2);
        assertEquals(2, count(lv));
    }
}
