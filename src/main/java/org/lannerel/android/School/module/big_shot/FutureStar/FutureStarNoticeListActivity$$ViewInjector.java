/*
 * Binds the news list screen's views into the activity's fields and routes their events. inject
 * finds each required id, casts it into its field, forwards title and back-icon clicks to
 * onTabMethod through debounced listeners, and forwards list row clicks to onItemClick. reset only
 * nulls the fields. The layout must already be set when inject runs, or findRequiredView fails on
 * the missing id.
 */
package org.lannerel.android.School.module.big_shot.FutureStar;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import harmy.library.view.pullview.two.PullToRefreshLayout;
import harmy.library.view.pullview.two.PullableListView;

import org.lannerel.android.School.R;

public class FutureStarNoticeListActivity$$ViewInjector<T extends org.lannerel.android.School.module.big_shot.FutureStar.FutureStarNoticeListActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
    // The list view both fills a field and reports row clicks; the cast to AdapterView relies on
    // this id holding an adapter-backed view.
    view = finder.findRequiredView(source, R.id.xlv_big_shot_news, "field 'xlvBigShotNews' and method 'onItemClick'");
    target.xlvBigShotNews = finder.castView(view, R.id.xlv_big_shot_news, "field 'xlvBigShotNews'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        // Row clicks use a plain listener, not the debounced one, so rapid taps can each reach
        // onItemClick.
        @Override public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          target.onItemClick(p0, p1, p2, p3);
        }
      });
    // The refresh layout is only bound; its pull events are wired by the activity itself.
    view = finder.findRequiredView(source, R.id.prl_big_shot_news, "field 'prlBigShotNews'");
    target.prlBigShotNews = finder.castView(view, R.id.prl_big_shot_news, "field 'prlBigShotNews'");
    // The back icon has no field; only its click is forwarded.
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
   * Listeners remain on the views; only the activity's references are dropped.
   */
  @Override public void reset(T target) {
    target.tvAppTitle = null;
    target.xlvBigShotNews = null;
    target.prlBigShotNews = null;
  }
}
