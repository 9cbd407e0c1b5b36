/*
 * Shows a parent's monthly timetable: a calendar with days flagged for leave or course changes,
 * the chosen day's course rows, and a list of that day's changed courses. onCreate takes the
 * starting date and school id either from today and the passed model, or from push extras when
 * jpushType is present. getSchedule then loads the month around chooseDate. A successful response
 * is kept as jsonObject, keyed by date, so day clicks and selections are answered without a new
 * request. Month changes move currentYear and currentMonth through getNewDate and load again. list
 * is shared with the adapter and is only refilled in place.
 */
package org.lannerel.android.School.module.school.schedule.parent;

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
import com.alvitia.android.zillacore.libzilla.ui.MyGridView;
import com.alvitia.android.zillacore.libzilla.ui.MyListView;
import com.alvitia.android.zillacore.libzilla.ui.calendar.DayModel;
import com.alvitia.android.zillacore.libzilla.ui.calendar.MyCalendarView;
import com.alvitia.android.zillacore.libzilla.util.DateUtils;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.main.fragment.model.SchoolParentItemModel;
import org.lannerel.android.School.module.main.fragment.model.SchoolTeacherSchoolItemModel;
import org.lannerel.android.School.module.school.schedule.model.ScheduleModel;
import org.lannerel.android.School.module.school.schedule.model.ScheduleVoItemModel;
import org.lannerel.android.School.module.school.schedule.model.ScheduleVoListModel;
import org.lannerel.android.School.module.school.schedule.parent.adapter.ParentScheduleAdapter;
import org.lannerel.android.School.module.school.schedule.teacher.adapter.ScheduleChangeDetailAdapter;
import org.lannerel.android.School.util.AuthUtil;
import org.lannerel.android.School.webservice.IWebService;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ParentCalendarActivity extends BaseActivity implements MyCalendarView.OnChangeMonthListener {
    /**
     * year_c and month_c stay the starting month that getNewDate adds jumpMonth to, while
     * currentYear, currentMonth and currentDay track the shown or chosen date.
     */
    int year_c;
    int month_c;
    int day_c;
    int currentYear;
    int currentMonth;
    int currentDay;
    @InjectView(R.id.ll_calendar)
    LinearLayout llCalendar;
    String currentDate;
    MyCalendarView myCalendarView;
    @InjectView(R.id.mlv_parent_schedule)
    MyGridView mlvParentSchedule;
    @InjectView(R.id.mlv_parent_schedule_remark)
    MyListView mlvParentScheduleRemark;
    @InjectView(R.id.ll_parent_schedule_detail)
    LinearLayout llParentScheduleDetail;
    String mySchoolId = "";
    String userIdentityId = "";
    /**
     * Date key sent to the service and looked up in jsonObject with getString, so its format must
     * match the keys of the returned vo.
     */
    String chooseDate = "";
    String identityType = "PARENT";
    /**
     * The adapter holds this same reference, so the list is cleared and refilled rather than
     * reassigned, and notifyDataSetChanged then shows the new rows.
     */
    List<ScheduleVoItemModel> list = new ArrayList<>();
    SchoolTeacherSchoolItemModel schoolItemModel;
    SchoolParentItemModel model;
    /**
     * The last successful month payload, keyed by date string; it stays null until the first
     * successful load, and every lookup on it sits inside a try block.
     */
    JSONObject jsonObject;
    ParentScheduleAdapter adapter;
    ScheduleModel scheduleModel;
    /**
     * Set by the month callbacks before the asynchronous load, so the success handler can tell
     * which way the month moved.
     */
    boolean isPre = false;
    @InjectView(R.id.tv_app_title)
    TextView tvAppTitle;
    ScheduleChangeDetailAdapter detailAdapter;
    @InjectView(R.id.tv_parent_calendar_leaveinfo)
    TextView tvParentCalendarLeaveinfo;
    /**
     * Non-null when the screen was opened with a jpushType extra; it switches the start date and
     * the school id to intent extras.
     */
    String type;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parent_calendar);
        // Injection must run before initViews, which uses tvAppTitle and llCalendar, and type must
        // be read before initDate, which branches on it.
        ButterKnife.inject(this);
        type = getIntent().getStringExtra("jpushType");
        initDate();
        initViews();
    }

    private void initViews() {
        tvAppTitle.setText("课表");
        model = (SchoolParentItemModel) getIntent().getSerializableExtra("model");
        service = ZillaApi.NormalRestAdapter.create(IWebService.class);
        if (model != null) {
            mySchoolId = model.getMySchoolId() + "";
            userIdentityId = model.getParentIdentityId();
        }
        // With a push type, the school id comes from the extra even if a model was passed, while
        // userIdentityId stays from the model or empty.
        if (type != null) {
            mySchoolId = getIntent().getStringExtra("mySchoolId");
        }
        // The calendar is created and its listener registered before the first load, so
        // initHolidayCalendar has a view to fill.
        myCalendarView = new MyCalendarView(this, null);
        myCalendarView.setOnChangeMonthListener(this);
        llCalendar.addView(myCalendarView);
        adapter = new ParentScheduleAdapter(this, list);
        mlvParentSchedule.setAdapter(adapter);
        getSchedule(true);
    }

    private void getSchedule(final boolean isEnter) {
        // The dialog is stopped on both the success and the failure path; a null response still
        // stops it and changes nothing else.
        dialogLoading.startLodingDialog();
        service.findScheduleByMonth(AuthUtil.getAuth(), mySchoolId, chooseDate, identityType, userIdentityId,
                PropertiesManager.get("deviceType"),
                PropertiesManager.get("releaseType"),
                VersionUtils.getInstance(this).getVersionName(), new Callback<ScheduleModel>() {
                    @Override
                    public void success(ScheduleModel scheduleModel, Response response) {
                        try {
                            dialogLoading.stopLodingDialog();
                            if (scheduleModel != null) {
                                ParentCalendarActivity.this.scheduleModel = scheduleModel;
                                // Only code "1000" leads to an update; any other code shows the
                                // response's desc as a toast and keeps the current data.
                                if ("1000".equals(scheduleModel.getCode())) {
                                    if (scheduleModel.getVo() != null) {
                                        // The vo is turned back into JSON and wrapped in a
                                        // JSONObject so that each day can be looked up by its date
                                        // string.
                                        Gson gson = new Gson();
                                        String jsonStr = gson.toJson(scheduleModel.getVo());
                                        jsonObject = new JSONObject(jsonStr);
                                        // A missing key or a null row list throws here or just
                                        // below. The catch only prints it, so the old rows,
                                        // markers and selection stay, but jsonObject has already
                                        // been replaced.
                                        String listJson = jsonObject.getString(chooseDate);
                                        ScheduleVoListModel model = gson.fromJson(listJson, ScheduleVoListModel.class);
                                        list.clear();
                                        list.addAll(model.getList());
                                        adapter.notifyDataSetChanged();
                                        initChangeListView(model);
                                        initHolidayCalendar();
                                        // Whenever type is set, this three-argument selection runs
                                        // on every successful load, including loads after a month
                                        // change.
                                        if (type != null) {
                                            myCalendarView.setDaySelected(currentYear, currentMonth, currentDay);
                                        }
                                        // Only loads from month changes reach here. The fourth
                                        // argument is false after onPreMonth and true after
                                        // onNextMonth, with currentDay already set to the last or
                                        // first day.
                                        if (!isEnter) {
                                            if (isPre) {
                                                myCalendarView.setDaySelected(currentYear, currentMonth, currentDay, false);
                                            } else {
                                                myCalendarView.setDaySelected(currentYear, currentMonth, currentDay, true);
                                            }
                                        }
                                    }
                                } else {
                                    Util.toastMsg(scheduleModel.getDesc());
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
     * 画出有请假和调课的日期
     *
     * @throws JSONException
     */
    private void initHolidayCalendar() throws JSONException {
        // Builds one DayModel per day of currentMonth, numbered from 1, and hands the list to the
        // view only if every day parsed.
        int days = myCalendarView.getDaysOfMonth(currentYear, currentMonth);
        List<DayModel> daysModel = new ArrayList<>();

        // Any date with no key in jsonObject throws and stops all marking.
        for (int i = 1; i <= days; i++) {
            String chooseday = DateUtils.getDate(currentYear, currentMonth, i);
            Gson gson = new Gson();
            String listJson = jsonObject.getString(chooseday);
            ScheduleVoListModel voListModel = gson.fromJson(listJson, ScheduleVoListModel.class);
            DayModel dayModel = new DayModel();
            dayModel.setMonth(currentMonth);
            dayModel.setYear(currentYear);
            dayModel.setSpecialDay(i + "");
            dayModel.setIsHoliday(false);
            dayModel.setIsChanged(false);
            // Example: a day whose hasChangeCourse is "TRUE" and whose leaveInfo is non-empty gets
            // both isChanged and isHoliday set.
            if ("TRUE".equals(voListModel.getHasChangeCourse())) {
                dayModel.setIsChanged(true);
            }
            // The leave label is only made visible here, for the chosen day; when that day has no
            // leave, the label keeps whatever state it had.
            if (chooseDate.equals(chooseday)) {
                if (!"".equals(voListModel.getLeaveInfo()) && voListModel.getLeaveInfo() != null) {
                    tvParentCalendarLeaveinfo.setVisibility(View.VISIBLE);
                    tvParentCalendarLeaveinfo.setText(voListModel.getLeaveInfo());
                }
            }
            if (!"".equals(voListModel.getLeaveInfo()) && voListModel.getLeaveInfo() != null) {
                dayModel.setIsHoliday(true);
            }
            daysModel.add(dayModel);
        }
        myCalendarView.setList(daysModel);
    }

    /**
     * 初始化调课的ListView
     *
     * @param model
     */
    private void initChangeListView(ScheduleVoListModel model) {
        List<ScheduleVoItemModel> voItemModels = new ArrayList<>();
        // Keeps only rows whose isChangeDaily is exactly "TRUE", hides the detail section when
        // none remain, and builds a fresh adapter on each call.
        for (ScheduleVoItemModel voItemModel : model.getList()) {
            if ("TRUE".equals(voItemModel.getIsChangeDaily())) {
                voItemModels.add(voItemModel);
            }
        }
        if (voItemModels == null || voItemModels.size() == 0) {
            llParentScheduleDetail.setVisibility(View.GONE);
        } else {
            llParentScheduleDetail.setVisibility(View.VISIBLE);
        }
        detailAdapter = new ScheduleChangeDetailAdapter(this, voItemModels);
        mlvParentScheduleRemark.setAdapter(detailAdapter);
    }

    /**
     * 初始化日期
     */
    private void initDate() {
        // With a push type, the date extra is split on "-" into year, month and day; a null extra,
        // or parts that are not integers, throw out of onCreate.
        if (type != null) {
            chooseDate = getIntent().getStringExtra("date");
            year_c = Integer.parseInt(chooseDate.split("-")[0]);
            month_c = Integer.parseInt(chooseDate.split("-")[1]);
            day_c = Integer.parseInt(chooseDate.split("-")[2]);
            currentYear = year_c;
            currentMonth = month_c;
            currentDay = day_c;
        } else {
            Date date = new Date();
            // Zero-padded pattern, so chooseDate keeps forms such as 03 for a one-digit month or
            // day, while the split parts still parse as plain integers.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            currentDate = sdf.format(date);
            year_c = Integer.parseInt(currentDate.split("-")[0]);
            month_c = Integer.parseInt(currentDate.split("-")[1]);
            day_c = Integer.parseInt(currentDate.split("-")[2]);
            currentYear = year_c;
            currentMonth = month_c;
            currentDay = day_c;
            chooseDate = currentDate.split("-")[0] + "-" + currentDate.split("-")[1] + "-" + currentDate.split("-")[2];
        }

    }

    @OnClick({R.id.iv_app_back, R.id.tv_app_title})
    void onClick(View view) {
        // The back icon and the title both close the screen.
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
        // Going back selects the last day of the new month, and going forward selects the first;
        // that day becomes chooseDate, the key the load reads its rows from.
        currentDay = myCalendarView.getDaysOfMonth(currentYear, currentMonth);
        chooseDate = DateUtils.getDate(currentYear, currentMonth, currentDay);
        // Set before the request because the success callback reads it later.
        isPre = true;
        getSchedule(false);
    }

    @Override
    public void onNextMonth(int jumpMonth) {
        myCalendarView.setList();
        getNewDate(jumpMonth);
        currentDay = 1;
        chooseDate = DateUtils.getDate(currentYear, currentMonth, currentDay);
        isPre = false;
        getSchedule(false);
    }

    /**
     * Answers from the cached jsonObject without a request, and also shows or hides the leave
     * label, blanking its text when the day has no leave.
     */
    @Override
    public void onClickDay(int year, int month, int day) {
        currentYear = year;
        currentMonth = month;
        currentDay = day;
        chooseDate = DateUtils.getDate(year, month, day);
        // A date outside the loaded payload throws on getString and is only printed. The rows then
        // still show the previous day, while the current fields and chooseDate already point to
        // the new one.
        try {
            Gson gson = new Gson();
            String listJson = jsonObject.getString(chooseDate);
            ScheduleVoListModel model = gson.fromJson(listJson, ScheduleVoListModel.class);
            if (!"".equals(model.getLeaveInfo()) && model.getLeaveInfo() != null) {
                tvParentCalendarLeaveinfo.setVisibility(View.VISIBLE);
                tvParentCalendarLeaveinfo.setText(model.getLeaveInfo());
            } else {
                tvParentCalendarLeaveinfo.setVisibility(View.GONE);
                tvParentCalendarLeaveinfo.setText(" ");
            }
            list.clear();
            list.addAll(model.getList());
            adapter.notifyDataSetChanged();
            initChangeListView(model);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same lookup as onClickDay, but the leave label is left untouched.
     */
    @Override
    public void onSelectDay(int year, int month, int day) {
        currentYear = year;
        currentMonth = month;
        currentDay = day;
        chooseDate = DateUtils.getDate(year, month, day);
        try {
            Gson gson = new Gson();
            String listJson = jsonObject.getString(chooseDate);
            ScheduleVoListModel model = gson.fromJson(listJson, ScheduleVoListModel.class);
            list.clear();
            list.addAll(model.getList());
            adapter.notifyDataSetChanged();
            initChangeListView(model);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Folds month_c + jumpMonth into a month from 1 to 12 and a matching year. Example: month_c 1
     * and jumpMonth -13 give -12, so the year is year_c - 1 + (-1) = year_c - 2 and the month 0 +
     * 12 = 12. Month_c 12 and jumpMonth 1 give 13, so year_c + 1 and month 1.
     */
    private void getNewDate(int jumpMonth) {
        int mCurrentMonth = month_c + jumpMonth;
        int mCurrentYear = 0;
        if (mCurrentMonth > 0) {
            if (mCurrentMonth % 12 == 0) {
                mCurrentYear = year_c + mCurrentMonth / 12 - 1;
                mCurrentMonth = 12;
            } else {
                mCurrentYear = year_c + mCurrentMonth / 12;
                mCurrentMonth = mCurrentMonth % 12;
            }
        } else {
            mCurrentYear = year_c - 1 + mCurrentMonth / 12;
            mCurrentMonth = mCurrentMonth % 12 + 12;
            if (mCurrentMonth % 12 == 0) {
            }
        }

        currentYear = mCurrentYear;
        currentMonth = mCurrentMonth;
    }
}
