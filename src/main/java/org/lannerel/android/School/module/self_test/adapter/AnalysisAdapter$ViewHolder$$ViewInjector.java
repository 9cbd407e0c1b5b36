/*
 * Wires the six views of one analysis row into an AnalysisAdapter.ViewHolder. inject looks up each
 * id inside the row view passed as source and stores it in the matching holder field, and reset
 * nulls those fields again.
 */
package org.lannerel.android.School.module.self_test.adapter;

import android.view.View;

import butterknife.ButterKnife;

import org.lannerel.android.School.R;

/**
 * Called through ButterKnife.inject(this, view) in the holder's constructor, with the inflated row
 * as source.
 */
public class AnalysisAdapter$ViewHolder$$ViewInjector<T extends AnalysisAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.im_image, "field 'imImage'");
    target.imImage = finder.castView(view, R.id.im_image, "field 'imImage'");
    view = finder.findRequiredView(source, R.id.tv_text, "field 'tvText'");
    target.tvText = finder.castView(view, R.id.tv_text, "field 'tvText'");
    view = finder.findRequiredView(source, R.id.ll_singal_choose, "field 'llSingalChoose'");
    target.llSingalChoose = finder.castView(view, R.id.ll_singal_choose, "field 'llSingalChoose'");
    view = finder.findRequiredView(source, R.id.tv_wrong_answer, "field 'tvWrongAnswer'");
    target.tvWrongAnswer = finder.castView(view, R.id.tv_wrong_answer, "field 'tvWrongAnswer'");
    view = finder.findRequiredView(source, R.id.tv_right_answer, "field 'tvRightAnswer'");
    target.tvRightAnswer = finder.castView(view, R.id.tv_right_answer, "field 'tvRightAnswer'");
    view = finder.findRequiredView(source, R.id.ll_input, "field 'llInput'");
    target.llInput = finder.castView(view, R.id.ll_input, "field 'llInput'");
  }

  /**
   * Clears the references only; the row view itself is untouched.
   */
  @Override public void reset(T target) {
    target.imImage = null;
    target.tvText = null;
    target.llSingalChoose = null;
    target.tvWrongAnswer = null;
    target.tvRightAnswer = null;
    target.llInput = null;
  }
}
