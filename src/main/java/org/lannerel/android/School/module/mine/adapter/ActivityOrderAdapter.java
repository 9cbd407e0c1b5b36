/*
 * Fills a ListView with ticket orders for activities. Each row shows the image, name, time span,
 * ticket type and price, plus a status area whose buttons and labels depend on the trade status
 * string. Rows are recycled through a ViewHolder kept in the view's tag. Every bind rewires click
 * handlers so they carry the current position. Clicks go to an optional OnOrderNowListener, which
 * decides what refund, cancel, payment or opening an item does. secToTime, unitFormat and isInt
 * turn seconds and prices into the displayed text.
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
import org.lannerel.android.School.module.mine.model.ActivityOrderModel;

public class ActivityOrderAdapter extends BaseAdapter {
    Context context;
    /**
     * The caller's list is held by reference and read directly by getCount, getItem and getView.
     * Changes to it only show after the adapter is told its data changed.
     */
    List<ActivityOrderModel> list;
    /**
     * May stay null. Every click handler checks it before calling, so clicks without a listener do
     * nothing.
     */
    OnOrderNowListener onOrderNowListener;

    public void setOnOrderNowListener(OnOrderNowListener onOrderNowListener) {
        this.onOrderNowListener = onOrderNowListener;
    }

    public ActivityOrderAdapter(Context context, List<ActivityOrderModel> list) {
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Inflates and builds a holder only for a fresh row. A recycled row reuses the holder
        // stored in its tag, so every view touched in one status branch must be reset by the
        // others.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_activity_order_list, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        ActivityOrderModel model = list.get(position);

        // The image URL is the host from AddressManager plus the model's relative path. The same
        // drawable serves as placeholder while loading and as fallback on failure.
        Picasso.with(context).load(AddressManager.getImgHost() + list.get(position).getImagePath()).placeholder(R.drawable.img_home_commonwealdeflut).error(R.drawable.img_home_commonwealdeflut).into(viewHolder.imgView);
        viewHolder.txtName.setText(model.getActivityName());
        // When the start string ends with the end string, only the start is shown. Otherwise the
        // text joins start and end into a range with a label.
        if (model.getActivityStartDt().endsWith(model.getActivityEndDt())) {
            viewHolder.txtTime.setText(model.getActivityStartDt());
        } else {
            viewHolder.txtTime.setText("活动时间" + (model.getActivityStartDt() + "至" + model.getActivityEndDt()));
        }
        viewHolder.txtType.setText("票种：" + model.getTicketName());
        // parseDouble throws on a null or non-numeric price, which aborts the bind. A price of
        // "30.00" is shown as 30 and "30.50" as 30.5.
        viewHolder.txtNowPrice.setText(isInt(Double.parseDouble(model.getCurrentPrice())));


//        已支付（交易成功，未登记使用）
        if (model.getTradeStatus().equals("SN_CODE_PICKED")) {

            // SN_CODE_PICKED branch: hides the countdown and the cancel, pay and default labels.
            // It shows the content panel with a status text and the SN code, and offers only the
            // refund button. A null trade status throws at the first equals check.
            viewHolder.tvOrderDefault.setVisibility(View.GONE);
            viewHolder.tvOrderCancel.setVisibility(View.GONE);
            viewHolder.tvOrderPayment.setVisibility(View.GONE);
            viewHolder.txtLastTime.setVisibility(View.GONE);

            viewHolder.rlOrdercontext.setVisibility(View.VISIBLE);

            viewHolder.txtContentLeft.setVisibility(View.VISIBLE);
            viewHolder.txtContentLeft.setText("交易成功,未登记使用");
            viewHolder.txtContentCenter.setText("SN码:" + model.getSnCode());
            viewHolder.txtContentRight.setVisibility(View.GONE);

            // The handler captures this bind's final position, so a recycled row always reports
            // the row it currently shows.
            viewHolder.tvOrderRefund.setVisibility(View.VISIBLE);
            viewHolder.tvOrderRefund.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onOrderNowListener != null) {
                        onOrderNowListener.onRefund(position);
                    }
                }
            });

        }

