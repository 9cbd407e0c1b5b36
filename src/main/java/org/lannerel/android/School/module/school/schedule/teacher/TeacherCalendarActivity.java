/*
 * Shows a teacher's timetable for one class on a month calendar, with a lesson list and a list of
 * changed lessons for the selected day. Startup computes today's date, reads the teacher model
 * from the intent, resolves the class from saved preferences or the first taught school, and
 * fetches the schedule. The response is kept as a JSONObject keyed by date string. Tapping a day
 * reads from that cache, while changing month or class fetches again. The fields currentYear,
 * currentMonth, currentDay and chooseDate hold the selection and must be set before getSchedule
 * runs.
 */
package org.lannerel.android.School.module.school.schedule.teacher;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.alvitia.android.zillacore.libzilla.api.NetErrorUtil;
import com.alvitia.android.zillacore.libzilla.api.ZillaApi;
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.file.SharedPreferenceService;
import com.alvitia.android.zillacore.libzilla.ui.MyListView;
import com.alvitia.android.zillacore.libzilla.ui.calendar.DayModel;
import com.alvitia.android.zillacore.libzilla.ui.calendar.MyCalendarView;
import com.alvitia.android.zillacore.libzilla.util.DateUtils;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;
import com.alvitia.android.zillacore.libzilla.util.WindowsUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.main.fragment.model.SchoolTeacherItemModel;
import org.lannerel.android.School.module.main.fragment.model.SchoolTeacherSchoolItemModel;
import org.lannerel.android.School.module.mine.model.OrderBackModel;
import org.lannerel.android.School.module.school.homework.teacher.view.TitlePopup;
import org.lannerel.android.School.module.school.schedule.model.ScheduleModel;
import org.lannerel.android.School.module.school.schedule.model.ScheduleVoItemModel;
import org.lannerel.android.School.module.school.schedule.model.ScheduleVoListModel;
import org.lannerel.android.School.module.school.schedule.teacher.adapter.ScheduleAdapter;
import org.lannerel.android.School.module.school.schedule.teacher.adapter.ScheduleChangeDetailAdapter;
import org.lannerel.android.School.util.AuthUtil;
import org.lannerel.android.School.webservice.IWebService;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 老师课程表日历
 */
public class TeacherCalendarActivity extends BaseActivity implements MyCalendarView.OnChangeMonthListener, TitlePopup.ISchoolChooseCallBack, ScheduleAdapter.OnClickListener {
    @InjectView(R.id.tv_teacher_calendar_title)
    TextView tvTeacherCalendarTitle;
    @InjectView(R.id.ll_calendar)
    LinearLayout llCalendar;
    @InjectView(R.id.mlv_teacher_schedule)
    MyListView mlvTeacherSchedule;
    @InjectView(R.id.mlv_teacher_schedule_remark)
    MyListView mlvTeacherScheduleRemark;
    @InjectView(R.id.ll_teacher_schedule_detail)
    LinearLayout llTeacherScheduleDetail;

