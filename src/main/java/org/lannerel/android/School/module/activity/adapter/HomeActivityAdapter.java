/*
 * Feeds a list of activities into an Android list view, one row per ActivityModel. getView reuses
 * a recycled row through the ViewHolder kept in the row's tag, then fills it with the activity's
 * image, name, dates, place and a price label. The price label comes from ArrayListMin and
 * ArrayListMax over the activity's ticket list, and isInt drops the decimal part of whole prices.
 * The list given to the constructor is held by reference and read on every call.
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

import com.squareup.picasso.Picasso;
import com.alvitia.android.zillacore.libzilla.file.AddressManager;

import java.util.List;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.activity.model.ActivityModel;
import org.lannerel.android.School.module.activity.model.TicketModel;

public class HomeActivityAdapter extends BaseAdapter {
    private Context context;
    private List<ActivityModel> list;

    public HomeActivityAdapter(Context context, List<ActivityModel> list) {
        this.list = list;
        this.context = context;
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
        // The row position doubles as its id, so ids follow positions rather than particular
        // activities.
        return i;
    }

    @Override
    public View getView(int positon, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A new row is inflated without a parent and its holder saved as the tag; a recycled row
        // brings its holder back through that tag, so its views are not looked up again.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_activity, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        ActivityModel activityModel = list.get(positon);

        // The image URL is the AddressManager image host joined to the activity's image path; the
        // same drawable shows while loading and when loading fails.
        Picasso.with(context).load(AddressManager.getImgHost() + list.get(positon).getImagePath()).placeholder(R.drawable.img_home_commonwealdeflut).error(R.drawable.img_home_commonwealdeflut).into(viewHolder.ivImage);
        viewHolder.tvActivityName.setText(activityModel.getActivityName());

        // A one-day activity, whose start and end strings are equal, shows a single date;
        // otherwise start and end are joined by a hyphen.
        if (activityModel.getActivityStartDt().equals(activityModel.getActivityEndDt())) {
            viewHolder.tvActivityTime.setText(activityModel.getActivityEndDt());
        } else
            viewHolder.tvActivityTime.setText(activityModel.getActivityStartDt() + "-" + activityModel.getActivityEndDt());


        viewHolder.tvActivityPlace.setText(activityModel.getPlace());

        // Price label cases, by ticket prices: all 0 gives 免费; all 30 gives "30元"; 0 and 25.5 give
        // "0-25.5元"; 10 and 30 give "10元-30元". An empty or null ticket list yields 0 for both
        // bounds and so also shows 免费.
        if (ArrayListMax(activityModel.getTicketList()) == ArrayListMin(activityModel.getTicketList())) {
            if (ArrayListMin(activityModel.getTicketList()) == 0.0) {
                viewHolder.tvActivityPrice.setText("免费");
            } else {
                viewHolder.tvActivityPrice.setText(isInt(ArrayListMax(activityModel.getTicketList())) + "元");
            }
        } else {
            if (ArrayListMin(activityModel.getTicketList()) == 0.0) {
                viewHolder.tvActivityPrice.setText("0" + "-" + isInt(ArrayListMax(activityModel.getTicketList())) + "元");
            } else {
                viewHolder.tvActivityPrice.setText(isInt(ArrayListMin(activityModel.getTicketList())) + "元" + "-" + isInt(ArrayListMax(activityModel.getTicketList())) + "元");
            }
        }

        return convertView;
    }


    /**
     * 返回该价格列表最大值的方法
     *
     * @param sampleList 需查找最大值的票价列表
     * @return 该列表中的最大值
     */
    public double ArrayListMax(List<TicketModel> sampleList) {
        try {
            double maxDevation = 0.0d;// 器返回值初始化
            // A null list counts as empty, and an empty list returns 0.0 rather than a maximum.
            double totalCount = sampleList == null ? 0 : sampleList.size();// 获取需查找最大值数组的长度
            if (totalCount >= 1) {// 保证数组中存在元素
                // Each currentPrice is parsed as a double; one that does not parse throws
                // NumberFormatException, which the catch passes on unchanged.
                double max = Double.valueOf(sampleList.get(0).getCurrentPrice());
                for (int i = 0; i < totalCount; i++) {// 利用循环结构，遍历数组中的元素
                    double temp = Double.valueOf(sampleList.get(i).getCurrentPrice());
                    if (temp > max)
                        max = temp;// 用max记录数组中的最大值

                }
                maxDevation = max;
            }
            return maxDevation;
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * 返回该价格列表最小值的方法
     *
     * @param sampleList 需查找最小值的票价列表
     * @return 该列表中的最小值
     */
    public double ArrayListMin(List<TicketModel> sampleList) {
        try {
            double mixDevation = 0.0d;// 器返回值初始化
            // As in ArrayListMax, null or empty input returns 0.0, and the first price seeds the
            // minimum before the loop compares every entry, the first included.
            double totalCount = sampleList == null ? 0 : sampleList.size();// 获取需查找最小值数组的长度
            if (totalCount >= 1) {// 保证数组中存在元素
                double min = Double.valueOf(sampleList.get(0).getCurrentPrice());
                for (int i = 0; i < totalCount; i++) {// 利用循环语句遍历该数组
                    double temp = Double.valueOf(sampleList.get(i).getCurrentPrice());
                    if (min > temp) {
                        min = temp;// 用min记录下该数组中的最小值
                    }
                }
                mixDevation = min;
            }
            return mixDevation;
        } catch (Exception ex) {
            throw ex;
        }
    }


    /**
     * Renders a whole price without a trailing ".0": 30.0 gives "30", while 25.5 truncates to 25,
     * fails the comparison and gives "25.5".
     */
    public String isInt(double price) {
        int intprice = (int) price;
        String result;
        if (intprice == price) {
            result = intprice + "";
        } else
            result = price + "";
        return result;
    }


    /**
     * Holds the five views of one row so recycled rows skip the id lookups; ButterKnife.inject
     * fills the fields in the constructor.
     */
    static class ViewHolder {
        @InjectView(R.id.iv_image)
        ImageView ivImage;
        @InjectView(R.id.tv_activity_name)
        TextView tvActivityName;
        @InjectView(R.id.tv_activity_time)
        TextView tvActivityTime;
        @InjectView(R.id.tv_activity_place)
        TextView tvActivityPlace;
        @InjectView(R.id.tv_activity_price)
        TextView tvActivityPrice;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

}
