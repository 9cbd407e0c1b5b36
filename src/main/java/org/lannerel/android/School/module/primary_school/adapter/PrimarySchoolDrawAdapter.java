/*
 * Shows a list of school districts as expandable rows, one per DrawItemModel. Each row's detail
 * panel and arrow icon follow the model's isShow flag, which the adapter reads but never changes;
 * a flipped flag shows only when the row is bound again. Clicks on the header, the district image
 * and the share label go to the single OnContentClickListener, passing the row position. That
 * listener may be set or replaced at any time, because it is read at click time.
 */
package org.lannerel.android.School.module.primary_school.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.squareup.picasso.Picasso;
import com.alvitia.android.zillacore.libzilla.file.AddressManager;

import java.util.List;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.primary_school.model.DrawItemModel;

/**
 * 小学学区
 */
public class PrimarySchoolDrawAdapter extends BaseAdapter {
    private Context context;
    private List<DrawItemModel> list;
    /**
     * Receiver of the three row callbacks; it may stay null, in which case clicks do nothing.
     */
    private OnContentClickListener contentClickListener;

    public void setContentClickListener(OnContentClickListener contentClickListener) {
        this.contentClickListener = contentClickListener;
    }

    /**
     * Each method receives the list position of the clicked row, the same index getItem accepts.
     */
    public interface OnContentClickListener {
        void onTopClick(int position);

        void onImageClick(int position);

        void onShareClick(int position);
    }

    public PrimarySchoolDrawAdapter(Context context, List<DrawItemModel> list) {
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        // A row is inflated only when nothing is recycled; a reused row brings its holder back
        // from the tag set here.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_primary_school_draw, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        DrawItemModel temp = list.get(position);
        // Both states set visibility and arrow together, so a row recycled from an expanded item
        // is collapsed correctly. Shown means panel visible with the down arrow; hidden means
        // panel gone with the right arrow.
        if (temp.isShow()) {
            vh.llPrimaryDraw.setVisibility(View.VISIBLE);
            vh.ivImage.setImageResource(R.drawable.img_item_down);
        } else {
            vh.llPrimaryDraw.setVisibility(View.GONE);
            vh.ivImage.setImageResource(R.drawable.img_item_right);
        }
        vh.tvText.setText(temp.getShortName());
        vh.tvPrimaryDrawDetail.setText(temp.getBriefIntroduction());
        // The district image is loaded on every bind, also for collapsed rows, from the image host
        // plus the item's path; no error drawable is given.
        Picasso.with(context).load(AddressManager.getImgHost() + temp.getSchoolDistrictPath()).into(vh.ivPrimaryDraw);
        if (position == list.size() - 1) {
            vh.viewLine.setVisibility(View.GONE);
        } else {
            vh.viewLine.setVisibility(View.VISIBLE);
        }
        // Listeners are replaced on every bind so the captured final position matches the item now
        // shown, not the one the recycled view last held.
        vh.llPrimaryDrawTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contentClickListener != null) {
                    contentClickListener.onTopClick(position);
                }
            }
        });
        vh.ivPrimaryDraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contentClickListener != null) {
                    contentClickListener.onImageClick(position);
                }
            }
        });
        vh.tvPrimaryDrawShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contentClickListener != null) {
                    contentClickListener.onShareClick(position);
                }
            }
        });
        return convertView;
    }

    /**
     * Caches one row's views; ButterKnife.inject fills the fields through the injector class for
     * this holder.
     */
    static class ViewHolder {
        @InjectView(R.id.tv_text)
        TextView tvText;
        @InjectView(R.id.iv_image)
        ImageView ivImage;
        @InjectView(R.id.iv_primary_draw)
        ImageView ivPrimaryDraw;
        @InjectView(R.id.tv_primary_draw_detail)
        TextView tvPrimaryDrawDetail;
        @InjectView(R.id.ll_primary_draw)
        LinearLayout llPrimaryDraw;
        @InjectView(R.id.ll_primary_draw_top)
        LinearLayout llPrimaryDrawTop;
        @InjectView(R.id.tv_primary_draw_share)
        TextView tvPrimaryDrawShare;
        @InjectView(R.id.view_line)
        View viewLine;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
