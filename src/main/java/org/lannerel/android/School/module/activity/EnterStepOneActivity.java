/*
 * First step of signing up for an activity: it collects a name, phone number and remark, validates
 * them and forwards them with the activity model to the next step. onCreate inflates the layout,
 * injects the views and reads the ActivityModel extra. Tapping next runs the validator, which
 * reports back through onValidationSucceeded or onValidationFailed on this listener. On success
 * the data goes to EnterStepTwoActivity when the model lists extra sign-up fields, otherwise
 * straight to EnterStepThirdActivity.
 */
package org.lannerel.android.School.module.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.mobsandgeeks.saripaar.Rule;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Regex;
import com.mobsandgeeks.saripaar.annotation.Required;
import com.alvitia.android.zillacore.libzilla.util.ValidatorControllor;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.activity.model.ActivityModel;

public class EnterStepOneActivity extends BaseActivity implements Validator.ValidationListener {
    @InjectView(R.id.tv_app_title)
    TextView tvAppTitle;
    @InjectView(R.id.et_enter_step_one_name)
    @Required(message = "", order = 1)
    EditText etEnterStepOneName;
    @InjectView(R.id.tv_enter_step_one_name_necessary)
    TextView tvEnterStepOneNameNecessary;
    /**
     * The phone field must be non-empty and match exactly eleven ASCII digits. Validation runs on
     * the untrimmed text, so "13800001234" passes, while "1380000123" or a value with a space in
     * it fails.
     */
    @InjectView(R.id.et_enter_step_one_phone)
    @Required(message = "请输入手机号码", order = 1)
    @Regex(message = "用户名为11位数字手机号码", order = 1, pattern = "^[0-9]{11,11}$")
    EditText etEnterStepOnePhone;
    @InjectView(R.id.tv_enter_step_one_phone_necessary)
    TextView tvEnterStepOnePhoneNecessary;
    @InjectView(R.id.et_enter_step_one_remark)
    EditText etEnterStepOneRemark;
    @InjectView(R.id.tv_enter_step_one_next)
    TextView tvEnterStepOneNext;

    /**
     * Comes from the "model" intent extra. When it is null, a successful validation starts no
     * activity.
     */
    ActivityModel model;

    Validator validator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_step_one);
        ButterKnife.inject(this);
        initViews();
    }

    /**
     * Must run after ButterKnife.inject, because it writes to tvAppTitle. The validator is tied to
     * this activity, which receives the results as the ValidationListener.
     */
    private void initViews() {
        tvAppTitle.setText(getResources().getString(R.string.activity_enter_title));
        validator = ValidatorControllor.initValidator(this);
        model = (ActivityModel) getIntent().getSerializableExtra("model");
    }

    @OnClick({R.id.iv_app_back,R.id.tv_app_title,R.id.tv_enter_step_one_next})
    void onClick(View v) {
        // The back icon and the title both close the screen. Next only triggers validation;
        // navigation happens later in the success callback.
        switch (v.getId()) {
            case R.id.iv_app_back:
            case R.id.tv_app_title:
                finish();
                break;
            case R.id.tv_enter_step_one_next:
                validator.validate();
                break;
        }
    }

    @Override
    public void onValidationSucceeded() {
        // Hides both "required" markers, which an earlier failed attempt may have left visible.
        tvEnterStepOneNameNecessary.setVisibility(View.GONE);
        tvEnterStepOnePhoneNecessary.setVisibility(View.GONE);
        String username = etEnterStepOneName.getText().toString().trim();
        String phone = etEnterStepOnePhone.getText().toString().trim();
        String remark = etEnterStepOneRemark.getText().toString().trim();
        if (model != null) {
            Intent intent = new Intent();
            // A null or empty extra-field list leaves step two nothing to collect, so it is
            // skipped. Both branches pass the same four extras.
            if (model.getExtraSignUpFiledVOList() == null || model.getExtraSignUpFiledVOList().size() == 0) {
                intent.setClass(this, EnterStepThirdActivity.class);
            } else {
                intent.setClass(this, EnterStepTwoActivity.class);
            }
            intent.putExtra("model", model);
            intent.putExtra("username", username);
            intent.putExtra("phone", phone);
            intent.putExtra("remark", remark);
            startActivity(intent);
        }
    }

    @Override
    public void onValidationFailed(View failedView, Rule<?> failedRule) {
        // Gets one failing view per call, so it shows that field's marker and hides the other one,
        // leaving at most one marker visible. A failure on any other view changes neither marker.
        switch (failedView.getId()) {
            case R.id.et_enter_step_one_name:
                tvEnterStepOneNameNecessary.setVisibility(View.VISIBLE);
                tvEnterStepOnePhoneNecessary.setVisibility(View.GONE);
                break;
            case R.id.et_enter_step_one_phone:
                tvEnterStepOnePhoneNecessary.setVisibility(View.VISIBLE);
                tvEnterStepOneNameNecessary.setVisibility(View.GONE);
                break;
        }
    }
}
