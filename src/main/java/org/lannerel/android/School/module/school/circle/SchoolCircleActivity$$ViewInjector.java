/*
 * Binds the views of SchoolCircleActivity's layout to the activity's fields and routes clicks on
 * four of those views to its onTabMethod. inject looks up each id under source through the finder,
 * casts the view to the field's type, and for clickable ids attaches a debouncing listener that
 * forwards the clicked view. The finder reports a missing view using the quoted description. reset
 * clears only the fields and leaves the click listeners on the views.
 */
package org.lannerel.android.School.module.school.circle;

import android.view.View;

import butterknife.ButterKnife;

import org.lannerel.android.School.R;

public class SchoolCircleActivity$$ViewInjector<T extends org.lannerel.android.School.module.school.circle.SchoolCircleActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // tv_app_title is both a field and a click target, so one lookup feeds both the cast and the
    // listener attached below.
    view = finder.findRequiredView(source, R.id.tv_app_title, "field 'tvAppTitle' and method 'onTabMethod'");
    target.tvAppTitle = finder.castView(view, R.id.tv_app_title, "field 'tvAppTitle'");
    // The debouncing listener suppresses a second click that fires in quick succession, so one tap
    // does not run onTabMethod twice.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onTabMethod(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.imgTop_left, "field 'imgTop_left'");
    target.imgTop_left = finder.castView(view, R.id.imgTop_left, "field 'imgTop_left'");
    view = finder.findRequiredView(source, R.id.txtTop_left, "field 'txtTop_left'");
    target.txtTop_left = finder.castView(view, R.id.txtTop_left, "field 'txtTop_left'");
    view = finder.findRequiredView(source, R.id.imgTop_right, "field 'imgTop_right'");
    target.imgTop_right = finder.castView(view, R.id.imgTop_right, "field 'imgTop_right'");
    view = finder.findRequiredView(source, R.id.txtTop_right, "field 'txtTop_right'");
    target.txtTop_right = finder.castView(view, R.id.txtTop_right, "field 'txtTop_right'");
    view = finder.findRequiredView(source, R.id.iv_app_content, "field 'ivAppContent'");
    target.ivAppContent = finder.castView(view, R.id.iv_app_content, "field 'ivAppContent'");
    // iv_app_back, Rey_left and Rey_right are bound only for clicks, with no field, so they are
    // neither cast nor cleared in reset.
    view = finder.findRequiredView(source, R.id.iv_app_back, "method 'onTabMethod'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onTabMethod(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.Rey_left, "method 'onTabMethod'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onTabMethod(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.Rey_right, "method 'onTabMethod'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onTabMethod(p0);
        }
      });
  }
  /**
   * Nulls the six field references so the target no longer holds the views; the listeners set in
   * inject are not removed.
   */
  @Override public void reset(T target) {
    target.tvAppTitle = null;
    target.imgTop_left = null;
    target.txtTop_left = null;
    target.imgTop_right = null;
    target.txtTop_right = null;
    target.ivAppContent = null;
  }
}
