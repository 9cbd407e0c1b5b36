/*
 * Fills the four view fields of a TrainContentAdapter.ViewHolder from a row view. Each step finds
 * a required view by id in the source and casts it to the field's type, so every id must exist in
 * the item_img_text layout. reset sets the same four fields back to null.
 */
package org.lannerel.android.School.module.train.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import org.lannerel.android.School.R;

public class TrainContentAdapter$ViewHolder$$ViewInjector<T extends org.lannerel.android.School.module.train.adapter.TrainContentAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_des, "field 'tvDes'");
    target.tvDes = finder.castView(view, R.id.tv_des, "field 'tvDes'");
    view = finder.findRequiredView(source, R.id.ll_img_text_layout, "field 'llImgTextLayout'");
    target.llImgTextLayout = finder.castView(view, R.id.ll_img_text_layout, "field 'llImgTextLayout'");
  }

  @Override public void reset(T target) {
    target.ivImage = null;
    target.tvName = null;
    target.tvDes = null;
    target.llImgTextLayout = null;
  }
}
