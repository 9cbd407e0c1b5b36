/*
 * Binds the views of the parent praise list screen to the activity's fields and routes taps on
 * five of them to the activity's single onClick method. inject runs against the activity's
 * inflated layout. For each id it finds the view, casts it to the field's type and stores it. For
 * the back icon, the title and the three count labels it also attaches a debouncing listener that
 * forwards the tapped view. reset clears every field inject sets, so both methods must list the
 * same sixteen fields.
 */
package org.lannerel.android.School.module.school.praise.parent;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import org.lannerel.android.School.R;

/**
 * The bound T lets this injector serve the activity or any subclass. The fields are written
 * through target directly, so they must stay visible to this package.
 */
public class ParentPraiseListActivity$$ViewInjector<T extends org.lannerel.android.School.module.school.praise.parent.ParentPraiseListActivity> implements ButterKnife.Injector<T> {

  /**
   * findRequiredView throws if an id is absent from source, and the quoted text names the field
   * and method in that error. castView fails in the same way when the found view is not of the
   * field's declared type, for example if mlv_praise_comment were not a MyListView.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_app_back, "field 'ivAppBack' and method 'onClick'");
    target.ivAppBack = finder.castView(view, R.id.iv_app_back, "field 'ivAppBack'");
    // The listener captures target, so each tap calls onClick on that same activity instance with
    // the tapped view. onClick then tells the five sources apart by id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        // DebouncingOnClickListener calls doClick only when it lets a tap through, so a rapid
        // repeated tap is dropped instead of opening two screens.
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_app_title, "field 'tvAppTitle' and method 'onClick'");
    target.tvAppTitle = finder.castView(view, R.id.tv_app_title, "field 'tvAppTitle'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The subtitle is bound for setting only. No listener is attached, so taps on it reach nothing
    // here.
    view = finder.findRequiredView(source, R.id.tv_app_subtitle, "field 'tvAppSubitle'");
    target.tvAppSubitle = finder.castView(view, R.id.tv_app_subtitle, "field 'tvAppSubitle'");
    view = finder.findRequiredView(source, R.id.praise_parent_good_num, "field 'praiseParentGoodNum' and method 'onClick'");
    target.praiseParentGoodNum = finder.castView(view, R.id.praise_parent_good_num, "field 'praiseParentGoodNum'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The list views and their containers are bound without listeners. Their content and
    // visibility are set later by the activity once the response arrives.
    view = finder.findRequiredView(source, R.id.mlv_praise_good, "field 'mlvPraiseGood'");
    target.mlvPraiseGood = finder.castView(view, R.id.mlv_praise_good, "field 'mlvPraiseGood'");
    view = finder.findRequiredView(source, R.id.ll_praise_parent_good, "field 'llPraiseParentGood'");
    target.llPraiseParentGood = finder.castView(view, R.id.ll_praise_parent_good, "field 'llPraiseParentGood'");
    view = finder.findRequiredView(source, R.id.praise_parent_gift_num, "field 'praiseParentGiftNum' and method 'onClick'");
    target.praiseParentGiftNum = finder.castView(view, R.id.praise_parent_gift_num, "field 'praiseParentGiftNum'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.mlv_praise_gift, "field 'mlvPraiseGift'");
    target.mlvPraiseGift = finder.castView(view, R.id.mlv_praise_gift, "field 'mlvPraiseGift'");
    view = finder.findRequiredView(source, R.id.ll_praise_parent_gift, "field 'llPraiseParentGift'");
    target.llPraiseParentGift = finder.castView(view, R.id.ll_praise_parent_gift, "field 'llPraiseParentGift'");
    view = finder.findRequiredView(source, R.id.praise_parent_comment_num, "field 'praiseParentCommentNum' and method 'onClick'");
    target.praiseParentCommentNum = finder.castView(view, R.id.praise_parent_comment_num, "field 'praiseParentCommentNum'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.mlv_praise_comment, "field 'mlvPraiseComment'");
    target.mlvPraiseComment = finder.castView(view, R.id.mlv_praise_comment, "field 'mlvPraiseComment'");
    view = finder.findRequiredView(source, R.id.ll_praise_parent_comment, "field 'llPraiseParentComment'");
    target.llPraiseParentComment = finder.castView(view, R.id.ll_praise_parent_comment, "field 'llPraiseParentComment'");
    view = finder.findRequiredView(source, R.id.ll_homework_top, "field 'llHomeworkTop'");
    target.llHomeworkTop = finder.castView(view, R.id.ll_homework_top, "field 'llHomeworkTop'");
    // The three placeholder labels are bound last. Each lookup is independent of the others, so
    // the order here has no effect.
    view = finder.findRequiredView(source, R.id.tv_praise_good_null, "field 'tvPraiseGoodNull'");
    target.tvPraiseGoodNull = finder.castView(view, R.id.tv_praise_good_null, "field 'tvPraiseGoodNull'");
    view = finder.findRequiredView(source, R.id.tv_praise_gift_null, "field 'tvPraiseGiftNull'");
    target.tvPraiseGiftNull = finder.castView(view, R.id.tv_praise_gift_null, "field 'tvPraiseGiftNull'");
    view = finder.findRequiredView(source, R.id.tv_praise_comment_null, "field 'tvPraiseCommentNull'");
    target.tvPraiseCommentNull = finder.castView(view, R.id.tv_praise_comment_null, "field 'tvPraiseCommentNull'");
  }

  /**
   * Sets every bound field back to null so the activity no longer points at the old views.
   * Listeners already placed on those views are left as they are, and any use of a field after
   * reset would see null.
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
    target.mlvPraiseComment = null;
    target.llPraiseParentComment = null;
    target.llHomeworkTop = null;
    target.tvPraiseGoodNull = null;
    target.tvPraiseGiftNull = null;
    target.tvPraiseCommentNull = null;
  }
}
