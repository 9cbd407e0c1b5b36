/*
 * Binds the news list screen's title, pull list and refresh layout into the target activity's
 * fields. It wires title and back taps to onTabMethod and list item taps to onItemClick. inject
 * looks up each required view by id, casts it into its field and sets the matching listener. reset
 * nulls only the three fields and leaves the listeners attached.
 */
package org.lannerel.android.School.module.big_shot;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import org.lannerel.android.School.R;

public class BigShotNewsListActivity$$ViewInjector<T extends org.lannerel.android.School.module.big_shot.BigShotNewsListActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
    // The view is cast to AdapterView so an item listener can be set. That listener is not
    // debounced, so every tap reaches onItemClick.
    view = finder.findRequiredView(source, R.id.xlv_big_shot_news, "field 'xlvBigShotNews' and method 'onItemClick'");
    target.xlvBigShotNews = finder.castView(view, R.id.xlv_big_shot_news, "field 'xlvBigShotNews'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          AdapterView<?> p0,
          android.view.View p1,
          int p2,
          long p3
        ) {
          target.onItemClick(p0, p1, p2, p3);
        }
      });
    view = finder.findRequiredView(source, R.id.prl_big_shot_news, "field 'prlBigShotNews'");
    target.prlBigShotNews = finder.castView(view, R.id.prl_big_shot_news, "field 'prlBigShotNews'");
    // The back button gets a listener but no field.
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

  /**
   * Only the field references are dropped. The listeners set in inject stay on their views.
   */
  @Override public void reset(T target) {
    target.tvAppTitle = null;
    target.xlvBigShotNews = null;
    target.prlBigShotNews = null;
  }
}
