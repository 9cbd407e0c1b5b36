/*
 * Feeds a list of GrowRecordItemModel into a ListView as a timeline of growth records. getView
 * reuses rows through a tagged ViewHolder and splits the record text into a title and an optional
 * second line. It shows a year header and a day label only on the first row of that year or day,
 * and loads the record's image with Picasso. getPositionForYear and getPositionForMonth find those
 * first rows by scanning the whole list from index 0, so headers follow list order and each bound
 * row costs a full scan.
 */
package org.lannerel.android.School.module.school.grow_record.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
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
import com.alvitia.android.zillacore.libzilla.util.NumberUtils;
import com.alvitia.android.zillacore.libzilla.util.WindowsUtil;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.joda.time.DateTime;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.MyNewPicassoActivity;
import org.lannerel.android.School.module.school.grow_record.model.GrowRecordItemModel;

public class RecordGrowAdapter extends BaseAdapter {

    private List<GrowRecordItemModel> list;

    private Context context;

    public RecordGrowAdapter(Context context, List<GrowRecordItemModel> list) {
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
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_record_grow, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Final because the click listener below needs the item bound at this call.
        final  GrowRecordItemModel model =list.get(position);

        // 判断年月日时间显示逻辑
        int date = 0;
        // A double quote separates a title from a second line: the record a"b"c gives title a and
        // second line b, and text after the second quote is not shown.
        if (model.getRecord().contains("\"")) {
            String title = model.getRecord().split("\"", -1)[0];
            // replaceBlank strips all whitespace from the title, so "My day " shows as "Myday".
            viewHolder.tvGrowRecordDetail.setText(this.replaceBlank(title));

            // Index 1 is the text after the first quote; trailing empty pieces are kept, so a
            // record ending in its only quote gives an empty second line.
            String content = model.getRecord().split("\"", -1)[1];
            viewHolder.tvGrowRecordDetailContent.setText(content);
            viewHolder.tvGrowRecordDetailContent.setVisibility(View.VISIBLE);

            // The title is capped at three fifths of the window width minus 25dp. For a width of
            // 1080 pixels that is 3240/5 = 648 pixels less the converted 25dp; multiplying first
            // keeps integer division from losing more.
            int w1 = WindowsUtil.getInstance(context).getWindowX() * 3/5
                    - DimenUtils.dip2px(context,25);

            viewHolder.tvGrowRecordDetail.setMaxWidth(w1);
        } else {
            int w = 0;
            // PRAISE records get the same 25dp reduction as split records; all other types use the
            // full three fifths.
            if ("PRAISE".equals(model.getRecordType())) {
                w = WindowsUtil.getInstance(context).getWindowX() * 3/5
                        - DimenUtils.dip2px(context,25);
            } else {
                w = WindowsUtil.getInstance(context).getWindowX() * 3/5;
            }
            viewHolder.tvGrowRecordDetail.setText(model.getRecord());
            viewHolder.tvGrowRecordDetailContent.setVisibility(View.GONE);
            viewHolder.tvGrowRecordDetail.setMaxWidth(w);
        }

        // Only the first row of each year gets the year header. The scan starts at 0 and reaches
        // this row, so the result is never greater than position.
        if (getPositionForYear(position) == position) {
            date = DateUtils.getYear(model.getRecordDt());
            viewHolder.tvGrowAlbumYear.setVisibility(View.VISIBLE);
            viewHolder.tvGrowAlbumYear.setText(date + "年");
        } else {
            viewHolder.tvGrowAlbumYear.setText("");
            viewHolder.tvGrowAlbumYear.setVisibility(View.GONE);
        }

        // This value selects the label: 0 and 1 take fixed words, and any other value shows the
        // day and month.
        int day = DateUtils.nowMinusDate(model.getRecordDt());

        // getPositionForMonth compares year, month and day, so this label appears on the first row
        // of each calendar day.
        if (getPositionForMonth(position) == position) {
            viewHolder.tvGrowAlbumTime.setVisibility(View.VISIBLE);
            switch (day) {
                case 0:
                    viewHolder.tvGrowAlbumTime.setText("今天");
                    break;
                case 1:
                    viewHolder.tvGrowAlbumTime.setText("昨天");
                    break;
                default:
                    DateTime dateTime = new DateTime(model.getRecordDt());
                    String month = NumberUtils.number2Chinese("" + dateTime.getMonthOfYear());
                    // The "dd " pattern puts the two-digit day in characters 0 and 1, which the
                    // span enlarges to 16sp; for example, a record on the 5th starts with 05.
                    Spannable WordtoSpan = new SpannableString(DateUtils.getDate(model.getRecordDt(),"dd ") + month + "月");
                    WordtoSpan.setSpan(new AbsoluteSizeSpan(DimenUtils.sp2px(context, 16)), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    viewHolder.tvGrowAlbumTime.setText(WordtoSpan);
                    break;
            }
        } else {
            viewHolder.tvGrowAlbumTime.setText("");
            viewHolder.tvGrowAlbumTime.setVisibility(View.GONE);
        }


        // Album records show the image in ivGrowAlbum and clear ivGrowRecordDetail. The pending
        // Picasso request is cancelled first, so a load started for this recycled row's earlier
        // item cannot fill the view afterwards.
        if ("GROWTH_ALBUM".equals(model.getRecordType())) {
            // 加载图片
            Picasso.with(context).cancelRequest(viewHolder.ivGrowRecordDetail);
            viewHolder.ivGrowRecordDetail.setImageDrawable(null);
            viewHolder.ivGrowAlbum.setVisibility(View.VISIBLE);
            Picasso.with(context).load(AddressManager.getImgHost() + model.getFilepath()).placeholder(R.drawable.img_home_commonwealdeflut).error(R.drawable.img_home_commonwealdeflut).into(viewHolder.ivGrowAlbum);
            // The listener is replaced on every bind, so a recycled row opens the current item's
            // image path.
            viewHolder.ivGrowAlbum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, MyNewPicassoActivity.class);
                    intent.putExtra("imgPath", (AddressManager.getImgHost() + model.getFilepath()));
                    context.startActivity(intent);
                }
            });
        } else {
            Picasso.with(context).load(AddressManager.getImgHost() + model.getFilepath()).into(viewHolder.ivGrowRecordDetail);
            viewHolder.ivGrowAlbum.setVisibility(View.GONE);
        }

        // The date label size follows the window width: under 720 pixels it uses 12sp, otherwise
        // 14sp.
        if (WindowsUtil.getInstance(context).getWindowX() < 720) {
            viewHolder.tvGrowAlbumTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        } else {
            viewHolder.tvGrowAlbumTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }
        return convertView;
    }

    /**
     * Changes margins only when the view's layout params already support margins; other views are
     * left as they are, and requestLayout applies the new values.
     */
    public void setMargins (View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    /**
     * Returns an empty string for null input. The pattern's \s* branch alone removes every
     * whitespace run, so "a b\n" becomes "ab".
     */
    public String replaceBlank(String str) {
        String dest = "";
        if (str != null) {
            Pattern p = Pattern.compile("\\s*|\t|\r|\n");
            Matcher m = p.matcher(str);
            dest = m.replaceAll("");
        }
        return dest;
    }


    /**
     * Linear scan for the first index whose record year equals that of the given row. It returns
     * -1 only when none matches, which a valid index never causes because its own row matches.
     */
    public int getPositionForYear(int section) {
        int year = DateUtils.getYear(list.get(section).getRecordDt());
        for (int i = 0; i < getCount(); i++) {
            String sortStr = list.get(i).getRecordDt();
            int  sortInt = DateUtils.getYear(sortStr);
            if (sortInt == year) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Same scan as getPositionForYear but matching year, month and day together. The date is
     * parsed three times per row, so each call costs a full pass over the list.
     */
    public int getPositionForMonth(int section) {
        int year = DateUtils.getYear(list.get(section).getRecordDt());
        int month = DateUtils.getMonth(list.get(section).getRecordDt());
        int day = DateUtils.getDay(list.get(section).getRecordDt());
        for (int i = 0; i < getCount(); i++) {
            String sortStr = list.get(i).getRecordDt();
            int sortInt = DateUtils.getYear(sortStr);
            int sortMonth = DateUtils.getMonth(sortStr);
            int sortDay =  DateUtils.getDay(sortStr);
            if (sortInt == year && sortMonth == month && sortDay == day) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Holds the row's views so getView avoids repeated lookups; ButterKnife.inject fills every
     * field in the constructor.
     */
    static class ViewHolder {
        @InjectView(R.id.tv_grow_album_top) TextView tvGrowAlbumTop;
        @InjectView(R.id.tv_grow_album_year) TextView tvGrowAlbumYear;
        @InjectView(R.id.tv_grow_album_time) TextView tvGrowAlbumTime;
        @InjectView(R.id.tv_grow_record_detail) TextView tvGrowRecordDetail;
        @InjectView(R.id.iv_grow_record_detail) ImageView ivGrowRecordDetail;
        @InjectView(R.id.tv_grow_record_detail_content) TextView tvGrowRecordDetailContent;
        @InjectView(R.id.iv_grow_album) ImageView ivGrowAlbum;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
