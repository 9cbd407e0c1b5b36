/*
 * Shows the result of a WeChat Pay payment by polling the backend for the trade status, and lets
 * the user retry a failed payment. onCreate reads the payment kind (payType) and the trade ids
 * from SharedPreferences and hands the launch intent to the WeChat API. The API's callback,
 * onResp, stores the returned errCode and starts a main-thread loop. The loop queries one of three
 * status endpoints, chosen by payType, after 3 s and then every 10 s. Each showLayout overload
 * reveals one of the success, failure or wait panels and stops the loop once the status is final.
 * A retry creates a new order, sends a signed PayReq, and the next result arrives through
 * onNewIntent.
 */
package org.lannerel.android.School.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.alvitia.android.zillacore.libzilla.api.NetErrorUtil;
import com.alvitia.android.zillacore.libzilla.file.AddressManager;
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.file.SharedPreferenceService;
import com.alvitia.android.zillacore.libzilla.lifecircle.exit.AppManager;
import com.alvitia.android.zillacore.libzilla.sign.MD5_NEW;
import com.alvitia.android.zillacore.libzilla.util.DateUtils;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.activity.EnterStepOneActivity;
import org.lannerel.android.School.module.activity.EnterStepThirdActivity;
import org.lannerel.android.School.module.activity.EnterStepTwoActivity;
import org.lannerel.android.School.module.activity.model.PayResultModel;
import org.lannerel.android.School.module.activity.model.PayResultTicketModel;
import org.lannerel.android.School.module.flash_benefit.BenefitBuyActivity;
import org.lannerel.android.School.module.flash_benefit.model.BenefitBuyModel;
import org.lannerel.android.School.module.flash_benefit.model.BenefitBuyResultModel;
import org.lannerel.android.School.module.flash_buy.FlashBuyNowActivity;
import org.lannerel.android.School.module.flash_buy.model.FlashBuyOrderModel;
import org.lannerel.android.School.module.flash_buy.model.FlashBuyResultModel;
import org.lannerel.android.School.module.mine.MyFlashPayActivity;
import org.lannerel.android.School.module.mine.MyOrderActivity;
import org.lannerel.android.School.util.AuthUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Implementing IWXAPIEventHandler makes this activity the receiver for api.handleIntent, which
 * calls back onReq or onResp.
 */
