/*
 * Binds the list screen's views to its fields and sends their clicks to its onClick handler.
 * inject looks up each view by id in source, casts it into the matching field of target, and
 * attaches a debouncing click listener to the five clickable views. reset later nulls the eight
 * field references. inject must run after the layout is set, because every lookup is required and
 * fails if the view is absent.
 */
package org.lannerel.android.School.module.big_shot;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.main.view.MyGridView;

public class BigShotListActivity$$ViewInjector<T extends BigShotListActivity> implements ButterKnife.Injector<T> {
  /**
   * The description passed with each lookup names the field or method that needed the view.
   * ButterKnife puts it into the error it throws when the id is not found in source.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_big_shot_list_app_title, "field 'tvBigShotListAppTitle' and method 'onClick'");
    target.tvBigShotListAppTitle = finder.castView(view, R.id.tv_big_shot_list_app_title, "field 'tvBigShotListAppTitle'");
    // DebouncingOnClickListener ignores further clicks on bound views until the main thread
    // re-enables them, so a fast double tap calls target.onClick once. That method then tells the
    // views apart by id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_big_shot_list_app_edit, "field 'tvBigShotListAppEdit' and method 'onClick'");
    target.tvBigShotListAppEdit = finder.castView(view, R.id.tv_big_shot_list_app_edit, "field 'tvBigShotListAppEdit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The search box, both grids and the history block are bound as fields only. No listener is
    // set on them here; the activity wires the grid item clicks itself.
    view = finder.findRequiredView(source, R.id.et_big_shot_list_search, "field 'etBigShotListSearch'");
    target.etBigShotListSearch = finder.castView(view, R.id.et_big_shot_list_search, "field 'etBigShotListSearch'");
    view = finder.findRequiredView(source, R.id.ll_big_shot_list_search, "field 'llBigShotListSearch' and method 'onClick'");
    target.llBigShotListSearch = finder.castView(view, R.id.ll_big_shot_list_search, "field 'llBigShotListSearch'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.mgv_big_shot_list, "field 'mgvBigShotList'");
    target.mgvBigShotList = finder.castView(view, R.id.mgv_big_shot_list, "field 'mgvBigShotList'");
    view = finder.findRequiredView(source, R.id.mgv_big_shot_list_history, "field 'mgvBigShotListHistory'");
    target.mgvBigShotListHistory = finder.castView(view, R.id.mgv_big_shot_list_history, "field 'mgvBigShotListHistory'");
    view = finder.findRequiredView(source, R.id.ll_big_shot_list_history, "field 'llBigShotListHistory'");
    target.llBigShotListHistory = finder.castView(view, R.id.ll_big_shot_list_history, "field 'llBigShotListHistory'");
    view = finder.findRequiredView(source, R.id.tv_this_big_shot_result, "field 'tvThisBigShotResult'");
    target.tvThisBigShotResult = finder.castView(view, R.id.tv_this_big_shot_result, "field 'tvThisBigShotResult'");
    // The back icon and the more-history link get click handlers but no field, so reset has
    // nothing of theirs to clear.
    view = finder.findRequiredView(source, R.id.iv_big_shot_list_app_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_big_shot_list_history_more, "method 'onClick'");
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
   * Clears only the eight fields assigned in inject. The click listeners stay attached to the
   * views themselves.
   */
  @Override public void reset(T target) {
    target.tvBigShotListAppTitle = null;
    target.tvBigShotListAppEdit = null;
    target.etBigShotListSearch = null;
    target.llBigShotListSearch = null;
    target.mgvBigShotList = null;
    target.mgvBigShotListHistory = null;
    target.llBigShotListHistory = null;
    target.tvThisBigShotResult = null;
  }
}
