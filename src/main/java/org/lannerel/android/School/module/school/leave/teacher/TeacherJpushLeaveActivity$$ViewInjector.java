/*
 * Binds the push-opened leave list screen's views to a TeacherJpushLeaveActivity. inject finds
 * each of the four ids in source, casts it into the matching field, and sends clicks on the back
 * icon and the title to target.onClick through debouncing listeners. reset nulls all four fields.
 */
package org.lannerel.android.School.module.school.leave.teacher;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import org.lannerel.android.School.R;

public class TeacherJpushLeaveActivity$$ViewInjector<T extends TeacherJpushLeaveActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, quoting the description string, when the id is missing, so the
    // layout in use must contain all four ids.
    view = finder.findRequiredView(source, R.id.xlv_leave, "field 'xlvLeave'");
    target.xlvLeave = finder.castView(view, R.id.xlv_leave, "field 'xlvLeave'");
    view = finder.findRequiredView(source, R.id.rel_leave, "field 'relLeave'");
    target.relLeave = finder.castView(view, R.id.rel_leave, "field 'relLeave'");
    view = finder.findRequiredView(source, R.id.iv_app_back, "field 'ivAppBack' and method 'onClick'");
    target.ivAppBack = finder.castView(view, R.id.iv_app_back, "field 'ivAppBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_app_title, "field 'tvAppTitle' and method 'onClick'");
    target.tvAppTitle = finder.castView(view, R.id.tv_app_title, "field 'tvAppTitle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * After reset the target must not touch these views until inject runs again.
   */
  @Override public void reset(T target) {
    target.xlvLeave = null;
    target.relLeave = null;
    target.ivAppBack = null;
    target.tvAppTitle = null;
  }
}
