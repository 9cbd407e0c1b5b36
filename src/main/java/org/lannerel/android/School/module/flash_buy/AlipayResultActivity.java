/*
 * Picks one of three displays from the launching intent and fills the same header image, name,
 * time and price views for each. initViews first hides every result block, then tests "ordermodel"
 * before "activityordermodel", so a course order wins when both extras are present. Only when
 * neither is present does it read the sign-up extras and ask the server. The two refund paths
 * finish at once through showRefund, while the sign-up path fills the activity details later, on
 * the main thread, from the findActivityTradeLogStatus reply. The title and back arrow close this
 * screen and the sign-up step screens; the order links open MyOrderActivity.
 */
package org.lannerel.android.School.module.flash_buy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.alvitia.android.zillacore.libzilla.api.NetErrorUtil;
import com.alvitia.android.zillacore.libzilla.file.AddressManager;
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.lifecircle.exit.AppManager;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.activity.EnterStepOneActivity;
import org.lannerel.android.School.module.activity.EnterStepThirdActivity;
import org.lannerel.android.School.module.activity.EnterStepTwoActivity;
import org.lannerel.android.School.module.activity.model.PayResultModel;
import org.lannerel.android.School.module.activity.model.PayResultTicketModel;
import org.lannerel.android.School.module.mine.MyOrderActivity;
import org.lannerel.android.School.module.mine.model.ActivityOrderModel;
import org.lannerel.android.School.module.mine.model.OrderModel;
import org.lannerel.android.School.util.AuthUtil;

import retrofit.RetrofitError;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Result screen on the pay result layout for what needs no payment: a free sign-up ("signUpId"
 * and its code "signUpSn"), whose activity is then looked up with findActivityTradeLogStatus, and
 * a refund request of a course order ("ordermodel") or an activity order ("activityordermodel"),
 * shown from the order the caller passes.
 */
public class AlipayResultActivity extends BaseActivity {

    TextView tvAppTitle;
    ImageView ivTrainDetailHeader;
    TextView tvOrderDetailName;
    TextView tvOrderDetailTime;
    TextView tvOrderDetailPrice;
    TextView tvPayResultSuccessSn;
    TextView tvPayResultSuccessDetail;
    LinearLayout llPayResultSuccess;
    LinearLayout llPayResultFailure;
    LinearLayout llPayResultWait;
    LinearLayout llPayResultTotal;
    TextView tvPayResultResbud;
    TextView tvPayResbudDetil;
    TextView tvSn;
    LinearLayout llSn;
    LinearLayout llBenefitResult;
    LinearLayout llFlashResult;

