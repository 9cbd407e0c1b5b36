/*
 * Binds the five child views of one primary-school list row onto a PrimarySchoolAdapter.ViewHolder
 * and later clears them. ButterKnife.inject in the holder's constructor finds this class by its
 * name and calls inject with the inflated row as source. reset drops the references again.
 */
package org.lannerel.android.School.module.primary_school.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import org.lannerel.android.School.R;

public class PrimarySchoolAdapter$ViewHolder$$ViewInjector<T extends PrimarySchoolAdapter.ViewHolder>
    implements ButterKnife.Injector<T> {
  @SuppressWarnings("unchecked") @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error quoting the description string when the id is absent,
    // so a layout lacking any of these ids breaks at bind time instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.iv_item_primary_header, "field 'ivItemPrimaryHeader'");
    target.ivItemPrimaryHeader = finder.castView(view, R.id.iv_item_primary_header, "field 'ivItemPrimaryHeader'");
    view = finder.findRequiredView(source, R.id.tv_item_primary_name, "field 'tvItemPrimaryName'");
    target.tvItemPrimaryName = finder.castView(view, R.id.tv_item_primary_name, "field 'tvItemPrimaryName'");
    view = finder.findRequiredView(source, R.id.tv_item_primary_address, "field 'tvItemPrimaryAddress'");
    target.tvItemPrimaryAddress = finder.castView(view, R.id.tv_item_primary_address, "field 'tvItemPrimaryAddress'");
    view = finder.findRequiredView(source, R.id.tv_item_primary_scan_num, "field 'tvItemPrimaryScanNum'");
    target.tvItemPrimaryScanNum = finder.castView(view, R.id.tv_item_primary_scan_num, "field 'tvItemPrimaryScanNum'");
    // viewLine is declared as a plain View, so no castView step is needed.
    view = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.viewLine = view;
  }

  /**
   * Nulls every field set in inject, so the holder no longer holds the row's views.
   */
  @Override public void reset(T target) {
    target.ivItemPrimaryHeader = null;
    target.tvItemPrimaryName = null;
    target.tvItemPrimaryAddress = null;
    target.tvItemPrimaryScanNum = null;
    target.viewLine = null;
  }
}
