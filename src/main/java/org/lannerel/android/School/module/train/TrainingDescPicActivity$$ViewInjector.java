/*
 * Connects TrainingDescPicActivity to its layout. inject finds the back icon, the title, two
 * picture grids and their two enclosing sections by id, casts each one and stores it in the
 * matching field. Only the back icon and the title get a debouncing click listener that calls the
 * activity's onClick. reset nulls all six fields, so the activity stops holding the views.
 */
package org.lannerel.android.School.module.train;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import org.lannerel.android.School.R;

public class TrainingDescPicActivity$$ViewInjector<T extends org.lannerel.android.School.module.train.TrainingDescPicActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_app_back, "field 'ivAppBack' and method 'onClick'");
    target.ivAppBack = finder.castView(view, R.id.iv_app_back, "field 'ivAppBack'");
    // Debouncing keeps a burst of taps from calling onClick more than once.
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
    // The grids and sections are only looked up and cast here; the activity sets the grids' item
    // listeners and the sections' visibility itself.
    view = finder.findRequiredView(source, R.id.mgv_pic_official, "field 'mgvPicOfficial'");
    target.mgvPicOfficial = finder.castView(view, R.id.mgv_pic_official, "field 'mgvPicOfficial'");
    view = finder.findRequiredView(source, R.id.mgv_pic_notofficial, "field 'mgvPicnotOfficial'");
    target.mgvPicnotOfficial = finder.castView(view, R.id.mgv_pic_notofficial, "field 'mgvPicnotOfficial'");
    view = finder.findRequiredView(source, R.id.ll_trainpic_official, "field 'llPicofficial'");
    target.llPicofficial = finder.castView(view, R.id.ll_trainpic_official, "field 'llPicofficial'");
    view = finder.findRequiredView(source, R.id.ll_trainpic_notofficial, "field 'llPicnotofficial'");
    target.llPicnotofficial = finder.castView(view, R.id.ll_trainpic_notofficial, "field 'llPicnotofficial'");
  }

  @Override public void reset(T target) {
    target.ivAppBack = null;
    target.tvAppTitle = null;
    target.mgvPicOfficial = null;
    target.mgvPicnotOfficial = null;
    target.llPicofficial = null;
    target.llPicnotofficial = null;
  }
}
