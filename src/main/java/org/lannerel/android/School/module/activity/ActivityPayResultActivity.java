/*
 * Declares the views of the payment result screen for ButterKnife and sets its layout in onCreate.
 * The generated ActivityPayResultActivity$$ViewInjector writes into these fields when injection
 * runs for this activity.
 */
package org.lannerel.android.School.module.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;

/**
 * The fields are package-private rather than private because the generated injector in the same
 * package assigns them directly.
 */
public class ActivityPayResultActivity extends BaseActivity {
	@InjectView(R.id.tv_app_title)
	TextView tvAppTitle;
	@InjectView(R.id.iv_train_detail_header)
	ImageView ivTrainDetailHeader;
	@InjectView(R.id.tv_order_detail_name)
	TextView tvOrderDetailName;
	@InjectView(R.id.tv_order_detail_time)
	TextView tvOrderDetailTime;
	@InjectView(R.id.tv_order_detail_price)
	TextView tvOrderDetailPrice;
	@InjectView(R.id.tv_pay_result_success_sn)
	TextView tvPayResultSuccessSn;
	@InjectView(R.id.tv_pay_result_success_detail)
	TextView tvPayResultSuccessDetail;
	@InjectView(R.id.tv_pay_result_success_order)
	TextView tvPayResultSuccessOrder;
	/**
	 * Unlike its neighbours this field carries a get prefix; the injector and its reset refer to
	 * it by this exact name.
	 */
	@InjectView(R.id.tv_pay_result_success_order_end)
	TextView getTvPayResultSuccessOrderEnd;
	/**
	 * The ll_ fields are typed LinearLayout, so each of those ids must be a LinearLayout in the
	 * layout, or castView fails.
	 */
	@InjectView(R.id.ll_pay_result_success)
	LinearLayout llPayResultSuccess;
	@InjectView(R.id.tv_pay_result_failure_detail)
	TextView tvPayResultFailureDetail;
	@InjectView(R.id.tv_pay_result_failure_order)
	TextView tvPayResultFailureOrder;
	@InjectView(R.id.ll_pay_result_failure)
	LinearLayout llPayResultFailure;
	@InjectView(R.id.tv_pay_result_wait_order)
	TextView tvPayResultWaitOrder;
	@InjectView(R.id.ll_pay_result_wait)
	LinearLayout llPayResultWait;
	@InjectView(R.id.ll_pay_result_total)
	LinearLayout llPayResultTotal;
	@InjectView(R.id.tv_pay_result_resbud)
	TextView tvPayResultResbud;
	@InjectView(R.id.tv_pay_resbud_detil)
	TextView tvPayResbudDetil;
	@InjectView(R.id.tv_sn)
	TextView tvSn;
	@InjectView(R.id.ll_sn)
	LinearLayout llSn;
	@InjectView(R.id.ll_myorder)
	LinearLayout llMyorder;
	@InjectView(R.id.iv_benefit_train_detail_header)
	ImageView ivBenefitTrainDetailHeader;
	@InjectView(R.id.tv_benefit_result_name)
	TextView tvBenefitResultName;
	@InjectView(R.id.tv_benefit_result_old_price)
	TextView tvBenefitResultOldPrice;
	@InjectView(R.id.tv_benefit_result_now_price)
	TextView tvBenefitResultNowPrice;
	@InjectView(R.id.ll_benefit_result)
	LinearLayout llBenefitResult;
	@InjectView(R.id.ll_flash_result)
	LinearLayout llFlashResult;

	/**
	 * Sets only the content view and performs no injection, so the fields are filled only if
	 * injection runs elsewhere, and it succeeds only if activity_pay_result contains every id
	 * listed above.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pay_result);
	}
}
