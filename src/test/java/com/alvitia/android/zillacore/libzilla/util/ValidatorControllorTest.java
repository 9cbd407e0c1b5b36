/*
 * Checks ValidatorControllor against a login-like form. initValidator ties a saripaar Validator to
 * the activity, whose listener methods receive the outcome. A failure is handed to
 * ValidatorControllor.onValidationFailed, which the test expects to toast the failing rule's
 * message. Rules run in their order, so only the first failure is shown.
 */
package com.alvitia.android.zillacore.libzilla.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.mobsandgeeks.saripaar.Rule;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Regex;
import com.mobsandgeeks.saripaar.annotation.Required;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ValidatorControllorTest {

    /** A form like the login screen's (saripaar checks only fields on screen). */
    public static class LoginFormActivity extends Activity implements Validator.ValidationListener {
        @Required(order = 1, message = "请输入手机号码")
        @Regex(order = 2, pattern = "^[0-9]{11,11}$", message = "用户名为11位数字手机号码")
        EditText username;

        /**
         * Set only by onValidationSucceeded, so it is the test's sign that a valid form passed.
         */
        boolean succeeded;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            username = new EditText(this);
            setContentView(username);
        }

        @Override
        public void onValidationSucceeded() {
            succeeded = true;
        }

        @Override
        public void onValidationFailed(View failedView, Rule<?> failedRule) {
            ValidatorControllor.onValidationFailed(failedView, failedRule);
        }
    }

    @Test
    public void theFirstFailedRuleIsToastedAndAValidFormPasses() {
        LoginFormActivity form = Robolectric.buildActivity(LoginFormActivity.class).setup().get();
        Validator validator = ValidatorControllor.initValidator(form);
        // Empty text fails both rules, but Required has order 1, so its message is the one
        // toasted.
        validator.validate();
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());

        // Seven digits pass Required but fail the eleven-digit pattern, so the Regex message is
        // expected.
        form.username.setText("1380000");
        validator.validate();
        assertEquals("用户名为11位数字手机号码", ShadowToast.getTextOfLatestToast());

        // Exactly eleven digits satisfy both rules, so the listener's success method must run.
        form.username.setText("13800000000");
        validator.validate();
        assertTrue(form.succeeded);
    }
}
