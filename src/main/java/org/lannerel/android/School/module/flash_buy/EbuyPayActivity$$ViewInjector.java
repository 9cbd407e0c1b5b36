/*
 * Finds EbuyPayActivity's web view and title view in the source and stores them on the target. No
 * listeners are attached, and reset nulls both fields.
 */
package org.lannerel.android.School.module.flash_buy;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;

import org.lannerel.android.School.R;

public class EbuyPayActivity$$ViewInjector<T extends EbuyPayActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Both views are required, and a missing wb_ebuy makes inject throw before either field is
    // set.
    view = finder.findRequiredView(source, R.id.wb_ebuy, "field 'wbEbuy'");
    target.wbEbuy = finder.castView(view, R.id.wb_ebuy, "field 'wbEbuy'");
    view = finder.findRequiredView(source, R.id.tv_app_title, "field 'tvAppTitle'");
    target.tvAppTitle = finder.castView(view, R.id.tv_app_title, "field 'tvAppTitle'");
  }

  @Override public void reset(T target) {
    target.wbEbuy = null;
    target.tvAppTitle = null;
  }
}
