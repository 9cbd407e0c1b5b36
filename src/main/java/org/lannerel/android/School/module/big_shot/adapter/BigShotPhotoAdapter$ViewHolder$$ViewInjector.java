package org.lannerel.android.School.module.big_shot.adapter;

import android.view.View;

import butterknife.ButterKnife;

import org.lannerel.android.School.R;

/**
 * An injector for BigShotPhotoAdapter$ViewHolder that injects views and fields annotated
 * with {@link butterknife.InjectView @InjectView} annotations.
 * This class is created by Butter Knife to reduce the use of reflection when possible and is
 * prefixed with $ to prevent conflicts with user created classes.
 *
 */
public class BigShotPhotoAdapter$ViewHolder$$ViewInjector<T extends BigShotPhotoAdapter.ViewHolder> implements ButterKnife.Injector<T> {

  /**
   * Binds the title, time, grid and more views, failing if the row layout lacks any of the ids.
   * castView checks each view against the field's type.
   */
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_item_photo_title, "field 'tvItemPhotoTitle'");
    target.tvItemPhotoTitle = finder.castView(view, R.id.tv_item_photo_title, "field 'tvItemPhotoTitle'");
    view = finder.findRequiredView(source, R.id.tv_item_photo_time, "field 'tvItemPhotoTime'");
    target.tvItemPhotoTime = finder.castView(view, R.id.tv_item_photo_time, "field 'tvItemPhotoTime'");
    view = finder.findRequiredView(source, R.id.mgv_item_photo, "field 'mgvItemPhoto'");
    target.mgvItemPhoto = finder.castView(view, R.id.mgv_item_photo, "field 'mgvItemPhoto'");
    view = finder.findRequiredView(source, R.id.tv_third_more, "field 'tvThirdMore'");
    target.tvThirdMore = finder.castView(view, R.id.tv_third_more, "field 'tvThirdMore'");
  }

  /**
   * Nulls all four fields so the holder drops its references to the row's views.
   */
  @Override public void reset(T target) {
    target.tvItemPhotoTitle = null;
    target.tvItemPhotoTime = null;
    target.mgvItemPhoto = null;
    target.tvThirdMore = null;
  }
}
