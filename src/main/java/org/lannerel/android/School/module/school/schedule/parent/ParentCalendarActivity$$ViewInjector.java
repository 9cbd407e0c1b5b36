/*
 * Binds ParentCalendarActivity's annotated view fields to the views found in the given source, and
 * wires the back icon and the title to the activity's onClick. reset clears those fields again.
 * Every lookup is required, so a layout missing any of these ids fails during inject rather than
 * leaving a null field.
 */
package org.lannerel.android.School.module.school.schedule.parent;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import org.lannerel.android.School.R;

public class ParentCalendarActivity$$ViewInjector<T extends org.lannerel.android.School.module.school.schedule.parent.ParentCalendarActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_calendar, "field 'llCalendar'");
    target.llCalendar = finder.castView(view, R.id.ll_calendar, "field 'llCalendar'");
    view = finder.findRequiredView(source, R.id.mlv_parent_schedule, "field 'mlvParentSchedule'");
    target.mlvParentSchedule = finder.castView(view, R.id.mlv_parent_schedule, "field 'mlvParentSchedule'");
    view = finder.findRequiredView(source, R.id.mlv_parent_schedule_remark, "field 'mlvParentScheduleRemark'");
    target.mlvParentScheduleRemark = finder.castView(view, R.id.mlv_parent_schedule_remark, "field 'mlvParentScheduleRemark'");
    view = finder.findRequiredView(source, R.id.ll_parent_schedule_detail, "field 'llParentScheduleDetail'");
    target.llParentScheduleDetail = finder.castView(view, R.id.ll_parent_schedule_detail, "field 'llParentScheduleDetail'");
    // The title view both fills a field and gets a click handler, so one lookup serves both; the
    // description string names both for the error message.
    view = finder.findRequiredView(source, R.id.tv_app_title, "field 'tvAppTitle' and method 'onClick'");
    target.tvAppTitle = finder.castView(view, R.id.tv_app_title, "field 'tvAppTitle'");
    // DebouncingOnClickListener drops clicks that follow too quickly before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_parent_calendar_leaveinfo, "field 'tvParentCalendarLeaveinfo'");
    target.tvParentCalendarLeaveinfo = finder.castView(view, R.id.tv_parent_calendar_leaveinfo, "field 'tvParentCalendarLeaveinfo'");
    // The back icon has no field, only a click handler, so reset has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.iv_app_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only fields are nulled; the listeners set in inject stay on their views.
   */
  @Override public void reset(T target) {
    target.llCalendar = null;
    target.mlvParentSchedule = null;
    target.mlvParentScheduleRemark = null;
    target.llParentScheduleDetail = null;
    target.tvAppTitle = null;
    target.tvParentCalendarLeaveinfo = null;
  }
}
