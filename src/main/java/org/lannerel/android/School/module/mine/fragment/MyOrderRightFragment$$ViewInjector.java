/*
 * Binds the two views of MyOrderRightFragment for ButterKnife. inject looks up the list and the
 * pull-to-refresh layout by id in the source and casts them into the fragment's fields, and reset
 * clears both fields.
 */
package org.lannerel.android.School.module.mine.fragment;

import android.view.View;

import butterknife.ButterKnife;

import harmy.library.view.pullview.two.PullToRefreshLayout;
import harmy.library.view.pullview.two.PullableListView;

import org.lannerel.android.School.R;

public class MyOrderRightFragment$$ViewInjector<T extends MyOrderRightFragment> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws with the quoted field name if the layout lacks this id, so the
        // inflated layout must contain both xlv_order and rel_order.
        view = finder.findRequiredView(source, R.id.xlv_order, "field 'xlvOrder'");
        target.xlvOrder = finder.castView(view, R.id.xlv_order, "field 'xlvOrder'");
        view = finder.findRequiredView(source, R.id.rel_order, "field 'relOrder'");
        target.relOrder = finder.castView(view, R.id.rel_order, "field 'relOrder'");
    }

    @Override
    public void reset(T target) {
        // Nulling these is what lets the fragment's late network callbacks notice the view is
        // gone.
        target.xlvOrder = null;
        target.relOrder = null;
    }
}
