/*
 * Binds the six views of a comment row into a DiscussDetailCommentAdapter.ViewHolder and clears
 * them again. inject looks up each id in source through the finder, casts the view to the field's
 * type and stores it on target. reset sets the same fields back to null, so it only makes sense
 * after inject on that target.
 */
package org.lannerel.android.School.module.discuss.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import de.hdodenhof.circleimageview.CircleImageView;

import org.lannerel.android.School.R;

public class DiscussDetailCommentAdapter$ViewHolder$$ViewInjector<T extends DiscussDetailCommentAdapter.ViewHolder> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the layout lacks this id and puts the quoted field name in
        // its message, so every id looked up here must exist in the row layout.
        view = finder.findRequiredView(source, R.id.iv_item_topic_head, "field 'ivItemTopicHead'");
        target.ivItemTopicHead = finder.castView(view, R.id.iv_item_topic_head, "field 'ivItemTopicHead'");
        view = finder.findRequiredView(source, R.id.tv_item_topic_name, "field 'tvItemTopicName'");
        target.tvItemTopicName = finder.castView(view, R.id.tv_item_topic_name, "field 'tvItemTopicName'");
        view = finder.findRequiredView(source, R.id.tv_item_topic_date, "field 'tvItemTopicDate'");
        target.tvItemTopicDate = finder.castView(view, R.id.tv_item_topic_date, "field 'tvItemTopicDate'");
        view = finder.findRequiredView(source, R.id.tv_item_topic_content, "field 'tvItemTopicContent'");
        target.tvItemTopicContent = finder.castView(view, R.id.tv_item_topic_content, "field 'tvItemTopicContent'");
        view = finder.findRequiredView(source, R.id.ll_item_topic_layout, "field 'llItemTopicLayout'");
        target.llItemTopicLayout = finder.castView(view, R.id.ll_item_topic_layout, "field 'llItemTopicLayout'");
        view = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        // No cast is needed because viewLine is declared as a plain View.
        target.viewLine = view;
    }

    @Override public void reset(T target) {
        target.ivItemTopicHead = null;
        target.tvItemTopicName = null;
        target.tvItemTopicDate = null;
        target.tvItemTopicContent = null;
        target.llItemTopicLayout = null;
        target.viewLine = null;
    }
}
