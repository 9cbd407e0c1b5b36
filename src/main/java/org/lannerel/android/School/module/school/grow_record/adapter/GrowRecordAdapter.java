/*
 * Builds each row of a growth-record timeline from a list of GrowRecordItemModel. getView reuses
 * recycled rows through a ViewHolder and splits a record containing a double quote into detail and
 * content text. It picks a tree background by position and labels the first row of each year and
 * of each date, found by scanning with getPositionForYear and getPositionForMonth. It then loads
 * the item image with Picasso from the image host plus the file path, and sizes the month text by
 * window width.
 */
package org.lannerel.android.School.module.school.grow_record.adapter;

import android.content.Context;
import android.util.TypedValue;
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
import com.alvitia.android.zillacore.libzilla.util.DimenUtils;
import com.alvitia.android.zillacore.libzilla.util.WindowsUtil;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.school.grow_record.model.GrowRecordItemModel;

public class GrowRecordAdapter extends BaseAdapter {

    /**
     * Kept by reference, so the owner's later changes show after notifyDataSetChanged.
     */
    private List<GrowRecordItemModel> list;
    private Context context;

    public GrowRecordAdapter(Context context,List<GrowRecordItemModel> list) {
        this.list = list;
        this.context = context;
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
        // A new row is inflated only when no recycled view is offered. Its ViewHolder is stored as
        // the tag, so reused rows skip the id lookups.
        if(convertView==null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_grow_record,null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder)convertView.getTag();
        }

        GrowRecordItemModel model = list.get(position);
        /*** 设置数据 */
        if(model.getRecord().contains("\"")){
            // The text before the first double quote, with all whitespace removed, becomes the
            // detail; e.g. 'Won "Star" prize' gives "Won", with content "Star".
            String str = replaceBlank(model.getRecord().split("\"", -1)[0]); // 去掉空格和回车
            // The -1 limit keeps trailing empty pieces, so a record whose only quote is its last
            // character still has index 1, as an empty string.
            String content = model.getRecord().split("\"", -1)[1];
            viewHolder.tvGrowRecordDetail.setText(str);
            viewHolder.tvGrowRecordDetailContent.setText(content);
            viewHolder.tvGrowRecordDetailContent.setVisibility(View.VISIBLE);
            /** 设置宽度 */
            int maxWidth = WindowsUtil.getInstance(context).getWindowX()*3/5-DimenUtils.dip2px(context,25); // 最大宽
            viewHolder.tvGrowRecordDetail.setMaxWidth(maxWidth);
        }else{
            int maxWidth ;
            // Quote-free PRAISE records get the same reduced width as quoted ones. Other types get
            // the full three fifths.
            if("PRAISE".equals(model.getRecordType())){
                maxWidth = WindowsUtil.getInstance(context).getWindowX()*3/5-DimenUtils.dip2px(context,25); // 最大宽
            }else{
                maxWidth = WindowsUtil.getInstance(context).getWindowX()*3/5; // 最大宽
            }
            viewHolder.tvGrowRecordDetail.setText(model.getRecord());
            viewHolder.tvGrowRecordDetailContent.setVisibility(View.GONE);
            viewHolder.tvGrowRecordDetail.setMaxWidth(maxWidth);
        }

        /*** 设置背景和边距 */
        if(position==0){
            viewHolder.ivGrowRecordTree.setBackgroundResource(R.drawable.img_grow_record_one);
            setMargins(viewHolder.ivGrowRecordTree,0,0,DimenUtils.dip2px(context,0),0);

        }else if(position ==1){
            viewHolder.ivGrowRecordTree.setBackgroundResource(R.drawable.img_grow_record_two);
            setMargins(viewHolder.ivGrowRecordTree,0,0,0,0);
        }else if(position ==2){
            viewHolder.ivGrowRecordTree.setBackgroundResource(R.drawable.img_grow_record_three);
            setMargins(viewHolder.ivGrowRecordTree,0,0,0,0);
        }else if(position ==3){
            viewHolder.ivGrowRecordTree.setBackgroundResource(R.drawable.img_grow_record_four);
            setMargins(viewHolder.ivGrowRecordTree,0,0,0,0);    
        }else if(position ==4){
            viewHolder.ivGrowRecordTree.setBackgroundResource(R.drawable.img_grow_record_five);
            setMargins(viewHolder.ivGrowRecordTree,0,0,0,0);
        }else if(position ==5){
            viewHolder.ivGrowRecordTree.setBackgroundResource(R.drawable.img_grow_record_six);
            setMargins(viewHolder.ivGrowRecordTree,0,0,0,0);
        }else{
            // From row 6 on, the tree gets a right margin of dip2px 16 and cycles through eight
            // images. For example, rows 6 and 14 both map to loop_first_one, and row 10 maps to
            // loop_twice_one.
            setMargins(viewHolder.ivGrowRecordTree,0,0,DimenUtils.dip2px(context,16),0);

            if((position-6)%8==0){
                viewHolder.ivGrowRecordTree.setBackgroundResource(R.drawable.img_grow_record_loop_first_one);
            }else if((position-6)%8==1){
                viewHolder.ivGrowRecordTree.setBackgroundResource(R.drawable.img_grow_record_loop_first_two);
            }else if((position-6)%8==2){
                viewHolder.ivGrowRecordTree.setBackgroundResource(R.drawable.img_grow_record_loop_first_three);
            }else if((position-6)%8==3){
                viewHolder.ivGrowRecordTree.setBackgroundResource(R.drawable.img_grow_record_loop_first_four);
            }else if((position-6)%8==4){
                viewHolder.ivGrowRecordTree.setBackgroundResource(R.drawable.img_grow_record_loop_twice_one);
            }else if((position-6)%8==5){
                viewHolder.ivGrowRecordTree.setBackgroundResource(R.drawable.img_grow_record_loop_twice_two);
            }else if((position-6)%8==6){
                viewHolder.ivGrowRecordTree.setBackgroundResource(R.drawable.img_grow_record_loop_twice_three);
            }else if((position-6)%8==7){
                viewHolder.ivGrowRecordTree.setBackgroundResource(R.drawable.img_grow_record_loop_twice_four);
            }
        }

