/*
 * Second sign-up step: shows the activity's extra form fields in a list, checks what the user
 * entered and passes the values to the third step. initViews marks fields required and wires the
 * next button. On click, the adapter's row maps are copied into datas, and validateValues writes
 * error messages into the field models. On success the values are serialized with Gson, keyed by
 * each field's key code. Date rows call onDateSelect, which opens a picker and writes the
 * formatted choice into the row at the stored position. datas, list and the model's field list are
 * read by the same index.
 */
package org.lannerel.android.School.module.activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;

import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;
import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.activity.adapter.StepTwoAdapter;
import org.lannerel.android.School.module.activity.model.ActivityFromModel;
import org.lannerel.android.School.module.activity.model.ActivityModel;
import org.lannerel.android.School.module.activity.model.FileLimitModel;

/**
 * Receives date-row taps from StepTwoAdapter through OnDateSelectListener; the fields below hold
 * state shared between those callbacks and the next-button handler.
 */
public class EnterStepTwoActivity extends BaseActivity implements StepTwoAdapter.OnDateSelectListener {

    @InjectView(R.id.tv_app_title)
    TextView tvAppTitle;
    @InjectView(R.id.mlv_enter_step_two)
    ListView mlvEnterStepTwo;
    @InjectView(R.id.tv_enter_step_two_next)
    TextView tvEnterStepTwoNext;
    /**
     * Snapshot of the adapter's per-row maps, refilled from adapter.getDatas() before each
     * validation or date write; each map's "inputValue" entry holds the input for the field at the
     * same index.
     */
    List<Map<String, String>> datas = new ArrayList<Map<String, String>>();
    /**
     * Holds the same ActivityFromModel objects as the model's extra field list, in the same order;
     * this is the list the adapter displays.
     */
    List<ActivityFromModel> list = new ArrayList<ActivityFromModel>();
    StepTwoAdapter adapter;
    ActivityModel model;
    String username;
    String phone;
    String remark;
    /**
     * Index of the row whose date is being picked; set in onDateSelect and read when the user
     * confirms a choice.
     */
    int position;
    /**
     * Seeded with the current moment by initCalendar; year, month and day are then overwritten by
     * Datelistener. month is zero-based, as Calendar and DatePicker report it.
     */
    private int year;
    private int month;

    private int day;
    private int hour;
    private int minute;
    private int second;

