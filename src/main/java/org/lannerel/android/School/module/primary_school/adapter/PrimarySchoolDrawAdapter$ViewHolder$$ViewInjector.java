/*
 * Binds the eight child views of one school-district row onto a
 * PrimarySchoolDrawAdapter.ViewHolder and later clears them. These are the clickable header, its
 * arrow, the collapsible panel with image, text and share label, and the separator.
 * ButterKnife.inject in the holder's constructor finds this class by name and passes the inflated
 * row as source.
 */
package org.lannerel.android.School.module.primary_school.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import org.lannerel.android.School.R;

public class PrimarySchoolDrawAdapter$ViewHolder$$ViewInjector<T extends PrimarySchoolDrawAdapter.ViewHolder>
    implements ButterKnife.Injector<T> {
  @SuppressWarnings("unchecked") @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Any id missing from the row makes findRequiredView fail with the given description; castView
    // then converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.tv_text, "field 'tvText'");
    target.tvText = finder.castView(view, R.id.tv_text, "field 'tvText'");
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.iv_primary_draw, "field 'ivPrimaryDraw'");
    target.ivPrimaryDraw = finder.castView(view, R.id.iv_primary_draw, "field 'ivPrimaryDraw'");
    view = finder.findRequiredView(source, R.id.tv_primary_draw_detail, "field 'tvPrimaryDrawDetail'");
    target.tvPrimaryDrawDetail = finder.castView(view, R.id.tv_primary_draw_detail, "field 'tvPrimaryDrawDetail'");
    view = finder.findRequiredView(source, R.id.ll_primary_draw, "field 'llPrimaryDraw'");
    target.llPrimaryDraw = finder.castView(view, R.id.ll_primary_draw, "field 'llPrimaryDraw'");
    view = finder.findRequiredView(source, R.id.ll_primary_draw_top, "field 'llPrimaryDrawTop'");
    target.llPrimaryDrawTop = finder.castView(view, R.id.ll_primary_draw_top, "field 'llPrimaryDrawTop'");
    view = finder.findRequiredView(source, R.id.tv_primary_draw_share, "field 'tvPrimaryDrawShare'");
    target.tvPrimaryDrawShare = finder.castView(view, R.id.tv_primary_draw_share, "field 'tvPrimaryDrawShare'");
    // No cast for the separator, since its field is declared as View.
    view = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.viewLine = view;
  }

  /**
   * Nulls all eight fields assigned in inject.
   */
  @Override public void reset(T target) {
    target.tvText = null;
    target.ivImage = null;
    target.ivPrimaryDraw = null;
    target.tvPrimaryDrawDetail = null;
    target.llPrimaryDraw = null;
    target.llPrimaryDrawTop = null;
    target.tvPrimaryDrawShare = null;
    target.viewLine = null;
  }
}
