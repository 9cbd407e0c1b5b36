/*
 * Binds a teacher's recent chat sessions to rows of the item_chat_now layout, one row per list
 * element. getView reuses rows through ViewHolder, then sets the title, the unread dot and the
 * divider from the model at that position. The list is kept by reference, not copied, so changes
 * the owner makes to it show once the adapter is refreshed.
 */
package org.lannerel.android.School.module.school.chat.teacher.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.school.chat.teacher.model.TeacherChatNowItemModel;

/**
 * 老师的会话列表：一行一段会话。有对方姓名时显示“甲与乙”（学校的私信记录），否则只显示联系人姓名；
 * 有未读消息时显示红点。
 */
public class TeacherChatHistroyAdapter extends BaseAdapter {
    private Context context;
    /**
     * Must not be null, since getCount reads its size with no check.
     */
    private List<TeacherChatNowItemModel> list;

    public TeacherChatHistroyAdapter(Context context, List<TeacherChatNowItemModel> list) {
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
        // Ids are just positions, so they do not stay with a session when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_chat_now, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        TeacherChatNowItemModel model = list.get(position);
        // Same wording as the title the history screen gives the chat room.
        if (TextUtils.isEmpty(model.getOtherRealName())) {
            viewHolder.tvName.setText(model.getRealName());
        } else {
            // Example: realName "A" and otherRealName "B" give "A与B". A null or empty other name
            // shows "A" alone.
            viewHolder.tvName.setText(model.getRealName() + "与" + model.getOtherRealName());
        }
        // The flag is a string. "true" in any letter case shows the dot, and anything else, null
        // included, hides it. Both branches set the visibility because a recycled row would
        // otherwise keep the previous session's dot.
        if ("true".equalsIgnoreCase(model.getHasNotReadMessage())) {
            viewHolder.vUnread.setVisibility(View.VISIBLE);
        } else {
            viewHolder.vUnread.setVisibility(View.GONE);
        }
        // Only the last row hides its divider. With 3 sessions, position 2 has no line and
        // positions 0 and 1 keep theirs.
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
