/*
 * Fills a list of flash-sale course rows from FlashBuyItemModel entries. getView inflates or
 * recycles a row and caches its widgets in a ViewHolder bound by ButterKnife. It then sizes the
 * banner to the screen width, loads it with Picasso, and picks a look from the sale state
 * DateUtils derives from the start and end strings, plus the stock and unpaid counts. Only the
 * in-progress state with stock left makes the buy button clickable, and a tap there goes to the
 * registered OnFlashBuyNowListener with the row position. The given list reference is stored and
 * read on every call.
 */
package org.lannerel.android.School.module.flash_buy.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.squareup.picasso.Picasso;
import com.alvitia.android.zillacore.libzilla.file.AddressManager;
import com.alvitia.android.zillacore.libzilla.util.DateUtils;
import com.alvitia.android.zillacore.libzilla.util.WindowsUtil;

import java.util.List;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.flash_buy.model.FlashBuyItemModel;

/**
 * 闪购列表的适配器类
 */
public class FlashBuyAdapter extends BaseAdapter {

    /**
     * Used to inflate rows, load images, resolve colors and read the screen width.
     */
    private Context context;
    /**
     * Backing data; getCount, getItem and getView all index into it by position, so row order
     * follows list order.
     */
    private List<FlashBuyItemModel> list;

    /**
     * Can be called at any time; the click handler reads the field when a tap happens, so a
     * listener set after rows are drawn still gets taps.
     */
    public void setOnFlashBuyNowListener(OnFlashBuyNowListener onFlashBuyNowListener) {
        this.onFlashBuyNowListener = onFlashBuyNowListener;
    }

    /**
     * Package-private and may remain null; the click handler checks for null before calling it.
     */
    OnFlashBuyNowListener onFlashBuyNowListener;

