/*
 * Binds the settings screen's bounce scroll view and title to the activity's fields, and sends
 * clicks on the title and back icon to more_onclick through debouncing listeners. reset nulls the
 * two bound fields.
 */
package org.lannerel.android.School.module.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alvitia.android.zillacore.libzilla.ui.BounceScrollView;

import org.lannerel.android.School.R;

public class MoreActivity$$ViewInjector<T extends MoreActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View)finder.findRequiredView(source, R.id.scrView, "field 'scrView'");
        target.scrView = finder.castView(view, R.id.scrView, "field 'scrView'");
        view = (View)finder.findRequiredView(source, R.id.tv_app_title, "field 'tvAppTitle' and method 'more_onclick'");
        target.tvAppTitle = finder.castView(view, R.id.tv_app_title, "field 'tvAppTitle'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.more_onclick(p0);
                }
            }
        );
        // The back icon is looked up only to receive a listener, so it has no field and reset does
        // not touch it.
        view = (View)finder.findRequiredView(source, R.id.iv_app_back, "method 'more_onclick'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.more_onclick(p0);
                }
            }
        );
    }

    @Override public void reset(T target) {
        target.scrView = null;
        target.tvAppTitle = null;
    }
}
