package org.lannerel.android.School.module.primary_school.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.primary_school.model.PrimarySchoolDetailVoModel;

/**
 * 小学详情：功能格子（地图、电话、讨论区、回忆录、学区图……），每格一个图标、一段文字和一种底色
 */
public class PrimarySchoolDetailContentAdapter extends BaseAdapter {
    private Context context;
    private List<PrimarySchoolDetailVoModel> list;

    public PrimarySchoolDetailContentAdapter(Context context, List<PrimarySchoolDetailVoModel> list) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_primary_school_detail_content, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        PrimarySchoolDetailVoModel model = list.get(position);
        viewHolder.llContent.setBackgroundResource(model.getColorRes());
        viewHolder.ivContent.setImageResource(model.getImgRes());
        viewHolder.tvContent.setText(model.getSchoolContent());
        return convertView;
    }

    static class ViewHolder {
        LinearLayout llContent;
        ImageView ivContent;
        TextView tvContent;

        ViewHolder(View view) {
            llContent = (LinearLayout) view.findViewById(R.id.ll_item_primary_detail_content);
            ivContent = (ImageView) view.findViewById(R.id.iv_item_primary_detail_content);
            tvContent = (TextView) view.findViewById(R.id.tv_item_primary_detail_content);
        }
    }
}
