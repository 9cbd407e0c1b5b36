/*
 * Turns a list of HomeNewsModel into grid cells by inflating item_home_news once per new view and
 * caching its icon and name views in a ViewHolder stored as the view's tag. Each later getView
 * call takes the model at that position and writes its icon resource and name into the cached
 * views.
 */
package org.lannerel.android.School.module.main.fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.main.fragment.model.HomeNewsModel;

/**
 * Grid of news kinds (home page and news page): each cell shows the kind's icon and name. The
 * caller's list is held by reference, so changes show after notifyDataSetChanged.
 */
public class HomeNewsAdapter extends BaseAdapter {

    private Context context;
    private List<HomeNewsModel> list;

    public HomeNewsAdapter(Context context, List<HomeNewsModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // The list must not be null; its size is read on every call, so entries added or removed
        // show after the next refresh.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they change when entries are inserted or removed and do not
        // identify a model.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_news, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            // Only views this adapter inflated reach here, and each got its ViewHolder tag when it
            // was created, so the cast holds.
            viewHolder = (ViewHolder) convertView.getTag();
        }
        HomeNewsModel model = list.get(position);
        // Both values are written on every bind, so a recycled cell never keeps the previous
        // cell's icon or name.
        viewHolder.ivItemHomeNews.setImageResource(model.getResLayout());
        viewHolder.tvItemHomeNews.setText(model.getName());
        return convertView;
    }

    /**
     * Static so it holds no reference to the adapter; it only caches the findViewById results for
     * one cell.
     */
    static class ViewHolder {
        ImageView ivItemHomeNews;
        TextView tvItemHomeNews;

        ViewHolder(View view) {
            ivItemHomeNews = (ImageView) view.findViewById(R.id.iv_item_home_news);
            tvItemHomeNews = (TextView) view.findViewById(R.id.tv_item_home_news);
        }
    }
}
