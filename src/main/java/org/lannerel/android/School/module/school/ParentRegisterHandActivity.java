/*
 * Manual parent registration screen: the user picks a school type, a school, a class, a gender, a
 * year-month and a relationship, types the parent and student names, then submits. onCreate binds
 * the views, and initViews loads the school types. Choosing a type fetches that type's schools,
 * choosing a school fills the class list from that school's model, and choosing a class stores
 * mySchoolId. Picker dialogs report back through onResult and onModelResult. The register button
 * runs the Saripaar validator, whose success callback posts all values with mySchoolId and closes
 * the screen on code "1000". Every request shows the shared loading dialog and hides it in both
 * its success and failure callbacks.
 */
package org.lannerel.android.School.module.school;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.mobsandgeeks.saripaar.Rule;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Required;
import com.alvitia.android.zillacore.libzilla.api.NetErrorUtil;
import com.alvitia.android.zillacore.libzilla.api.ZillaApi;
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.util.UIValueUtil;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.ValidatorControllor;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.Dialog.DialogLoading;
import org.lannerel.android.School.Dialog.DialogUtils;
import org.lannerel.android.School.R;
import org.lannerel.android.School.model.DescModel;
import org.lannerel.android.School.module.school.model.SchoolInfoItemClassModel;
import org.lannerel.android.School.module.school.model.SchoolInfoItemModel;
import org.lannerel.android.School.module.school.model.SchoolInfoModel;
import org.lannerel.android.School.module.school.model.SchoolTypeItemModel;
import org.lannerel.android.School.module.school.model.SchoolTypeModel;
import org.lannerel.android.School.util.AuthUtil;
import org.lannerel.android.School.util.RelationUtils;
import org.lannerel.android.School.webservice.IWebService;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 家长手动注册界面
 */
public class ParentRegisterHandActivity extends BaseActivity implements DialogUtils.OnResultListener, Validator.ValidationListener {
    public static int HAND_REGISTER_RESULT = 546;
    @InjectView(R.id.tv_app_title)
    TextView tvAppTitle;
    /**
     * Required rules are checked in the given order: type, school, class, parent name, student
     * name, gender, date, relation. The first empty field in that order is the one passed to
     * onValidationFailed.
     */
    @Required(message = "请选择学校类别", order = 1)
    @InjectView(R.id.tv_hand_type_choose)
    TextView tvHandTypeChoose;
    @Required(message = "请选择学校名称",order = 2)
    @InjectView(R.id.tv_hand_name_choose)
    TextView tvHandNameChoose;
    @Required(message = "请选择班级",order = 3)
    @InjectView(R.id.tv_hand_class_choose)        //选择班级
    TextView tvHandClassChoose;

    @Required(message = "请输入家长姓名",order = 4)
    @InjectView(R.id.et_hand_pname_input)
    EditText etHandPnameInput;                     //家长姓名
    @Required(message = "请输入学生姓名",order = 5)
    @InjectView(R.id.et_hand_sname_input)
    EditText etHandSnameInput;                     //学生姓名

    @Required(message = "请选择性别",order = 6)
    @InjectView(R.id.tv_hand_sex_choose)
    TextView tvHandSexChoose;                      //选择性别
    @Required(message = "请选择日期",order = 7)
    @InjectView(R.id.tv_hand_date_choose)
    TextView tvHandDateChoose;                      //选择日期

    @Required(message = "请选择关系",order = 8)
    @InjectView(R.id.tv_hand_relation_choose)
    TextView tvHandRelationChoose;                      //选择关系


    Validator validator;
    DialogLoading dialogLoading;

    /** 用于存放数据列表*/
    List<SchoolTypeItemModel> types = new ArrayList<SchoolTypeItemModel>();
    /**
     * Holds the schools of the chosen type. It is empty until a type is picked, and it is replaced
     * whenever toMySchoolList answers with code "1000" and a non-null list.
     */
    List<SchoolInfoItemModel> schools = new ArrayList<SchoolInfoItemModel>();
    /**
     * Holds the classes of the chosen school, copied from that school's class list when the school
     * is picked.
     */
    List<SchoolInfoItemClassModel> classes = new ArrayList<SchoolInfoItemClassModel>();
    /**
     * Set only when a class is picked. It is sent as the school id in the registration request.
     */
    String mySchoolId;
    private String [] ships;
    private String [] sex;

