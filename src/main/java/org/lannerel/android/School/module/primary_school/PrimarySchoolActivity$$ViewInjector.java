/*
 * Binds the views of the primary school screen to the activity's fields and routes their clicks to
 * the activity's own handlers. inject looks up each view by id in the source and casts it to its
 * field type. It then attaches a listener that forwards to onClick or, for the list, to
 * onItemClick. It has to run after the layout is set, or the required-view lookups fail. reset
 * clears the fields again but leaves the listeners attached.
 */
package org.lannerel.android.School.module.primary_school;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import org.lannerel.android.School.R;

public class PrimarySchoolActivity$$ViewInjector<T extends PrimarySchoolActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is absent, and the description
    // string names the field and method in that error.
    view = finder.findRequiredView(source, R.id.tv_primary_school_title, "field 'tvPrimarySchoolTitle' and method 'onClick'");
    target.tvPrimarySchoolTitle = finder.castView(view, R.id.tv_primary_school_title, "field 'tvPrimarySchoolTitle'");
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap opens one screen rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_primary_school_search, "field 'ivPrimarySchoolSearch' and method 'onClick'");
    target.ivPrimarySchoolSearch = finder.castView(view, R.id.iv_primary_school_search, "field 'ivPrimarySchoolSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_primary_school_vs, "field 'ivPrimarySchoolVs' and method 'onClick'");
    target.ivPrimarySchoolVs = finder.castView(view, R.id.iv_primary_school_vs, "field 'ivPrimarySchoolVs'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_primary_school_public, "field 'tvPrimarySchoolPublic' and method 'onClick'");
    target.tvPrimarySchoolPublic = finder.castView(view, R.id.tv_primary_school_public, "field 'tvPrimarySchoolPublic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_primary_school_private, "field 'tvPrimarySchoolPrivate' and method 'onClick'");
    target.tvPrimarySchoolPrivate = finder.castView(view, R.id.tv_primary_school_private, "field 'tvPrimarySchoolPrivate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // The list view gets an item listener instead of a click listener, so it is cast to
    // AdapterView; all four arguments are passed on unchanged.
    view = finder.findRequiredView(source, R.id.xlv_primary_school, "field 'xlvPrimarySchool' and method 'onItemClick'");
    target.xlvPrimarySchool = finder.castView(view, R.id.xlv_primary_school, "field 'xlvPrimarySchool'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          target.onItemClick(p0, p1, p2, p3);
        }
      });
    // The refresh layout is only bound to a field, with no listener; the activity sets its refresh
    // callback itself.
    view = finder.findRequiredView(source, R.id.rel_primary_school, "field 'relPrimarySchool'");
    target.relPrimarySchool = finder.castView(view, R.id.rel_primary_school, "field 'relPrimarySchool'");
    // The back button has no field, only a click handler, so reset has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.iv_primary_school_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are set to null; the listeners set in inject stay on the views.
   */
  @Override public void reset(T target) {
    target.tvPrimarySchoolTitle = null;
    target.ivPrimarySchoolSearch = null;
    target.ivPrimarySchoolVs = null;
    target.tvPrimarySchoolPublic = null;
    target.tvPrimarySchoolPrivate = null;
    target.xlvPrimarySchool = null;
    target.relPrimarySchool = null;
  }
}
