/*
 * Wires saripaar to a screen. initValidator makes the screen both the object whose annotated
 * fields are checked and the listener for the outcome. onValidationFailed is the shared reaction
 * to a failed rule.
 */
package com.alvitia.android.zillacore.libzilla.util;

import android.view.View;

import com.mobsandgeeks.saripaar.Rule;
import com.mobsandgeeks.saripaar.Validator;

/**
 * Form checks of the screens, over saripaar's annotated fields (@Required, @Regex, @Password ...).
 */
public class ValidatorControllor {

    private ValidatorControllor() {
    }

    /**
     * A validator over the annotated fields of controller, reporting back to it.
     */
    public static Validator initValidator(Validator.ValidationListener controller) {
        Validator validator = new Validator(controller);
        validator.setValidationListener(controller);
        return validator;
    }

    /**
     * Moves the focus to the field that failed and toasts the failed rule's message.
     */
    public static void onValidationFailed(View failedView, Rule<?> failedRule) {
        // The view may be null; then only the message is shown.
        if (failedView != null) {
            failedView.requestFocus();
        }
        Util.toastMsg(failedRule.getFailureMessage());
    }
}
