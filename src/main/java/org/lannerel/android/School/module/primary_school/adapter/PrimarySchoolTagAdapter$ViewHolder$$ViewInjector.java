/*
 * Fills the single text field of a tag cell holder by id from the inflated cell view, and sets it
 * back to null on reset.
 */
package org.lannerel.android.School.module.primary_school.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import org.lannerel.android.School.R;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public class PrimarySchoolTagAdapter$ViewHolder$$ViewInjector<T extends PrimarySchoolTagAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override
  public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The lookup fails with an error naming the field if the cell layout has no view with this id.
    view = finder.findRequiredView(source, R.id.tv_primary_school_tag_text, "field 'tvPrimarySchoolTagText'");
    target.tvPrimarySchoolTagText = finder.castView(view, R.id.tv_primary_school_tag_text, "field 'tvPrimarySchoolTagText'");
  }

  @Override
  public void reset(T target) {
    target.tvPrimarySchoolTagText = null;
  }
}
