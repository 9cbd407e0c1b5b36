/*
 * Binds one TestHistoryModel per row of the history layout, showing its date, time taken and
 * score. The values go to the TextViews as the model returns them, with no formatting here. The
 * list is held by reference, so the caller changes it and notifies the adapter to refresh the
 * rows.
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
import org.lannerel.android.School.module.self_test.model.TestHistoryModel;

/**
 * Lists the earlier attempts of a paper: date, time taken and score.
 */
public class SelfTestHistoryListAdapter extends BaseAdapter {
    Context context;
    /**
     * May be null until the data arrives. getItem and getView are only reached for positions below
     * getCount, which is then 0.
     */
    List<TestHistoryModel> list;

    public SelfTestHistoryListAdapter(Context context, List<TestHistoryModel> list) {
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
            // Inflated with no parent, so the root's XML layout params are dropped and the list
            // applies its own.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_self_test_history, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Every field is set on each bind, so a recycled row never shows text left over from
        // another attempt.
        TestHistoryModel model = list.get(position);
        viewHolder.tvHistoryDate.setText(model.getAnswerDt());
        viewHolder.tvHistoryTime.setText(model.getAnswerConsumeSeconds());
        viewHolder.tvHistoryScore.setText(model.getScore());
        return convertView;
    }

    /**
     * Caches the row's child views so recycled rows skip lookups.
     */
    static class ViewHolder {
        TextView tvHistoryDate;
        TextView tvHistoryTime;
        TextView tvHistoryScore;

        ViewHolder(View view) {
            tvHistoryDate = (TextView) view.findViewById(R.id.tv_history_date);
            tvHistoryTime = (TextView) view.findViewById(R.id.tv_history_time);
            tvHistoryScore = (TextView) view.findViewById(R.id.tv_history_score);
        }
    }
}
