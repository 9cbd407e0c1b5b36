/*
 * Gives every screen the same setup in onCreate and teardown in onDestroy. This covers
 * registration on the app's activity stack, a service created for the IWebService interface, a
 * loading dialog bound to this activity, and a dialog helper. Subclasses must call super in both
 * methods to keep the stack in step.
 */
package org.lannerel.android.School;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.alvitia.android.zillacore.libzilla.api.ZillaApi;
import com.alvitia.android.zillacore.libzilla.lifecircle.exit.AppManager;

import org.lannerel.android.School.Dialog.DialogLoading;
import org.lannerel.android.School.Dialog.DialogUtils;
import org.lannerel.android.School.webservice.IWebService;

/**
 * The screens' base: each screen gets the server interface, its own loading dialog and the dialog
 * helper, and stands on the app's activity stack from its creation to its end, so that other
 * screens can close it by its class (AppManager.finishActivity(Class)).
 */
public class BaseActivity extends FragmentActivity {

    /** The school server. */
    protected IWebService service;
    /** This screen's loading dialog. */
    protected DialogLoading dialogLoading;
    /** The shared dialogs (confirmations, phone numbers, choosers). */
    protected DialogUtils dialogUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        service = ZillaApi.NormalRestAdapter.create(IWebService.class);
        dialogLoading = new DialogLoading(this);
        dialogUtils = new DialogUtils();
    }

    @Override
    protected void onDestroy() {
        if (dialogLoading != null) {
            // Closes the loading dialog while the activity still exists, since a dialog left
            // showing would outlive its window.
            dialogLoading.stopLodingDialog();
        }
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }
}
