/*
 * Fills a list of primary schools, one row per PrimarySchoolItemModel, showing logo, name, address
 * and view count. getView inflates a row only when no recycled view is passed in. It keeps that
 * row's ViewHolder in the view tag, then rebinds every field from the item at that position. The
 * list is stored as passed, so getCount and getView read the caller's list directly.
 */
package org.lannerel.android.School.module.primary_school.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.squareup.picasso.Picasso;
import com.alvitia.android.zillacore.libzilla.file.AddressManager;

import java.util.List;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.primary_school.model.PrimarySchoolItemModel;

/**
 * 小学
 */
public class PrimarySchoolAdapter extends BaseAdapter {
    private Context context;
    private List<PrimarySchoolItemModel> list;

    public PrimarySchoolAdapter(Context context, List<PrimarySchoolItemModel> list) {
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
        // The row id is just the position, so ids shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        // A null convertView means there is no row to recycle; otherwise the holder stored by
        // setTag at inflation is reused instead of looking the views up again.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_primary_school, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        PrimarySchoolItemModel temp = list.get(position);
        // Only an exact empty string selects the local placeholder. Any other path is appended to
        // the image host and loaded by Picasso, which shows the fallback drawable if the load
        // fails.
        if ("".equals(temp.getLogoPath())) {
            vh.ivItemPrimaryHeader.setImageResource(R.drawable.img_primary_school_hold);
        } else {
            Picasso.with(context).load(AddressManager.getImgHost() + temp.getLogoPath()).error(R.drawable.img_home_commonwealdeflut).into(vh.ivItemPrimaryHeader);
        }
        vh.tvItemPrimaryName.setText(temp.getSchoolName());
        vh.tvItemPrimaryAddress.setText(temp.getAddress());
        // Builds the label from the click count, e.g. a count of 12 gives 浏览12次.
        vh.tvItemPrimaryScanNum.setText("浏览" + temp.getClickNum() + "次");
        // Both branches are needed because rows are recycled: a view reused from the last row
        // would otherwise keep its separator hidden.
        if (position == list.size() - 1) {
            vh.viewLine.setVisibility(View.GONE);
        } else {
            vh.viewLine.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    /**
     * Caches a row's child views once per inflated row; the fields are filled through the
     * ButterKnife injector for this class.
     */
    static class ViewHolder {
        @InjectView(R.id.iv_item_primary_header)
        ImageView ivItemPrimaryHeader;
        @InjectView(R.id.tv_item_primary_name)
        TextView tvItemPrimaryName;
        @InjectView(R.id.tv_item_primary_address)
        TextView tvItemPrimaryAddress;
        @InjectView(R.id.tv_item_primary_scan_num)
        TextView tvItemPrimaryScanNum;
        @InjectView(R.id.view_line)
        View viewLine;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
