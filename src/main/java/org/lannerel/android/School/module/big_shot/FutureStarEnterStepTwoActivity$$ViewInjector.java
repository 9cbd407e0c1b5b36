/*
 * Binds the fourteen view fields of FutureStarEnterStepTwoActivity to their layout views and sends
 * every clickable one to the activity's single onClick(View) method. inject looks up each view by
 * id in the given source, casts it into the matching field and, for views that take clicks,
 * attaches a listener that forwards the clicked view. reset sets the same fields back to null, so
 * inject must run before the activity touches them. reset clears exactly what inject stored.
 */
package org.lannerel.android.School.module.big_shot;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import org.lannerel.android.School.R;

public class FutureStarEnterStepTwoActivity$$ViewInjector<T extends org.lannerel.android.School.module.big_shot.FutureStarEnterStepTwoActivity> implements ButterKnife.Injector<T> {
  /**
   * Each lookup is required, so a layout missing any of these ids makes inject fail with the
   * quoted description rather than leave a null field. Eight views, the back icon among them, get
   * listeners. All of them call the same target.onClick, which tells them apart by view id.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The same View reference is used for both the field cast and the listener, so the listener is
    // set on exactly the view that was stored.
    view = finder.findRequiredView(source, R.id.tv_app_title, "field 'tvAppTitle' and method 'onClick'");
    target.tvAppTitle = finder.castView(view, R.id.tv_app_title, "field 'tvAppTitle'");
    // DebouncingOnClickListener turns a click into doClick and drops quick repeat clicks, so a
    // double tap on a button such as submit runs onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_future_enter_parent_type, "field 'tvFutureEnterParentType' and method 'onClick'");
    target.tvFutureEnterParentType = finder.castView(view, R.id.tv_future_enter_parent_type, "field 'tvFutureEnterParentType'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_future_enter_child_type, "field 'tvFutureEnterChildType' and method 'onClick'");
    target.tvFutureEnterChildType = finder.castView(view, R.id.tv_future_enter_child_type, "field 'tvFutureEnterChildType'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // Containers and display-only views get a field but no listener. These are this layout, the
    // number text, the name field, the grid, the check box and the notice text.
    view = finder.findRequiredView(source, R.id.ll_future_enter_child_type, "field 'llFutureEnterChildType'");
    target.llFutureEnterChildType = finder.castView(view, R.id.ll_future_enter_child_type, "field 'llFutureEnterChildType'");
    view = finder.findRequiredView(source, R.id.iv_future_enter_info_number_minus, "field 'ivFutureEnterInfoNumberMinus' and method 'onClick'");
    target.ivFutureEnterInfoNumberMinus = finder.castView(view, R.id.iv_future_enter_info_number_minus, "field 'ivFutureEnterInfoNumberMinus'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_future_enter_info_number, "field 'tvFutureEnterInfoNumber'");
    target.tvFutureEnterInfoNumber = finder.castView(view, R.id.tv_future_enter_info_number, "field 'tvFutureEnterInfoNumber'");
    view = finder.findRequiredView(source, R.id.iv_future_enter_info_number_plus, "field 'ivFutureEnterInfoNumberPlus' and method 'onClick'");
    target.ivFutureEnterInfoNumberPlus = finder.castView(view, R.id.iv_future_enter_info_number_plus, "field 'ivFutureEnterInfoNumberPlus'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_future_enter_info_number, "field 'llFutureEnterInfoNumber'");
    target.llFutureEnterInfoNumber = finder.castView(view, R.id.ll_future_enter_info_number, "field 'llFutureEnterInfoNumber'");
    view = finder.findRequiredView(source, R.id.et_future_enter_info_name, "field 'etFutureEnterInfoName'");
    target.etFutureEnterInfoName = finder.castView(view, R.id.et_future_enter_info_name, "field 'etFutureEnterInfoName'");
    view = finder.findRequiredView(source, R.id.ll_future_enter_work_upload, "field 'llFutureEnterWorkUpload' and method 'onClick'");
    target.llFutureEnterWorkUpload = finder.castView(view, R.id.ll_future_enter_work_upload, "field 'llFutureEnterWorkUpload'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.gv_big_shot_enter_file, "field 'gvBigShotEnterFile'");
    target.gvBigShotEnterFile = finder.castView(view, R.id.gv_big_shot_enter_file, "field 'gvBigShotEnterFile'");
    view = finder.findRequiredView(source, R.id.cb_future_enter_know, "field 'cbFutureEnterKnow'");
    target.cbFutureEnterKnow = finder.castView(view, R.id.cb_future_enter_know, "field 'cbFutureEnterKnow'");
    view = finder.findRequiredView(source, R.id.tv_future_enter_know, "field 'tvFutureEnterKnow'");
    target.tvFutureEnterKnow = finder.castView(view, R.id.tv_future_enter_know, "field 'tvFutureEnterKnow'");
    view = finder.findRequiredView(source, R.id.tv_future_enter_submit, "field 'tvFutureEnterSubmit' and method 'onClick'");
    target.tvFutureEnterSubmit = finder.castView(view, R.id.tv_future_enter_submit, "field 'tvFutureEnterSubmit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The back icon gets a listener but no field, so reset has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.iv_app_back, "method 'onClick'");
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
   * Nulls exactly the fields inject assigned; the listeners stay on the views themselves. After
   * this call the activity must not read these fields until inject runs again.
   */
  @Override public void reset(T target) {
    target.tvAppTitle = null;
    target.tvFutureEnterParentType = null;
    target.tvFutureEnterChildType = null;
    target.llFutureEnterChildType = null;
    target.ivFutureEnterInfoNumberMinus = null;
    target.tvFutureEnterInfoNumber = null;
    target.ivFutureEnterInfoNumberPlus = null;
    target.llFutureEnterInfoNumber = null;
    target.etFutureEnterInfoName = null;
    target.llFutureEnterWorkUpload = null;
    target.gvBigShotEnterFile = null;
    target.cbFutureEnterKnow = null;
    target.tvFutureEnterKnow = null;
    target.tvFutureEnterSubmit = null;
  }
}
