/*
 * Lists MyOrderTypeModel names, one per row, reusing the item_homework_title row layout. The
 * ViewHolder finds the name view and hides the row's unread dot once, when the row is inflated;
 * every row of this adapter hides it, so recycled rows never need it reset in getView. The list is
 * held by reference and must not be null.
 */
package org.lannerel.android.School.module.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.mine.model.MyOrderTypeModel;

/**
 * 订单标题弹出框中的订单种类列表，每行一个种类名称
 */
public class OrderTitleAdapter extends BaseAdapter {
    private Context context;
    private List<MyOrderTypeModel> list;

    public OrderTitleAdapter(Context context, List<MyOrderTypeModel> list) {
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
        // Ids are positions, not order-type identifiers.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // 与作业标题弹出框同一行布局，不显示红点
            convertView = LayoutInflater.from(context).inflate(R.layout.item_homework_title, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Only the name is read; a null name leaves the row's text empty.
        viewHolder.tvName.setText(list.get(position).getName());
        return convertView;
    }

    static class ViewHolder {
        TextView tvName;

        ViewHolder(View view) {
            tvName = (TextView) view.findViewById(R.id.tv_item_homework_title);
            // GONE rather than INVISIBLE, so the dot takes no space and the name can use the whole
            // row.
            view.findViewById(R.id.v_item_homework_title_unread).setVisibility(View.GONE);
        }
    }
}
