/*
 * Renders leave records as rows of applicant, date, reason and a colored read status. Only the two
 * status words differ between users, and they come in through the protected constructor.
 * TeacherLeaveAdapter uses that constructor to reuse every row and color rule with its own words.
 * The list is held by reference, so a caller that changes it must notify the adapter.
 */
package org.lannerel.android.School.module.school.leave.parent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.school.leave.parent.model.LeaveModel;

/**
 * 家长的请假记录：请假学生、日期、事由，以及老师是否已查看
 */
public class ParentLeaveAdapter extends BaseAdapter {
    private List<LeaveModel> list;
    private Context context;
    /**
     * Final and fixed at construction; the public constructor supplies the parent's wording.
     */
    private final String unreadText;
    private final String readText;

    public ParentLeaveAdapter(List<LeaveModel> list, Context context) {
        // Delegates with words that tell the parent whether the teacher has looked at the request.
        this(list, context, "老师未查看", "老师已查看");
    }

    /**
     * The same rows with other words for unread and read.
     */
    protected ParentLeaveAdapter(List<LeaveModel> list, Context context, String unreadText, String readText) {
        this.list = list;
        this.context = context;
        this.unreadText = unreadText;
        this.readText = readText;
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
            // One inflation per visible row; later binds reuse the holder stored in the tag.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_leave, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        LeaveModel model = list.get(position);
        viewHolder.tvName.setText(model.getLeaveApplicantName());
        viewHolder.tvDate.setText(model.getLeaveDate());
        viewHolder.tvReason.setText(model.getLeaveReason());
        // 只有 "UNREAD" 算未读
        if ("UNREAD".equals(model.getReadStatus())) {
            // Text and color are set together in both branches, so a recycled row never keeps the
            // other state's color.
            viewHolder.tvStatus.setText(unreadText);
            viewHolder.tvStatus.setTextColor(context.getResources().getColor(R.color.orange));
        } else {
            viewHolder.tvStatus.setText(readText);
            viewHolder.tvStatus.setTextColor(context.getResources().getColor(R.color.text_color_light));
        }
        return convertView;
    }

    static class ViewHolder {
        TextView tvName;
        TextView tvDate;
        TextView tvReason;
        TextView tvStatus;

        ViewHolder(View view) {
            tvName = (TextView) view.findViewById(R.id.tv_item_leave_name);
            tvDate = (TextView) view.findViewById(R.id.tv_item_leave_date);
            tvReason = (TextView) view.findViewById(R.id.tv_item_leave_reason);
            tvStatus = (TextView) view.findViewById(R.id.tv_item_leave_status);
        }
    }
}
