/*
 * Binds the news detail screen's views into the target activity's fields through a ButterKnife
 * finder, and routes title and back taps to onTabMethod. inject looks up each required view by id
 * and casts it into its field. For the two clickable views it sets a debouncing listener that
 * forwards the tapped view. reset nulls only the four view fields, so the listeners stay attached
 * to their views.
 */
package org.lannerel.android.School.module.big_shot;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import org.lannerel.android.School.R;

public class BigShotNewsDetailActivity$$ViewInjector<T extends org.lannerel.android.School.module.big_shot.BigShotNewsDetailActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description names the field and method in the error reported when this id is
    // absent from source.
    view = finder.findRequiredView(source, R.id.tv_app_title, "field 'tvAppTitle' and method 'onTabMethod'");
    target.tvAppTitle = finder.castView(view, R.id.tv_app_title, "field 'tvAppTitle'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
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
    // The back button gets a listener but no field, so reset has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.iv_app_back, "method 'onTabMethod'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onTabMethod(p0);
        }
      });
  }

  @Override public void reset(T target) {
    target.tvAppTitle = null;
    target.tvBigShotNewsTitle = null;
    target.tvBigShotNewsDate = null;
    target.tvBigShotNewsContent = null;
  }
}
