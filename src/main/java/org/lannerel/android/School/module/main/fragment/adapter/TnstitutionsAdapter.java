/*
 * Supplies rows for a list of training institutions, each with a logo, name, shortened address,
 * distance, star rating and three flag icons. getView inflates a row or reuses one and converts
 * the model's string fields. It maps the score to half-star steps, the distance in metres to a
 * label, and the TRUE flags to icon visibility. The score and distance strings are parsed with no
 * guard, so a non-numeric value throws while the row is bound.
 */
package org.lannerel.android.School.module.main.fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.squareup.picasso.Picasso;
import com.alvitia.android.zillacore.libzilla.file.AddressManager;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.main.model.TnstitutionsListModel;

public class TnstitutionsAdapter extends BaseAdapter {

    private Context context;
    private List<TnstitutionsListModel> list;
    int width;

    public TnstitutionsAdapter(Context context, List<TnstitutionsListModel> list) {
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
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_tnstitiution, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        TnstitutionsListModel model = list.get(position);
        // The score string must parse as a float. It is rounded to one decimal and then mapped to
        // a whole or half star. For 3.7 the fraction is about 0.7, which is over 0.5, giving 4.0;
        // 3.2 gives 3.5; 3.5 stays 3.5; 3.0 stays 3.0.
        float f = Float.parseFloat(model.getStartScore());
        // US symbols keep the decimal separator a dot, so Float.parseFloat can read the result
        // whatever the device locale. The pattern "#.#" rounds to one decimal, so 3.66 becomes
        // 3.7.
        DecimalFormat decimalFormat = new DecimalFormat("#.#", DecimalFormatSymbols.getInstance(Locale.US));
        float f_format = Float.parseFloat(decimalFormat.format(f));
        float m = f_format % 1.0f;//mod取模运算求余数。
        double bb = m > 0 ? 0.5 : 0;
        if (m > 0.5) {
            bb = 1.0;
        }
        f = (float) (((int) f_format) + bb);
        viewHolder.rbTrainDetailComment.setRating(f);
        // The logo URL is the AddressManager host followed by the model's logo path. One default
        // drawable covers both loading and failure.
        Picasso.with(context).load(AddressManager.getImgHost() + model.getLogoPath()).placeholder(R.drawable.img_home_commonwealdeflut)
                .error(R.drawable.img_home_commonwealdeflut)
                .into(viewHolder.Img);
        viewHolder.Title.setText(model.getTrainingOrgName());
        // Addresses over 15 characters are cut to their first 13 plus an ellipsis, so a
        // 16-character address still shows 16 characters. Addresses of 15 or fewer characters are
        // shown whole.
        if (model.getAddress().length() > 15) {
            viewHolder.Address.setText(model.getAddress().substring(0, 13) + "...");
        } else {
            viewHolder.Address.setText(model.getAddress());
        }
        // The distance is parsed first, so a non-integer string throws here. Values below 500 show
        // the fixed under-500 label. Others are divided by 1000 and shown with two decimals, so
        // 1234 gives 1.23km and 500 gives 0.50km.
        int fa = Integer.parseInt(model.getDistance());
        if ("0".equals(model.getDistance()) || fa < 500) {
            viewHolder.Distance.setText("<500米");
        } else {
            DecimalFormat decimalFormat2 = new DecimalFormat("######0.00");
            double f2 = ((double) fa / 1000);
            viewHolder.Distance.setText(decimalFormat2.format(f2) + "km");
        }
        // Each flag is shown only for the exact string TRUE, and any other value, including null,
        // hides it. Both branches are needed because rows are reused.
        if ("TRUE".equals(model.getIsListen())) {
            viewHolder.Test.setVisibility(View.VISIBLE);
        } else {
            viewHolder.Test.setVisibility(View.GONE);
        }
        if ("TRUE".equals(model.getAuthenticate())) {
            viewHolder.Sure.setVisibility(View.VISIBLE);
        } else {
            viewHolder.Sure.setVisibility(View.GONE);
        }
        if ("TRUE".equals(model.getHasFlashPayment())) {
            viewHolder.ivFlashDiscount.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivFlashDiscount.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Holds one row's views so that a reused row skips the id lookups. ButterKnife.inject fills
     * the fields in the constructor.
     */
    static class ViewHolder {
        @InjectView(R.id.im_itemtns_img)
        ImageView Img;
        @InjectView(R.id.tv_itemtns_title)
        TextView Title;
        @InjectView(R.id.tv_itemtns_address)
        TextView Address;
        @InjectView(R.id.tv_itemtns_distance)
        TextView Distance;
        @InjectView(R.id.im_itemtns_listen)
        ImageView Test;
        @InjectView(R.id.im_itemtns_sure)
        ImageView Sure;
        @InjectView(R.id.iv_flash_discount)
        ImageView ivFlashDiscount;
        @InjectView(R.id.rb_train_detail_comment)
        RatingBar rbTrainDetailComment;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

}
