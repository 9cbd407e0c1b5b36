/*
 * Binds the seven view fields of PraiseAdapter.ViewHolder to views found by id in a row view, and
 * clears them again. inject looks up each id with findRequiredView, which fails with a message
 * naming the field when the id is absent. castView then converts the found view to the field's
 * declared type. reset sets every field back to null.
 */
package org.lannerel.android.School.module.school.praise.teacher.adapter;

import android.view.View;

import butterknife.ButterKnife;

import org.lannerel.android.School.R;

public class PraiseAdapter$ViewHolder$$ViewInjector<T extends PraiseAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * Lookups follow the order of the fields. Each quoted description string is used only in the
   * failure message for its id.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_item_teacher_praise_date, "field 'tvItemTeacherPraiseDate'");
    target.tvItemTeacherPraiseDate = finder.castView(view, R.id.tv_item_teacher_praise_date, "field 'tvItemTeacherPraiseDate'");
    view = finder.findRequiredView(source, R.id.tv_item_teacher_praise_content, "field 'tvItemTeacherPraiseContent'");
    target.tvItemTeacherPraiseContent = finder.castView(view, R.id.tv_item_teacher_praise_content, "field 'tvItemTeacherPraiseContent'");
    view = finder.findRequiredView(source, R.id.iv_item_teacher_praise_type, "field 'ivItemTeacherPraiseType'");
    target.ivItemTeacherPraiseType = finder.castView(view, R.id.iv_item_teacher_praise_type, "field 'ivItemTeacherPraiseType'");
    view = finder.findRequiredView(source, R.id.iv_item_teacher_praise_mine, "field 'ivItemTeacherPraiseMine'");
    target.ivItemTeacherPraiseMine = finder.castView(view, R.id.iv_item_teacher_praise_mine, "field 'ivItemTeacherPraiseMine'");
    view = finder.findRequiredView(source, R.id.iv_item_teacher_praise_content, "field 'ivItemTeacherPraiseContent'");
    target.ivItemTeacherPraiseContent = finder.castView(view, R.id.iv_item_teacher_praise_content, "field 'ivItemTeacherPraiseContent'");
    // viewLine is declared as a plain View, so the found view is assigned directly with no cast.
    view = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.viewLine = view;
    view = finder.findRequiredView(source, R.id.ll_item_teacher_praise, "field 'llItemTeacherPraise'");
    target.llItemTeacherPraise = finder.castView(view, R.id.ll_item_teacher_praise, "field 'llItemTeacherPraise'");
  }

  /**
   * Drops the holder's references to all seven views, so it no longer keeps the row's views.
   */
  @Override public void reset(T target) {
    target.tvItemTeacherPraiseDate = null;
    target.tvItemTeacherPraiseContent = null;
    target.ivItemTeacherPraiseType = null;
    target.ivItemTeacherPraiseMine = null;
    target.ivItemTeacherPraiseContent = null;
    target.viewLine = null;
    target.llItemTeacherPraise = null;
  }
}
