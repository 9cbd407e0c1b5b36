/*
 * Feeds a list of NewsItemListModel entries to an Android list view, one inflated item_news_list
 * row per entry, each showing a heading and a modification time. Rows are recycled. A new row gets
 * a ViewHolder stored as its tag, and a reused row hands that holder back, so getView only rebinds
 * the text and the divider.
 */
package org.lannerel.android.School.module.news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.util.List;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.news.model.NewsItemListModel;

public class NewsListAcAdapter extends BaseAdapter {

    private Context context;
    /**
     * Held by reference, not copied, and it must be non-null. Edits to this list show up once the
     * adapter is told its data changed.
     */
    private List<NewsItemListModel> list;

    public NewsListAcAdapter(Context context, List<NewsItemListModel> list) {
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
        // The position doubles as the id, so an id follows the slot and not the entry when the
        // list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_news_list, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        NewsItemListModel model = list.get(position);
        String title;
        // Both branches choose the same way, whatever searchContent holds: a non-null, non-empty
        // title wins, and otherwise infoTitle is shown. For example, title "" with infoTitle "Exam
        // notice" shows "Exam notice".
        if(!"".equals(model.getSearchContent()) && model.getSearchContent() != null){
            if(!"".equals(model.getTitle()) && model.getTitle() != null){
                title = model.getTitle();
            }else{
                title = model.getInfoTitle();
            }
        }else{
            if(!"".equals(model.getTitle()) && model.getTitle() != null){
                title = model.getTitle();
            }else{
                title = model.getInfoTitle();
            }
        }
        viewHolder.tvItemNewsListTitle.setText(title);
        viewHolder.tvItemNewsListTime.setText(model.getModifyDt());
        // Only the last row hides its divider. The else branch is needed because a recycled row
        // may come from a former last row whose line is gone.
        if (position == list.size() - 1) {
            viewHolder.viewLine.setVisibility(View.GONE);
        } else {
            viewHolder.viewLine.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    static class ViewHolder {

        @InjectView(R.id.tv_item_news_list_title)
        TextView tvItemNewsListTitle;
        @InjectView(R.id.tv_item_news_list_time)
        TextView tvItemNewsListTime;
        @InjectView(R.id.view_line)
        View viewLine;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
