/*
 * Connects MyAppointmentActivity to its layout. inject looks up each required view by id in the
 * source, casts it into the matching field of the target, and attaches listeners that forward
 * clicks and list-item clicks to the target's handler methods. The back icon is looked up only to
 * get a click listener, so no field holds it. reset clears the three view fields again.
 */
package org.lannerel.android.School.module.mine;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import harmy.library.view.pullview.two.PullToRefreshLayout;
import harmy.library.view.pullview.two.PullableListView;

import org.lannerel.android.School.R;

public class MyAppointmentActivity$$ViewInjector<T extends MyAppointmentActivity> implements ButterKnife.Injector<T> {
  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_app_title, "field 'tvAppTitle' and method 'onClick'");
    target.tvAppTitle = finder.castView(view, R.id.tv_app_title, "field 'tvAppTitle'");
    // The debouncing listener forwards the title tap to onClick, which closes the screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lv_my_appointment, "field 'lvMyAppointment' and method 'onItemClick'");
    target.lvMyAppointment = finder.castView(view, R.id.lv_my_appointment, "field 'lvMyAppointment'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          // Passes the parent, row view, position and id unchanged to the activity's onItemClick.
          target.onItemClick(p0, p1, p2, p3);
        }
      });
    view = finder.findRequiredView(source, R.id.prl_my_appointment, "field 'prlMyAppointment'");
    target.prlMyAppointment = finder.castView(view, R.id.prl_my_appointment, "field 'prlMyAppointment'");
    // This lookup assigns no field; only the click handler is wired here.
    view = finder.findRequiredView(source, R.id.iv_app_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void reset(T target) {
    target.tvAppTitle = null;
    target.lvMyAppointment = null;
    target.prlMyAppointment = null;
  }
}
