/*
 * Binds commonweal items to list rows: getView reuses a recycled row's ViewHolder, then sets
 * background, title, date, picture and read mark from the item at that position. The caller's list
 * is held by reference and read on every call, so it must stay non-null and changes appear after
 * notifyDataSetChanged.
 */
package org.lannerel.android.School.module.commonweal.activity.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.alvitia.android.zillacore.libzilla.file.AddressManager;

import java.util.List;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.commonweal.model.CommonwealItemModel;

/**
 * Tiles of commonweal activities: each shows the activity's picture and title on the colour its
 * caller gave it (mColor), its dates, and an unread mark until the activity is read.
 */
public class CommonwealActivityAdapter extends BaseAdapter {

    private Context context;
    private List<CommonwealItemModel> list;

    public CommonwealActivityAdapter(Context context, List<CommonwealItemModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the model itself, so a caller changing it, for example its isRead, changes what
        // the next bind shows.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions and shift when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // First use of a row: inflate it and store a ViewHolder in its tag so later binds skip
            // the view lookups.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_commonweal_activity, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        CommonwealItemModel model = list.get(position);
        // Items past the coloured ones have no colour (0) and keep the layout's background.
        if (model.getmColor() != 0) {
            // mColor is passed as a resource id, not as a colour value, so it must name a colour
            // or drawable resource.
            viewHolder.llItemCommonwealActivity.setBackgroundResource(model.getmColor());
        }
        viewHolder.tvItemCommonwealActivityTitle.setText(model.getTitle());
        // Only the start date is shown; endDt and publishDt are not used here.
        viewHolder.tvItemCommonwealActivityDate.setText(model.getStartDt());
        // The URL is benefitImgPath appended to the image host; RGB_565 stores two bytes per pixel
        // instead of four and drops transparency, and the default drawable covers both loading and
        // failure.
        Picasso.with(context)
                .load(AddressManager.getImgHost() + model.getBenefitImgPath())
                .placeholder(R.drawable.img_home_commonwealdeflut)
                .error(R.drawable.img_home_commonwealdeflut)
                .config(Bitmap.Config.RGB_565)
                .into(viewHolder.ivItemCommonwealActivityImg);
        // Only the exact string "TRUE" counts as read.
        if ("TRUE".equals(model.getIsRead())) {
            // GONE rather than INVISIBLE, so the mark takes no space once read.
            viewHolder.ivItemCommonwealActivityRead.setVisibility(View.GONE);
        } else {
            viewHolder.ivItemCommonwealActivityRead.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    /**
     * Holds the row's views so a recycled row needs no new lookups.
     */
    static class ViewHolder {
        LinearLayout llItemCommonwealActivity;
        ImageView ivItemCommonwealActivityImg;
        TextView tvItemCommonwealActivityTitle;
        TextView tvItemCommonwealActivityDate;
        ImageView ivItemCommonwealActivityRead;

        ViewHolder(View view) {
            llItemCommonwealActivity = (LinearLayout) view.findViewById(R.id.ll_item_commonweal_activity);
            ivItemCommonwealActivityImg = (ImageView) view.findViewById(R.id.iv_item_commonweal_activity_img);
            tvItemCommonwealActivityTitle = (TextView) view.findViewById(R.id.tv_item_commonweal_activity_title);
            tvItemCommonwealActivityDate = (TextView) view.findViewById(R.id.tv_item_commonweal_activity_date);
            ivItemCommonwealActivityRead = (ImageView) view.findViewById(R.id.iv_item_commonweal_activity_read);
        }
    }
}
