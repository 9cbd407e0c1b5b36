/*
 * Binds the trend-chart screen's views to the fields of a ParentScorecChartActivity and routes
 * three views' clicks to its onClick. inject finds each view by id in source and casts it to the
 * field's type. Clicks on the title, the period picker and the back button reach target.onClick
 * through debouncing listeners. reset nulls the eight assigned fields; the back button has no
 * field to clear.
 */
package org.lannerel.android.School.module.school.score.parent;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.school.schedule.view.FlowRadioGroup;

public class ParentScorecChartActivity$$ViewInjector<T extends ParentScorecChartActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is missing from
    // source.
    view = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.vLine = finder.castView(view, R.id.v_line, "field 'vLine'");
    view = finder.findRequiredView(source, R.id.vlineV, "field 'vlineV'");
    // No cast is needed here because the vlineV field is declared as a plain View.
    target.vlineV = view;
    view = finder.findRequiredView(source, R.id.vlineLL, "field 'vlineLL'");
    target.vlineLL = finder.castView(view, R.id.vlineLL, "field 'vlineLL'");
    view = finder.findRequiredView(source, R.id.h_line, "field 'hLine'");
    target.hLine = finder.castView(view, R.id.h_line, "field 'hLine'");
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
    view = finder.findRequiredView(source, R.id.tv_subject, "field 'tvSubject'");
    target.tvSubject = finder.castView(view, R.id.tv_subject, "field 'tvSubject'");
    view = finder.findRequiredView(source, R.id.tv_times, "field 'tvTimes' and method 'onClick'");
    target.tvTimes = finder.castView(view, R.id.tv_times, "field 'tvTimes'");
    // The debouncing listener drops a second tap that lands before the first is handled, so one
    // double tap opens the period popup only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.frg_subject, "field 'frgSubject'");
    target.frgSubject = finder.castView(view, R.id.frg_subject, "field 'frgSubject'");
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

  /**
   * Listeners set in inject remain on the views after reset.
   */
  @Override public void reset(T target) {
    target.vLine = null;
    target.vlineV = null;
    target.vlineLL = null;
    target.hLine = null;
    target.tvAppTitle = null;
    target.tvSubject = null;
    target.tvTimes = null;
    target.frgSubject = null;
  }
}
