/*
 * Binds one ticket row for StepThreeAdapter: inject finds the name, original-price, current-price
 * and count text views and the minus and plus image views by id and stores them on a
 * StepThreeAdapter.ViewHolder, and reset clears those six fields.
 */
package org.lannerel.android.School.module.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import org.lannerel.android.School.R;

/** Generated class from Butter Knife. Do not modify! */
public class StepThreeAdapter$ViewHolder$$ViewInjector<T extends StepThreeAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView fails with a message naming the field if an id is absent from source, and
   * castView casts the found view to the field's type; the plus button is looked up under
   * iv_item_step_three__plus, with two underscores, so the layout id must match that spelling.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_item_step_three_name, "field 'tvItemStepThreeName'");
    target.tvItemStepThreeName = finder.castView(view, R.id.tv_item_step_three_name, "field 'tvItemStepThreeName'");
    view = finder.findRequiredView(source, R.id.tv_item_step_three_old, "field 'tvItemStepThreeOld'");
    target.tvItemStepThreeOld = finder.castView(view, R.id.tv_item_step_three_old, "field 'tvItemStepThreeOld'");
    view = finder.findRequiredView(source, R.id.tv_item_step_three_new, "field 'tvItemStepThreeNew'");
    target.tvItemStepThreeNew = finder.castView(view, R.id.tv_item_step_three_new, "field 'tvItemStepThreeNew'");
    view = finder.findRequiredView(source, R.id.iv_item_step_three_minus, "field 'ivItemStepThreeMinus'");
    target.ivItemStepThreeMinus = finder.castView(view, R.id.iv_item_step_three_minus, "field 'ivItemStepThreeMinus'");
    view = finder.findRequiredView(source, R.id.tv_item_step_three_number, "field 'tvItemStepThreeNumber'");
    target.tvItemStepThreeNumber = finder.castView(view, R.id.tv_item_step_three_number, "field 'tvItemStepThreeNumber'");
    view = finder.findRequiredView(source, R.id.iv_item_step_three__plus, "field 'ivItemStepThreePlus'");
    target.ivItemStepThreePlus = finder.castView(view, R.id.iv_item_step_three__plus, "field 'ivItemStepThreePlus'");
  }

  /**
   * Nulls every field that inject set so the holder drops its references to the row's views.
   */
  @Override public void reset(T target) {
    target.tvItemStepThreeName = null;
    target.tvItemStepThreeOld = null;
    target.tvItemStepThreeNew = null;
    target.ivItemStepThreeMinus = null;
    target.tvItemStepThreeNumber = null;
    target.ivItemStepThreePlus = null;
  }
}
