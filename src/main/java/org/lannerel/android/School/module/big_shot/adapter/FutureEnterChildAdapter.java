/*
 * Fills a list with sub-category names using the homework title row layout. Each row's holder is
 * built once per inflated view and kept as its tag. The row's unread marker is hidden at that
 * point, so reused rows keep it hidden.
 */
package org.lannerel.android.School.module.big_shot.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.big_shot.model.FutureStarChildModel;

/**
 * Sub-categories of the chosen future star category in the sub-category popup, one name a row. It
 * keeps the caller's list, which the caller refills in place.
 */
public class FutureEnterChildAdapter extends BaseAdapter {

    private Context context;
    private List<FutureStarChildModel> list;

    public FutureEnterChildAdapter(Context context, List<FutureStarChildModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the adapter can be set before the caller fills the
        // list. getItem and getView are then never asked for a row.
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
        // Shows only the item's LOV name.
        viewHolder.tvName.setText(list.get(position).getLovName());
        return convertView;
    }

    static class ViewHolder {
        TextView tvName;

        ViewHolder(View view) {
            tvName = (TextView) view.findViewById(R.id.tv_item_homework_title);
            // The reused layout contains an unread dot that this list never shows.
            view.findViewById(R.id.v_item_homework_title_unread).setVisibility(View.GONE);
        }
    }
}
