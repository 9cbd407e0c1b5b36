/*
 * Connects the views of FlashBuySelfActivity's layout to its fields and click handler. inject
 * looks up each view by id in source, casts it into the matching field on the target, and attaches
 * click listeners to the title, back icon and submit button, all of which forward to
 * target.onClick. reset undoes only the field assignments by setting all nine fields to null. The
 * description strings name the field or method being bound, so a lookup or cast failure can say
 * which binding broke.
 */
package org.lannerel.android.School.module.flash_buy;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import org.lannerel.android.School.R;

public class FlashBuySelfActivity$$ViewInjector<T extends FlashBuySelfActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The title view is both a field and a click target, so this one lookup feeds both the cast
    // and the listener below.
    view = finder.findRequiredView(source, R.id.tv_app_title, "field 'tvAppTitle' and method 'onClick'");
    target.tvAppTitle = finder.castView(view, R.id.tv_app_title, "field 'tvAppTitle'");
    // DebouncingOnClickListener collapses rapid repeated taps into one, so a double tap does not
    // run onClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_flash_buy_self_first, "field 'tvFlashBuySelfFirst'");
    target.tvFlashBuySelfFirst = finder.castView(view, R.id.tv_flash_buy_self_first, "field 'tvFlashBuySelfFirst'");
    view = finder.findRequiredView(source, R.id.tv_flash_buy_self_second, "field 'tvFlashBuySelfSecond'");
    target.tvFlashBuySelfSecond = finder.castView(view, R.id.tv_flash_buy_self_second, "field 'tvFlashBuySelfSecond'");
    view = finder.findRequiredView(source, R.id.et_flash_buy_self_name, "field 'etFlashBuySelfName'");
    target.etFlashBuySelfName = finder.castView(view, R.id.et_flash_buy_self_name, "field 'etFlashBuySelfName'");
    view = finder.findRequiredView(source, R.id.rb_flash_buy_self_gender_male, "field 'rbFlashBuySelfGenderMale'");
    target.rbFlashBuySelfGenderMale = finder.castView(view, R.id.rb_flash_buy_self_gender_male, "field 'rbFlashBuySelfGenderMale'");
    view = finder.findRequiredView(source, R.id.rb_flash_buy_self_gender_female, "field 'rbFlashBuySelfGenderFemale'");
    target.rbFlashBuySelfGenderFemale = finder.castView(view, R.id.rb_flash_buy_self_gender_female, "field 'rbFlashBuySelfGenderFemale'");
    view = finder.findRequiredView(source, R.id.et_flash_buy_self_school, "field 'etFlashBuySelfSchool'");
    target.etFlashBuySelfSchool = finder.castView(view, R.id.et_flash_buy_self_school, "field 'etFlashBuySelfSchool'");
    view = finder.findRequiredView(source, R.id.et_flash_buy_self_address, "field 'etFlashBuySelfAddress'");
    target.etFlashBuySelfAddress = finder.castView(view, R.id.et_flash_buy_self_address, "field 'etFlashBuySelfAddress'");
    view = finder.findRequiredView(source, R.id.et_flash_buy_self_lesson, "field 'etFlashBuySelfLesson'");
    target.etFlashBuySelfLesson = finder.castView(view, R.id.et_flash_buy_self_lesson, "field 'etFlashBuySelfLesson'");
    // The back icon has no field; it is looked up only to attach a listener.
    view = finder.findRequiredView(source, R.id.iv_app_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Submit shares the same onClick as the title and back icon; the activity tells them apart by
    // view id.
    view = finder.findRequiredView(source, R.id.tv_flash_buy_self_submit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only fields are cleared; the listeners stay attached to the views themselves.
   */
  @Override public void reset(T target) {
    target.tvAppTitle = null;
    target.tvFlashBuySelfFirst = null;
    target.tvFlashBuySelfSecond = null;
    target.etFlashBuySelfName = null;
    target.rbFlashBuySelfGenderMale = null;
    target.rbFlashBuySelfGenderFemale = null;
    target.etFlashBuySelfSchool = null;
    target.etFlashBuySelfAddress = null;
    target.etFlashBuySelfLesson = null;
  }
}
