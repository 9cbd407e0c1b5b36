/*
 * Binds a SchoolRightFragment's member list view and search field from a view hierarchy by
 * resource id, failing with the field's name if either view is missing or has the wrong type.
 */
package org.lannerel.android.School.module.school.circle.fragment;

import android.view.View;

import butterknife.ButterKnife;

import org.lannerel.android.School.R;

public class SchoolRightFragment$$ViewInjector<T extends SchoolRightFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.xlv_circle, "field 'xlvcircle'");
    target.xlvcircle = finder.castView(view, R.id.xlv_circle, "field 'xlvcircle'");
    view = finder.findRequiredView(source, R.id.et_circle_search, "field 'etCircleSearch'");
    target.etCircleSearch = finder.castView(view, R.id.et_circle_search, "field 'etCircleSearch'");
  }

  /**
   * Nulls both bound view fields, releasing the views once they are no longer needed.
   */
  @Override public void reset(T target) {
    target.xlvcircle = null;
    target.etCircleSearch = null;
  }
}
