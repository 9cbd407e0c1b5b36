/*
 * Feeds the class picker under the title bar: each row shows a class's display name and a red dot
 * when that class has something unread. The list is held by reference, so the caller changes it
 * and then refreshes the adapter.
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
import org.lannerel.android.School.module.main.fragment.model.SchoolTeacherSchoolItemModel;

/**
 * 标题栏弹出的班级列表：班级名称，有未读时名称旁显示红点
 */
public class TitleAdapter extends BaseAdapter {
    private Context context;
    private List<SchoolTeacherSchoolItemModel> list;

    public TitleAdapter(Context context, List<SchoolTeacherSchoolItemModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the picker can be shown before any classes are loaded;
        // getItem and getView are then never reached.
        return list == null ? 0 : list.size();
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_homework_title, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        SchoolTeacherSchoolItemModel model = list.get(position);
        viewHolder.tvTitle.setText(model.getClassDisplayName());
        // Set in both directions on every bind, so a recycled row that showed the dot loses it
        // when bound to a class with nothing unread.
        viewHolder.vNotRead.setVisibility(model.isNotRead() ? View.VISIBLE : View.GONE);
        return convertView;
    }

    static class ViewHolder {
        TextView tvTitle;
        View vNotRead;

        ViewHolder(View view) {
            tvTitle = (TextView) view.findViewById(R.id.tv_item_homework_title);
            vNotRead = view.findViewById(R.id.v_item_homework_title_unread);
        }
    }
}
