/*
 * Serves one image cell for each entry of the list it was given, and holds that list by reference.
 * getView reuses a recycled cell through its ViewHolder tag, then has Picasso load the image host
 * plus the entry's picture path, resized to 200 by 100. The same default drawable shows while
 * loading and after a failed load.
 */
package org.lannerel.android.School.module.train.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.alvitia.android.zillacore.libzilla.file.AddressManager;

import java.util.List;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.train.moudel.trainingOrgPicturesMoudel;

/**
 * 课程详情里的图片格子（最多四张由调用方截取），图片路径拼在图片服务器地址后面
 */
public class TrainCoursePicAdapter extends BaseAdapter {

    private Context context;
    private List<trainingOrgPicturesMoudel> list;

    public TrainCoursePicAdapter(Context context, List<trainingOrgPicturesMoudel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // The list must not be null; its size is the number of cells.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow the list order rather than the pictures.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated without a parent, so the root layout params of item_img are not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_img, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Picasso cancels any earlier request on a reused ImageView, so a recycled cell does not
        // end up showing the image of its previous position.
        Picasso.with(context)
                .load(AddressManager.getImgHost() + list.get(position).getPicturePath()).resize(200, 100)
                .placeholder(R.drawable.img_home_commonwealdeflut).error(R.drawable.img_home_commonwealdeflut)
                .into(holder.ivImage);
        return convertView;
    }

    /**
     * Caches the ImageView lookup, so findViewById runs once per inflated cell rather than on
     * every getView.
     */
    static class ViewHolder {
        ImageView ivImage;

        ViewHolder(View view) {
            ivImage = (ImageView) view.findViewById(R.id.im_img);
        }
    }
}
