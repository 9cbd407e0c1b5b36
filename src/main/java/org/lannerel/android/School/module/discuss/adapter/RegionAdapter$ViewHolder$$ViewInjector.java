/*
 * Binds the name, value, divider and item layout views of a RegionAdapter.ViewHolder from source,
 * and reset nulls them again. Each id goes through findRequiredView, which fails when the layout
 * lacks it, and then through castView to the field's type. viewLine is stored uncast as a plain
 * View.
 */
package org.lannerel.android.School.module.discuss.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import org.lannerel.android.School.R;

public class RegionAdapter$ViewHolder$$ViewInjector<T extends RegionAdapter.ViewHolder> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_value, "field 'tvValue'");
        target.tvValue = finder.castView(view, R.id.tv_value, "field 'tvValue'");
        view = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.viewLine = view;
        view = finder.findRequiredView(source, R.id.ll_discuss_choose_item, "field 'llDiscussChooseItem'");
        target.llDiscussChooseItem = finder.castView(view, R.id.ll_discuss_choose_item, "field 'llDiscussChooseItem'");
    }

    /**
     * Only the references held by target are cleared; the views themselves are left as they are.
     */
    @Override public void reset(T target) {
        target.tvName = null;
        target.tvValue = null;
        target.viewLine = null;
        target.llDiscussChooseItem = null;
    }
}
