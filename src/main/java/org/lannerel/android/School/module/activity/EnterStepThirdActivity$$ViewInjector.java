/*
 * Binds the views of the ticket-selection layout to EnterStepThirdActivity fields, and sends
 * clicks on the title, the pay button and the back icon to its onClick. Each view is looked up by
 * id as a required view and cast to its field's type, so a layout missing any of these ids fails
 * at injection with the quoted description. reset clears the four assigned fields afterwards.
 */
package org.lannerel.android.School.module.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import org.lannerel.android.School.R;

public class EnterStepThirdActivity$$ViewInjector<T extends org.lannerel.android.School.module.activity.EnterStepThirdActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_app_title, "field 'tvAppTitle' and method 'onClick'");
    target.tvAppTitle = finder.castView(view, R.id.tv_app_title, "field 'tvAppTitle'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.lv_enter_step_three, "field 'lvEnterStepThree'");
    target.lvEnterStepThree = finder.castView(view, R.id.lv_enter_step_three, "field 'lvEnterStepThree'");
    view = finder.findRequiredView(source, R.id.tv_enter_step_three_total, "field 'tvEnterStepThreeTotal'");
    target.tvEnterStepThreeTotal = finder.castView(view, R.id.tv_enter_step_three_total, "field 'tvEnterStepThreeTotal'");
    // The pay button gets a debouncing listener, so a double tap delivered at once runs onClick,
    // and with it joinActivity, only once.
    view = finder.findRequiredView(source, R.id.tv_enter_step_three_pay, "field 'tvEnterStepThreePay' and method 'onClick'");
    target.tvEnterStepThreePay = finder.castView(view, R.id.tv_enter_step_three_pay, "field 'tvEnterStepThreePay'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // Only a click listener is attached for the back icon; it has no field to assign or reset.
    view = finder.findRequiredView(source, R.id.iv_app_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override public void reset(T target) {
    target.tvAppTitle = null;
    target.lvEnterStepThree = null;
    target.tvEnterStepThreeTotal = null;
    target.tvEnterStepThreePay = null;
  }
}