    public FlashBuyAdapter(Context context, List<FlashBuyItemModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // Row count equals list size, so an empty list shows no rows.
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
        ViewHolder holder = null;
        // Inflates only when no recycled row is offered; otherwise the holder is taken back from
        // the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_flash_buy, null);
            holder = new ViewHolder(convertView);
            // The tag keeps the holder with its row so a recycled row skips view lookup; the
            // branches below reset text, color, visibility and clickability a recycled row may
            // still carry from its previous item.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        //数据的赋值处理
        FlashBuyItemModel model = list.get(position);
        // The banner is as wide as the screen with height at two fifths of it; a width of 1080
        // gives 1080 * 2 / 5 = 432, and integer division means 1001 also gives 400.
        LinearLayout.LayoutParams parames = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        parames.width = WindowsUtil.getInstance(context).getWindowX();
        parames.height = parames.width * 2 / 5;
        int windowX = parames.width;
        int windowY = parames.height;
        holder.ivItemFlashBuyHeader.setLayoutParams(parames);
        // The URL is the image host followed directly by the model's picture path, with no
        // separator added.
        Picasso.with(context)
                .load(AddressManager.getImgHost() + model.getPicture())
                .into(holder.ivItemFlashBuyHeader);

        //判断课程状态：1 未开始，2 进行中，3 已结束
        switch (DateUtils.stateWithTwoDates(
                model.getStartDt().replaceAll(" ", "T"),
                model.getEndDt().replaceAll(" ", "T"))) {
            // Start and end strings are expected as a date and a time joined by one space;
            // replacing spaces with T gives the form handed to DateUtils, and the split(" ")[1]
            // calls below take the time part, which throws ArrayIndexOutOfBoundsException if there
            // is no space.
            case 1:

                //未开始状态
                setTextView(holder.tvFlashBuyState, "即将开始", context.getResources().getColor(R.color.text_color_dark));
                // The countdown field is hidden; in this state only the detail label carries the
                // start time.
                holder.tvFlashBuyTime.setVisibility(View.GONE);
                // Branches on DateUtils.minusNow for the start: 0 pairs with the today label and
                // the real price, 1 with the tomorrow label, any other value with the full start
                // string; the last two hide the price behind a question mark and the "敬请期待" text.
                // A start whose time part is 10:00 gives a label reading today, 10:00, then
                // "开始闪购".
                switch (DateUtils.minusNow(model.getStartDt().replaceAll(" ", "T"))) {
                    case 0:
                        setTextView(holder.tvFlashBuyTimeDetail, "今天" + model.getStartDt().split(" ")[1] + "开始闪购", Color.WHITE);
                        holder.tvFlashBuyUnit.setText("元");
                        holder.tvFlashBuyNowPrice.setText(model.getCurrentPrice());
                        // The prefix before the price is shown only when a real price is shown;
                        // the other two cases hide it along with the placeholder.
                        holder.tvFlashBuyUnitBefore.setVisibility(View.VISIBLE);

                        break;
                    case 1:
                        setTextView(holder.tvFlashBuyTimeDetail, "明天" + model.getStartDt().split(" ")[1] + "开始闪购", Color.WHITE);
                        holder.tvFlashBuyUnit.setText("敬请期待");
                        holder.tvFlashBuyNowPrice.setText("？");
                        holder.tvFlashBuyUnitBefore.setVisibility(View.GONE);
                        break;
                    default:
                        setTextView(holder.tvFlashBuyTimeDetail, model.getStartDt() + "开始闪购", Color.WHITE);
                        holder.tvFlashBuyUnit.setText("敬请期待");
                        holder.tvFlashBuyNowPrice.setText("？");
                        holder.tvFlashBuyUnitBefore.setVisibility(View.GONE);
                        break;
                }

                // No sold-out overlay before the start, and the buy button is greyed and not
                // clickable.
                holder.llFlashBuyOut.setVisibility(View.GONE);
                holder.tvFlashBuyState.setBackgroundResource(R.color.blue_color);
                holder.llFlashBuyTime.setBackgroundResource(R.color.orange);
                holder.tvFlashBuyDo.setBackgroundResource(R.color.bg_color_cc);
                // Clearing clickability stops taps from reaching a listener left attached from an
                // earlier in-progress item on a recycled row.
                holder.tvFlashBuyDo.setClickable(false);
                holder.tvFlashBuyName.setTextColor(context.getResources().getColor(R.color.text_color_dark));
                holder.tvFlashBuyDate.setTextColor(context.getResources().getColor(R.color.text_color_dark));
                holder.tvFlashBuyStorage.setTextColor(context.getResources().getColor(R.color.text_color_dark));
                holder.tvFlashBuyUnitBefore.setTextColor(context.getResources().getColor(R.color.orange));
                holder.tvFlashBuyNowPrice.setTextColor(context.getResources().getColor(R.color.orange));
                holder.tvFlashBuyUnit.setTextColor(context.getResources().getColor(R.color.orange));
                // The storage line prints the total, stock and unpaid strings as the model returns
                // them, with no parsing.
                holder.tvFlashBuyStorage.setText("共" + model.getTotalNum() + "份 库存" + model.getStockNum() + "份 " + model.getUnpaidNum() + "人未付款");

                break;
            case 2:
                // Counts are parsed here, so non-numeric strings throw NumberFormatException.
                // Stock 0 with unpaid 0 goes to the sold-out branch, stock 0 with unpaid 3 to the
                // waiting branch, and stock 2 to the buyable branch.
                int stockNum = Integer.valueOf(model.getStockNum());
                int unpaidNum = Integer.valueOf(model.getUnpaidNum());
                if (stockNum + unpaidNum == 0) {
                    //课程售完
                    setTextView(holder.tvFlashBuyState, "售罄", Color.WHITE);
                    holder.tvFlashBuyTime.setVisibility(View.GONE);
                    setTextView(holder.tvFlashBuyTimeDetail, "已结束", Color.WHITE);
                    holder.llFlashBuyOut.setVisibility(View.VISIBLE);
                    holder.tvFlashBuyUnit.setText("元");
                    holder.tvFlashBuyNowPrice.setText(model.getCurrentPrice());
                    holder.tvFlashBuyState.setBackgroundResource(R.color.bg_color_aa);
                    holder.llFlashBuyTime.setBackgroundResource(R.color.bg_color_cc);
                    holder.tvFlashBuyDo.setBackgroundResource(R.color.bg_color_cc);
                    holder.tvFlashBuyDo.setClickable(false);
                    holder.tvFlashBuyUnitBefore.setVisibility(View.VISIBLE);
                    holder.tvFlashBuyName.setTextColor(context.getResources().getColor(R.color.text_color_light));
                    holder.tvFlashBuyDate.setTextColor(context.getResources().getColor(R.color.text_color_light));
                    holder.tvFlashBuyStorage.setTextColor(context.getResources().getColor(R.color.text_color_light));
                    holder.tvFlashBuyUnitBefore.setTextColor(context.getResources().getColor(R.color.text_color_light));
                    holder.tvFlashBuyNowPrice.setTextColor(context.getResources().getColor(R.color.text_color_light));
                    holder.tvFlashBuyUnit.setTextColor(context.getResources().getColor(R.color.text_color_light));
                    // Stock and unpaid are written as fixed zeros here instead of being read from
                    // the model.
                    holder.tvFlashBuyStorage.setText("共" + model.getTotalNum() + "份 库存0份 0人未付款");

                } else if (stockNum == 0) {
                    //等待区
                    setTextView(holder.tvFlashBuyState, "正在抢购", context.getResources().getColor(R.color.text_color_dark));
                    // Matches the buyable branch below except that the buy button stays grey and
                    // not clickable.
                    holder.tvFlashBuyStorage.setText("共" + model.getTotalNum() + "份 库存" + model.getStockNum() + "份 " + model.getUnpaidNum() + "人未付款");
                    setTextView(holder.tvFlashBuyTimeDetail, "结束时间", Color.WHITE);
                    holder.tvFlashBuyTime.setVisibility(View.VISIBLE);
                    // Shows only the time part of the end string.
                    setTextView(holder.tvFlashBuyTime, model.getEndDt().split(" ")[1], Color.WHITE);
                    holder.llFlashBuyOut.setVisibility(View.GONE);
                    holder.tvFlashBuyUnit.setText("元");
                    holder.tvFlashBuyNowPrice.setText(model.getCurrentPrice());
                    holder.tvFlashBuyState.setBackgroundResource(R.color.flash_green);
                    holder.llFlashBuyTime.setBackgroundResource(R.color.orange);
                    holder.tvFlashBuyDo.setBackgroundResource(R.color.bg_color_cc);
                    holder.tvFlashBuyDo.setClickable(false);
                    holder.tvFlashBuyUnitBefore.setVisibility(View.VISIBLE);
                    holder.tvFlashBuyName.setTextColor(context.getResources().getColor(R.color.text_color_dark));
                    holder.tvFlashBuyDate.setTextColor(context.getResources().getColor(R.color.text_color_dark));
                    holder.tvFlashBuyStorage.setTextColor(context.getResources().getColor(R.color.text_color_dark));
                    holder.tvFlashBuyUnitBefore.setTextColor(context.getResources().getColor(R.color.orange));
                    holder.tvFlashBuyNowPrice.setTextColor(context.getResources().getColor(R.color.orange));
                    holder.tvFlashBuyUnit.setTextColor(context.getResources().getColor(R.color.orange));

                } else {
                    //正在进行中
                    setTextView(holder.tvFlashBuyState, "正在抢购", context.getResources().getColor(R.color.text_color_dark));
                    holder.tvFlashBuyStorage.setText("共" + model.getTotalNum() + "份 库存" + model.getStockNum() + "份 " + model.getUnpaidNum() + "人未付款");
                    setTextView(holder.tvFlashBuyTimeDetail, "结束时间", Color.WHITE);
                    holder.tvFlashBuyTime.setVisibility(View.VISIBLE);
                    setTextView(holder.tvFlashBuyTime, model.getEndDt().split(" ")[1], Color.WHITE);
                    holder.llFlashBuyOut.setVisibility(View.GONE);
                    holder.tvFlashBuyUnit.setText("元");
                    holder.tvFlashBuyNowPrice.setText(model.getCurrentPrice());
                    holder.tvFlashBuyState.setBackgroundResource(R.color.flash_green);
                    holder.llFlashBuyTime.setBackgroundResource(R.color.orange);
                    holder.tvFlashBuyDo.setBackgroundResource(R.color.orange);
                    // The only place clickability turns on; each bind attaches a new listener that
                    // replaces the previous one and captures this call's final position, so a tap
                    // reports the position the row was last bound to.
                    holder.tvFlashBuyDo.setClickable(true);
                    holder.tvFlashBuyUnitBefore.setVisibility(View.VISIBLE);
                    holder.tvFlashBuyName.setTextColor(context.getResources().getColor(R.color.text_color_dark));
                    holder.tvFlashBuyDate.setTextColor(context.getResources().getColor(R.color.text_color_dark));
                    holder.tvFlashBuyStorage.setTextColor(context.getResources().getColor(R.color.text_color_dark));
                    holder.tvFlashBuyUnitBefore.setTextColor(context.getResources().getColor(R.color.orange));
                    holder.tvFlashBuyNowPrice.setTextColor(context.getResources().getColor(R.color.orange));
                    holder.tvFlashBuyUnit.setTextColor(context.getResources().getColor(R.color.orange));

                    //直接购买
                    holder.tvFlashBuyDo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The listener is read at tap time, so while it is null, taps do
                            // nothing.
                            if (onFlashBuyNowListener != null) {
                                onFlashBuyNowListener.onBuy(position);
                            }
                        }
                    });
                }
                break;
            // The ended state uses the same greyed look, overlay and zero counts as the sold-out
            // branch above.
            case 3:
                setTextView(holder.tvFlashBuyState, "售罄", Color.WHITE);
                holder.tvFlashBuyTime.setVisibility(View.GONE);
                setTextView(holder.tvFlashBuyTimeDetail, "已结束", Color.WHITE);
                holder.llFlashBuyOut.setVisibility(View.VISIBLE);
                holder.tvFlashBuyUnit.setText("元");
                holder.tvFlashBuyNowPrice.setText(model.getCurrentPrice());
                holder.tvFlashBuyState.setBackgroundResource(R.color.bg_color_aa);
                holder.llFlashBuyTime.setBackgroundResource(R.color.bg_color_cc);
                holder.tvFlashBuyDo.setBackgroundResource(R.color.bg_color_cc);
                holder.tvFlashBuyDo.setClickable(false);
                holder.tvFlashBuyUnitBefore.setVisibility(View.VISIBLE);
                holder.tvFlashBuyName.setTextColor(context.getResources().getColor(R.color.text_color_light));
                holder.tvFlashBuyDate.setTextColor(context.getResources().getColor(R.color.text_color_light));
                holder.tvFlashBuyStorage.setTextColor(context.getResources().getColor(R.color.text_color_light));
                holder.tvFlashBuyUnitBefore.setTextColor(context.getResources().getColor(R.color.text_color_light));
                holder.tvFlashBuyNowPrice.setTextColor(context.getResources().getColor(R.color.text_color_light));
                holder.tvFlashBuyUnit.setTextColor(context.getResources().getColor(R.color.text_color_light));
                holder.tvFlashBuyStorage.setText("共" + model.getTotalNum() + "份 库存0份 0人未付款");

                break;
            // Other state values change none of the views above; only the name, date and original
            // price below are set.
            default:
                break;

        }
        // Runs for every state, after the state-specific part.
        holder.tvFlashBuyName.setText(model.getCourseName());
        holder.tvFlashBuyDate.setText("开课时间:" + model.getOpeningDt());
        // The original price is parsed as a float, and whole values lose the decimal: "199.0"
        // shows as 199 while "199.5" shows as 199.5; a non-numeric string throws
        // NumberFormatException.
        float price = Float.parseFloat(model.getUnitPrice());
        if ((int) price == price) {
            holder.tvFlashBuyOldPrice.setText("原价:" + (int) price);

        } else {
            holder.tvFlashBuyOldPrice.setText("原价:" + price);

        }

        return convertView;
    }

    /**
     * 设置文字及颜色
     *
     * @param tv
     * @param text
     * @param color
     */
    private void setTextView(TextView tv, String text, int color) {
        tv.setText(text);
        tv.setTextColor(color);
    }


    /**
     * Holds the widgets of one row; created once per inflated view and stored in that view's tag.
     */
    static class ViewHolder {
        @InjectView(R.id.iv_item_flash_buy_header)
        ImageView ivItemFlashBuyHeader;
        @InjectView(R.id.tv_flash_buy_state)
        TextView tvFlashBuyState;
        @InjectView(R.id.ll_flash_buy_time)
        LinearLayout llFlashBuyTime;
        @InjectView(R.id.tv_flash_buy_time_detail)
        TextView tvFlashBuyTimeDetail;
        @InjectView(R.id.tv_flash_buy_time)
        TextView tvFlashBuyTime;
        @InjectView(R.id.tv_flash_buy_name)
        TextView tvFlashBuyName;
        @InjectView(R.id.tv_flash_buy_date)
        TextView tvFlashBuyDate;
        @InjectView(R.id.tv_flash_buy_storage)
        TextView tvFlashBuyStorage;
        @InjectView(R.id.tv_flash_buy_old_price)
        TextView tvFlashBuyOldPrice;
        @InjectView(R.id.tv_flash_buy_now_price)
        TextView tvFlashBuyNowPrice;
        @InjectView(R.id.tv_flash_buy_unit)
        TextView tvFlashBuyUnit;
        @InjectView(R.id.tv_flash_buy_unit_before)
        TextView tvFlashBuyUnitBefore;
        @InjectView(R.id.tv_flash_buy_do)
        TextView tvFlashBuyDo;
        @InjectView(R.id.ll_flash_buy_out)
        LinearLayout llFlashBuyOut;
        @InjectView(R.id.view_line)
        View viewLine;

        /**
         * Binding happens in the constructor, so view must be the inflated item layout holding
         * every id below, or ButterKnife throws.
         */
        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * 点击开始闪购的监听器
     */
    public interface OnFlashBuyNowListener {
        /**
         * position is the adapter position captured when the row was last bound; getItem(position)
         * returns its model.
         */
        public void onBuy(int position);
    }
}
