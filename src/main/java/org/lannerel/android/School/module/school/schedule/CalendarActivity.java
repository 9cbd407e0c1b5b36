/*
 * Shows a month calendar in which two fixed entries per month are flagged as holidays, and
 * rebuilds that day list whenever the calendar view reports a month change. onCreate reads today's
 * date into year_c, month_c and day_c. A background thread then posts a message, and its handler
 * builds the calendar view on the main thread, fills it through addList and adds it to the layout.
 * Month changes go through getNewDate, which turns an offset from month_c into currentYear and
 * currentMonth before a new list is built.
 */
package org.lannerel.android.School.module.school.schedule;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.LinearLayout;

import com.alvitia.android.zillacore.libzilla.ui.calendar.DayModel;
import com.alvitia.android.zillacore.libzilla.ui.calendar.MyCalendarView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.lannerel.android.School.R;

public class CalendarActivity extends Activity implements
        MyCalendarView.OnChangeMonthListener {
    List<DayModel> list = new ArrayList<>();
    int year_c;
    int month_c;
    int day_c;
    int currentYear;
    int currentMonth;
    int currentDay;
    String currentDate;
    MyCalendarView myCalendarView;
    LinearLayout llCalendarView;
    /**
     * Created on the main thread while the activity is constructed, so handleMessage runs there
     * and may touch views; the message's what value is not inspected.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // addList calls setList on myCalendarView, so the view has to exist before it runs.
            myCalendarView = new MyCalendarView(CalendarActivity.this, null);
            myCalendarView.setOnChangeMonthListener(CalendarActivity.this);
            addList();
            llCalendarView.addView(myCalendarView);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar);
        llCalendarView = (LinearLayout)findViewById(R.id.ll_calendar);
        initDate();
        new Thread(new Runnable() {
            @Override
            public void run() {
                handler.sendEmptyMessage(0x11);
            }
        }).start();
    }

    /**
     * 添加日期
     */
    private void addList(){
        // Builds 31 entries with special days "0" to "30" for year_c and month_c; only the entries
        // at index 15 and 24 are flagged as holidays.
        for(int i=0;i<31;i++){
            DayModel dayModel = new DayModel();
            dayModel.setMonth(month_c);
            dayModel.setYear(year_c);
            dayModel.setSpecialDay(""+i);
            dayModel.setIsHoliday(false);
            if(i==15||i==24){
                dayModel.setIsHoliday(true);
            }
            list.add(dayModel);
        }
        myCalendarView.setList(list);
    }

    @Override
    public void onPreMonth(int jumpMonth) {
        getNewDate(jumpMonth);
        // The same list object is cleared and refilled, then handed to the view again.
        list.clear();
        for(int i=0;i<31;i++){
            DayModel dayModel = new DayModel();
            dayModel.setMonth(currentMonth);
            dayModel.setYear(currentYear);
            dayModel.setSpecialDay(""+i);
            dayModel.setIsHoliday(false);
            if(i==16||i==13){
                dayModel.setIsHoliday(true);
            }
            list.add(dayModel);
        }

        myCalendarView.setList(list);
    }

    @Override
    public void onNextMonth(int jumpMonth) {
        getNewDate(jumpMonth);
        list.clear();
        for(int i=0;i<31;i++){
            DayModel dayModel = new DayModel();
            dayModel.setMonth(currentMonth);
            dayModel.setYear(currentYear);
            dayModel.setSpecialDay(""+i);
            dayModel.setIsHoliday(false);
            if(i==19||i==28){
                dayModel.setIsHoliday(true);
            }
            list.add(dayModel);
        }

        myCalendarView.setList(list);
    }

    @Override
    public void onClickDay(int year, int month, int day) {

    }

    @Override
    public void onSelectDay(int year, int month, int day) {

    }

    /**
     * 获取当前日期
     */
    private void initDate(){
        Date date = new Date();
        // The pattern has no zero padding, so the split parts are plain integers such as 3 rather
        // than 03.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-M-d");
        currentDate = sdf.format(date);
        year_c = Integer.parseInt(currentDate.split("-")[0]);
        month_c = Integer.parseInt(currentDate.split("-")[1]);
        day_c = Integer.parseInt(currentDate.split("-")[2]);
    }

    /**
     * Treats jumpMonth as an offset from the starting month month_c, not from the last shown
     * month. Example: month_c 11 and jumpMonth 1 give 12, which divides by 12, so the year stays
     * year_c and the month is 12; jumpMonth 2 gives 13, so year_c + 1 and month 1.
     */
    private void getNewDate(int jumpMonth) {
        int mCurrentMonth = month_c + jumpMonth;
        int mCurrentYear = 0;
        if (mCurrentMonth > 0) {
            if (mCurrentMonth % 12 == 0) {
                mCurrentYear = year_c + mCurrentMonth / 12 -1;
                mCurrentMonth = 12;
            } else {
                mCurrentYear = year_c + mCurrentMonth / 12;
                mCurrentMonth = mCurrentMonth % 12;
            }
        } else {
            // Zero or negative totals count back from the previous year: month_c 1 and jumpMonth
            // -1 give 0, so year_c - 1 and month 0 % 12 + 12 = 12; jumpMonth -2 gives -1, so month
            // 11 of year_c - 1.
            mCurrentYear = year_c - 1 + mCurrentMonth / 12;
            mCurrentMonth = mCurrentMonth % 12 + 12;
            if (mCurrentMonth % 12 == 0) {
            }
        }
        currentYear = mCurrentYear;
        currentMonth = mCurrentMonth;
    }
}
