/*
 * Shows the step-three layout and binds its title, list, total and pay views, but sets no text,
 * adapter or click handling on them. It uses the same activity_enter_step_three layout as
 * EnterStepThirdActivity, which fills and drives those views.
 */
package org.lannerel.android.School.module.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;

public class EnterStepThreeActivity extends BaseActivity {
    @InjectView(R.id.tv_app_title)
    TextView tvAppTitle;
    @InjectView(R.id.lv_enter_step_three)
    ListView lvEnterStepThree;
    @InjectView(R.id.tv_enter_step_three_total)
    TextView tvEnterStepThreeTotal;
    @InjectView(R.id.tv_enter_step_three_pay)
    TextView tvEnterStepThreePay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_step_three);
        ButterKnife.inject(this);
    }
}
