/*
 * Fills a ListView with completed quick-payment records, one row per model. Each row shows the
 * image, the organisation name, a purchase time with a success label, the original price and the
 * paid price. Rows are recycled through a ButterKnife ViewHolder stored in the view tag. No click
 * handling is attached.
 */
package org.lannerel.android.School.module.mine.adapter;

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
import com.alvitia.android.zillacore.libzilla.util.DateUtils;

import java.util.List;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.mine.model.MyFlashPayModel;

public class MyFlashPayAdapter extends BaseAdapter {
    Context context;
    /**
     * Held by reference from the caller and read directly by getCount, getItem and getView. A null
     * list makes getCount throw.
     */
    List<MyFlashPayModel> list;

    public MyFlashPayAdapter(Context context, List<MyFlashPayModel> list) {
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
        // Inflates and injects only for a new row. Recycled rows reuse the tagged holder, and
        // every field is rewritten on each bind.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_flash_pay_list, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        MyFlashPayModel model = list.get(position);

        // The image URL is AddressManager's host plus the model's picture path. The same drawable
        // is used while loading and on failure.
        Picasso.with(context).load(AddressManager.getImgHost() + list.get(position).getPicturePath()).placeholder(R.drawable.img_home_commonwealdeflut).error(R.drawable.img_home_commonwealdeflut).into(viewHolder.imgView);
        // The purchase value goes to DateUtils.getDate together with a minute-precision pattern,
        // and the result follows the success label.
        viewHolder.tvDate.setText("支付成功！"+DateUtils.getDate(model.getPurchaseDt(), "yyyy-MM-dd HH:mm"));

        viewHolder.txtName.setText(model.getOrgDisplayName());
        // Both prices are appended exactly as the model returns them, with no number formatting,
        // then given a currency suffix.
        viewHolder.txtPrice.setText("消费：" + model.getOriginalPrice() + "元");

        viewHolder.txtNowPrice.setText( model.getPurchasePrice() + "元");



        return convertView;
    }


    /**
     * Populated by ButterKnife.inject in the constructor. Its package-visible fields are assigned
     * by the matching ViewInjector.
     */
    static class ViewHolder {
        @InjectView(R.id.imgView)
        ImageView imgView;
        @InjectView(R.id.txtName)
        TextView txtName;
        @InjectView(R.id.txtPrice)
        TextView txtPrice;
        @InjectView(R.id.txtNowPrice)
        TextView txtNowPrice;
        @InjectView(R.id.tv_date)
        TextView tvDate;
        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

}