    //传递的json
    Map<String, String> jsonMap = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_step_two);
        ButterKnife.inject(this);
        initViews();
    }

    /**
     * Must run after ButterKnife.inject because it uses the bound views; it reads the model and
     * the three contact values from the starting intent.
     */
    private void initViews() {
        tvAppTitle.setText(getResources().getString(R.string.activity_enter_title));
        model = (ActivityModel) getIntent().getSerializableExtra("model");
        username = getIntent().getStringExtra("username");
        phone = getIntent().getStringExtra("phone");
        remark = getIntent().getStringExtra("remark");

        //分离必填字段
        for (int i = 0; i < model.getExtraSignUpFiledVOList().size(); i++) {
            ActivityFromModel activityFromModel = model.getExtraSignUpFiledVOList().get(i);
            // Reset to false first, so a field is required only if at least one of its limits is
            // MANDATORY. For example, limits [MIN, MANDATORY] give true and [MAX] gives false.
            activityFromModel.setIsNecessary(false);
            for (int j = 0; j < activityFromModel.getFormFiledLimitValues().size(); j++) {
                if ("MANDATORY".equals(activityFromModel.getFormFiledLimitValues().get(j).getFiledLimit())) {
                    activityFromModel.setIsNecessary(true);
                }
            }
            list.add(activityFromModel);
        }




        adapter = new StepTwoAdapter(this, list);
        mlvEnterStepTwo.setAdapter(adapter);
        // Date rows in the list report back through onDateSelect.
        adapter.setOnDateSelectListener(this);


        tvEnterStepTwoNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //1.先把adapter中的数据给提取出来
                datas.clear();
                // Re-read from the adapter so validation sees the latest typed values rather than
                // an earlier snapshot.
                datas.addAll(adapter.getDatas());
                // On failure the models already carry their error messages, so only a redraw
                // happens and the user stays on this page to see them.
                if (validateValues()) {
                    for (int i = 0; i < model.getExtraSignUpFiledVOList().size(); i++) {
                        ActivityFromModel fromModel = model.getExtraSignUpFiledVOList().get(i);
                        fromModel.setWrongMessage("");
                        list.set(i, fromModel);
                        String value = datas.get(i).get("inputValue");
                        if ("DATE".equals(fromModel.getFiledType())) {

                            // The placeholder string means no date was picked, so the key maps to
                            // null instead of the placeholder text.
                            if (!"请选择日期".equals(value)) {
                                jsonMap.put(fromModel.getKeyCode(), value);
                            } else {
                                jsonMap.put(fromModel.getKeyCode(), null);
                            }
                        } else {
                            jsonMap.put(fromModel.getKeyCode(), value);
                        }
                    }
                    adapter.notifyDataSetChanged();
                    Gson gson = new Gson();

                    // The JSON is forwarded to EnterStepThirdActivity together with the model and
                    // the three contact values received from the previous step.
                    String json = gson.toJson(jsonMap);
                    Intent intent = new Intent();
                    intent.setClass(EnterStepTwoActivity.this,EnterStepThirdActivity.class);
                    intent.putExtra("model",model);
                    intent.putExtra("json",json);
                    intent.putExtra("username",username);
                    intent.putExtra("phone",phone);
                    intent.putExtra("remark",remark);
                    startActivity(intent);

                } else {
                    adapter.notifyDataSetChanged();
                }
            }
        });
        initCalendar();

    }

    //验证 数据正确性


    private boolean validateValues() {
        // Checks every field and keeps going after a failure, so all errors are marked in one
        // pass. When a field has several failing limits, the message of the last one checked wins.
        boolean isPass = true;
        for (int i = 0; i < model.getExtraSignUpFiledVOList().size(); i++) {
            // datas is indexed by the model's field order, so the adapter must hold at least as
            // many rows as there are fields. A null input is treated as empty.
            String value = datas.get(i).get("inputValue");
            if (value == null) {
                value = "";
            }
            ActivityFromModel fromModel = model.getExtraSignUpFiledVOList().get(i);
            //把错误信息初始化一下
            fromModel.setWrongMessage("");
            switch (fromModel.getFiledType()) {
                case "INT":

                    for (int j = 0; j < fromModel.getFormFiledLimitValues().size(); j++) {
                        FileLimitModel fileLimitModel = fromModel.getFormFiledLimitValues().get(j);
                        // A required empty value gets the message asking for the field's name; a
                        // non-required empty value skips every check below.
                        if ("MANDATORY".equals(fileLimitModel.getFiledLimit()) && "".equals(value)) {
                            isPass = false;
                            fromModel.setWrongMessage("×请输入" + fromModel.getKeyName());
                        } else {
                            if (!"".equals(value)) {
                                // isNumeric accepts digits only, so "-5" and "1.5" get the
                                // number-type error. A very long digit string passes this check
                                // and is compared at full size. MIN and MAX limits whose value is
                                // not all digits are skipped.
                                if (StringUtils.isNumeric(value)) {
                                    // For example, a MIN limit of "10" with input "7" compares
                                    // below zero, so the field fails with the too-small message;
                                    // input "12" passes.
                                    if ("MIN".equals(fileLimitModel.getFiledLimit())&&StringUtils.isNumeric(fileLimitModel.getFiledLimitValue())) {
                                        if (new BigInteger(value).compareTo(new BigInteger(fileLimitModel.getFiledLimitValue())) < 0) {
                                            isPass = false;
                                            fromModel.setWrongMessage("×输入值不能小于" + fileLimitModel.getFiledLimitValue());
                                        }
                                    } else if ("MAX".equals(fileLimitModel.getFiledLimit())&&StringUtils.isNumeric(fileLimitModel.getFiledLimitValue())) {
                                        if (new BigInteger(value).compareTo(new BigInteger(fileLimitModel.getFiledLimitValue())) > 0) {
                                            isPass = false;
                                            fromModel.setWrongMessage("×输入值不能大于" + fileLimitModel.getFiledLimitValue());
                                        }
                                    }
                                } else {
                                    isPass = false;
                                    fromModel.setWrongMessage("×请输入数字类型");
                                }

                            }

                        }
                    }

                    break;
                case "FLOAT":

                    for (int j = 0; j < fromModel.getFormFiledLimitValues().size(); j++) {
                        FileLimitModel fileLimitModel = fromModel.getFormFiledLimitValues().get(j);
                        if ("MANDATORY".equals(fileLimitModel.getFiledLimit()) && "".equals(value)) {
                            isPass = false;
                            fromModel.setWrongMessage("×请输入" + fromModel.getKeyName());
                        } else {

                            // The pattern allows an optional minus sign, digits, and an optional
                            // decimal point followed by more digits. So "-3.5" and "3." match,
                            // while ".5" and "1e3" do not.
                            Boolean strResult = value.matches("-?[0-9]+\\.?[0-9]*");

                            if (!"".equals(value)) {
                                if (strResult) {
                                    if ("MIN".equals(fileLimitModel.getFiledLimit())) {
                                        // Both sides are parsed as Float. For example, a MAX of
                                        // "9.5" with input "10" gives 10.0 > 9.5 and the too-large
                                        // message.
                                        if (Float.valueOf(value) < Float.valueOf(fileLimitModel.getFiledLimitValue())) {
                                            isPass = false;
                                            fromModel.setWrongMessage("×输入值不能小于" + fileLimitModel.getFiledLimitValue());
                                        }
                                    } else if ("MAX".equals(fileLimitModel.getFiledLimit())) {
                                        if (Float.valueOf(value) > Float.valueOf(fileLimitModel.getFiledLimitValue())) {
                                            isPass = false;
                                            fromModel.setWrongMessage("×输入值不能大于" + fileLimitModel.getFiledLimitValue());
                                        }
                                    }
                                } else {
                                    isPass = false;
                                    fromModel.setWrongMessage("×请输入数字/小数类型");
                                }

                            }

                        }

                    }

                    break;
                case "DATE":
                    for (int j = 0; j < fromModel.getFormFiledLimitValues().size(); j++) {
                        // Only the placeholder value counts as missing; any other value, including
                        // an empty one, passes this check.
                        if ("MANDATORY".equals(fromModel.getFormFiledLimitValues().get(j).getFiledLimit()) && "请选择日期".equals(value)) {
                            isPass = false;
                            fromModel.setWrongMessage("×请选择日期");
                        }
                    }
                    break;
                default:
                    // Other field types are checked by text length. For example, a MAX of "5" with
                    // input "abcdef" gives length 6 > 5.0 and the too-long message.
                    for (int j = 0; j < fromModel.getFormFiledLimitValues().size(); j++) {
                        FileLimitModel fileLimitModel = fromModel.getFormFiledLimitValues().get(j);
                        if ("MANDATORY".equals(fileLimitModel.getFiledLimit()) && "".equals(value)) {
                            isPass = false;
                            fromModel.setWrongMessage("×请输入信息");
                        } else {
                            if (!"".equals(value)) {
                                int length = value.length();
                                if ("MIN".equals(fileLimitModel.getFiledLimit())) {
                                    if (length < Float.valueOf(fileLimitModel.getFiledLimitValue())) {
                                        isPass = false;
                                        fromModel.setWrongMessage("×输入字符长度不能小于" + fileLimitModel.getFiledLimitValue());
                                    }
                                } else if ("MAX".equals(fileLimitModel.getFiledLimit())) {
                                    if (length > Float.valueOf(fileLimitModel.getFiledLimitValue())) {
                                        isPass = false;
                                        fromModel.setWrongMessage("×输入字符长度不能大于" + fileLimitModel.getFiledLimitValue());
                                    }
                                }

                            }

                        }

                    }
                    break;
            }
        }
        return isPass;

    }


    /**
     * The back icon and the title both close this screen without passing anything on.
     */
    @OnClick({R.id.iv_app_back, R.id.tv_app_title})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_app_back:
            case R.id.tv_app_title:
                finish();
                break;
        }
    }

    /**
     * Pattern chosen by onDateSelect and read when the picker reports a choice; being shared, it
     * reflects the most recently opened row.
     */
    String format = "";

    @Override
    public void onDateSelect(int mPosition) {
        // Kept in a field because the selection callback runs later and uses it to find the row.
        position = mPosition;
        final ActivityFromModel fromModel = model.getExtraSignUpFiledVOList().get(position);
        TimePickerView pvTime = null;
        // With no limits the picker shows year, month and day. Otherwise the first DATE, TIME or
        // DATETIME limit decides the picker type and output pattern, so limits [MANDATORY, TIME]
        // give an hours-minutes picker and "HH:mm:ss".
        if (fromModel.getFormFiledLimitValues() == null || fromModel.getFormFiledLimitValues().size() == 0) {
            pvTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
            format = "yyyy-MM-dd";
        } else {
            for (int i = 0; i < fromModel.getFormFiledLimitValues().size(); i++) {
                FileLimitModel fileLimitModel = fromModel.getFormFiledLimitValues().get(i);
                if ("DATE".equals(fileLimitModel.getFiledLimit())) {
                    pvTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
                    format = "yyyy-MM-dd";
                    break;
                } else if ("TIME".equals(fileLimitModel.getFiledLimit())) {
                    pvTime = new TimePickerView(this, TimePickerView.Type.HOURS_MINS);
                    format = "HH:mm:ss";
                    break;
                } else if ("DATETIME".equals(fileLimitModel.getFiledLimit())) {
                    pvTime = new TimePickerView(this, TimePickerView.Type.ALL);
                    format = "yyyy-MM-dd HH:mm:ss";
                    break;
                }
            }
            // 没有日期类型限制时按日期选择
            if (pvTime == null) {
                pvTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
                format = "yyyy-MM-dd";
            }
        }

        // The picker starts at the current moment, with non-cyclic wheels, and can be dismissed.
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        pvTime.show();

        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date chooseDate) {
                datas.clear();
                datas.addAll(adapter.getDatas());
                Map<String, String> date = datas.get(position);
                // The map from adapter.getDatas() is changed in place and handed back. The row
                // gets the formatted text, while the model's date gets the Date.toString form.
                date.put("inputValue", new SimpleDateFormat(format).format(chooseDate));
                datas.set(position, date);
                adapter.setDatas(datas);
                fromModel.setDate(chooseDate.toString());
                list.set(position, fromModel);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Stores the chosen day in the shared fields, then opens a 24-hour TimePickerDialog starting
     * at the hour and minute fields set by initCalendar.
     */
    private DatePickerDialog.OnDateSetListener Datelistener = new DatePickerDialog.OnDateSetListener() {

        // 参数 myyear myear, int monthOfYear, int dayOfMonth 是得到的年月日期
        public void onDateSet(DatePicker view, int myyear, int monthOfYear,
                              int dayOfMonth) {
            year = myyear;
            month = monthOfYear;

            day = dayOfMonth;
            updateDate();

        }

        // 选完日期后继续选择时间
        private void updateDate() {
            TimePickerDialog td = new TimePickerDialog(EnterStepTwoActivity.this,
                    timeSetListener, hour, minute, true);
            td.show();


        }
    };

    private TimePickerDialog.OnTimeSetListener timeSetListener = new TimePickerDialog.OnTimeSetListener() {

        // The hour and minute parameters hide the fields of the same name, so the chosen time is
        // used here, while year, month and day come from the fields.
        public void onTimeSet(TimePicker timePicker, int hour,
                              int minute) {
            //获得选中的type值
            ActivityFromModel fromModel = model.getExtraSignUpFiledVOList().get(position);
            String dateTime = "";
            if (fromModel.getFormFiledLimitValues() == null) {
                // Joda months start at 1 while month holds the zero-based DatePicker value, hence
                // month + 1; March arrives as 2 and becomes 3.
                DateTime myDateTime = new DateTime(year, month + 1, day,
                        hour, minute);
                dateTime = myDateTime.toString("yyyy-MM-dd");
            } else {
                // Unlike onDateSelect, this loop does not stop at the first match, so the last
                // DATE, TIME or DATETIME limit sets the pattern. With an empty list or no such
                // limit, dateTime stays empty.
                for (int i = 0; i < fromModel.getFormFiledLimitValues().size(); i++) {
                    FileLimitModel fileLimitModel = fromModel.getFormFiledLimitValues().get(i);
                    if ("DATE".equals(fileLimitModel.getFiledLimit())) {
                        DateTime myDateTime = new DateTime(year, month + 1, day,
                                hour, minute);
                        dateTime = myDateTime.toString("yyyy-MM-dd");
                    } else if ("TIME".equals(fileLimitModel.getFiledLimit())) {
                        DateTime myDateTime = new DateTime(year, month + 1, day,
                                hour, minute);
                        dateTime = myDateTime.toString("hh:mm:ss");
                    } else if ("DATETIME".equals(fileLimitModel.getFiledLimit())) {
                        DateTime myDateTime = new DateTime(year, month + 1, day,
                                hour, minute);
                        dateTime = myDateTime.toString("yyyy-MM-dd hh:mm:ss");
                    }
                }
            }


            // Same write-back as onTimeSelect, except that the model's date receives the formatted
            // string.
            datas.clear();
            datas.addAll(adapter.getDatas());
            Map<String, String> date = datas.get(position);
            date.put("inputValue", dateTime);
            datas.set(position, date);
            adapter.setDatas(datas);
            fromModel.setDate(dateTime);
            list.set(position, fromModel);

            adapter.notifyDataSetChanged();


        }
    };

    /**
     * Seeds the date and time fields from the current moment; month is the zero-based Calendar
     * value.
     */
    private void initCalendar() {

        Calendar mycalendar = Calendar.getInstance(Locale.CHINA);
        Date mydate = new Date(); // 获取当前日期
        mycalendar.setTime(mydate);
        year = mycalendar.get(Calendar.YEAR); // 获取Calendar对象中的年
        month = mycalendar.get(Calendar.MONTH);// 获取Calendar对象中的月
        day = mycalendar.get(Calendar.DAY_OF_MONTH);// 获取这个月的第几天

        hour = mycalendar.get(Calendar.HOUR_OF_DAY);// 时

        minute = mycalendar.get(Calendar.MINUTE);// 分

        second = mycalendar.get(Calendar.SECOND);// 秒

    }
}
