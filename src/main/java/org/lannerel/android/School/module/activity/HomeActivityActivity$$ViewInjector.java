/*
 * Binds the screen's title text, activity list and pull-to-refresh layout to the target's fields,
 * and sends clicks on the title and back icon to the target's onClick through debouncing
 * listeners. Each lookup is required, so inject fails if any of these ids is missing from the
 * layout. reset clears the three field references and leaves the click listeners attached.
 */
package org.lannerel.android.School.module.activity;

import android.view.View;

import butterknife.ButterKnife;

import org.lannerel.android.School.R;

public class HomeActivityActivity$$ViewInjector<T extends org.lannerel.android.School.module.activity.HomeActivityActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One lookup serves both the field binding and the click binding of the title view.
    view = finder.findRequiredView(source, R.id.tv_app_title, "field 'tvAppTitle' and method 'onClick'");
    target.tvAppTitle = finder.castView(view, R.id.tv_app_title, "field 'tvAppTitle'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.xlv_activity, "field 'xlvActivity'");
    target.xlvActivity = finder.castView(view, R.id.xlv_activity, "field 'xlvActivity'");
    view = finder.findRequiredView(source, R.id.rel_activity, "field 'relActivity'");
    target.relActivity = finder.castView(view, R.id.rel_activity, "field 'relActivity'");
    // The back icon is bound only for clicks, so it has no field and reset has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.iv_app_back, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override public void reset(T target) {
    target.tvAppTitle = null;
    target.xlvActivity = null;
    target.relActivity = null;
  }
}
