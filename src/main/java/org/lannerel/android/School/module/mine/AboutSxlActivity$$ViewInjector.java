/*
 * Binds AboutSxlActivity to its layout. inject looks up each required view by id, stores the
 * title, about and contact text views on the activity, and routes clicks on the title and back
 * views to more_onclick. reset clears the stored fields.
 */
package org.lannerel.android.School.module.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import org.lannerel.android.School.R;

public class AboutSxlActivity$$ViewInjector<T extends AboutSxlActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field and method and appears in the error raised if the
    // view is missing from the layout.
    view = finder.findRequiredView(source, R.id.tv_app_title, "field 'tvAppTitle' and method 'more_onclick'");
    target.tvAppTitle = finder.castView(view, R.id.tv_app_title, "field 'tvAppTitle'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.more_onclick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.txt_about, "field 'txt_about'");
    target.txt_about = finder.castView(view, R.id.txt_about, "field 'txt_about'");
    view = finder.findRequiredView(source, R.id.txt_contact, "field 'txt_contact'");
    target.txt_contact = finder.castView(view, R.id.txt_contact, "field 'txt_contact'");
    // The back view is bound only for clicks, and no field holds it.
    view = finder.findRequiredView(source, R.id.iv_app_back, "method 'more_onclick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.more_onclick(p0);
        }
      });
  }

  /**
   * Only the fields are cleared; the click listeners stay attached to the views.
   */
  @Override public void reset(T target) {
    target.tvAppTitle = null;
    target.txt_about = null;
    target.txt_contact = null;
  }
}