public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler{
	
	private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";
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
	@InjectView(R.id.tv_pay_result_success_order_end)
	TextView getTvPayResultSuccessOrderEnd;
	@InjectView(R.id.ll_pay_result_success)
	LinearLayout llPayResultSuccess;
	@InjectView(R.id.tv_pay_result_failure_detail)
	LinearLayout tvPayResultFailureDetail;
	@InjectView(R.id.tv_pay_result_failure_detail_minute)
	TextView tvPayResultFailureDetailMinute;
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
	@InjectView(R.id.ll_sn)
	LinearLayout llSn;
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
     * The API object is first built in onCreate. connectWechatPay replaces it with one registered
     * under the order's app id, and onNewIntent uses whichever instance is current.
     */
    private IWXAPI api;
    
    /**
     * courseTradeLogId 课程支付流水号
     */
    String courseTradeLogId = "";
    /**
     *buyNum 购买课程数
     */
    int buyNum = 0;
    /**
     * 闪惠支付流水号
     */
    String flashPaymentTradeLogId = "";
    /**
     * Expected values are "Benefit_Wx", "Flash_Wx" or "Activity_Wx". These select the title, the
     * status endpoint, the retry endpoint and the order screen. Any other value leaves the title
     * unchanged and makes each poll only reschedule itself.
     */
    private String payType;
    String remark = "";
    /**
     * courseSceneId 课程安排id
     */
    String courseSceneId = "";
    /**
     * 支付途径
     */
    String tradeViaWay = "WEIXIN_PAY";
    private static final String ACTION_NAME = "org.lannerel.android.school.WXPayEntryActivity";
    /**
     * setContentView must come before ButterKnife.inject, or no view could be found. The remaining
     * ids are read after handleIntent, but the first poll is posted 3000 ms later on the
     * main-thread handler, so they are loaded before any request uses them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_result);
		ButterKnife.inject(this);
        	// payType is read before handleIntent, because onResp may run during that call and the
        	// poll it schedules branches on payType.
        	payType = SharedPreferenceService.getInstance().get("payType", "");
        api = WXAPIFactory.createWXAPI(this, "");
        api.handleIntent(getIntent(), this);
        courseTradeLogId = SharedPreferenceService.getInstance().get("courseTradeLogId", "");
        // When no count has been stored, this falls back to -1, and a Flash_Wx retry then sends
        // "-1" as the quantity.
        buyNum = SharedPreferenceService.getInstance().get("buyNum", -1);
        // The title depends only on payType; the panels stay hidden until a status response
        // arrives.
        if("Benefit_Wx".equals(payType)){
        	tvAppTitle.setText(getResources().getString(R.string.benefit_pay_title));
        }else if("Flash_Wx".equals(payType)){
        	tvAppTitle.setText(getResources().getString(R.string.pay_result_title));
        }else if("Activity_Wx".equals(payType)){
        	//活动支付
        	tvAppTitle.setText(getResources().getString(R.string.activity_pay_result));
        }
		flashPaymentTradeLogId = SharedPreferenceService.getInstance().get("flashPaymentTradeLogId", "");
		courseSceneId = SharedPreferenceService.getInstance().get("courseSceneId", "");
		remark = SharedPreferenceService.getInstance().get("benefit_remark", "");
		signUpId = SharedPreferenceService.getInstance().get("signUpId", "");
    }

	/**
	 * An intent delivered to an existing instance, such as the result of a retry payment, replaces
	 * getIntent and goes to the API so onResp fires again.
	 */
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	/**
	 * WeChat-initiated requests are ignored; only payment responses matter here.
	 */
	@Override
	public void onReq(BaseReq req) {
	}
	
    /**
     * The handler is created on the main thread with the activity, so polls and view updates run
     * there. runnable always holds the loop that removeCallbacks is expected to cancel.
     */
    Handler handler = new Handler();
    Runnable runnable;
    /**
     * errorCode 微信支付返回的errCode
     */
    int errorCode = 0;
    String signUpId = "";
	/**
	 * Only the errCode is kept from the response. The real trade state comes from the backend, and
	 * errCode is consulted only while the backend still reports TRADE_DOING.
	 */
	@Override
	public void onResp(BaseResp resp) {
		errorCode = resp.errCode;
		sleep3Second();
	}
	/**
	 * This shows the loading dialog and schedules the first status query for 3000 ms. Each run
	 * then reposts itself after 10000 ms, so queries go out at about 3 s, 13 s, 23 s and so on.
	 * The loop stops only when a showLayout branch removes it or the activity is destroyed.
	 */
	private void sleep3Second(){
		dialogLoading.startLodingDialog();
    	runnable = new Runnable() {
			@Override
			public void run() {
				if("Benefit_Wx".equals(payType)){
					getResult(true);
				}else if("Flash_Wx".equals(payType)){
					getResult(false);
				}else if("Activity_Wx".equals(payType)){
					setActivityViews();
				}
				// The same Runnable object is reposted, so a single removeCallbacks(runnable)
				// cancels whatever run is pending.
				handler.postDelayed(this, 10000);
			}
		};
		handler.postDelayed(runnable, 3000);
	}
	
	
	/**
	 * This queries the Activity_Wx trade state by signUpId using an RxJava observable, with
	 * results delivered on the main thread.
	 */
	private void setActivityViews(){
		service.findActivityTradeLogStatus(AuthUtil.getAuth(), signUpId, PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"), VersionUtils.getInstance(this).getVersionName())
		.observeOn(AndroidSchedulers.mainThread())
		.subscribe(new Subscriber<PayResultModel>() {
			
			@Override
			public void onStart() {
				super.onStart();
				dialogLoading.startLodingDialog();
			}
			
			@Override
			public void onCompleted() {
				dialogLoading.stopLodingDialog();
			}
			
			@Override
			public void onError(Throwable e) {
				dialogLoading.stopLodingDialog();
				try {
					// The cast assumes a Retrofit error. Any other throwable fails the cast, and
					// the catch only prints the stack trace.
					NetErrorUtil.tostError((RetrofitError) e);
				} catch (Exception e2) {
					e2.printStackTrace();
				}
			}
			
			@Override
			public void onNext(PayResultModel payResultModel) {
				try {
					llPayResultTotal.setVisibility(View.VISIBLE);
					if(payResultModel != null){
						Picasso.with(WXPayEntryActivity.this).load(AddressManager.getImgHost()+payResultModel.getFilePath()).into(ivTrainDetailHeader);
						tvOrderDetailName.setText(payResultModel.getActivityName());
						// When the end date is an empty string, only the start date is shown;
						// otherwise the two dates are joined by "-".
						if("".equals(payResultModel.getActivityEndDt())){
							tvOrderDetailTime.setText("活动时间:"+payResultModel.getActivityStartDt());
						}else {
							tvOrderDetailTime.setText("活动时间:"+payResultModel.getActivityStartDt()+"-"+payResultModel.getActivityEndDt());
						}
						String price = "";
						// Each ticket becomes one line, with a newline after every line except the
						// last. For example, two tickets produce "line1\nline2" with no trailing
						// break.
						for(int i=0; i<payResultModel.getTicketList().size(); i++){
							PayResultTicketModel payResultTicketModel = payResultModel.getTicketList().get(i);
							if(i != payResultModel.getTicketList().size()-1){
								price = price+"票种 : "+payResultTicketModel.getTicketName()+"*"+payResultTicketModel.getTicketNum()+"    金额:"+payResultTicketModel.getPurchasePrice()+"元"+"\n";
							}else {
								price = price+"票种 : "+payResultTicketModel.getTicketName()+"*"+payResultTicketModel.getTicketNum()+"    金额:"+payResultTicketModel.getPurchasePrice()+"元";
							}
						}
						tvOrderDetailPrice.setText(price);
						showLayout(payResultModel);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
 	
    /**
     *params1:true 闪惠支付
     *params1:false 课程购买
     */
	private void getResult(boolean benefit){
		if(benefit){
			service.findTradeLogStatus(AuthUtil.getAuth(), flashPaymentTradeLogId, PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"), VersionUtils.getInstance(this).getVersionName(), new Callback<BenefitBuyResultModel>() {
				@Override
				public void success(BenefitBuyResultModel benefitBuyResultModel, Response arg1) {
					try {
						dialogLoading.stopLodingDialog();
						if(benefitBuyResultModel != null){
							// A code other than "1000" only shows a toast and leaves the poll loop
							// running, so the query is retried 10 s later.
							if("1000".equals(benefitBuyResultModel.getCode())){
								llPayResultTotal.setVisibility(View.VISIBLE);
								Picasso.with(WXPayEntryActivity.this).load(AddressManager.getImgHost()+benefitBuyResultModel.getPicturePath()).into(ivBenefitTrainDetailHeader);
								tvBenefitResultName.setText(benefitBuyResultModel.getOrgDisplayName());
								tvBenefitResultOldPrice.setText("消费:"+benefitBuyResultModel.getOriginalPrice()+"元");
								tvBenefitResultNowPrice.setText(benefitBuyResultModel.getPurchasePrice()+"元");
								showLayout(benefitBuyResultModel);
							}else {
								Util.toastMsg(benefitBuyResultModel.getDesc());
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				
				@Override
				public void failure(RetrofitError arg0) {
					try {
						dialogLoading.stopLodingDialog();
						NetErrorUtil.tostError(arg0);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
		}else {
			service.findCourseTradeLogStatus(AuthUtil.getAuth(), courseTradeLogId, PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"), VersionUtils.getInstance(this).getVersionName(), new Callback<FlashBuyResultModel>() {
				@Override
				public void success(FlashBuyResultModel flashBuyResultModel, Response arg1) {
					try {
						dialogLoading.stopLodingDialog();
						if(flashBuyResultModel != null){
							if("1000".equals(flashBuyResultModel.getCode())){
								llPayResultTotal.setVisibility(View.VISIBLE);
								// If vo is null, the total panel is shown without details and
								// showLayout is skipped, so polling continues.
								if(flashBuyResultModel.getVo() != null){
									Picasso.with(WXPayEntryActivity.this).load(AddressManager.getImgHost()+flashBuyResultModel.getVo().getCoursePath()).into(ivTrainDetailHeader);
									tvOrderDetailName.setText(flashBuyResultModel.getVo().getCourseName());
									tvOrderDetailTime.setText("开课时间:"+flashBuyResultModel.getVo().getOpeningDt());
									tvOrderDetailPrice.setText("原价:"+flashBuyResultModel.getVo().getUnitPrice()+"  现价:"+flashBuyResultModel.getVo().getCurrentPrice());
                                    showLayout(flashBuyResultModel);
								}
							}else {
								Util.toastMsg(flashBuyResultModel.getDesc());
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				
				@Override
				public void failure(RetrofitError arg0) {
					try {
						dialogLoading.stopLodingDialog();
						NetErrorUtil.tostError(arg0);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
		}
	}
	/**
	 * All three result panels are hidden first, so at most one is visible after each poll.
	 * TRADE_SUCCESS, TRADE_FAILURE and TRADE_CANCEL stop the loop. TRADE_DOING stops it only when
	 * WeChat returned -2, shows the wait panel for 0, and leaves every panel hidden for any other
	 * code. An unrecognised status also leaves the panels hidden and keeps polling.
	 */
	private void showLayout(FlashBuyResultModel flashBuyResultModel){
		setLayoutGone();

		llFlashResult.setVisibility(View.VISIBLE);
		llBenefitResult.setVisibility(View.GONE);
		// This stores "wechat" as the chosen payment type on every status update, whatever the
		// result.
		SharedPreferenceService.getInstance().put("typeChoose","wechat");
		if("TRADE_SUCCESS".equals(flashBuyResultModel.getTradeStatus())){
			//支付成功
			llPayResultSuccess.setVisibility(View.VISIBLE);
			String sn = "";
			// Serial numbers are joined with newlines and no trailing newline; three numbers give
			// "a\nb\nc".
			for(int i=0;  i< flashBuyResultModel.getSnList().size(); i++){
				if(i != flashBuyResultModel.getSnList().size()-1){
					sn = sn+flashBuyResultModel.getSnList().get(i).getSn()+"\n";
				}else {
					sn = sn+flashBuyResultModel.getSnList().get(i).getSn();
				}
			}
			tvPayResultSuccessSn.setText(sn);
			tvPayResultSuccessDetail.setText(flashBuyResultModel.getSuccessDesc());
			handler.removeCallbacks(runnable);
		}else if("TRADE_FAILURE".equals(flashBuyResultModel.getTradeStatus())||"TRADE_CANCEL".equals(flashBuyResultModel.getTradeStatus())){
			//支付失败
			llPayResultFailure.setVisibility(View.VISIBLE);
			handler.removeCallbacks(runnable);
		}else if("TRADE_DOING".equals(flashBuyResultModel.getTradeStatus())){
			//支付中
			if(errorCode == 0){
				llPayResultWait.setVisibility(View.VISIBLE);
			}else if(errorCode == -2){
				llPayResultFailure.setVisibility(View.VISIBLE);
				handler.removeCallbacks(runnable);
			}
		}
	}
	/**
	 * This mirrors the course variant for activity payments, except that both failure paths also
	 * show getMaxPurchaseWaiting in the minute field.
	 */
	private void showLayout(PayResultModel flashBuyResultModel){
        setLayoutGone();

        llFlashResult.setVisibility(View.VISIBLE);
        llBenefitResult.setVisibility(View.GONE);
        SharedPreferenceService.getInstance().put("typeChoose","wechat");
        if("TRADE_SUCCESS".equals(flashBuyResultModel.getTradeStatus())){
            //支付成功
            llPayResultSuccess.setVisibility(View.VISIBLE);
            String sn = "";
            for(int i=0;  i< flashBuyResultModel.getSnList().size(); i++){
                if(i != flashBuyResultModel.getSnList().size()-1){
                    sn = sn+flashBuyResultModel.getSnList().get(i).getSn()+"\n";
                }else {
                    sn = sn+flashBuyResultModel.getSnList().get(i).getSn();
                }
            }
            tvPayResultSuccessSn.setText(sn);
            tvPayResultSuccessDetail.setText(flashBuyResultModel.getSuccessDesc());
            handler.removeCallbacks(runnable);
        }else if("TRADE_FAILURE".equals(flashBuyResultModel.getTradeStatus())||"TRADE_CANCEL".equals(flashBuyResultModel.getTradeStatus())){
            //支付失败
            llPayResultFailure.setVisibility(View.VISIBLE);
            tvPayResultFailureDetailMinute.setText(flashBuyResultModel.getMaxPurchaseWaiting());
            handler.removeCallbacks(runnable);
        }else if("TRADE_DOING".equals(flashBuyResultModel.getTradeStatus())){
            //支付中
            if(errorCode == 0){
                llPayResultWait.setVisibility(View.VISIBLE);
            }else if(errorCode == -2){
                llPayResultFailure.setVisibility(View.VISIBLE);
                tvPayResultFailureDetailMinute.setText(flashBuyResultModel.getMaxPurchaseWaiting());
                handler.removeCallbacks(runnable);
            }
        }
    }
	/**
	 * Benefit payments use the benefit panel instead of the flash panel. On success the
	 * serial-number row is hidden and the order button is relabelled. On failure the
	 * failure-detail view is hidden. The status-to-panel rules and the loop stopping match the
	 * other overloads.
	 */
	private void showLayout(BenefitBuyResultModel benefitBuyResultModel){
		setLayoutGone();

		llFlashResult.setVisibility(View.GONE);
		llBenefitResult.setVisibility(View.VISIBLE);
		SharedPreferenceService.getInstance().put("typeChoose","wechat");
		if("TRADE_SUCCESS".equals(benefitBuyResultModel.getTradeStatus())){
			//支付成功
			llPayResultSuccess.setVisibility(View.VISIBLE);
			llSn.setVisibility(View.GONE);
			tvPayResultSuccessOrder.setText("我的闪惠");
			getTvPayResultSuccessOrderEnd.setText("查询购买历史");
			handler.removeCallbacks(runnable);
		}else if("TRADE_FAILURE".equals(benefitBuyResultModel.getTradeStatus())||"TRADE_CANCEL".equals(benefitBuyResultModel.getTradeStatus())){
			//支付失败
			llPayResultFailure.setVisibility(View.VISIBLE);
			tvPayResultFailureDetail.setVisibility(View.GONE);
			handler.removeCallbacks(runnable);
		}else if("TRADE_DOING".equals(benefitBuyResultModel.getTradeStatus())){
			//支付中
			if(errorCode == 0){
				llPayResultWait.setVisibility(View.VISIBLE);
			}else if(errorCode == -2){
				llPayResultFailure.setVisibility(View.VISIBLE);
				tvPayResultFailureDetail.setVisibility(View.GONE);
				handler.removeCallbacks(runnable);
			}
		}
	}
	/**
	 * Removing the pending poll stops the 10 s loop from querying and touching views after the
	 * activity is gone.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		handler.removeCallbacks(runnable);
	}
	
	/**
	 * Only the three status panels are reset here. The flash and benefit panels are switched by
	 * each showLayout caller.
	 */
	private void setLayoutGone(){
		llPayResultSuccess.setVisibility(View.GONE);
		llPayResultFailure.setVisibility(View.GONE);
		llPayResultWait.setVisibility(View.GONE);
	}
	/**
	 * Both the title and the back image close this screen along with the purchase screens listed
	 * below, then clear AppManager's list.
	 */
	@OnClick({R.id.iv_app_back, R.id.tv_pay_result_success_order, R.id.tv_pay_result_failure_order, R.id.tv_pay_result_wait_order, R.id.tv_app_title})
	void onClick(View v){
		switch (v.getId()) {
		case R.id.tv_app_title:
		case R.id.iv_app_back:
			finish();
			AppManager.getAppManager().finishActivityC(FlashBuyNowActivity.class);
			AppManager.getAppManager().finishActivityC(BenefitBuyActivity.class);
			AppManager.getAppManager().finishActivityC(EnterStepOneActivity.class);
			AppManager.getAppManager().finishActivityC(EnterStepTwoActivity.class);
			AppManager.getAppManager().finishActivityC(EnterStepThirdActivity.class);
			AppManager.getAppManager().deleteList();
			break;
		// A successful benefit payment opens the flash-payment list; course and activity payments
		// open the order list.
		case R.id.tv_pay_result_success_order:
			if("Benefit_Wx".equals(payType)){
				startActivity(new Intent(this, MyFlashPayActivity.class));
			}else if("Flash_Wx".equals(payType)){
				startActivity(new Intent(this, MyOrderActivity.class));
			}else if("Activity_Wx".equals(payType)){
				startActivity(new Intent(this, MyOrderActivity.class));
			}
			break;
		// After a failure, this starts a fresh payment rather than re-querying the old trade.
		case R.id.tv_pay_result_failure_order:
			connectServer();
			break;
		// The pending run is cancelled and a new loop runs at once, then every 10 s. Without the
		// removal, two loops would poll in parallel.
		case R.id.tv_pay_result_wait_order:
			//立即重新查询支付结果
			handler.removeCallbacks(runnable);
	    	runnable = new Runnable() {
				@Override
				public void run() {
					if("Benefit_Wx".equals(payType)){
						getResult(true);
					}else if("Flash_Wx".equals(payType)){
						getResult(false);
					}else if("Activity_Wx".equals(payType)){
						setActivityViews();
					}
					handler.postDelayed(this, 10000);
				}
			};
			handler.post(runnable);
			break;
		default:
			break;
		}
	}
	/**
	 * A new order is created on the backend for the current payType. On code "1000" a new WeChat
	 * payment starts, and the new ids are written to SharedPreferences, where onCreate reads them.
	 * No call is made when payType matches none of the three values.
	 */
	private void connectServer(){
		if("Benefit_Wx".equals(payType)){
			service.sellingFlashPayment(AuthUtil.getAuth(), flashPaymentTradeLogId, tradeViaWay,remark, PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"), VersionUtils.getInstance(this).getVersionName())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(new Subscriber<BenefitBuyModel>() {
				
				@Override
				public void onStart() {
					dialogLoading.startLodingDialog();
				}
				@Override
				public void onCompleted() {
					dialogLoading.stopLodingDialog();
				}
				
				@Override
				public void onError(Throwable e) {
					dialogLoading.stopLodingDialog();
					NetErrorUtil.tostError((RetrofitError) e);
				}
				
				@Override
				public void onNext(BenefitBuyModel benefitBuyModel) {
					try {
						// connectWechatPay runs first; the new flash-payment trade id is then
						// stored under the key onCreate reads.
						if("1000".equals(benefitBuyModel.getCode())){
							connectWechatPay(benefitBuyModel);
							
							SharedPreferenceService.getInstance().put("flashPaymentTradeLogId", benefitBuyModel.getFlashPaymentTradeLogId());
						}else {
							Util.toastMsg(benefitBuyModel.getDesc());
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
		}else if("Flash_Wx".equals(payType)){
			// This branch uses a Retrofit callback instead of an observable, so the dialog is
			// started here instead of in onStart.
			dialogLoading.startLodingDialog();
			service.sellingCourseScene(AuthUtil.getAuth(), courseSceneId, tradeViaWay,buyNum+"", PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"), VersionUtils.getInstance(this).getVersionName(), new Callback<FlashBuyOrderModel>() {

				@Override
				public void success(FlashBuyOrderModel flashBuyOrderModel, Response resposne) {
					try {
						dialogLoading.stopLodingDialog();
						if(flashBuyOrderModel != null){
							if("1000".equals(flashBuyOrderModel.getCode())){
								connectWechatPay(flashBuyOrderModel);
								// Only the first trade-log id of the new order is kept. An empty
								// list throws, which the catch below absorbs, so nothing is
								// stored.
								SharedPreferenceService.getInstance().put("courseTradeLogId", flashBuyOrderModel.getCourseTradeLogIds().get(0).getCourseTradeLogId());
								SharedPreferenceService.getInstance().put("buyNum", buyNum);
							}else {
								Util.toastMsg(flashBuyOrderModel.getDesc());
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				
				@Override
				public void failure(RetrofitError arg0) {
					try {
						dialogLoading.stopLodingDialog();
						NetErrorUtil.tostError(arg0);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
		}else if("Activity_Wx".equals(payType)){
			//活动支付
			service.sellingActivity(AuthUtil.getAuth(), signUpId, tradeViaWay, PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"), VersionUtils.getInstance(this).getVersionName()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<FlashBuyOrderModel>() {
				@Override
				public void onStart() {
					super.onStart();
					dialogLoading.startLodingDialog();
				}
				
				@Override
				public void onCompleted() {
					dialogLoading.stopLodingDialog();
				}
				
				@Override
				public void onError(Throwable e) {
					dialogLoading.stopLodingDialog();
					try {
						NetErrorUtil.tostError((RetrofitError) e);
					} catch (Exception e2) {
						e2.printStackTrace();
					}
				}
				
				@Override
				public void onNext(FlashBuyOrderModel flashBuyOrderModel) {
					if(flashBuyOrderModel != null){
						try {
							if("1000".equals(flashBuyOrderModel.getCode())){
								// The unchanged signUpId is stored again, so a later onCreate
								// still finds it.
								SharedPreferenceService.getInstance().put("signUpId", signUpId);
								connectWechatPay(flashBuyOrderModel);
							}else {
								Util.toastMsg(flashBuyOrderModel.getDesc());
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			});
		}
	}
	
	/**
	 * A new API object is registered with the order's app id, and the installed WeChat app must
	 * support the pay API before anything is sent. The same timestamp value goes into both the
	 * PayReq and the signature map, because the signature covers exactly the fields the request
	 * carries.
	 */
	private void connectWechatPay(FlashBuyOrderModel model){
    	//微信支付
    	api = WXAPIFactory.createWXAPI(this, model.getAppid());
    	api.registerApp(model.getAppid());
        if(!api.isWXAppInstalled()){
        	Util.toastMsg("请先安装微信");
        }else if(!api.isWXAppSupportAPI()){
        	Util.toastMsg("安装的版本不支持微信支付");
        }else {
            // Only this overload stores courseSceneId; the benefit overload does not.
            SharedPreferenceService.getInstance().put("courseSceneId", courseSceneId);
        	String timeStamp = DateUtils.getCurrentMill();
        	PayReq req = new PayReq();
			req.appId = model.getAppid();
			req.partnerId = model.getMch_id();
			req.prepayId = model.getPrepay_id();
			req.packageValue = "Sign=WXPay";
			req.nonceStr = model.getNonce_str();
			req.timeStamp = timeStamp;
			// A TreeMap sorts the keys in ascending order, which createSign relies on to build the
			// string in a fixed order. The keys here must match the PayReq fields one for one.
			SortedMap<String, String> signParams = new TreeMap<String, String>();
			 signParams.put("appid", model.getAppid());
			 signParams.put("partnerid", model.getMch_id());
			 signParams.put("prepayid",model.getPrepay_id());
			 signParams.put("package", "Sign=WXPay");
			 signParams.put("noncestr", model.getNonce_str());
			 signParams.put("timestamp", timeStamp);
			 String sign = "";
			 try {
				sign = createSign(signParams,"YOUR_WECHAT_PAY_API_KEY");
			} catch (Exception e) {
				e.printStackTrace();
			}
			 req.sign = sign;
			 api.sendReq(req);
        }
	}
	  /**
	   * This follows the same steps as the order-model overload, built from a benefit order,
	   * without storing courseSceneId.
	   */
	  private void connectWechatPay(BenefitBuyModel model){
	    	//微信支付
	    	api = WXAPIFactory.createWXAPI(this, model.getAppid());
	    	api.registerApp(model.getAppid());
	        if(!api.isWXAppInstalled()){
	        	Util.toastMsg("请先安装微信");
	        }else if(!api.isWXAppSupportAPI()){
	        	Util.toastMsg("安装的版本不支持微信支付");
	        }else {
	        	String timeStamp = DateUtils.getCurrentMill();
	        	PayReq req = new PayReq();
				req.appId = model.getAppid();
				req.partnerId = model.getMch_id();
				req.prepayId = model.getPrepay_id();
				req.packageValue = "Sign=WXPay";
				req.nonceStr = model.getNonce_str();
				req.timeStamp = timeStamp;
				SortedMap<String, String> signParams = new TreeMap<String, String>();
				 signParams.put("appid", model.getAppid());
				 signParams.put("partnerid", model.getMch_id());
				 signParams.put("prepayid",model.getPrepay_id());
				 signParams.put("package", "Sign=WXPay");
				 signParams.put("noncestr", model.getNonce_str());
				 signParams.put("timestamp", timeStamp);
				 String sign = "";
				 try {
					sign = createSign(signParams,"YOUR_WECHAT_PAY_API_KEY");
				} catch (Exception e) {
					e.printStackTrace();
				}
				 req.sign = sign;
				 api.sendReq(req);
	        }
		}
	  /**
	   * The map is walked in sorted key order. Entries with null or empty values, and the keys
	   * "sign" and "key", are skipped, each kept pair is appended as "k=v&", and "key=" plus the
	   * secret is added last. The 32-character MD5 of that text is returned in upper case. For
	   * example, {appid=a, noncestr=n} with secret K hashes "appid=a&noncestr=n&key=K".
	   */
	  public static String createSign(SortedMap<String, String> packageParams, String AppSecret) throws Exception {
		    StringBuffer sb = new StringBuffer();
		    Set es = packageParams.entrySet();
		    Iterator it = es.iterator();
		    while(it.hasNext()) {
		        Map.Entry entry = (Map.Entry)it.next();
		        String k = (String)entry.getKey();
		        String v = (String)entry.getValue();
		        if(null != v && !"".equals(v)
		            && !"sign".equals(k) && !"key".equals(k)) {
		            sb.append(k + "=" + v + "&");
		        }
		    }
		    sb.append("key=" + AppSecret);
		    String sign = MD5_NEW.Bit32(sb.toString()).toUpperCase();
		    return sign;
	  }
	/**
	 * Back finishes this screen and FlashBuyNowActivity, and returns true so the default back
	 * handling is skipped. Every other key goes to the superclass.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
			 finish();
			AppManager.getAppManager().finishActivity(FlashBuyNowActivity.class);
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
    }
}
