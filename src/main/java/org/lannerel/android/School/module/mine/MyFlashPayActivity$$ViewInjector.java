/*
 * Connects MyFlashPayActivity to its layout. inject finds each required view by id in the source
 * and stores the title, the list and the pull-to-refresh layout in the target's fields. It routes
 * clicks on the title and the back icon to onTabMethod through debouncing listeners. reset clears
 * the three stored fields.
 */
package org.lannerel.android.School.module.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import harmy.library.view.pullview.two.PullToRefreshLayout;
import harmy.library.view.pullview.two.PullableListView;

import org.lannerel.android.School.R;

public class MyFlashPayActivity$$ViewInjector<T extends MyFlashPayActivity> implements ButterKnife.Injector<T> {
  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_app_title, "field 'tvAppTitle' and method 'onTabMethod'");
    target.tvAppTitle = finder.castView(view, R.id.tv_app_title, "field 'tvAppTitle'");
    // Title taps also go to onTabMethod, which finishes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabMethod(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mlv_benefit_buy, "field 'mlvBenefitBuy'");
    target.mlvBenefitBuy = finder.castView(view, R.id.mlv_benefit_buy, "field 'mlvBenefitBuy'");
    view = finder.findRequiredView(source, R.id.prl_benefit_buy, "field 'prlBenefitBuy'");
    target.prlBenefitBuy = finder.castView(view, R.id.prl_benefit_buy, "field 'prlBenefitBuy'");
    // The back icon is found only so it can get the click listener; no field holds it.
    view = finder.findRequiredView(source, R.id.iv_app_back, "method 'onTabMethod'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabMethod(p0);
      }
    });
  }

  @Override
  public void reset(T target) {
    target.tvAppTitle = null;
    target.mlvBenefitBuy = null;
    target.prlBenefitBuy = null;
  }
}
