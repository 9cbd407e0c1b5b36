/*
 * Binds the views of the enter-step-two layout onto an EnterStepTwoActivity and wires its clicks.
 * inject finds each view by id in the source, casts it into the matching target field, and gives
 * the title and the back icon a DebouncingOnClickListener that forwards to target.onClick. reset
 * clears the bound fields again.
 */
package org.lannerel.android.School.module.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import org.lannerel.android.School.R;

public class EnterStepTwoActivity$$ViewInjector<T extends EnterStepTwoActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails rather than returning null when the id is absent from the source,
        // so every view named here must exist in the layout.
        view = finder.findRequiredView(source, R.id.tv_app_title, "field 'tvAppTitle' and method 'onClick'");
        target.tvAppTitle = finder.castView(view, R.id.tv_app_title, "field 'tvAppTitle'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.mlv_enter_step_two, "field 'mlvEnterStepTwo'");
        target.mlvEnterStepTwo = finder.castView(view, R.id.mlv_enter_step_two, "field 'mlvEnterStepTwo'");
        view = finder.findRequiredView(source, R.id.tv_enter_step_two_next, "field 'tvEnterStepTwoNext'");
        target.tvEnterStepTwoNext = finder.castView(view, R.id.tv_enter_step_two_next, "field 'tvEnterStepTwoNext'");
        // The back icon is bound only for its click; no field receives it.
        view = finder.findRequiredView(source, R.id.iv_app_back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Only the three field references are cleared; listeners set in inject stay on their views.
     */
    @Override public void reset(T target) {
        target.tvAppTitle = null;
        target.mlvEnterStepTwo = null;
        target.tvEnterStepTwoNext = null;
    }
}
