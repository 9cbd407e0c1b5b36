/*
 * Binds the order list and its pull-to-refresh container on ActivityOrderFragment from the
 * inflated view, and clears both again on reset.
 */
package org.lannerel.android.School.module.mine.fragment;

import android.view.View;

import butterknife.ButterKnife;

import harmy.library.view.pullview.two.PullToRefreshLayout;
import harmy.library.view.pullview.two.PullableListView;

import org.lannerel.android.School.R;

public class ActivityOrderFragment$$ViewInjector<T extends org.lannerel.android.School.module.mine.fragment.ActivityOrderFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name if the id is missing, so the layout must
    // contain both ids.
    view = finder.findRequiredView(source, R.id.xlv_order, "field 'xlvOrder'");
    target.xlvOrder = finder.castView(view, R.id.xlv_order, "field 'xlvOrder'");
    view = finder.findRequiredView(source, R.id.rel_order, "field 'relOrder'");
    target.relOrder = finder.castView(view, R.id.rel_order, "field 'relOrder'");
  }

  /**
   * Called through ButterKnife.reset in onDestroyView; the fragment's list callback tests relOrder
   * for null to spot a view that is already gone.
   */
  @Override public void reset(T target) {
    target.xlvOrder = null;
    target.relOrder = null;
  }
}
