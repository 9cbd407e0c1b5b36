/*
 * Shows a bottom-anchored, full-width dialog with up to three option buttons and a cancel button,
 * and passes every click on those buttons to one LeaveMyDialogListener. The constructors only
 * store the title, content and show flag. The layout is inflated and the views are looked up in
 * onCreate, which Android runs when the dialog is first shown. The dialog does not dismiss itself
 * on a click, so the listener decides what each button does.
 */
package org.lannerel.android.School.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import org.lannerel.android.School.R;

public class DialogGet extends Dialog implements View.OnClickListener {
    private Context context;
    private LeaveMyDialogListener listener;
    private String strContent = "";
    private String strTitle = "";

    private Button avatar_cancel;
    private Button btnOne, btnTwo, btnThree;
    private TextView txt, txtTitle;
    private TextView tvOne;

    /**
     * When true, onCreate calls setGone, which hides the first option button and its label.
     */
    private boolean visiable;

    public DialogGet(Context context) {
        super(context);
        this.context = context;
    }

    public DialogGet(Context context, int theme, String str, String content,
                     LeaveMyDialogListener listener) {
        super(context, theme);
        this.context = context;
        this.listener = listener;
        strTitle = str;
        strContent = content;
    }

    public DialogGet(Context context, int theme, String str, String content, boolean show,
                     LeaveMyDialogListener listener) {
        super(context, theme);
        this.context = context;
        this.listener = listener;
        strTitle = str;
        strContent = content;
        visiable = show;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_get);
        setCanceledOnTouchOutside(true);
        Window win = getWindow();
        win.setGravity(Gravity.BOTTOM);
        win.setWindowAnimations(R.style.dialogWindowAnim);
        win.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        this.setCanceledOnTouchOutside(true);

        btnOne = (Button) findViewById(R.id.avatar_one);
        btnTwo = (Button) findViewById(R.id.avatar_two);
        btnThree = (Button) findViewById(R.id.avatar_three);
        tvOne = (TextView) findViewById(R.id.tv_one);
        txtTitle = (TextView) findViewById(R.id.tv_dialog_title);

        // The title view is filled and made visible only for a non-empty title. With the default
        // "" it keeps whatever visibility the layout gives it.
        if (!"".equals(strTitle)) {
            txtTitle.setText(strTitle);
            txtTitle.setVisibility(View.VISIBLE);
        }
        if (visiable) {
            setGone();
        }
        avatar_cancel = (Button) findViewById(R.id.avatar_cancel);

        btnOne.setOnClickListener(this);
        btnTwo.setOnClickListener(this);
        btnThree.setOnClickListener(this);
        avatar_cancel.setOnClickListener(this);
    }

    public interface LeaveMyDialogListener {
        public void onClick(View v);
    }

    @Override
    public void onClick(View v) {
        // All four buttons land here. The listener tells them apart by the view's id, for example
        // R.id.avatar_one or R.id.avatar_cancel.
        listener.onClick(v);
    }

    /**
     * Uses btnOne and tvOne, which are only assigned in onCreate, so this must run after the
     * dialog has been created.
     */
    public void setGone() {
        btnOne.setVisibility(View.GONE);
        tvOne.setVisibility(View.GONE);
    }

}
