/*
 * Binds the topic detail screen's views to the activity's fields and wires its click handling.
 * inject looks up each view by resource id and casts it into the matching field on the target. For
 * the back icon, the share icon, the title and the send button, it also attaches a listener that
 * forwards to target.onClick. reset nulls the same seven fields, so the target stops holding those
 * views.
 */
package org.lannerel.android.School.module.commonweal.topic;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import harmy.library.view.pullview.two.PullToRefreshLayout;
import harmy.library.view.pullview.two.PullableListView;

import org.lannerel.android.School.R;

public class CommonwealTopicDetailActivity$$ViewInjector<T extends org.lannerel.android.School.module.commonweal.topic.CommonwealTopicDetailActivity> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView fails, using the quoted description, when an id is absent from source, so
   * every id here must exist in the inflated layout before inject runs.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_app_back, "field 'ivAppBack' and method 'onClick'");
    target.ivAppBack = finder.castView(view, R.id.iv_app_back, "field 'ivAppBack'");
    // The debouncing wrapper drops rapid repeat taps, so one tap reaches onClick once; all four
    // listeners end in the same switch on the view id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_app_edit, "field 'ivAppEdit' and method 'onClick'");
    target.ivAppEdit = finder.castView(view, R.id.iv_app_edit, "field 'ivAppEdit'");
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
    // The list and refresh layout get no listener here; the activity configures their behaviour
    // itself.
    view = finder.findRequiredView(source, R.id.plv_topic_comment, "field 'plvTopicComment'");
    target.plvTopicComment = finder.castView(view, R.id.plv_topic_comment, "field 'plvTopicComment'");
    view = finder.findRequiredView(source, R.id.prl_topic_comment, "field 'prlTopicComment'");
    target.prlTopicComment = finder.castView(view, R.id.prl_topic_comment, "field 'prlTopicComment'");
    view = finder.findRequiredView(source, R.id.et_topic_comment, "field 'etTopicComment'");
    target.etTopicComment = finder.castView(view, R.id.et_topic_comment, "field 'etTopicComment'");
    view = finder.findRequiredView(source, R.id.tv_topic_send, "field 'tvTopicSend' and method 'onClick'");
    target.tvTopicSend = finder.castView(view, R.id.tv_topic_send, "field 'tvTopicSend'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clears exactly the fields that inject assigned; the click listeners stay attached to the views
   * themselves.
   */
  @Override public void reset(T target) {
    target.ivAppBack = null;
    target.ivAppEdit = null;
    target.tvAppTitle = null;
    target.plvTopicComment = null;
    target.prlTopicComment = null;
    target.etTopicComment = null;
    target.tvTopicSend = null;
  }
}
