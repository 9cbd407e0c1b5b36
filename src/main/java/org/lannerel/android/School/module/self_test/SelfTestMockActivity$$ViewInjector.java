/*
 * Wires a SelfTestMockActivity to its layout: inject looks up each required view in source by id,
 * casts the five field views to their declared widget types and stores them on the target, and
 * attaches a DebouncingOnClickListener to eleven views that forwards every click to
 * target.onTabMethod. Because the back arrow, the title and the nine answer buttons all share
 * onTabMethod, that method must tell them apart by view id. reset nulls the five view fields; the
 * click listeners stay on the views.
 */
package org.lannerel.android.School.module.self_test;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import org.lannerel.android.School.R;

/**
 * The type bound lets inject and reset write the activity's package-private view fields directly,
 * since both classes share a package.
 */
public class SelfTestMockActivity$$ViewInjector<T extends org.lannerel.android.School.module.self_test.SelfTestMockActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so the layout must
    // contain every id bound here; the title is both a field and a click target, so one lookup
    // serves both.
    view = finder.findRequiredView(source, R.id.tv_app_title, "field 'tvAppTitle' and method 'onTabMethod'");
    target.tvAppTitle = (TextView) finder.castView(view, R.id.tv_app_title, "field 'tvAppTitle'");
    // ButterKnife's debouncing listener ignores a second click that lands before the first has
    // been handled and re-enabled on the main thread, which matters on answer buttons where each
    // accepted click moves to the next question.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onTabMethod(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_test_time, "field 'tvTestTime'");
    target.tvTestTime = (TextView) finder.castView(view, R.id.tv_test_time, "field 'tvTestTime'");
    view = finder.findRequiredView(source, R.id.tv_test_number, "field 'tvTestNumber'");
    target.tvTestNumber = (TextView) finder.castView(view, R.id.tv_test_number, "field 'tvTestNumber'");
    view = finder.findRequiredView(source, R.id.iv_clock, "field 'ivClock'");
    target.ivClock = (ImageView) finder.castView(view, R.id.iv_clock, "field 'ivClock'");
    view = finder.findRequiredView(source, R.id.ll_answer, "field 'llAnswer'");
    target.llAnswer = (LinearLayout) finder.castView(view, R.id.ll_answer, "field 'llAnswer'");
    // The back arrow and answer buttons 1 to 9 are click targets only; the activity keeps no
    // fields for them.
    view = finder.findRequiredView(source, R.id.iv_app_back, "method 'onTabMethod'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onTabMethod(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_answer1, "method 'onTabMethod'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onTabMethod(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_answer2, "method 'onTabMethod'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onTabMethod(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_answer3, "method 'onTabMethod'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onTabMethod(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_answer4, "method 'onTabMethod'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onTabMethod(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_answer5, "method 'onTabMethod'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onTabMethod(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_answer6, "method 'onTabMethod'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onTabMethod(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_answer7, "method 'onTabMethod'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onTabMethod(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_answer8, "method 'onTabMethod'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onTabMethod(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_answer9, "method 'onTabMethod'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onTabMethod(p0);
      }
    });
  }

  /**
   * Clears only what inject assigned to fields; the listeners still hold the target until the
   * views themselves go away.
   */
  @Override public void reset(T target) {
    target.tvAppTitle = null;
    target.tvTestTime = null;
    target.tvTestNumber = null;
    target.ivClock = null;
    target.llAnswer = null;
  }
}
