/*
 * Binds one numbered cell per AssignmentModel in the catalog grid of a paper in progress. The
 * number comes from the position, not the model, and the colour from whether the model's answer
 * holds any text. The grid therefore follows the caller's list order, and updates when the caller
 * sets answers and notifies the adapter.
 */
package org.lannerel.android.School.module.self_test.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.self_test.model.AssignmentModel;

/**
 * The catalog grid of a paper being taken: one cell a question, answered ones in green.
 */
public class SelfTestCatalogListAdapter extends BaseAdapter {
    Context context;
    List<AssignmentModel> list;

    public SelfTestCatalogListAdapter(Context context, List<AssignmentModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // The caller may hand in null before its data arrives; that shows an empty list.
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_self_test_catalog, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        AssignmentModel model = list.get(position);
        // Numbering starts at 1: position 0 shows "1" and position 9 shows "10".
        viewHolder.tvCatalogNumber.setText(String.valueOf(position + 1));
        // Null and an empty string both count as unanswered. Any other text, even a single space,
        // turns the number green.
        if (model.getAnswer() != null && model.getAnswer().length() > 0) {
            viewHolder.tvCatalogNumber.setTextColor(context.getResources().getColor(R.color.green_color));
        } else {
            viewHolder.tvCatalogNumber.setTextColor(context.getResources().getColor(R.color.text_color_dark));
        }
        return convertView;
    }

    /**
     * Caches the row's child views so recycled rows skip lookups.
     */
    static class ViewHolder {
        TextView tvCatalogNumber;

        ViewHolder(View view) {
            tvCatalogNumber = (TextView) view.findViewById(R.id.tv_catalog_number);
        }
    }
}
