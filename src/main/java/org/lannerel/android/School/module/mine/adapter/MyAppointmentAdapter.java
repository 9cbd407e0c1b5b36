/*
 * Fills item_my_appointment rows from MyAppointmentItemModel. Each new row keeps its three
 * TextViews in a ViewHolder stored as the view's tag, so findViewById runs once per inflated row
 * rather than on every bind. The list is held by reference, so after changing it the owner must
 * call notifyDataSetChanged before the rows update.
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
import org.lannerel.android.School.module.mine.model.MyAppointmentItemModel;

/**
 * 我的预约列表：每行是一次预约的培训机构、预约的课程和预约时间；点击由列表所在的界面处理
 */
public class MyAppointmentAdapter extends BaseAdapter {
    private Context context;
    private List<MyAppointmentItemModel> list;

    public MyAppointmentAdapter(Context context, List<MyAppointmentItemModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // The list must not be null; its size is read directly on every call.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change when entries are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_my_appointment, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            // Every recycled view was inflated in the branch above and given its ViewHolder tag
            // there, so this cast holds.
            viewHolder = (ViewHolder) convertView.getTag();
        }
        MyAppointmentItemModel model = list.get(position);
        viewHolder.tvOrgName.setText(model.getTrainingOrgName());
        viewHolder.tvInfoName.setText(model.getTrainingOrgInfoName());
        // createDt is shown exactly as received; no date formatting happens here.
        viewHolder.tvDate.setText(model.getCreateDt());
        return convertView;
    }

    /**
     * Static so it keeps no reference to the adapter; it caches the three text views of one row.
     */
    static class ViewHolder {
        TextView tvOrgName;
        TextView tvInfoName;
        TextView tvDate;

        ViewHolder(View view) {
            tvOrgName = (TextView) view.findViewById(R.id.tv_item_appointment_org);
            tvInfoName = (TextView) view.findViewById(R.id.tv_item_appointment_info);
            tvDate = (TextView) view.findViewById(R.id.tv_item_appointment_date);
        }
    }
}
