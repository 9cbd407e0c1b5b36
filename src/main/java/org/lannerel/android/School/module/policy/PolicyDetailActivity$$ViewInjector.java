/*
 * Wires PolicyDetailActivity's views and its back and title clicks through ButterKnife. inject
 * looks up six fields by id with findRequiredView and casts each one to its field type. If the
 * layout lacks any id, the lookup fails with the quoted field text. reset nulls those fields
 * again, so the activity no longer holds the views.
 */
package org.lannerel.android.School.module.policy;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import org.lannerel.android.School.R;

public class PolicyDetailActivity$$ViewInjector<T extends PolicyDetailActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_app_title, "field 'tvAppTitle' and method 'onClick'");
    target.tvAppTitle = finder.castView(view, R.id.tv_app_title, "field 'tvAppTitle'");
    // The title text doubles as a close target, so its click is routed to onClick. A
    // DebouncingOnClickListener ignores a tap that follows another too closely, so a quick double
    // tap reaches onClick once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.tv_policy_detail_title, "field 'tvPolicyDetailTitle'");
    target.tvPolicyDetailTitle = finder.castView(view, R.id.tv_policy_detail_title, "field 'tvPolicyDetailTitle'");
    view = (View) finder.findRequiredView(source, R.id.tv_policy_detail_subtitle, "field 'tvPolicyDetailSubtitle'");
    target.tvPolicyDetailSubtitle = finder.castView(view, R.id.tv_policy_detail_subtitle, "field 'tvPolicyDetailSubtitle'");
    view = (View) finder.findRequiredView(source, R.id.tv_policy_detail_date, "field 'tvPolicyDetailDate'");
    target.tvPolicyDetailDate = finder.castView(view, R.id.tv_policy_detail_date, "field 'tvPolicyDetailDate'");
    view = (View) finder.findRequiredView(source, R.id.wv_policy_detail_content, "field 'wvPolicyDetailContent'");
    target.wvPolicyDetailContent = finder.castView(view, R.id.wv_policy_detail_content, "field 'wvPolicyDetailContent'");
    view = (View) finder.findRequiredView(source, R.id.ll_policy_detail_top, "field 'llPolicyDetailTop'");
    target.llPolicyDetailTop = finder.castView(view, R.id.ll_policy_detail_top, "field 'llPolicyDetailTop'");
    // The back arrow is looked up only to attach the click listener. It has no field, which is why
    // reset leaves it alone.
    view = (View) finder.findRequiredView(source, R.id.iv_app_back, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override public void reset(T target) {
    target.tvAppTitle = null;
    target.tvPolicyDetailTitle = null;
    target.tvPolicyDetailSubtitle = null;
    target.tvPolicyDetailDate = null;
    target.wvPolicyDetailContent = null;
    target.llPolicyDetailTop = null;
  }
}
