/*
 * Binds the six views of one teacher list row into a FamousTeacherAdapter.ViewHolder and clears
 * them again. ButterKnife.inject, called from the holder's constructor, reaches inject with a
 * Finder and the row view as source. reset undoes each assignment by setting the field back to
 * null.
 */
package org.lannerel.android.School.module.main.fragment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import org.lannerel.android.School.R;

public class FamousTeacherAdapter$ViewHolder$$ViewInjector<T extends FamousTeacherAdapter.ViewHolder>  implements ButterKnife.Injector<T>{
  /**
   * Each pair of calls looks an id up in source and casts the view to the field's declared type.
   * findRequiredView stops with an error naming the quoted field when the id is missing, so the
   * row layout must contain all six ids.
   */
  @Override public void inject(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_teacher_img, "field 'ivTeacherImg'");
    target.ivTeacherImg = finder.castView(view, R.id.iv_teacher_img, "field 'ivTeacherImg'");
    view = finder.findRequiredView(source, R.id.iv_teacher_play, "field 'ivTeacherPlay'");
    target.ivTeacherPlay = finder.castView(view, R.id.iv_teacher_play, "field 'ivTeacherPlay'");
    view = finder.findRequiredView(source, R.id.tv_teacher_list_name, "field 'tvTeacherListName'");
    target.tvTeacherListName = finder.castView(view, R.id.tv_teacher_list_name, "field 'tvTeacherListName'");
    view = finder.findRequiredView(source, R.id.tv_teacher_times, "field 'tvTeacherTimes'");
    target.tvTeacherTimes = finder.castView(view, R.id.tv_teacher_times, "field 'tvTeacherTimes'");
    view = finder.findRequiredView(source, R.id.iv_prise, "field 'ivPrise'");
    target.ivPrise = finder.castView(view, R.id.iv_prise, "field 'ivPrise'");
    view = finder.findRequiredView(source, R.id.tv_prise_num, "field 'tvPriseNum'");
    target.tvPriseNum = finder.castView(view, R.id.tv_prise_num, "field 'tvPriseNum'");
  }

  @Override public void reset(T target) {
    target.ivTeacherImg = null;
    target.ivTeacherPlay = null;
    target.tvTeacherListName = null;
    target.tvTeacherTimes = null;
    target.ivPrise = null;
    target.tvPriseNum = null;
  }
}
