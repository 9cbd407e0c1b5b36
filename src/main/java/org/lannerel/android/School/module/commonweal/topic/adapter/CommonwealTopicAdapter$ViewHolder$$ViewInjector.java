/*
 * Binds the six views of one commonweal topic list row onto a CommonwealTopicAdapter.ViewHolder,
 * and clears them again. inject runs from the ViewHolder constructor's ButterKnife.inject call and
 * resolves each id against the row view passed as source. reset nulls the same six fields.
 */
package org.lannerel.android.School.module.commonweal.topic.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import org.lannerel.android.School.R;

public class CommonwealTopicAdapter$ViewHolder$$ViewInjector<T extends CommonwealTopicAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * Each view is found with findRequiredView, so a row layout that lacks any of these ids makes
   * inject throw, quoting the field description, rather than leaving the field null.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_item_commonweal_topic_title, "field 'tvItemCommonwealTopicTitle'");
    target.tvItemCommonwealTopicTitle = finder.castView(view, R.id.tv_item_commonweal_topic_title, "field 'tvItemCommonwealTopicTitle'");
    view = finder.findRequiredView(source, R.id.tv_item_commonweal_topic_time, "field 'tvItemCommonwealTopicTime'");
    target.tvItemCommonwealTopicTime = finder.castView(view, R.id.tv_item_commonweal_topic_time, "field 'tvItemCommonwealTopicTime'");
    view = finder.findRequiredView(source, R.id.ll_item_parent_notice_content, "field 'llItemParentNoticeContent'");
    target.llItemParentNoticeContent = finder.castView(view, R.id.ll_item_parent_notice_content, "field 'llItemParentNoticeContent'");
    view = finder.findRequiredView(source, R.id.iv_item_commonweal_topic_read, "field 'ivItemCommonwealTopicRead'");
    target.ivItemCommonwealTopicRead = finder.castView(view, R.id.iv_item_commonweal_topic_read, "field 'ivItemCommonwealTopicRead'");
    view = finder.findRequiredView(source, R.id.ll_item_parent_notice_content_all, "field 'llItemParentNoticeContentAll'");
    target.llItemParentNoticeContentAll = finder.castView(view, R.id.ll_item_parent_notice_content_all, "field 'llItemParentNoticeContentAll'");
    // The id tv_item_commonweal_topic_img is cast to the ImageView type of
    // ivItemCommonwealTopicImg, and castView throws if the layout gives that id another view type.
    view = finder.findRequiredView(source, R.id.tv_item_commonweal_topic_img, "field 'ivItemCommonwealTopicImg'");
    target.ivItemCommonwealTopicImg = finder.castView(view, R.id.tv_item_commonweal_topic_img, "field 'ivItemCommonwealTopicImg'");
  }

  /**
   * Only drops the holder's references; the views themselves are left untouched.
   */
  @Override public void reset(T target) {
    target.tvItemCommonwealTopicTitle = null;
    target.tvItemCommonwealTopicTime = null;
    target.llItemParentNoticeContent = null;
    target.ivItemCommonwealTopicRead = null;
    target.llItemParentNoticeContentAll = null;
    target.ivItemCommonwealTopicImg = null;
  }
}
