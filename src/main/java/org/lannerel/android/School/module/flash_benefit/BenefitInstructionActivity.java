/*
 * Shows a fixed page of instructions for the flash-benefit payment: onCreate inflates the layout,
 * binds the views with ButterKnife, then fills in the title and body text. Tapping the back icon
 * or the title closes the page.
 */
package org.lannerel.android.School.module.flash_benefit;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;

/**
 * 闪惠使用说明
 *
 */
public class BenefitInstructionActivity extends BaseActivity {


    @InjectView(R.id.tv_app_title)
    TextView tvAppTitle;
    @InjectView(R.id.tv_benefitinstruction)
    TextView tvBenefitinstruction;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitvity_benefitinstruction);
        // Injection must come after setContentView because the views are looked up in the inflated
        // layout; otherwise initViews would find null fields.
        ButterKnife.inject(this);
        initViews();
    }

    private void initViews() {

        tvAppTitle.setText("闪惠使用说明");
        // The body is one string whose sections are separated by semicolons, and it is shown
        // exactly as written, without being split into paragraphs.
        String content="闪惠买单仅支持到店扫描商家二维码支付；用户可以通过打开上学啦APP或者微信APP，使用扫一扫功能，扫描商家提供的支付二维码开始支付;" +
                "为了回馈广大用户对上学啦的支持，上学啦特给与用户一定的优惠补贴，输入支付金额后，系统会自动计算优惠补贴的 金额，补贴不需要额外的操作使用，在支付费用时已经扣除相应的补贴金额;" +
                "上学啦的闪惠支付，仅作为第三方的支付渠道，不向用户收取任何的费用，费用会直接转账给您支付的机构，所以闪惠买单后，系统不支持退款和开票，如需退款和开票，请您向商家咨询，感谢您的谅解;"+
                "如果支付时遇到因支付限额而不能付款的情况，建议使用限额更大的一网通进行支付。";
        tvBenefitinstruction.setText(content);

    }

    /**
     * 绑定点击事件
     *
     * @param v
     */
    @OnClick({R.id.iv_app_back, R.id.tv_app_title})
    void onClick(View v) {
        // Both ids fall into the same branch, so either control just finishes the activity.
        switch (v.getId()) {
            case R.id.iv_app_back:
            case R.id.tv_app_title:
                finish();
                break;
            default:
                break;
        }
    }

}
