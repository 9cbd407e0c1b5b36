/*
 * Shows a bottom-anchored, full-width dialog from the photo layout with two option buttons and a
 * cancel button, passing each click on to a LeaveMyDialogListener. The constructor only stores the
 * title and listener. The views are looked up and wired in onCreate when the dialog is first
 * shown, and the title view appears only for a non-empty title. A click does not dismiss the
 * dialog.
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

public class DialogGetImg extends Dialog implements View.OnClickListener {
    private Context context;
    private LeaveMyDialogListener listener;
    private String strContent = "";
    private String strTitle = "";

    private Button avatar_cancel;
    private Button btnOne, btnTwo;
    private TextView txt, txtTitle;


    public DialogGetImg(Context context) {
        super(context);
        this.context = context;
    }

    public DialogGetImg(Context context, int theme, String str, String content,

                        LeaveMyDialogListener listener) {
        super(context, theme);
        this.context = context;
        this.listener = listener;
        strTitle = str;
        strContent = content;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_photo);
        setCanceledOnTouchOutside(true);
        Window win = getWindow();
        win.setGravity(Gravity.BOTTOM);
        win.setWindowAnimations(R.style.dialogWindowAnim);
        win.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        this.setCanceledOnTouchOutside(true);

        btnOne = (Button) findViewById(R.id.avatar_one);
        btnTwo = (Button) findViewById(R.id.avatar_two);
        txtTitle = (TextView) findViewById(R.id.tv_dialog_title);

        if (!"".equals(strTitle)) {
            txtTitle.setText(strTitle);
            txtTitle.setVisibility(View.VISIBLE);
        }

        avatar_cancel = (Button) findViewById(R.id.avatar_cancel);

        btnOne.setOnClickListener(this);
        btnTwo.setOnClickListener(this);
        avatar_cancel.setOnClickListener(this);
    }

    /**
     * This interface is separate from DialogGet's interface of the same name, so a listener
     * written for one cannot be passed to the other.
     */
    public interface LeaveMyDialogListener {
        public void onClick(View v);
    }

    @Override
    public void onClick(View v) {
        // The listener receives the clicked button and can branch on R.id.avatar_one,
        // R.id.avatar_two or R.id.avatar_cancel.
        listener.onClick(v);
    }

}
