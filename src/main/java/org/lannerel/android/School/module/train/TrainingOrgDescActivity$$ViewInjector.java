/*
 * Connects TrainingOrgDescActivity to its layout: inject finds the back icon, the title and the
 * web view by id, casts them and stores them. The back icon and the title also get debouncing
 * listeners that call the activity's onClick. reset nulls all three fields.
 */
package org.lannerel.android.School.module.train;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import org.lannerel.android.School.R;

public class TrainingOrgDescActivity$$ViewInjector<T extends org.lannerel.android.School.module.train.TrainingOrgDescActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_app_back, "field 'ivAppBack' and method 'onClick'");
    target.ivAppBack = finder.castView(view, R.id.iv_app_back, "field 'ivAppBack'");
    // Debouncing stops rapid repeated taps from each reaching onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_app_title, "field 'tvAppTitle' and method 'onClick'");
    target.tvAppTitle = finder.castView(view, R.id.tv_app_title, "field 'tvAppTitle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    // The web view gets no listener; it only receives the description content from the activity.
    view = finder.findRequiredView(source, R.id.wv_train, "field 'wvTrain'");
    target.wvTrain = finder.castView(view, R.id.wv_train, "field 'wvTrain'");
  }

  @Override public void reset(T target) {
    target.ivAppBack = null;
    target.tvAppTitle = null;
    target.wvTrain = null;
  }
}
