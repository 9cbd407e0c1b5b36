/*
 * Binds sign-up records to grid cells through the usual BaseAdapter calls: getCount and getItem
 * read the caller's list directly, and getView reuses a recycled cell's ViewHolder before loading
 * the head picture and setting the name. The list is held by reference, so changes in it appear
 * after notifyDataSetChanged.
 */
package org.lannerel.android.School.module.commonweal.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.alvitia.android.zillacore.libzilla.file.AddressManager;
import com.alvitia.android.zillacore.libzilla.util.DimenUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.commonweal.activity.model.ActivitySignItemModel;

/**
 * The grid of people signed up for a commonweal activity: each cell shows a head picture and the
 * name given at sign-up.
 */
public class ActivitySignAdapter extends BaseAdapter {

    private Context context;
    private List<ActivitySignItemModel> list;

    /**
     * The list must not be null: getCount calls size() on it without a check.
     */
    public ActivitySignAdapter(Context context, List<ActivitySignItemModel> list) {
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
        // Ids are the positions, so they change when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // First use of a cell: inflate it and store a ViewHolder in its tag so later binds
            // skip findViewById.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_activity_sign, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ActivitySignItemModel model = list.get(position);
        // The URL is headPath appended to the image host with no separator added; the same
        // drawable is shown while loading and on failure, and the bitmap is resized to the pixel
        // size DimenUtils.dip2px gives for 40 on both sides.
        Picasso.with(context)
                .load(AddressManager.getImgHost() + model.getHeadPath())
                .placeholder(R.drawable.img_home_commonwealdeflut)
                .error(R.drawable.img_home_commonwealdeflut)
                .resize(DimenUtils.dip2px(context, 40), DimenUtils.dip2px(context, 40))
                .into(viewHolder.ivItemActivitySignHead);
        viewHolder.tvItemActivitySignName.setText(model.getContactName());
        return convertView;
    }

    static class ViewHolder {
        CircleImageView ivItemActivitySignHead;
        TextView tvItemActivitySignName;

        ViewHolder(View view) {
            ivItemActivitySignHead = (CircleImageView) view.findViewById(R.id.iv_item_activity_sign_head);
            tvItemActivitySignName = (TextView) view.findViewById(R.id.tv_item_activity_sign_name);
        }
    }
}
