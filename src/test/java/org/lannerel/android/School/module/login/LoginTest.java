/*
 * Tests signing in, registering and resetting a password against canned replies. Each screen
 * checks its fields locally and shows a toast without calling the server; then a failing reply is
 * shown as its desc and stores nothing, and a successful one stores the user's details. Taps idle
 * the main looper for a second of test time so posted work runs before the checks.
 */
package org.lannerel.android.School.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import com.alvitia.android.zillacore.libzilla.file.SharedPreferenceService;

import java.time.Duration;

import org.junit.Test;
import org.lannerel.android.School.R;
import org.lannerel.android.School.ServerTest;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends ServerTest {

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Idling for a second of test time runs what the click posted, including anything delayed by
     * less than that.
     */
    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void signInChecksTheFieldsAndStoresTheUser() throws Exception {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(a, R.id.btn_login);
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        type(a, R.id.login_user_edt, "1380000");
        click(a, R.id.btn_login);
        // Seven digits fail the length rule, which wants an 11-digit phone number.
        assertEquals("用户名为11位数字手机号码", ShadowToast.getTextOfLatestToast());
        type(a, R.id.login_user_edt, "13800000000");
        type(a, R.id.login_pw_edt, "ab");
        click(a, R.id.btn_login);
        assertEquals("密码由字母、数字、下划线组成,密码长度为6-16位", ShadowToast.getTextOfLatestToast());
        // None of the invalid attempts reached the server.
        assertNull(server.last("/login.json"));

        answer("/schoolapp/api40/login.json", "{'code':'2001','desc':'密码错误'}");
        type(a, R.id.login_pw_edt, "secret_1");
        click(a, R.id.btn_login);
        idleUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A failed sign-in shows the reply's desc and leaves the stored username empty.
        assertEquals("", SharedPreferenceService.getInstance().get("username", ""));

        answer("/schoolapp/api40/login.json", "{'code':'1000','userInfoId':'7','nickName':'Tom','regionName':'Wuxi'}");
        click(a, R.id.btn_login);
        idleUntil(() -> "Tom".equals(SharedPreferenceService.getInstance().get("nickname", "")));
        // The nickname is stored before the screen finishes, so another second of idling lets the
        // finishing step run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(a.isFinishing());
        // The screen reports LOGIN_RESPONSE as its result, and the typed phone number and password
        // are kept.
        assertEquals(LoginActivity.LOGIN_RESPONSE, shadowOf(a).getResultCode());
        assertEquals("13800000000", SharedPreferenceService.getInstance().get("username", ""));
        assertEquals("secret_1", SharedPreferenceService.getInstance().get("password", ""));
        assertEquals("ANDROID", server.last("/login.json").fields.get("userLastLoginDevice"));
    }

    @Test
    public void registerAsksForTheCaptchaThenRegistersAndSignsIn() throws Exception {
        RegisterActivity a = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        String captcha = "/schoolapp/api/message/getCaptcha.json";
        click(a, R.id.register_vercode);
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        type(a, R.id.register_user_edt, "23800000000");
        click(a, R.id.register_vercode);
        // "23800000000" has 11 digits but is still refused, so more than the length is checked.
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        assertNull(server.last(captcha));

        answer(captcha, "{'code':'1000','desc':'验证码已发送'}");
        type(a, R.id.register_user_edt, "13800000000");
        click(a, R.id.register_vercode);
        idleUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // After a captcha is sent, its button stays disabled.
        assertEquals(false, a.findViewById(R.id.register_vercode).isEnabled());
        assertEquals("REGISTER", server.last(captcha).fields.get("captchaUsage"));
        assertEquals("13800000000", server.last(captcha).fields.get("phoneNum"));

        // Registering is answered together with signing in because a successful register goes on
        // to sign the user in, which stores the nickname from the sign-in reply.
        answer("/schoolapp/api/register.json", "{'code':'1000','desc':'注册成功'}");
        answer("/schoolapp/api40/login.json", "{'code':'1000','userInfoId':'8','nickName':'Ann'}");
        type(a, R.id.register_code, "4321");
        type(a, R.id.register_user_pass, "secret_2");
        click(a, R.id.regist_to);
        // Code and password are filled, but an empty nickname still blocks registering.
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        type(a, R.id.register_user_ncik, "Ann");
        click(a, R.id.regist_to);
        idleUntil(() -> "Ann".equals(SharedPreferenceService.getInstance().get("nickname", "")));
        assertEquals("4321", server.last("/register.json").fields.get("captchaCode"));
        assertEquals("Ann", server.last("/register.json").fields.get("nickName"));
        assertEquals("13800000000", SharedPreferenceService.getInstance().get("username", ""));
    }

    @Test
    public void forgottenPasswordNeedsTheSamePasswordTwice() throws Exception {
        ForgetpassActivity a = Robolectric.buildActivity(ForgetpassActivity.class).setup().get();
        String captcha = "/schoolapp/api/message/getCaptcha.json";
        type(a, R.id.forget_user_edt, "1380000");
        click(a, R.id.forget_vercode);
        // Seven digits are refused here with the message the register screen uses for a wrong
        // number.
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        answer(captcha, "{'code':'1000','desc':'验证码已发送'}");
        type(a, R.id.forget_user_edt, "13800000000");
        click(a, R.id.forget_vercode);
        idleUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // The reset screen requests its captcha with usage FORGOT_PASSWORD, where registering uses
        // REGISTER.
        assertEquals("FORGOT_PASSWORD", server.last(captcha).fields.get("captchaUsage"));

        type(a, R.id.forget_code, "9876");
        type(a, R.id.forget_user_pass, "newpass1");
        type(a, R.id.forget_user_repass, "newpass2");
        click(a, R.id.forget_to);
        // Differing new and repeated passwords are refused before any request is made.
        assertEquals("新密码和确认密码不一致", ShadowToast.getTextOfLatestToast());
        answer("/schoolapp/api/updatePasswd.json", "{'code':'2002','desc':'验证码错误'}");
        type(a, R.id.forget_user_repass, "newpass1");
        click(a, R.id.forget_to);
        idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The captcha and new password reach updatePasswd under the fields captcha and newPasswd.
        assertEquals("9876", server.last("/updatePasswd.json").fields.get("captcha"));
        assertEquals("newpass1", server.last("/updatePasswd.json").fields.get("newPasswd"));
        // A failed reset never goes on to sign in.
        assertNull(server.last("/login.json"));
    }
}
