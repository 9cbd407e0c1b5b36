/*
 * Attaches the school map screen's views to its activity and wires its clicks. inject looks up the
 * title, the map view, the school name and address texts and the zoom control by id, and stores
 * each in the matching target field. It sends clicks on the title and the back icon to the
 * target's onClick through a debouncing listener. reset clears the five fields.
 */
package org.lannerel.android.School.module.primary_school;

import android.view.View;

import butterknife.ButterKnife;

import org.lannerel.android.School.R;

public class PrimarySchoolMapActivity$$ViewInjector<T extends PrimarySchoolMapActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_app_title, "field 'tvAppTitle' and method 'onClick'");
    target.tvAppTitle = finder.castView(view, R.id.tv_app_title, "field 'tvAppTitle'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.mv_primary_school, "field 'mvPrimarySchool'");
    target.mvPrimarySchool = finder.castView(view, R.id.mv_primary_school, "field 'mvPrimarySchool'");
    view = finder.findRequiredView(source, R.id.tv_school_name, "field 'tvSchoolName'");
    target.tvSchoolName = finder.castView(view, R.id.tv_school_name, "field 'tvSchoolName'");
    view = finder.findRequiredView(source, R.id.tv_school_address, "field 'tvSchoolAddress'");
    target.tvSchoolAddress = finder.castView(view, R.id.tv_school_address, "field 'tvSchoolAddress'");
    view = finder.findRequiredView(source, R.id.zv_primary_school_map, "field 'zvPrimarySchoolMap'");
    target.zvPrimarySchoolMap = finder.castView(view, R.id.zv_primary_school_map, "field 'zvPrimarySchoolMap'");
    // The back icon is looked up only to receive the click listener and is not kept in a field.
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
   * Nulls the fields only; listeners already set on the views are left in place.
   */
  @Override public void reset(T target) {
    target.tvAppTitle = null;
    target.mvPrimarySchool = null;
    target.tvSchoolName = null;
    target.tvSchoolAddress = null;
    target.zvPrimarySchoolMap = null;
  }
}
