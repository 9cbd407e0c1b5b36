/*
 * Binds the registration screen's layout views into the activity's fields and sends their clicks
 * to the activity's single onClick handler. inject runs once per binding. For each id it finds the
 * view in source, casts it to the field's type and stores it in the target. For the clickable ids
 * it also attaches a listener that forwards the click to target.onClick. reset later clears the
 * stored references so the activity no longer holds the views.
 */
package org.lannerel.android.School.module.school;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import org.lannerel.android.School.R;

/**
 * The type bound admits ParentRegisterHandActivity or any subclass. Fields are assigned directly
 * on the target, so they must stay visible to this class and cannot be private.
 */
public class ParentRegisterHandActivity$$ViewInjector<T extends org.lannerel.android.School.module.school.ParentRegisterHandActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from source, and the quoted text names the
    // field and method in that error. Every lookup here is required, so the layout must contain
    // all eleven ids.
    view = finder.findRequiredView(source, R.id.tv_app_title, "field 'tvAppTitle' and method 'onClick'");
    target.tvAppTitle = finder.castView(view, R.id.tv_app_title, "field 'tvAppTitle'");
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_hand_type_choose, "field 'tvHandTypeChoose' and method 'onClick'");
    target.tvHandTypeChoose = finder.castView(view, R.id.tv_hand_type_choose, "field 'tvHandTypeChoose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_hand_name_choose, "field 'tvHandNameChoose' and method 'onClick'");
    target.tvHandNameChoose = finder.castView(view, R.id.tv_hand_name_choose, "field 'tvHandNameChoose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_hand_class_choose, "field 'tvHandClassChoose' and method 'onClick'");
    target.tvHandClassChoose = finder.castView(view, R.id.tv_hand_class_choose, "field 'tvHandClassChoose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two text inputs get fields only and no click listener, so typing in them never reaches
    // onClick.
    view = finder.findRequiredView(source, R.id.et_hand_pname_input, "field 'etHandPnameInput'");
    target.etHandPnameInput = finder.castView(view, R.id.et_hand_pname_input, "field 'etHandPnameInput'");
    view = finder.findRequiredView(source, R.id.et_hand_sname_input, "field 'etHandSnameInput'");
    target.etHandSnameInput = finder.castView(view, R.id.et_hand_sname_input, "field 'etHandSnameInput'");
    view = finder.findRequiredView(source, R.id.tv_hand_sex_choose, "field 'tvHandSexChoose' and method 'onClick'");
    target.tvHandSexChoose = finder.castView(view, R.id.tv_hand_sex_choose, "field 'tvHandSexChoose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_hand_date_choose, "field 'tvHandDateChoose' and method 'onClick'");
    target.tvHandDateChoose = finder.castView(view, R.id.tv_hand_date_choose, "field 'tvHandDateChoose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_hand_relation_choose, "field 'tvHandRelationChoose' and method 'onClick'");
    target.tvHandRelationChoose = finder.castView(view, R.id.tv_hand_relation_choose, "field 'tvHandRelationChoose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back icon and the register button get only a click listener and no field, so reset has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.iv_app_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_hand_register, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls the nine stored views. The click listeners already attached to those views stay in
   * place.
   */
  @Override public void reset(T target) {
    target.tvAppTitle = null;
    target.tvHandTypeChoose = null;
    target.tvHandNameChoose = null;
    target.tvHandClassChoose = null;
    target.etHandPnameInput = null;
    target.etHandSnameInput = null;
    target.tvHandSexChoose = null;
    target.tvHandDateChoose = null;
    target.tvHandRelationChoose = null;
  }
}
