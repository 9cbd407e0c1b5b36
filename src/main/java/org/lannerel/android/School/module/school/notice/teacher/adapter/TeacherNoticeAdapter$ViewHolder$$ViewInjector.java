/*
 * Binds the eight widgets of one teacher-notice list row onto a TeacherNoticeAdapter.ViewHolder
 * and clears them again. inject looks each view up by its resource id in the source view and
 * writes it into the matching holder field. reset sets the same eight fields back to null. The
 * ViewHolder constructor triggers inject through ButterKnife.inject, so the fields are filled
 * before getView reads them.
 */
package org.lannerel.android.School.module.school.notice.teacher.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import org.lannerel.android.School.R;

public class TeacherNoticeAdapter$ViewHolder$$ViewInjector<T extends TeacherNoticeAdapter.ViewHolder>
    implements ButterKnife.Injector<T> {
  /**
   * Each pair of calls first requires the view to exist under the id and then casts it to the
   * field's declared type. The quoted field name is only the text used to describe a failure, so a
   * row layout missing any of these ids fails here rather than later in getView.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_item_notice_type, "field 'ivItemNoticeType'");
    target.ivItemNoticeType = finder.castView(view, R.id.iv_item_notice_type, "field 'ivItemNoticeType'");
    view = finder.findRequiredView(source, R.id.tv_item_teacher_notice_title, "field 'tvItemTeacherNoticeTitle'");
    target.tvItemTeacherNoticeTitle = finder.castView(view, R.id.tv_item_teacher_notice_title, "field 'tvItemTeacherNoticeTitle'");
    view = finder.findRequiredView(source, R.id.tv_item_teacher_notice_time, "field 'tvItemTeacherNoticeTime'");
    target.tvItemTeacherNoticeTime = finder.castView(view, R.id.tv_item_teacher_notice_time, "field 'tvItemTeacherNoticeTime'");
    view = finder.findRequiredView(source, R.id.ll_item_teacher_notice_content, "field 'llItemTeacherNoticeContent'");
    target.llItemTeacherNoticeContent = finder.castView(view, R.id.ll_item_teacher_notice_content, "field 'llItemTeacherNoticeContent'");
    view = finder.findRequiredView(source, R.id.iv_item_teacher_notice_mine, "field 'ivItemTeacherNoticeMine'");
    target.ivItemTeacherNoticeMine = finder.castView(view, R.id.iv_item_teacher_notice_mine, "field 'ivItemTeacherNoticeMine'");
    view = finder.findRequiredView(source, R.id.ll_item_teacher_notice_content_all, "field 'llItemTeacherNoticeContentAll'");
    target.llItemTeacherNoticeContentAll = finder.castView(view, R.id.ll_item_teacher_notice_content_all, "field 'llItemTeacherNoticeContentAll'");
    view = finder.findRequiredView(source, R.id.tv_item_teacher_notice_read, "field 'tvItemTeacherNoticeRead'");
    target.tvItemTeacherNoticeRead = finder.castView(view, R.id.tv_item_teacher_notice_read, "field 'tvItemTeacherNoticeRead'");
    // viewLine is declared as plain View, so the found view is assigned directly without a
    // castView step.
    view = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.viewLine = view;
  }

  /**
   * Drops every reference that inject set, in the same field order, so the holder no longer keeps
   * the row's widgets alive.
   */
  @Override public void reset(T target) {
    target.ivItemNoticeType = null;
    target.tvItemTeacherNoticeTitle = null;
    target.tvItemTeacherNoticeTime = null;
    target.llItemTeacherNoticeContent = null;
    target.ivItemTeacherNoticeMine = null;
    target.llItemTeacherNoticeContentAll = null;
    target.tvItemTeacherNoticeRead = null;
    target.viewLine = null;
  }
}
