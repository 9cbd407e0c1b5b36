/*
 * Binds LoginActivity's views by resource id. inject looks up each required view in source, casts
 * it and stores the username, password and logo fields on the target. Clicks on the back, login,
 * register and problem views all go to the target's single onClick, which tells them apart by id.
 * reset clears only the stored fields.
 */
package org.lannerel.android.School.module.login;

import android.view.View;

import butterknife.ButterKnife;

import org.lannerel.android.School.R;

public class LoginActivity$$ViewInjector<T extends org.lannerel.android.School.module.login.LoginActivity> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView fails with the quoted description when an id is absent, so all seven ids must
   * exist in the inflated layout before this runs.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.login_user_edt, "field 'mEtLoginUsername'");
    target.mEtLoginUsername = finder.castView(view, R.id.login_user_edt, "field 'mEtLoginUsername'");
    view = finder.findRequiredView(source, R.id.login_pw_edt, "field 'mEtLoginPassword'");
    target.mEtLoginPassword = finder.castView(view, R.id.login_pw_edt, "field 'mEtLoginPassword'");
    view = finder.findRequiredView(source, R.id.txt_logo, "field 'txtLogo'");
    target.txtLogo = finder.castView(view, R.id.txt_logo, "field 'txtLogo'");
    view = finder.findRequiredView(source, R.id.iv_app_back, "method 'onClick'");
    // DebouncingOnClickListener ignores clicks on debounced views until a re-enable posted to the
    // view's queue runs, so a quick double tap reaches onClick once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_login, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_regist, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_problem, "method 'onClick'");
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
   * Only the field references are nulled; the click listeners set in inject stay attached to their
   * views.
   */
  @Override public void reset(T target) {
    target.mEtLoginUsername = null;
    target.mEtLoginPassword = null;
    target.txtLogo = null;
  }
}
