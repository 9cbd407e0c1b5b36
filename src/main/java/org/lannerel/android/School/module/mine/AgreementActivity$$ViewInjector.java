/*
 * Binds AgreementActivity to its layout. inject stores the title text view on the activity and
 * sends clicks on the title and back views to help_onclick through debouncing listeners. reset
 * clears only the title field and leaves the listeners attached.
 */
package org.lannerel.android.School.module.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import org.lannerel.android.School.R;

public class AgreementActivity$$ViewInjector<T extends AgreementActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_app_title, "field 'tvAppTitle' and method 'help_onclick'");
    target.tvAppTitle = finder.castView(view, R.id.tv_app_title, "field 'tvAppTitle'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.help_onclick(p0);
        }
      });
    // The back view is looked up only to attach the listener, yet findRequiredView still fails if
    // the layout lacks it.
    view = finder.findRequiredView(source, R.id.iv_app_back, "method 'help_onclick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.help_onclick(p0);
        }
      });
  }

  @Override public void reset(T target) {
    target.tvAppTitle = null;
  }
}
