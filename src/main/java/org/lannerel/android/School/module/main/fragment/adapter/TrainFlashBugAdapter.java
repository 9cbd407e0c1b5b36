/*
 * getView recycles item_train_flashbuy views through a ViewHolder stored in the view's tag, then
 * for the model at that position asks Picasso to load the image host plus the model's picture path
 * into the image view. It then sets the course name, and the current price after a yuan sign. The
 * list is held by reference, so changes show after the next refresh.
 */
package org.lannerel.android.School.module.main.fragment.adapter;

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
import org.lannerel.android.School.module.flash_buy.model.FlashBuyItemModel;

/**
 * The train tab's flash-buy grid (the caller keeps it to three courses): each cell shows the
 * course picture, its name and its current price.
 */
public class TrainFlashBugAdapter extends BaseAdapter {

    private Context context;
    private List<FlashBuyItemModel> list;

    public TrainFlashBugAdapter(Context context, List<FlashBuyItemModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // The list must not be null; its size is read directly.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, not course identifiers.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_train_flashbuy, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // Views reaching this branch were all inflated above and tagged with their ViewHolder,
            // so the cast holds.
            holder = (ViewHolder) convertView.getTag();
        }
        FlashBuyItemModel model = list.get(position);
        // Picasso loads asynchronously, showing the placeholder until the image arrives and the
        // same drawable on failure; calling into on a recycled ImageView replaces that view's
        // earlier pending request, so a fast scroll does not leave an older row's picture in
        // place. The URL is a plain join of host and picture path with no separator added.
        Picasso.with(context)
                .load(AddressManager.getImgHost() + model.getPicture())
                .placeholder(R.drawable.img_home_commonwealdeflut)
                .error(R.drawable.img_home_commonwealdeflut)
                .into(holder.ivItemTrainFlashbuy);
        holder.tvItemTrainFlashbuyName.setText(model.getCourseName());
        // The price is shown as stored after the sign, with no number formatting; a currentPrice
        // of "9.9" appears as ¥9.9.
        holder.tvItemTrainFlashbuyPrice.setText("¥" + model.getCurrentPrice());
        return convertView;
    }

    static class ViewHolder {
        ImageView ivItemTrainFlashbuy;
        TextView tvItemTrainFlashbuyName;
        TextView tvItemTrainFlashbuyPrice;

        ViewHolder(View view) {
            ivItemTrainFlashbuy = (ImageView) view.findViewById(R.id.iv_item_train_flashbuy);
            tvItemTrainFlashbuyName = (TextView) view.findViewById(R.id.tv_item_train_flashbuy_name);
            tvItemTrainFlashbuyPrice = (TextView) view.findViewById(R.id.tv_item_train_flashbuy_price);
        }
    }
}
