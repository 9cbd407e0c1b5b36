/*
 * Binds BenefitInstructionActivity's title and instruction text views from the given source and
 * sends taps on the title and the back icon to the activity's onClick. reset clears the two stored
 * view fields so the activity stops holding them.
 */
package org.lannerel.android.School.module.flash_benefit;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import org.lannerel.android.School.R;

public class BenefitInstructionActivity$$ViewInjector<T extends BenefitInstructionActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is not in the source, and the description string names the
    // field and method that needed it in that error.
    view = finder.findRequiredView(source, R.id.tv_app_title, "field 'tvAppTitle' and method 'onClick'");
    target.tvAppTitle = finder.castView(view, R.id.tv_app_title, "field 'tvAppTitle'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_benefitinstruction, "field 'tvBenefitinstruction'");
    target.tvBenefitinstruction = finder.castView(view, R.id.tv_benefitinstruction, "field 'tvBenefitinstruction'");
    // The back icon gets a listener but no field, so reset has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.iv_app_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override public void reset(T target) {
    target.tvAppTitle = null;
    target.tvBenefitinstruction = null;
  }
}