//        待付款（下完订单，还在线支付，待付款状态）
        else if (model.getTradeStatus().equals("TRADE_DOING")) {

            // TRADE_DOING branch: shows the remaining pay time as hh:mm:ss, a quantity fixed at
            // one item, and the paid amount in the right-hand text. Cancel and pay buttons are
            // visible; whether they act depends on the remaining time below.
            viewHolder.rlOrdercontext.setVisibility(View.VISIBLE);
            viewHolder.txtContentRight.setVisibility(View.VISIBLE);

            viewHolder.tvOrderDefault.setVisibility(View.GONE);
            viewHolder.tvOrderRefund.setVisibility(View.GONE);
            viewHolder.txtLastTime.setVisibility(View.VISIBLE);
            viewHolder.txtLastTime.setText("付款剩余时间：" + secToTime(model.getPayRemainingTime()));


            viewHolder.txtContentLeft.setVisibility(View.GONE);
            viewHolder.txtContentCenter.setText("数量:1件");
            viewHolder.txtContentRight.setText("实付：" + isInt(Double.parseDouble(model.getCurrentPrice())) + "元");

            viewHolder.tvOrderCancel.setVisibility(View.VISIBLE);
            viewHolder.tvOrderPayment.setVisibility(View.VISIBLE);

            // With exactly zero seconds left, both buttons get the border colour and lose their
            // handlers. Any other value gives red cancel and green pay buttons wired to oncancel
            // and onPayment with this position.
            if (model.getPayRemainingTime() == 0) {
                viewHolder.tvOrderCancel.setBackgroundResource(R.color.border_d);
                viewHolder.tvOrderPayment.setBackgroundResource(R.color.border_d);
                // expired orders keep no handlers from a recycled row
                viewHolder.tvOrderCancel.setOnClickListener(null);
                viewHolder.tvOrderPayment.setOnClickListener(null);

            } else {
                viewHolder.tvOrderCancel.setBackgroundResource(R.color.but_red);
                viewHolder.tvOrderPayment.setBackgroundResource(R.color.green_light);

                viewHolder.tvOrderCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onOrderNowListener != null) {
                            onOrderNowListener.oncancel(position);
                        }
                    }
                });
                viewHolder.tvOrderPayment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onOrderNowListener != null) {
                            onOrderNowListener.onPayment(position);
                        }
                    }
                });
            }

        }

//          已使用
        else if (model.getTradeStatus().equals("SN_CODE_USED")) {

            // SN_CODE_USED, TRADE_REFUND and TRADE_CANCEL all hide every action button, the
            // countdown and the content panel. Only tvOrderDefault is shown, carrying a per-status
            // label.
            viewHolder.tvOrderRefund.setVisibility(View.GONE);
            viewHolder.tvOrderCancel.setVisibility(View.GONE);
            viewHolder.tvOrderPayment.setVisibility(View.GONE);
            viewHolder.tvOrderDefault.setVisibility(View.VISIBLE);
            viewHolder.txtLastTime.setVisibility(View.GONE);
            viewHolder.tvOrderDefault.setText("已使用");

            viewHolder.rlOrdercontext.setVisibility(View.GONE);

        }
//        已退款
        else if (model.getTradeStatus().equals("TRADE_REFUND")) {
            viewHolder.tvOrderRefund.setVisibility(View.GONE);
            viewHolder.tvOrderCancel.setVisibility(View.GONE);
            viewHolder.tvOrderPayment.setVisibility(View.GONE);
            viewHolder.txtLastTime.setVisibility(View.GONE);
            viewHolder.tvOrderDefault.setVisibility(View.VISIBLE);
            viewHolder.tvOrderDefault.setText("已退款");

            viewHolder.rlOrdercontext.setVisibility(View.GONE);
        }
