/*
 * Binds the step-one entry form views to FutureStarEnterStepOneActivity and sends taps on the
 * title, the training-class field, the back button and the next button to its onClick. ButterKnife
 * runs inject when the activity calls ButterKnife.inject(this), and reset sets the nine stored
 * view fields back to null.
 */
package org.lannerel.android.School.module.big_shot;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import org.lannerel.android.School.R;

public class FutureStarEnterStepOneActivity$$ViewInjector<T extends FutureStarEnterStepOneActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The title is both stored in a field and clickable, so one lookup serves both the field and
    // the listener.
    view = finder.findRequiredView(source, R.id.tv_app_title, "field 'tvAppTitle' and method 'onClick'");
    target.tvAppTitle = finder.castView(view, R.id.tv_app_title, "field 'tvAppTitle'");
    // The debouncing listener drops rapid repeat taps before forwarding to onClick, so a double
    // tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // These edit texts carry the Saripaar rules in the activity, so they must be bound here before
    // the validator reads them.
    view = finder.findRequiredView(source, R.id.et_future_enter_babyName, "field 'etFutureEnterBabyName'");
    target.etFutureEnterBabyName = finder.castView(view, R.id.et_future_enter_babyName, "field 'etFutureEnterBabyName'");
    view = finder.findRequiredView(source, R.id.et_future_enter_babyAge, "field 'etFutureEnterBabyAge'");
    target.etFutureEnterBabyAge = finder.castView(view, R.id.et_future_enter_babyAge, "field 'etFutureEnterBabyAge'");
    view = finder.findRequiredView(source, R.id.rb_future_enter_gender_male, "field 'rbFutureEnterGenderMale'");
    target.rbFutureEnterGenderMale = finder.castView(view, R.id.rb_future_enter_gender_male, "field 'rbFutureEnterGenderMale'");
    view = finder.findRequiredView(source, R.id.rb_future_enter_gender_female, "field 'rbFutureEnterGenderFemale'");
    target.rbFutureEnterGenderFemale = finder.castView(view, R.id.rb_future_enter_gender_female, "field 'rbFutureEnterGenderFemale'");
    view = finder.findRequiredView(source, R.id.tv_future_enter_group_type, "field 'tvFutureEnterGroupType'");
    target.tvFutureEnterGroupType = finder.castView(view, R.id.tv_future_enter_group_type, "field 'tvFutureEnterGroupType'");
    // The training-class text is stored for showing the chosen class, and it is also clickable to
    // open the chooser.
    view = finder.findRequiredView(source, R.id.tv_future_enter_train, "field 'tvFutureEnterTrain' and method 'onClick'");
    target.tvFutureEnterTrain = finder.castView(view, R.id.tv_future_enter_train, "field 'tvFutureEnterTrain'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_future_enter_teacher_name, "field 'etFutureEnterTeacherName'");
    target.etFutureEnterTeacherName = finder.castView(view, R.id.et_future_enter_teacher_name, "field 'etFutureEnterTeacherName'");
    view = finder.findRequiredView(source, R.id.et_future_enter_teacher_phone, "field 'etFutureEnterTeacherPhone'");
    target.etFutureEnterTeacherPhone = finder.castView(view, R.id.et_future_enter_teacher_phone, "field 'etFutureEnterTeacherPhone'");
    // The back and next buttons are only wired to onClick and are never stored in fields.
    view = finder.findRequiredView(source, R.id.iv_app_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // Tapping next leads to validator.validate() in the activity, and step two starts only if
    // validation succeeds.
    view = finder.findRequiredView(source, R.id.tv_future_enter_next, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only fields set in inject are cleared here; the listeners stay attached to their views.
   */
  @Override public void reset(T target) {
    target.tvAppTitle = null;
    target.etFutureEnterBabyName = null;
    target.etFutureEnterBabyAge = null;
    target.rbFutureEnterGenderMale = null;
    target.rbFutureEnterGenderFemale = null;
    target.tvFutureEnterGroupType = null;
    target.tvFutureEnterTrain = null;
    target.etFutureEnterTeacherName = null;
    target.etFutureEnterTeacherPhone = null;
  }
}
