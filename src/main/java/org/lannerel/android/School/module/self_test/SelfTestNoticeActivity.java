/*
 * Shows the parent notice before a mock test and collects the student name: it keeps the paper id
 * from its intent, fills the title and notice text, and on begin passes both to
 * SelfTestMockActivity, while back or the title finishes the screen.
 */
package org.lannerel.android.School.module.self_test;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alvitia.android.zillacore.libzilla.util.Util;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;

public class SelfTestNoticeActivity extends BaseActivity {

    @InjectView(R.id.tv_app_title)
    TextView tvAppTitle;
    @InjectView(R.id.et_self_notice_name)
    EditText etSelfNoticeName;
    @InjectView(R.id.et_self_notice_begin)
    TextView etSelfNoticeBegin;
    @InjectView(R.id.tv_self_notice)
    TextView tvSelfNotice;
    /**
     * Forwarded unchanged to the test screen; null when the extra was empty.
     */
    String schoolPaperId;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_self_test_notice);
        ButterKnife.inject(this);
        initViews();
    }

    /**
     * As in the test screen, schoolPaperId is set only when the extra has content.
     */
    private void initViews() {
        if (Util.isNotEmpty(getIntent().getStringExtra("schoolPaperId")))
            schoolPaperId = getIntent().getStringExtra("schoolPaperId");
        tvAppTitle.setText("家长须知");
        tvSelfNotice.setText("1、本套全真模拟卷与星河幼升小考试形式完全一致；\n2、每题题干由家长读两遍；\n3、选择答案后自动跳转至下一题，不可退回或修改上一题答案；");
    }

    @OnClick({R.id.iv_app_back, R.id.tv_app_title, R.id.et_self_notice_begin})
    void onTabMethod(View view) {
        switch (view.getId()) {
            case R.id.tv_app_title:
            case R.id.iv_app_back:
                finish();
                break;
            case R.id.et_self_notice_begin:
                // The name is trimmed before the check, so input of only spaces counts as empty
                // and only shows a toast.
                if (!Util.isNotEmpty(etSelfNoticeName.getText().toString().trim())) {
                    Util.toastMsg("请填写学生姓名");
                } else {
                    // The same trimmed text goes out as answerStudent, which the test screen reads
                    // into name. This screen does not finish, so it stays beneath the test screen,
                    // which finishes itself after a successful submit.
                    Intent intent = new Intent(this, SelfTestMockActivity.class);
                    intent.putExtra("schoolPaperId", schoolPaperId);
                    intent.putExtra("answerStudent", etSelfNoticeName.getText().toString().trim());
                    startActivity(intent);
                }
                break;
        }
    }


}
