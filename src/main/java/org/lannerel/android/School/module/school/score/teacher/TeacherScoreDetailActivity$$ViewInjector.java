/*
 * Binds the score-detail activity's views by id into its fields and sets up click handling, then
 * clears those fields on reset. inject looks up each required view in the source and casts it into
 * the matching target field. It attaches a debouncing listener to the title text and to the back
 * image, and each listener forwards to the target's onClick. reset nulls only the four view fields
 * and leaves the listeners on the views.
 */
package org.lannerel.android.School.module.school.score.teacher;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alvitia.android.zillacore.libzilla.ui.MyListView;

import org.lannerel.android.School.R;

public class TeacherScoreDetailActivity$$ViewInjector<T extends org.lannerel.android.School.module.school.score.teacher.TeacherScoreDetailActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the source, and the description string
    // goes into that failure message. The one looked-up view serves both as the field value and as
    // the holder of the click listener.
    view = finder.findRequiredView(source, R.id.tv_app_title, "field 'tvAppTitle' and method 'onClick'");
    target.tvAppTitle = finder.castView(view, R.id.tv_app_title, "field 'tvAppTitle'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.mlv_teacher_score_detail, "field 'mlvTeacherScoreDetail'");
    target.mlvTeacherScoreDetail = finder.castView(view, R.id.mlv_teacher_score_detail, "field 'mlvTeacherScoreDetail'");
    view = finder.findRequiredView(source, R.id.ll_teacher_score_detail, "field 'llTeacherScoreDetail'");
    target.llTeacherScoreDetail = finder.castView(view, R.id.ll_teacher_score_detail, "field 'llTeacherScoreDetail'");
    view = finder.findRequiredView(source, R.id.tv_teacher_score_detail_title, "field 'tvTeacherScoreDetailTitle'");
    target.tvTeacherScoreDetailTitle = finder.castView(view, R.id.tv_teacher_score_detail_title, "field 'tvTeacherScoreDetailTitle'");
    // The back image gets only a click listener and no field, so reset has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.iv_app_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override public void reset(T target) {
    target.tvAppTitle = null;
    target.mlvTeacherScoreDetail = null;
    target.llTeacherScoreDetail = null;
    target.tvTeacherScoreDetailTitle = null;
  }
}
