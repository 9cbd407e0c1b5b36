/*
 * Binds the views of one MyFlashPayAdapter row to its ViewHolder fields through ButterKnife's
 * finder, by resource id. reset sets every field back to null.
 */
package org.lannerel.android.School.module.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import org.lannerel.android.School.R;

public class MyFlashPayAdapter$ViewHolder$$ViewInjector<T extends MyFlashPayAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * Each required view is looked up by id, then cast to the field's type. A layout without one of
   * these ids fails here, naming the quoted field. tv_date maps to the field tvDate.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imgView, "field 'imgView'");
    target.imgView = finder.castView(view, R.id.imgView, "field 'imgView'");
    view = finder.findRequiredView(source, R.id.txtName, "field 'txtName'");
    target.txtName = finder.castView(view, R.id.txtName, "field 'txtName'");
    view = finder.findRequiredView(source, R.id.txtPrice, "field 'txtPrice'");
    target.txtPrice = finder.castView(view, R.id.txtPrice, "field 'txtPrice'");
    view = finder.findRequiredView(source, R.id.txtNowPrice, "field 'txtNowPrice'");
    target.txtNowPrice = finder.castView(view, R.id.txtNowPrice, "field 'txtNowPrice'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
  }

  @Override public void reset(T target) {
    target.imgView = null;
    target.txtName = null;
    target.txtPrice = null;
    target.txtNowPrice = null;
    target.tvDate = null;
  }
}
