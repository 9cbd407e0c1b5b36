/*
 * Lets a teacher move one scheduled class to another day. The activity reads the school id, the
 * teacher model, the source date and the source course id from its intent. It shows a month
 * calendar and fetches schedule data keyed by date into jsonObject. Tapping or selecting a day
 * then reads that day's entries from this cached object without a new request. Changing month
 * recomputes the year and month from today's date and fetches again. Picking a list entry sends
 * the change request and, on code 1000, returns result 10 and closes.
 */
package org.lannerel.android.School.module.school.schedule.teacher;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.alvitia.android.zillacore.libzilla.api.NetErrorUtil;
import com.alvitia.android.zillacore.libzilla.api.ZillaApi;
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.ui.MyListView;
import com.alvitia.android.zillacore.libzilla.ui.calendar.MyCalendarView;
import com.alvitia.android.zillacore.libzilla.util.DateUtils;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;
import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.main.fragment.model.SchoolTeacherItemModel;
import org.lannerel.android.School.module.main.fragment.model.SchoolTeacherSchoolItemModel;
import org.lannerel.android.School.module.mine.model.OrderBackModel;
import org.lannerel.android.School.module.school.schedule.model.ScheduleModel;
import org.lannerel.android.School.module.school.schedule.model.ScheduleVoItemModel;
import org.lannerel.android.School.module.school.schedule.model.ScheduleVoListModel;
import org.lannerel.android.School.module.school.schedule.teacher.adapter.ScheduleChangeAdapter;
import org.lannerel.android.School.util.AuthUtil;
import org.lannerel.android.School.webservice.IWebService;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 老师课程更换界面
 */

public class TeacherScheduleChangeActivity extends BaseActivity implements MyCalendarView.OnChangeMonthListener, ScheduleChangeAdapter.OnClickListener {

