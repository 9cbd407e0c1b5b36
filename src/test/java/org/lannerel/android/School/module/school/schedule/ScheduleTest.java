/*
 * Tests the month calendar screens for a demo, a parent and a teacher, plus the teacher's
 * lesson-change screen. month builds one reply that keys every day of the current month by date,
 * so the screens find lessons for whatever today is when the test runs. TODAY is formatted the
 * same way and is also checked in request fields. Teacher flows reach the change screen through
 * intent extras, and the change screen ends with a result code. A changed lesson is cancelled
 * through a confirm dialog.
 */
package org.lannerel.android.School.module.school.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.lannerel.android.School.module.school.SchoolKit.click;
import static org.lannerel.android.School.module.school.SchoolKit.count;
import static org.lannerel.android.School.module.school.SchoolKit.parent;
import static org.lannerel.android.School.module.school.SchoolKit.row;
import static org.lannerel.android.School.module.school.SchoolKit.teacher;
import static org.lannerel.android.School.module.school.SchoolKit.text;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.alvitia.android.zillacore.libzilla.ui.calendar.DayModel;
import com.alvitia.android.zillacore.libzilla.ui.calendar.MyCalendarView;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.lannerel.android.School.R;
import org.lannerel.android.School.ServerTest;
import org.lannerel.android.School.module.school.schedule.parent.ParentCalendarActivity;
import org.lannerel.android.School.module.school.schedule.teacher.TeacherCalendarActivity;
import org.lannerel.android.School.module.school.schedule.teacher.TeacherScheduleChangeActivity;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ScheduleTest extends ServerTest {

    static final String MONTH = "/schoolapp/api/schedule/findScheduleByMonth.json";
    /**
     * Computed once when the class loads; month compares each day key to it, so today's entry must
     * match this exact yyyy-MM-dd form.
     */
    static final String TODAY = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
    /**
     * Two lessons for today: d1 is unchanged, while d2 is marked changed to another date, time and
     * course with change id c2, which the views display and the cancel test sends.
     */
    static final String LESSONS = "[{'startTime':'08:00','endTime':'08:45','courseName':'语文','scheduleDailyId':'d1'},"
            + "{'startTime':'09:00','endTime':'09:45','courseName':'数学','scheduleDailyId':'d2','isChangeDaily':'TRUE',"
            + "'changeCourseDate':'2016-05-06','changeCourseStartTime':'10:00','changeCourseEndTime':'10:45','changeCourseName':'美术','scheduleChangeId':'c2'}]";

    /** A month of days keyed by date; today has two lessons (the second changed); today and the last day have the given leave text. */
    static String month(String leave) {
        // Uses a fresh Calendar for the current month; getActualMaximum gives 28 to 31, so the
        // last day is exact for that month.
        Calendar c = Calendar.getInstance();
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        String vo = "";
        for (int d = 1; d <= days; d++) {
            // Setting the day on the same Calendar walks the month without touching year or month;
            // for a 30-day month d runs 1 to 30 and the last key ends in -30.
            c.set(Calendar.DAY_OF_MONTH, d);
            String key = new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
            boolean today = key.equals(TODAY);
            // Every day gets an entry with an empty lesson list; only today gets LESSONS and a
            // TRUE change flag, and the leave text goes on today and the last day, so the parent
            // test can check both the detail text and the calendar mark.
            vo += (d == 1 ? "" : ",") + "'" + key + "':{'list':" + (today ? LESSONS : "[]") + ",'leaveInfo':'" + (today || d == days ? leave : "")
                    + "','hasChangeCourse':'" + (today ? "TRUE" : "FALSE") + "'}";
        }
        return "{'code':'1000','vo':{" + vo + "}}";
    }

    @Test
    public void calendarDemoDrawsTheMonthAndTurnsToTheNext() throws Exception {
        // The demo activity needs no reply; it waits for one calendar view to be added to the
        // container.
        final CalendarActivity a = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        idleUntil(() -> ((LinearLayout) a.findViewById(R.id.ll_calendar)).getChildCount() == 1);
        // Index 15 of the demo's day list must be a holiday, and after one turn forward, indices
        // 19 and 28 must be too.
        assertTrue(a.list.get(15).isHoliday());
        a.onNextMonth(1);
        // Compared 1-based: in December, (11 + 1) % 12 + 1 gives 1, so the turn wraps to January.
        assertEquals((Calendar.getInstance().get(Calendar.MONTH) + 1) % 12 + 1, a.list.get(0).getMonth());
        assertTrue(a.list.get(19).isHoliday() && a.list.get(28).isHoliday());
    }

    @Test
    public void parentSeesTheDaysLessonsChangesAndLeave() throws Exception {
        answer(MONTH, month("病假"));
        final ParentCalendarActivity a = Robolectric.buildActivity(ParentCalendarActivity.class,
                new Intent().putExtra("model", parent())).setup().get();
        final AdapterView<?> lessons = (AdapterView<?>) a.findViewById(R.id.mlv_parent_schedule);
        // Waits until today's two lessons are listed.
        idleUntil(() -> count(lessons) == 2);
        Map<String, String> sent = server.last(MONTH).fields;
        // The request carries today as chooseDate, along with school 11 and parent p5 from the
        // model.
        assertEquals("11 " + TODAY + " PARENT p5", sent.get("mySchoolId") + " " + sent.get("chooseDate") + " "
                + sent.get("identityType") + " " + sent.get("userIdentityId"));
        // The changed lesson shows the new course, with the old one in a second field.
        assertEquals("美术 (原数学)", row(lessons, 1, R.id.item_parent_schedule_lesson) + " " + row(lessons, 1, R.id.item_parent_schedule_lesson_old));
        AdapterView<?> changes = (AdapterView<?>) a.findViewById(R.id.mlv_parent_schedule_remark);
        // The remark list spells out the change date, time range and new course.
        assertEquals("调换为 2016-05-06 10:00~10:45 美术", row(changes, 0, R.id.tv_item_schedule_change_content));
        assertEquals("病假", text(a, R.id.tv_parent_calendar_leaveinfo));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_parent_schedule_detail).getVisibility());
        // The calendar view's day list is private, so reflection reads it from the first child of
        // the calendar container; the unchecked cast expects DayModel items.
        Field marks = MyCalendarView.class.getDeclaredField("list");
        marks.setAccessible(true);
        List<DayModel> days = (List<DayModel>) marks.get(((LinearLayout) a.findViewById(R.id.ll_calendar)).getChildAt(0));
        DayModel last = days.get(days.size() - 1);
        // The last day, which month gave the leave text, carries its own day number and is marked
        // as a holiday.
        assertEquals(Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH) + " true", last.getSpecialDay() + " " + last.isHoliday());
    }

    @Test
    public void teacherOpensALessonChangeAndCancelsAChangedOne() throws Exception {
        answer(MONTH, month(""));
        answer("/schoolapp/api/scheduleChange/cancelChangeScheduleDaily.json", "{'code':'1000','desc':'已取消换课'}");
        final TeacherCalendarActivity a = Robolectric.buildActivity(TeacherCalendarActivity.class,
                new Intent().putExtra("model", teacher())).setup().get();
        final AdapterView<?> lessons = (AdapterView<?>) a.findViewById(R.id.mlv_teacher_schedule);
        // Waits for both lessons and for class s1, the teacher's first class.
        idleUntil(() -> count(lessons) == 2 && "s1".equals(server.last(MONTH).fields.get("mySchoolId")));
        assertEquals("s1 TEACHER 7 一年级-1班", server.last(MONTH).fields.get("mySchoolId") + " " + server.last(MONTH).fields.get("identityType")
                + " " + server.last(MONTH).fields.get("userIdentityId") + " " + text(a, R.id.tv_teacher_calendar_title));
        // The unchanged lesson offers a change and the changed one offers a cancel.
        assertEquals("换课 取消", row(lessons, 0, R.id.item_teacher_schedule_change_lesson) + " " + row(lessons, 1, R.id.item_teacher_schedule_change_lesson));

        // The button is clicked on a view rebuilt from the adapter, not on a child of the list.
        click(lessons.getAdapter().getView(0, null, (ViewGroup) lessons).findViewById(R.id.item_teacher_schedule_change_lesson));
        Intent change = shadowOf(a).getNextStartedActivity();
        assertEquals(TeacherScheduleChangeActivity.class.getName(), change.getComponent().getClassName());
        // The change screen gets the class, today's date, and the lesson's daily id d1 as
        // courseId.
        assertEquals("s1 " + TODAY + " d1", change.getStringExtra("mySchoolId") + " " + change.getStringExtra("date") + " " + change.getStringExtra("courseId"));

        click(lessons.getAdapter().getView(1, null, (ViewGroup) lessons).findViewById(R.id.item_teacher_schedule_change_lesson));
        // Cancelling asks for confirmation; the positive button then sends change id c2.
        Dialog d = ShadowDialog.getLatestDialog();
        click(d.findViewById(R.id.positiveButton));
        idleUntil(() -> "已取消换课".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("c2", server.last("/cancelChangeScheduleDaily.json").fields.get("scheduleChangeId"));
    }

    @Test
    public void changeSwapsWithALaterLessonOnly() throws Exception {
        answer(MONTH, month(""));
        answer("/schoolapp/api/scheduleChange/changeScheduleDaily.json", "{'code':'1000','desc':'换课成功'}");
        // Shared extras; each activity copies them and adds its own date, so d9 is the lesson
        // being moved in both cases.
        Intent start = new Intent().putExtra("model", teacher()).putExtra("mySchoolId", "s1").putExtra("courseId", "d9");
        final TeacherScheduleChangeActivity late = Robolectric.buildActivity(TeacherScheduleChangeActivity.class,
                new Intent(start).putExtra("date", "2099-12-31")).setup().get();
        final AdapterView<?> pick = (AdapterView<?>) late.findViewById(R.id.mlv_teacher_schedule_change);
        // Opened for a 2099 date, the screen still lists two lessons.
        idleUntil(() -> count(pick) == 2);
        click(pick.getAdapter().getView(0, null, (ViewGroup) pick).findViewById(R.id.item_teacher_schedule_change_lesson));
        // Picking the first lesson is refused with a toast because it is dated before the screen's
        // date.
        assertEquals("对不起，不能更换今天之前的课程", ShadowToast.getTextOfLatestToast());

        final TeacherScheduleChangeActivity a = Robolectric.buildActivity(TeacherScheduleChangeActivity.class,
                new Intent(start).putExtra("date", TODAY)).setup().get();
        final AdapterView<?> lessons = (AdapterView<?>) a.findViewById(R.id.mlv_teacher_schedule_change);
        idleUntil(() -> count(lessons) == 2);
        // The already changed lesson is labelled as such instead of offering a swap.
        assertEquals("已换课", row(lessons, 1, R.id.item_teacher_schedule_change_lesson));
        click(lessons.getAdapter().getView(0, null, (ViewGroup) lessons).findViewById(R.id.item_teacher_schedule_change_lesson));
        // Picking d1 on today succeeds and finishes with result code 10.
        idleUntil(() -> a.isFinishing());
        assertEquals(10, shadowOf(a).getResultCode());
        Map<String, String> sent = server.last("/changeScheduleDaily.json").fields;
        // Both sides of the swap are sent: today's d1 as the one taken, and d9 on the start date,
        // also today, as the one given up.
        assertEquals(TODAY + " d1 " + TODAY + " d9", sent.get("toExchangeDate") + " " + sent.get("toExchangeDailyId") + " "
                + sent.get("exchangedDate") + " " + sent.get("exchangedDailyId"));
    }
}
