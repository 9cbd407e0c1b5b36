/*
 * Binds the row views of a parent notice list item to the fields of
 * ParentNoticeAdapter.ViewHolder, and clears them again. inject looks up each id in source through
 * the finder, casts the view to the field's type and assigns it. reset sets the same seven fields
 * back to null. ViewHolder's constructor reaches inject through ButterKnife.inject.
 */
package org.lannerel.android.School.module.school.notice.parent.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import org.lannerel.android.School.R;

public class ParentNoticeAdapter$ViewHolder$$ViewInjector<T extends ParentNoticeAdapter.ViewHolder> implements
    ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is absent from source, and the
    // quoted text names the field in that failure message.
    view = finder.findRequiredView(source, R.id.ll_item_parent_notice_content_all, "field 'llItemParentNoticeContentAll'");
    target.llItemParentNoticeContentAll = finder.castView(view, R.id.ll_item_parent_notice_content_all, "field 'llItemParentNoticeContentAll'");
    view = finder.findRequiredView(source, R.id.ll_item_parent_notice_content, "field 'llItemParentNoticeContent'");
    target.llItemParentNoticeContent = finder.castView(view, R.id.ll_item_parent_notice_content, "field 'llItemParentNoticeContent'");
    view = finder.findRequiredView(source, R.id.tv_item_parent_notice_title, "field 'tvItemParentNoticeTitle'");
    target.tvItemParentNoticeTitle = finder.castView(view, R.id.tv_item_parent_notice_title, "field 'tvItemParentNoticeTitle'");
    view = finder.findRequiredView(source, R.id.tv_item_parent_notice_time, "field 'tvItemParentNoticeTime'");
    target.tvItemParentNoticeTime = finder.castView(view, R.id.tv_item_parent_notice_time, "field 'tvItemParentNoticeTime'");
    view = finder.findRequiredView(source, R.id.iv_item_parent_notice_mine, "field 'ivItemParentNoticeMine'");
    target.ivItemParentNoticeMine = finder.castView(view, R.id.iv_item_parent_notice_mine, "field 'ivItemParentNoticeMine'");
    view = finder.findRequiredView(source, R.id.tv_item_parent_notice_read, "field 'tvItemParentNoticeRead'");
    target.tvItemParentNoticeRead = finder.castView(view, R.id.tv_item_parent_notice_read, "field 'tvItemParentNoticeRead'");
    // viewLine is declared as a plain View, so the found view is assigned without castView.
    view = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.viewLine = view;
  }

  /**
   * Nulls the same seven fields that inject filled, so the holder no longer references any row
   * view.
   */
  @Override public void reset(T target) {
    target.llItemParentNoticeContentAll = null;
    target.llItemParentNoticeContent = null;
    target.tvItemParentNoticeTitle = null;
    target.tvItemParentNoticeTime = null;
    target.ivItemParentNoticeMine = null;
    target.tvItemParentNoticeRead = null;
    target.viewLine = null;
  }
}
