/*
 * Binds the title, list, total and pay views of the step-three layout to EnterStepThreeActivity
 * fields, each as a required view cast to its field's type. It attaches no click listeners, so
 * taps on these views trigger nothing through this binding. reset nulls the same four fields.
 */
package org.lannerel.android.School.module.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import org.lannerel.android.School.R;

public class EnterStepThreeActivity$$ViewInjector<T extends org.lannerel.android.School.module.activity.EnterStepThreeActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_app_title, "field 'tvAppTitle'");
    target.tvAppTitle = finder.castView(view, R.id.tv_app_title, "field 'tvAppTitle'");
    view = finder.findRequiredView(source, R.id.lv_enter_step_three, "field 'lvEnterStepThree'");
    target.lvEnterStepThree = finder.castView(view, R.id.lv_enter_step_three, "field 'lvEnterStepThree'");
    view = finder.findRequiredView(source, R.id.tv_enter_step_three_total, "field 'tvEnterStepThreeTotal'");
    target.tvEnterStepThreeTotal = finder.castView(view, R.id.tv_enter_step_three_total, "field 'tvEnterStepThreeTotal'");
    view = finder.findRequiredView(source, R.id.tv_enter_step_three_pay, "field 'tvEnterStepThreePay'");
    target.tvEnterStepThreePay = finder.castView(view, R.id.tv_enter_step_three_pay, "field 'tvEnterStepThreePay'");
  }

  /**
   * Clears exactly the four fields that inject assigned.
   */
  @Override public void reset(T target) {
    target.tvAppTitle = null;
    target.lvEnterStepThree = null;
    target.tvEnterStepThreeTotal = null;
    target.tvEnterStepThreePay = null;
  }
}
