/*
 * Binds news items to list rows and reuses each inflated row through a ViewHolder stored as the
 * row's tag. getView reads the item at the position, sets the title, trims the modify date to its
 * day, and hides the row's bottom line only at the final position. A recycled row may have had its
 * line hidden, so the visible branch must be set explicitly on every bind.
 */
package org.lannerel.android.School.module.big_shot.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alvitia.android.zillacore.libzilla.util.DateUtils;

import java.util.List;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.big_shot.model.BigShotNewsItemModel;

/**
 * Rows of the contest news and the future star notices: title and date, with no divider under the
 * last row. It keeps the caller's list, so rows follow the list after notifyDataSetChanged.
 */
public class BigShotNewsAdapter extends BaseAdapter {

    private Context context;
    private List<BigShotNewsItemModel> list;

    public BigShotNewsAdapter(Context context, List<BigShotNewsItemModel> list) {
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
        // A new row gets a holder created and set as its tag, while a recycled row gets its holder
        // back from the tag, so the view lookups run only once per row.
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_big_shot_news, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        BigShotNewsItemModel model = list.get(position);
        viewHolder.tvTitle.setText(model.getNewsTitle());
        // "2016-05-03 10:20:30" shows as "2016-05-03"; a date that can't be parsed shows as sent.
        String date = model.getModifyDt();
        // Any exception the parse throws is caught, and the raw value is kept.
        try {
            date = DateUtils.getDate(model.getModifyDt(), "yyyy-MM-dd");
        } catch (Exception e) {
            e.printStackTrace();
        }
        viewHolder.tvDate.setText(date);
        // With three items, positions 0 and 1 keep the line and position 2 hides it. A single item
        // hides the line at position 0.
        if (position == list.size() - 1) {
            viewHolder.viewLine.setVisibility(View.GONE);
        } else {
            viewHolder.viewLine.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    /**
     * Caches the title, date and divider views of one row.
     */
    static class ViewHolder {
        TextView tvTitle;
        TextView tvDate;
        View viewLine;

        ViewHolder(View view) {
            tvTitle = (TextView) view.findViewById(R.id.tv_item_big_shot_news_title);
            tvDate = (TextView) view.findViewById(R.id.tv_item_big_shot_news_date);
            viewLine = view.findViewById(R.id.view_line);
        }
    }
}
