/*
 * Binds the five view fields of ParentRegisterAutoActivity to the views with matching ids under
 * the given source, and sends clicks on the back icon, the title and the hand-register text to the
 * activity's single onClick method. inject must run before any of these fields is read. reset
 * clears the same fields afterwards.
 */
package org.lannerel.android.School.module.school;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alvitia.android.zillacore.libzilla.ui.MyListView;

import org.lannerel.android.School.R;

public class ParentRegisterAutoActivity$$ViewInjector<T extends org.lannerel.android.School.module.school.ParentRegisterAutoActivity>
    implements ButterKnife.Injector<T> {

  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and the description string names the field and
    // method in that error.
    view = finder.findRequiredView(source, R.id.iv_app_back, "field 'ivAppBack' and method 'onClick'");
    // castView checks that the found view fits the field's declared type before it is assigned.
    target.ivAppBack = finder.castView(view, R.id.iv_app_back, "field 'ivAppBack'");
    // ButterKnife's DebouncingOnClickListener passes a click on to doClick, which forwards the
    // clicked view so onClick can switch on its id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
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
    // This layout is bound only as a field, so no click listener is set on it.
    view = finder.findRequiredView(source, R.id.ll_parent_register_top, "field 'llParentRegisterTop'");
    target.llParentRegisterTop = finder.castView(view, R.id.ll_parent_register_top, "field 'llParentRegisterTop'");
    view = finder.findRequiredView(source, R.id.tv_parent_register_hand, "field 'tvParentRegisterHand' and method 'onClick'");
    target.tvParentRegisterHand = finder.castView(view, R.id.tv_parent_register_hand, "field 'tvParentRegisterHand'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.lv_parent_register, "field 'lvParentRegister'");
    target.lvParentRegister = finder.castView(view, R.id.lv_parent_register, "field 'lvParentRegister'");
  }

  /**
   * Nulls every field that inject set, so the activity holds no views after this call.
   */
  @Override public void reset(T target) {
    target.ivAppBack = null;
    target.tvAppTitle = null;
    target.llParentRegisterTop = null;
    target.tvParentRegisterHand = null;
    target.lvParentRegister = null;
  }
}
