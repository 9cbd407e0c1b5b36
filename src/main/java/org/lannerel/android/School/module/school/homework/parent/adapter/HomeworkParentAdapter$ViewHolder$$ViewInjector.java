/*
 * Fills a row ViewHolder's fields from an inflated row view. Each required view is looked up by id
 * and cast into its field, view_line is stored as a plain View, and reset clears them all. The
 * image with id iv_item_homework_read goes into the field named ivItemHomeworkMine.
 */
package org.lannerel.android.School.module.school.homework.parent.adapter;

import android.view.View;

import butterknife.ButterKnife;

import org.lannerel.android.School.R;

public class HomeworkParentAdapter$ViewHolder$$ViewInjector<T extends HomeworkParentAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_item_homework_type, "field 'ivItemHomeworkType'");
    target.ivItemHomeworkType = finder.castView(view, R.id.iv_item_homework_type, "field 'ivItemHomeworkType'");
    view = finder.findRequiredView(source, R.id.tv_item_time, "field 'tvItemTime'");
    target.tvItemTime = finder.castView(view, R.id.tv_item_time, "field 'tvItemTime'");
    view = finder.findRequiredView(source, R.id.iv_item_homework_read, "field 'ivItemHomeworkMine'");
    target.ivItemHomeworkMine = finder.castView(view, R.id.iv_item_homework_read, "field 'ivItemHomeworkMine'");
    view = finder.findRequiredView(source, R.id.tv_item_read, "field 'tvItemRead'");
    target.tvItemRead = finder.castView(view, R.id.tv_item_read, "field 'tvItemRead'");
    view = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.viewLine = view;
  }

  /**
   * Only the holder's references are cleared; the row view itself is untouched.
   */
  @Override public void reset(T target) {
    target.ivItemHomeworkType = null;
    target.tvItemTime = null;
    target.ivItemHomeworkMine = null;
    target.tvItemRead = null;
    target.viewLine = null;
  }
}
