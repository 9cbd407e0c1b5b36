/*
 * Shows a form for requesting a school course and sends it to the backend. onCreate binds the
 * views, then initViews loads two heading texts from the service and builds the validator. Tapping
 * submit runs validation; the validator then calls back onValidationSucceeded or
 * onValidationFailed. On success the screen either opens login or reads the form and posts
 * saveCourseRequest, closing itself when the reply code is "1000". Each request starts the loading
 * dialog first, and both of its callbacks stop it.
 */
package org.lannerel.android.School.module.flash_buy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.mobsandgeeks.saripaar.Rule;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Required;
import com.alvitia.android.zillacore.libzilla.api.NetErrorUtil;
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.util.LoginUtils;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.ValidatorControllor;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;
import org.lannerel.android.School.model.DescModel;
import org.lannerel.android.School.module.flash_buy.model.FlashBuySelfModel;
import org.lannerel.android.School.module.login.LoginActivity;
import org.lannerel.android.School.util.AuthUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The activity is its own validation listener, so the validator made in initViews reports back
 * here.
 */
public class FlashBuySelfActivity extends BaseActivity implements Validator.ValidationListener {

	@InjectView(R.id.tv_app_title)
	TextView tvAppTitle;
	@InjectView(R.id.tv_flash_buy_self_first)
	TextView tvFlashBuySelfFirst;
	@InjectView(R.id.tv_flash_buy_self_second)
	TextView tvFlashBuySelfSecond;
	/**
	 * The order values make the validator check name, then school, address and lesson; the gender
	 * radio buttons carry no rule.
	 */
	@Required(message="请输入您的姓氏",order=1)
	@InjectView(R.id.et_flash_buy_self_name)
	EditText etFlashBuySelfName;
	@InjectView(R.id.rb_flash_buy_self_gender_male)
	android.widget.RadioButton rbFlashBuySelfGenderMale;
	@InjectView(R.id.rb_flash_buy_self_gender_female)
	android.widget.RadioButton rbFlashBuySelfGenderFemale;
	@Required(message="请输入申请学校",order=2)
	@InjectView(R.id.et_flash_buy_self_school)
	EditText etFlashBuySelfSchool;
	@Required(message="请输入学校地址",order=3)
	@InjectView(R.id.et_flash_buy_self_address)
	EditText etFlashBuySelfAddress;
	@Required(message="请输入申请课程",order=4)
	@InjectView(R.id.et_flash_buy_self_lesson)
	EditText etFlashBuySelfLesson;
	
	
	/**
	 * These hold the values read at submit time. If neither gender button is checked, gender keeps
	 * its earlier value, which starts as null.
	 */
	String gender;
	String name;
	String school;
	String addr;
	String course;
	
	
	
	/**
	 * Assigned in initViews, so a submit click relies on onCreate having finished.
	 */
	Validator validator;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_flash_buy_self);
		// Must follow setContentView, because the views are looked up in the layout it inflates.
		ButterKnife.inject(this);
		initViews();
	}

	private void initViews() {
		tvAppTitle.setText(getResources().getString(R.string.flash_buy_self));
		// Sends the heading request right away; the headings fill in when the reply arrives.
		getTitleName();
		validator = ValidatorControllor.initValidator(this);
	}

	private void getTitleName() {
		// The dialog is stopped first in both callbacks, so it closes whether the call succeeds,
		// fails or returns null.
		dialogLoading.startLodingDialog();
		service.getDisplayTitle(AuthUtil.getAuth(),
				PropertiesManager.get("deviceType"),
				PropertiesManager.get("releaseType"), VersionUtils.getInstance(
						this).getVersionName(), new Callback<FlashBuySelfModel>() {
					@Override
					public void success(FlashBuySelfModel model, Response arg1) {
						try {
							dialogLoading.stopLodingDialog();
							if(model != null){
								// Only code "1000" fills the headings; any other code shows the
								// reply's description, and a null model changes nothing.
								if("1000".equals(model.getCode())){
									tvFlashBuySelfFirst.setText(model.getFirstTitle());
									tvFlashBuySelfSecond.setText(model.getSecondTitle());
								}else{
									Util.toastMsg(model.getDesc());
								}
							}
						} catch (Exception e) {
							// An exception thrown inside the callback is printed and not rethrown.
							e.printStackTrace();
						}
					}

					@Override
					public void failure(RetrofitError arg0) {
						try {
							dialogLoading.stopLodingDialog();
							NetErrorUtil.tostError(arg0);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				});
	}

	@OnClick({ R.id.iv_app_back, R.id.tv_app_title,R.id.tv_flash_buy_self_submit })
	void onClick(View v) {
		// The back icon and title both close the screen; submit only starts validation, and the
		// result comes back through the listener methods.
		switch (v.getId()) {
		case R.id.iv_app_back:
		case R.id.tv_app_title:
			finish();
			break;
		case R.id.tv_flash_buy_self_submit:
			validator.validate();
			break;
		}
	}
	
	@Override
	public void onValidationSucceeded() {
		// A user who is not logged in is sent to the login screen, and nothing is submitted. The
		// form keeps its contents, so the user can submit again on return.
		if(!LoginUtils.isLogined()){
			Intent login = new Intent(this,LoginActivity.class);
			startActivity(login);
			return;
		}else {
			if (rbFlashBuySelfGenderMale.isChecked()) {
				gender = "MALE";
			} else if (rbFlashBuySelfGenderFemale.isChecked()) {
				gender = "FEMALE";
			}
			// Values are trimmed before sending, so leading or trailing spaces never reach the
			// service.
			course = etFlashBuySelfLesson.getText().toString().trim();
			addr = etFlashBuySelfAddress.getText().toString().trim();
			name = etFlashBuySelfName.getText().toString().trim();
			school = etFlashBuySelfSchool.getText().toString().trim();
			dialogLoading.startLodingDialog();
			// Argument order is gender, course, address, name, school, followed by the same
			// device, release and version values as the heading request.
			service.saveCourseRequest(AuthUtil.getAuth(), gender, course,
					addr, name, school, PropertiesManager.get("deviceType"),
					PropertiesManager.get("releaseType"), VersionUtils
							.getInstance(this).getVersionName(),
					new Callback<DescModel>() {
						@Override
						public void success(DescModel model, Response arg1) {
							try {
								dialogLoading.stopLodingDialog();
								if(model != null){
									// With code "1000" the description is shown and the screen
									// closes. Any other code shows the description but keeps the
									// form open for another try.
									if ("1000".equals(model.getCode())) {
										Util.toastMsg(model.getDesc());
										finish();
									} else {
										Util.toastMsg(model.getDesc());
									}
								}
								
							} catch (Exception e) {
								e.printStackTrace();
							}
						}

						@Override
						public void failure(RetrofitError arg0) {
							try {
								dialogLoading.stopLodingDialog();
								NetErrorUtil.tostError(arg0);
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					});
		}
	}
	
	@Override
	public void onValidationFailed(View currentView, Rule<?> failedRule) {
		// The failing view and rule are passed on, so the shared controller decides how to show
		// the rule's message.
		ValidatorControllor.onValidationFailed(currentView, failedRule);
	}
}
