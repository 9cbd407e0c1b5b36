/*
 * Draws each GiftItemModel of a held list as a grid cell: an image loaded with Picasso from the
 * image host joined to the gift's path, the gift name, and a check mark shown only when the item
 * is checked. Views are recycled through a ViewHolder stored as the tag.
 */
package org.lannerel.android.School.module.school.praise.teacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.alvitia.android.zillacore.libzilla.file.AddressManager;

import java.util.List;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.school.praise.teacher.model.GiftItemModel;

/**
 * 老师激励--礼物网格：礼物图片和名称，选中的礼物显示勾
 */
public class GiftAdapter extends BaseAdapter {
    private Context context;
    private List<GiftItemModel> list;

    public GiftAdapter(Context context, List<GiftItemModel> list) {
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A view is inflated only when none is passed in; otherwise its holder comes back from the
        // tag, saving repeated findViewById calls.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_praise_gift, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        GiftItemModel model = list.get(position);
        // The path is appended straight to AddressManager.getImgHost(), so it must be relative to
        // that host; the placeholder shows while the image loads.
        Picasso.with(context).load(AddressManager.getImgHost() + model.getGiftPath())
                .placeholder(R.drawable.img_place_hold).into(viewHolder.ivGift);
        viewHolder.tvGiftName.setText(model.getGiftName());
        // Set on every call, with GONE otherwise, so a recycled cell never keeps the previous
        // gift's check mark.
        viewHolder.ivGiftCheck.setVisibility(model.isCheck() ? View.VISIBLE : View.GONE);
        return convertView;
    }

    static class ViewHolder {
        ImageView ivGift;
        ImageView ivGiftCheck;
        TextView tvGiftName;

        ViewHolder(View view) {
            ivGift = (ImageView) view.findViewById(R.id.iv_item_praise_gift);
            ivGiftCheck = (ImageView) view.findViewById(R.id.iv_item_praise_gift_check);
            tvGiftName = (TextView) view.findViewById(R.id.tv_item_praise_gift_name);
        }
    }
}
