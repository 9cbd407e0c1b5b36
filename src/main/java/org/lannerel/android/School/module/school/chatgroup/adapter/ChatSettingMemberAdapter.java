/*
 * Shows the members of a chat group as grid cells of the item_chat_setting_member layout, each
 * with a name and a portrait loaded by Picasso. getView reuses cells through ViewHolder and fills
 * each one from the ChatMemberItemModel at its position.
 */
package org.lannerel.android.School.module.school.chatgroup.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.List;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.school.chatgroup.teacher.model.ChatMemberItemModel;

/**
 * 群聊设置里的成员网格：头像和名字。
 */
public class ChatSettingMemberAdapter extends BaseAdapter {
    private Context context;
    /**
     * The member list of the group's answer; it may be missing, then the grid is empty.
     */
    private List<ChatMemberItemModel> list;

    public ChatSettingMemberAdapter(Context context, List<ChatMemberItemModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they are not stable when the member list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_chat_setting_member, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ChatMemberItemModel model = list.get(position);
        // A null name makes setText show an empty label rather than failing.
        viewHolder.tvName.setText(model.getName());
        // The portrait is a full address (the chat service gets it as is); members without one
        // keep the placeholder.
        if (TextUtils.isEmpty(model.getPortraitUri())) {
            // Setting the placeholder on every empty portrait clears a picture left on a recycled
            // cell by an earlier member.
            viewHolder.ivHead.setImageResource(R.drawable.img_place_hold);
        } else {
            // Picasso shows the placeholder until the image arrives and loads it into this cell's
            // ImageView asynchronously, so getView returns before the download ends.
            Picasso.with(context).load(model.getPortraitUri()).placeholder(R.drawable.img_place_hold).into(viewHolder.ivHead);
        }
        return convertView;
    }

    static class ViewHolder {
        ImageView ivHead;
        TextView tvName;

        ViewHolder(View view) {
            ivHead = (ImageView) view.findViewById(R.id.civ_chat_member_head);
            tvName = (TextView) view.findViewById(R.id.tv_chat_member_name);
        }
    }
}
