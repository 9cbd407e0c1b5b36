/*
 * Stores FlashBuyDescActivity's back icon, title and web view on the target, and sends taps on the
 * back icon and title to onClick through debounced listeners. reset nulls all three fields.
 */
package org.lannerel.android.School.module.flash_buy;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import org.lannerel.android.School.R;

public class FlashBuyDescActivity$$ViewInjector<T extends FlashBuyDescActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Here the back icon is also kept as a field, so its description names both the field and the
    // method; findRequiredView throws with that text if iv_app_back is missing.
    view = finder.findRequiredView(source, R.id.iv_app_back, "field 'ivAppBack' and method 'onClick'");
    target.ivAppBack = finder.castView(view, R.id.iv_app_back, "field 'ivAppBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_app_title, "field 'tvAppTitle' and method 'onClick'");
    target.tvAppTitle = finder.castView(view, R.id.tv_app_title, "field 'tvAppTitle'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The web view is stored but gets no listener.
    view = finder.findRequiredView(source, R.id.wv_train, "field 'wvTrain'");
    target.wvTrain = finder.castView(view, R.id.wv_train, "field 'wvTrain'");
  }

  @Override public void reset(T target) {
    target.ivAppBack = null;
    target.tvAppTitle = null;
    target.wvTrain = null;
  }
}
