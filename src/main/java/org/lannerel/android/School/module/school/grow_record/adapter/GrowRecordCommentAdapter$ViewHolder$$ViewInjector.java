/*
 * Binds the comment row's views onto a GrowRecordCommentAdapter.ViewHolder. inject looks up each
 * view by id in the source and casts it to its field's type. reset clears the same five fields so
 * the holder no longer refers to the row's views.
 */
package org.lannerel.android.School.module.school.grow_record.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import org.lannerel.android.School.R;

public class GrowRecordCommentAdapter$ViewHolder$$ViewInjector<T extends GrowRecordCommentAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent, so a layout
    // missing any of these ids cannot be bound.
    view = finder.findRequiredView(source, R.id.tv_item_topic_name, "field 'tvItemTopicName'");
    target.tvItemTopicName = finder.castView(view, R.id.tv_item_topic_name, "field 'tvItemTopicName'");
    view = finder.findRequiredView(source, R.id.tv_item_topic_date, "field 'tvItemTopicDate'");
    target.tvItemTopicDate = finder.castView(view, R.id.tv_item_topic_date, "field 'tvItemTopicDate'");
    view = finder.findRequiredView(source, R.id.tv_item_topic_content, "field 'tvItemTopicContent'");
    target.tvItemTopicContent = finder.castView(view, R.id.tv_item_topic_content, "field 'tvItemTopicContent'");
    view = finder.findRequiredView(source, R.id.ll_item_topic_layout, "field 'llItemTopicLayout'");
    target.llItemTopicLayout = finder.castView(view, R.id.ll_item_topic_layout, "field 'llItemTopicLayout'");
    // viewLine is declared as a plain View, so it is assigned straight from findRequiredView with
    // no cast.
    target.viewLine = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override public void reset(T target) {
    target.tvItemTopicName = null;
    target.tvItemTopicDate = null;
    target.tvItemTopicContent = null;
    target.llItemTopicLayout = null;
    target.viewLine = null;
  }
}
