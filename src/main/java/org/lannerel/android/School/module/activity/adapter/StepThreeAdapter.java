/*
 * Shows a list of ticket types with a quantity stepper on each row. getView fills each row from
 * its TicketModel and sets the minus and plus buttons' image and enabled state from the current
 * count and the per-person maximum. The adapter changes no counts itself: clicks only report the
 * row position to the OnNumberChangeListener given to the constructor, and a row shows a new count
 * only when getView binds it again.
 */
package org.lannerel.android.School.module.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.util.List;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.activity.model.TicketModel;

public class StepThreeAdapter extends BaseAdapter {
    Context context;
    List<TicketModel> list;
    OnNumberChangeListener onNumberChangeListener;

    public StepThreeAdapter(Context context, List<TicketModel> list, OnNumberChangeListener onNumberChangeListener) {
        this.context = context;
        this.list = list;
        this.onNumberChangeListener = onNumberChangeListener;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup convertViewGroup) {
        ViewHolder viewHolder;
        // New rows are inflated without a parent, with the holder kept in the tag; recycled rows
        // take their holder back from that tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_enter_step_three, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        TicketModel ticketModel = list.get(position);
        viewHolder.tvItemStepThreeName.setText(ticketModel.getTicketName());
        viewHolder.tvItemStepThreeOld.setText(ticketModel.getUnitPrice());
        viewHolder.tvItemStepThreeNew.setText(ticketModel.getCurrentPrice());
        viewHolder.tvItemStepThreeNumber.setText(ticketModel.getCurrentNum());

        // The count and the maximum are parsed as integers, so a non-numeric value throws
        // NumberFormatException. With a maximum of 3: count 0 disables minus, count 3 disables
        // plus, count 1 or 2 enables both. The zero check runs first, so a count of 0 leaves plus
        // enabled even when the maximum is 0.
        int buyNum = Integer.valueOf(ticketModel.getCurrentNum());
        if (buyNum == 0) {
            viewHolder.ivItemStepThreePlus.setImageResource(R.drawable.img_future_plus);
            viewHolder.ivItemStepThreeMinus.setImageResource(R.drawable.img_minus_gray);
            viewHolder.ivItemStepThreeMinus.setEnabled(false);
            viewHolder.ivItemStepThreePlus.setEnabled(true);
        } else if (buyNum == Integer.valueOf(ticketModel.getPerMaxPurchaseQuantity())) {
            viewHolder.ivItemStepThreePlus.setImageResource(R.drawable.img_plus_gray);
            viewHolder.ivItemStepThreeMinus.setImageResource(R.drawable.img_future_minus);
            viewHolder.ivItemStepThreeMinus.setEnabled(true);
            viewHolder.ivItemStepThreePlus.setEnabled(false);
        } else {
            viewHolder.ivItemStepThreeMinus.setImageResource(R.drawable.img_future_minus);
            viewHolder.ivItemStepThreePlus.setImageResource(R.drawable.img_future_plus);
            viewHolder.ivItemStepThreeMinus.setEnabled(true);
            viewHolder.ivItemStepThreePlus.setEnabled(true);

        }

        //是否有原价
        if ("".equals(ticketModel.getUnitPrice())) {
            viewHolder.tvItemStepThreeOld.setBackgroundResource(R.drawable.img_null);
        } else {
            viewHolder.tvItemStepThreeOld.setBackgroundResource(R.drawable.img_old_price_line);
        }


        // Listeners are replaced on every bind so a recycled row reports its current position,
        // captured as the final parameter; with a null listener, clicks do nothing.
        viewHolder.ivItemStepThreeMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onNumberChangeListener != null) {
                    onNumberChangeListener.onMinus(position);
                }
            }
        });

        viewHolder.ivItemStepThreePlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onNumberChangeListener != null)
                    onNumberChangeListener.onPlus(position);
            }
        });
        return convertView;
    }

    /**
     * Receives the position of the row whose plus or minus button was tapped.
     */
    public interface OnNumberChangeListener {
        void onPlus(int postion);

        void onMinus(int position);

    }

    /**
     * Caches the six views of a ticket row; ButterKnife.inject fills the fields from the row view.
     */
    static class ViewHolder {
        @InjectView(R.id.tv_item_step_three_name)
        TextView tvItemStepThreeName;
        @InjectView(R.id.tv_item_step_three_old)
        TextView tvItemStepThreeOld;
        @InjectView(R.id.tv_item_step_three_new)
        TextView tvItemStepThreeNew;
        @InjectView(R.id.iv_item_step_three_minus)
        ImageView ivItemStepThreeMinus;
        @InjectView(R.id.tv_item_step_three_number)
        TextView tvItemStepThreeNumber;
        @InjectView(R.id.iv_item_step_three__plus)
        ImageView ivItemStepThreePlus;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
