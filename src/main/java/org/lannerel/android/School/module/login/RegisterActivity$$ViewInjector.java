/*
 * Binds RegisterActivity's views by resource id. inject stores the title, phone, code, password,
 * nickname and code-button fields on the target. It sends clicks on the title, code button,
 * register button and back view to the target's single onClick. The title and the code button are
 * both stored and clickable, so one lookup feeds both the field and its listener. reset nulls the
 * six fields only.
 */
package org.lannerel.android.School.module.login;

import android.view.View;

import butterknife.ButterKnife;

import org.lannerel.android.School.R;

public class RegisterActivity$$ViewInjector<T extends org.lannerel.android.School.module.login.RegisterActivity> implements ButterKnife.Injector<T> {
  /**
   * Each findRequiredView fails with the quoted description if its id is missing, so the inflated
   * register layout must hold all eight ids.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_app_title, "field 'tvAppTitle' and method 'onClick'");
    // castView checks the found view against the field's declared type: tvAppTitle must be a
    // TextView and registerVercode a Button, as RegisterActivity declares them.
    target.tvAppTitle = finder.castView(view, R.id.tv_app_title, "field 'tvAppTitle'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.register_user_edt, "field 'registerUserEdt'");
    target.registerUserEdt = finder.castView(view, R.id.register_user_edt, "field 'registerUserEdt'");
    view = finder.findRequiredView(source, R.id.register_code, "field 'registerCode'");
    target.registerCode = finder.castView(view, R.id.register_code, "field 'registerCode'");
    view = finder.findRequiredView(source, R.id.register_user_pass, "field 'registerUserPass'");
    target.registerUserPass = finder.castView(view, R.id.register_user_pass, "field 'registerUserPass'");
    view = finder.findRequiredView(source, R.id.register_user_ncik, "field 'registerUserNcik'");
    target.registerUserNcik = finder.castView(view, R.id.register_user_ncik, "field 'registerUserNcik'");
    view = finder.findRequiredView(source, R.id.register_vercode, "field 'registerVercode' and method 'onClick'");
    target.registerVercode = finder.castView(view, R.id.register_vercode, "field 'registerVercode'");
    // The listener sits on the same view stored as registerVercode, whose enabled state startCode
    // and the countdown toggle; while it is disabled, Android delivers no clicks to it.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.regist_to, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_app_back, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Listeners are left attached; only the field references are cleared.
   */
  @Override public void reset(T target) {
    target.tvAppTitle = null;
    target.registerUserEdt = null;
    target.registerCode = null;
    target.registerUserPass = null;
    target.registerUserNcik = null;
    target.registerVercode = null;
  }
}
