/*
 * Binds the six fields of the reply-row holder to views in an inflated reply row, and clears them
 * on reset. inject looks up each required id and casts it to the field's type. reset nulls exactly
 * the fields that inject sets.
 */
package org.lannerel.android.School.module.discuss.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import de.hdodenhof.circleimageview.CircleImageView;

import org.lannerel.android.School.R;

/**
 * Inject to view holder for ButterKnife.
 */
public class DiscussCommentAdapter$ViewHolder$$ViewInjector<T extends DiscussCommentAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.iv_item_topic_head, "field 'ivItemTopicHead'");
    target.ivItemTopicHead = (CircleImageView) finder.castView(view, R.id.iv_item_topic_head, "field 'ivItemTopicHead'");
    view = (View) finder.findRequiredView(source, R.id.tv_item_topic_name, "field 'tvItemTopicName'");
    target.tvItemTopicName = (TextView) finder.castView(view, R.id.tv_item_topic_name, "field 'tvItemTopicName'");
    view = (View) finder.findRequiredView(source, R.id.tv_item_topic_date, "field 'tvItemTopicDate'");
    target.tvItemTopicDate = (TextView) finder.castView(view, R.id.tv_item_topic_date, "field 'tvItemTopicDate'");
    view = (View) finder.findRequiredView(source, R.id.tv_item_topic_content, "field 'tvItemTopicContent'");
    target.tvItemTopicContent = (TextView) finder.castView(view, R.id.tv_item_topic_content, "field 'tvItemTopicContent'");
    view = (View) finder.findRequiredView(source, R.id.ll_item_topic_layout, "field 'llItemTopicLayout'");
    target.llItemTopicLayout = (LinearLayout) finder.castView(view, R.id.ll_item_topic_layout, "field 'llItemTopicLayout'");
    // The view_line field is a plain View, so no cast is applied and any view class with this id
    // is accepted.
    view = (View) finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.viewLine = view;
  }

  /**
   * Nulls each field that inject filled, so the holder drops its references to the row's views.
   */
  @Override public void reset(T target) {
    target.ivItemTopicHead = null;
    target.tvItemTopicName = null;
    target.tvItemTopicDate = null;
    target.tvItemTopicContent = null;
    target.llItemTopicLayout = null;
    target.viewLine = null;
  }
}