//        已取消
        else if (model.getTradeStatus().equals("TRADE_CANCEL")) {
            viewHolder.tvOrderRefund.setVisibility(View.GONE);
            viewHolder.tvOrderCancel.setVisibility(View.GONE);
            viewHolder.tvOrderPayment.setVisibility(View.GONE);
            viewHolder.txtLastTime.setVisibility(View.GONE);

            viewHolder.tvOrderDefault.setVisibility(View.VISIBLE);
            viewHolder.tvOrderDefault.setText("已取消");

            viewHolder.rlOrdercontext.setVisibility(View.GONE);

        }

        // Set for every row whatever its status, so tapping the head area always reports onItme
        // with the row's position.
        viewHolder.llHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onOrderNowListener != null) {
                    onOrderNowListener.onItme(position);
                }
            }
        });
        return convertView;
    }

    /**
     * Formats seconds as hh:mm:ss with two-digit fields. Zero or less gives "00:00:00". 125 gives
     * minute 2 and second 5, so "00:02:05". 3725 gives minute 62, then hour 1, minute 2 and second
     * 3725-3600-120=5, so "01:02:05". From 360000 seconds on, hour exceeds 99 and the result is
     * capped at "99:59:59".
     */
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
                second = time - hour * 3600 - minute * 60;
                timeStr = unitFormat(hour) + ":" + unitFormat(minute) + ":" + unitFormat(second);
            }
        }
        return timeStr;
    }

    /**
     * Pads 0 through 9 with a leading zero (7 gives "07"). Other values, including negatives and
     * numbers of three or more digits, are returned as plain decimal text (42 gives "42").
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
     * Fields are filled by ButterKnife.inject in the constructor, through the matching
     * ViewInjector. They are package-visible so that injector can assign them.
     */
    static class ViewHolder {
        @InjectView(R.id.imgView)
        ImageView imgView;
        @InjectView(R.id.txtName)
        TextView txtName;
        @InjectView(R.id.txtTime)
        TextView txtTime;
        @InjectView(R.id.txtType)
        TextView txtType;
        @InjectView(R.id.txtNowPrice)
        TextView txtNowPrice;
        @InjectView(R.id.ll_head)
        LinearLayout llHead;
        @InjectView(R.id.txtLastTime)
        TextView txtLastTime;
        @InjectView(R.id.txtContentLeft)
        TextView txtContentLeft;
        @InjectView(R.id.txtContentCenter)
        TextView txtContentCenter;
        @InjectView(R.id.txtContentRight)
        TextView txtContentRight;
        @InjectView(R.id.rl_ordercontext)
        RelativeLayout rlOrdercontext;

        @InjectView(R.id.tv_order_default)
        TextView tvOrderDefault;

        @InjectView(R.id.tv_order_refund)
        TextView tvOrderRefund;

        @InjectView(R.id.tv_order_cancel)
        TextView tvOrderCancel;

        @InjectView(R.id.tv_order_payment)
        TextView tvOrderPayment;

        @InjectView(R.id.lineAll)
        LinearLayout lineAll;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Drops the decimal part only when the value is whole: 25.0 gives "25", 25.5 gives "25.5". The
     * comparison widens the int back to double, so any fractional value falls through to Java's
     * default double text.
     */
    public String isInt(double price) {
        int intprice = (int) price;
        if (intprice == price) {
            return "" + intprice;
        } else {
            return "" + price;
        }
    }


    /**
     * Every callback receives the adapter position of the row. onItme comes from the head area of
     * any row. onRefund comes only from SN_CODE_PICKED rows. onPayment and oncancel come only from
     * TRADE_DOING rows with time left.
     */
    public interface OnOrderNowListener {
        void onItme(int position);

        void onPayment(int position);//现在支付

        void oncancel(int position);//订单取消
        void onRefund(int position);//订单退款
    }
}
