/*
 * Binds FutureStarActivity's views. inject finds each required view by id in source and stores the
 * title, enter, introduction, detail, photo and content container views in target's fields. Clicks
 * from all of these except the container, plus the back image, go to target.onClick(View), where
 * the view id picks the action. reset nulls the stored fields again.
 */
package org.lannerel.android.School.module.big_shot;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import org.lannerel.android.School.R;

public class FutureStarActivity$$ViewInjector<T extends FutureStarActivity>
    implements ButterKnife.Injector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail with this description in its message, so the layout
    // must carry every id looked up here.
    view = finder.findRequiredView(source, R.id.tv_app_title, "field 'tvAppTitle' and method 'onClick'");
    target.tvAppTitle = finder.castView(view, R.id.tv_app_title, "field 'tvAppTitle'");
    // Every listener in this method is a debouncing one, so a burst of taps on one view is handled
    // once before the main loop re-enables clicks.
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
    view = finder.findRequiredView(source, R.id.tv_future_introduction, "field 'tvFutureIntroduction' and method 'onClick'");
    target.tvFutureIntroduction = finder.castView(view, R.id.tv_future_introduction, "field 'tvFutureIntroduction'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_future_detail, "field 'tvFutureDetail' and method 'onClick'");
    target.tvFutureDetail = finder.castView(view, R.id.tv_future_detail, "field 'tvFutureDetail'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_future_photo, "field 'tvFuturePhoto' and method 'onClick'");
    target.tvFuturePhoto = finder.castView(view, R.id.tv_future_photo, "field 'tvFuturePhoto'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The content container is stored but gets no listener; the activity uses its id as the target
    // when it replaces the fragment.
    view = finder.findRequiredView(source, R.id.fr_future_star_content, "field 'frFutureStarContent'");
    target.frFutureStarContent = finder.castView(view, R.id.fr_future_star_content, "field 'frFutureStarContent'");
    // The back image is looked up only to attach a listener and is never stored, so reset leaves
    // nothing to clear for it.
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
   * Only the field references are dropped here; the listeners attached in inject remain on their
   * views.
   */
  @Override public void reset(T target) {
    target.tvAppTitle = null;
    target.ivAppContent = null;
    target.tvFutureIntroduction = null;
    target.tvFutureDetail = null;
    target.tvFuturePhoto = null;
    target.frFutureStarContent = null;
  }
}
