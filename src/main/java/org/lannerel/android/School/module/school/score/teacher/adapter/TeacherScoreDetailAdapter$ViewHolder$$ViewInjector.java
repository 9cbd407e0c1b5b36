/*
 * Binds the five views of a score-detail row into a TeacherScoreDetailAdapter holder by id, and
 * reset clears them. The adapter sets the click listeners for the phone and message images in
 * getView, not here.
 */
package org.lannerel.android.School.module.school.score.teacher.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import org.lannerel.android.School.R;

public class TeacherScoreDetailAdapter$ViewHolder$$ViewInjector<T extends org.lannerel.android.School.module.school.score.teacher.adapter.TeacherScoreDetailAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_item_teacher_score_name, "field 'tvItemTeacherScoreName'");
    target.tvItemTeacherScoreName = finder.castView(view, R.id.tv_item_teacher_score_name, "field 'tvItemTeacherScoreName'");
    view = finder.findRequiredView(source, R.id.tv_item_teacher_score_score, "field 'tvItemTeacherScoreScore'");
    target.tvItemTeacherScoreScore = finder.castView(view, R.id.tv_item_teacher_score_score, "field 'tvItemTeacherScoreScore'");
    // The telephone and message ids go into fields the holder declares as ImageView, so the layout
    // must hold image views at these ids for castView to succeed.
    view = finder.findRequiredView(source, R.id.tv_item_teacher_score_telephone, "field 'tvItemTeacherScoreTelephone'");
    target.tvItemTeacherScoreTelephone = finder.castView(view, R.id.tv_item_teacher_score_telephone, "field 'tvItemTeacherScoreTelephone'");
    view = finder.findRequiredView(source, R.id.tv_item_teacher_score_message, "field 'tvItemTeacherScoreMessage'");
    target.tvItemTeacherScoreMessage = finder.castView(view, R.id.tv_item_teacher_score_message, "field 'tvItemTeacherScoreMessage'");
    // view_line is cast into a TextView field, so the layout must hold a TextView, or a subclass
    // of it, at that id.
    view = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.viewLine = finder.castView(view, R.id.view_line, "field 'viewLine'");
  }

  @Override public void reset(T target) {
    target.tvItemTeacherScoreName = null;
    target.tvItemTeacherScoreScore = null;
    target.tvItemTeacherScoreTelephone = null;
    target.tvItemTeacherScoreMessage = null;
    target.viewLine = null;
  }
}
