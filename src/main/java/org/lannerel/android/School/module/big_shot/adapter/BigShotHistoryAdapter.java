/*
 * Fills a list widget with one row per BigShotHistoryListModel. Each row shows a cover image,
 * optional play and rank badges, the child's name, the work name, a vote count and a date line.
 * getView inflates item_big_shot_history only when no row can be reused, keeps its views in a
 * ViewHolder stored as the row's tag, and on every call rewrites each view from the model at that
 * position. The cover is sized from the screen width and loaded by Picasso from the image host
 * plus the model's path, and text size switches between 12sp and 14sp at a screen width of 720.
 */
package org.lannerel.android.School.module.big_shot.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.squareup.picasso.Picasso;
import com.alvitia.android.zillacore.libzilla.file.AddressManager;
import com.alvitia.android.zillacore.libzilla.util.DateUtils;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.WindowsUtil;

import java.util.List;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.big_shot.model.BigShotHistoryListModel;

public class BigShotHistoryAdapter extends BaseAdapter {

    private Context context;
    private List<BigShotHistoryListModel> list;//数据


    /**
     * Keeps the caller's list by reference. getCount and getView read it on each call, so it must
     * not be null.
     */
    public BigShotHistoryAdapter(Context context, List<BigShotHistoryListModel> list) {
        this.list = list;
        this.context = context;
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
        // The row id is the position itself, so an id follows the slot, not the item, when items
        // are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means no row is offered for reuse. Otherwise the holder saved in its
        // tag is taken back, which skips inflation and view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_big_shot_history, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        BigShotHistoryListModel listModel =  list.get(position);
        // Both branches set visibility because a reused row may still carry its previous item's
        // state.
        if ("TRUE".equals(listModel.getIsVideo())) {
            viewHolder.ivBigShotHistoryPlay.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivBigShotHistoryPlay.setVisibility(View.GONE);
        }
        RelativeLayout.LayoutParams layoutParams  = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        /**
         * 设置图片的宽为屏幕的一半，高为宽的4/5
         */
        layoutParams.width = WindowsUtil.getInstance(context).getWindowX() / 2;
        // Integer math: a 1080-wide screen gives 540 wide and 540*4/5 = 432 high; a 719-wide
        // screen gives 359 wide and 287 high, truncated.
        layoutParams.height = layoutParams.width * 4 / 5;
        viewHolder.ivBigShotHistory.setLayoutParams(layoutParams);
        // If the load fails, the placeholder drawable is shown instead.
        Picasso.with(context)
                .load(AddressManager.getImgHost() + listModel.getImagePath())
                .error(R.drawable.img_place_hold)
                .into(viewHolder.ivBigShotHistory);
        viewHolder.tvBigShotHistoryName.setText(listModel.getChildName());
        viewHolder.tvBigShotHistoryWorks.setText(listModel.getWorksName());
        // The vote count is always followed by the fixed suffix; its text size is never changed
        // here.
        viewHolder.tvBigShotHistoryVoteNum.setText(listModel.getVoteCount() + "票");
        // Ranking is matched by exact string. NONE hides the badge, and the three place values
        // pick the first, second or third image.
        if ("NONE".equals(listModel.getRanking())) {
            viewHolder.ivBigShotHistoryRank.setVisibility(View.GONE);
        } else {
            viewHolder.ivBigShotHistoryRank.setVisibility(View.VISIBLE);
            if ("FIRST_PLACE".equals(listModel.getRanking())) {
                viewHolder.ivBigShotHistoryRank.setImageResource(R.drawable.img_big_shot_first);
            } else if ("SECOND_PLACE".equals(listModel.getRanking())) {
                viewHolder.ivBigShotHistoryRank.setImageResource(R.drawable.img_big_shot_second);
            } else if ("THIRD_PLACE".equals(listModel.getRanking())) {
                viewHolder.ivBigShotHistoryRank.setImageResource(R.drawable.img_big_shot_third);
            }
        }
        // The empty default leaves the time line as just the match content when there is no date.
        String date = "";
        // A blank or whitespace-only date is skipped. Otherwise DateUtils formats it with a
        // year-and-month pattern, and the result is prefixed to the match content.
        if (Util.isNotEmpty(listModel.getMatchDate().trim())) {
            date = DateUtils.getDate(listModel.getMatchDate(), "yyyy年MM月");
        }
        viewHolder.tvBigShotHistoryTime.setText(date + listModel.getMatchContent());
        // Below 720 wide, name, works and time use 12sp; at 720 or wider they use 14sp.
        if (WindowsUtil.getInstance(context).getWindowX() < 720) {
            viewHolder.tvBigShotHistoryName.setTextSize(TypedValue.COMPLEX_UNIT_SP , 12);
            viewHolder.tvBigShotHistoryWorks.setTextSize(TypedValue.COMPLEX_UNIT_SP , 12);
            viewHolder.tvBigShotHistoryTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        } else {
            viewHolder.tvBigShotHistoryName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            viewHolder.tvBigShotHistoryWorks.setTextSize(TypedValue.COMPLEX_UNIT_SP , 14);
            viewHolder.tvBigShotHistoryTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }
        return convertView;
    }

    static class ViewHolder {
        @InjectView(R.id.iv_big_shot_history)
        ImageView ivBigShotHistory;
        @InjectView(R.id.iv_big_shot_history_play)
        ImageView ivBigShotHistoryPlay;
        @InjectView(R.id.iv_big_shot_history_rank)
        ImageView ivBigShotHistoryRank;
        @InjectView(R.id.tv_big_shot_history_name)
        TextView tvBigShotHistoryName;
        @InjectView(R.id.tv_big_shot_history_works)
        TextView tvBigShotHistoryWorks;
        @InjectView(R.id.tv_big_shot_history_vote_num)
        TextView tvBigShotHistoryVoteNum;
        @InjectView(R.id.tv_big_shot_history_time)
        TextView tvBigShotHistoryTime;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }


}
