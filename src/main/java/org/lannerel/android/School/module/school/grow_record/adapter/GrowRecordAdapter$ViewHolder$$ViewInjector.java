/*
 * Looks up six views by id inside a row view and stores them on a GrowRecordAdapter.ViewHolder.
 * They are the year and month labels, the tree image, the detail text, the detail image and the
 * detail content text. Each lookup uses findRequiredView, so a row layout lacking any of these ids
 * fails binding with a message naming the field.
 */
package org.lannerel.android.School.module.school.grow_record.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import org.lannerel.android.School.R;

public class GrowRecordAdapter$ViewHolder$$ViewInjector<T extends GrowRecordAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The local view variable is reused only to pass each found view into castView, which casts it
    // to the field's type. The order of the lookups does not matter.
    view = finder.findRequiredView(source, R.id.tv_grow_record_year, "field 'tvGrowRecordYear'");
    target.tvGrowRecordYear = finder.castView(view, R.id.tv_grow_record_year, "field 'tvGrowRecordYear'");
    view = finder.findRequiredView(source, R.id.tv_grow_record_month, "field 'tvGrowRecordMonth'");
    target.tvGrowRecordMonth = finder.castView(view, R.id.tv_grow_record_month, "field 'tvGrowRecordMonth'");
    view = finder.findRequiredView(source, R.id.iv_grow_record_tree, "field 'ivGrowRecordTree'");
    target.ivGrowRecordTree = finder.castView(view, R.id.iv_grow_record_tree, "field 'ivGrowRecordTree'");
    view = finder.findRequiredView(source, R.id.tv_grow_record_detail, "field 'tvGrowRecordDetail'");
    target.tvGrowRecordDetail = finder.castView(view, R.id.tv_grow_record_detail, "field 'tvGrowRecordDetail'");
    view = finder.findRequiredView(source, R.id.iv_grow_record_detail, "field 'ivGrowRecordDetail'");
    target.ivGrowRecordDetail = finder.castView(view, R.id.iv_grow_record_detail, "field 'ivGrowRecordDetail'");
    view = finder.findRequiredView(source, R.id.tv_grow_record_detail_content, "field 'tvGrowRecordDetailContent'");
    target.tvGrowRecordDetailContent = finder.castView(view, R.id.tv_grow_record_detail_content, "field 'tvGrowRecordDetailContent'");
  }

  /**
   * reset only drops the six references and does not touch the views themselves or their contents.
   */
  @Override public void reset(T target) {
    target.tvGrowRecordYear = null;
    target.tvGrowRecordMonth = null;
    target.ivGrowRecordTree = null;
    target.tvGrowRecordDetail = null;
    target.ivGrowRecordDetail = null;
    target.tvGrowRecordDetailContent = null;
  }
}
