/*
 * Binds the students who have read a homework to a grid, one name per cell. Each inflated cell
 * keeps a holder in its tag, so the name view is looked up only once per cell and reused when the
 * cell is recycled.
 */
package org.lannerel.android.School.module.school.homework.teacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.school.homework.teacher.model.HomeworkDetailReadModel;

/**
 * 已查看的学生（网格，每格一个名字）
 */
public class HomeworkReadAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference, not copied: the caller's later changes show only after it notifies the
     * adapter.
     */
    private List<HomeworkDetailReadModel> list;

    public HomeworkReadAdapter(Context context, List<HomeworkDetailReadModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list throws here, so a list must be passed even when it is empty.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change when rows are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means there is no recycled cell, so one is inflated and tagged with
        // its holder; a recycled cell already carries the holder set here.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_homework_read, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Set on every bind, because a recycled cell still shows the name of the row it held
        // before.
        viewHolder.tvName.setText(list.get(position).getStudentName());
        return convertView;
    }

    static class ViewHolder {
        TextView tvName;

        ViewHolder(View view) {
            tvName = (TextView) view.findViewById(R.id.tv_item_homework_read_name);
        }
    }
}
