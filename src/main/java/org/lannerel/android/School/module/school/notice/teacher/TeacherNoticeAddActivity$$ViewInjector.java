/*
 * Binds the notice-compose screen's views to TeacherNoticeAddActivity's fields and wires three of
 * them to its onClick. inject finds each id in source, then casts and assigns the view. For the
 * back icon, the title and the send button, it also attaches a listener that forwards the clicked
 * view to target.onClick. reset nulls the six fields. ButterKnife.inject(this) in the activity's
 * onCreate runs inject, so the fields are set before initViews uses them.
 */
package org.lannerel.android.School.module.school.notice.teacher;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import org.lannerel.android.School.R;

public class TeacherNoticeAddActivity$$ViewInjector<T extends TeacherNoticeAddActivity> implements
    ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_app_back, "field 'ivAppBack' and method 'onClick'");
    target.ivAppBack = finder.castView(view, R.id.iv_app_back, "field 'ivAppBack'");
    // The listener is attached to the view just found, before the variable is reused for the next
    // id. DebouncingOnClickListener drops a click that arrives before it re-enables after the
    // previous one, so a fast double tap yields one onClick.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_app_title, "field 'tvAppTitle' and method 'onClick'");
    target.tvAppTitle = finder.castView(view, R.id.tv_app_title, "field 'tvAppTitle'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_teacher_notice_title, "field 'etTeacherNoticeTitle'");
    target.etTeacherNoticeTitle = finder.castView(view, R.id.et_teacher_notice_title, "field 'etTeacherNoticeTitle'");
    view = finder.findRequiredView(source, R.id.et_teacher_notice_content, "field 'etTeacherNoticeContent'");
    target.etTeacherNoticeContent = finder.castView(view, R.id.et_teacher_notice_content, "field 'etTeacherNoticeContent'");
    // Quick repeated taps on send are collapsed the same way, so each accepted tap starts one
    // validation run.
    view = finder.findRequiredView(source, R.id.tv_teacher_notice_send, "field 'tvTeacherNoticeSend' and method 'onClick'");
    target.tvTeacherNoticeSend = finder.castView(view, R.id.tv_teacher_notice_send, "field 'tvTeacherNoticeSend'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_teacher_notice_dashline, "field 'tvTeacherNoticeDashline'");
    target.tvTeacherNoticeDashline = finder.castView(view, R.id.tv_teacher_notice_dashline, "field 'tvTeacherNoticeDashline'");
  }

  @Override public void reset(T target) {
    target.ivAppBack = null;
    target.tvAppTitle = null;
    target.etTeacherNoticeTitle = null;
    target.etTeacherNoticeContent = null;
    target.tvTeacherNoticeSend = null;
    target.tvTeacherNoticeDashline = null;
  }
}
