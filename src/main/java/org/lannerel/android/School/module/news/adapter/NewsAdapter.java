/*
 * Binds each news kind to a row holding a coloured header band, the kind's name, a more link and a
 * nested MyListView of that kind's items. Because rows are recycled, getView rebuilds every
 * per-row piece on each bind: a new click listener on the more link, a new NewsListAcAdapter for
 * the nested list and a new item listener, each capturing this position's model. The more link
 * opens NewsListActivity for the kind; an item opens NewsDetailActivity.
 */
package org.lannerel.android.School.module.news.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvitia.android.zillacore.libzilla.ui.MyListView;

import java.util.ArrayList;
import java.util.List;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.news.NewsDetailActivity;
import org.lannerel.android.School.module.news.NewsListActivity;
import org.lannerel.android.School.module.news.model.NewsItemListModel;
import org.lannerel.android.School.module.news.model.NewsItemModel;

/**
 * The news page's list of kinds: each row is one kind (its name on a band of its colour, with a
 * "more" link to the kind's full list) over the kind's latest items, each of which opens its
 * detail.
 */
public class NewsAdapter extends BaseAdapter {

    private Context context;
    /**
     * Held by reference, so the caller's later edits show after notifyDataSetChanged.
     */
    private List<NewsItemModel> list;

    public NewsAdapter(Context context, List<NewsItemModel> list) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_news, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final NewsItemModel model = list.get(position);
        // resId is a colour resource the client stored on the model; a value of 0 removes the
        // band's background.
        viewHolder.llItemNewsHeader.setBackgroundResource(model.getResId());
        viewHolder.tvItemNewsName.setText(model.getLovName());
        // Replaced on every bind because a recycled row would otherwise keep the listener, and so
        // the model, of the position it showed before.
        viewHolder.tvItemNewsMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, NewsListActivity.class);
                intent.putExtra("lovVal", model.getLovVal());
                intent.putExtra("lovName", model.getLovName());
                context.startActivity(intent);
            }
        });
        // A kind with no item list gets an empty one, so neither the nested adapter nor the click
        // handler has to handle null.
        final List<NewsItemListModel> items = model.getList() != null
                ? model.getList() : new ArrayList<NewsItemListModel>();
        viewHolder.mlvItemNews.setAdapter(new NewsListAcAdapter(context, items));
        viewHolder.mlvItemNews.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads from the list captured in this bind, so the tapped item matches the rows
                // the nested adapter was given.
                NewsItemListModel item = items.get(position);
                Intent intent = new Intent(context, NewsDetailActivity.class);
                intent.putExtra("model", item);
                intent.putExtra("lovName", model.getLovName());
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        LinearLayout llItemNewsHeader;
        TextView tvItemNewsName;
        TextView tvItemNewsMore;
        MyListView mlvItemNews;

        ViewHolder(View view) {
            llItemNewsHeader = (LinearLayout) view.findViewById(R.id.ll_item_news_header);
            tvItemNewsName = (TextView) view.findViewById(R.id.tv_item_news_name);
            tvItemNewsMore = (TextView) view.findViewById(R.id.tv_item_news_more);
            mlvItemNews = (MyListView) view.findViewById(R.id.mlv_item_news);
        }
    }
}
