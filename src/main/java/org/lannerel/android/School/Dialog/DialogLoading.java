/*
 * Wraps a centered, full-width loading dialog whose image plays a frame animation, with a text
 * line that can be set. The constructor builds the dialog once and keeps the image and text views.
 * The start methods restart the animation and show the dialog, and stopLodingDialog dismisses it.
 * The isLoading field tracks these calls, while isLoading() asks the dialog itself whether it is
 * on screen. Exceptions from showing or dismissing are printed, not rethrown.
 */
package org.lannerel.android.School.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import org.lannerel.android.School.R;

public class DialogLoading {
    private Dialog m_LodingDialog = null;
    private int m_count = 0;
    private Context m_context;
    ImageView img_loding;
    TextView loadingValue;

    public DialogLoading(Context context) {
        m_context = context;

        m_LodingDialog = new Dialog(m_context, R.style.dialog_style);
        m_LodingDialog.setContentView(R.layout.dialog_loding_all);
        m_LodingDialog.setCanceledOnTouchOutside(true);
        Window win = m_LodingDialog.getWindow();
        win.setGravity(Gravity.CENTER);
        win.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // This later call overrides the true set above, so touching outside does not close the
        // loading dialog.
        m_LodingDialog.setCanceledOnTouchOutside(false);

        img_loding = (ImageView) m_LodingDialog
                .findViewById(R.id.img_loding);
        loadingValue = (TextView) m_LodingDialog.findViewById(R.id.tv_loading_value);
    }

    private boolean isLoading = false;

    /**
     * If the field says the dialog is up, it is dismissed first. A second call therefore resets
     * the animation and shows the dialog again rather than stacking another show.
     */
    public void startLodingDialog() {
        try {
            if (isLoading) {
                m_LodingDialog.dismiss();
                isLoading = false;
            }
            // Setting the background on each call yields a fresh AnimationDrawable from the
            // resource, which is then cast and started.
            img_loding.setBackgroundResource(R.drawable.dialog_anim);

            AnimationDrawable animationDrawable = (AnimationDrawable) img_loding
                    .getBackground();
            animationDrawable.start();
            Log.e("m_count", String.valueOf(m_count));
            if (!isLoading) {
                m_LodingDialog.show();
                isLoading = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs the same dismiss, restart and show steps as the no-argument version.
     */
    public void startLodingDialog(boolean isEnable) {
        try {
            if (isLoading) {
                m_LodingDialog.dismiss();
                isLoading = false;
            }

            img_loding.setBackgroundResource(R.drawable.dialog_anim);

            AnimationDrawable animationDrawable = (AnimationDrawable) img_loding
                    .getBackground();
            animationDrawable.start();
            Log.e("m_count", String.valueOf(m_count));
            if (!isLoading) {
                m_LodingDialog.show();
                isLoading = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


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
     * Reads the dialog's real state. This can differ from the isLoading field, for example after
     * the user cancels the dialog with the back button and stopLodingDialog is never called.
     */
    public boolean isLoading() {
        return m_LodingDialog.isShowing();
    }

    /**
     * 设置加载提示文字
     *
     * @param msg
     */
    public void showLoading(String msg) {
        // Does nothing if the text view was not found in the layout. The text can be set before or
        // while the dialog is showing.
        if (loadingValue != null) {
            loadingValue.setText(msg);
        }
    }
}
