/*
 * Binds the fifteen view fields of the discussion-row holder to the views with matching resource
 * ids inside an inflated row, and clears them again. inject walks a fixed list of ids. For each
 * one, the finder looks up the required view in source and then casts it to the field's declared
 * type, passing a description string for its error messages. reset sets every one of those same
 * fields back to null, so the two methods must always cover the same set. The holder's constructor
 * in DiscussAdapter reaches this class through ButterKnife.inject.
 */
package org.lannerel.android.School.module.discuss.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alvitia.android.zillacore.libzilla.ui.MyListView;

import de.hdodenhof.circleimageview.CircleImageView;

import org.lannerel.android.School.R;

/**
 * Inject to view holder for ButterKnife.
 */
public class DiscussAdapter$ViewHolder$$ViewInjector<T extends DiscussAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * Each id must exist in the layout given as source, and its view must match the field's type.
   * findRequiredView rejects a missing view and castView rejects a mismatched class. So a layout
   * change that drops or retypes any one of these ids breaks binding for the whole row. The local
   * view is reused as scratch for every lookup.
   */
  @Override public void inject(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The quoted field description only labels error messages; it plays no part in which view is
    // found.
    view = (View) finder.findRequiredView(source, R.id.iv_item_topic_head, "field 'ivItemTopicHead'");
    target.ivItemTopicHead = (CircleImageView) finder.castView(view, R.id.iv_item_topic_head, "field 'ivItemTopicHead'");
    view = (View) finder.findRequiredView(source, R.id.tv_item_news_list_title, "field 'tvItemNewsListTitle'");
    target.tvItemNewsListTitle = (TextView) finder.castView(view, R.id.tv_item_news_list_title, "field 'tvItemNewsListTitle'");
    view = (View) finder.findRequiredView(source, R.id.tv_item_discuss_school_time, "field 'tvItemDiscussSchoolTime'");
    target.tvItemDiscussSchoolTime = (TextView) finder.castView(view, R.id.tv_item_discuss_school_time, "field 'tvItemDiscussSchoolTime'");
    view = (View) finder.findRequiredView(source, R.id.tv_item_discuss_school, "field 'tvItemDiscussSchool'");
    target.tvItemDiscussSchool = (TextView) finder.castView(view, R.id.tv_item_discuss_school, "field 'tvItemDiscussSchool'");
    view = (View) finder.findRequiredView(source, R.id.iv_item_discuss_cream, "field 'ivItemDiscussCream'");
    target.ivItemDiscussCream = (ImageView) finder.castView(view, R.id.iv_item_discuss_cream, "field 'ivItemDiscussCream'");
    view = (View) finder.findRequiredView(source, R.id.iv_item_discuss_comment_triangle, "field 'ivItemDiscussCommentTriangle'");
    target.ivItemDiscussCommentTriangle = (ImageView) finder.castView(view, R.id.iv_item_discuss_comment_triangle, "field 'ivItemDiscussCommentTriangle'");
    view = (View) finder.findRequiredView(source, R.id.tv_item_discuss_collect, "field 'tvItemDiscussCollect'");
    target.tvItemDiscussCollect = (TextView) finder.castView(view, R.id.tv_item_discuss_collect, "field 'tvItemDiscussCollect'");
    view = (View) finder.findRequiredView(source, R.id.tv_item_discuss_content, "field 'tvItemDiscussContent'");
    target.tvItemDiscussContent = (TextView) finder.castView(view, R.id.tv_item_discuss_content, "field 'tvItemDiscussContent'");
    view = (View) finder.findRequiredView(source, R.id.iv_item_discuss_good, "field 'ivItemDiscussGood'");
    target.ivItemDiscussGood = (ImageView) finder.castView(view, R.id.iv_item_discuss_good, "field 'ivItemDiscussGood'");
    view = (View) finder.findRequiredView(source, R.id.tv_item_discuss_good_num, "field 'tvItemDiscussGoodNum'");
    target.tvItemDiscussGoodNum = (TextView) finder.castView(view, R.id.tv_item_discuss_good_num, "field 'tvItemDiscussGoodNum'");
    // Despite the field's name, this view is cast to TextView. The layout element with this id
    // must therefore be a TextView or a subclass, and DiscussAdapter sets text on it.
    view = (View) finder.findRequiredView(source, R.id.iv_item_discuss_scan_num, "field 'ivItemDiscussScanNum'");
    target.ivItemDiscussScanNum = (TextView) finder.castView(view, R.id.iv_item_discuss_scan_num, "field 'ivItemDiscussScanNum'");
    view = (View) finder.findRequiredView(source, R.id.iv_item_discuss_collect, "field 'ivItemDiscussCollect'");
    target.ivItemDiscussCollect = (ImageView) finder.castView(view, R.id.iv_item_discuss_collect, "field 'ivItemDiscussCollect'");
    // DiscussAdapter gives this view an adapter and an item-click listener, so the layout element
    // must be of the MyListView class or a subclass.
    view = (View) finder.findRequiredView(source, R.id.mlv_item_discuss_comment, "field 'mlvItemDiscussComment'");
    target.mlvItemDiscussComment = (MyListView) finder.castView(view, R.id.mlv_item_discuss_comment, "field 'mlvItemDiscussComment'");
    view = (View) finder.findRequiredView(source, R.id.tv_item_discuss_num, "field 'tvItemDiscussNum'");
    target.tvItemDiscussNum = (TextView) finder.castView(view, R.id.tv_item_discuss_num, "field 'tvItemDiscussNum'");
    view = (View) finder.findRequiredView(source, R.id.ll_item_discuss_num, "field 'llItemDiscussNum'");
    target.llItemDiscussNum = (LinearLayout) finder.castView(view, R.id.ll_item_discuss_num, "field 'llItemDiscussNum'");
  }

  /**
   * Drops every reference that inject set, so the holder no longer points at the row's views. A
   * field added to inject has to be nulled here too.
   */
  @Override public void reset(T target) {
    target.ivItemTopicHead = null;
    target.tvItemNewsListTitle = null;
    target.tvItemDiscussSchoolTime = null;
    target.tvItemDiscussSchool = null;
    target.ivItemDiscussCream = null;
    target.ivItemDiscussCommentTriangle = null;
    target.tvItemDiscussCollect = null;
    target.tvItemDiscussContent = null;
    target.ivItemDiscussGood = null;
    target.tvItemDiscussGoodNum = null;
    target.ivItemDiscussScanNum = null;
    target.ivItemDiscussCollect = null;
    target.mlvItemDiscussComment = null;
    target.tvItemDiscussNum = null;
    target.llItemDiscussNum = null;
  }
}
