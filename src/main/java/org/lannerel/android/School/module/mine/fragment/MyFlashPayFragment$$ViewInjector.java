/*
 * Binds the record list and its pull-to-refresh container on MyFlashPayFragment from the inflated
 * view, and nulls both on reset.
 */
package org.lannerel.android.School.module.mine.fragment;

import android.view.View;

import butterknife.ButterKnife;

import harmy.library.view.pullview.two.PullToRefreshLayout;
import harmy.library.view.pullview.two.PullableListView;

import org.lannerel.android.School.R;

public class MyFlashPayFragment$$ViewInjector<T extends org.lannerel.android.School.module.mine.fragment.MyFlashPayFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The ids are the same as in the ticket-order injector, because both fragments inflate
    // fragment_myorder; a missing id fails here with the quoted field name.
    view = finder.findRequiredView(source, R.id.xlv_order, "field 'xlvOrder'");
    target.xlvOrder = finder.castView(view, R.id.xlv_order, "field 'xlvOrder'");
    view = finder.findRequiredView(source, R.id.rel_order, "field 'relOrder'");
    target.relOrder = finder.castView(view, R.id.rel_order, "field 'relOrder'");
  }

  /**
   * Drops the view references so the fragment no longer holds them.
   */
  @Override public void reset(T target) {
    target.xlvOrder = null;
    target.relOrder = null;
  }
}
