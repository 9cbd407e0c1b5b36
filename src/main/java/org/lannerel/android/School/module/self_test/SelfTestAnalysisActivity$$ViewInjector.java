package org.lannerel.android.School.module.self_test;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import org.lannerel.android.School.R;

/**
 * Binds SelfTestAnalysisActivity's views and click handlers by id. Each id must exist in
 * activity_self_test_analysis, since findRequiredView fails on a missing one.
 */
public class SelfTestAnalysisActivity$$ViewInjector<T extends org.lannerel.android.School.module.self_test.SelfTestAnalysisActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The title doubles as a close button, so it is bound as a field and also sent to onTabMethod.
    view = finder.findRequiredView(source, R.id.tv_analysis_title, "field 'tvAnalysisTitle' and method 'onTabMethod'");
    target.tvAnalysisTitle = finder.castView(view, R.id.tv_analysis_title, "field 'tvAnalysisTitle'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onTabMethod(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.fl_analysis, "field 'flAnalysis'");
    target.flAnalysis = finder.castView(view, R.id.fl_analysis, "field 'flAnalysis'");
    // Prev, catalog and next are bound as fields so setLastOrNext can colour and enable them, and
    // each click is sent to onTabMethod.
    view = finder.findRequiredView(source, R.id.tv_Last, "field 'tvLast' and method 'onTabMethod'");
    target.tvLast = finder.castView(view, R.id.tv_Last, "field 'tvLast'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onTabMethod(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_catalog, "field 'tvCatalog' and method 'onTabMethod'");
    target.tvCatalog = finder.castView(view, R.id.tv_catalog, "field 'tvCatalog'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onTabMethod(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onTabMethod'");
    target.tvNext = finder.castView(view, R.id.tv_next, "field 'tvNext'");
    // Debouncing drops a second quick tap on next or prev, which keeps one tap from moving index
    // by two.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onTabMethod(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_analysis_type, "field 'llAnalysisType'");
    target.llAnalysisType = finder.castView(view, R.id.ll_analysis_type, "field 'llAnalysisType'");
    // The "all" button is a field because the activity checks it from code. The "wrong" button
    // further down only has a click handler.
    view = finder.findRequiredView(source, R.id.rb_analysis_all, "field 'rbAnalysisAll' and method 'onTabMethod'");
    target.rbAnalysisAll = finder.castView(view, R.id.rb_analysis_all, "field 'rbAnalysisAll'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onTabMethod(p0);
        }
      });
    // Back and edit have no fields, only click handlers, so onTabMethod tells them apart by view
    // id.
    view = finder.findRequiredView(source, R.id.iv_analysis_back, "method 'onTabMethod'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onTabMethod(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_analysis_edit, "method 'onTabMethod'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onTabMethod(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rb_analysis_wrong, "method 'onTabMethod'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onTabMethod(p0);
        }
      });
  }

  /**
   * Clears only the bound fields. The views' click listeners are left in place.
   */
  @Override public void reset(T target) {
    target.tvAnalysisTitle = null;
    target.flAnalysis = null;
    target.tvLast = null;
    target.tvCatalog = null;
    target.tvNext = null;
    target.llAnalysisType = null;
    target.rbAnalysisAll = null;
  }
}
