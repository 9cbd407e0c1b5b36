/*
 * Collects step one of the contest entry (child name, age, gender, derived age group, training
 * class, teacher name and phone) and passes it, with the FutureStarModel it received, to
 * FutureStarEnterStepTwoActivity. Age text is watched to derive the match group, and the training
 * class comes back from BigShotTrainChooseActivity under code 273. The next button runs the
 * Saripaar validator; its success callback builds the intent, and its failure callback hands the
 * failed view and rule to ValidatorControllor.
 */
package org.lannerel.android.School.module.big_shot;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.mobsandgeeks.saripaar.Rule;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NumberRule;
import com.mobsandgeeks.saripaar.annotation.Regex;
import com.mobsandgeeks.saripaar.annotation.Required;
import com.alvitia.android.zillacore.libzilla.util.ValidatorControllor;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.big_shot.model.BigShotTrainItemModel;
import org.lannerel.android.School.module.big_shot.model.FutureStarModel;

/**
 * 小明星报名第一步
 * 报名界面
 */
public class FutureStarEnterStepOneActivity extends BaseActivity implements
        Validator.ValidationListener {

    @InjectView(R.id.tv_app_title)
    TextView tvAppTitle;

    // 宝宝姓名
    @Required(order = 1, message = "请输入宝宝名字")
    @InjectView(R.id.et_future_enter_babyName)
    EditText etFutureEnterBabyName;
    // 宝宝年龄
    @Required(order = 2, message = "请输入宝宝年龄")
    @NumberRule(order = 3, type = NumberRule.NumberType.INTEGER, gt = 2, lt = 16, message = "宝宝年龄只能在3-15岁之间")
    @InjectView(R.id.et_future_enter_babyAge)
    EditText etFutureEnterBabyAge;
    // 宝宝性别
    @InjectView(R.id.rb_future_enter_gender_male)
    RadioButton rbFutureEnterGenderMale;
    @InjectView(R.id.rb_future_enter_gender_female)
    RadioButton rbFutureEnterGenderFemale;

    // 组别
    @InjectView(R.id.tv_future_enter_group_type)
    TextView tvFutureEnterGroupType;
    // 训练班
    @InjectView(R.id.tv_future_enter_train)
    TextView tvFutureEnterTrain;
    // 教师名字
    @InjectView(R.id.et_future_enter_teacher_name)
    @Required(order = 4, message = "请输入指导老师姓名")
    EditText etFutureEnterTeacherName;
    // 老师电话
    @InjectView(R.id.et_future_enter_teacher_phone)
    @Required(order = 5, message = "请输入指导老师电话")
    @Regex(order = 6, message = "用户名为11位数字手机号码",
            pattern = "^[0-9]{11,11}$")
    EditText etFutureEnterTeacherPhone;

    /**
     * Created in initViews; the annotated rules are checked in their order values 1 to 6, and a
     * failure reports one view and one rule.
     */
    Validator validator;
    // 训练班ID
    String trainingOrgInfoId = "";
    // 比赛组
    String matchGroup = "";

    /**
     * Passed through unchanged to step two; it is null when the "model" extra is absent.
     */
    FutureStarModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_future_star_enter);
        ButterKnife.inject(this);

        initViews();
    }

    private void initViews() {
        tvAppTitle.setText(getResources().getString(R.string.future_star_enter_title));
        validator = ValidatorControllor.initValidator(this);

        model = (FutureStarModel) getIntent().getSerializableExtra("model");

        etFutureEnterBabyAge.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // For example, "8" gives CHILD, "16" gives an empty group, and "" or "abc"
                    // throws a NumberFormatException that clears the group. The ranges match
                    // NumberRule gt 2 and lt 16, so any age that passes validation has a group.
                    int age = Integer.valueOf(etFutureEnterBabyAge.getText().toString().trim());
                    if (age >= 3 && age <= 6){
                        tvFutureEnterGroupType.setText("幼儿组");
                        matchGroup = "BABY";
                    } else if (age >= 7 && age <= 10){
                        tvFutureEnterGroupType.setText("儿童组");
                        matchGroup = "CHILD";
                    } else if (age >= 11 && age <= 15){
                        tvFutureEnterGroupType.setText("少年组");
                        matchGroup = "JUVENILE";
                    } else {
                        tvFutureEnterGroupType.setText("");
                        matchGroup = "";
                    }
                } catch (Exception e){
                    tvFutureEnterGroupType.setText("");
                    matchGroup = "";
                }
            }
        });


    }


    @OnClick({R.id.iv_app_back, R.id.tv_app_title, R.id.tv_future_enter_train,
            R.id.tv_future_enter_next
    })
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_app_back:
            case R.id.tv_app_title:
                finish();
                break;
            case R.id.tv_future_enter_train:
                // The chooser must reply with result code 273 for onActivityResult to accept its
                // choice.
                startActivityForResult(new Intent(this, BigShotTrainChooseActivity.class), 273);
                break;
            case R.id.tv_future_enter_next:
                validator.validate();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must equal 273; any other result, such as a
        // cancel, leaves the current choice as it is.
        if (resultCode == 273 && requestCode == 273){
            BigShotTrainItemModel trainItemModel = (BigShotTrainItemModel) data.getSerializableExtra("model");
            if (trainItemModel != null){
                trainingOrgInfoId = trainItemModel.getId();
                tvFutureEnterTrain.setText(trainItemModel.getName());
            }
        }
    }

    @Override
    public void onValidationSucceeded() {
        String babyName = etFutureEnterBabyName.getText().toString().trim();
        String babyAge = etFutureEnterBabyAge.getText().toString().trim();
        String babyGender = "";
        // Male is checked last, so it wins if both boxes report checked; if neither is checked,
        // the gender is sent as an empty string.
        if (rbFutureEnterGenderFemale.isChecked()){
            babyGender = "FEMALE";
        }
        if (rbFutureEnterGenderMale.isChecked()){
            babyGender = "MALE";
        }

        String teacherName = etFutureEnterTeacherName.getText().toString().trim();
        String teacherPhone = etFutureEnterTeacherPhone.getText().toString().trim();

        // All values are trimmed strings, and the age is sent as text rather than a number.
        Intent intent = new Intent(this, FutureStarEnterStepTwoActivity.class);
        intent.putExtra("model", model);
        intent.putExtra("babyName", babyName);
        intent.putExtra("babyAge", babyAge);
        intent.putExtra("babyGender", babyGender);
        intent.putExtra("trainingOrgInfoId", trainingOrgInfoId);
        intent.putExtra("teacherName", teacherName);
        intent.putExtra("teacherPhone", teacherPhone);
        intent.putExtra("matchGroup", matchGroup);

        startActivity(intent);
    }

    @Override
    public void onValidationFailed(View failedView, Rule<?> failedRule) {
        // Showing the failure message is left entirely to ValidatorControllor.
        ValidatorControllor.onValidationFailed(failedView, failedRule);
    }
}
