/*
 * Binds the praise activity's views for ButterKnife: inject looks up each view in source by
 * resource id, casts it to the field's type and stores it on target. The back icon, title, edit
 * icon and choose-student row also get a click listener that forwards to target.onClick, so that
 * one method handles all four by id. reset sets every field that inject filled back to null, so
 * the target keeps no view references after unbinding. The activity's fields can be read only
 * after inject has run.
 */
package org.lannerel.android.School.module.school.praise.teacher;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import org.lannerel.android.School.R;

public class TeacherPraiseActivity$$ViewInjector<T extends org.lannerel.android.School.module.school.praise.teacher.TeacherPraiseActivity>
  implements ButterKnife.Injector<T>
{
  /**
   * findRequiredView fails instead of returning null when the id is not in the layout; the
   * description string names the field and method in the error ButterKnife reports for a missing
   * or mistyped view.
   */
  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source)
  {
    View view = (View)finder.findRequiredView(source, R.id.iv_app_back, "field 'ivAppBack' and method 'onClick'");
    target.ivAppBack = ((ImageView)finder.castView(view, R.id.iv_app_back, "field 'ivAppBack'"));
    // The debouncing listener ignores further clicks that arrive while one is still being handled,
    // so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onClick(clicked);
      }
    });
    // The same local view variable is reused for each clickable view, so each listener must be
    // attached before the next lookup replaces it.
    view = (View)finder.findRequiredView(source, R.id.tv_app_title, "field 'tvAppTitle' and method 'onClick'");
    target.tvAppTitle = ((TextView)finder.castView(view, R.id.tv_app_title, "field 'tvAppTitle'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onClick(clicked);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.iv_app_edit, "field 'ivHomeworkEdit' and method 'onClick'");
    target.ivHomeworkEdit = ((ImageView)finder.castView(view, R.id.iv_app_edit, "field 'ivHomeworkEdit'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onClick(clicked);
      }
    });
    // These views get no click handler, so the lookup result is cast and stored directly.
    target.rgPraise = ((RadioGroup)finder.castView(finder.findRequiredView(source, R.id.rg_praise, "field 'rgPraise'"), R.id.rg_praise, "field 'rgPraise'"));
    target.rbPraiseGood = ((RadioButton)finder.castView(finder.findRequiredView(source, R.id.rb_praise_good, "field 'rbPraiseGood'"), R.id.rb_praise_good, "field 'rbPraiseGood'"));
    target.rbPraiseGift = ((RadioButton)finder.castView(finder.findRequiredView(source, R.id.rb_praise_gift, "field 'rbPraiseGift'"), R.id.rb_praise_gift, "field 'rbPraiseGift'"));
    target.rbPraiseComment = ((RadioButton)finder.castView(finder.findRequiredView(source, R.id.rb_praise_comment, "field 'rbPraiseComment'"), R.id.rb_praise_comment, "field 'rbPraiseComment'"));
    target.llPraiseContent = ((FrameLayout)finder.castView(finder.findRequiredView(source, R.id.ll_praise_content, "field 'llPraiseContent'"), R.id.ll_praise_content, "field 'llPraiseContent'"));
    view = (View)finder.findRequiredView(source, R.id.ll_praise_choose_student, "field 'llPraiseChooseStudent' and method 'onClick'");
    target.llPraiseChooseStudent = ((LinearLayout)finder.castView(view, R.id.ll_praise_choose_student, "field 'llPraiseChooseStudent'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Clears the same nine fields that inject sets, in the same order.
   */
  @Override
  public void reset(T target)
  {
    target.ivAppBack = null;
    target.tvAppTitle = null;
    target.ivHomeworkEdit = null;
    target.rgPraise = null;
    target.rbPraiseGood = null;
    target.rbPraiseGift = null;
    target.rbPraiseComment = null;
    target.llPraiseContent = null;
    target.llPraiseChooseStudent = null;
  }
}
