/*
 * Binds the views of ForgetpassActivity's layout to its fields and routes their clicks to its
 * onClick. inject looks up each id in source, casts it into the matching target field and, for
 * clickable views, attaches a DebouncingOnClickListener that forwards the clicked view. reset
 * clears the field references afterwards. Because it assigns fields directly, the target's bound
 * fields must stay non-private and in this package.
 */
package org.lannerel.android.School.module.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import org.lannerel.android.School.R;

public class ForgetpassActivity$$ViewInjector<T extends org.lannerel.android.School.module.login.ForgetpassActivity>
    implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent, and this text names the field and method in
    // that error. A layout lacking tv_app_title therefore fails here at inject rather than later
    // on first use.
    view = finder.findRequiredView(source, R.id.tv_app_title, "field 'tvAppTitle' and method 'onClick'");
    target.tvAppTitle = finder.castView(view, R.id.tv_app_title, "field 'tvAppTitle'");
    // The debouncing listener drops a second click arriving in quick succession, so one tap
    // reaches onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.forget_user_edt, "field 'forgetUserEdt'");
    target.forgetUserEdt = finder.castView(view, R.id.forget_user_edt, "field 'forgetUserEdt'");
    view = finder.findRequiredView(source, R.id.forget_code, "field 'forgetCode'");
    target.forgetCode = finder.castView(view, R.id.forget_code, "field 'forgetCode'");
    view = finder.findRequiredView(source, R.id.forget_user_pass, "field 'forgetUserPass'");
    target.forgetUserPass = finder.castView(view, R.id.forget_user_pass, "field 'forgetUserPass'");
    view = finder.findRequiredView(source, R.id.forget_user_repass, "field 'forgetUserrePass'");
    target.forgetUserrePass = finder.castView(view, R.id.forget_user_repass, "field 'forgetUserrePass'");
    view = finder.findRequiredView(source, R.id.forget_vercode, "field 'forget_vercode' and method 'onClick'");
    target.forget_vercode = finder.castView(view, R.id.forget_vercode, "field 'forget_vercode'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // forget_to and iv_app_back get only a listener and no field, so the activity tells them apart
    // solely by id inside onClick.
    view = finder.findRequiredView(source, R.id.forget_to, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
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
   * Only the field references are nulled; listeners already set on the views stay attached to
   * them.
   */
  @Override public void reset(T target) {
    target.tvAppTitle = null;
    target.forgetUserEdt = null;
    target.forgetCode = null;
    target.forgetUserPass = null;
    target.forgetUserrePass = null;
    target.forget_vercode = null;
  }
}
