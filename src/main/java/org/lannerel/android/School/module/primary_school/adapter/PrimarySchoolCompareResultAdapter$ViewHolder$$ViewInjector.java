/*
 * Binds the twelve child views of one comparison row onto a
 * PrimarySchoolCompareResultAdapter.ViewHolder and releases them again. The row layout carries two
 * alternative blocks: a plain two-value text block, and a pair of bar blocks with number labels.
 * inject looks up the views of both blocks so the adapter can switch between them per row.
 * ButterKnife.inject in the holder constructor finds this class by name and passes the inflated
 * row as source; reset undoes the binding.
 */
package org.lannerel.android.School.module.primary_school.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import org.lannerel.android.School.R;

public class PrimarySchoolCompareResultAdapter$ViewHolder$$ViewInjector<T extends PrimarySchoolCompareResultAdapter.ViewHolder>
    implements ButterKnife.Injector<T> {
  @SuppressWarnings("unchecked") @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView call fails, quoting the description string, if the id is missing from
    // the row. castView converts the view to the declared field type, e.g. LinearLayout for the
    // value and bar containers.
    view = finder.findRequiredView(source, R.id.tv_item_school_type_name, "field 'tvItemSchoolTypeName'");
    target.tvItemSchoolTypeName = finder.castView(view, R.id.tv_item_school_type_name, "field 'tvItemSchoolTypeName'");
    view = finder.findRequiredView(source, R.id.tv_item_school_one_value, "field 'tvItemSchoolOneValue'");
    target.tvItemSchoolOneValue = finder.castView(view, R.id.tv_item_school_one_value, "field 'tvItemSchoolOneValue'");
    view = finder.findRequiredView(source, R.id.tv_item_school_two_value, "field 'tvItemSchoolTwoValue'");
    target.tvItemSchoolTwoValue = finder.castView(view, R.id.tv_item_school_two_value, "field 'tvItemSchoolTwoValue'");
    view = finder.findRequiredView(source, R.id.ll_item_school_value, "field 'llItemSchoolValue'");
    target.llItemSchoolValue = finder.castView(view, R.id.ll_item_school_value, "field 'llItemSchoolValue'");
    view = finder.findRequiredView(source, R.id.tv_primary_school_left_seek_num, "field 'tvPrimarySchoolLeftSeekNum'");
    target.tvPrimarySchoolLeftSeekNum = finder.castView(view, R.id.tv_primary_school_left_seek_num, "field 'tvPrimarySchoolLeftSeekNum'");
    view = finder.findRequiredView(source, R.id.tv_primary_school_left_seek, "field 'tvPrimarySchoolLeftSeek'");
    target.tvPrimarySchoolLeftSeek = finder.castView(view, R.id.tv_primary_school_left_seek, "field 'tvPrimarySchoolLeftSeek'");
    view = finder.findRequiredView(source, R.id.ll_primary_school_left_seek_value, "field 'llPrimarySchoolLeftSeekValue'");
    target.llPrimarySchoolLeftSeekValue = finder.castView(view, R.id.ll_primary_school_left_seek_value, "field 'llPrimarySchoolLeftSeekValue'");
    view = finder.findRequiredView(source, R.id.tv_primary_school_right_seek_num, "field 'tvPrimarySchoolRightSeekNum'");
    target.tvPrimarySchoolRightSeekNum = finder.castView(view, R.id.tv_primary_school_right_seek_num, "field 'tvPrimarySchoolRightSeekNum'");
    view = finder.findRequiredView(source, R.id.tv_primary_school_right_seek, "field 'tvPrimarySchoolRightSeek'");
    target.tvPrimarySchoolRightSeek = finder.castView(view, R.id.tv_primary_school_right_seek, "field 'tvPrimarySchoolRightSeek'");
    view = finder.findRequiredView(source, R.id.ll_primary_school_right_seek_value, "field 'llPrimarySchoolRightSeekValue'");
    target.llPrimarySchoolRightSeekValue = finder.castView(view, R.id.ll_primary_school_right_seek_value, "field 'llPrimarySchoolRightSeekValue'");
    view = finder.findRequiredView(source, R.id.ll_item_school_seek, "field 'llItemSchoolSeek'");
    target.llItemSchoolSeek = finder.castView(view, R.id.ll_item_school_seek, "field 'llItemSchoolSeek'");
    // The separator field is a plain View, so it is assigned without a cast.
    view = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.viewLine = view;
  }

  /**
   * Sets all twelve fields back to null so the holder no longer references the row's views.
   */
  @Override public void reset(T target) {
    target.tvItemSchoolTypeName = null;
    target.tvItemSchoolOneValue = null;
    target.tvItemSchoolTwoValue = null;
    target.llItemSchoolValue = null;
    target.tvPrimarySchoolLeftSeekNum = null;
    target.tvPrimarySchoolLeftSeek = null;
    target.llPrimarySchoolLeftSeekValue = null;
    target.tvPrimarySchoolRightSeekNum = null;
    target.tvPrimarySchoolRightSeek = null;
    target.llPrimarySchoolRightSeekValue = null;
    target.llItemSchoolSeek = null;
    target.viewLine = null;
  }
}
