/*
 * Shows circle members as grid cells of the item_schoolcircle_member layout, each holding only the
 * display name. getView reuses cells through ViewHolder. SchoolCircleMemberAdapter extends this
 * class without overriding anything, so any change here also changes that dialog's grid.
 */
package org.lannerel.android.School.module.school.circle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.school.circle.model.SchoolCircleMemberModel;

/**
 * 学校圈展开后的成员网格：每格一个成员的名字。
 */
public class SchoolCircleGroupAdapter extends BaseAdapter {
    private Context context;
    /**
     * A circle may come without a member list; it then shows no cells.
     */
    private List<SchoolCircleMemberModel> list;

    public SchoolCircleGroupAdapter(Context context, List<SchoolCircleMemberModel> list) {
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
        // Ids are positions, so they follow the list order rather than the member.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_schoolcircle_member, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Only the display name is bound. A member's selection flag is not shown in this grid.
        viewHolder.tvMemberName.setText(list.get(position).getDisplayName());
        return convertView;
    }

    static class ViewHolder {
        TextView tvMemberName;

        ViewHolder(View view) {
            tvMemberName = (TextView) view.findViewById(R.id.tv_member_name);
        }
    }
}
