/*
 * Shows the phone-and-password login screen and signs the user in. A click on the login button
 * runs the Saripaar validator over the annotated fields; only when every rule passes is dologin
 * sent through the REST service built in onCreate, with an authorization value derived from the
 * trimmed credentials. A reply with code "1000" saves the profile to shared preferences and the
 * database, then returns LOGIN_RESPONSE to the caller and closes. The register and forgot-password
 * screens are started for result, and a LOGIN_RESPONSE from either is passed straight on to this
 * screen's own caller.
 */
package org.lannerel.android.School.module.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.mobsandgeeks.saripaar.Rule;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Password;
import com.mobsandgeeks.saripaar.annotation.Regex;
import com.mobsandgeeks.saripaar.annotation.Required;
import com.umeng.analytics.MobclickAgent;
import com.alvitia.android.zillacore.libzilla.api.HeaderUtils;
import com.alvitia.android.zillacore.libzilla.api.NetErrorUtil;
import com.alvitia.android.zillacore.libzilla.api.ZillaApi;
import com.alvitia.android.zillacore.libzilla.db.DBOperator;
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.file.SharedPreferenceService;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.ValidatorControllor;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.login.model.LoginModel;
import org.lannerel.android.School.webservice.IWebService;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class LoginActivity extends BaseActivity implements Validator.ValidationListener {

    /**
     * Serves both as the request code when starting the register and forgot-password screens and
     * as the result code this screen returns; onActivityResult matches on the result code only.
     */
    public static final int LOGIN_RESPONSE = 0x82;

    /**
     * Rules run by their order values: empty text fails with the first message, otherwise the text
     * must be exactly 11 digits, so "13800138000" passes and the 10-digit "1380013800" fails.
     */
    @Required(order = 1, message = "请输入手机号码")
    @Regex(order = 2, pattern = "^[0-9]{11,11}$", message = "用户名为11位数字手机号码")
    @InjectView(R.id.login_user_edt)
    EditText mEtLoginUsername;

    /**
     * Checked after the username rules (orders 3 to 5): required, then password, then only
     * letters, digits and underscore with a length of 6 to 16, so "abc_12" passes and the
     * 5-character "abc12" fails.
     */
    @Required(order = 3, message = "请输入密码")
    @Regex(order = 5, pattern = "^[a-zA-Z0-9_]{6,16}$", message = "密码由字母、数字、下划线组成,密码长度为6-16位")
    @Password(order = 4)
    @InjectView(R.id.login_pw_edt)
    EditText mEtLoginPassword;

    /**
     * Built in onCreate from this activity, which implements the callbacks that validate() leads
     * to.
     */
    Validator validator;

    @InjectView(R.id.txt_logo)
    TextView txtLogo;

    IWebService service;

    /**
     * Created while the activity is constructed on the main thread, so the delayed success task
     * posted to it runs on the main thread and may touch the dialog and finish the screen.
     */
    Handler handler = new Handler();
    // 登录设备
    private String loginDevice = "ANDROID";

    /**
     * Filled from the releaseType property in onCreate and sent with each login request.
     */
    String releaseType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Must run after setContentView so the injected views exist; the validator and the logo
        // check below both rely on these fields.
        ButterKnife.inject(this);
        releaseType = PropertiesManager.get("releaseType");
        validator = ValidatorControllor.initValidator(this);
        service = ZillaApi.NormalRestAdapter.create(IWebService.class);

        // Picks the logo drawable by the installed package name; any other package keeps whatever
        // background the layout gives txtLogo.
        if ("org.lannerel.android.School".equals(VersionUtils.getInstance(this).getPackageName())) {
            txtLogo.setBackgroundResource(R.drawable.ic_launcher);
        } else if ("org.lannerel.android.School.wx".equals(VersionUtils.getInstance(this).getPackageName())) {
            txtLogo.setBackgroundResource(R.drawable.ic_wx_launcher);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Switches on resultCode, not requestCode: when the register or forgot-password screen
        // finishes with LOGIN_RESPONSE, this screen returns the same code with an empty intent and
        // closes. Any other result, including a back press from those screens, leaves this screen
        // open.
        switch (resultCode) {
            case LOGIN_RESPONSE:
                Intent intent_xx = new Intent();
                setResult(LOGIN_RESPONSE, intent_xx);
                finish();
                break;
        }
    }

    @OnClick({R.id.iv_app_back, R.id.btn_login, R.id.btn_problem, R.id.btn_regist})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_app_back:
                finish();
                break;
            case R.id.btn_login:
                // The login button sends nothing itself; the request goes out only from
                // onValidationSucceeded once every field rule has passed.
                validator.validate();
                break;
            case R.id.btn_regist:
                startActivityForResult(new Intent(this, RegisterActivity.class), LOGIN_RESPONSE);
                break;
            case R.id.btn_problem:
                startActivityForResult(new Intent(this, ForgetpassActivity.class), LOGIN_RESPONSE);
                break;


        }
    }

    @Override
    public void onValidationSucceeded() {
        final String registrationID = JPushInterface.getRegistrationID(this);
        // Username and password are trimmed here and captured by the callback, which stores
        // exactly these values after a successful login.
        final String username = mEtLoginUsername.getText().toString().trim();
        final String password = mEtLoginPassword.getText().toString().trim();
        final String auth = HeaderUtils.getAuthorization(username, password);

        // Started before the asynchronous call; the reply branches below are where it is stopped.
        dialogLoading.startLodingDialog();
        service.dologin(auth, loginDevice, registrationID, releaseType,
                PropertiesManager.get("deviceType"),
                VersionUtils.getInstance(LoginActivity.this).getVersionName(),
                new retrofit.Callback<LoginModel>() {
            @Override
            public void success(final LoginModel loginModel, Response response) {
                try {
                    if (null != loginModel) {
                        // Only code "1000" counts as a successful login; any other code stops the
                        // dialog and shows the server's desc text.
                        if ("1000".equals(loginModel.getCode())) {
                            MobclickAgent.onProfileSignIn(username);
                            SharedPreferenceService.getInstance().put("username", username);// 用户名
                            SharedPreferenceService.getInstance().put("password", password);// 密码
                            // userId and userInfoId are both filled from getUserInfoId().
                            SharedPreferenceService.getInstance().put("userId", loginModel.getUserInfoId());// 用户的uid.
                            SharedPreferenceService.getInstance().put("headPath", loginModel.getHeadPath());// 头像地址
                            SharedPreferenceService.getInstance().put("credits", loginModel.getCredits()); // 积分
                            SharedPreferenceService.getInstance().put("nickname", loginModel.getNickName());// 用户昵称
                            SharedPreferenceService.getInstance().put("realname", loginModel.getRealName());// 真实姓名
                            SharedPreferenceService.getInstance().put("gender", loginModel.getGender());// 性别
                            SharedPreferenceService.getInstance().put("userInfoId", loginModel.getUserInfoId());// 服务器交互 参数
                            SharedPreferenceService.getInstance().put("creditsMessage", loginModel.getCreditsMessage());// 积分消息
                            SharedPreferenceService.getInstance().put("address", loginModel.getAddress()); // 家庭地址
                            SharedPreferenceService.getInstance().put("regionAddressId", loginModel.getRegionAddressId()); // 家庭id
                            SharedPreferenceService.getInstance().put("regionName", loginModel.getRegionName());// 城市
                            // Deletes every stored LoginModel before saving this one, so the table
                            // keeps just the latest login.
                            DBOperator.getInstance().deleteAll(LoginModel.class);
                            DBOperator.getInstance().save(loginModel);
                            // After a 500 ms delay on the main-thread handler the dialog closes,
                            // LOGIN_RESPONSE becomes the result and the screen finishes; the
                            // message extra is added only when creditsMessage is non-null and not
                            // empty.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    dialogLoading.stopLodingDialog();
                                    Intent intent = new Intent();
                                    setResult(LOGIN_RESPONSE, intent);
                                    if (null != loginModel.getCreditsMessage() && !loginModel.getCreditsMessage().equals("")) {
                                        intent.putExtra("message", loginModel.getCreditsMessage());// 传递登录文字
                                    }
                                    finish();
                                }
                            }, 500);

                        } else {
                            dialogLoading.stopLodingDialog();
                            Util.toastMsg(loginModel.getDesc());
                        }
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void failure(RetrofitError error) {
                try {
                    // Network or HTTP failures close the dialog and show an error built from the
                    // RetrofitError.
                    dialogLoading.stopLodingDialog();
                    NetErrorUtil.tostError(error);
                } catch (Exception e) {
                }
            }
        });

    }

    @Override
    public void onValidationFailed(View failedView, Rule<?> failedRule) {
        // Receives a single failing view and rule and passes them on to ValidatorControllor.
        ValidatorControllor.onValidationFailed(failedView, failedRule);
    }
}
