/*
 * Feeds a list widget with one row per institution, reusing recycled rows through a holder kept in
 * each row's tag. Each bind turns the start score text into a rating rounded to half stars, sets
 * the address, shortens the combined name to fit, and loads the logo.
 */
package org.lannerel.android.School.module.train.adapter;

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

public class TrainInterestAdapter extends BaseAdapter {
    Context context;
    List<TnstitutionsListModel> list;

    public TrainInterestAdapter(Context context, List<TnstitutionsListModel> list) {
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
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_train_interest, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The score text must parse as a float; Float.parseFloat throws on null or non-numeric
        // text.
        float f = Float.parseFloat(list.get(position).getStartScore());
        // Formatting with a US symbol set keeps the separator a dot, so the one-decimal text
        // parses back; 3.76 becomes 3.8.
        DecimalFormat df = new DecimalFormat("#.#", new DecimalFormatSymbols(Locale.US));
        float d = Float.parseFloat(df.format(f));
        // a fraction above .5 becomes a full star, any other non-zero fraction a half star, .0 none
        float remainder = d % 1f > 0.5f ? 1f : (d % 1f > 0f ? 0.5f : 0f);

        // Whole stars plus the chosen part: 3.8 gives 3 + 1 = 4, 3.5 stays 3.5, 3.2 gives 3.5, and
        // 4.0 stays 4.
        float v = (int) d + remainder;

        viewHolder.rbTrainInterest.setRating(v);
        viewHolder.imInterestAdress.setText(list.get(position).getAddress());

        String orgname = list.get(position).getTrainingOrgInfoName() + "(" + list.get(position).getTrainingOrgName() + ")";
        // Names of 15 or 16 characters stay whole; from 17 characters on, only the first 14 are
        // kept plus an ellipsis, so a 20-character name shows as 17.
        if (orgname.length() > 16) {
            viewHolder.imInterestName.setText(orgname.substring(0, 14) + "...");
        } else {
            viewHolder.imInterestName.setText(orgname);
        }

        // The logo address is the image host joined to the logo path, with the same placeholder
        // while loading and on error.
        Picasso.with(context).load(AddressManager.getImgHost() + list.get(position).getLogoPath()).placeholder(R.drawable.img_home_commonwealdeflut).error(R.drawable.img_home_commonwealdeflut).into(viewHolder.imInterestImg);
        return convertView;
    }

    static class ViewHolder {
        @InjectView(R.id.im_interest_img)
        ImageView imInterestImg;
        @InjectView(R.id.im_interest_name)
        TextView imInterestName;
        @InjectView(R.id.rb_train_interest)
        RatingBar rbTrainInterest;
        @InjectView(R.id.im_interest_adress)
        TextView imInterestAdress;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
