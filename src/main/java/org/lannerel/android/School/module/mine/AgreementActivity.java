/*
 * Shows the service agreement. onCreate sets the layout, binds the title through ButterKnife, sets
 * the title text and loads a bundled HTML file into a WebView. Title and back taps and the
 * hardware back key all close the screen.
 */
package org.lannerel.android.School.module.mine;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;

public class AgreementActivity extends BaseActivity {

    @InjectView(R.id.tv_app_title)
    TextView tvAppTitle;
    protected final Activity context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
        ButterKnife.inject(context);
        tvAppTitle.setText("服务协议");
        try {
            WebView webAgreement = (WebView) findViewById(R.id.webAgreement);
            // findViewById returns null when the layout has no view with this id; the user then
            // sees a short toast and the page stays empty.
            if (webAgreement == null) {
                System.out.println("Could not load webHelp");
                Toast.makeText(this, "Could not load webHelp", Toast.LENGTH_SHORT).show();
            } else {
                String strUrl = "file:///android_asset/user_agreement.html";
                // JavaScript is enabled before loadUrl so that scripts in the page can run on the
                // first load.
                webAgreement.getSettings().setJavaScriptEnabled(true);
                webAgreement.loadUrl(strUrl);
            }
        } catch (Exception e) {
        }

    }

    @OnClick({R.id.iv_app_back, R.id.tv_app_title})
    void help_onclick(View v) {
        switch (v.getId()) {
            case R.id.iv_app_back:
                finish();
                break;
            case R.id.tv_app_title:
                finish();
                break;

        }
    }

    @Override
    public synchronized void onResume() {
        super.onResume();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag = true;
        // Back finishes the screen without an animation and returns true, consuming the key; other
        // keys fall through to the superclass.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                try {
                    finish();
                    overridePendingTransition(0, 0);
                } catch (Exception e) {

                }
                break;
            default:
                flag = super.onKeyDown(keyCode, event);
                break;
        }
        return flag;
    }

}
