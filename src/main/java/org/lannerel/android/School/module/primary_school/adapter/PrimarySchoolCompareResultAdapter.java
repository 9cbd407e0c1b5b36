/*
 * Lays out a side-by-side comparison of two schools, one row per CompareResultShowModel carrying a
 * label and two string values. Row 0 shows the values in larger text. Row 1 replaces the text
 * block with two bars whose offsets scale with the numbers, and every other row shows plain values
 * in smaller text. For row 1, getView first stores a rounded-up maximum in leftNum and only then
 * calls setTextView for each side, which divides by that field, so this order must be kept.
 */
package org.lannerel.android.School.module.primary_school.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alvitia.android.zillacore.libzilla.util.DimenUtils;
import com.alvitia.android.zillacore.libzilla.util.WindowsUtil;

import java.util.List;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.primary_school.model.CompareResultShowModel;

/**
 * 小学比较
 */
public class PrimarySchoolCompareResultAdapter extends BaseAdapter {
    private Context context;
    private List<CompareResultShowModel> list;
    /**
     * Scale ceiling for the bars, set in getView for row 1 just before setTextView reads it; it is
     * 0 until that row is bound.
     */
    int leftNum;

    public PrimarySchoolCompareResultAdapter(Context context, List<CompareResultShowModel> list) {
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
        ViewHolder vh;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_primary_school_compare, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        CompareResultShowModel model = list.get(position);
        // Row 1 is the only numeric row: both of its values must parse as integers, because
        // Integer.valueOf throws NumberFormatException otherwise.
        if (position == 1) {
            vh.llItemSchoolValue.setVisibility(View.GONE);
            vh.llItemSchoolSeek.setVisibility(View.VISIBLE);
            vh.tvPrimarySchoolLeftSeekNum.setText(model.getOneValue());
            vh.tvPrimarySchoolRightSeekNum.setText(model.getTwoValue());
            // Rounds the larger value up to the next multiple of 100 strictly above it. 230 gives
            // 230/100 = 2, plus 1, times 100 = 300, and an exact 300 gives 400, so a non-negative
            // value's offset stays below the full track width.
            leftNum = (compareString(model.getOneValue(), model.getTwoValue()) / 100 + 1) * 100;
            // The returned FrameLayout params replace the bar container's layout params,
            // positioning it only through its left margin.
            vh.llPrimarySchoolLeftSeekValue.setLayoutParams(setTextView(vh.tvPrimarySchoolLeftSeek, Integer.valueOf(model.getOneValue())));
            vh.llPrimarySchoolRightSeekValue.setLayoutParams(setTextView(vh.tvPrimarySchoolRightSeek, Integer.valueOf(model.getTwoValue())));
        } else {
            vh.llItemSchoolValue.setVisibility(View.VISIBLE);
            vh.llItemSchoolSeek.setVisibility(View.GONE);
            // Text sizes are set on every bind of a non-bar row because a recycled view may come
            // from row 0 with its 18sp size.
            if (position == 0) {
                vh.tvItemSchoolOneValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                vh.tvItemSchoolTwoValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            } else {
                vh.tvItemSchoolOneValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                vh.tvItemSchoolTwoValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            }
        }
        // The value texts are set on every row, including row 1 where their block is hidden.
        vh.tvItemSchoolTypeName.setText(model.getTypeName());
        vh.tvItemSchoolOneValue.setText(model.getOneValue());
        vh.tvItemSchoolTwoValue.setText(model.getTwoValue());
        // Both branches run so that a view recycled from the last row gets its separator back.
        if (position == list.size() - 1) {
            vh.viewLine.setVisibility(View.GONE);
        } else {
            vh.viewLine.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    /**
     * 设置柱的长度
     *
     * @return
     */
    private FrameLayout.LayoutParams setTextView(TextView view, int str) {
        // The track width is half the window width minus a 75dp inset, and the value's share of
        // leftNum sets the left margin. Example: a 1080 px window gives 540, and if the inset
        // converts to 200 px the track is 340.
        int width = WindowsUtil.getInstance(context).getWindowX() / 2;
        int toLeft = DimenUtils.dip2px(context, 75);
        int textWdith = width - toLeft;
        // textWdith * str / leftNum is integer arithmetic, so the fraction is dropped before the
        // float assignment: 340 * 230 / 300 = 78200 / 300 = 260.
        float num = textWdith * str / leftNum;
        FrameLayout.LayoutParams fp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        fp.setMargins((int) num, 0, 0, 0);
        return fp;
    }

    /**
     * 比较大小
     *
     * @param oneValue
     * @param twoValue
     * @return
     */
    private int compareString(String oneValue, String twoValue) {
        // Returns the larger of the two parsed values, or the second on a tie; either string
        // failing to parse throws NumberFormatException.
        return Integer.valueOf(oneValue) > Integer.valueOf(twoValue) ? Integer.valueOf(oneValue) : Integer.valueOf(twoValue);
    }

    static class ViewHolder {
        @InjectView(R.id.tv_item_school_type_name)
        TextView tvItemSchoolTypeName;
        @InjectView(R.id.tv_item_school_one_value)
        TextView tvItemSchoolOneValue;
        @InjectView(R.id.tv_item_school_two_value)
        TextView tvItemSchoolTwoValue;
        @InjectView(R.id.ll_item_school_value)
        LinearLayout llItemSchoolValue;
        @InjectView(R.id.tv_primary_school_left_seek_num)
        TextView tvPrimarySchoolLeftSeekNum;
        @InjectView(R.id.tv_primary_school_left_seek)
        TextView tvPrimarySchoolLeftSeek;
        @InjectView(R.id.ll_primary_school_left_seek_value)
        LinearLayout llPrimarySchoolLeftSeekValue;
        @InjectView(R.id.tv_primary_school_right_seek_num)
        TextView tvPrimarySchoolRightSeekNum;
        @InjectView(R.id.tv_primary_school_right_seek)
        TextView tvPrimarySchoolRightSeek;
        @InjectView(R.id.ll_primary_school_right_seek_value)
        LinearLayout llPrimarySchoolRightSeekValue;
        @InjectView(R.id.ll_item_school_seek)
        LinearLayout llItemSchoolSeek;
        @InjectView(R.id.view_line)
        View viewLine;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
