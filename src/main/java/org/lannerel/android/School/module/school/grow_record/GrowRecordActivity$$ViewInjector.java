/*
 * Binds the activity's title text, pull-to-refresh list and refresh layout from the inflated
 * layout into the target's fields. It also routes clicks on the title and on the back icon to
 * target.onClick. reset clears the three field references but leaves the click listeners on the
 * views.
 */
package org.lannerel.android.School.module.school.grow_record;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import harmy.library.view.pullview.two.PullToRefreshLayout;
import harmy.library.view.pullview.two.PullableListView;

import org.lannerel.android.School.R;

public class GrowRecordActivity$$ViewInjector<T extends GrowRecordActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_app_title, "field 'tvAppTitle' and method 'onClick'");
    target.tvAppTitle = finder.castView(view, R.id.tv_app_title, "field 'tvAppTitle'");
    // Clicks go through DebouncingOnClickListener, which ignores a second click that arrives
    // before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lv_grow_record, "field 'lvGrowRecord'");
    target.lvGrowRecord = finder.castView(view, R.id.lv_grow_record, "field 'lvGrowRecord'");
    view = finder.findRequiredView(source, R.id.prl_grow_record, "field 'prlGrowRecord'");
    target.prlGrowRecord = finder.castView(view, R.id.prl_grow_record, "field 'prlGrowRecord'");
    // The back icon is looked up only to attach a click listener. No field holds it, so reset has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.iv_app_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override public void reset(T target) {
    target.tvAppTitle = null;
    target.lvGrowRecord = null;
    target.prlGrowRecord = null;
  }
}
