/*
 * Shows a list of entry models as rows with an image, an optional play icon, a name, a work title,
 * a vote count and a vote button. getView reuses recycled rows through a tagged ViewHolder and
 * then sets every view from the model at that position. Image size and text size both follow the
 * window width from WindowsUtil. A tap on the vote button passes the row position to the
 * OnVoteClickListener set through setOnVoteClickListener. The model's isInVote value decides
 * whether that button is enabled.
 */
package org.lannerel.android.School.module.big_shot.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.squareup.picasso.Picasso;
import com.alvitia.android.zillacore.libzilla.file.AddressManager;
import com.alvitia.android.zillacore.libzilla.util.WindowsUtil;

import java.util.List;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.big_shot.model.BigShotThisListModel;

public class BigShotThisListAdapter extends BaseAdapter {

    /**
     * Kept by reference as passed; getCount and getView read it directly, so it must not be null.
     */
    private List<BigShotThisListModel> list;
    private Context context;

    public interface OnVoteClickListener {

        void onVote(int position);
    }

    /**
     * Null until set; the vote click handler checks it, so a tap before a listener is set does
     * nothing.
     */
    OnVoteClickListener onVoteClickListener;

    public void setOnVoteClickListener(OnVoteClickListener onVoteClickListener) {
        this.onVoteClickListener = onVoteClickListener;
    }

    public BigShotThisListAdapter(Context context, List<BigShotThisListModel> list) {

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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;

        // Only a new row inflates item_big_shot_list; a recycled row gets back the holder stored
        // in its tag.
        if (convertView == null) {

            convertView = LayoutInflater.from(context).inflate(R.layout.item_big_shot_list, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {

            viewHolder = (ViewHolder) convertView.getTag();
        }

        BigShotThisListModel thisListModel = list.get(position);

        //设置视频播放图标是否显示
        if ("TRUE".equals(thisListModel.getIsVideo())) {

            viewHolder.ivBigShotPlay.setVisibility(View.VISIBLE);
        } else {

            viewHolder.ivBigShotPlay.setVisibility(View.GONE);
        }

        //设置图片宽高比例
        RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        // The image takes half the window width at a 5:4 ratio. For example, a window 1080 wide
        // gives 540 wide and 540 * 4 / 5 = 432 high.
        rl.width = WindowsUtil.getInstance(context).getWindowX() / 2;
        rl.height = rl.width * 4 / 5;

        int ivBigShotListWidth = rl.width;
        int ivBigShotListHeight = rl.height;
        viewHolder.ivBigShotList.setLayoutParams(rl);

        //动态设置图片
        Picasso.with(context).load(AddressManager.getImgHost() + thisListModel.getImagePath()).error(R.drawable.img_place_hold).into(viewHolder.ivBigShotList);
        viewHolder.tvBigShotListName.setText(thisListModel.getChildName());
        viewHolder.tvBigShotListWorks.setText(thisListModel.getWorksName());
        // The vote count is joined with the 票 suffix through string concatenation.
        viewHolder.tvBigShotListVoteNum.setText(thisListModel.getVoteCount() + "票");
        // The listener is set again on every bind so that a recycled row reports its current
        // position.
        viewHolder.tvBigShotListVote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (onVoteClickListener != null) {

                    onVoteClickListener.onVote(position);
                }
            }
        });

        //根据屏幕宽度设置字体大小
        if (WindowsUtil.getInstance(context).getWindowX() < 720) {

            viewHolder.tvBigShotListVote.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            viewHolder.tvBigShotListWorks.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        } else {

            viewHolder.tvBigShotListVote.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            viewHolder.tvBigShotListWorks.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }

        //是否在投票范围内
        if (thisListModel.isInVote()) {

            viewHolder.tvBigShotListVote.setBackgroundResource(R.drawable.green_corner_bg);
            viewHolder.tvBigShotListVote.setEnabled(true);
        } else {

            viewHolder.tvBigShotListVote.setBackgroundResource(R.drawable.fullgray_corner_bg);
            viewHolder.tvBigShotListVote.setEnabled(false);
        }
        return convertView;
    }

    static class ViewHolder {
        @InjectView(R.id.iv_big_shot_list)
        ImageView ivBigShotList;
        @InjectView(R.id.iv_big_shot_play)
        ImageView ivBigShotPlay;
        @InjectView(R.id.tv_big_shot_list_name)
        TextView tvBigShotListName;
        @InjectView(R.id.tv_big_shot_list_works)
        TextView tvBigShotListWorks;
        @InjectView(R.id.tv_big_shot_list_vote)
        TextView tvBigShotListVote;
        @InjectView(R.id.tv_big_shot_list_vote_num)
        TextView tvBigShotListVoteNum;

        ViewHolder(View view) {

            ButterKnife.inject(this, view);
        }
    }
}
