package org.lannerel.android.School.module.primary_school.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.primary_school.model.SchoolItemModel;

/**
 * 小学对比：选择学校对话框的列表，每行一所学校的简称
 */
public class PrimarySchoolCompareAdapter extends BaseAdapter {
    private Context context;
    private List<SchoolItemModel> list;

    public PrimarySchoolCompareAdapter(Context context, List<SchoolItemModel> list) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_primary_school_compare_choose, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tvName.setText(list.get(position).getShortName());
        // 最后一行不显示分割线
        viewHolder.viewLine.setVisibility(position == list.size() - 1 ? View.GONE : View.VISIBLE);
        return convertView;
    }

    static class ViewHolder {
        TextView tvName;
        View viewLine;

        ViewHolder(View view) {
            tvName = (TextView) view.findViewById(R.id.tv_item_compare_school_name);
            viewLine = view.findViewById(R.id.v_item_compare_school_line);
        }
    }
}