    /** 获取日历的一些变量 */
    private int year;
    /**
     * These values seed the date picker. The month is zero-based, as in Calendar and DatePicker.
     */
    private int month;
    private int day;

    /**
     * Created in initViews and reused by every later request, so initViews must run before any
     * selection callback can trigger a call.
     */
    IWebService service;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parent_register_hand);
        // Must run after setContentView so the views exist, and before initViews, which reads the
        // bound fields.
        ButterKnife.inject(this);
        dialogLoading = new DialogLoading(this);

        initViews();

    }

    /** 事件处理 */
    private void initViews() {
        // validate() from the register button ends in either onValidationSucceeded or
        // onValidationFailed of this activity.
        validator = ValidatorControllor.initValidator(this);
        tvAppTitle.setText(getResources().getString(R.string.school_parent_hand_title));
        // Option arrays for the relationship and gender dialogs. The label the user picks from
        // them is converted by RelationUtils before it is sent.
        ships = getResources().getStringArray(R.array.school_parent_relationship);
        sex = getResources().getStringArray(R.array.app_sex);

        /** 首先初始化一些日历的东西 */
        initCalendar();



        service = ZillaApi.NormalRestAdapter.create(IWebService.class);
        // The loading dialog is shown before the request, and both callbacks stop it first, so any
        // reply or error dismisses it.
        dialogLoading.startLodingDialog();
        service.findCommonOrgType(AuthUtil.getAuth(), PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"), VersionUtils.getInstance(this).getVersionName(), new Callback<SchoolTypeModel>() {
            @Override
            public void success(SchoolTypeModel schoolTypeModel, Response response) {
                // Any exception inside the callback is printed and does not propagate out of it.
                try {
                    dialogLoading.stopLodingDialog();
                    if (schoolTypeModel != null) {
                        // Only code "1000" counts as success. Any other code shows the server's
                        // description and leaves types unchanged. A null body is ignored without a
                        // message.
                        if ("1000".equals(schoolTypeModel.getCode())) {
                            if (schoolTypeModel.getList() != null) {
                                // The list is appended to rather than replaced, because types
                                // starts empty and this request runs once per onCreate.
                                types.addAll(schoolTypeModel.getList());
                            }
                        } else {
                            Util.toastMsg(schoolTypeModel.getDesc());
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

        etHandPnameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty input uses 14sp text and a filled one 18sp, the same sizes
                // setTextViewColor gives to unset and chosen pickers.
                if ("".equals(UIValueUtil.getEditTextValue(etHandPnameInput))) {
                    etHandPnameInput.setTextSize(14f);;
                } else {
                    etHandPnameInput.setTextSize(18f);;
                }
            }
        });

        etHandSnameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if ("".equals(UIValueUtil.getEditTextValue(etHandSnameInput))) {
                    // Applies the same size rule as the parent name field.
                    etHandSnameInput.setTextSize(14f);;
                } else {
                    etHandSnameInput.setTextSize(18f);;
                }
            }
        });

    }

    /** 初始化日历 */
    private void initCalendar(){
        /** 获取一个日历对象*/
        Calendar mycalendar = Calendar.getInstance(Locale.CHINA);
        /** 获取一个Date对象*/
        Date mydate = new Date();
        /** 将mydate的时间存入mycalendar*/
        mycalendar.setTime(mydate);
        // Starts the picker at today's date. Each picked date overwrites these values, so
        // reopening the picker shows the last choice.
        year = mycalendar.get(Calendar.YEAR);
        month = mycalendar.get(Calendar.MONTH);
        day = mycalendar.get(Calendar.DAY_OF_MONTH);
    }


    /**
     * One handler serves every clickable id, matching the listeners attached by the injector.
     */
    @OnClick({R.id.tv_app_title,R.id.tv_hand_date_choose, R.id.tv_hand_type_choose, R.id.tv_hand_name_choose, R.id.tv_hand_class_choose, R.id.tv_hand_sex_choose, R.id.tv_hand_relation_choose, R.id.iv_app_back, R.id.tv_hand_register})
    void onClick(View view) {
        // A new DialogUtils is created per click. Its result listener is set after the switch, and
        // selections come back through onResult or onModelResult.
        DialogUtils dialogUtils = new DialogUtils();
        switch (view.getId()) {
            case R.id.iv_app_back:                  //返回键
                finish();
                break;
            case R.id.tv_app_title:                   //点击标题返回
                finish();
                break;
            case R.id.tv_hand_type_choose:             //选择学校类别
                // The third argument tells the dialog which list it shows: 0 for types, 1 for
                // schools, 2 for classes. The picked item returns to onModelResult with the passed
                // view, whose id selects the branch.
                dialogUtils.showSchoolTypeDialog(ParentRegisterHandActivity.this,tvHandTypeChoose,0,types);
                break;
            case R.id.tv_hand_name_choose:              //选择学校名称
                // Schools stay empty until a type is picked and its request succeeds, so the user
                // is told to choose a type first. The early return also skips setting the result
                // listener.
                if (schools == null || schools.size() == 0) {
                    Util.toastMsg(getResources().getString(R.string.school_parent_name_null));
                    return;
                }
                dialogUtils.showSchoolTypeDialog(ParentRegisterHandActivity.this,tvHandNameChoose,1,schools);
                break;
            case R.id.tv_hand_class_choose:             //选择班级
                // Classes stay empty until a school is picked, so this branch returns early in the
                // same way.
                if (classes == null || classes.size() == 0) {
                    Util.toastMsg(getResources().getString(R.string.school_parent_class_null));
                    return;
                }
                dialogUtils.showSchoolTypeDialog(ParentRegisterHandActivity.this,tvHandClassChoose,2,classes);
                break;
            case R.id.tv_hand_sex_choose:                //选择性别
                dialogUtils.showRelationShipDialog(ParentRegisterHandActivity.this, tvHandSexChoose,1,sex);
                break;
            case R.id.tv_hand_date_choose:                //选择日期
                // Opens at the stored year, month and day. Datelistener writes the user's choice
                // back into them.
                DatePickerDialog dpd = new DatePickerDialog(ParentRegisterHandActivity.this,Datelistener,year,month,day);
                dpd.show();
                break;
            case R.id.tv_hand_relation_choose:                //选择关系
                dialogUtils.showRelationShipDialog(ParentRegisterHandActivity.this, tvHandRelationChoose,1,ships);
                break;
            case R.id.tv_hand_register:                    //确认注册
                // Checks the Required rules. The registration request is sent only from
                // onValidationSucceeded.
                validator.validate();
                break;
        }

        dialogUtils.setOnResultListener(ParentRegisterHandActivity.this);
    }

    /**
     * Styles a picker as chosen (green, 18sp) or unset (hint color, 14sp). It is used both when a
     * value is chosen and when a dependent value is cleared.
     */
    public void setTextViewColor(TextView view, boolean selecor) {
        if (selecor) {
            view.setTextColor(getResources().getColor(R.color.app_title_color_green));
            view.setTextSize(18f);
        } else {
            view.setTextColor(getResources().getColor(R.color.text_color_hint));
            view.setTextSize(14f);
        }
    }

    /** 日历监听事件*/
    private DatePickerDialog.OnDateSetListener Datelistener = new DatePickerDialog.OnDateSetListener() {
        // monthOfYear is zero-based and is stored as is, so the next picker opens at this date.
        public void onDateSet(DatePicker view, int myyear, int monthOfYear, int dayOfMonth) {
            year = myyear;
            month = monthOfYear;
            day = dayOfMonth;
            updateDate();
        }
        /** 当DatePickerDialog关闭时，更新日期显示 */
        private void updateDate() {
            // Joda months are one-based, hence month+1. Picking March gives monthOfYear 2 and
            // DateTime month 3, so the text ends in "-03". The day is dropped, and this year-month
            // text is what gets sent as the date.
            tvHandDateChoose.setText(new DateTime(year,month+1,day,0,0).toString("yyyy-MM"));
            setTextViewColor(tvHandDateChoose,true);
        }
    };



    @Override
    public void onResult(View view, int position, String result) {
        // The gender and relationship dialogs report plain strings here. Any other id is ignored.
        switch (view.getId()){
            case R.id.tv_hand_sex_choose:
                tvHandSexChoose.setText(result);
                setTextViewColor(tvHandSexChoose, true);
                break;
            case R.id.tv_hand_relation_choose:
                tvHandRelationChoose.setText(result);
                setTextViewColor(tvHandRelationChoose, true);
                break;
        }
    }

    @Override
    public void onModelResult(View view, int position, Object model) {
        switch (view.getId()){
            // Choosing a type clears the school and class texts, so those Required fields fail
            // until they are chosen again. It then fetches the schools for that type.
            case R.id.tv_hand_type_choose:
                tvHandTypeChoose.setText(((SchoolTypeItemModel)model).getNAME());
                setTextViewColor(tvHandTypeChoose, true);
                setTextViewColor(tvHandNameChoose, false);
                tvHandNameChoose.setText("");
                setTextViewColor(tvHandClassChoose, false);
                tvHandClassChoose.setText("");
                dialogLoading.startLodingDialog();
                service.toMySchoolList(AuthUtil.getAuth(), ((SchoolTypeItemModel) model).getTYPE(), PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"), VersionUtils.getInstance(this).getVersionName(), new Callback<SchoolInfoModel>() {
                    @Override
                    public void success(SchoolInfoModel schoolInfoModel, Response response) {
                        try {
                            dialogLoading.stopLodingDialog();
                            if (schoolInfoModel != null) {
                                if ("1000".equals(schoolInfoModel.getCode())) {
                                    if (schoolInfoModel.getList() != null) {
                                        // The list is replaced only on a code "1000" reply with a
                                        // non-null list.
                                        schools.clear();
                                        schools.addAll(schoolInfoModel.getList());
                                    }
                                } else {
                                    Util.toastMsg(schoolInfoModel.getDesc());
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
                break;
            case R.id.tv_hand_name_choose:
                tvHandNameChoose.setText(((SchoolInfoItemModel) model).getOrgName());
                setTextViewColor(tvHandNameChoose, true);
                setTextViewColor(tvHandClassChoose, false);
                tvHandClassChoose.setText("");
                // Replaces the class list with the chosen school's classes. The class text is
                // cleared, so a new class must be picked.
                classes.clear();
                classes.addAll(((SchoolInfoItemModel)model).getClassList());
                break;
            case R.id.tv_hand_class_choose:
                tvHandClassChoose.setText(((SchoolInfoItemClassModel) model).getClassName());
                setTextViewColor(tvHandClassChoose, true);
                // This id, not the displayed names, identifies the school and class in the
                // registration request.
                mySchoolId = ((SchoolInfoItemClassModel) model).getMySchoolId();
                break;
        }
    }

    /**
    * 验证成功
    */
    @Override
    public void onValidationSucceeded() {
        // Reached only when every Required field is non-empty. All values are read from the views
        // at this moment.
        String pName = UIValueUtil.getEditTextValue(etHandPnameInput);
        String sName = UIValueUtil.getEditTextValue(etHandSnameInput);
        // The displayed gender and relationship labels are converted by RelationUtils into the
        // values the server receives.
        String sex = RelationUtils.changeSex(UIValueUtil.getTextValue(tvHandSexChoose));
        // The date is the year-month text written by Datelistener.
        String date = UIValueUtil.getTextValue(tvHandDateChoose);
        String relation = RelationUtils.changeRelation(UIValueUtil.getTextValue(tvHandRelationChoose));
        dialogLoading.startLodingDialog();
        service.parentManuallyRegister(AuthUtil.getAuth(), mySchoolId, pName, sName, sex, date, relation, PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"), VersionUtils.getInstance(this).getVersionName(), new Callback<DescModel>() {
            @Override
            public void success(DescModel descModel, Response response) {
                try {
                    dialogLoading.stopLodingDialog();
                    if (descModel != null) {
                        // On code "1000" the server message is shown and the screen closes.
                        // Otherwise the message is shown and the form stays open for another try.
                        if ("1000".equals(descModel.getCode())) {
                            Util.toastMsg(descModel.getDesc());
                            finish();
                        } else {
                            Util.toastMsg(descModel.getDesc());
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

    @Override
    public void onValidationFailed(View failedView, Rule<?> failedRule) {
        UIValueUtil.getTextValue(tvHandNameChoose);
        UIValueUtil.getTextValue(tvHandClassChoose);
        // ValidatorControllor handles the report for the first failing view and its rule.
        ValidatorControllor.onValidationFailed(failedView, failedRule);
    }
}
