/*
 * Binds the search activity's views from its layout: inject stores the search field, search button
 * and result list in the target's fields. It sends button and back-arrow clicks to the target's
 * onClick and list item taps to its onItemClick, while reset clears the three fields.
 */
package org.lannerel.android.School.module.primary_school;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import org.lannerel.android.School.R;

public class PrimarySchoolSearchActivity$$ViewInjector<T extends org.lannerel.android.School.module.primary_school.PrimarySchoolSearchActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The search field is bound only as a field; it gets no listener.
    view = finder.findRequiredView(source, R.id.et_primary_school_search, "field 'etPrimarySchoolSearch'");
    target.etPrimarySchoolSearch = finder.castView(view, R.id.et_primary_school_search, "field 'etPrimarySchoolSearch'");
    view = finder.findRequiredView(source, R.id.tv_primary_school_search, "field 'tvPrimarySchoolSearch' and method 'onClick'");
    target.tvPrimarySchoolSearch = finder.castView(view, R.id.tv_primary_school_search, "field 'tvPrimarySchoolSearch'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.xlv_primary_school_search, "field 'xlvPrimarySchoolSearch' and method 'onItemClick'");
    target.xlvPrimarySchoolSearch = finder.castView(view, R.id.xlv_primary_school_search, "field 'xlvPrimarySchoolSearch'");
    ((android.widget.AdapterView<?>) view).setOnItemClickListener(
      new android.widget.AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          android.widget.AdapterView<?> p0,
          android.view.View p1,
          int p2,
          long p3
        ) {
          target.onItemClick(p0, p1, p2, p3);
        }
      });
    // The back arrow has only a click binding and no field, so reset leaves it out.
    view = finder.findRequiredView(source, R.id.iv_primary_school_search_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override public void reset(T target) {
    target.etPrimarySchoolSearch = null;
    target.tvPrimarySchoolSearch = null;
    target.xlvPrimarySchoolSearch = null;
  }
}
