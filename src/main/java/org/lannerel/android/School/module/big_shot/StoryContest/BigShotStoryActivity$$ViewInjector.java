/*
 * Binds the views of the contest-entry list screen to BigShotStoryActivity's fields and sends
 * clicks on five of them to its onTabMethod. inject looks up each view by id in source, casts it
 * into the matching field and, for clickable views, attaches a listener that passes the clicked
 * view on. reset undoes only the field assignments. One local view variable is reused for every
 * lookup, so each listener has to be attached right after its own lookup and before the next one.
 */
package org.lannerel.android.School.module.big_shot.StoryContest;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import harmy.library.view.pullview.two.PullToRefreshLayout;
import harmy.library.view.pullview.two.PullableGridView;

import org.lannerel.android.School.R;

/**
 * The type bound lets inject and reset write the activity's package-private fields and call
 * onTabMethod directly, since both classes share a package.
 */
public class BigShotStoryActivity$$ViewInjector<T extends org.lannerel.android.School.module.big_shot.StoryContest.BigShotStoryActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is not in the layout, and this description names the
    // field and method that needed it, so the error shows which binding broke.
    view = finder.findRequiredView(source, R.id.tv_big_shot_list_app_title, "field 'tvBigShotListAppTitle' and method 'onTabMethod'");
    target.tvBigShotListAppTitle = finder.castView(view, R.id.tv_big_shot_list_app_title, "field 'tvBigShotListAppTitle'");
    // The debouncing listener drops clicks that arrive while an earlier click is still being
    // handled, so a quick double tap reaches onTabMethod once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onTabMethod(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_big_shot_list_search, "field 'etBigShotListSearch'");
    target.etBigShotListSearch = finder.castView(view, R.id.et_big_shot_list_search, "field 'etBigShotListSearch'");
    view = finder.findRequiredView(source, R.id.plv_big_shot, "field 'plvBigShot'");
    target.plvBigShot = finder.castView(view, R.id.plv_big_shot, "field 'plvBigShot'");
    view = finder.findRequiredView(source, R.id.prl_big_shot, "field 'prlBigShot'");
    target.prlBigShot = finder.castView(view, R.id.prl_big_shot, "field 'prlBigShot'");
    view = finder.findRequiredView(source, R.id.tv_this_big_shot_result, "field 'tvThisBigShotResult'");
    target.tvThisBigShotResult = finder.castView(view, R.id.tv_this_big_shot_result, "field 'tvThisBigShotResult'");
    // The edit label is both stored and clickable. onTabMethod tells it apart from the title by
    // its id.
    view = finder.findRequiredView(source, R.id.tv_big_shot_list_app_edit, "field 'tvBigShotListAppEdit' and method 'onTabMethod'");
    target.tvBigShotListAppEdit = finder.castView(view, R.id.tv_big_shot_list_app_edit, "field 'tvBigShotListAppEdit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onTabMethod(p0);
      }
    });
    // The back icon, search area and past button are bound only for clicks, and no field keeps
    // them.
    view = finder.findRequiredView(source, R.id.iv_big_shot_list_app_back, "method 'onTabMethod'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onTabMethod(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_big_shot_list_search, "method 'onTabMethod'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onTabMethod(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_past, "method 'onTabMethod'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onTabMethod(p0);
      }
    });
  }

  /**
   * Only the six stored fields are cleared. The click listeners stay on the views.
   */
  @Override public void reset(T target) {
    target.tvBigShotListAppTitle = null;
    target.etBigShotListSearch = null;
    target.plvBigShot = null;
    target.prlBigShot = null;
    target.tvThisBigShotResult = null;
    target.tvBigShotListAppEdit = null;
  }
}
