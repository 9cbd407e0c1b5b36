/*
 * Fills the five view fields of a TrainAppraiseAdapter.ViewHolder from a row view. Each inject
 * step finds a required view by id in the source and casts it to the field's type. reset nulls the
 * same five fields.
 */
package org.lannerel.android.School.module.train.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import org.lannerel.android.School.R;

public class TrainAppraiseAdapter$ViewHolder$$ViewInjector<T extends org.lannerel.android.School.module.train.adapter.TrainAppraiseAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming the quoted field, when the id is absent. Every one of these
    // ids must therefore exist in the item_train_appraise row layout.
    view = finder.findRequiredView(source, R.id.tv_appraise_username, "field 'tvAppraiseUsername'");
    target.tvAppraiseUsername = finder.castView(view, R.id.tv_appraise_username, "field 'tvAppraiseUsername'");
    view = finder.findRequiredView(source, R.id.tv_appraise_date, "field 'tvAppraiseDate'");
    target.tvAppraiseDate = finder.castView(view, R.id.tv_appraise_date, "field 'tvAppraiseDate'");
    view = finder.findRequiredView(source, R.id.rb_train_detail_comment, "field 'rbTrainDetailComment'");
    target.rbTrainDetailComment = finder.castView(view, R.id.rb_train_detail_comment, "field 'rbTrainDetailComment'");
    view = finder.findRequiredView(source, R.id.tv_appraise_content, "field 'tvAppraiseContent'");
    target.tvAppraiseContent = finder.castView(view, R.id.tv_appraise_content, "field 'tvAppraiseContent'");
    view = finder.findRequiredView(source, R.id.ll_appraise_img, "field 'llAppraiseImg'");
    target.llAppraiseImg = finder.castView(view, R.id.ll_appraise_img, "field 'llAppraiseImg'");
  }

  /**
   * Dropping the references keeps the holder from holding on to the row's views.
   */
  @Override public void reset(T target) {
    target.tvAppraiseUsername = null;
    target.tvAppraiseDate = null;
    target.rbTrainDetailComment = null;
    target.tvAppraiseContent = null;
    target.llAppraiseImg = null;
  }
}
