/*
 * Binds the five views of one StepTwoAdapter row to the holder's fields and clears them again.
 * inject looks each view up by its resource id in source through the finder and casts it to the
 * field's type, and reset nulls the same five fields.
 */
package org.lannerel.android.School.module.activity.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import org.lannerel.android.School.R;

public class StepTwoAdapter$ViewHolder$$ViewInjector<T extends StepTwoAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * Each lookup is required, so a row layout without any one of these ids fails here instead of
   * leaving a field null. The quoted field name only appears in that failure's message, and the
   * cast is checked against the declared field type.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_item_enter_step_two_necessary, "field 'tvItemEnterStepTwoNecessary'");
    target.tvItemEnterStepTwoNecessary = finder.castView(view, R.id.tv_item_enter_step_two_necessary, "field 'tvItemEnterStepTwoNecessary'");
    view = finder.findRequiredView(source, R.id.tv_item_enter_step_two_title, "field 'tvItemEnterStepTwoTitle'");
    target.tvItemEnterStepTwoTitle = finder.castView(view, R.id.tv_item_enter_step_two_title, "field 'tvItemEnterStepTwoTitle'");
    view = finder.findRequiredView(source, R.id.et_item_enter_step_two_content, "field 'etItemEnterStepTwoContent'");
    target.etItemEnterStepTwoContent = finder.castView(view, R.id.et_item_enter_step_two_content, "field 'etItemEnterStepTwoContent'");
    view = finder.findRequiredView(source, R.id.tv_item_enter_step_two_content, "field 'tvItemEnterStepTwoContent'");
    target.tvItemEnterStepTwoContent = finder.castView(view, R.id.tv_item_enter_step_two_content, "field 'tvItemEnterStepTwoContent'");
    view = finder.findRequiredView(source, R.id.tv_item_enter_step_two_wrong, "field 'tvItemEnterStepTwoWrong'");
    target.tvItemEnterStepTwoWrong = finder.castView(view, R.id.tv_item_enter_step_two_wrong, "field 'tvItemEnterStepTwoWrong'");
  }

  /**
   * Nulls every field that inject set, so the holder stops referring to the row's views; it
   * touches nothing else on the target.
   */
  @Override public void reset(T target) {
    target.tvItemEnterStepTwoNecessary = null;
    target.tvItemEnterStepTwoTitle = null;
    target.etItemEnterStepTwoContent = null;
    target.tvItemEnterStepTwoContent = null;
    target.tvItemEnterStepTwoWrong = null;
  }
}
