/*
 * Fills one recycled row per ticket. getView inflates a row only when none is offered and caches
 * its text views in a ViewHolder stored as the row's tag. On every call it rewrites all four
 * views, so no value from the row's previous ticket survives. Prices are read from each
 * TicketModel as text and formatted by isInt.
 */
package org.lannerel.android.School.module.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.activity.model.TicketModel;

/**
 * Ticket rows of the activity detail: name, current price (a zero price shows as free), the
 * original price crossed out when there is one, and how many are left. It keeps the caller's list
 * reference, so rows follow the list after notifyDataSetChanged.
 */
public class ActivityTicketAdapter extends BaseAdapter {
    private Context context;
    private List<TicketModel> list;

    public ActivityTicketAdapter(Context context, List<TicketModel> list) {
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
            // A null parent means the row's root layout parameters from XML are not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_activity_ticket, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        TicketModel ticketModel = list.get(position);
        viewHolder.tvItemTicketName.setText(ticketModel.getTicketName());
        // The current price must parse as a number: "0" and "0.00" both show as free, and "25.00"
        // shows as "25元".
        if (Double.valueOf(ticketModel.getCurrentPrice()) == 0.0) {
            viewHolder.tvItemTicketPrice.setText("免费");
        } else {
            viewHolder.tvItemTicketPrice.setText(isInt(Double.valueOf(ticketModel.getCurrentPrice())) + "元");
        }
        //是否有原价
        if (ticketModel.getUnitPrice() == null || "".equals(ticketModel.getUnitPrice())) {
            // Both text and background are reset, because a recycled row may still carry the
            // strike-through line of a ticket with an original price.
            viewHolder.tvItemTicketOldPrice.setText("");
            viewHolder.tvItemTicketOldPrice.setBackgroundResource(R.drawable.img_null);
        } else {
            // The original price is shown as given, without the zero-fraction trimming applied to
            // the current price.
            viewHolder.tvItemTicketOldPrice.setText(ticketModel.getUnitPrice() + "元");
            viewHolder.tvItemTicketOldPrice.setBackgroundResource(R.drawable.img_old_price_line);
        }
        viewHolder.tvItemTicketRemain.setText("剩余" + ticketModel.getRemainPurchaseQuantity() + "张");
        return convertView;
    }

    /**
     * Drops a zero fraction: 25.0 gives "25", while 25.5 stays "25.5".
     */
    private String isInt(double price) {
        // The cast truncates, so it equals the price only when there is no fraction.
        int intprice = (int) price;
        if (intprice == price) {
            return intprice + "";
        } else {
            return price + "";
        }
    }

    /**
     * Looked up once per inflated row, saving findViewById on each rebind.
     */
    static class ViewHolder {
        TextView tvItemTicketName;
        TextView tvItemTicketPrice;
        TextView tvItemTicketOldPrice;
        TextView tvItemTicketRemain;

        ViewHolder(View view) {
            tvItemTicketName = (TextView) view.findViewById(R.id.tv_item_ticket_name);
            tvItemTicketPrice = (TextView) view.findViewById(R.id.tv_item_ticket_price);
            tvItemTicketOldPrice = (TextView) view.findViewById(R.id.tv_item_ticket_old_price);
            tvItemTicketRemain = (TextView) view.findViewById(R.id.tv_item_ticket_remain);
        }
    }
}
