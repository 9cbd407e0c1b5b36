/*
 * Binds the four views of an item_parent_praise_comment row into a
 * ParentPraiseCommentAdapter.ViewHolder. inject looks up each id in the source view and stores it,
 * cast to the field's type, and reset clears the same fields. ButterKnife.inject in the holder's
 * constructor runs this binding, so the fields are filled before getView reads them.
 */
package org.lannerel.android.School.module.school.praise.parent.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import org.lannerel.android.School.R;

public class ParentPraiseCommentAdapter$ViewHolder$$ViewInjector<T extends ParentPraiseCommentAdapter.ViewHolder> implements ButterKnife.Injector<T> {

  /**
   * findRequiredView fails with the quoted field description when an id is missing from the source
   * view, so binding stops there instead of leaving a null field.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_imageview, "field 'ivImageview'");
    target.ivImageview = finder.castView(view, R.id.iv_imageview, "field 'ivImageview'");
    view = finder.findRequiredView(source, R.id.tv_teacher_name, "field 'tvTeacherName'");
    target.tvTeacherName = finder.castView(view, R.id.tv_teacher_name, "field 'tvTeacherName'");
    view = finder.findRequiredView(source, R.id.iv_imageview_new, "field 'ivImageviewNew'");
    target.ivImageviewNew = finder.castView(view, R.id.iv_imageview_new, "field 'ivImageviewNew'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
  }

  /**
   * Nulls all four fields so the holder no longer refers to the row's views.
   */
  @Override public void reset(T target) {
    target.ivImageview = null;
    target.tvTeacherName = null;
    target.ivImageviewNew = null;
    target.tvContent = null;
  }
}
