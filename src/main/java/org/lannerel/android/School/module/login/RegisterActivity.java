/*
 * Registers a new account from a phone number, SMS code, password and nickname, then signs in
 * automatically. The code button first checks the phone with VerificationCode and asks the server
 * for a REGISTER code through dosendcode. If the reply code is "1000", the button disables itself
 * for a 60-second countdown driven by a Timer and the main-thread handler, which share count and
 * timerTask. The register button runs the Saripaar validator; on success doregister is sent, and a
 * "1000" reply chains into dologin, whose success stores the profile as the login screen does,
 * returns LOGIN_RESPONSE and closes.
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
import com.alvitia.android.zillacore.libzilla.db.DBOperator;
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.file.SharedPreferenceService;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.ValidatorControllor;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;

import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Pattern;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.login.model.LoginModel;
import org.lannerel.android.School.module.login.model.RegisterModel;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class RegisterActivity extends BaseActivity implements Validator.ValidationListener {
    /**
     * Same value as LoginActivity.LOGIN_RESPONSE, so LoginActivity's onActivityResult treats a
     * finished auto-login here as its own login and passes it on.
     */
    public static int LOGIN_RESPONSE = 0x82;

    /**
     * Rule orders 1 to 7 run across all four fields; this rule only requires 11 digits, while the
     * code button applies the stricter VerificationCode check that the number start with 1.
     */
    @Required(order = 1, message = "请输入手机号码")
    @Regex(order = 2, pattern = "^[0-9]{11,11}$", message = "用户名为11位数字手机号码")
    @InjectView(R.id.register_user_edt)
    EditText registerUserEdt;

    /**
     * Only presence is checked for the SMS code; whether it is correct comes back in the
     * doregister reply.
     */
    @Required(order = 3, message = "请输入验证码")
    @InjectView(R.id.register_code)
    EditText registerCode;

    /**
     * Same password rules as the login screen: required, then 6 to 16 letters, digits or
     * underscores.
     */
    @Required(order = 4, message = "请输入密码")
    @Regex(order = 6, pattern = "^[a-zA-Z0-9_]{6,16}$", message = "密码由字母、数字、下划线组成,密码长度为6-16位")
    @Password(order = 5)
    @InjectView(R.id.register_user_pass)
    EditText registerUserPass;

    @Required(order = 7, message = "请输入昵称")
    @InjectView(R.id.register_user_ncik)
    EditText registerUserNcik;


    @InjectView(R.id.register_vercode)
    Button registerVercode;

    @InjectView(R.id.tv_app_title)
    TextView tvAppTitle;

    /**
     * One Timer for the activity's life; each startCode schedules a new task on it, and the
     * handler cancels that task when count runs out.
     */
    private Timer timer = new Timer();
    /**
     * Seconds left in the countdown; the handler sets it back to 60 once it has reached zero.
     */
    private int count = 60;
    private TimerTask timerTask;
    Validator validator;

    private String smscode = "默认";

    private String loginDevice = "ANDROID";

    /**
     * Sent only with the automatic dologin after registration; dosendcode and doregister read the
     * releaseType property instead.
     */
    String releaseType = "SCHOOL_WX";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.inject(this);
        validator = ValidatorControllor.initValidator(this);
        // main only sets the title text.
        main();
        aetlisten();
    }

    @OnClick({R.id.register_vercode, R.id.regist_to, R.id.iv_app_back, R.id.tv_app_title})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.register_vercode:// 获取验证码
                // The phone is checked here rather than by the validator, so a code can be
                // requested before the other fields are filled in.
                String phone = registerUserEdt.getText().toString().trim();
                boolean pd = VerificationCode(phone);
                if (pd) {
                    getCode(phone);
                }
                break;
            case R.id.regist_to: // 注册
                validator.validate();
                break;

            case R.id.iv_app_back:
                finish();
                break;
            // Tapping the title closes the screen, just like the back view.
            case R.id.tv_app_title:
                finish();
                break;
        }
    }

    // 获取验证码方法
    private void getCode(String phone) {
        final String username = phone;
        String captchaUsage = "REGISTER";
        // Sends the phone with usage REGISTER plus device type, release type and version name; the
        // reply's desc is toasted, and only code "1000" starts the countdown, so a refused request
        // leaves the button enabled.
        service.dosendcode(username, captchaUsage,
                PropertiesManager.get("deviceType"),
                PropertiesManager.get("releaseType"),
                VersionUtils.getInstance(this).getVersionName(), new retrofit.Callback<RegisterModel>() {
            @Override
            public void success(RegisterModel resgisterModel, Response response) {
                try {
                    if (null != resgisterModel) {
                        Util.toastMsg(resgisterModel.getDesc());
                        if (resgisterModel.getCode().equals("1000")) {
                            startCode();
                        }
                    } else {
                        Util.toastMsg(resgisterModel.getDesc());
                    }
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

    private void startCode() {
        registerVercode.setEnabled(false);
        registerVercode.setBackgroundResource(R.drawable.login_btn_bggrey);
        // The TimerTask runs on the Timer's background thread, so it only posts message 0x01 to
        // the handler, which updates the button on the main thread.
        timerTask = new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 0x01;
                handler.sendMessage(message);
            }
        };
        // Delay 0 and period 1000 ms: the first tick arrives at once, so the label shows 59 right
        // away and then counts down once a second.
        timer.schedule(timerTask, 0, 1000);
    }

    /**
     * Built on the main thread along with the activity, so handleMessage and the delayed
     * auto-login task both run where views may be touched.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0x01:
                    // Count starts at 60; ticks 1 to 60 show 59 down to 0, and tick 61 finds count
                    // at 0, re-enables the button, cancels the task and resets count to 60 for the
                    // next request.
                    if (count > 0) {
                        count--;
                        registerVercode.setText(count + "秒后重发");
                    } else { // 倒计时结束
                        registerVercode.setEnabled(true);
                        registerVercode.setBackgroundResource(R.drawable.login_btn_bg);
                        // Cancelling the task stops further ticks but leaves the Timer usable, so
                        // a later startCode can schedule a fresh task.
                        timerTask.cancel();
                        count = 60; // 计时器清空
                        registerVercode.setText("获取验证吗");
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    private void main() {
        tvAppTitle.setText("注册");
    }

    private void aetlisten() {
    }

    @Override
    public void onValidationSucceeded() {
        // The loading dialog is shown before the fields are read; the reply branches below stop
        // it.
        dialogLoading.startLodingDialog();
        final String registrationID = JPushInterface.getRegistrationID(this);
        final String username = registerUserEdt.getText().toString().trim();
        String code = registerCode.getText().toString().trim();
        final String password = registerUserPass.getText().toString().trim();
        String nick = registerUserNcik.getText().toString().trim();
        // The authorization value is built now from the trimmed phone and password, so the chained
        // login can send it without reading the fields again.
        final String auth = HeaderUtils.getAuthorization(username, password);

        // The five empty strings fill positional parameters of doregister that this screen does
        // not collect.
        service.doregister(username,
                code,
                password,
                nick,
                "",
                "",
                "",
                "",
                "",
                registrationID,
                loginDevice,
                PropertiesManager.get("deviceType"),
                PropertiesManager.get("releaseType"),
                VersionUtils.getInstance(RegisterActivity.this).getVersionName(), new retrofit.Callback<RegisterModel>() {
            @Override
            public void success(RegisterModel registerModel, Response response) {
                try {
                    // The server's desc is shown for every reply before its code is checked;
                    // "1000" means registered and leads straight into dologin with the captured
                    // credentials, push id and device fields.
                    Util.toastMsg(registerModel.getDesc());
                    if (registerModel.getCode().equals("1000")) {
                        // 注册成功后自动登录
                        service.dologin(auth, loginDevice, registrationID, releaseType,
                                PropertiesManager.get("deviceType"),
                                VersionUtils.getInstance(RegisterActivity.this).getVersionName(),
                                new retrofit.Callback<LoginModel>() {
                            @Override
                            public void success(final LoginModel loginModel, Response response) {
                                try {
                                    if (null != loginModel) {
                                        if ("1000".equals(loginModel.getCode())) {
                                            SharedPreferenceService.getInstance().put("username", username);// 用户名
                                            SharedPreferenceService.getInstance().put("password", password);// 密码
                                            SharedPreferenceService.getInstance().put("userId", loginModel.getUserInfoId());// 用户的uid.
                                            SharedPreferenceService.getInstance().put("headPath", loginModel.getHeadPath());// 头像地址
                                            SharedPreferenceService.getInstance().put("credits", loginModel.getCredits()); // 积分
                                            SharedPreferenceService.getInstance().put("nickname", loginModel.getNickName());// 用户昵称
                                            SharedPreferenceService.getInstance().put("realname", loginModel.getRealName());// 真实姓名
                                            SharedPreferenceService.getInstance().put("gender", loginModel.getGender());// 性别
                                            SharedPreferenceService.getInstance().put("userInfoId", loginModel.getUserInfoId());// 服务器交互 参数
                                            SharedPreferenceService.getInstance().put("creditsMessage", loginModel.getCreditsMessage());// 积分消息
                                            SharedPreferenceService.getInstance().put("address", loginModel.getAddress()); // 家庭地址
                                            SharedPreferenceService.getInstance().put("regionAddressId", loginModel.getRegionAddressId());// 住址的 id 参数
                                            SharedPreferenceService.getInstance().put("regionName", loginModel.getRegionName());// regionName

                                            // Replaces every stored LoginModel with this one, as
                                            // the login screen does.
                                            DBOperator.getInstance().deleteAll(LoginModel.class);
                                            DBOperator.getInstance().save(loginModel);

                                            // After 500 ms the dialog closes and LOGIN_RESPONSE is
                                            // returned with an empty intent; unlike the login
                                            // screen, no message extra is added.
                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    dialogLoading.stopLodingDialog();
                                                    Intent intent_xx = new Intent();
                                                    setResult(LOGIN_RESPONSE, intent_xx);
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
                                    dialogLoading.stopLodingDialog();
                                    NetErrorUtil.tostError(error);
                                } catch (Exception e) {
                                }
                            }
                        });
                    } else {
                        // A reply other than "1000" only closes the dialog, because its desc was
                        // already shown above.
                        dialogLoading.stopLodingDialog();
                    }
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

    @Override
    public void onValidationFailed(View failedView, Rule<?> failedRule) {
        ValidatorControllor.onValidationFailed(failedView, failedRule);
    }

    /**
     * Called before requesting a code: empty or blank input shows 请输入手机号码, otherwise the text must
     * be 1 followed by ten digits. "13800138000" returns true, while "23800138000" passes the
     * field's 11-digit rule but fails here.
     */
    public boolean VerificationCode(String phone) {
        if (null == phone || "".equals(phone.trim())) {
            Util.toastMsg("请输入手机号码");
            return false;
        } else {
            Pattern pd = Pattern.compile("^(1)\\d{10}$"); // 正则表达
            if (!pd.matcher(phone).matches()) {
                Util.toastMsg("请输入正确的手机号码");
                return false;
            } else {
                return true;
            }
        }
    }

}
