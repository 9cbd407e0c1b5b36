/*
 * Fills each row of a list of course orders. getView inflates or recycles a row, takes its holder
 * from the view tag, loads the course image with Picasso, and writes name, time and prices. It
 * then switches the row's buttons and status text on the order's trade status string. Button and
 * header clicks are passed by row position to an optional OnOrderNowListener, which is read at
 * click time so it may be set after rows are built. secToTime and unitFormat turn the remaining
 * payment seconds into an hh:mm:ss string. The adapter keeps the list it was given rather than a
 * copy.
 */
package org.lannerel.android.School.module.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.squareup.picasso.Picasso;
import com.alvitia.android.zillacore.libzilla.file.AddressManager;

import java.util.List;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.mine.model.OrderModel;

public class OrderAdapter extends BaseAdapter {

    Context context;
    List<OrderModel> list;
    /**
     * Null until setOnOrderNowListener is called, and every click handler checks it, so clicks
     * before then are ignored.
     */
    OnOrderNowListener onOrderNowListener;

    public void setOnOrderNowListener(OnOrderNowListener onOrderNowListener) {
        this.onOrderNowListener = onOrderNowListener;
    }

    public OrderAdapter(Context context, List<OrderModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // Reads the caller's list directly, so the caller must call notifyDataSetChanged after
        // changing it.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A recycled row carries its holder in the tag, so inflating and injecting happen once per
        // row view. Inflating with a null parent drops the layout params of the row's root.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_flashsales_tab_list, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        OrderModel orderModel = list.get(position);
        // The image URL is the image host prefix joined to the course path, and the same default
        // drawable shows while loading and on failure.
        Picasso.with(context)
                .load(AddressManager.getImgHost() + list.get(position).getCoursePath())
                .placeholder(R.drawable.img_home_commonwealdeflut)
                .error(R.drawable.img_home_commonwealdeflut)
                .into(viewHolder.imgView);
        viewHolder.txtName.setText(orderModel.getCourseName());
        viewHolder.txtTime.setText(orderModel.getOpeningDt());
        // parseFloat throws on a null or non-numeric price. A whole price drops its decimal: 12.0
        // prints as 12, while 12.5 prints as 12.5.
        float unitPrice = Float.parseFloat(orderModel.getUnitPrice());
        if ((int) unitPrice == unitPrice)
            viewHolder.txtPrice.setText("原价:" + (int) unitPrice + "元");
        else
            viewHolder.txtPrice.setText("原价:" + unitPrice + "元");
        viewHolder.txtNowPrice.setText(orderModel.getCurrentPrice() + "元");
        // Each branch sets the visibility of all four buttons and of the content area, because a
        // recycled row may still show another status's controls. getTradeStatus must not return
        // null. A status matching none of the five branches leaves the recycled row's previous
        // state in place.
        if (orderModel.getTradeStatus().equals("SN_CODE_PICKED")) {
            viewHolder.tvOrderDefault.setVisibility(View.GONE);
            viewHolder.tvOrderCancel.setVisibility(View.GONE);
            viewHolder.tvOrderPayment.setVisibility(View.GONE);
            viewHolder.rl_ordercontext.setVisibility(View.VISIBLE);
            viewHolder.txtContentLeft.setText("交易成功,未登记使用");
            viewHolder.txtContentCenter.setText("SN码:" + orderModel.getSnCode());
            viewHolder.txtContentRight.setText("");
            viewHolder.tvOrderRefund.setVisibility(View.VISIBLE);
            // The handler captures this bind's final position, so a recycled row gets a fresh
            // handler each time it is bound.
            viewHolder.tvOrderRefund.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onOrderNowListener != null)
                        onOrderNowListener.onRefund(position);
                }
            });
        } else if (orderModel.getTradeStatus().equals("TRADE_DOING")) {
            // txtContentRight shows the amount paid only here; other statuses that show the
            // content area clear it.
            viewHolder.rl_ordercontext.setVisibility(View.VISIBLE);
            viewHolder.tvOrderDefault.setVisibility(View.GONE);
            viewHolder.tvOrderRefund.setVisibility(View.GONE);
            viewHolder.txtContentLeft.setText("付款剩余时间：" + secToTime(orderModel.getPayRemainingTime()));
            viewHolder.txtContentCenter.setText("数量:1件");
            viewHolder.txtContentRight.setText("实付：" + orderModel.getCurrentPrice() + "元");
            viewHolder.tvOrderCancel.setVisibility(View.VISIBLE);
            viewHolder.tvOrderPayment.setVisibility(View.VISIBLE);
            // Colors are set in both branches because a recycled row may carry the other branch's
            // colors.
            if (orderModel.getPayRemainingTime() == 0) {
                viewHolder.tvOrderCancel.setBackgroundResource(R.color.border_d);
                viewHolder.tvOrderPayment.setBackgroundResource(R.color.border_d);
                // expired orders must not keep listeners from a recycled row
                viewHolder.tvOrderCancel.setOnClickListener(null);
                viewHolder.tvOrderPayment.setOnClickListener(null);
            } else {
                viewHolder.tvOrderCancel.setBackgroundResource(R.color.but_red);
                viewHolder.tvOrderPayment.setBackgroundResource(R.color.green_light);
                viewHolder.tvOrderCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onOrderNowListener != null)
                            onOrderNowListener.oncancel(position);
                    }
                });
                viewHolder.tvOrderPayment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onOrderNowListener != null)
                            onOrderNowListener.onPayment(position);
                    }
                });
            }
        } else if (orderModel.getTradeStatus().equals("SN_CODE_USED")) {
            viewHolder.tvOrderRefund.setVisibility(View.GONE);
            viewHolder.tvOrderCancel.setVisibility(View.GONE);
            viewHolder.tvOrderPayment.setVisibility(View.GONE);
            viewHolder.tvOrderDefault.setVisibility(View.VISIBLE);
            viewHolder.tvOrderDefault.setText("已使用");
            viewHolder.rl_ordercontext.setVisibility(View.GONE);
        } else if (orderModel.getTradeStatus().equals("TRADE_REFUND")) {
            viewHolder.tvOrderRefund.setVisibility(View.GONE);
            viewHolder.tvOrderCancel.setVisibility(View.GONE);
            viewHolder.tvOrderPayment.setVisibility(View.GONE);
            viewHolder.tvOrderDefault.setVisibility(View.VISIBLE);
            viewHolder.tvOrderDefault.setText("已退款");
            viewHolder.rl_ordercontext.setVisibility(View.GONE);
        } else if (orderModel.getTradeStatus().equals("TRADE_CANCEL")) {
            viewHolder.tvOrderRefund.setVisibility(View.GONE);
            viewHolder.tvOrderCancel.setVisibility(View.GONE);
            viewHolder.tvOrderPayment.setVisibility(View.GONE);
            viewHolder.tvOrderDefault.setVisibility(View.VISIBLE);
            viewHolder.tvOrderDefault.setText("已取消");
            viewHolder.rl_ordercontext.setVisibility(View.GONE);
        }


        // The header handler is replaced on every bind regardless of status, so it reports the
        // row's current position.
        viewHolder.llHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onOrderNowListener != null)
                    onOrderNowListener.onItme(position);
            }
        });
        return convertView;
    }

    //转换秒为时分秒
    public static String secToTime(int time) {
        String timeStr = null;
        int hour = 0;
        int minute = 0;
        int second = 0;
        if (time <= 0)
            return "00:00:00";
        else {
            minute = time / 60;
            if (minute < 60) {
                second = time % 60;
                timeStr = "00:" + unitFormat(minute) + ":" + unitFormat(second);
            } else {
                hour = minute / 60;
                if (hour > 99)
                    return "99:59:59";
                minute = minute % 60;
                // Seconds are what remains after whole hours and minutes, equal to time % 60.
                second = time - hour * 3600 - minute * 60;
                timeStr = unitFormat(hour) + ":" + unitFormat(minute) + ":" + unitFormat(second);
            }
        }
        return timeStr;
    }

    /**
     * Pads 0 to 9 with a leading zero. Values of 10 and above, and negatives, print as they are,
     * so -5 stays -5.
     */
    public static String unitFormat(int i) {
        String retStr = null;
        if (i >= 0 && i < 10)
            retStr = "0" + Integer.toString(i);
        else
            retStr = "" + i;
        return retStr;
    }

    /**
     * Holds one row's views so getView avoids repeated lookups. The fields are package-visible so
     * the injector in this package can assign them.
     */
    static class ViewHolder {
        @InjectView(R.id.imgView)
        ImageView imgView;
        @InjectView(R.id.txtName)
        TextView txtName;
        @InjectView(R.id.txtTime)
        TextView txtTime;
        @InjectView(R.id.txtPrice)
        TextView txtPrice;
        @InjectView(R.id.txtNowPrice)
        TextView txtNowPrice;
        @InjectView(R.id.ll_head)
        LinearLayout llHead;

        @InjectView(R.id.txtContentLeft)
        TextView txtContentLeft;
        @InjectView(R.id.txtContentCenter)
        TextView txtContentCenter;
        @InjectView(R.id.txtContentRight)
        TextView txtContentRight;

        @InjectView(R.id.tv_order_default)
        TextView tvOrderDefault;
        @InjectView(R.id.tv_order_refund)
        TextView tvOrderRefund;
        @InjectView(R.id.tv_order_cancel)
        TextView tvOrderCancel;
        @InjectView(R.id.tv_order_payment)
        TextView tvOrderPayment;
        @InjectView(R.id.rl_ordercontext)
        RelativeLayout rl_ordercontext;

        ViewHolder(View view) {
            // Fills every annotated field from the row view, so a missing or mistyped id fails
            // here, when the row is first built.
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Each callback receives the adapter position of the clicked row. onItme comes from the
     * header, and the others come from the matching buttons.
     */
    public interface OnOrderNowListener {
        void oncancel(int position);

        void onPayment(int position);

        void onItme(int position);

        void onRefund(int position);
    }
}
