/*
 * Shows a static about screen. onCreate sets the layout, binds the views through ButterKnife and
 * then fills the title and the about text. Tapping the title or the back view, or pressing the
 * hardware back key, closes the screen.
 */
package org.lannerel.android.School.module.mine;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;

public class AboutSxlActivity extends BaseActivity {

    @InjectView(R.id.tv_app_title)
    TextView tvAppTitle;
    @InjectView(R.id.txt_about)
    TextView txt_about;
    @InjectView(R.id.txt_contact)
    TextView txt_contact;
    protected final Activity context = this;
    private String Str_about = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitvity_aboutsxl);
        // Must come after setContentView, because the bound views are looked up in that layout. It
        // must also come before Initi, which writes to those views.
        ButterKnife.inject(context);
        Initi();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @OnClick({R.id.iv_app_back, R.id.tv_app_title})
    void more_onclick(View v) {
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
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Starts true so the back key is reported as handled; other keys take the superclass
        // answer.
        boolean flag = true;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                try {
                    finish();
                    // Passing zero for both the enter and exit animations makes the screen close
                    // without a transition.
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

    private void Initi() {
        tvAppTitle.setText("关于我们");
        try {
            // The trailing three newlines leave blank space below the text in the view.
            Str_about = "    示例科技公司是一家以示例APP手机应用软件为载体，专注于幼儿教育，小学教育，学校信息整合，家长育儿、教育经验交流分享，教育心理咨询等服务。目标是为家长选择最适合宝贝的小学，最有益宝贝成长的特长培养，最有效的与学校沟通并掌握宝贝学习成长的第一手信息。愿所有宝贝能健康快乐的成长！\n\n\n";
            txt_about.setText(Str_about);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
