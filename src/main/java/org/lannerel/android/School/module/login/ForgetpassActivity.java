/*
 * Lets a user reset a forgotten password by phone number and then signs in with the new one.
 * Tapping the code button checks the number and requests a FORGOT_PASSWORD captcha; on success a
 * Timer ticks every second into the main-thread handler, which counts the button down from 60 and
 * then re-enables it. Tapping submit runs the annotated field rules. When they pass and both
 * passwords match, the reset request is sent, and on code "1000" a login request follows with the
 * same credentials. A successful login stores the profile in shared preferences and the database,
 * returns LOGIN_RESPONSE to the caller and closes.
 */
package org.lannerel.android.School.module.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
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
import com.alvitia.android.zillacore.libzilla.api.HeaderUtils;
import com.alvitia.android.zillacore.libzilla.api.NetErrorUtil;
import com.alvitia.android.zillacore.libzilla.api.ZillaApi;
import com.alvitia.android.zillacore.libzilla.db.DBOperator;
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.file.SharedPreferenceService;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.ValidatorControllor;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;

import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.login.model.LoginModel;
import org.lannerel.android.School.module.login.model.RegisterModel;
import org.lannerel.android.School.webservice.IWebService;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ForgetpassActivity extends BaseActivity implements Validator.ValidationListener {
    /**
     * Result code given to setResult only after the automatic login succeeds. The starting
     * activity can then tell a completed reset and login apart from a plain back press.
     */
    public static int LOGIN_RESPONSE = 130;
    @InjectView(R.id.tv_app_title)
    TextView tvAppTitle;
    /**
     * Rules run in order of their order values across all fields, so the phone number is checked
     * first. Empty input fails order 1, and anything other than exactly eleven digits fails order
     * 2, e.g. "1380000000" with ten digits.
     */
    @Required(order = 1, message = "请输入手机号码")
    @Regex(order = 2, message = "用户名为11位数字手机号码", pattern = "^[0-9]{11,11}$")
    @InjectView(R.id.forget_user_edt)
    EditText forgetUserEdt;
    @Required(order = 3, message = "请输入验证码")
    @InjectView(R.id.forget_code)
    EditText forgetCode;
    /**
     * The new password must be present (4), is marked as the password field (5) and must be 6 to
     * 16 letters, digits or underscores (6), so "abc12" fails on length. Matching it against the
     * confirmation is done by hand in onValidationSucceeded, not by a rule.
     */
    @Required(order = 4, message = "请输入新密码")
    @Regex(order = 6, message = "密码由字母、数字、下划线组成,密码长度为6-16位", pattern = "^[a-zA-Z0-9_]{6,16}$")
    @Password(order = 5)
    @InjectView(R.id.forget_user_pass)
    EditText forgetUserPass;
    @Required(order = 7, message = "请输入确认密码")
    @InjectView(R.id.forget_user_repass)
    EditText forgetUserrePass;
    @InjectView(R.id.forget_vercode)
    Button forget_vercode;
    IWebService service;
    Validator validator;
    /**
     * Used only on the login call; the captcha and reset calls read releaseType from
     * PropertiesManager instead.
     */
    String releaseType = "SCHOOL_WX";
    /**
     * One Timer serves every countdown for the life of the activity. count holds the seconds left
     * and goes back to 60 when a countdown ends.
     */
    private Timer timer = new Timer();
    private TimerTask timerTask;
    private int count = 60;
    private String loginDevice = "ANDROID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgetpass);
        ButterKnife.inject(this);
        // The activity implements Validator.ValidationListener, and validate() reports its result
        // to onValidationSucceeded or onValidationFailed below.
        validator = ValidatorControllor.initValidator(this);
        // Built once; the captcha, reset and login requests all go through this same service.
        service = ZillaApi.NormalRestAdapter.create(IWebService.class);
        main();
        aetlisten();
    }

    @OnClick({R.id.iv_app_back, R.id.tv_app_title, R.id.forget_vercode, R.id.forget_to})
    void onClick(View v) {
        // The title text and the back icon both just close the screen.
        switch (v.getId()) {
            case R.id.tv_app_title:
                finish();
                break;
            case R.id.forget_vercode:
                // The trimmed number gets its own check before any captcha request, apart from the
                // annotated rules, so an empty or malformed number never reaches the server.
                String username = forgetUserEdt.getText().toString().trim();
                if (VerificationCode(username)) {
                    getCode(username);
                }

                break;
            case R.id.forget_to:
                validator.validate();
                break;
            case R.id.iv_app_back:
                finish();
                break;
        }
    }

    /**
     * 获取验证码
     */
    private void getCode(String phone) {
        // Sent as the captcha usage for this flow; the reset call later submits whatever code the
        // user types.
        String captchaUsage = "FORGOT_PASSWORD";
        service.dosendcode(phone, captchaUsage, PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"), VersionUtils.getInstance(this).getVersionName(), new Callback<RegisterModel>() {
            @Override
            public void success(RegisterModel resgisterModel, Response response) {
                try {
                    if (resgisterModel != null) {
                        Util.toastMsg(resgisterModel.getDesc());
                        // Only code "1000" starts the countdown. Any other code only shows the
                        // returned description, and the button stays enabled for another try.
                        if (resgisterModel.getCode().equals("1000")) {
                            startCode();
                        }
                    } else {
                        Util.toastMsg(resgisterModel.getDesc());
                    }
                    dialogLoading.stopLodingDialog();
                } catch (Exception e) {

                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                try {
                    dialogLoading.stopLodingDialog();
                    NetErrorUtil.tostError(retrofitError);
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * 开始倒计时
     */
    private void startCode() {
        // The button is disabled and greyed before the first tick, so it cannot start a second
        // countdown while one runs.
        forget_vercode.setEnabled(false);
        forget_vercode.setBackgroundResource(R.drawable.login_btn_bggrey);
        timerTask = new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 1;
                handler.sendMessage(message);
            }
        };
        // Delay 0 and period 1000 ms make the first tick run at once and then one per second. The
        // task runs on the Timer's own thread, so it only posts a message and leaves the button
        // changes to the handler.
        timer.schedule(timerTask, 0, 1000);
    }

    /**
     * 处理handler
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 1:
                    if (count > 0) {
                        count--;
                        forget_vercode.setText(count + "秒后可重发");
                    } else {
                        forget_vercode.setEnabled(true);
                        forget_vercode.setBackgroundResource(R.drawable.login_btn_bg);
                        // Only the task is cancelled, not the Timer, so the shared timer can still
                        // schedule the next countdown.
                        timerTask.cancel();
                        count = 60;
                        forget_vercode.setText("获取验证吗");
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    private void main() {
        tvAppTitle.setText("忘记密码");
    }

    private void aetlisten() {
    }

    @Override
    public void onValidationSucceeded() {
        final String password = forgetUserPass.getText().toString().trim();
        String repassword = forgetUserrePass.getText().toString().trim();
        // Both values are compared after trimming. On a mismatch only a toast is shown: nothing is
        // sent and the loading dialog is never started.
        if (!password.equals(repassword)) {
            Util.toastMsg("新密码和确认密码不一致");
        } else {
            dialogLoading.startLodingDialog();
            // The JPush registration ID is sent with the follow-up login.
            final String id = JPushInterface.getRegistrationID(this);
            final String username = forgetUserEdt.getText().toString().trim();
            String code = forgetCode.getText().toString().trim();
            // The authorization header is built from the username and the new password before the
            // reset request. The login that follows then uses the password just set.
            final String auth = HeaderUtils.getAuthorization(username, password);
            service.doforgetpass(username, code, password, PropertiesManager.get("deviceType"),
                    PropertiesManager.get("releaseType"), VersionUtils.getInstance(this).getVersionName(), new Callback<RegisterModel>() {
                        @Override
                        public void success(RegisterModel registerModel, Response response) {
                            try {
                                // The server's description is shown for every reset reply, success
                                // or not.
                                Util.toastMsg(registerModel.getDesc());
                                // Only "1000" leads on to the login. Any other code just stops the
                                // dialog, and the user stays on this screen.
                                if (registerModel.getCode().equals("1000")) {
                                    // 登陆
                                    service.dologin(auth, loginDevice, id, releaseType,
                                            PropertiesManager.get("deviceType"), VersionUtils.getInstance(ForgetpassActivity.this)
                                                    .getVersionName(), new Callback<LoginModel>() {
                                                @Override
                                                public void success(LoginModel loginModel, Response response) {
                                                    try {
                                                        if (loginModel != null) {
                                                            // On login code "1000" the profile is saved field by
                                                            // field; userId and userInfoId both receive
                                                            // getUserInfoId().
                                                            if ("1000".equals(loginModel.getCode())) {
                                                                // 保存用户登陆信息
                                                                SharedPreferenceService.getInstance().put("username", username);
                                                                SharedPreferenceService.getInstance().put("password", password);
                                                                SharedPreferenceService.getInstance().put("userId", loginModel.getUserInfoId());
                                                                SharedPreferenceService.getInstance().put("headPath", loginModel.getHeadPath());
                                                                SharedPreferenceService.getInstance().put("credits", loginModel.getCredits());
                                                                SharedPreferenceService.getInstance().put("nickname", loginModel.getNickName());
                                                                SharedPreferenceService.getInstance().put("realname", loginModel.getRealName());
                                                                SharedPreferenceService.getInstance().put("gender", loginModel.getGender());
                                                                SharedPreferenceService.getInstance().put("userInfoId", loginModel.getUserInfoId());
                                                                SharedPreferenceService.getInstance().put("creditsMessage", loginModel.getCreditsMessage());
                                                                SharedPreferenceService.getInstance().put("address", loginModel.getAddress());
                                                                SharedPreferenceService.getInstance().put("regionAddressId", loginModel.getRegionAddressId());
                                                                SharedPreferenceService.getInstance().put("regionName", loginModel.getRegionName());
                                                                // Existing LoginModel rows are deleted before
                                                                // saving, so the database holds only this one login
                                                                // record.
                                                                DBOperator.getInstance().deleteAll(LoginModel.class);
                                                                DBOperator.getInstance().save(loginModel);
                                                                // A 500 ms delay comes before stopping the dialog,
                                                                // setting LOGIN_RESPONSE and finishing. It is posted
                                                                // through the same handler, so it runs on the main
                                                                // thread.
                                                                handler.postDelayed(new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                        dialogLoading.stopLodingDialog();
                                                                        Intent intent = new Intent();
                                                                        setResult(LOGIN_RESPONSE, intent);
                                                                        finish();
                                                                    }
                                                                }, 500);

                                                            } else {
                                                                // Any other login code stops the dialog and shows
                                                                // its description. The password reset has already
                                                                // succeeded by this point.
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
                                                        // Network or conversion failures on the login stop
                                                        // the dialog and hand the error to NetErrorUtil for
                                                        // display.
                                                        dialogLoading.stopLodingDialog();
                                                        NetErrorUtil.tostError(error);
                                                    } catch (Exception e) {

                                                    }
                                                }
                                            });
                                } else {
                                    dialogLoading.stopLodingDialog();
                                }
                            } catch (Exception e) {

                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            try {
                                dialogLoading.stopLodingDialog();
                                NetErrorUtil.tostError(error);
                            } catch (Exception e) {

                            }
                        }
                    });
        }
    }

    @Override
    public void onValidationFailed(View failedView, Rule<?> failedRule) {
        // The failing view and rule are handed on, so the message from the first rule that failed
        // is shown.
        ValidatorControllor.onValidationFailed(failedView, failedRule);

    }

    /**
     * 验证手机号是否为空以及是否合法
     */
    public boolean VerificationCode(String username) {
        boolean email = true;
        if (username == null || "".equals(username.trim())) {
            email = false;
            Util.toastMsg("请输入手机号码");
        } else {
            Pattern pattern = null;
            Matcher matcher = null;
            // The pattern is anchored at both ends, so extra characters before or after the eleven
            // digits also fail.
            pattern = Pattern.compile("^(1)\\d{10}$");
            matcher = pattern.matcher(username);
            if (!matcher.matches()) {
                email = false;
                Util.toastMsg("请输入正确的手机号码");
            }
        }
        return email;
    }
}