    /**
     * Built in code and added to llCalendar, not inflated from the layout.
     */
    MyCalendarView myCalendarView;
    SchoolTeacherItemModel model;
    SchoolTeacherSchoolItemModel schoolItemModel;
    /**
     * Sent as a request parameter; stays empty if the intent carries no model or the model has no
     * schools.
     */
    String mySchoolId = "";
    String userIdentityId = "";
    /**
     * Used both as a request parameter and as the key looked up in jsonObject, so its format must
     * match the response's day keys.
     */
    String chooseDate = "";
    String identityType = "TEACHER";
    int currentMonth;
    int currentYear;
    int currentDay;
    String currentDate;
    /**
     * Today's date, fixed at startup; getNewDate offsets from these, never from the currently
     * shown month.
     */
    int year_c, month_c, day_c;
    /**
     * Backing list of the lesson adapter; it is cleared and refilled in place so the same adapter
     * sees new rows.
     */
    List<ScheduleVoItemModel> list = new ArrayList<>();
    ScheduleAdapter adapter;
    ScheduleModel scheduleModel;
    ScheduleChangeDetailAdapter detailAdapter;
    /**
     * Parsed response from the last successful fetch; null until then, so a day tap before the
     * first load throws inside the caught block.
     */
    JSONObject jsonObject;
    /**
     * Records whether the last month change went backward, which decides the flag passed to
     * setDaySelected after the reload.
     */
    boolean isPre = false;
    TitlePopup titlePopup;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_calendar);
        // Binding must come before initViews, which writes to tvTeacherCalendarTitle and
        // llCalendar.
        ButterKnife.inject(this);
        // initDate must run first so that chooseDate and currentYear/Month are set before
        // initViews triggers getSchedule.
        initDate();
        initViews();
    }

    private void initViews() {
        model = (SchoolTeacherItemModel) getIntent().getSerializableExtra("model");
        service = ZillaApi.NormalRestAdapter.create(IWebService.class);
        if (model != null) {
            if (model.getMyTeachSchools() != null && model.getMyTeachSchools().size() != 0) {
                // A previously chosen class title and id are both kept in preferences; they are
                // reused only if both are non-empty.
                String tiele = SharedPreferenceService.getInstance().get("HomeworkTitle", "");
                String id = SharedPreferenceService.getInstance().get("mySchoolId", "");
                // schoolItemModel is set to the first school even when the stored id is the one
                // used.
                schoolItemModel = model.getMyTeachSchools().get(0);
                if (!Util.isNotEmpty(tiele) || !Util.isNotEmpty(id)) {
                    tvTeacherCalendarTitle.setText(model.getMyTeachSchools().get(0).getClassDisplayName());
                    mySchoolId = model.getMyTeachSchools().get(0).getMySchoolId();
                    SharedPreferenceService.getInstance().put("HomeworkTitle", model.getMyTeachSchools().get(0).getClassDisplayName());
                    SharedPreferenceService.getInstance().put("mySchoolId", model.getMyTeachSchools().get(0).getMySchoolId());
                } else {
                    tvTeacherCalendarTitle.setText(tiele);
                    mySchoolId = id;
                }
            }
            // Concatenating with "" turns the id into a string; a null id becomes the text "null".
            userIdentityId = model.getTeacherIdentityId() + "";
        }
        myCalendarView = new MyCalendarView(this, null);
        myCalendarView.setOnChangeMonthListener(this);
        llCalendar.addView(myCalendarView);
        adapter = new ScheduleAdapter(this, list);
        mlvTeacherSchedule.setAdapter(adapter);
        adapter.setOnClickListener(this);
        // isEnter true means no day is re-highlighted after loading.
        getSchedule(true);
    }

    /**
     * Fetches the schedule for chooseDate's school and teacher, refreshes the lesson list, the
     * change list and the calendar marks from the response, and after a month change re-highlights
     * the chosen day. The loading dialog is started here and stopped first in both callbacks.
     */
    private void getSchedule(final boolean isEnter) {
        dialogLoading.startLodingDialog();
        service.findScheduleByMonth(AuthUtil.getAuth(), mySchoolId, chooseDate, identityType, userIdentityId, PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"), VersionUtils.getInstance(this).getVersionName(), new Callback<ScheduleModel>() {
            @Override
            public void success(ScheduleModel scheduleModel, Response response) {
                try {
                    dialogLoading.stopLodingDialog();
                    if (scheduleModel != null) {
                        // The response is stored even when its code reports an error.
                        TeacherCalendarActivity.this.scheduleModel = scheduleModel;
                        // "1000" is the success code; any other code shows the response's desc as
                        // a toast.
                        if ("1000".equals(scheduleModel.getCode())) {
                            if (scheduleModel.getVo() != null) {
                                Gson gson = new Gson();
                                // The vo object is serialised again and parsed into a JSONObject
                                // so that each day can be looked up by its date-string key.
                                // getString throws if chooseDate is absent, which lands in the
                                // catch below and leaves the list unchanged.
                                String jsonStr = gson.toJson(scheduleModel.getVo());
                                jsonObject = new JSONObject(jsonStr);
                                String listJson = jsonObject.getString(chooseDate);
                                ScheduleVoListModel model = gson.fromJson(listJson, ScheduleVoListModel.class);
                                list.clear();
                                list.addAll(model.getList());
                                adapter.notifyDataSetChanged();
                                initChangeListView(model);
                                // Marks use currentYear/currentMonth, which must therefore name
                                // the month just fetched.
                                initHolidayCalendar();
                                // The chosen day is the month's last day after going back and day
                                // 1 after going forward, and isPre is passed inverted.
                                if (!isEnter) {
                                    if (isPre)
                                        myCalendarView.setDaySelected(currentYear, currentMonth, currentDay, false);
                                    else
                                        myCalendarView.setDaySelected(currentYear, currentMonth, currentDay, true);
                                }
                            }
                        } else {
                            // Even on an error code the calendar still re-highlights the chosen
                            // day after a month change.
                            Util.toastMsg(scheduleModel.getDesc());
                            if (!isEnter) {
                                if (isPre)
                                    myCalendarView.setDaySelected(currentYear, currentMonth, currentDay, false);
                                else
                                    myCalendarView.setDaySelected(currentYear, currentMonth, currentDay, true);
                            }
                        }
                    }
                } catch (Exception e) {
                    // The dialog was already stopped at the top of the try, so an exception here
                    // cannot leave it showing.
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
     * Builds one DayModel per day of the current month from the cached response and hands the list
     * to the calendar. Every day needs a key in jsonObject; one missing day throws JSONException
     * to getSchedule's catch, and then no marks are set. For a 30-day month, keys for days 1 to 30
     * are read.
     */
    private void initHolidayCalendar() throws JSONException {
        int days = myCalendarView.getDaysOfMonth(currentYear, currentMonth);
        List<DayModel> daysModel = new ArrayList<>();
        for (int i = 1; i <= days; i++) {
            String chooseday = DateUtils.getDate(currentYear, currentMonth, i);
            Gson gson = new Gson();
            String listJson = jsonObject.getString(chooseday);
            ScheduleVoListModel voListModel = gson.fromJson(listJson, ScheduleVoListModel.class);
            DayModel dayModel = new DayModel();
            dayModel.setMonth(currentMonth);
            dayModel.setYear(currentYear);
            // The day number is stored as text, for example "7".
            dayModel.setSpecialDay(i + "");
            dayModel.setIsHoliday(false);
            dayModel.setIsChanged(false);
            // Only the exact string "TRUE" sets a flag; any other value, including null, leaves it
            // false.
            if ("TRUE".equals(voListModel.getHasChangeCourse())) {
                dayModel.setIsChanged(true);
            }
            if ("TRUE".equals(voListModel.getLeaveInfo())) {
                dayModel.setIsHoliday(true);
            }
            daysModel.add(dayModel);
        }
        myCalendarView.setList(daysModel);
    }

    /**
     * Filters the day's lessons to those whose isChangeDaily is "TRUE", hides the detail panel
     * when there are none, and installs a new adapter over the filtered list on each call.
     */
    private void initChangeListView(ScheduleVoListModel model) {
        List<ScheduleVoItemModel> voItemModels = new ArrayList<>();
        for (ScheduleVoItemModel voItemModel : model.getList()) {
            if ("TRUE".equals(voItemModel.getIsChangeDaily())) {
                voItemModels.add(voItemModel);
            }
        }
        if (voItemModels == null || voItemModels.size() == 0) {
            llTeacherScheduleDetail.setVisibility(View.GONE);
        } else {
            llTeacherScheduleDetail.setVisibility(View.VISIBLE);
        }
        detailAdapter = new ScheduleChangeDetailAdapter(this, voItemModels);
        mlvTeacherScheduleRemark.setAdapter(detailAdapter);
    }

    /**
     * 初始化日期
     */
    private void initDate() {
        // The date is formatted and then split on "-", so each part is parsed from zero-padded
        // text: a month part "03" becomes 3.
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        currentDate = sdf.format(date); //当期日期
        year_c = Integer.parseInt(currentDate.split("-")[0]);
        month_c = Integer.parseInt(currentDate.split("-")[1]);
        day_c = Integer.parseInt(currentDate.split("-")[2]);
        currentYear = year_c;
        currentMonth = month_c;
        currentDay = day_c;
        // chooseDate is rebuilt from the same three padded parts, so it equals currentDate.
        chooseDate = currentDate.split("-")[0] + "-" + currentDate.split("-")[1] + "-" + currentDate.split("-")[2];
    }

    @OnClick({R.id.iv_teacher_calendar_back, R.id.tv_teacher_calendar_title})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_teacher_calendar_back:
                finish();
                break;
            case R.id.tv_teacher_calendar_title:
                int width = WindowsUtil.getInstance(this).getViewWidth(tvTeacherCalendarTitle);
                if (titlePopup == null) {
                    titlePopup = new TitlePopup(this, model.getMyTeachSchools(), width);
                } else {
                    titlePopup.setWidth(width);
                }
                titlePopup.setChooseCallBack(this);
                titlePopup.switchMenu(tvTeacherCalendarTitle);
                break;
        }
    }

    @Override
    public void onPreMonth(int jumpMonth) {
        myCalendarView.setList();
        getNewDate(jumpMonth);
        // For a 30-day month currentDay becomes 30.
        currentDay = myCalendarView.getDaysOfMonth(currentYear, currentMonth);
        chooseDate = DateUtils.getDate(currentYear, currentMonth, currentDay);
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

    @Override
    public void onClickDay(int year, int month, int day) {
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

    @Override
    public void onSchoolChoose(int position) {
        titlePopup.dismissPopup();
        schoolItemModel = model.getMyTeachSchools().get(position);
        tvTeacherCalendarTitle.setText(schoolItemModel.getClassDisplayName());
        mySchoolId = schoolItemModel.getMySchoolId();
        SharedPreferenceService.getInstance().put("HomeworkTitle", schoolItemModel.getClassDisplayName());
        SharedPreferenceService.getInstance().put("mySchoolId", schoolItemModel.getMySchoolId());
        getSchedule(true);
    }

    @Override
    public void onClick(int position) {
        ScheduleVoItemModel itemModel = list.get(position);
        if ("TRUE".equals(itemModel.getIsChangeDaily())) {
            cancelChange(itemModel);
        } else {
            Intent intent = new Intent(this, TeacherScheduleChangeActivity.class);
            intent.putExtra("model", model);
            intent.putExtra("mySchoolId", mySchoolId);
            intent.putExtra("date", chooseDate);
            intent.putExtra("courseId", itemModel.getScheduleDailyId());
            startActivityForResult(intent, 0);
        }
    }

    /**
     * Shows a confirm dialog; on confirm it asks the server to cancel the lesson's change by its
     * change id and reloads the schedule when the code is "1000". Any other code only shows a
     * toast.
     */
    private void cancelChange(final ScheduleVoItemModel model) {
        View bdialogView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.dialog_cancel_change, null);
        final Dialog bdialog = new AlertDialog.Builder(this).create();
        bdialog.setCanceledOnTouchOutside(true);
        TextView confirm = (TextView) bdialogView.findViewById(R.id.positiveButton);
        TextView cancel = (TextView) bdialogView.findViewById(R.id.negativeButton);
        bdialog.show();
        // The custom view is set on the window after show(), once the AlertDialog has created its
        // own content.
        bdialog.getWindow().setContentView((LinearLayout) bdialogView);
        WindowManager.LayoutParams params = bdialog.getWindow().getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Dialog width is the screen width less 50dp: on a 1080px screen with density 3 this is
        // 1080 − 150 = 930px.
        params.width = (int) (dm.widthPixels - 50 * dm.density);
        bdialog.getWindow().setAttributes(params);
        //设置dialog的点击事件,用自己定义的Button当做确定按钮.
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bdialog.dismiss();
                dialogLoading.startLodingDialog();
                service.cancelChangeScheduleDaily(AuthUtil.getAuth(), model.getScheduleChangeId(), PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"), VersionUtils.getInstance(TeacherCalendarActivity.this).getVersionName(), new Callback<OrderBackModel>() {
                    @Override
                    public void success(OrderBackModel orderBackModel, Response response) {
                        try {
                            dialogLoading.stopLodingDialog();
                            if (orderBackModel != null) {
                                if ("1000".equals(orderBackModel.getCode())) {
                                    Util.toastMsg(orderBackModel.getDesc());
                                    // Reloading with isEnter true refreshes the lists and marks
                                    // without re-highlighting a day.
                                    getSchedule(true);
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
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bdialog.dismiss();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 10 from the change screen triggers a reload; any other result leaves the
        // cached data as is.
        if (requestCode == 0 && resultCode == 10)
            getSchedule(true);
    }

    /**************************************************
     * 根据跳转的月数计算当前年月
     */
    private void getNewDate(int jumpMonth) {
        int stepYear = year_c;
        int stepMonth = month_c + jumpMonth;
        if (stepMonth > 0) {
            // A multiple of 12 means December: the division overshoots by one year, hence the −1.
            if (stepMonth % 12 == 0) {
                stepYear = year_c + stepMonth / 12 - 1;
                stepMonth = 12;
            } else {
                stepYear = year_c + stepMonth / 12;
                stepMonth = stepMonth % 12;
            }
        } else {
            // For zero or negative sums, the remainder is negative or zero, so adding 12 brings
            // the month into 1 to 12. For example, 0 becomes December of year_c − 1.
            stepYear = year_c - 1 + stepMonth / 12;
            stepMonth = stepMonth % 12 + 12;
            if (stepMonth % 12 == 0) {

            }
        }
        currentYear = stepYear;
        currentMonth = stepMonth;
    }

}
