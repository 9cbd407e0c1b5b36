/*
 * Binds the views of a CommonWealAcMoreActivity to its fields and later clears them. inject looks
 * up each view by id in source through the ButterKnife finder, casts it to the field's type and
 * stores it on the target. The back image and the title text also get a click listener that
 * forwards to target.onClick, so tapping either reaches the activity's handler. reset nulls the
 * same five fields so the activity stops holding the views.
 */
package org.lannerel.android.School.module.commonweal.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import org.lannerel.android.School.R;

public class CommonWealAcMoreActivity$$ViewInjector<T extends org.lannerel.android.School.module.commonweal.activity.CommonWealAcMoreActivity> implements ButterKnife.Injector<T> {
    /**
     * findRequiredView throws when the id is absent from source, and the description string names
     * the field and method in that error, so a layout that lacks any of these ids fails here.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.iv_app_back, "field 'ivAppBack' and method 'onClick'");
        target.ivAppBack = (ImageView) finder.castView(view, R.id.iv_app_back, "field 'ivAppBack'");
        // The debouncing listener ignores a click that arrives while an earlier click is still
        // being handled, so a double tap calls onClick once.
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(
                    android.view.View p0
                ) {
                    target.onClick(
                        p0
                    );
                }
            });
        view = (View) finder.findRequiredView(source, R.id.tv_app_title, "field 'tvAppTitle' and method 'onClick'");
        target.tvAppTitle = (TextView) finder.castView(view, R.id.tv_app_title, "field 'tvAppTitle'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(
                    android.view.View p0
                ) {
                    target.onClick(
                        p0
                    );
                }
            });
        // From here on the views are bound as fields only and get no listener.
        view = (View) finder.findRequiredView(source, R.id.ll_app_top, "field 'llAppTop'");
        target.llAppTop = (LinearLayout) finder.castView(view, R.id.ll_app_top, "field 'llAppTop'");
        view = (View) finder.findRequiredView(source, R.id.mlv_commonweal_activity, "field 'mlvCommonwealActivity'");
        target.mlvCommonwealActivity = (PullToRefreshGridView) finder.castView(view, R.id.mlv_commonweal_activity, "field 'mlvCommonwealActivity'");
        view = (View) finder.findRequiredView(source, R.id.ll_commonweal_activity, "field 'llCommonwealActivity'");
        target.llCommonwealActivity = (LinearLayout) finder.castView(view, R.id.ll_commonweal_activity, "field 'llCommonwealActivity'");
    }

    /**
     * Nulls exactly the fields that inject assigned; after this, any use of them throws a
     * NullPointerException.
     */
    @Override public void reset(T target) {
        target.ivAppBack = null;
        target.tvAppTitle = null;
        target.llAppTop = null;
        target.mlvCommonwealActivity = null;
        target.llCommonwealActivity = null;
    }
}
