/*
 * Binds the two views of an inflated order layout to a MyOrderLeftFragment. inject looks up the
 * list view and the pull-to-refresh container by id in the source and stores them in the
 * fragment's fields. reset clears both fields.
 */
package org.lannerel.android.School.module.mine.fragment;

import android.view.View;

import butterknife.ButterKnife;

import harmy.library.view.pullview.two.PullToRefreshLayout;
import harmy.library.view.pullview.two.PullableListView;

import org.lannerel.android.School.R;

public class MyOrderLeftFragment$$ViewInjector<T extends org.lannerel.android.School.module.mine.fragment.MyOrderLeftFragment> implements ButterKnife.Injector<T> {

    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description when the id is missing, so
        // injection stops instead of leaving the field null.
        view = finder.findRequiredView(source, R.id.xlv_order, "field 'xlvOrder'");
        target.xlvOrder = finder.castView(view, R.id.xlv_order, "field 'xlvOrder'");
        view = finder.findRequiredView(source, R.id.rel_order, "field 'relOrder'");
        target.relOrder = finder.castView(view, R.id.rel_order, "field 'relOrder'");
    }

    @Override public void reset(T target) {
        target.xlvOrder = null;
        target.relOrder = null;
    }
}
