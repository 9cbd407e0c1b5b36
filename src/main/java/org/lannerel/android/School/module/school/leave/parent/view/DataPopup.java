/*
 * Shows a date wheel in a popup with cancel and confirm buttons and hands the selected time to a
 * callback as a string. The constructor takes the starting year, month and day and builds
 * everything at once, so the wheel's range is fixed when the popup is created. Cancel closes the
 * popup; confirm only reports the choice and leaves closing to the caller. Each show method closes
 * the popup instead when it is already visible.
 */
package org.lannerel.android.School.module.school.leave.parent.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvitia.android.zillacore.libzilla.ui.MyPopupWindow;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.school.leave.parent.view.wheelview.TimeWheelview;

public class DataPopup {
    private Context context;
    private MyPopupWindow popupWindow;
    int width, height;
    ChooseCallBack chooseCallBack;

    public void setChooseCallBack(ChooseCallBack chooseCallBack) {
        this.chooseCallBack = chooseCallBack;
    }

    /**
     * Stores the start date before calling initViews, which reads year, month and day to set the
     * wheel's range.
     */
    public DataPopup(Context context, int width, int year, int month, int day) {
        this.context = context;
        this.width = width;
        this.year = year;
        this.month = month;
        this.day = day;
        initViews();
    }

    int year, month, day;

    private void initViews() {
        View convertView = LayoutInflater.from(context).inflate(R.layout.dialog_time_pick, null);

        final TimeWheelview time = (TimeWheelview) convertView.findViewById(R.id.time);
        TextView mCancel = (TextView) convertView.findViewById(R.id.negativeButton);
        TextView mConfirm = (TextView) convertView.findViewById(R.id.positiveButton);

        // 设置时间数据
        time.setStartTime(year, month, day, 13, 58, 60);

        // The range ends at month 12, day 31 of the year five after the start year, whatever start
        // month and day were given.
        time.setEndTime(year + 5, 12, 31,
                13, 58, 60);
        time.setViewPadding(50, 0);

        // 设置文字大小
        time.setTextSize(16);
        // 设置控件显隐
        time.setVisibleView(true, true, true, false, false, false);
        // 绘制控件
        time.draw();

        popupWindow = new MyPopupWindow(convertView, width, true);

        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPopup();
            }
        });
        mConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chooseCallBack != null) {
                    chooseCallBack.onChoose(time.getSelectedTime());
                }
            }
        });
    }

    public void switchMenu(View view) {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            popupWindow.showAsDropDown(view);
        }
    }

    public void switchBottom(View view) {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            // Nothing here restores the earlier width, so a later switchMenu shows at full width
            // unless setWidth is called.
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        }
    }

    public void dismissPopup() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public void setWidth(int width) {
        popupWindow.setWidth(width);
    }

    public interface ChooseCallBack {
        void onChoose(String time);
    }

}
