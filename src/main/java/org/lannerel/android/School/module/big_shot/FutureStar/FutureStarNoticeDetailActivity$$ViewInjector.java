/*
 * Binds the detail screen's views into the activity's fields and connects its clicks. inject looks
 * up each required id in source, casts the view into the matching field, and attaches debounced
 * click listeners that forward to onTabMethod. reset only nulls the fields. inject must run after
 * the layout is set, because a missing id makes findRequiredView fail.
 */
package org.lannerel.android.School.module.big_shot.FutureStar;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import org.lannerel.android.School.R;

public class FutureStarNoticeDetailActivity$$ViewInjector<T extends org.lannerel.android.School.module.big_shot.FutureStar.FutureStarNoticeDetailActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is used only in the failure message when the id is missing; this view
    // fills a field and also forwards clicks.
    view = finder.findRequiredView(source, R.id.tv_app_title, "field 'tvAppTitle' and method 'onTabMethod'");
    target.tvAppTitle = finder.castView(view, R.id.tv_app_title, "field 'tvAppTitle'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onTabMethod(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_big_shot_news_title, "field 'tvBigShotNewsTitle'");
    target.tvBigShotNewsTitle = finder.castView(view, R.id.tv_big_shot_news_title, "field 'tvBigShotNewsTitle'");
    view = finder.findRequiredView(source, R.id.tv_big_shot_news_date, "field 'tvBigShotNewsDate'");
    target.tvBigShotNewsDate = finder.castView(view, R.id.tv_big_shot_news_date, "field 'tvBigShotNewsDate'");
    view = finder.findRequiredView(source, R.id.tv_big_shot_news_content, "field 'tvBigShotNewsContent'");
    target.tvBigShotNewsContent = finder.castView(view, R.id.tv_big_shot_news_content, "field 'tvBigShotNewsContent'");
    // The back icon gets no field; only its click is forwarded, to the same handler as the title.
    view = finder.findRequiredView(source, R.id.iv_app_back, "method 'onTabMethod'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onTabMethod(p0);
        }
      });
  }

  /**
   * Listeners stay attached to the views; only the activity's references are cleared.
   */
  @Override public void reset(T target) {
    target.tvAppTitle = null;
    target.tvBigShotNewsTitle = null;
    target.tvBigShotNewsDate = null;
    target.tvBigShotNewsContent = null;
  }
}
