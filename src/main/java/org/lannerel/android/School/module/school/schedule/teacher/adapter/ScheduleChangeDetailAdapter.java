/*
 * Builds one row per ScheduleVoItemModel from a held list, each row two text lines: the lesson's
 * original time span and course, and the date, time span and course it was swapped to. Rows are
 * recycled through a ViewHolder kept in the view's tag.
 */
package org.lannerel.android.School.module.school.schedule.teacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.school.schedule.model.ScheduleVoItemModel;

/**
 * 当天调课说明列表：每行是一节调过的课，写明原来的课和调换来的课
 */
public class ScheduleChangeDetailAdapter extends BaseAdapter {
    private List<ScheduleVoItemModel> list;
    private Context context;

    public ScheduleChangeDetailAdapter(Context context, List<ScheduleVoItemModel> list) {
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
        // A new row is inflated only when there is none to reuse; after that its holder is read
        // back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_schedule_change_detail, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ScheduleVoItemModel model = list.get(position);
        // 例：08:00~08:45 语文 调换为 2016-05-06 10:00~10:45 数学
        viewHolder.tvTime.setText(model.getStartTime() + "~" + model.getEndTime() + " " + model.getCourseName());
        // The second line uses only the changeCourse fields; the swapped-to date comes before its
        // time span so that a move to another day shows.
        viewHolder.tvContent.setText("调换为 " + model.getChangeCourseDate() + " "
                + model.getChangeCourseStartTime() + "~" + model.getChangeCourseEndTime() + " "
                + model.getChangeCourseName());
        return convertView;
    }

    static class ViewHolder {
        TextView tvTime;
        TextView tvContent;

        ViewHolder(View view) {
            tvTime = (TextView) view.findViewById(R.id.tv_item_schedule_change_time);
            tvContent = (TextView) view.findViewById(R.id.tv_item_schedule_change_content);
        }
    }
}
