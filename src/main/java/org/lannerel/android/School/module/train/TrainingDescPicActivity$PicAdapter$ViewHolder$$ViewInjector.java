/*
 * Binds the single image view of a picture tile: inject finds im_img in the tile view and stores
 * it as ivImage, and reset clears it.
 */
package org.lannerel.android.School.module.train;

import android.view.View;

import butterknife.ButterKnife;

import org.lannerel.android.School.R;

public class TrainingDescPicActivity$PicAdapter$ViewHolder$$ViewInjector<T extends org.lannerel.android.School.module.train.TrainingDescPicActivity.PicAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.im_img, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.im_img, "field 'ivImage'");
  }

  @Override public void reset(T target) {
    target.ivImage = null;
  }
}
