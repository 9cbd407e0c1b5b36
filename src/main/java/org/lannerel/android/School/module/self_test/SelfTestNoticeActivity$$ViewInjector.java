/*
 * Wires a SelfTestNoticeActivity to its layout: inject finds each required view by id, stores four
 * of them in the target's fields, and routes clicks on the title, the begin control and the back
 * arrow to target.onTabMethod through debouncing listeners. reset nulls the four fields.
 */
package org.lannerel.android.School.module.self_test;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import org.lannerel.android.School.R;

public class SelfTestNoticeActivity$$ViewInjector<T extends org.lannerel.android.School.module.self_test.SelfTestNoticeActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_app_title, "field 'tvAppTitle' and method 'onTabMethod'");
    target.tvAppTitle = (TextView) finder.castView(view, R.id.tv_app_title, "field 'tvAppTitle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onTabMethod(p0);
      }
    });
    // The name input is a field only; its text is read when begin is clicked.
    view = finder.findRequiredView(source, R.id.et_self_notice_name, "field 'etSelfNoticeName'");
    target.etSelfNoticeName = (EditText) finder.castView(view, R.id.et_self_notice_name, "field 'etSelfNoticeName'");
    // The begin control is cast to TextView to match the field's declared type, and it is both a
    // field and a click target.
    view = finder.findRequiredView(source, R.id.et_self_notice_begin, "field 'etSelfNoticeBegin' and method 'onTabMethod'");
    target.etSelfNoticeBegin = (TextView) finder.castView(view, R.id.et_self_notice_begin, "field 'etSelfNoticeBegin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onTabMethod(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_self_notice, "field 'tvSelfNotice'");
    target.tvSelfNotice = (TextView) finder.castView(view, R.id.tv_self_notice, "field 'tvSelfNotice'");
    view = finder.findRequiredView(source, R.id.iv_app_back, "method 'onTabMethod'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onTabMethod(p0);
      }
    });
  }

  /**
   * Clears only the fields; the listeners stay attached to their views.
   */
  @Override public void reset(T target) {
    target.tvAppTitle = null;
    target.etSelfNoticeName = null;
    target.etSelfNoticeBegin = null;
    target.tvSelfNotice = null;
  }
}
