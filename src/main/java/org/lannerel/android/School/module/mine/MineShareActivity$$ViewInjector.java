/*
 * Binds the share screen's title, edit icon and share image to the activity's fields, and sends
 * clicks on the title, edit icon and back icon to the activity's onClick. inject looks up each
 * view by id through the finder, which treats every id here as required. It casts the view into
 * its field and wraps click handling in a debouncing listener. reset clears the three fields so
 * the activity stops holding the views.
 */
package org.lannerel.android.School.module.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import org.lannerel.android.School.R;

public class MineShareActivity$$ViewInjector<T extends MineShareActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The single view variable is reused for every lookup, so each listener has to be attached
        // before the next lookup replaces it.
        view = (View)finder.findRequiredView(source, R.id.tv_app_title, "field 'tvAppTitle' and method 'onClick'");
        target.tvAppTitle = finder.castView(view, R.id.tv_app_title, "field 'tvAppTitle'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            }
        );
        view = (View)finder.findRequiredView(source, R.id.iv_app_edit, "field 'ivAppEdit' and method 'onClick'");
        target.ivAppEdit = finder.castView(view, R.id.iv_app_edit, "field 'ivAppEdit'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            }
        );
        // The share image is bound to a field only and gets no click listener.
        view = (View)finder.findRequiredView(source, R.id.iv_mine_share, "field 'ivMineShare'");
        target.ivMineShare = finder.castView(view, R.id.iv_mine_share, "field 'ivMineShare'");
        // The back icon gets a click listener but no field, so reset has nothing of it to clear.
        view = (View)finder.findRequiredView(source, R.id.iv_app_back, "method 'onClick'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            }
        );
    }

    @Override public void reset(T target) {
        target.tvAppTitle = null;
        target.ivAppEdit = null;
        target.ivMineShare = null;
    }
}
