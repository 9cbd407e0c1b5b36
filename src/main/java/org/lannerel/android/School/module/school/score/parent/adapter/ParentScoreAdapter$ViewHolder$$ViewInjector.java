/*
 * Binds the four score TextViews of a ParentScoreAdapter.ViewHolder to views inside a row, and
 * clears them again. ButterKnife.inject, called from the holder's constructor, runs inject; reset
 * drops the references.
 */
package org.lannerel.android.School.module.school.score.parent.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import org.lannerel.android.School.R;

public class ParentScoreAdapter$ViewHolder$$ViewInjector<T extends ParentScoreAdapter.ViewHolder>
	implements ButterKnife.Injector<T> {

	@Override
	public void inject(ButterKnife.Finder finder, T target, Object source) {
		View view;
		// findRequiredView fails with an error naming the quoted field when the id is absent, and
		// castView fails when the view is not a TextView, so a layout mismatch surfaces at inject
		// time.
		view = (View) finder.findRequiredView(source, R.id.tv_teacher_score_month,
				"field 'tvTeacherScoreMonth'");
		target.tvTeacherScoreMonth = (TextView) finder.castView(view,
				R.id.tv_teacher_score_month, "field 'tvTeacherScoreMonth'");
		view = (View) finder.findRequiredView(source, R.id.tv_teacher_score_type,
				"field 'tvTeacherScoreType'");
		target.tvTeacherScoreType = (TextView) finder.castView(view,
				R.id.tv_teacher_score_type, "field 'tvTeacherScoreType'");
		view = (View) finder.findRequiredView(source, R.id.tv_teacher_score_course,
				"field 'tvTeacherScoreCourse'");
		target.tvTeacherScoreCourse = (TextView) finder.castView(view,
				R.id.tv_teacher_score_course, "field 'tvTeacherScoreCourse'");
		view = (View) finder.findRequiredView(source, R.id.tv_teacher_score_score,
				"field 'tvTeacherScoreScore'");
		target.tvTeacherScoreScore = (TextView) finder.castView(view,
				R.id.tv_teacher_score_score, "field 'tvTeacherScoreScore'");
	}

	@Override
	public void reset(T target) {
		// Nulling every field lets the holder stop referencing the row's views.
		target.tvTeacherScoreMonth = null;
		target.tvTeacherScoreType = null;
		target.tvTeacherScoreCourse = null;
		target.tvTeacherScoreScore = null;
	}

}
