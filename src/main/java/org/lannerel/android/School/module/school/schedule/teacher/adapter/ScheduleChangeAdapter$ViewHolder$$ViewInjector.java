/*
 * Binds the five view fields of ScheduleChangeAdapter.ViewHolder to views in a row and releases
 * them again. Each pair of lines in inject finds one view by id through the finder, casts it to
 * the field's type (TextView or ImageView) and stores it in target. reset sets all five back to
 * null. The holder constructor's ButterKnife.inject call triggers inject, so these ids have to
 * stay in step with the annotations on the holder.
 */
package org.lannerel.android.School.module.school.schedule.teacher.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import org.lannerel.android.School.R;

public class ScheduleChangeAdapter$ViewHolder$$ViewInjector<T extends ScheduleChangeAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_teacher_schedule_time, "field 'itemTeacherScheduleTime'");
    target.itemTeacherScheduleTime = finder.castView(view, R.id.item_teacher_schedule_time, "field 'itemTeacherScheduleTime'");
    view = finder.findRequiredView(source, R.id.item_teacher_schedule_lesson, "field 'itemTeacherScheduleLesson'");
    target.itemTeacherScheduleLesson = finder.castView(view, R.id.item_teacher_schedule_lesson, "field 'itemTeacherScheduleLesson'");
    view = finder.findRequiredView(source, R.id.item_teacher_schedule_lesson_old, "field 'itemTeacherScheduleLessonOld'");
    target.itemTeacherScheduleLessonOld = finder.castView(view, R.id.item_teacher_schedule_lesson_old, "field 'itemTeacherScheduleLessonOld'");
    view = finder.findRequiredView(source, R.id.iv_teacher_schedule_change, "field 'ivTeacherScheduleChange'");
    target.ivTeacherScheduleChange = finder.castView(view, R.id.iv_teacher_schedule_change, "field 'ivTeacherScheduleChange'");
    view = finder.findRequiredView(source, R.id.item_teacher_schedule_change_lesson, "field 'itemTeacherScheduleChangeLesson'");
    // Every lookup uses the required variant, so an id missing from the row aborts the whole
    // binding with an error that quotes the field name; none of the five is optional.
    target.itemTeacherScheduleChangeLesson = finder.castView(view, R.id.item_teacher_schedule_change_lesson, "field 'itemTeacherScheduleChangeLesson'");
  }

  @Override public void reset(T target) {
    target.itemTeacherScheduleTime = null;
    target.itemTeacherScheduleLesson = null;
    target.itemTeacherScheduleLessonOld = null;
    target.ivTeacherScheduleChange = null;
    target.itemTeacherScheduleChangeLesson = null;
  }
}
