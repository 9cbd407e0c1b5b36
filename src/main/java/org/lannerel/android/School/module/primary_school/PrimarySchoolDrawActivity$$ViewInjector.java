/*
 * Attaches the draw-list screen's views to its activity and wires its clicks. inject looks up the
 * title text and the list by id and stores each in the target's fields. It sends clicks on the
 * title and the back icon to the target's onClick through a debouncing listener. reset clears only
 * the two fields.
 */
package org.lannerel.android.School.module.primary_school;

import android.view.View;

import butterknife.ButterKnife;

import org.lannerel.android.School.R;

public class PrimarySchoolDrawActivity$$ViewInjector<T extends PrimarySchoolDrawActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_app_title, "field 'tvAppTitle' and method 'onClick'");
    target.tvAppTitle = finder.castView(view, R.id.tv_app_title, "field 'tvAppTitle'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.xlv_draw_list, "field 'xlvDrawList'");
    target.xlvDrawList = finder.castView(view, R.id.xlv_draw_list, "field 'xlvDrawList'");
    // The back icon has no field; it is looked up only so it can receive the click listener.
    view = finder.findRequiredView(source, R.id.iv_app_back, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override public void reset(T target) {
    target.tvAppTitle = null;
    target.xlvDrawList = null;
  }
}
