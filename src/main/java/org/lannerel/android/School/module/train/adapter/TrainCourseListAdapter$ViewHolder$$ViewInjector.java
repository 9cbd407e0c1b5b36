/*
 * Binds the three views of a course-list row holder: inject looks up each id in the source,
 * requires that it exists, casts it to its field's type and stores it, and reset clears the same
 * fields again.
 */
package org.lannerel.android.School.module.train.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import org.lannerel.android.School.R;

public class TrainCourseListAdapter$ViewHolder$$ViewInjector<T extends TrainCourseListAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the source; the quoted field name only
    // labels that error.
    view = finder.findRequiredView(source, R.id.im_course_img, "field 'imCourseImg'");
    target.imCourseImg = finder.castView(view, R.id.im_course_img, "field 'imCourseImg'");
    view = finder.findRequiredView(source, R.id.im_course_name, "field 'imCourseName'");
    target.imCourseName = finder.castView(view, R.id.im_course_name, "field 'imCourseName'");
    view = finder.findRequiredView(source, R.id.im_course_age, "field 'imCourseAge'");
    target.imCourseAge = finder.castView(view, R.id.im_course_age, "field 'imCourseAge'");
  }

  @Override public void reset(T target) {
    target.imCourseImg = null;
    target.imCourseName = null;
    target.imCourseAge = null;
  }
}
