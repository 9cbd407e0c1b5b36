/*
 * Fills the seven view fields of SchoolCircleLeftAdapter.ViewHolder from a row view, casting each
 * to its field's type, and reset nulls the same seven. No click listeners are bound here, because
 * the adapter attaches them each time it binds a row.
 */
package org.lannerel.android.School.module.school.circle.adapter;

import android.view.View;

import butterknife.ButterKnife;

import org.lannerel.android.School.R;

public class SchoolCircleLeftAdapter$ViewHolder$$ViewInjector<T extends org.lannerel.android.School.module.school.circle.adapter.SchoolCircleLeftAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_text, "field 'tvText'");
    target.tvText = finder.castView(view, R.id.tv_text, "field 'tvText'");
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.ll_primary_draw, "field 'llPrimaryDraw'");
    target.llPrimaryDraw = finder.castView(view, R.id.ll_primary_draw, "field 'llPrimaryDraw'");
    view = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    // viewLine is declared as plain View, so the found view is stored without a cast.
    target.viewLine = view;
    view = finder.findRequiredView(source, R.id.ll_primary_draw_top, "field 'llPrimaryDrawTop'");
    target.llPrimaryDrawTop = finder.castView(view, R.id.ll_primary_draw_top, "field 'llPrimaryDrawTop'");
    view = finder.findRequiredView(source, R.id.mgv_group, "field 'girdview'");
    target.girdview = finder.castView(view, R.id.mgv_group, "field 'girdview'");
    // The field tvSend is filled from the id tv_seng.
    view = finder.findRequiredView(source, R.id.tv_seng, "field 'tvSend'");
    target.tvSend = finder.castView(view, R.id.tv_seng, "field 'tvSend'");
  }
  @Override public void reset(T target) {
    target.tvText = null;
    target.ivImage = null;
    target.llPrimaryDraw = null;
    target.viewLine = null;
    target.llPrimaryDrawTop = null;
    target.girdview = null;
    target.tvSend = null;
  }
}
