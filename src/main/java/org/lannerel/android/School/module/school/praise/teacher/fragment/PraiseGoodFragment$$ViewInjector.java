/*
 * Binds PraiseGoodFragment's single show-in-class checkbox to the view with that id, failing with
 * the field name if it is missing. reset nulls the field.
 */
package org.lannerel.android.School.module.school.praise.teacher.fragment;

import android.view.View;

import butterknife.ButterKnife;

import org.lannerel.android.School.R;

public class PraiseGoodFragment$$ViewInjector<T extends PraiseGoodFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cb_show_in_class, "field 'cbShowInClass'");
    target.cbShowInClass = finder.castView(view, R.id.cb_show_in_class, "field 'cbShowInClass'");
  }

  @Override public void reset(T target) {
    target.cbShowInClass = null;
  }
}
