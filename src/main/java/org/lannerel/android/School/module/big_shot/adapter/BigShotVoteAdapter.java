/*
 * Binds vote records to rows through a ViewHolder kept as each row's tag. getView looks up the
 * record at the position, shows the voter's name and reformats the vote time to the minute. If
 * formatting throws, the raw string is shown instead.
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
import org.lannerel.android.School.module.big_shot.model.BigShotVoteModel;

/**
 * Vote records of a work: who voted and when. It keeps the caller's list, so rows follow the list
 * after notifyDataSetChanged.
 */
public class BigShotVoteAdapter extends BaseAdapter {

    private Context context;
    private List<BigShotVoteModel> list;

    public BigShotVoteAdapter(Context context, List<BigShotVoteModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // Reads the caller's list on every call, so the list's current size sets the row count.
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
        // Only a newly inflated row runs the findViewById lookups, and a reused row takes its
        // holder from its tag.
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_big_shot_vote, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The record is fetched by position on every bind, because a reused row may have shown a
        // different record before.
        BigShotVoteModel model = list.get(position);
        viewHolder.tvName.setText(model.getVoteUserName());
        // "2016-05-03 10:20:30" shows as "2016-05-03 10:20"; a time that can't be parsed shows as sent.
        String time = model.getVoteDt();
        // Any exception from formatting is caught and printed, and the row still shows the
        // unformatted time.
        try {
            time = DateUtils.getDate(model.getVoteDt(), "yyyy-MM-dd HH:mm");
        } catch (Exception e) {
            e.printStackTrace();
        }
        viewHolder.tvTime.setText(time);
        return convertView;
    }

    /**
     * Holds the name view and the time view of one row.
     */
    static class ViewHolder {
        TextView tvName;
        TextView tvTime;

        ViewHolder(View view) {
            tvName = (TextView) view.findViewById(R.id.tv_item_big_shot_vote_name);
            tvTime = (TextView) view.findViewById(R.id.tv_item_big_shot_vote_time);
        }
    }
}
