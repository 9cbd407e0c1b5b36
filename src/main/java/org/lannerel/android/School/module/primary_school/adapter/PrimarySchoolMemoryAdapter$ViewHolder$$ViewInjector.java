/*
 * Fills the four view fields of a memory-list row holder from an inflated row view, and clears
 * them again on reset. inject finds each required view by id and casts it to the type of its
 * field; reset sets the same four fields back to null.
 */
package org.lannerel.android.School.module.primary_school.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.main.view.MyGridView;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public class PrimarySchoolMemoryAdapter$ViewHolder$$ViewInjector<T extends PrimarySchoolMemoryAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override
  public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the given field if the row layout lacks this id,
    // so every one of the four ids must be in the layout.
    view = finder.findRequiredView(source, R.id.tv_primary_school_memory_school, "field 'tvPrimarySchoolMemorySchool'");
    target.tvPrimarySchoolMemorySchool = finder.castView(view, R.id.tv_primary_school_memory_school, "field 'tvPrimarySchoolMemorySchool'");
    view = finder.findRequiredView(source, R.id.mgv_memory_list, "field 'mgvMemoryList'");
    target.mgvMemoryList = finder.castView(view, R.id.mgv_memory_list, "field 'mgvMemoryList'");
    view = finder.findRequiredView(source, R.id.tv_primary_school_memory_add, "field 'tvPrimarySchoolMemoryAdd'");
    target.tvPrimarySchoolMemoryAdd = finder.castView(view, R.id.tv_primary_school_memory_add, "field 'tvPrimarySchoolMemoryAdd'");
    view = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    // castView casts to the field's declared type, so the view under view_line must be a TextView
    // or the cast fails.
    target.viewLine = finder.castView(view, R.id.view_line, "field 'viewLine'");
  }

  @Override
  public void reset(T target) {
    // Clearing the fields lets the holder stop referring to views of a row that is no longer
    // bound.
    target.tvPrimarySchoolMemorySchool = null;
    target.mgvMemoryList = null;
    target.tvPrimarySchoolMemoryAdd = null;
    target.viewLine = null;
  }
}
