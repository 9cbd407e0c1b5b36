/*
 * Binds the score screen's views to the fields of a ParentScoreActivity and routes clicks to its
 * onClick method. inject looks up each view by id in source, casts it to the field's declared type
 * and assigns it. Three views (title, chart link and back) also get a listener that forwards
 * clicks to target.onClick, so inject must run before the activity uses these fields. reset undoes
 * the field assignments.
 */
package org.lannerel.android.School.module.school.score.parent;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alvitia.android.zillacore.libzilla.ui.MyListView;

import harmy.library.view.pullview.two.PullToRefreshLayout;
import harmy.library.view.pullview.two.PullableScrollView;

import org.lannerel.android.School.R;

public class ParentScoreActivity$$ViewInjector<T extends ParentScoreActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent from
    // source, so a layout missing any of these ids stops injection at that view.
    view = finder.findRequiredView(source, R.id.lv_parent_score, "field 'lvParentScore'");
    target.lvParentScore = finder.castView(view, R.id.lv_parent_score, "field 'lvParentScore'");
    view = finder.findRequiredView(source, R.id.prl_parent_score, "field 'prlParentScore'");
    target.prlParentScore = finder.castView(view, R.id.prl_parent_score, "field 'prlParentScore'");
    view = finder.findRequiredView(source, R.id.psv_parent_score, "field 'psvParentScore'");
    target.psvParentScore = finder.castView(view, R.id.psv_parent_score, "field 'psvParentScore'");
    view = finder.findRequiredView(source, R.id.tv_app_title, "field 'tvAppTitle' and method 'onClick'");
    target.tvAppTitle = finder.castView(view, R.id.tv_app_title, "field 'tvAppTitle'");
    // ButterKnife's DebouncingOnClickListener drops a second click that arrives before the first
    // has been handled, so a double tap calls onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_app_content, "field 'ivAppContent' and method 'onClick'");
    target.ivAppContent = finder.castView(view, R.id.iv_app_content, "field 'ivAppContent'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The back button has only a listener and no field, so reset below has nothing to clear for
    // it.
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
   * Clears only the five assigned fields; the listeners set in inject stay attached to their
   * views.
   */
  @Override public void reset(T target) {
    target.lvParentScore = null;
    target.prlParentScore = null;
    target.psvParentScore = null;
    target.tvAppTitle = null;
    target.ivAppContent = null;
  }
}
