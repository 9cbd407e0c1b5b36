/*
 * Binds StoryContestActivity's title field and sends clicks on six views to its onTabMethod.
 * inject looks up each view by id in source, stores the title, and attaches a debouncing listener
 * that passes the clicked view on. reset clears only the title field. The single view variable is
 * reused, so each listener is attached right after its own lookup.
 */
package org.lannerel.android.School.module.big_shot.StoryContest;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import org.lannerel.android.School.R;

public class StoryContestActivity$$ViewInjector<T extends org.lannerel.android.School.module.big_shot.StoryContest.StoryContestActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The title is both stored and clickable. The description names both bindings, so a missing
    // view reports both.
    view = finder.findRequiredView(source, R.id.tv_app_title, "field 'tvAppTitle' and method 'onTabMethod'");
    target.tvAppTitle = finder.castView(view, R.id.tv_app_title, "field 'tvAppTitle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onTabMethod(p0);
      }
    });
    // The back icon and the four menu rows are click-only, and no field keeps them.
    view = finder.findRequiredView(source, R.id.iv_app_back, "method 'onTabMethod'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onTabMethod(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_story_news, "method 'onTabMethod'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onTabMethod(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_activity_introduce, "method 'onTabMethod'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onTabMethod(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_story_photo, "method 'onTabMethod'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onTabMethod(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_online_enroll, "method 'onTabMethod'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onTabMethod(p0);
      }
    });
  }

  /**
   * Only tvAppTitle is cleared. The listeners stay on the views.
   */
  @Override public void reset(T target) {
    target.tvAppTitle = null;
  }
}
