/*
 * Binds the views of the order screen's layout to MyOrderActivity's fields and sends clicks on six
 * of them to its onTabMethod. inject looks each id up in source through finder, casts it into the
 * matching field, and wraps clicks in a debouncing listener that calls target.onTabMethod with the
 * clicked view. reset clears every field that inject filled, so the activity stops holding those
 * views. inject needs a source whose layout already contains all these ids, because each lookup is
 * required.
 */
package org.lannerel.android.School.module.mine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import org.lannerel.android.School.R;

/**
 * The bound on T lets the same injector fill MyOrderActivity or any subclass of it.
 */
public class MyOrderActivity$$ViewInjector<T extends org.lannerel.android.School.module.mine.MyOrderActivity> implements ButterKnife.Injector<T> {
  /**
   * The text passed with each lookup names the field or method that needs the view; ButterKnife
   * puts it in the error it raises when the id is not found or the cast fails.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_order_title, "field 'tvOrderTitle' and method 'onTabMethod'");
    target.tvOrderTitle = finder.castView(view, R.id.tv_order_title, "field 'tvOrderTitle'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap reaches onTabMethod
    // once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // Every bound view shares this one handler, which tells them apart by view.getId().
          target.onTabMethod(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.imgTop_left, "field 'imgTop_left'");
    target.imgTop_left = finder.castView(view, R.id.imgTop_left, "field 'imgTop_left'");
    view = finder.findRequiredView(source, R.id.txtTop_left, "field 'txtTop_left'");
    target.txtTop_left = finder.castView(view, R.id.txtTop_left, "field 'txtTop_left'");
    view = finder.findRequiredView(source, R.id.ReyTop_left, "field 'ReyTopLeft' and method 'onTabMethod'");
    target.ReyTopLeft = finder.castView(view, R.id.ReyTop_left, "field 'ReyTopLeft'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onTabMethod(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.imgTop_center, "field 'imgTop_center'");
    target.imgTop_center = finder.castView(view, R.id.imgTop_center, "field 'imgTop_center'");
    view = finder.findRequiredView(source, R.id.txtTop_center, "field 'txtTop_center'");
    target.txtTop_center = finder.castView(view, R.id.txtTop_center, "field 'txtTop_center'");
    view = finder.findRequiredView(source, R.id.ReyTop_center, "field 'ReyTopCenter' and method 'onTabMethod'");
    target.ReyTopCenter = finder.castView(view, R.id.ReyTop_center, "field 'ReyTopCenter'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onTabMethod(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.imgTop_right, "field 'imgTop_right'");
    target.imgTop_right = finder.castView(view, R.id.imgTop_right, "field 'imgTop_right'");
    view = finder.findRequiredView(source, R.id.txtTop_right, "field 'txtTop_right'");
    target.txtTop_right = finder.castView(view, R.id.txtTop_right, "field 'txtTop_right'");
    view = finder.findRequiredView(source, R.id.ReyTop_right, "field 'ReyTopRight' and method 'onTabMethod'");
    target.ReyTopRight = finder.castView(view, R.id.ReyTop_right, "field 'ReyTopRight'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onTabMethod(p0);
        }
      });
    // lineAllSelect gets a field but no click listener.
    view = finder.findRequiredView(source, R.id.line_All_select, "field 'lineAllSelect'");
    target.lineAllSelect = finder.castView(view, R.id.line_All_select, "field 'lineAllSelect'");
    view = finder.findRequiredView(source, R.id.txtTitleHintPhone, "field 'txtTitleHintPhone' and method 'onTabMethod'");
    target.txtTitleHintPhone = finder.castView(view, R.id.txtTitleHintPhone, "field 'txtTitleHintPhone'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onTabMethod(p0);
        }
      });
    // content is the frame that MyOrderActivity places its fragments into.
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    // The back icon is bound only for its click and has no field, which is why reset has nothing
    // to clear for it.
    view = finder.findRequiredView(source, R.id.iv_order_back, "method 'onTabMethod'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onTabMethod(p0);
        }
      });
  }

  /**
   * Nulls the thirteen fields that inject set, in the same order.
   */
  @Override public void reset(T target) {
    target.tvOrderTitle = null;
    target.imgTop_left = null;
    target.txtTop_left = null;
    target.ReyTopLeft = null;
    target.imgTop_center = null;
    target.txtTop_center = null;
    target.ReyTopCenter = null;
    target.imgTop_right = null;
    target.txtTop_right = null;
    target.ReyTopRight = null;
    target.lineAllSelect = null;
    target.txtTitleHintPhone = null;
    target.content = null;
  }
}
