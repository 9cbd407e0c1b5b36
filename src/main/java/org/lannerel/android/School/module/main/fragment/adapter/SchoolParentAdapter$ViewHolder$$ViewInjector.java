/*
 * Binds the four views of one school list row into a SchoolParentAdapter.ViewHolder and nulls them
 * on reset. It is reached through ButterKnife.inject in the holder's constructor, with the row
 * view as source.
 */
package org.lannerel.android.School.module.main.fragment.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import org.lannerel.android.School.R;

public class SchoolParentAdapter$ViewHolder$$ViewInjector<T extends SchoolParentAdapter.ViewHolder>  implements ButterKnife.Injector<T>{
  /**
   * Each id is looked up and cast to its field's type. A missing id ends in an error naming the
   * quoted field, so the inflated row must contain all four ids.
   */
  @Override public void inject(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.school_tv_item_name, "field 'schoolTvItemName'");
    target.schoolTvItemName = finder.castView(view, R.id.school_tv_item_name, "field 'schoolTvItemName'");
    view = finder.findRequiredView(source, R.id.school_tv_item_number, "field 'schoolTvItemNumber'");
    target.schoolTvItemNumber = finder.castView(view, R.id.school_tv_item_number, "field 'schoolTvItemNumber'");
    view = finder.findRequiredView(source, R.id.school_tv_item_dashline, "field 'schoolTvItemDashline'");
    target.schoolTvItemDashline = finder.castView(view, R.id.school_tv_item_dashline, "field 'schoolTvItemDashline'");
    view = finder.findRequiredView(source, R.id.school_ll_item, "field 'schoolLlItem'");
    target.schoolLlItem = finder.castView(view, R.id.school_ll_item, "field 'schoolLlItem'");
  }

  @Override public void reset(T target) {
    target.schoolTvItemName = null;
    target.schoolTvItemNumber = null;
    target.schoolTvItemDashline = null;
    target.schoolLlItem = null;
  }
}
