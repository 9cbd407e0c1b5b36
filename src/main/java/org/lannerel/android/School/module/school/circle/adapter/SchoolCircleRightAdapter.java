/*
 * Shows circle members as list rows of the item_schoolcircle_right layout, with name, phone and a
 * checkbox image. Rows are reused through ViewHolder. getView reads each model's isSelect flag, so
 * the page that toggles the flag must refresh the adapter for the mark to change.
 */
package org.lannerel.android.School.module.school.circle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.school.circle.model.SchoolCircleMemberModel;

/**
 * 学校圈成员列表：姓名、手机号，选中的成员打勾（选中由页面点行切换）。
 */
public class SchoolCircleRightAdapter extends BaseAdapter {
    private Context context;
    /**
     * Must not be null, since getCount reads its size with no check.
     */
    private List<SchoolCircleMemberModel> list;

    public SchoolCircleRightAdapter(Context context, List<SchoolCircleMemberModel> list) {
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_schoolcircle_right, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        SchoolCircleMemberModel model = list.get(position);
        viewHolder.tvName.setText(model.getDisplayName());
        // A null phone number shows as an empty label.
        viewHolder.tvPhone.setText(model.getPhoneNum());
        // Both states are set, so a recycled row never keeps another member's mark.
        if (model.isSelect()) {
            // The two check images are the platform's built-in drawables from android.R.
            viewHolder.ivSelect.setImageResource(android.R.drawable.checkbox_on_background);
        } else {
            viewHolder.ivSelect.setImageResource(android.R.drawable.checkbox_off_background);
        }
        // Example: with 5 members only position 4 hides its divider, so the list ends without a
        // trailing line.
        if (position == list.size() - 1) {
            viewHolder.viewLine.setVisibility(View.GONE);
        } else {
            viewHolder.viewLine.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    static class ViewHolder {
        TextView tvName;
        TextView tvPhone;
        ImageView ivSelect;
        View viewLine;

        ViewHolder(View view) {
            tvName = (TextView) view.findViewById(R.id.tv_circle_member_name);
            tvPhone = (TextView) view.findViewById(R.id.tv_circle_member_phone);
            ivSelect = (ImageView) view.findViewById(R.id.iv_circle_member_select);
            viewLine = view.findViewById(R.id.view_line);
        }
    }
}
