/*
 * Binds the views of the first sign-up step's layout to EnterStepOneActivity fields, and routes
 * clicks on the title, the next button and the back icon to its onClick. inject looks up each view
 * by resource id in the source, casts it to the field's declared type and assigns it. reset clears
 * those same fields again. The activity's ButterKnife.inject call must come after setContentView,
 * because every lookup here is required and fails with the quoted description when the id is
 * missing from the layout.
 */
package org.lannerel.android.School.module.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import org.lannerel.android.School.R;

public class EnterStepOneActivity$$ViewInjector<T extends org.lannerel.android.School.module.activity.EnterStepOneActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both a field and a method because this one view is stored and also
    // used as a click target. The text only appears in the error raised when the view is not
    // found.
    view = finder.findRequiredView(source, R.id.tv_app_title, "field 'tvAppTitle' and method 'onClick'");
    target.tvAppTitle = finder.castView(view, R.id.tv_app_title, "field 'tvAppTitle'");
    // The debouncing listener drops a repeated click that arrives before the previous one has been
    // handled, so a fast double tap on the title runs onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_enter_step_one_name, "field 'etEnterStepOneName'");
    target.etEnterStepOneName = finder.castView(view, R.id.et_enter_step_one_name, "field 'etEnterStepOneName'");
    view = finder.findRequiredView(source, R.id.tv_enter_step_one_name_necessary, "field 'tvEnterStepOneNameNecessary'");
    target.tvEnterStepOneNameNecessary = finder.castView(view, R.id.tv_enter_step_one_name_necessary, "field 'tvEnterStepOneNameNecessary'");
    view = finder.findRequiredView(source, R.id.et_enter_step_one_phone, "field 'etEnterStepOnePhone'");
    target.etEnterStepOnePhone = finder.castView(view, R.id.et_enter_step_one_phone, "field 'etEnterStepOnePhone'");
    view = finder.findRequiredView(source, R.id.tv_enter_step_one_phone_necessary, "field 'tvEnterStepOnePhoneNecessary'");
    target.tvEnterStepOnePhoneNecessary = finder.castView(view, R.id.tv_enter_step_one_phone_necessary, "field 'tvEnterStepOnePhoneNecessary'");
    view = finder.findRequiredView(source, R.id.et_enter_step_one_remark, "field 'etEnterStepOneRemark'");
    target.etEnterStepOneRemark = finder.castView(view, R.id.et_enter_step_one_remark, "field 'etEnterStepOneRemark'");
    view = finder.findRequiredView(source, R.id.tv_enter_step_one_next, "field 'tvEnterStepOneNext' and method 'onClick'");
    target.tvEnterStepOneNext = finder.castView(view, R.id.tv_enter_step_one_next, "field 'tvEnterStepOneNext'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The back icon has no field, so it is looked up only to attach the listener; nothing is
    // assigned here or cleared in reset for it.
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

  /**
   * Nulls exactly the seven fields that inject assigned, so the activity stops referencing its
   * views. The click listeners attached in inject are not removed.
   */
  @Override public void reset(T target) {
    target.tvAppTitle = null;
    target.etEnterStepOneName = null;
    target.tvEnterStepOneNameNecessary = null;
    target.etEnterStepOnePhone = null;
    target.tvEnterStepOnePhoneNecessary = null;
    target.etEnterStepOneRemark = null;
    target.tvEnterStepOneNext = null;
  }
}
