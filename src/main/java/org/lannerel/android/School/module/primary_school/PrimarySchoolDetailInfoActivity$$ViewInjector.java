/*
 * Binds PrimarySchoolDetailInfoActivity's title and text views by id and forwards clicks on the
 * title and the back button to target.onClick; reset clears both fields.
 */
package org.lannerel.android.School.module.primary_school;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import org.lannerel.android.School.R;

public class PrimarySchoolDetailInfoActivity$$ViewInjector<T extends org.lannerel.android.School.module.primary_school.PrimarySchoolDetailInfoActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each findRequiredView call fails when its id is absent, so the layout must contain all
        // three ids.
        view = finder.findRequiredView(source, R.id.tv_app_title, "field 'tvAppTitle' and method 'onClick'");
        target.tvAppTitle = finder.castView(view, R.id.tv_app_title, "field 'tvAppTitle'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View p0
                    ) {
                        target.onClick(
                                p0
                        );
                    }
                });
        // The info text is display only and gets no listener.
        view = finder.findRequiredView(source, R.id.tv_primary_school_detail_info, "field 'tvPrimarySchoolDetailInfo'");
        target.tvPrimarySchoolDetailInfo = finder.castView(view, R.id.tv_primary_school_detail_info, "field 'tvPrimarySchoolDetailInfo'");
        // The back button is looked up only to attach its click forwarder and is not stored.
        view = finder.findRequiredView(source, R.id.iv_app_back, "method 'onClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View p0
                    ) {
                        target.onClick(
                                p0
                        );
                    }
                });
    }

    /**
     * Nulls the two stored fields, and the click listeners remain on the views.
     */
    @Override public void reset(T target) {
        target.tvAppTitle = null;
        target.tvPrimarySchoolDetailInfo = null;
    }
}
