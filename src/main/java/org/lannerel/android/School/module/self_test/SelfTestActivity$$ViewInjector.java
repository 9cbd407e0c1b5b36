/*
 * Binds the views and click handlers of SelfTestActivity. inject looks up each required view by id
 * in source and stores five of them in the activity's fields. It routes clicks on six views to the
 * activity's single onTabMethod, which tells them apart by view id. reset clears only those
 * fields.
 */
package org.lannerel.android.School.module.self_test;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import harmy.library.view.pullview.two.PullToRefreshLayout;
import harmy.library.view.pullview.two.PullableListView;

import org.lannerel.android.School.R;

/**
 * The type bound lets inject assign the activity's package-visible fields and call onTabMethod
 * directly, without reflection.
 */
public class SelfTestActivity$$ViewInjector<T extends org.lannerel.android.School.module.self_test.SelfTestActivity> implements ButterKnife.Injector<T> {
  /**
   * ButterKnife's findRequiredView throws when an id is missing from source, so a layout lacking
   * any of these ids fails here. The description string names the field or method for that error
   * message.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One lookup serves both the field cast and the click listener for the same view.
    view = finder.findRequiredView(source, R.id.tv_app_title, "field 'tvAppTitle' and method 'onTabMethod'");
    target.tvAppTitle = finder.castView(view, R.id.tv_app_title, "field 'tvAppTitle'");
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so rapid taps reach onTabMethod once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onTabMethod(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_app_edit, "field 'ivAppEdit' and method 'onTabMethod'");
    target.ivAppEdit = finder.castView(view, R.id.iv_app_edit, "field 'ivAppEdit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onTabMethod(p0);
        }
      });
    // The list, the pull layout and the filter panel get fields but no click listener.
    view = finder.findRequiredView(source, R.id.mlv_self_test, "field 'mlvSelfTest'");
    target.mlvSelfTest = finder.castView(view, R.id.mlv_self_test, "field 'mlvSelfTest'");
    view = finder.findRequiredView(source, R.id.prl_self_test, "field 'prlSelfTest'");
    target.prlSelfTest = finder.castView(view, R.id.prl_self_test, "field 'prlSelfTest'");
    view = finder.findRequiredView(source, R.id.ll_selftest_type, "field 'llSelftestType'");
    target.llSelftestType = finder.castView(view, R.id.ll_selftest_type, "field 'llSelftestType'");
    // The back icon and the three filter options get a click listener but no field, since the
    // activity only reacts to their clicks.
    view = finder.findRequiredView(source, R.id.iv_app_back, "method 'onTabMethod'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onTabMethod(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.self_test_all, "method 'onTabMethod'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onTabMethod(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.self_test_not, "method 'onTabMethod'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onTabMethod(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.self_test_already, "method 'onTabMethod'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onTabMethod(p0);
        }
      });
  }

  /**
   * Only the field references are cleared. The click listeners stay on the views.
   */
  @Override public void reset(T target) {
    target.tvAppTitle = null;
    target.ivAppEdit = null;
    target.mlvSelfTest = null;
    target.prlSelfTest = null;
    target.llSelftestType = null;
  }
}
