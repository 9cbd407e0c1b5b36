/*
 * Wires the result screen's views to a SelfTestResultActivity. inject looks up each view by id in
 * source, stores it in the matching field and, for tappable views, attaches a listener that
 * forwards to the target's onTabMethod or onItemClick. reset clears the stored fields again. The
 * description string passed with each lookup names the field or method that ButterKnife reports
 * when the view is missing from the layout.
 */
package org.lannerel.android.School.module.self_test;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import org.lannerel.android.School.R;

/**
 * Injector for SelfTestResultActivity and its subclasses; T lets the same code fill any subtype's
 * inherited fields.
 */
public class SelfTestResultActivity$$ViewInjector<T extends SelfTestResultActivity> implements ButterKnife.Injector<T> {
  /**
   * The single local view is reused for every lookup, so each field assignment and listener
   * attachment must stay directly after its own findRequiredView call.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_app_title, "field 'tvAppTitle' and method 'onTabMethod'");
    target.tvAppTitle = finder.castView(view, R.id.tv_app_title, "field 'tvAppTitle'");
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, so one view
    // can serve as both a field and a click source without double dispatch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onTabMethod(p0);
      }
    });
    // The history entry is bound both as a field and as an onTabMethod source; onTabMethod tells
    // the sources apart by view id.
    view = finder.findRequiredView(source, R.id.iv_app_content, "field 'ivAppContent' and method 'onTabMethod'");
    target.ivAppContent = finder.castView(view, R.id.iv_app_content, "field 'ivAppContent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onTabMethod(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_result_score, "field 'tvResultScore'");
    target.tvResultScore = finder.castView(view, R.id.tv_result_score, "field 'tvResultScore'");
    view = finder.findRequiredView(source, R.id.tv_result_text, "field 'tvResultText'");
    target.tvResultText = finder.castView(view, R.id.tv_result_text, "field 'tvResultText'");
    view = finder.findRequiredView(source, R.id.tv_self_test_share, "field 'tvSelfTestShare' and method 'onTabMethod'");
    target.tvSelfTestShare = finder.castView(view, R.id.tv_self_test_share, "field 'tvSelfTestShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onTabMethod(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_self_test_do, "field 'tvSelfTestDo' and method 'onTabMethod'");
    target.tvSelfTestDo = finder.castView(view, R.id.tv_self_test_do, "field 'tvSelfTestDo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onTabMethod(p0);
      }
    });
    // findRequiredView returns a plain View, so the grid is cast to AdapterView to attach an item
    // listener whose four arguments pass straight through to the target.
    view = finder.findRequiredView(source, R.id.gv_self_result, "field 'gvSelfResult' and method 'onItemClick'");
    target.gvSelfResult = finder.castView(view, R.id.gv_self_result, "field 'gvSelfResult'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          target.onItemClick(p0, p1, p2, p3);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_selftest, "field 'llSelftest'");
    target.llSelftest = finder.castView(view, R.id.ll_selftest, "field 'llSelftest'");
    // The back button and the view-analysis button get listeners but no field, so reset has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.iv_app_back, "method 'onTabMethod'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onTabMethod(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_self_test_view, "method 'onTabMethod'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onTabMethod(p0);
      }
    });
  }

  /**
   * Only the eight fields are nulled; the click listeners stay attached to the views.
   */
  @Override public void reset(T target) {
    target.tvAppTitle = null;
    target.ivAppContent = null;
    target.tvResultScore = null;
    target.tvResultText = null;
    target.tvSelfTestShare = null;
    target.tvSelfTestDo = null;
    target.gvSelfResult = null;
    target.llSelftest = null;
  }
}
