/*
 * Binds the compare activity's views and click handling. inject looks up each required view by id
 * in source, casts it into the matching field on target, and attaches debounced click listeners
 * that forward to target.onClick. reset sets the three stored fields back to null.
 */
package org.lannerel.android.School.module.primary_school;

import android.view.View;

import butterknife.ButterKnife;

import org.lannerel.android.School.R;

public class PrimarySchoolCompareActivity$$ViewInjector<T extends org.lannerel.android.School.module.primary_school.PrimarySchoolCompareActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_app_title, "field 'tvAppTitle' and method 'onClick'");
    target.tvAppTitle = finder.castView(view, R.id.tv_app_title, "field 'tvAppTitle'");
    // The title view is both stored in a field and clickable, so it gets its listener right after
    // the field is assigned.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.mlv_school_compare, "field 'mlvSchoolCompare'");
    target.mlvSchoolCompare = finder.castView(view, R.id.mlv_school_compare, "field 'mlvSchoolCompare'");
    view = finder.findRequiredView(source, R.id.ll_school_compare_result, "field 'llSchoolCompareResult'");
    target.llSchoolCompareResult = finder.castView(view, R.id.ll_school_compare_result, "field 'llSchoolCompareResult'");
    // The back button is only wired to onClick and is never kept in a field, which is why reset
    // leaves it alone.
    view = finder.findRequiredView(source, R.id.iv_app_back, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override public void reset(T target) {
    target.tvAppTitle = null;
    target.mlvSchoolCompare = null;
    target.llSchoolCompareResult = null;
  }
}
