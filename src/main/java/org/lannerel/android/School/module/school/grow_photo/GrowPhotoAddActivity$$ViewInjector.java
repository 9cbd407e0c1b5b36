/*
 * Binds the views of GrowPhotoAddActivity's layout to its fields and wires up their clicks, for
 * ButterKnife to run when the activity injects itself. inject looks up each required id in source,
 * casts the view into the matching target field, and gives the title, image-add, send and back
 * views a DebouncingOnClickListener that forwards to target.onClick. reset nulls the six bound
 * fields so the target stops holding those views; listeners already set on the views stay in
 * place.
 */
package org.lannerel.android.School.module.school.grow_photo;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.main.view.MyGridView;

public class GrowPhotoAddActivity$$ViewInjector<T extends GrowPhotoAddActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout; the description string names
    // the field and method, so the error says which binding broke.
    view = finder.findRequiredView(source, R.id.tv_app_title, "field 'tvAppTitle' and method 'onClick'");
    target.tvAppTitle = (TextView) finder.castView(view, R.id.tv_app_title, "field 'tvAppTitle'");
    // The listener captures the final target, so each debounced click reaches the same onClick,
    // which then dispatches on the view's id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_grow_photo_add_title, "field 'etGrowPhotoAddTitle'");
    target.etGrowPhotoAddTitle = (EditText) finder.castView(view, R.id.et_grow_photo_add_title, "field 'etGrowPhotoAddTitle'");
    view = finder.findRequiredView(source, R.id.gv_grow_photo_add, "field 'gvGrowPhotoAdd'");
    target.gvGrowPhotoAdd = (MyGridView) finder.castView(view, R.id.gv_grow_photo_add, "field 'gvGrowPhotoAdd'");
    view = finder.findRequiredView(source, R.id.tv_dashline, "field 'tvDashline'");
    target.tvDashline = (TextView) finder.castView(view, R.id.tv_dashline, "field 'tvDashline'");
    view = finder.findRequiredView(source, R.id.iv_grow_photo_add_img, "field 'ivGrowPhotoAddImg' and method 'onClick'");
    target.ivGrowPhotoAddImg = (ImageView) finder.castView(view, R.id.iv_grow_photo_add_img, "field 'ivGrowPhotoAddImg'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_grow_photo_add_send, "field 'tvGrowPhotoAddSend' and method 'onClick'");
    target.tvGrowPhotoAddSend = (TextView) finder.castView(view, R.id.tv_grow_photo_add_send, "field 'tvGrowPhotoAddSend'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The back button is looked up only to attach a listener; no field stores it, so reset has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.iv_app_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override public void reset(T target) {
    target.tvAppTitle = null;
    target.etGrowPhotoAddTitle = null;
    target.gvGrowPhotoAdd = null;
    target.tvDashline = null;
    target.ivGrowPhotoAddImg = null;
    target.tvGrowPhotoAddSend = null;
  }
}
