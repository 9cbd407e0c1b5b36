/*
 * Binds the six views of a MenuAdapter row to the matching ViewHolder fields, and can clear them
 * again. inject finds each id under source through the finder, which throws if a required view is
 * absent, then casts it to the field's declared type. reset nulls the same six fields, so the
 * holder stops holding the row's views.
 */
package org.lannerel.android.School.module.school.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import org.lannerel.android.School.R;

public class MenuAdapter$ViewHolder$$ViewInjector<T extends MenuAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_item_parent_notice_time, "field 'tvItemParentNoticeTime'");
    target.tvItemParentNoticeTime = finder.castView(view, R.id.tv_item_parent_notice_time, "field 'tvItemParentNoticeTime'");
    view = finder.findRequiredView(source, R.id.tv_item_parent_notice_title, "field 'tvItemParentNoticeTitle'");
    target.tvItemParentNoticeTitle = finder.castView(view, R.id.tv_item_parent_notice_title, "field 'tvItemParentNoticeTitle'");
    view = finder.findRequiredView(source, R.id.ll_item_parent_notice_content, "field 'llItemParentNoticeContent'");
    target.llItemParentNoticeContent = finder.castView(view, R.id.ll_item_parent_notice_content, "field 'llItemParentNoticeContent'");
    view = finder.findRequiredView(source, R.id.iv_item_parent_notice_mine, "field 'ivItemParentNoticeMine'");
    target.ivItemParentNoticeMine = finder.castView(view, R.id.iv_item_parent_notice_mine, "field 'ivItemParentNoticeMine'");
    view = finder.findRequiredView(source, R.id.ll_item_parent_notice_content_all, "field 'llItemParentNoticeContentAll'");
    target.llItemParentNoticeContentAll = finder.castView(view, R.id.ll_item_parent_notice_content_all, "field 'llItemParentNoticeContentAll'");
    // The view with this id is still required to exist.
    view = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    // viewLine is declared as a plain View, so it is assigned directly without castView.
    target.viewLine = view;
  }

  /**
   * Clears the same six fields that inject set, leaving the holder with no references into the
   * row.
   */
  @Override public void reset(T target) {
    target.tvItemParentNoticeTime = null;
    target.tvItemParentNoticeTitle = null;
    target.llItemParentNoticeContent = null;
    target.ivItemParentNoticeMine = null;
    target.llItemParentNoticeContentAll = null;
    target.viewLine = null;
  }
}
