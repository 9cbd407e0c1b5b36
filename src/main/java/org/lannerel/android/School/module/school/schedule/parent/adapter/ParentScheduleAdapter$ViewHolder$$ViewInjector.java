/*
 * Binds the six view fields of a parent schedule row holder to views looked up by id in a given
 * source, and clears them again. inject finds each view, casts the four typed ones to their field
 * types, and assigns the two plain View lines directly; reset nulls every field so the holder no
 * longer keeps references to those views.
 */
package org.lannerel.android.School.module.school.schedule.parent.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import org.lannerel.android.School.R;

public class ParentScheduleAdapter$ViewHolder$$ViewInjector<T extends ParentScheduleAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent, and the quoted text names the field in that
    // failure.
    view = finder.findRequiredView(source, R.id.item_parent_schedule_time, "field 'itemParentScheduleTime'");
    target.itemParentScheduleTime = finder.castView(view, R.id.item_parent_schedule_time, "field 'itemParentScheduleTime'");
    view = finder.findRequiredView(source, R.id.item_parent_schedule_lesson, "field 'itemParentScheduleLesson'");
    target.itemParentScheduleLesson = finder.castView(view, R.id.item_parent_schedule_lesson, "field 'itemParentScheduleLesson'");
    view = finder.findRequiredView(source, R.id.item_parent_schedule_lesson_old, "field 'itemParentScheduleLessonOld'");
    target.itemParentScheduleLessonOld = finder.castView(view, R.id.item_parent_schedule_lesson_old, "field 'itemParentScheduleLessonOld'");
    view = finder.findRequiredView(source, R.id.iv_parent_schedule_change, "field 'ivParentScheduleChange'");
    target.ivParentScheduleChange = finder.castView(view, R.id.iv_parent_schedule_change, "field 'ivParentScheduleChange'");
    // vLine and hLine are declared as plain View, so no cast is needed.
    view = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.vLine = view;
    view = finder.findRequiredView(source, R.id.h_line, "field 'hLine'");
    target.hLine = view;
  }

  /**
   * Undoes inject field by field, leaving the holder with no view references.
   */
  @Override public void reset(T target) {
    target.itemParentScheduleTime = null;
    target.itemParentScheduleLesson = null;
    target.itemParentScheduleLessonOld = null;
    target.ivParentScheduleChange = null;
    target.vLine = null;
    target.hLine = null;
  }
}
