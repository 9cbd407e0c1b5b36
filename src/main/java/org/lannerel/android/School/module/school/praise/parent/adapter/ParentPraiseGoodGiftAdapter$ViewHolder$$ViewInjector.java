/*
 * Binds the avatar, new-marker and teacher-name views of an item_parent_praise_good row into
 * ParentPraiseGoodGiftAdapter.ViewHolder. ButterKnife.inject calls it from the holder's
 * constructor, and reset clears the same three fields.
 */
package org.lannerel.android.School.module.school.praise.parent.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import org.lannerel.android.School.R;

public class ParentPraiseGoodGiftAdapter$ViewHolder$$ViewInjector<T extends ParentPraiseGoodGiftAdapter.ViewHolder> implements ButterKnife.Injector<T> {

  /**
   * Each id must exist in the source view, or findRequiredView fails with the quoted field name;
   * castView returns the view as the field's type.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_imageview, "field 'ivImageview'");
    target.ivImageview = finder.castView(view, R.id.iv_imageview, "field 'ivImageview'");
    view = finder.findRequiredView(source, R.id.iv_imageview_new, "field 'ivImageviewNew'");
    target.ivImageviewNew = finder.castView(view, R.id.iv_imageview_new, "field 'ivImageviewNew'");
    view = finder.findRequiredView(source, R.id.tv_teacher_name, "field 'tvTeacherName'");
    target.tvTeacherName = finder.castView(view, R.id.tv_teacher_name, "field 'tvTeacherName'");
  }

  @Override public void reset(T target) {
    target.ivImageview = null;
    target.ivImageviewNew = null;
    target.tvTeacherName = null;
  }
}
