/*
 * Wires the four views of one paper row into a SelfTestListAdapter.ViewHolder. inject looks up
 * each id inside the row view and stores it in its field, and reset nulls all four fields.
 */
package org.lannerel.android.School.module.self_test.adapter;

import android.view.View;

import butterknife.ButterKnife;

import org.lannerel.android.School.R;

public class SelfTestListAdapter$ViewHolder$$ViewInjector<T extends SelfTestListAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txtName, "field 'txtName'");
    target.txtName = finder.castView(view, R.id.txtName, "field 'txtName'");
    view = finder.findRequiredView(source, R.id.txtScore, "field 'txtScore'");
    target.txtScore = finder.castView(view, R.id.txtScore, "field 'txtScore'");
    view = finder.findRequiredView(source, R.id.imgView, "field 'imgView'");
    target.imgView = finder.castView(view, R.id.imgView, "field 'imgView'");
    view = finder.findRequiredView(source, R.id.img_type, "field 'imgType'");
    target.imgType = finder.castView(view, R.id.img_type, "field 'imgType'");
  }

  /**
   * Clears the holder's references; the row view keeps its state.
   */
  @Override public void reset(T target) {
    target.txtName = null;
    target.txtScore = null;
    target.imgView = null;
    target.imgType = null;
  }
}
