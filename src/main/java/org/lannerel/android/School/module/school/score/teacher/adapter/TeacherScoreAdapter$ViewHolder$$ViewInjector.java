/*
 * Fills the four text views of a TeacherScoreAdapter row holder from a row layout. It looks up
 * each view by id and casts it into its field, and reset clears the fields again. No listeners are
 * attached here.
 */
package org.lannerel.android.School.module.school.score.teacher.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import org.lannerel.android.School.R;

public class TeacherScoreAdapter$ViewHolder$$ViewInjector<T extends org.lannerel.android.School.module.school.score.teacher.adapter.TeacherScoreAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a row layout lacking one of these ids makes inject fail instead
    // of leaving a field null. That lets getView set text without null checks.
    view = finder.findRequiredView(source, R.id.tv_teacher_score_month, "field 'tvTeacherScoreMonth'");
    target.tvTeacherScoreMonth = finder.castView(view, R.id.tv_teacher_score_month, "field 'tvTeacherScoreMonth'");
    view = finder.findRequiredView(source, R.id.tv_teacher_score_type, "field 'tvTeacherScoreType'");
    target.tvTeacherScoreType = finder.castView(view, R.id.tv_teacher_score_type, "field 'tvTeacherScoreType'");
    view = finder.findRequiredView(source, R.id.tv_teacher_score_course, "field 'tvTeacherScoreCourse'");
    target.tvTeacherScoreCourse = finder.castView(view, R.id.tv_teacher_score_course, "field 'tvTeacherScoreCourse'");
    view = finder.findRequiredView(source, R.id.tv_teacher_score_score, "field 'tvTeacherScoreScore'");
    target.tvTeacherScoreScore = finder.castView(view, R.id.tv_teacher_score_score, "field 'tvTeacherScoreScore'");
  }

  @Override public void reset(T target) {
    target.tvTeacherScoreMonth = null;
    target.tvTeacherScoreType = null;
    target.tvTeacherScoreCourse = null;
    target.tvTeacherScoreScore = null;
  }
}