    /**
     * Sign-up extras, set only on the path with no order extra. signUpId is the key sent to
     * findActivityTradeLogStatus, and signUpSn is shown as the code straight away, before any
     * reply arrives.
     */
    String signUpId;
    String signUpSn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_result);
        tvAppTitle = (TextView) findViewById(R.id.tv_app_title);
        ivTrainDetailHeader = (ImageView) findViewById(R.id.iv_train_detail_header);
        tvOrderDetailName = (TextView) findViewById(R.id.tv_order_detail_name);
        tvOrderDetailTime = (TextView) findViewById(R.id.tv_order_detail_time);
        tvOrderDetailPrice = (TextView) findViewById(R.id.tv_order_detail_price);
        tvPayResultSuccessSn = (TextView) findViewById(R.id.tv_pay_result_success_sn);
        tvPayResultSuccessDetail = (TextView) findViewById(R.id.tv_pay_result_success_detail);
        llPayResultSuccess = (LinearLayout) findViewById(R.id.ll_pay_result_success);
        llPayResultFailure = (LinearLayout) findViewById(R.id.ll_pay_result_failure);
        llPayResultWait = (LinearLayout) findViewById(R.id.ll_pay_result_wait);
        llPayResultTotal = (LinearLayout) findViewById(R.id.ll_pay_result_total);
        tvPayResultResbud = (TextView) findViewById(R.id.tv_pay_result_resbud);
        tvPayResbudDetil = (TextView) findViewById(R.id.tv_pay_resbud_detil);
        tvSn = (TextView) findViewById(R.id.tv_sn);
        llSn = (LinearLayout) findViewById(R.id.ll_sn);
        llBenefitResult = (LinearLayout) findViewById(R.id.ll_benefit_result);
        llFlashResult = (LinearLayout) findViewById(R.id.ll_flash_result);
        // One listener forwards every click to onClick below, which tells the views apart by id.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlipayResultActivity.this.onClick(v);
            }
        };
        findViewById(R.id.iv_app_back).setOnClickListener(listener);
        tvAppTitle.setOnClickListener(listener);
        findViewById(R.id.tv_pay_result_success_order).setOnClickListener(listener);
        findViewById(R.id.ll_myorder).setOnClickListener(listener);
        // Must run after every findViewById above, since it writes to those fields.
        initViews();
    }

    private void initViews() {
        // Every result block starts hidden so that each branch below shows only what it needs; the
        // flash block is the one always made visible.
        llPayResultSuccess.setVisibility(View.GONE);
        llPayResultFailure.setVisibility(View.GONE);
        llPayResultWait.setVisibility(View.GONE);
        llBenefitResult.setVisibility(View.GONE);
        llFlashResult.setVisibility(View.VISIBLE);
        tvPayResultResbud.setVisibility(View.GONE);
        tvPayResbudDetil.setVisibility(View.GONE);
        OrderModel orderModel = (OrderModel) getIntent().getSerializableExtra("ordermodel");
        ActivityOrderModel activityOrderModel = (ActivityOrderModel) getIntent().getSerializableExtra("activityordermodel");
        // The course order is checked first, so it takes precedence if a caller passes both order
        // extras.
        if (orderModel != null) {
            tvAppTitle.setText("申请退款");
            Picasso.with(this).load(AddressManager.getImgHost() + orderModel.getCoursePath())
                    .placeholder(R.drawable.img_home_commonwealdeflut)
                    .error(R.drawable.img_home_commonwealdeflut).into(ivTrainDetailHeader);
            tvOrderDetailName.setText(orderModel.getCourseName());
            tvOrderDetailTime.setText("开课时间:" + orderModel.getOpeningDt());
            // Prices are joined as the model returns them, with no formatting, e.g. "原价:100
            // 现价:80".
            tvOrderDetailPrice.setText("原价:" + orderModel.getUnitPrice() + "  现价:" + orderModel.getCurrentPrice());
            showRefund(orderModel.getSnCode());
        } else if (activityOrderModel != null) {
            tvAppTitle.setText("申请退款");
            Picasso.with(this).load(AddressManager.getImgHost() + activityOrderModel.getImagePath())
                    .placeholder(R.drawable.img_home_commonwealdeflut)
                    .error(R.drawable.img_home_commonwealdeflut).into(ivTrainDetailHeader);
            tvOrderDetailName.setText(activityOrderModel.getActivityName());
            tvOrderDetailTime.setText(activityTime(activityOrderModel.getActivityStartDt(), activityOrderModel.getActivityEndDt()));
            tvOrderDetailPrice.setText("票种 : " + activityOrderModel.getTicketName() + "*" + activityOrderModel.getPurchaseNum()
                    + "    金额:" + activityOrderModel.getPurchasePrice() + "元");
            showRefund(activityOrderModel.getSnCode());
        } else {
            // 免费活动报名成功：券码随报名结果返回，活动信息再向服务端查询
            tvAppTitle.setText(getResources().getString(R.string.activity_pay_result));
            signUpId = getIntent().getStringExtra("signUpId");
            signUpSn = getIntent().getStringExtra("signUpSn");
            // Only the total, success block and code row are shown here; the refund texts stay
            // hidden from the reset above.
            llPayResultTotal.setVisibility(View.VISIBLE);
            llPayResultSuccess.setVisibility(View.VISIBLE);
            llSn.setVisibility(View.VISIBLE);
            tvPayResultSuccessSn.setText(signUpSn);
            // The name, time and price views stay empty until the reply arrives, and stay empty if
            // the call fails.
            getSignUpResult();
        }
    }

    /**
     * Shows the refund texts and the order's code. It changes no other block, so the caller must
     * already have hidden the rest, as initViews does.
     */
    private void showRefund(String sn) {
        llPayResultTotal.setVisibility(View.VISIBLE);
        tvPayResultResbud.setVisibility(View.VISIBLE);
        tvPayResbudDetil.setVisibility(View.VISIBLE);
        tvPayResultResbud.setText("退款申请已提交");
        tvPayResbudDetil.setText("退款将按原支付途径退回，请留意退款进度");
        tvSn.setText(sn);
    }

    /**
     * Collapses a one-day activity to a single date. With end null, empty or equal to start, start
     * "A" and end "A" give "活动时间:A"; end "B" gives "活动时间:A-B". A null start is not tested and
     * prints as "null".
     */
    private String activityTime(String start, String end) {
        if (end == null || "".equals(end) || end.equals(start)) {
            return "活动时间:" + start;
        }
        return "活动时间:" + start + "-" + end;
    }

    private void getSignUpResult() {
        // Besides the sign-up id, the call carries the auth token, the configured device and
        // release types and the app's version name.
        service.findActivityTradeLogStatus(AuthUtil.getAuth(), signUpId, PropertiesManager.get("deviceType"),
                PropertiesManager.get("releaseType"), VersionUtils.getInstance(this).getVersionName())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PayResultModel>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // onStart runs once at subscription, before the request, so the dialog
                        // covers the whole call.
                        dialogLoading.startLodingDialog();
                    }

                    @Override
                    public void onCompleted() {
                        dialogLoading.stopLodingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The dialog is closed here too, because onCompleted is not called after
                        // an error.
                        dialogLoading.stopLodingDialog();
                        try {
                            // The cast assumes a Retrofit error. Any other throwable fails the
                            // cast and is only printed, with no message shown to the user.
                            NetErrorUtil.tostError((RetrofitError) e);
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(PayResultModel payResultModel) {
                        try {
                            if (payResultModel != null) {
                                Picasso.with(AlipayResultActivity.this).load(AddressManager.getImgHost() + payResultModel.getFilePath())
                                        .placeholder(R.drawable.img_home_commonwealdeflut)
                                        .error(R.drawable.img_home_commonwealdeflut).into(ivTrainDetailHeader);
                                tvOrderDetailName.setText(payResultModel.getActivityName());
                                tvOrderDetailTime.setText(activityTime(payResultModel.getActivityStartDt(), payResultModel.getActivityEndDt()));
                                // Builds one line per ticket, joined by newlines with none before
                                // the first. Two tickets give "票种 : A*1    金额:10元\n票种 : B*2
                                // 金额:40元". An empty or missing list leaves the price view blank.
                                String price = "";
                                if (payResultModel.getTicketList() != null) {
                                    for (PayResultTicketModel ticket : payResultModel.getTicketList()) {
                                        if (!"".equals(price)) {
                                            price = price + "\n";
                                        }
                                        price = price + "票种 : " + ticket.getTicketName() + "*" + ticket.getTicketNum()
                                                + "    金额:" + ticket.getPurchasePrice() + "元";
                                    }
                                }
                                tvOrderDetailPrice.setText(price);
                                tvPayResultSuccessDetail.setText(payResultModel.getSuccessDesc());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * The back arrow and the title both act as back. The order row and the success-order link both
     * open MyOrderActivity without closing this screen.
     */
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_app_back:
            case R.id.tv_app_title:
                // finish only schedules this screen's close, so the step screens can still be
                // closed through AppManager right after it.
                finish();
                // A finished sign-up closes its steps too, as the WeChat result screen does.
                AppManager.getAppManager().finishActivityC(EnterStepOneActivity.class);
                AppManager.getAppManager().finishActivityC(EnterStepTwoActivity.class);
                AppManager.getAppManager().finishActivityC(EnterStepThirdActivity.class);
                break;
            case R.id.tv_pay_result_success_order:
            case R.id.ll_myorder:
                startActivity(new Intent(this, MyOrderActivity.class));
                break;
            default:
                break;
        }
    }
}