    @InjectView(R.id.tv_app_title)
    TextView tvAppTitle;
    @InjectView(R.id.ll_change_calendar)
    LinearLayout llChangeCalendar;
    @InjectView(R.id.mlv_teacher_schedule_change)
    MyListView mlvTeacherScheduleChange;
    MyCalendarView myCalendarView;
    String currentDate;
    /**
     * year_c, month_c and day_c hold today's date and never change after initDate; currentYear,
     * currentMonth and currentDay follow the month and day being viewed.
     */
    int currentYear,currentMonth,currentDay,day_c,month_c,year_c;
    SchoolTeacherItemModel model;
    SchoolTeacherSchoolItemModel schoolItemModel;
    List<ScheduleVoItemModel> list = new ArrayList<ScheduleVoItemModel>();
    /**
     * Holds the last fetched data as a JSON object keyed by date strings; it stays null until the
     * first successful response, and the day handlers rely on their catch blocks when it is null.
     */
    JSONObject jsonObject;
    String mySchoolId = "";
    String userIdentityId = "";
    /**
     * Used both as a request parameter and as the key into jsonObject, so it must match the date
     * format of the keys the server returns.
     */
    String chooseDate = "";
    String identityType = "TEACHER";
    ScheduleChangeAdapter adapter;
    /**
     * The date and course being moved, taken from the intent; they are sent together with the
     * chosen target date and course.
     */
    private String fromChooseDate = "";
    private String fromCourseId = "";
    ScheduleModel scheduleModel;
    /**
     * Set by the month handlers so the response handler knows which direction the month moved and
     * which flag to pass to setDaySelected.
     */
    boolean isPre = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_schedule_change);
        // Injection must happen before initViews touches the bound fields, and initDate runs first
        // so the initial fetch uses today's chooseDate.
        ButterKnife.inject(this);
        initDate();
        initViews();
    }

    private void initViews() {
        tvAppTitle.setText(getResources().getString(R.string.teacher_schedule_change_title));
        mySchoolId = getIntent().getStringExtra("mySchoolId");
        model = (SchoolTeacherItemModel)getIntent().getSerializableExtra("model");
        fromChooseDate = getIntent().getStringExtra("date");
        fromCourseId = getIntent().getStringExtra("courseId");
        service = ZillaApi.NormalRestAdapter.create(IWebService.class);
        // Without a model the identity id stays empty and is sent that way.
        if (model!=null){
            userIdentityId = model.getTeacherIdentityId()+"";
        }
        myCalendarView = new MyCalendarView(this, null);
        myCalendarView.setOnChangeMonthListener(this);
        myCalendarView.showTitle(true);
        llChangeCalendar.addView(myCalendarView);
        adapter = new ScheduleChangeAdapter(TeacherScheduleChangeActivity.this, list);
        mlvTeacherScheduleChange.setAdapter(adapter);
        adapter.setOnClickListener(this);
        // Passing true skips the setDaySelected step after the first load.
        getSchedule(true);
    }

    private void getSchedule(final boolean isEnter) {
        dialogLoading.startLodingDialog();
        service.findScheduleByMonth(AuthUtil.getAuth(), mySchoolId, chooseDate,identityType,userIdentityId, PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"), VersionUtils.getInstance(TeacherScheduleChangeActivity.this).getVersionName(),new Callback<ScheduleModel>() {
            @Override
            public void success(ScheduleModel scheduleModel, Response response) {
                try {
                    dialogLoading.stopLodingDialog();
                    if (scheduleModel!=null){
                        // The model is stored even when the code is not 1000.
                        TeacherScheduleChangeActivity.this.scheduleModel = scheduleModel;
                        if ("1000".equals(scheduleModel.getCode())){
                            if (scheduleModel.getVo()!=null){
                                Gson gson = new Gson();
                                // The vo object is round-tripped through Gson into org.json so a
                                // day's entry can be read by its date key; if chooseDate is not a
                                // key, getString throws and the catch leaves the previous list on
                                // screen.
                                String jsonStr = gson.toJson(scheduleModel.getVo());
                                jsonObject = new JSONObject(jsonStr);
                                String listJson = jsonObject.getString(chooseDate);
                                ScheduleVoListModel model = gson.fromJson(listJson,ScheduleVoListModel.class);
                                list.clear();
                                list.addAll(model.getList());
                                adapter.notifyDataSetChanged();
                                // After a month change, isPre picks the flag passed for the last
                                // day (backward move) or the first day (forward move).
                                if (!isEnter){
                                    if (isPre){
                                        myCalendarView.setDaySelected(currentYear,currentMonth,currentDay,false);
                                    }else{
                                        myCalendarView.setDaySelected(currentYear,currentMonth,currentDay,true);
                                    }
                                }
                            }
                        }else{
                            Util.toastMsg(scheduleModel.getDesc());
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                try {
                    dialogLoading.stopLodingDialog();
                    NetErrorUtil.tostError(error);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    private void initDate() {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        currentDate = sdf.format(date); // 当期日期
        year_c = Integer.parseInt(currentDate.split("-")[0]);
        month_c = Integer.parseInt(currentDate.split("-")[1]);
        day_c = Integer.parseInt(currentDate.split("-")[2]);
        currentYear = year_c;
        currentMonth = month_c;
        currentDay = day_c;
        // Rebuilt from the same three parts, so it equals currentDate.
        chooseDate = currentDate.split("-")[0]+"-"+currentDate.split("-")[1]+"-"+currentDate.split("-")[2];
    }

    @OnClick({R.id.iv_app_back, R.id.tv_app_title})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_app_back:
                finish();
                break;
            case R.id.tv_app_title:
                finish();
                break;
        }
    }

    @Override
    public void onPreMonth(int jumpMonth) {
        myCalendarView.setList();
        getNewDate(jumpMonth);
        // Going back sets currentDay to the value returned for the new month, so the request uses
        // a date inside that month.
        currentDay = myCalendarView.getDaysOfMonth(currentYear,currentMonth);
        chooseDate = DateUtils.getDate(currentYear,currentMonth,currentDay);
        isPre = true;
        getSchedule(false);
    }

    @Override
    public void onNextMonth(int jumpMonth) {
        myCalendarView.setList();
        getNewDate(jumpMonth);
        // Going forward always starts at day 1.
        currentDay = 1;
        chooseDate = DateUtils.getDate(currentYear,currentMonth,currentDay);
        isPre = false;
        getSchedule(false);
    }

    @Override
    public void onClickDay(int year, int month, int day) {
        // Only chooseDate changes here, not currentYear and the others. A missing key or a null
        // jsonObject ends up in the catch, which empties the list.
        chooseDate = DateUtils.getDate(year,month,day);
        try {
            Gson gson = new Gson();
            String listJson = jsonObject.getString(chooseDate);
            ScheduleVoListModel model = gson.fromJson(listJson,ScheduleVoListModel.class);
            list.clear();
            list.addAll(model.getList());
            adapter.notifyDataSetChanged();
        }catch (Exception e){
            e.printStackTrace();
            list.clear();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSelectDay(int year, int month, int day) {
        // Unlike onClickDay, this also moves currentYear, currentMonth and currentDay, and a
        // failed lookup keeps the old list instead of clearing it.
        currentYear = year;
        currentMonth = month;
        currentDay = day;
        chooseDate = DateUtils.getDate(year,month,day);
        try {
            Gson gson = new Gson();
            String listJson = jsonObject.getString(chooseDate);
            ScheduleVoListModel model = gson.fromJson(listJson,ScheduleVoListModel.class);
            list.clear();
            list.addAll(model.getList());
            adapter.notifyDataSetChanged();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(int position) {
        // position must index into list; the target course is that entry's daily schedule id.
        String courseId = list.get(position).getScheduleDailyId();
        try {
            // When DateCompare returns false, the change is refused with a toast saying courses
            // before today cannot be changed. If the comparison throws, the error is only logged
            // and the request still goes out.
            if (!DateUtils.DateCompare(fromChooseDate,chooseDate)){
                Util.toastMsg("对不起，不能更换今天之前的课程");
                return;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        dialogLoading.startLodingDialog();
        service.changeScheduleDaily(AuthUtil.getAuth(), mySchoolId, chooseDate, courseId, fromChooseDate,fromCourseId, PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"), VersionUtils.getInstance(TeacherScheduleChangeActivity.this).getVersionName(), new Callback<OrderBackModel>() {
            @Override
            public void success(OrderBackModel orderBackModel, Response response) {
                try {
                    dialogLoading.stopLodingDialog();
                    if (orderBackModel != null) {
                        if ("1000".equals(orderBackModel.getCode())) {
                            Util.toastMsg(orderBackModel.getDesc());
                            // Result code 10 with an empty intent is handed back to the caller as
                            // the success signal.
                            setResult(10, new Intent());
                            finish();
                        } else {
                            Util.toastMsg(orderBackModel.getDesc());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                try {
                    dialogLoading.stopLodingDialog();
                    NetErrorUtil.tostError(error);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Turns an offset from today's month into a year and month, always counting from year_c and
     * month_c rather than the month on screen. With month_c 3: jumpMonth 11 gives calcuMonth 14,
     * which is next year, month 2. jumpMonth 9 gives 12, which is this year, month 12. jumpMonth
     * -5 gives -2, which is last year, month 10.
     */
    private void getNewDate(int jumpMonth) {
        int newYear =0;
        int newMonth =0;
        int calcuMonth = month_c+jumpMonth;
        if (calcuMonth>0){
            // A multiple of 12 maps to December of the year before the one plain division gives:
            // 12 is December of this year, not month 0 of next year.
            if (calcuMonth%12==0){
                newYear = year_c +calcuMonth/12-1;
                newMonth = 12;
            }else{
                newYear = year_c+calcuMonth/12;
                newMonth =calcuMonth%12;
            }
        }else{
            // Java's % keeps the sign, so -2%12 is -2 and adding 12 gives 10. calcuMonth 0 gives
            // 12, December of last year, and -12 gives December two years back.
            newYear = year_c-1+(calcuMonth/12);
            newMonth = calcuMonth%12+12;
            if (newMonth%12==0){
                newMonth = 12;
            }
        }
        currentYear = newYear;
        currentMonth = newMonth;
    }

}
