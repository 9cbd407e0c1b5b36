/*
 * Binds the calendar activity's five view fields to views in its inflated layout and routes clicks
 * on the title and back views to the activity's onClick. inject must run before the activity reads
 * any of those fields, and reset clears the fields again afterwards.
 */
package org.lannerel.android.School.module.school.schedule.teacher;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alvitia.android.zillacore.libzilla.ui.MyListView;

import org.lannerel.android.School.R;

public class TeacherCalendarActivity$$ViewInjector<T extends org.lannerel.android.School.module.school.schedule.teacher.TeacherCalendarActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both a field and a method because this one view gets both bindings;
    // the same text appears in the error raised when the id is not found.
    view = finder.findRequiredView(source, R.id.tv_teacher_calendar_title, "field 'tvTeacherCalendarTitle' and method 'onClick'");
    target.tvTeacherCalendarTitle = finder.castView(view, R.id.tv_teacher_calendar_title, "field 'tvTeacherCalendarTitle'");
    // The debouncing listener guards against rapid repeated taps, so one burst of taps reaches
    // onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_calendar, "field 'llCalendar'");
    target.llCalendar = finder.castView(view, R.id.ll_calendar, "field 'llCalendar'");
    view = finder.findRequiredView(source, R.id.mlv_teacher_schedule, "field 'mlvTeacherSchedule'");
    target.mlvTeacherSchedule = finder.castView(view, R.id.mlv_teacher_schedule, "field 'mlvTeacherSchedule'");
    view = finder.findRequiredView(source, R.id.mlv_teacher_schedule_remark, "field 'mlvTeacherScheduleRemark'");
    target.mlvTeacherScheduleRemark = finder.castView(view, R.id.mlv_teacher_schedule_remark, "field 'mlvTeacherScheduleRemark'");
    view = finder.findRequiredView(source, R.id.ll_teacher_schedule_detail, "field 'llTeacherScheduleDetail'");
    target.llTeacherScheduleDetail = finder.castView(view, R.id.ll_teacher_schedule_detail, "field 'llTeacherScheduleDetail'");
    // The back view has only a click binding and no field, so reset has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.iv_teacher_calendar_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the field references are nulled; the click listeners set in inject stay attached to their
   * views.
   */
  @Override public void reset(T target) {
    target.tvTeacherCalendarTitle = null;
    target.llCalendar = null;
    target.mlvTeacherSchedule = null;
    target.mlvTeacherScheduleRemark = null;
    target.llTeacherScheduleDetail = null;
  }
}
