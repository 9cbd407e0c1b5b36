/*
 * Binds the album list activity's views to its fields and sends clicks on four of them to its
 * onClick; reset clears the same fields again.
 */
package org.lannerel.android.School.module.school.grow_photo;

import android.view.View;

import butterknife.ButterKnife;

import org.lannerel.android.School.R;

public class GrowAlbumListActivity$$ViewInjector<T extends org.lannerel.android.School.module.school.grow_photo.GrowAlbumListActivity> implements ButterKnife.Injector<T> {
  /**
   * Each view is looked up by id as required, so a layout lacking one of these ids makes injection
   * fail with the quoted description naming the field or method; the found view is cast and stored
   * on the target before its listener is attached.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_grow_photo_title, "field 'tvGrowPhotoTitle' and method 'onClick'");
    target.tvGrowPhotoTitle = finder.castView(view, R.id.tv_grow_photo_title, "field 'tvGrowPhotoTitle'");
    // The debouncing listener ignores a further click until the current one has been handled, so a
    // fast double tap reaches target.onClick once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_app_title, "field 'tvAppTitle' and method 'onClick'");
    target.tvAppTitle = finder.castView(view, R.id.tv_app_title, "field 'tvAppTitle'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_grow_photo_edit, "field 'ivGrowPhotoEdit' and method 'onClick'");
    target.ivGrowPhotoEdit = finder.castView(view, R.id.iv_grow_photo_edit, "field 'ivGrowPhotoEdit'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.lv_grow_photo, "field 'lvGrowPhoto'");
    target.lvGrowPhoto = finder.castView(view, R.id.lv_grow_photo, "field 'lvGrowPhoto'");
    view = finder.findRequiredView(source, R.id.prl_grow_photo, "field 'prlGrowPhoto'");
    target.prlGrowPhoto = finder.castView(view, R.id.prl_grow_photo, "field 'prlGrowPhoto'");
    // The back button gets a click listener but no field, so reset has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.iv_grow_photo_back, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulls just the five field references; the click listeners set in inject stay on the views.
   */
  @Override public void reset(T target) {
    target.tvGrowPhotoTitle = null;
    target.tvAppTitle = null;
    target.ivGrowPhotoEdit = null;
    target.lvGrowPhoto = null;
    target.prlGrowPhoto = null;
  }
}
