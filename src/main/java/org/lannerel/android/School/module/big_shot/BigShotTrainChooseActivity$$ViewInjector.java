/*
 * Binds the views of BigShotTrainChooseActivity after its layout is set. inject looks up each
 * required view in source and stores it in the matching field of target. Clicks on the title,
 * confirm and back views are routed to target.onClick(View). reset later clears the stored fields.
 */
package org.lannerel.android.School.module.big_shot;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alvitia.android.zillacore.libzilla.ui.SideBar;

import org.lannerel.android.School.R;

public class BigShotTrainChooseActivity$$ViewInjector<T extends BigShotTrainChooseActivity>
    implements ButterKnife.Injector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that names this description if the id is missing, so
    // every view looked up here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.tv_big_shot_train_app_title, "field 'tvBigShotTrainAppTitle' and method 'onClick'");
    target.tvBigShotTrainAppTitle = finder.castView(view, R.id.tv_big_shot_train_app_title, "field 'tvBigShotTrainAppTitle'");
    // ButterKnife's debouncing listener drops repeat clicks until the main loop re-enables it, so
    // a fast double tap reaches onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_big_shot_train_app_edit, "field 'tvBigShotTrainAppEdit' and method 'onClick'");
    target.tvBigShotTrainAppEdit = finder.castView(view, R.id.tv_big_shot_train_app_edit, "field 'tvBigShotTrainAppEdit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.lv_parent, "field 'lvParent'");
    target.lvParent = finder.castView(view, R.id.lv_parent, "field 'lvParent'");
    view = finder.findRequiredView(source, R.id.dialog, "field 'dialog'");
    target.dialog = finder.castView(view, R.id.dialog, "field 'dialog'");
    view = finder.findRequiredView(source, R.id.sidrbar, "field 'sideBar'");
    target.sideBar = finder.castView(view, R.id.sidrbar, "field 'sideBar'");
    // The back image gets only a click listener and no field, which is why reset has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.iv_big_shot_train_app_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clearing the fields drops the references to the views; the click listeners set in inject stay
   * attached to those views.
   */
  @Override public void reset(T target) {
    target.tvBigShotTrainAppTitle = null;
    target.tvBigShotTrainAppEdit = null;
    target.lvParent = null;
    target.dialog = null;
    target.sideBar = null;
  }
}
