/*
 * Binds each chat contact model to a row that shows the name, an unread dot and a divider. Every
 * call reads the list the adapter was given, so the owning screen changes rows by editing that
 * list and then calling notifyDataSetChanged.
 */
package org.lannerel.android.School.module.school.chat.parent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.school.chat.parent.model.ParentChatNowItemModel;

/**
 * 家长私信联系人列表：老师的名字，有未读消息时显示红点。
 */
public class ParentChatNowAdapter extends BaseAdapter {
    private Context context;
    /**
     * The screen's own list, cleared and refilled in place.
     */
    private List<ParentChatNowItemModel> list;

    public ParentChatNowAdapter(Context context, List<ParentChatNowItemModel> list) {
        this.context = context;
        // The list is kept by reference, so later changes to it show after notifyDataSetChanged.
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // A new row is inflated only when there is no recycled view; its holder is stored in
            // the tag for reuse.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_chat_now, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ParentChatNowItemModel model = list.get(position);
        viewHolder.tvName.setText(model.getName());
        // The flag is text: "true" marks unread messages; the screen sets "false" once opened.
        if ("true".equalsIgnoreCase(model.getHasNotReadMessage())) {
            // Both visibility branches are needed, because a recycled row keeps the dot state of
            // the contact it showed before.
            viewHolder.vUnread.setVisibility(View.VISIBLE);
        } else {
            viewHolder.vUnread.setVisibility(View.GONE);
        }
        // The divider is hidden only under the last row; it is shown again in the other branch,
        // because a recycled last row could otherwise lose its line.
        if (position == list.size() - 1) {
            viewHolder.viewLine.setVisibility(View.GONE);
        } else {
            viewHolder.viewLine.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    static class ViewHolder {
        TextView tvName;
        View vUnread;
        View viewLine;

        ViewHolder(View view) {
            tvName = (TextView) view.findViewById(R.id.tv_chat_now_name);
            vUnread = view.findViewById(R.id.v_chat_now_unread);
            viewLine = view.findViewById(R.id.view_line);
        }
    }
}
