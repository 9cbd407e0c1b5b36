/*
 * Binds the title TextView and the WebView of FutureStarDescActivity from its inflated layout, and
 * sends taps on the title and on the back button to the activity's onClick. ButterKnife runs
 * inject when the activity calls ButterKnife.inject(this), and reset clears the two stored view
 * references.
 */
package org.lannerel.android.School.module.big_shot.FutureStar;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import org.lannerel.android.School.R;

public class FutureStarDescActivity$$ViewInjector<T extends FutureStarDescActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description when the id is absent from the layout, so the
    // layout must contain every id looked up here.
    view = finder.findRequiredView(source, R.id.tv_app_title, "field 'tvAppTitle' and method 'onClick'");
    target.tvAppTitle = finder.castView(view, R.id.tv_app_title, "field 'tvAppTitle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wv_train, "field 'wvTrain'");
    target.wvTrain = finder.castView(view, R.id.wv_train, "field 'wvTrain'");
    // The back button is only wired to onClick and is not kept in a field.
    view = finder.findRequiredView(source, R.id.iv_app_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override public void reset(T target) {
    target.tvAppTitle = null;
    target.wvTrain = null;
  }
}
