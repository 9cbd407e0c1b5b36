/*
 * Binds four TextView fields of a SelfTestPapersActivity to views found by id in the given source.
 * It sends clicks on six views to the activity's onTabMethod, each through ButterKnife's
 * DebouncingOnClickListener. inject needs the layout to be set already so every required view can
 * be found, and reset clears the four fields again.
 */
package org.lannerel.android.School.module.self_test;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import org.lannerel.android.School.R;

/**
 * 试卷做题界面
 */
public class SelfTestPapersActivity$$ViewInjector<T extends SelfTestPapersActivity> implements ButterKnife.Injector<T> {
  /**
   * Each findRequiredView call carries a description naming the field or method bound to that id,
   * so a missing view produces an error that says which binding failed.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_app_title, "field 'tvAppTitle' and method 'onTabMethod'");
    target.tvAppTitle = finder.castView(view, R.id.tv_app_title, "field 'tvAppTitle'");
    // Each listener calls the same onTabMethod, which tells the views apart by id, so a new
    // clickable view only needs its own case there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onTabMethod(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_app_content, "field 'ivAppContent' and method 'onTabMethod'");
    target.ivAppContent = finder.castView(view, R.id.iv_app_content, "field 'ivAppContent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onTabMethod(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_Last, "field 'tvLast' and method 'onTabMethod'");
    target.tvLast = finder.castView(view, R.id.tv_Last, "field 'tvLast'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onTabMethod(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onTabMethod'");
    target.tvNext = finder.castView(view, R.id.tv_next, "field 'tvNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onTabMethod(p0);
      }
    });
    // The back and catalog views only get a click listener and no field.
    view = finder.findRequiredView(source, R.id.iv_app_back, "method 'onTabMethod'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onTabMethod(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_catalog, "method 'onTabMethod'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onTabMethod(p0);
      }
    });
  }

  /**
   * Only the four bound fields are cleared; the click listeners stay on the views.
   */
  @Override public void reset(T target) {
    target.tvAppTitle = null;
    target.ivAppContent = null;
    target.tvLast = null;
    target.tvNext = null;
  }
}
