/*
 * Binds BigShotHistoryListModel items into item_big_shot_history_list rows, each with a cover,
 * play and rank badges, a name, a works name and a vote count. getView reuses rows through a
 * ViewHolder kept in the row tag and overwrites each view from the model at the given position.
 * The cover is half the screen width wide and four fifths of that high, loaded with Picasso from
 * the image host plus the model's path. The name and works text sizes depend on whether the screen
 * is under 720 wide.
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
import com.alvitia.android.zillacore.libzilla.util.WindowsUtil;

import java.util.List;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.big_shot.model.BigShotHistoryListModel;

/**
 * 选手选秀Adapter
 */
public class BigShotHistoryListAdapter extends BaseAdapter {

    private Context context;
    private List<BigShotHistoryListModel> list;//数据

    /**
     * Stores the given list by reference; it must not be null, since getCount reads its size
     * directly.
     */
    public BigShotHistoryListAdapter(Context context, List<BigShotHistoryListModel> list) {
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
        // Position doubles as the id, so ids are not stable across inserts or removals.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row is inflated only when none is offered for reuse. A reused row gets its holder
        // back from the tag set below.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_big_shot_history_list, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        BigShotHistoryListModel listModel =  list.get(position);
        // Visibility is set in both branches so a recycled row never keeps its previous item's
        // play badge.
        if ("TRUE".equals(listModel.getIsVideo())) {
            viewHolder.ivBigShotPlay.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivBigShotPlay.setVisibility(View.GONE);
        }
        RelativeLayout.LayoutParams layoutParams  = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.width = WindowsUtil.getInstance(context).getWindowX() / 2;
        // Integer math: a 720-wide screen gives 360 wide and 360*4/5 = 288 high; a 1080-wide
        // screen gives 540 by 432.
        layoutParams.height = layoutParams.width * 4 / 5;
        viewHolder.ivBigShotList.setLayoutParams(layoutParams);
        // The placeholder drawable replaces the cover when loading fails.
        Picasso.with(context)
                .load(AddressManager.getImgHost() + listModel.getImagePath())
                .error(R.drawable.img_place_hold)
                .into(viewHolder.ivBigShotList);
        viewHolder.tvBigShotListName.setText(listModel.getChildName());
        viewHolder.tvBigShotListWorks.setText(listModel.getWorksName());
        viewHolder.tvBigShotListVoteNum.setText(listModel.getVoteCount() + "票");
        // NONE hides the rank badge. FIRST_PLACE, SECOND_PLACE and THIRD_PLACE choose the matching
        // badge image by exact string match.
        if ("NONE".equals(listModel.getRanking())) {
            viewHolder.ivBigShotRank.setVisibility(View.GONE);
        } else {
            viewHolder.ivBigShotRank.setVisibility(View.VISIBLE);
            if ("FIRST_PLACE".equals(listModel.getRanking())) {
                viewHolder.ivBigShotRank.setImageResource(R.drawable.img_big_shot_first);
            } else if ("SECOND_PLACE".equals(listModel.getRanking())) {
                viewHolder.ivBigShotRank.setImageResource(R.drawable.img_big_shot_second);
            } else if ("THIRD_PLACE".equals(listModel.getRanking())) {
                viewHolder.ivBigShotRank.setImageResource(R.drawable.img_big_shot_third);
            }
        }
        // Only name and works are resized: 12sp below a 720 screen width, 14sp at 720 and above.
        // The vote count keeps its layout size.
        if (WindowsUtil.getInstance(context).getWindowX() < 720) {
            viewHolder.tvBigShotListName.setTextSize(TypedValue.COMPLEX_UNIT_SP , 12);
            viewHolder.tvBigShotListWorks.setTextSize(TypedValue.COMPLEX_UNIT_SP , 12);
        } else {
            viewHolder.tvBigShotListName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            viewHolder.tvBigShotListWorks.setTextSize(TypedValue.COMPLEX_UNIT_SP , 14);
        }
        return convertView;
    }

    static class ViewHolder {
        @InjectView(R.id.iv_big_shot_list)
        ImageView ivBigShotList;
        @InjectView(R.id.iv_big_shot_play)
        ImageView ivBigShotPlay;
        @InjectView(R.id.iv_big_shot_rank)
        ImageView ivBigShotRank;
        @InjectView(R.id.tv_big_shot_list_name)
        TextView tvBigShotListName;
        @InjectView(R.id.tv_big_shot_list_works)
        TextView tvBigShotListWorks;
        @InjectView(R.id.tv_big_shot_list_vote_num)
        TextView tvBigShotListVoteNum;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
