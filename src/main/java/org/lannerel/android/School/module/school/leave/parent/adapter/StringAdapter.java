/*
 * Lists plain strings in a popup, one per row, reusing the class title row layout. getItem returns
 * the string itself, so a click handler can read the chosen text straight from the adapter.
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

/**
 * 弹出框中的文字列表（请假事由、时间段等），每行一个字符串
 */
public class StringAdapter extends BaseAdapter {
    private Context context;
    private List<String> list;

    public StringAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list throws here, unlike TitleAdapter, which counts null as empty.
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
            // 与班级标题列表同一行布局，不显示红点
            convertView = LayoutInflater.from(context).inflate(R.layout.item_homework_title, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tvText.setText(list.get(position));
        return convertView;
    }

    static class ViewHolder {
        TextView tvText;

        ViewHolder(View view) {
            tvText = (TextView) view.findViewById(R.id.tv_item_homework_title);
            // Hidden once when the holder is built, and nothing here shows it again, so recycled
            // rows keep it hidden.
            view.findViewById(R.id.v_item_homework_title_unread).setVisibility(View.GONE);
        }
    }
}
