package org.lannerel.android.School.module.primary_school.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.primary_school.model.PrimarySchoolDetailVoModel;

/**
 * 小学详情：概要列表，每行一个名称和值；caseRight 的行不显示值，只显示右箭头，点开看全文
 */
public class PrimarySchoolDetailSummaryAdapter extends BaseAdapter {
    private Context context;
    private List<PrimarySchoolDetailVoModel> list;

    public PrimarySchoolDetailSummaryAdapter(Context context, List<PrimarySchoolDetailVoModel> list) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_primary_school_detail_summary, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        PrimarySchoolDetailVoModel model = list.get(position);
        viewHolder.tvName.setText(model.getSummaryName());
        viewHolder.tvValue.setText(model.getSummaryValue());
        viewHolder.ivRight.setVisibility(model.isCaseRight() ? View.VISIBLE : View.GONE);
        // 最后一行不显示分割线
        viewHolder.viewLine.setVisibility(position == list.size() - 1 ? View.GONE : View.VISIBLE);
        return convertView;
    }

    static class ViewHolder {
        TextView tvName;
        TextView tvValue;
        ImageView ivRight;
        View viewLine;

        ViewHolder(View view) {
            tvName = (TextView) view.findViewById(R.id.tv_item_primary_summary_name);
            tvValue = (TextView) view.findViewById(R.id.tv_item_primary_summary_value);
            ivRight = (ImageView) view.findViewById(R.id.iv_item_primary_summary_right);
            viewLine = view.findViewById(R.id.view_line);
        }
    }
}
