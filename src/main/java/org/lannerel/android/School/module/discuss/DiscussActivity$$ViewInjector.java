/*
 * Binds the views of a DiscussActivity layout to the activity's fields and routes their clicks to
 * its onClick method. inject looks up each id in the given source, casts the view to the field's
 * type and stores it. Where onClick should receive the click, it also attaches a
 * DebouncingOnClickListener. reset clears the same fields afterwards. Each description string
 * passed to the finder names the field or method that needed the view, so a missing id reports
 * which binding failed.
 */
package org.lannerel.android.School.module.discuss;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import org.lannerel.android.School.R;

public class DiscussActivity$$ViewInjector<T extends DiscussActivity> implements ButterKnife.Injector<T> {
  /**
   * Every lookup goes through findRequiredView, so each of these ids must exist in the content
   * view set before injection. ButterKnife reports an error rather than leaving the field null.
   * The one local view variable is reused for each id in turn, so each listener is attached right
   * after its own lookup and before the variable is reassigned.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_app_title, "field 'tvAppTitle' and method 'onClick'");
    target.tvAppTitle = finder.castView(view, R.id.tv_app_title, "field 'tvAppTitle'");
    // The debouncing listener ignores clicks that come in quick succession and forwards one to
    // target.onClick, so a double tap does not run the handler twice.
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
    // The pull layout and the list view only get fields here; the activity configures their
    // behaviour itself.
    view = finder.findRequiredView(source, R.id.prl_discuss, "field 'prlDiscuss'");
    target.prlDiscuss = finder.castView(view, R.id.prl_discuss, "field 'prlDiscuss'");
    view = finder.findRequiredView(source, R.id.xlv_discuss, "field 'xlvDiscuss'");
    target.xlvDiscuss = finder.castView(view, R.id.xlv_discuss, "field 'xlvDiscuss'");
    view = finder.findRequiredView(source, R.id.tv_discuss_choose_region, "field 'tvDiscussChooseRegion' and method 'onClick'");
    target.tvDiscussChooseRegion = finder.castView(view, R.id.tv_discuss_choose_region, "field 'tvDiscussChooseRegion'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_discuss_choose_school, "field 'tvDiscussChooseSchool' and method 'onClick'");
    target.tvDiscussChooseSchool = finder.castView(view, R.id.tv_discuss_choose_school, "field 'tvDiscussChooseSchool'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_discuss_choose_smart, "field 'tvDiscussChooseSmart' and method 'onClick'");
    target.tvDiscussChooseSmart = finder.castView(view, R.id.tv_discuss_choose_smart, "field 'tvDiscussChooseSmart'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_discuss_choose, "field 'llDiscussChoose'");
    target.llDiscussChoose = finder.castView(view, R.id.ll_discuss_choose, "field 'llDiscussChoose'");
    view = finder.findRequiredView(source, R.id.ll_above, "field 'llAbove' and method 'onClick'");
    target.llAbove = finder.castView(view, R.id.ll_above, "field 'llAbove'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_comment, "field 'llComment'");
    target.llComment = finder.castView(view, R.id.ll_comment, "field 'llComment'");
    view = finder.findRequiredView(source, R.id.et_discuss_comment, "field 'etDiscussComment'");
    target.etDiscussComment = finder.castView(view, R.id.et_discuss_comment, "field 'etDiscussComment'");
    // The send button gets a field but no click listener here; the activity installs its own
    // listener each time a reply is started.
    view = finder.findRequiredView(source, R.id.tv_discuss_send, "field 'tvDiscucssSend'");
    target.tvDiscucssSend = finder.castView(view, R.id.tv_discuss_send, "field 'tvDiscucssSend'");
    // The back arrow is bound only for its click, so it has no field and reset has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.iv_app_back, "method 'onClick'");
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
   * Nulls every field that inject set; the click listeners stay attached to their views.
   */
  @Override public void reset(T target) {
    target.tvAppTitle = null;
    target.ivAppEdit = null;
    target.prlDiscuss = null;
    target.xlvDiscuss = null;
    target.tvDiscussChooseRegion = null;
    target.tvDiscussChooseSchool = null;
    target.tvDiscussChooseSmart = null;
    target.llDiscussChoose = null;
    target.llAbove = null;
    target.llComment = null;
    target.etDiscussComment = null;
    target.tvDiscucssSend = null;
  }
}
