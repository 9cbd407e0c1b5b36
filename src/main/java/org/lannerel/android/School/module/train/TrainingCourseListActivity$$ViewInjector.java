/*
 * Connects TrainingCourseListActivity to its layout: inject looks up the back icon, the title and
 * the course list by id in source, casts each one to its field's type and stores it. The back icon
 * and the title also forward their clicks to the activity's onClick. reset clears the same three
 * fields.
 */
package org.lannerel.android.School.module.train;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import org.lannerel.android.School.R;

public class TrainingCourseListActivity$$ViewInjector<T extends org.lannerel.android.School.module.train.TrainingCourseListActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_app_back, "field 'ivAppBack' and method 'onClick'");
    target.ivAppBack = finder.castView(view, R.id.iv_app_back, "field 'ivAppBack'");
    // A debouncing listener is used, so rapid repeated taps on the back icon do not each reach
    // onClick.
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
    // The course list gets no click listener here, because the activity sets its item listener
    // once data arrives.
    view = finder.findRequiredView(source, R.id.mlv_course, "field 'mlvCourse'");
    target.mlvCourse = finder.castView(view, R.id.mlv_course, "field 'mlvCourse'");
  }

  /**
   * Nulling the fields drops the activity's references to the views after they are unbound.
   */
  @Override public void reset(T target) {
    target.ivAppBack = null;
    target.tvAppTitle = null;
    target.mlvCourse = null;
  }
}