        /*** 设置時間 */
        if (getPositionForYear(position) == position) {// 如果是首次出現該年份
            viewHolder.tvGrowRecordYear.setText(DateUtils.getYear(model.getRecordDt()) + "年");
        } else {
            viewHolder.tvGrowRecordYear.setText("");
        }

        // The same test applies to the full year-month-day: only the first row with a given date
        // shows DateUtils.getDate of its recordDt.
        if (getPositionForMonth(position) == position) {
            viewHolder.tvGrowRecordMonth.setText(DateUtils.getDate(model.getRecordDt()));
        } else {
            viewHolder.tvGrowRecordMonth.setText("");
        }

        /*** 加载图片 */
        Picasso.with(context)
                .load(AddressManager.getImgHost()+model.getFilepath())
                .into(viewHolder.ivGrowRecordDetail);

        // Windows narrower than 720 by getWindowX use 12sp month text, wider ones 14sp. Both
        // branches set a size, so recycled rows never keep a stale one.
        if(WindowsUtil.getInstance(context).getWindowX()<720){
            viewHolder.tvGrowRecordMonth.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
        }else{
            viewHolder.tvGrowRecordMonth.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
        }

        return convertView;
    }

    /**
     * Holds one row's views, bound once by ButterKnife.inject when the row is first inflated.
     */
    static class ViewHolder{
        @InjectView(R.id.tv_grow_record_year)
        TextView tvGrowRecordYear;
        @InjectView(R.id.tv_grow_record_month)
        TextView tvGrowRecordMonth;
        @InjectView(R.id.iv_grow_record_tree)
        ImageView ivGrowRecordTree;
        @InjectView(R.id.tv_grow_record_detail)
        TextView tvGrowRecordDetail;
        @InjectView(R.id.iv_grow_record_detail)
        ImageView ivGrowRecordDetail;
        @InjectView(R.id.tv_grow_record_detail_content)
        TextView tvGrowRecordDetailContent;

        ViewHolder(View view){
            ButterKnife.inject(this,view);
        }
    }

    /**
     * Sets the margins of the specified View if its layout params support margins.
     *
     * @param v the view
     * @param l the left margin size
     * @param t the top margin size
     * @param r the right margin size
     * @param b the bottom margin size
     *
     * @see android.view.ViewGroup.MarginLayoutParams
     */
    public void setMargins (View v, int l, int t, int r, int b) {
        // Views whose layout params lack margin support are left unchanged without error.
        // requestLayout makes new margins take effect.
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    public String replaceBlank(String str) {
        String dest = "";
        if (str != null) {
            // \s* alone already matches tabs, carriage returns and newlines, so every whitespace
            // character is removed; e.g. "a b\n" becomes "ab". Null input returns an empty string.
            Pattern p = Pattern.compile("\\s*|\t|\r|\n");
            Matcher m = p.matcher(str);
            dest = m.replaceAll("");
        }
        return dest;
    }

    /**
     * 获取该年份首次出现的位置
     *
     * @param section 条目位置
     * @return 首次出现的位置，没有则为 -1
     */
    public int getPositionForYear(int section) {
        // section must be a valid index, since list.get(section) runs first. The scan starts at
        // index 0 and returns the first record whose year matches.
        int year = DateUtils.getYear(list.get(section).getRecordDt());
        for (int i = 0; i < getCount(); i++) {
            String sortStr = list.get(i).getRecordDt();
            int y = DateUtils.getYear(sortStr);
            if (y == year) {// 首次出现
                return i;
            }
        }

        return -1;
    }

    /**
     * 获取该日期首次出现的位置
     *
     * @param section 条目位置
     * @return 首次出现的位置，没有则为 -1
     */
    public int getPositionForMonth(int section) {
        // Only year, month and day are compared, so any other part of recordDt does not separate
        // two records into different dates.
        int year = DateUtils.getYear(list.get(section).getRecordDt());
        int month = DateUtils.getMonth(list.get(section).getRecordDt());
        int day = DateUtils.getDay(list.get(section).getRecordDt());
        for (int i = 0; i < getCount(); i++) {
            String sortStr = list.get(i).getRecordDt();
            int y = DateUtils.getYear(sortStr);
            int m = DateUtils.getMonth(sortStr);
            int d = DateUtils.getDay(sortStr);
            if (y == year && m == month && d == day) {// 首次出现
                return i;
            }
        }

        return -1;
    }
}
