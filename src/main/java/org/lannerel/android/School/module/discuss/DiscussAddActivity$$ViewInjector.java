/*
 * Connects DiscussAddActivity's annotated fields and its onClick handler to the views of its
 * content layout. inject looks up five views and stores them in the activity's fields. It also
 * attaches a debouncing click listener to four views: title, school, send and back. Each listener
 * forwards the clicked view to target.onClick, which tells them apart by id.
 */
package org.lannerel.android.School.module.discuss;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import org.lannerel.android.School.R;

public class DiscussAddActivity$$ViewInjector<T extends DiscussAddActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The title gets both a field and a click listener. findRequiredView throws if the id is
    // absent, naming both the field and the method in its message.
    view = finder.findRequiredView(source, R.id.tv_app_title, "field 'tvAppTitle' and method 'onClick'");
    target.tvAppTitle = finder.castView(view, R.id.tv_app_title, "field 'tvAppTitle'");
    // DebouncingOnClickListener drops clicks that arrive before the main thread has re-enabled it
    // after the previous click, so a fast double tap does not reach onClick twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_discuss_add_school, "field 'tvDiscussAddSchool' and method 'onClick'");
    target.tvDiscussAddSchool = finder.castView(view, R.id.tv_discuss_add_school, "field 'tvDiscussAddSchool'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_discuss_add_input_num, "field 'tvDiscussAddInputNum'");
    target.tvDiscussAddInputNum = finder.castView(view, R.id.tv_discuss_add_input_num, "field 'tvDiscussAddInputNum'");
    view = finder.findRequiredView(source, R.id.et_discuss_add_input, "field 'etDiscussAddInput'");
    target.etDiscussAddInput = finder.castView(view, R.id.et_discuss_add_input, "field 'etDiscussAddInput'");
    view = finder.findRequiredView(source, R.id.tv_discuss_add_send, "field 'tvDiscussAddSend' and method 'onClick'");
    target.tvDiscussAddSend = finder.castView(view, R.id.tv_discuss_add_send, "field 'tvDiscussAddSend'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The back arrow has no field and is looked up only to attach its listener.
    view = finder.findRequiredView(source, R.id.iv_app_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the five view fields are nulled; the listeners stay attached to their views.
   */
  @Override public void reset(T target) {
    target.tvAppTitle = null;
    target.tvDiscussAddSchool = null;
    target.tvDiscussAddInputNum = null;
    target.etDiscussAddInput = null;
    target.tvDiscussAddSend = null;
  }
}
