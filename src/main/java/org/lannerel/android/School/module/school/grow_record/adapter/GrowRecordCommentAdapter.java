/*
 * Feeds a list of GrowCommentItemModel into a ListView, one inflated comment row per item. getView
 * reuses a recycled row through the ViewHolder kept in its tag. It fills in the commenter, date
 * and text, colours the replied-to name when there is one, and hides the divider under the last
 * row.
 */
package org.lannerel.android.School.module.school.grow_record.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alvitia.android.zillacore.libzilla.util.Util;

import java.util.List;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.school.grow_record.model.GrowCommentItemModel;

public class GrowRecordCommentAdapter extends BaseAdapter {

    /**
     * Held by reference, not copied; getCount and getView read it on every call, so changes to the
     * list show after notifyDataSetChanged.
     */
    private List<GrowCommentItemModel> list;

    private Context context;


    public GrowRecordCommentAdapter(Context context, List<GrowCommentItemModel> list) {
        this.list = list;
        this.context = context;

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
        // The id is just the position, so ids do not stay with an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A fresh row gets its views bound once and stored as its tag; a recycled row reuses that
        // holder, so every field below must be set on each call or it keeps the previous item's
        // value.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_grow_record_comment, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        GrowCommentItemModel item = list.get(position);
        viewHolder.tvItemTopicName.setText(item.getCommentUser());
        viewHolder.tvItemTopicDate.setText(item.getCommentDt());
        if (!Util.isNotEmpty(item.getRepliedUser())) {
            viewHolder.tvItemTopicContent.setText(item.getComment());
        } else {
            SpannableStringBuilder ssb =new SpannableStringBuilder("回复"+item.getRepliedUser()+item.getComment());
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.app_title_color_green));
            //被回复人的名字用绿色显示
            ssb.setSpan(colorSpan, 2, item.getRepliedUser().length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolder.tvItemTopicContent.setText(ssb);
        }

        // Visibility is set both ways because a recycled row may have been the last row before.
        if(position == list.size()-1) {
            viewHolder.viewLine.setVisibility(View.GONE);
        } else {
            viewHolder.viewLine.setVisibility(View.VISIBLE);
        }


        return convertView;
    }

    static class ViewHolder {
        @InjectView(R.id.tv_item_topic_name) TextView tvItemTopicName;
        @InjectView(R.id.tv_item_topic_date) TextView tvItemTopicDate;
        @InjectView(R.id.tv_item_topic_content) TextView tvItemTopicContent;
        @InjectView(R.id.ll_item_topic_layout)
        LinearLayout llItemTopicLayout;
        @InjectView(R.id.view_line)
        View viewLine;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }


}
