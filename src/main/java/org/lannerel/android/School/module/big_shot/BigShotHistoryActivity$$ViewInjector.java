/*
 * Binds the history screen's views and click handlers onto a BigShotHistoryActivity. inject looks
 * up each view by ID in the source, casts it to its field type and stores it on the target. Four
 * views (title, back icon, category and sorting labels) send their clicks to target.onClick. reset
 * clears the six stored view fields, so inject must have run before the activity reads them.
 */
package org.lannerel.android.School.module.big_shot;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import harmy.library.view.pullview.two.PullToRefreshLayout;
import harmy.library.view.pullview.two.PullableGridView;

import org.lannerel.android.School.R;

public class BigShotHistoryActivity$$ViewInjector<T extends org.lannerel.android.School.module.big_shot.BigShotHistoryActivity> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView throws if the ID is missing from the layout, and the description string names
   * the field or method in that error.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_app_title, "field 'tvAppTitle' and method 'onClick'");
    target.tvAppTitle = (TextView) finder.castView(view, R.id.tv_app_title, "field 'tvAppTitle'");
    // DebouncingOnClickListener drops rapid repeat taps, so one tap does not open a popup or
    // finish the screen twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_big_shot_history_work_type, "field 'tvBigShotHistoryWorkType' and method 'onClick'");
    target.tvBigShotHistoryWorkType = (TextView) finder.castView(view, R.id.tv_big_shot_history_work_type, "field 'tvBigShotHistoryWorkType'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_big_shot_history_work_smart, "field 'tvBigShotHistoryWorkSmart' and method 'onClick'");
    target.tvBigShotHistoryWorkSmart = (TextView) finder.castView(view, R.id.tv_big_shot_history_work_smart, "field 'tvBigShotHistoryWorkSmart'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // These three views are only stored on the target and get no click listener.
    view = finder.findRequiredView(source, R.id.ll_big_shot_history_choose, "field 'llBigShotHistoryChoose'");
    target.llBigShotHistoryChoose = (LinearLayout) finder.castView(view, R.id.ll_big_shot_history_choose, "field 'llBigShotHistoryChoose'");
    view = finder.findRequiredView(source, R.id.plv_big_shot_history, "field 'plvBigShotHistory'");
    target.plvBigShotHistory = (PullableGridView) finder.castView(view, R.id.plv_big_shot_history, "field 'plvBigShotHistory'");
    view = finder.findRequiredView(source, R.id.prl_big_shot_history, "field 'prlBigShotHistory'");
    target.prlBigShotHistory = (PullToRefreshLayout) finder.castView(view, R.id.prl_big_shot_history, "field 'prlBigShotHistory'");
    // The back icon is not kept in a field; only its click listener is attached, so reset has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.iv_app_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the field references are nulled; the listeners already set on the views stay in place.
   */
  @Override public void reset(T target) {
    target.tvAppTitle = null;
    target.tvBigShotHistoryWorkType = null;
    target.tvBigShotHistoryWorkSmart = null;
    target.llBigShotHistoryChoose = null;
    target.plvBigShotHistory = null;
    target.prlBigShotHistory = null;
  }
}
