/*
 * Binds the activity's views and click handlers after its layout is set. inject looks up each
 * required view by id and casts it into the matching field on the target. Clickable views get
 * debouncing listeners that forward the tapped view to the target's onClick, and reset clears the
 * stored fields again. If a required id is absent, the finder reports an error using the quoted
 * text that names the field or method.
 */
package org.lannerel.android.School.module.big_shot.FutureStar;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import harmy.library.view.pullview.two.PullToRefreshLayout;
import harmy.library.view.pullview.two.PullableGridView;

import org.lannerel.android.School.R;

public class FutureStarWorksListActivity$$ViewInjector<T extends org.lannerel.android.School.module.big_shot.FutureStar.FutureStarWorksListActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The title is both stored and clickable, so its description names the field and the method
    // for any lookup error.
    view = finder.findRequiredView(source, R.id.tv_app_title, "field 'tvAppTitle' and method 'onClick'");
    target.tvAppTitle = finder.castView(view, R.id.tv_app_title, "field 'tvAppTitle'");
    // DebouncingOnClickListener collapses taps that arrive in quick succession into one doClick
    // call, so onClick is not run twice for a double tap.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_big_shot_history_work_type, "field 'tvBigShotHistoryWorkType' and method 'onClick'");
    target.tvBigShotHistoryWorkType = finder.castView(view, R.id.tv_big_shot_history_work_type, "field 'tvBigShotHistoryWorkType'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_big_shot_history_work_smart, "field 'tvBigShotHistoryWorkSmart' and method 'onClick'");
    target.tvBigShotHistoryWorkSmart = finder.castView(view, R.id.tv_big_shot_history_work_smart, "field 'tvBigShotHistoryWorkSmart'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // From here to the search icon, views are stored only; their listeners, if any, are set by the
    // activity itself.
    view = finder.findRequiredView(source, R.id.ll_big_shot_history_choose, "field 'llBigShotHistoryChoose'");
    target.llBigShotHistoryChoose = finder.castView(view, R.id.ll_big_shot_history_choose, "field 'llBigShotHistoryChoose'");
    view = finder.findRequiredView(source, R.id.plv_big_shot_history, "field 'plvBigShotHistory'");
    target.plvBigShotHistory = finder.castView(view, R.id.plv_big_shot_history, "field 'plvBigShotHistory'");
    view = finder.findRequiredView(source, R.id.prl_big_shot_history, "field 'prlBigShotHistory'");
    target.prlBigShotHistory = finder.castView(view, R.id.prl_big_shot_history, "field 'prlBigShotHistory'");
    view = finder.findRequiredView(source, R.id.et_train_search, "field 'etTrainSearch'");
    target.etTrainSearch = finder.castView(view, R.id.et_train_search, "field 'etTrainSearch'");
    view = finder.findRequiredView(source, R.id.im_train_search, "field 'imTrainSearch'");
    target.imTrainSearch = finder.castView(view, R.id.im_train_search, "field 'imTrainSearch'");
    // The back icon has a listener but no field, so it is looked up and never cast or stored.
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
   * Nulls exactly the eight fields that inject assigned; the listeners stay attached to their
   * views.
   */
  @Override public void reset(T target) {
    target.tvAppTitle = null;
    target.tvBigShotHistoryWorkType = null;
    target.tvBigShotHistoryWorkSmart = null;
    target.llBigShotHistoryChoose = null;
    target.plvBigShotHistory = null;
    target.prlBigShotHistory = null;
    target.etTrainSearch = null;
    target.imTrainSearch = null;
  }
}
