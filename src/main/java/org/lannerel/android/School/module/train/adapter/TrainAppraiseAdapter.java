/*
 * List adapter for review rows. Each row shows the user, date, trimmed content, a star rating
 * parsed from the score string and a strip of thumbnails. Rows are recycled through a ViewHolder
 * stored as the view's tag. Tapping a thumbnail starts TrainingPicDescActivity with that review's
 * picture list under "appraisepiclist" and the tapped index as a string "position".
 */
package org.lannerel.android.School.module.train.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.squareup.picasso.Picasso;
import com.alvitia.android.zillacore.libzilla.file.AddressManager;
import com.alvitia.android.zillacore.libzilla.util.DimenUtils;

import java.io.Serializable;
import java.util.List;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.train.TrainingPicDescActivity;
import org.lannerel.android.School.module.train.moudel.TrainingOrgAppraiseMoudel;
import org.lannerel.android.School.module.train.moudel.TrainingOrgAppraisePicMoudel;

/**
 * 备注:  培训评论adapter
 */
public class TrainAppraiseAdapter extends BaseAdapter {
    /**
     * Used to inflate rows, size and load thumbnails, and start the picture activity.
     */
    Context context;
    /**
     * Held by reference; getCount reads its size on each call.
     */
    List<TrainingOrgAppraiseMoudel> list;

    public TrainAppraiseAdapter(Context context, List<TrainingOrgAppraiseMoudel> list) {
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
        // The id is the position itself; no stable ids come from the data.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder vh = null;
        // Inflation and view lookup happen only for new rows; recycled rows reuse the holder from
        // the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_train_appraise, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        // A recycled row still holds the thumbnails of the review it showed before; without
        // clearing, images from several reviews would pile up.
        vh.llAppraiseImg.removeAllViews();
        vh.tvAppraiseUsername.setText(list.get(position).getAppraiseUser());
        vh.tvAppraiseDate.setText(list.get(position).getAppraiseDt());
        // getContent must not return null, since trim is called on it directly.
        vh.tvAppraiseContent.setText(list.get(position).getContent().trim());
        // The score is a numeric string, so "4.5" gives 4.5 stars; a non-numeric score throws
        // NumberFormatException.
        float star = Float.parseFloat(list.get(position).getAllScore());
        vh.rbTrainDetailComment.setRating(star);
        for (int i = 0; i < list.get(position).getPictures().size(); i++) {
            // The loop variable cannot be captured by the listener, so a final copy holds this
            // thumbnail's index.
            final int pis = i;
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // Thumbnails are 60x40 dp, converted to pixels, with 10 dp left and bottom margins.
            LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(DimenUtils.dip2px(context, 60), DimenUtils.dip2px(context, 40));
            p.setMargins(DimenUtils.dip2px(context, 10), 0, 0, DimenUtils.dip2px(context, 10));
            imageView.setLayoutParams(p);
            Picasso.with(context).
                    load(AddressManager.getImgHost() + list.get(position).getPictures().get(i).getPicturePath()).
                    placeholder(R.drawable.img_home_commonwealdeflut).
                    error(R.drawable.img_home_commonwealdeflut).into(imageView);
            vh.llAppraiseImg.addView(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, TrainingPicDescActivity.class);
                    // Sent as a string because TrainingPicDescActivity reads it with
                    // getStringExtra and parses it.
                    intent.putExtra("position", "" + pis);
                    Bundle b = new Bundle();
                    // The cast requires the pictures list to be serializable, or putSerializable
                    // cannot carry it.
                    b.putSerializable("appraisepiclist", (Serializable) list.get(position).getPictures());
                    intent.putExtras(b);
                    context.startActivity(intent);
                }
            });
        }
        return convertView;
    }

    static class ViewHolder {
        @InjectView(R.id.tv_appraise_username)
        TextView tvAppraiseUsername;
        @InjectView(R.id.tv_appraise_date)
        TextView tvAppraiseDate;
        @InjectView(R.id.rb_train_detail_comment)
        RatingBar rbTrainDetailComment;
        @InjectView(R.id.tv_appraise_content)
        TextView tvAppraiseContent;
        @InjectView(R.id.ll_appraise_img)
        LinearLayout llAppraiseImg;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

}
