/*
 * Binds a mixed list of region and school models to the same row layout: getView reads the item at
 * a position, takes its name and selected state by type, then sets the background and the divider.
 * The list is raw and held by reference, so changes in it appear after notifyDataSetChanged.
 */
package org.lannerel.android.School.module.discuss.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.discuss.model.DiscussRegionItemModel;
import org.lannerel.android.School.module.discuss.model.DiscussSchoolItemModel;

/**
 * 留言选择学校对话框的列表：左边区域，右边该区域的学校。
 * The list is held by reference and may hold regions or schools; a region row is highlighted
 * while it is the chosen one.
 */
public class DiscussChooseAdapter extends BaseAdapter {
    private Context context;
    /**
     * Raw type: getView tells items apart with instanceof, and only DiscussRegionItemModel and
     * DiscussSchoolItemModel get a name.
     */
    private List list;

    public DiscussChooseAdapter(Context context, List list) {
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
            // First use of a row: inflate it and keep a ViewHolder in its tag for later binds.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_discuss_choose, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        Object object = list.get(position);
        // Starts false, so an item of neither known type sets no name and draws unselected.
        boolean selected = false;
        if (object instanceof DiscussRegionItemModel) {
            DiscussRegionItemModel model = (DiscussRegionItemModel) object;
            viewHolder.tvName.setText(model.getRegionName());
            selected = model.isSelected();
        } else if (object instanceof DiscussSchoolItemModel) {
            DiscussSchoolItemModel model = (DiscussSchoolItemModel) object;
            viewHolder.tvName.setText(model.getShortName());
            // Schools show their short name, while regions show regionName; both take the
            // highlight when their own isSelected is true.
            selected = model.isSelected();
        }
        // Both branches set a background, so a recycled row never keeps the highlight of the item
        // it showed before.
        if (selected) {
            viewHolder.llItem.setBackgroundResource(R.color.alpha_white);
        } else {
            viewHolder.llItem.setBackgroundResource(R.color.app_transparent);
        }
        // 最后一行不显示分割线
        viewHolder.viewLine.setVisibility(position == list.size() - 1 ? View.GONE : View.VISIBLE);
        return convertView;
    }

    /**
     * Holds the row, name and divider views so a recycled row needs no new lookups.
     */
    static class ViewHolder {
        LinearLayout llItem;
        TextView tvName;
        View viewLine;

        ViewHolder(View view) {
            llItem = (LinearLayout) view.findViewById(R.id.ll_item_discuss_choose);
            tvName = (TextView) view.findViewById(R.id.tv_item_discuss_choose_name);
            viewLine = view.findViewById(R.id.v_item_discuss_choose_line);
        }
    }
}
