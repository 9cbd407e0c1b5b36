/*
 * Connects FlashBuyActivity to its layout. It stores the title, list and pull-to-refresh views on
 * the target, sends taps on the title, the back icon and tv_flash_buy_self to onClick, and sends
 * list row taps to onItemClick. reset clears only the three stored fields; the listeners set here
 * stay on the views.
 */
package org.lannerel.android.School.module.flash_buy;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import harmy.library.view.pullview.two.PullToRefreshLayout;
import harmy.library.view.pullview.two.PullableListView;

import org.lannerel.android.School.R;

public class FlashBuyActivity$$ViewInjector<T extends FlashBuyActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_app_title, "field 'tvAppTitle' and method 'onClick'");
    target.tvAppTitle = finder.castView(view, R.id.tv_app_title, "field 'tvAppTitle'");
    // DebouncingOnClickListener drops repeat taps that arrive immediately after a handled one, so
    // a quick double tap does not run onClick twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The list is cast to AdapterView so setOnItemClickListener can be called. Unlike the taps
    // above, row clicks are not debounced, and all four arguments pass to onItemClick unchanged.
    view = finder.findRequiredView(source, R.id.lv_flash_buy, "field 'lvFlashBuy' and method 'onItemClick'");
    target.lvFlashBuy = finder.castView(view, R.id.lv_flash_buy, "field 'lvFlashBuy'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          target.onItemClick(p0, p1, p2, p3);
        }
      });
    view = finder.findRequiredView(source, R.id.prl_flash_buy, "field 'prlFlashBuy'");
    target.prlFlashBuy = finder.castView(view, R.id.prl_flash_buy, "field 'prlFlashBuy'");
    // The back icon and tv_flash_buy_self get listeners only, with no fields.
    view = finder.findRequiredView(source, R.id.iv_app_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_flash_buy_self, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override public void reset(T target) {
    target.tvAppTitle = null;
    target.lvFlashBuy = null;
    target.prlFlashBuy = null;
  }
}
