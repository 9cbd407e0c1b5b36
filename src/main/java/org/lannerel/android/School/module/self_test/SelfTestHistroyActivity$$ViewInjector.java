/*
 * Binds the history screen's views into the target. These are the title, two RecyclerViews used as
 * the chart's vertical axis and horizontal row, a spacer view and its container layout, and the
 * history list. It also wires the title and the back button to onTabMethod through debouncing
 * listeners. reset nulls all six bound fields, so the target must not touch them after a reset.
 */
package org.lannerel.android.School.module.self_test;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import org.lannerel.android.School.R;

public class SelfTestHistroyActivity$$ViewInjector<T extends SelfTestHistroyActivity>
  implements ButterKnife.Injector<T>
{
  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source)
  {
    View view = (View)finder.findRequiredView(source, R.id.tv_app_title, "field 'tvAppTitle' and method 'onTabMethod'");
    target.tvAppTitle = ((TextView)finder.castView(view, R.id.tv_app_title, "field 'tvAppTitle'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        target.onTabMethod(clickedView);
      }
    });
    // The chart axes are found and cast like the other views, so a wrong view type in the layout
    // fails here during inject.
    view = (View)finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.vLine = ((RecyclerView)finder.castView(view, R.id.v_line, "field 'vLine'"));
    view = (View)finder.findRequiredView(source, R.id.h_line, "field 'hLine'");
    target.hLine = ((RecyclerView)finder.castView(view, R.id.h_line, "field 'hLine'"));
    // vlineV is stored as a plain View, so no cast step is needed.
    target.vlineV = ((View)finder.findRequiredView(source, R.id.vlineV, "field 'vlineV'"));
    view = (View)finder.findRequiredView(source, R.id.vlineLL, "field 'vlineLL'");
    target.vlineLL = ((LinearLayout)finder.castView(view, R.id.vlineLL, "field 'vlineLL'"));
    view = (View)finder.findRequiredView(source, R.id.lv_seiftest_history, "field 'lvSeiftestHistory'");
    target.lvSeiftestHistory = ((ListView)finder.castView(view, R.id.lv_seiftest_history, "field 'lvSeiftestHistory'"));
    // The back button is bound only for its click and has no field.
    view = (View)finder.findRequiredView(source, R.id.iv_app_back, "method 'onTabMethod'");
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        target.onTabMethod(clickedView);
      }
    });
  }

  @Override
  public void reset(T target)
  {
    target.tvAppTitle = null;
    target.vLine = null;
    target.hLine = null;
    target.vlineV = null;
    target.vlineLL = null;
    target.lvSeiftestHistory = null;
  }
}
