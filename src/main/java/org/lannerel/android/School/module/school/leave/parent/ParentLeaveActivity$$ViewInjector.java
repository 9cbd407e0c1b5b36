/*
 * Binds the views of ParentLeaveActivity by resource id onto its fields and sends clicks on the
 * title, the content view and the back view to its single onClick method, while reset clears the
 * bound fields again. Each lookup uses findRequiredView, which fails with the given description
 * when the id is absent, so the layout must contain all five ids.
 */
package org.lannerel.android.School.module.school.leave.parent;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import org.lannerel.android.School.R;

public class ParentLeaveActivity$$ViewInjector<T extends ParentLeaveActivity> implements ButterKnife.Injector<T> {

  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_app_title, "field 'tvAppTitle' and method 'onClick'");
    target.tvAppTitle = finder.castView(view, R.id.tv_app_title, "field 'tvAppTitle'");
    // Clicks go through a debouncing listener, which drops rapid repeat clicks before they reach
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_app_content, "field 'ivAppContent' and method 'onClick'");
    target.ivAppContent = finder.castView(view, R.id.iv_app_content, "field 'ivAppContent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mlv_leave, "field 'mlvLeave'");
    target.mlvLeave = finder.castView(view, R.id.mlv_leave, "field 'mlvLeave'");
    view = finder.findRequiredView(source, R.id.tv_parent_menu_leave_num, "field 'tvParentMenuLeaveNum'");
    target.tvParentMenuLeaveNum = finder.castView(view, R.id.tv_parent_menu_leave_num, "field 'tvParentMenuLeaveNum'");
    // The back view is looked up only to attach the click listener, and no field keeps it, which
    // is why reset does not touch it.
    view = finder.findRequiredView(source, R.id.iv_app_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls the four fields set in inject, so the activity no longer holds those views.
   */
  public void reset(T target) {
    target.tvAppTitle = null;
    target.ivAppContent = null;
    target.mlvLeave = null;
    target.tvParentMenuLeaveNum = null;
  }
}
