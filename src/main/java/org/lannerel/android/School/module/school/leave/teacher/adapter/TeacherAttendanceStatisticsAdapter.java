/*
 * Turns per-day leave summaries into rows showing the date, a count line and the student names,
 * with the same holder reuse as the other adapters here. The list is held by reference and must
 * not be null, since getCount calls size() on it directly.
 */
package org.lannerel.android.School.module.school.leave.teacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.school.leave.teacher.model.StatisticsModel;

/**
 * 老师请假统计：每天一行，日期、请假人数和请假学生
 */
public class TeacherAttendanceStatisticsAdapter extends BaseAdapter {
    private List<StatisticsModel> list;
    private Context context;

    public TeacherAttendanceStatisticsAdapter(List<StatisticsModel> list, Context context) {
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_teacher_attendance_statistics, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        StatisticsModel model = list.get(position);
        // Date and names are shown exactly as the model gives them; no formatting happens here.
        viewHolder.tvDate.setText(model.getLeaveDate());
        // The count is joined to a fixed suffix, so a count of 3 shows as 3人请假.
        viewHolder.tvNum.setText(model.getLeaveNum() + "人请假");
        viewHolder.tvNames.setText(model.getStudentNames());
        return convertView;
    }

    /**
     * Looks up the three text views once per inflated row; recycled rows get them back through the
     * view's tag.
     */
    static class ViewHolder {
        TextView tvDate;
        TextView tvNum;
        TextView tvNames;

        ViewHolder(View view) {
            tvDate = (TextView) view.findViewById(R.id.tv_item_statistics_date);
            tvNum = (TextView) view.findViewById(R.id.tv_item_statistics_num);
            tvNames = (TextView) view.findViewById(R.id.tv_item_statistics_names);
        }
    }
}
