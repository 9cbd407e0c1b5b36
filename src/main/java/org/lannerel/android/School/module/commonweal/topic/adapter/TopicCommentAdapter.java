/*
 * Binds comment models to rows through the usual BaseAdapter calls: getView reuses the ViewHolder
 * stored in a recycled row, loads the head picture, sets name, time and text, and hides the
 * divider on the last row. getCount and getView read the list on every call, so it must not be
 * null.
 */
package org.lannerel.android.School.module.commonweal.topic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.alvitia.android.zillacore.libzilla.file.AddressManager;
import com.alvitia.android.zillacore.libzilla.util.DimenUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.commonweal.topic.model.TopicCommentItemModel;

/**
 * Comment rows under a topic, an activity or a news item: the commenter's head picture, name,
 * time and comment. The caller's list is held by reference, so changes show after
 * notifyDataSetChanged.
 */
public class TopicCommentAdapter extends BaseAdapter {

    private Context context;
    private List<TopicCommentItemModel> list;

    public TopicCommentAdapter(Context context, List<TopicCommentItemModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift when comments are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // First use of a row: inflate it and keep a ViewHolder in its tag so later binds skip
            // the view lookups.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_commonweal_topic_comment, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        TopicCommentItemModel model = list.get(position);
        // The URL is headPath appended to the image host; no placeholder or error picture is set,
        // unlike ActivitySignAdapter, and the bitmap is resized to DimenUtils.dip2px of 40 on each
        // side.
        Picasso.with(context)
                .load(AddressManager.getImgHost() + model.getHeadPath())
                .resize(DimenUtils.dip2px(context, 40), DimenUtils.dip2px(context, 40))
                .into(viewHolder.ivItemTopicHead);
        viewHolder.tvItemTopicName.setText(model.getUserName());
        // commentDt is shown as the server text, with no formatting.
        viewHolder.tvItemTopicDate.setText(model.getCommentDt());
        viewHolder.tvItemTopicContent.setText(model.getComment());
        // No divider under the last comment; set on every bind since rows are recycled.
        if (position == list.size() - 1) {
            // With 3 comments only position 2 equals size() - 1 and hides its line; appending a
            // fourth and calling notifyDataSetChanged brings the line back at position 2.
            viewHolder.viewLine.setVisibility(View.GONE);
        } else {
            viewHolder.viewLine.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    /**
     * Keeps the looked-up views of one row; it is only created together with a freshly inflated
     * row.
     */
    static class ViewHolder {
        CircleImageView ivItemTopicHead;
        TextView tvItemTopicName;
        TextView tvItemTopicDate;
        TextView tvItemTopicContent;
        LinearLayout llItemTopicLayout;
        View viewLine;

        ViewHolder(View view) {
            ivItemTopicHead = (CircleImageView) view.findViewById(R.id.iv_item_topic_head);
            tvItemTopicName = (TextView) view.findViewById(R.id.tv_item_topic_name);
            tvItemTopicDate = (TextView) view.findViewById(R.id.tv_item_topic_date);
            tvItemTopicContent = (TextView) view.findViewById(R.id.tv_item_topic_content);
            llItemTopicLayout = (LinearLayout) view.findViewById(R.id.ll_item_topic_layout);
            viewLine = view.findViewById(R.id.view_line);
        }
    }
}
