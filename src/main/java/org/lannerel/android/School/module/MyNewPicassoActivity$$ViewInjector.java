/*
 * Binds the layout's R.id.imageview view into the activity's myPicassoImage field when
 * ButterKnife.inject runs, failing if that view is missing or not castable, and clears the field
 * again on reset.
 */
package org.lannerel.android.School.module;

import android.view.View;

import butterknife.ButterKnife;

import org.lannerel.android.School.R;

public class MyNewPicassoActivity$$ViewInjector<T extends MyNewPicassoActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imageview, "field 'myPicassoImage'");
    target.myPicassoImage = finder.castView(view, R.id.imageview, "field 'myPicassoImage'");
  }

  @Override public void reset(T target) {
    target.myPicassoImage = null;
  }
}
