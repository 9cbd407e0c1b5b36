/*
 * Holds one centered, full-width loading dialog whose frame animation is started once in the
 * constructor and keeps running across shows. startLodingDialog shows the dialog only if it is not
 * already on screen, and stopLodingDialog dismisses it. Both print any exception instead of
 * throwing it. isLoading() reports the dialog's own showing state rather than the isLoading field.
 */
package org.lannerel.android.School.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import org.lannerel.android.School.R;

/**
 * Each instance owns and controls its own dialog.
 */
public class LoadingDialog {
    private Dialog m_LodingDialog = null;
    private int m_count = 0;
    private Context m_context;

    public LoadingDialog(Context context) {
        m_context = context;


        m_LodingDialog = new Dialog(m_context, R.style.dialog_style);
        m_LodingDialog.setContentView(R.layout.dialog_loding_all);
        m_LodingDialog.setCanceledOnTouchOutside(true);
        Window win = m_LodingDialog.getWindow();
        win.setGravity(Gravity.CENTER);
        win.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Overrides the true set above, so outside touches leave the dialog open.
        m_LodingDialog.setCanceledOnTouchOutside(false);

        ImageView img_loding = (ImageView) m_LodingDialog
                .findViewById(R.id.img_loding);

        img_loding.setBackgroundResource(R.drawable.dialog_anim);

        AnimationDrawable animationDrawable = (AnimationDrawable) img_loding
                .getBackground();
        // The animation is started only here, not in startLodingDialog, so every show reuses the
        // same running drawable.
        animationDrawable.start();

    }

    private boolean isLoading = false;

    public void startLodingDialog() {
        try {
            // A second show is blocked only while the dialog is still showing.
            if (!m_LodingDialog.isShowing()) {
                m_LodingDialog.show();
                isLoading = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Dialog.dismiss is allowed on a dialog that is not showing, so this can be called whether or
     * not a start happened.
     */
    public void stopLodingDialog() {
        try {
            if (m_LodingDialog != null) {
                m_LodingDialog.dismiss();
                isLoading = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads this instance's dialog.
     */
    public boolean isLoading() {
        return m_LodingDialog.isShowing();
    }
}
