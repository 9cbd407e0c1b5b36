/*
 * Connects ParentPraiseDetailActivity's annotated fields to views found by id in the source, and
 * clears them again. inject looks up each of the twelve ids, casts the view to the field's
 * declared type and stores it on the target. The back icon and the title text also get a debounced
 * click listener that forwards to the target's onClick. reset nulls the same twelve fields so the
 * target no longer holds those views, and the lists in inject and reset must stay in step with the
 * @InjectView fields on the activity.
 */
package org.lannerel.android.School.module.school.praise.parent;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import org.lannerel.android.School.R;

public class ParentPraiseDetailActivity$$ViewInjector<T extends ParentPraiseDetailActivity> implements ButterKnife.Injector<T> {
  /**
   * Every lookup is required: ButterKnife's findRequiredView fails when the id is absent from the
   * source, and the quoted text names the field and method for that error message. The local view
   * is reused for each lookup, so a listener must be attached before the next lookup overwrites
   * it.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_app_back, "field 'ivAppBack' and method 'onClick'");
    target.ivAppBack = finder.castView(view, R.id.iv_app_back, "field 'ivAppBack'");
    // The debouncing listener drops clicks that arrive too soon after one it has already handled,
    // so a fast double tap on back reaches onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // The title shares onClick with the back icon, so tapping the title also closes the screen.
    view = finder.findRequiredView(source, R.id.tv_app_title, "field 'tvAppTitle' and method 'onClick'");
    target.tvAppTitle = finder.castView(view, R.id.tv_app_title, "field 'tvAppTitle'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_app_subtitle, "field 'tvAppSubitle'");
    target.tvAppSubitle = finder.castView(view, R.id.tv_app_subtitle, "field 'tvAppSubitle'");
    view = finder.findRequiredView(source, R.id.praise_parent_good_num, "field 'praiseParentGoodNum'");
    target.praiseParentGoodNum = finder.castView(view, R.id.praise_parent_good_num, "field 'praiseParentGoodNum'");
    view = finder.findRequiredView(source, R.id.mlv_praise_good, "field 'mlvPraiseGood'");
    target.mlvPraiseGood = finder.castView(view, R.id.mlv_praise_good, "field 'mlvPraiseGood'");
    view = finder.findRequiredView(source, R.id.ll_praise_parent_good, "field 'llPraiseParentGood'");
    target.llPraiseParentGood = finder.castView(view, R.id.ll_praise_parent_good, "field 'llPraiseParentGood'");
    view = finder.findRequiredView(source, R.id.praise_parent_gift_num, "field 'praiseParentGiftNum'");
    target.praiseParentGiftNum = finder.castView(view, R.id.praise_parent_gift_num, "field 'praiseParentGiftNum'");
    view = finder.findRequiredView(source, R.id.mlv_praise_gift, "field 'mlvPraiseGift'");
    target.mlvPraiseGift = finder.castView(view, R.id.mlv_praise_gift, "field 'mlvPraiseGift'");
    view = finder.findRequiredView(source, R.id.ll_praise_parent_gift, "field 'llPraiseParentGift'");
    target.llPraiseParentGift = finder.castView(view, R.id.ll_praise_parent_gift, "field 'llPraiseParentGift'");
    view = finder.findRequiredView(source, R.id.praise_parent_comment_num, "field 'praiseParentCommentNum'");
    target.praiseParentCommentNum = finder.castView(view, R.id.praise_parent_comment_num, "field 'praiseParentCommentNum'");
    view = finder.findRequiredView(source, R.id.ll_praise_parent_comment, "field 'llPraiseParentComment'");
    target.llPraiseParentComment = finder.castView(view, R.id.ll_praise_parent_comment, "field 'llPraiseParentComment'");
    view = finder.findRequiredView(source, R.id.ll_homework_top, "field 'llHomeworkTop'");
    target.llHomeworkTop = finder.castView(view, R.id.ll_homework_top, "field 'llHomeworkTop'");
  }

  /**
   * Every field set in inject is nulled here; the click listeners are not removed and stay on the
   * views themselves.
   */
  @Override public void reset(T target) {
    target.ivAppBack = null;
    target.tvAppTitle = null;
    target.tvAppSubitle = null;
    target.praiseParentGoodNum = null;
    target.mlvPraiseGood = null;
    target.llPraiseParentGood = null;
    target.praiseParentGiftNum = null;
    target.mlvPraiseGift = null;
    target.llPraiseParentGift = null;
    target.praiseParentCommentNum = null;
    target.llPraiseParentComment = null;
    target.llHomeworkTop = null;
  }
}
