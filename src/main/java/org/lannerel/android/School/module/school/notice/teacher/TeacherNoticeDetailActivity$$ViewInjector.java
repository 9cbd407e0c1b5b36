package org.lannerel.android.School.module.school.notice.teacher;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alvitia.android.zillacore.libzilla.ui.MyListView;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.main.view.MyGridView;

public class TeacherNoticeDetailActivity$$ViewInjector<T extends TeacherNoticeDetailActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_app_back, "field 'ivAppBack' and method 'onClick'");
        target.ivAppBack = finder.castView(view, R.id.iv_app_back, "field 'ivAppBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_app_title, "field 'tvAppTitle' and method 'onClick'");
        target.tvAppTitle = finder.castView(view, R.id.tv_app_title, "field 'tvAppTitle'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_teacher_notice_detail_title, "field 'tvTeacherNoticeDetailTitle'");
        target.tvTeacherNoticeDetailTitle = finder.castView(view, R.id.tv_teacher_notice_detail_title, "field 'tvTeacherNoticeDetailTitle'");
        view = finder.findRequiredView(source, R.id.tv_teacher_notice_detail_date, "field 'tvTeacherNoticeDetailDate'");
        target.tvTeacherNoticeDetailDate = finder.castView(view, R.id.tv_teacher_notice_detail_date, "field 'tvTeacherNoticeDetailDate'");
        view = finder.findRequiredView(source, R.id.tv_teacher_notice_detail_teacher, "field 'tvTeacherNoticeDetailTeacher'");
        target.tvTeacherNoticeDetailTeacher = finder.castView(view, R.id.tv_teacher_notice_detail_teacher, "field 'tvTeacherNoticeDetailTeacher'");
        view = finder.findRequiredView(source, R.id.tv_teacher_notice_detail_content, "field 'tvTeacherNoticeDetailContent'");
        target.tvTeacherNoticeDetailContent = finder.castView(view, R.id.tv_teacher_notice_detail_content, "field 'tvTeacherNoticeDetailContent'");
        view = finder.findRequiredView(source, R.id.mlv_teacher_notice_detail_unread, "field 'mlvTeacherNoticeDetailUnread'");
        target.mlvTeacherNoticeDetailUnread = finder.castView(view, R.id.mlv_teacher_notice_detail_unread, "field 'mlvTeacherNoticeDetailUnread'");
        view = finder.findRequiredView(source, R.id.ll_teacher_notice_detail_unread, "field 'llTeacherNoticeDetailUnread'");
        target.llTeacherNoticeDetailUnread = finder.castView(view, R.id.ll_teacher_notice_detail_unread, "field 'llTeacherNoticeDetailUnread'");
        view = finder.findRequiredView(source, R.id.mlv_teacher_notice_detail_read, "field 'mlvTeacherNoticeDetailRead'");
        target.mlvTeacherNoticeDetailRead = finder.castView(view, R.id.mlv_teacher_notice_detail_read, "field 'mlvTeacherNoticeDetailRead'");
        view = finder.findRequiredView(source, R.id.ll_teacher_notice_detail_read, "field 'llTeacherNoticeDetailRead'");
        target.llTeacherNoticeDetailRead = finder.castView(view, R.id.ll_teacher_notice_detail_read, "field 'llTeacherNoticeDetailRead'");
        view = finder.findRequiredView(source, R.id.ll_teacher_notice_detail_top, "field 'llTeacherNoticeDetailTop'");
        target.llTeacherNoticeDetailTop = finder.castView(view, R.id.ll_teacher_notice_detail_top, "field 'llTeacherNoticeDetailTop'");
    }

    @Override
    public void reset(T target) {
        target.ivAppBack = null;
        target.tvAppTitle = null;
        target.tvTeacherNoticeDetailTitle = null;
        target.tvTeacherNoticeDetailDate = null;
        target.tvTeacherNoticeDetailTeacher = null;
        target.tvTeacherNoticeDetailContent = null;
        target.mlvTeacherNoticeDetailUnread = null;
        target.llTeacherNoticeDetailUnread = null;
        target.mlvTeacherNoticeDetailRead = null;
        target.llTeacherNoticeDetailRead = null;
        target.llTeacherNoticeDetailTop = null;
    }
}
