/*
 * Binds the views of TeacherScheduleChangeActivity and wires its clicks. inject looks up the title
 * text, the calendar container and the list by id, and stores them in the activity's fields. It
 * also routes clicks on the title and the back icon to the activity's onClick, through debouncing
 * listeners. reset clears the three view fields again.
 */
package org.lannerel.android.School.module.school.schedule.teacher;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alvitia.android.zillacore.libzilla.ui.MyListView;

import org.lannerel.android.School.R;

public class TeacherScheduleChangeActivity$$ViewInjector<T extends org.lannerel.android.School.module.school.schedule.teacher.TeacherScheduleChangeActivity> implements ButterKnife.Injector<T>
{
  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source)
  {
    View view;
    // The description passed to findRequiredView names both the field and the method, so the error
    // raised for a missing title view points at both uses.
    view = finder.findRequiredView(source, R.id.tv_app_title, "field 'tvAppTitle' and method 'onClick'");
    target.tvAppTitle = ((TextView)finder.castView(view, R.id.tv_app_title, "field 'tvAppTitle'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onClick(p0);
      }
    });
    target.llChangeCalendar = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_change_calendar, "field 'llChangeCalendar'"), R.id.ll_change_calendar, "field 'llChangeCalendar'"));
    target.mlvTeacherScheduleChange = ((MyListView)finder.castView((View)finder.findRequiredView(source, R.id.mlv_teacher_schedule_change, "field 'mlvTeacherScheduleChange'"), R.id.mlv_teacher_schedule_change, "field 'mlvTeacherScheduleChange'"));
    // The back icon is only given a listener and never stored in a field, so reset has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.iv_app_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void reset(T target)
  {
    target.tvAppTitle = null;
    target.llChangeCalendar = null;
    target.mlvTeacherScheduleChange = null;
  }
}
