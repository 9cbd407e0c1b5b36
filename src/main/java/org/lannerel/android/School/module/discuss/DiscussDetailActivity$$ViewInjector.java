/*
 * Binds views from DiscussDetailActivity's layout to its fields and sends their clicks to its
 * onClick method. inject looks up each id with findRequiredView and casts it with castView into
 * the matching field. For five of the ids it also attaches a click listener that hands the clicked
 * view to target.onClick, so one switch in the activity handles every click. reset nulls the seven
 * view fields that inject filled.
 */
package org.lannerel.android.School.module.discuss;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import org.lannerel.android.School.R;

public class DiscussDetailActivity$$ViewInjector<T extends org.lannerel.android.School.module.discuss.DiscussDetailActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field and method bound to this id, and the error raised
    // when the id is absent from the layout uses it.
    view = finder.findRequiredView(source, R.id.tv_app_title, "field 'tvAppTitle' and method 'onClick'");
    target.tvAppTitle = finder.castView(view, R.id.tv_app_title, "field 'tvAppTitle'");
    // DebouncingOnClickListener suppresses rapid repeat clicks before they reach doClick, so a
    // quick double tap produces a single onClick.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_app_edit, "field 'ivAppEdit' and method 'onClick'");
    target.ivAppEdit = finder.castView(view, R.id.iv_app_edit, "field 'ivAppEdit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.mlv_discuss_detail_comment, "field 'mlvDiscussDetailComment'");
    target.mlvDiscussDetailComment = finder.castView(view, R.id.mlv_discuss_detail_comment, "field 'mlvDiscussDetailComment'");
    view = finder.findRequiredView(source, R.id.et_discuss_detail_comment, "field 'etDiscussDetailComment'");
    target.etDiscussDetailComment = finder.castView(view, R.id.et_discuss_detail_comment, "field 'etDiscussDetailComment'");
    view = finder.findRequiredView(source, R.id.tv_discuss_detail_send, "field 'tvDiscussDetailSend' and method 'onClick'");
    target.tvDiscussDetailSend = finder.castView(view, R.id.tv_discuss_detail_send, "field 'tvDiscussDetailSend'");
    // The activity's onAllClick later replaces this listener on the send button with its own, and
    // after that this one no longer runs.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.prl_commonweal_topic, "field 'prlCommonwealTopic'");
    target.prlCommonwealTopic = finder.castView(view, R.id.prl_commonweal_topic, "field 'prlCommonwealTopic'");
    view = finder.findRequiredView(source, R.id.ll_comment_detail_above, "field 'llCommentDetailAbove' and method 'onClick'");
    target.llCommentDetailAbove = finder.castView(view, R.id.ll_comment_detail_above, "field 'llCommentDetailAbove'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The back icon has no field, so this lookup only serves to attach the click listener.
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
   * Only fields are cleared here; the click listeners attached in inject stay on the views.
   */
  @Override public void reset(T target) {
    target.tvAppTitle = null;
    target.ivAppEdit = null;
    target.mlvDiscussDetailComment = null;
    target.etDiscussDetailComment = null;
    target.tvDiscussDetailSend = null;
    target.prlCommonwealTopic = null;
    target.llCommentDetailAbove = null;
  }
}
