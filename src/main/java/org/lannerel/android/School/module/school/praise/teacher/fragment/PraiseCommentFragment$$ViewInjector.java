/*
 * Binds PraiseCommentFragment's show-in-class checkbox, remaining-count text and comment box to
 * views found by id. It fails with the quoted field name in the message if an id is missing, and
 * reset nulls all three fields.
 */
package org.lannerel.android.School.module.school.praise.teacher.fragment;

import android.view.View;

import butterknife.ButterKnife;

import org.lannerel.android.School.R;

public class PraiseCommentFragment$$ViewInjector<T extends PraiseCommentFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cb_show_in_class, "field 'cbShowInClass'");
    target.cbShowInClass = finder.castView(view, R.id.cb_show_in_class, "field 'cbShowInClass'");
    view = finder.findRequiredView(source, R.id.tv_praise_comment_num, "field 'tvPraiseCommentNum'");
    target.tvPraiseCommentNum = finder.castView(view, R.id.tv_praise_comment_num, "field 'tvPraiseCommentNum'");
    view = finder.findRequiredView(source, R.id.et_praise_comment, "field 'etPraiseComment'");
    target.etPraiseComment = finder.castView(view, R.id.et_praise_comment, "field 'etPraiseComment'");
  }

  /**
   * Reached through ButterKnife.reset in the fragment's onDestroyView, so the fragment drops its
   * references to the destroyed views.
   */
  @Override public void reset(T target) {
    target.cbShowInClass = null;
    target.tvPraiseCommentNum = null;
    target.etPraiseComment = null;
  }
}
