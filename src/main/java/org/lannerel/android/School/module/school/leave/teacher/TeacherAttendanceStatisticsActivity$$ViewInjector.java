/*
 * Binds the attendance statistics screen's views to a TeacherAttendanceStatisticsActivity. inject
 * finds each required id in source, stores the school label and the list in the target's fields,
 * and sends clicks on the label and the back icon to target.onClick. reset nulls both stored
 * fields.
 */
package org.lannerel.android.School.module.school.leave.teacher;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import org.lannerel.android.School.R;

public class TeacherAttendanceStatisticsActivity$$ViewInjector<T extends TeacherAttendanceStatisticsActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_leave_school, "field 'tvLeaveSchool' and method 'onClick'");
    target.tvLeaveSchool = finder.castView(view, R.id.tv_leave_school, "field 'tvLeaveSchool'");
    // Debouncing listeners let one click through per frame, so a quick double tap calls onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mlv_attendance_statistics, "field 'listView'");
    target.listView = finder.castView(view, R.id.mlv_attendance_statistics, "field 'listView'");
    // The back icon is only wired for clicks, so no field holds it and reset has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.iv_leave_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void reset(T target) {
    target.tvLeaveSchool = null;
    target.listView = null;
  }
}
