/*
 * Binds the views of the discuss detail layout to the fields of a DiscussDetailFragment, and
 * clears them again later. inject runs once the fragment has inflated its layout. It looks up
 * fifteen ids in the given source and stores each view, cast to the field's type, in its field.
 * reset runs when the fragment's view is destroyed and sets those same fifteen fields back to
 * null. The two methods must stay in step: every field written in inject has to be nulled in
 * reset.
 */
package org.lannerel.android.School.module.discuss.fragment;

import android.view.View;

import butterknife.ButterKnife;

import org.lannerel.android.School.R;

// Generated code from Butter Knife. Do not modify!
public class DiscussDetailFragment$$ViewInjector<T extends org.lannerel.android.School.module.discuss.fragment.DiscussDetailFragment> implements ButterKnife.Injector<T> {
  /**
   * Each lookup uses findRequiredView, so if the layout lacks any of these ids, inject fails
   * instead of leaving a field null. castView then casts the view to the field's declared type,
   * and the quoted field description is the text used in that failure's message.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // source is the root passed to ButterKnife.inject, so every id is searched only within that
    // inflated hierarchy.
    view = finder.findRequiredView(source, R.id.ll_discuss_detail_top, "field 'llDiscussDetailTop'");
    target.llDiscussDetailTop = finder.castView(view, R.id.ll_discuss_detail_top, "field 'llDiscussDetailTop'");
    view = finder.findRequiredView(source, R.id.iv_item_topic_head, "field 'ivItemTopicHead'");
    target.ivItemTopicHead = finder.castView(view, R.id.iv_item_topic_head, "field 'ivItemTopicHead'");
    view = finder.findRequiredView(source, R.id.tv_item_news_list_title, "field 'tvItemNewsListTitle'");
    target.tvItemNewsListTitle = finder.castView(view, R.id.tv_item_news_list_title, "field 'tvItemNewsListTitle'");
    view = finder.findRequiredView(source, R.id.tv_discuss_detail_school_time, "field 'tvDiscussDetailSchoolTime'");
    target.tvDiscussDetailSchoolTime = finder.castView(view, R.id.tv_discuss_detail_school_time, "field 'tvDiscussDetailSchoolTime'");
    view = finder.findRequiredView(source, R.id.tv_discuss_detail_school, "field 'tvDiscussDetailSchool'");
    target.tvDiscussDetailSchool = finder.castView(view, R.id.tv_discuss_detail_school, "field 'tvDiscussDetailSchool'");
    view = finder.findRequiredView(source, R.id.iv_discuss_detail_cream, "field 'ivDiscussDetailCream'");
    target.ivDiscussDetailCream = finder.castView(view, R.id.iv_discuss_detail_cream, "field 'ivDiscussDetailCream'");
    view = finder.findRequiredView(source, R.id.iv_discuss_detail_collect, "field 'ivDiscussDetailCollect'");
    target.ivDiscussDetailCollect = finder.castView(view, R.id.iv_discuss_detail_collect, "field 'ivDiscussDetailCollect'");
    view = finder.findRequiredView(source, R.id.tv_discuss_detail_collect, "field 'tvDiscussDetailCollect'");
    target.tvDiscussDetailCollect = finder.castView(view, R.id.tv_discuss_detail_collect, "field 'tvDiscussDetailCollect'");
    view = finder.findRequiredView(source, R.id.tv_discuss_detail_content, "field 'tvDiscussDetailContent'");
    target.tvDiscussDetailContent = finder.castView(view, R.id.tv_discuss_detail_content, "field 'tvDiscussDetailContent'");
    // The target field is declared as a TextView, so the view with this id in the layout must be a
    // TextView or a subclass, or the cast fails.
    view = finder.findRequiredView(source, R.id.iv_discuss_detail_scan_num, "field 'ivDiscussDetailScanNum'");
    target.ivDiscussDetailScanNum = finder.castView(view, R.id.iv_discuss_detail_scan_num, "field 'ivDiscussDetailScanNum'");
    view = finder.findRequiredView(source, R.id.iv_discuss_detail_good, "field 'ivDiscussDetailGood'");
    target.ivDiscussDetailGood = finder.castView(view, R.id.iv_discuss_detail_good, "field 'ivDiscussDetailGood'");
    view = finder.findRequiredView(source, R.id.tv_discuss_detail_good_num, "field 'tvDiscussDetailGoodNum'");
    target.tvDiscussDetailGoodNum = finder.castView(view, R.id.tv_discuss_detail_good_num, "field 'tvDiscussDetailGoodNum'");
    view = finder.findRequiredView(source, R.id.iv_item_discuss_comment_triangle, "field 'ivItemDiscussCommentTriangle'");
    target.ivItemDiscussCommentTriangle = finder.castView(view, R.id.iv_item_discuss_comment_triangle, "field 'ivItemDiscussCommentTriangle'");
    view = finder.findRequiredView(source, R.id.ll_app_no_comment, "field 'llAppNoComment'");
    target.llAppNoComment = finder.castView(view, R.id.ll_app_no_comment, "field 'llAppNoComment'");
    view = finder.findRequiredView(source, R.id.tv_discuss_detail_school_head, "field 'tvDiscussDetailSchoolHead'");
    target.tvDiscussDetailSchoolHead = finder.castView(view, R.id.tv_discuss_detail_school_head, "field 'tvDiscussDetailSchoolHead'");
  }

  /**
   * Drops the references so the fragment holds no views from a destroyed hierarchy. After this,
   * every view getter on the fragment returns null until inject runs again.
   */
  @Override public void reset(T target) {
    target.llDiscussDetailTop = null;
    target.ivItemTopicHead = null;
    target.tvItemNewsListTitle = null;
    target.tvDiscussDetailSchoolTime = null;
    target.tvDiscussDetailSchool = null;
    target.ivDiscussDetailCream = null;
    target.ivDiscussDetailCollect = null;
    target.tvDiscussDetailCollect = null;
    target.tvDiscussDetailContent = null;
    target.ivDiscussDetailScanNum = null;
    target.ivDiscussDetailGood = null;
    target.tvDiscussDetailGoodNum = null;
    target.ivItemDiscussCommentTriangle = null;
    target.llAppNoComment = null;
    target.tvDiscussDetailSchoolHead = null;
  }
}
