/*
 * Binds the activity's pager view: inject finds the required train_viewpager view in the source
 * and casts it into the target's viewPager field, and reset sets that field back to null.
 */
package org.lannerel.android.School.module.train;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import org.lannerel.android.School.R;

public class TrainingPicDescActivity$$ViewInjector<T extends org.lannerel.android.School.module.train.TrainingPicDescActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.train_viewpager, "field 'viewPager'");
        target.viewPager = finder.castView(view, R.id.train_viewpager, "field 'viewPager'");
    }

    @Override public void reset(T target) {
        target.viewPager = null;
    }
}
