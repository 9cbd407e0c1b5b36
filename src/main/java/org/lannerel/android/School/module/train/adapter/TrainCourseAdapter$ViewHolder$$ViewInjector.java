/*
 * Binds the two fields of a TrainCourseAdapter.ViewHolder: the im_train_course view goes into
 * ivImage and tv_train_course into tvName. Both must exist in the row view. reset nulls both
 * fields.
 */
package org.lannerel.android.School.module.train.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import org.lannerel.android.School.R;

public class TrainCourseAdapter$ViewHolder$$ViewInjector<T extends org.lannerel.android.School.module.train.adapter.TrainCourseAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.im_train_course, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.im_train_course, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tv_train_course, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_train_course, "field 'tvName'");
  }

  @Override public void reset(T target) {
    target.ivImage = null;
    target.tvName = null;
  }
}
