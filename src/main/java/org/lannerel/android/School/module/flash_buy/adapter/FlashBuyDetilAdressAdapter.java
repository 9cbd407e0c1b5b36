/*
 * Lists training organisations, one row of name and address each, and opens TrainingOrgActivity
 * for the row tapped. getView reuses recycled rows through a ViewHolder kept in the view's tag. It
 * sets a fresh click listener on every bind, so a tap always goes to the organisation now shown.
 * The list is held by reference and must not be null, since getCount reads its size.
 */
package org.lannerel.android.School.module.flash_buy.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.train.TrainingOrgActivity;
import org.lannerel.android.School.module.train.moudel.trainingOrgVoModel;

/**
 * 闪购详情里开课机构的地址列表：机构名称和地址，点击一行进入该机构的主页
 */
public class FlashBuyDetilAdressAdapter extends BaseAdapter {

    private Context context;
    /**
     * Held as given, not copied; changes to it show once the list view next asks for rows.
     */
    private List<trainingOrgVoModel> list;

    public FlashBuyDetilAdressAdapter(Context context, List<trainingOrgVoModel> list) {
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
        // The position is used as the id, so ids follow row order, not the organisation.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated with no parent, so the item root's layout parameters are not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_flashbuy_detil_adress, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final trainingOrgVoModel model = list.get(position);
        holder.tvItemBuyAdressName.setText(model.getTrainingOrgName());
        holder.tvItemBuyAdress.setText(model.getAddress());
        // Set on each bind rather than once at inflation, so a recycled row does not keep the
        // previous organisation's target.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, TrainingOrgActivity.class);
                // String.valueOf turns the id into text whatever its type; TrainingOrgActivity
                // receives it in that form.
                intent.putExtra("TrainingOrgId", String.valueOf(model.getTrainingOrgId()));
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        TextView tvItemBuyAdressName;
        TextView tvItemBuyAdress;

        ViewHolder(View view) {
            tvItemBuyAdressName = (TextView) view.findViewById(R.id.tv_item_buy_adress_name);
            tvItemBuyAdress = (TextView) view.findViewById(R.id.tv_item_buy_adress);
        }
    }
}
