/*
 * Shows one purchase, lets a course count be changed, places the order and starts WeChat Pay with
 * the prepay fields the server returns. initViews reads "isActivity" to choose between the
 * activity extras and a course model; an "ordermodel" is turned into a fresh FlashBuyItemModel.
 * setActivityViews or setCourseViews then fills the shared views. For courses, setCourseViews
 * fixes maxNum once, and onClick and setNumber keep buyNum within 1..maxNum while redrawing the
 * buttons and total. On server code "1000" both order calls write their keys to
 * SharedPreferenceService before connectWechatPay.
 */
package org.lannerel.android.School.module.flash_buy;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.alvitia.android.zillacore.libzilla.api.NetErrorUtil;
import com.alvitia.android.zillacore.libzilla.file.AddressManager;
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.file.SharedPreferenceService;
import com.alvitia.android.zillacore.libzilla.util.DateUtils;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;

import java.util.SortedMap;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;
import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.activity.model.ActivityModel;
import org.lannerel.android.School.module.activity.model.TicketModel;
import org.lannerel.android.School.module.flash_buy.model.FlashBuyItemModel;
import org.lannerel.android.School.module.flash_buy.model.FlashBuyOrderModel;
import org.lannerel.android.School.module.mine.model.OrderModel;
import org.lannerel.android.School.util.AuthUtil;
import org.lannerel.android.School.wxapi.WXPayEntryActivity;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 立即购买（下单并用微信支付）。
 * A flash-buy course comes as "model" (FlashBuyItemModel): the count can be changed between 1 and
 * the per-person limit (and the stock), and the total is count times the current price. An
 * activity sign-up comes as "activityModel" with "activityPrice", "tradeOrderNum", "signUpId" and
 * "isActivity": its tickets and total were chosen in the sign-up steps and are only shown. Paying
 * places the order (sellingCourseScene or sellingActivity), keeps what WXPayEntryActivity needs to
 * ask for the result, then hands the prepay order to WeChat. An unpaid course order from 我的订单
 * comes as "ordermodel" (OrderModel): it is shown and paid as one copy of its course.
 */
public class FlashBuyNowActivity extends BaseActivity {

    TextView tvAppTitle;
    ImageView ivFlashBuyNowHeader;
    TextView tvFlashBuyNowName;
    TextView tvFlashBuyNowTime;
    TextView tvFlashBuyNowUnitPrice;
    TextView tvFlashBuyNowCurrentPrice;
    LinearLayout llFlashBuyNowNumber;
    ImageView ivFlashBuyNowMinus;
    TextView tvFlashBuyNowNumber;
    ImageView ivFlashBuyNowPlus;
    LinearLayout llFlashBuyNowOrder;
    TextView tvFlashBuyNowTickets;
    TextView tvFlashBuyNowOrder;
    TextView tvFlashBuyNowTotal;
    TextView tvFlashBuyNowPay;

    /**
     * 支付途径
     */
    String tradeViaWay = "WEIXIN_PAY";

    /**
     * The course shown and ordered: either the "model" extra or one built from "ordermodel". It is
     * null on the activity path.
     */
    FlashBuyItemModel model;
    ActivityModel activityModel;
    /**
     * Set once from the intent; it decides both which views are filled and which order call the
     * pay button makes.
     */
    boolean isActivity;
    /**
     * Shown as the caller sent it and never recomputed, e.g. "30" shows as "30元".
     */
    String activityPrice;
    String tradeOrderNum;
    String signUpId;
    /**
     * Count to buy, kept in 1..maxNum. It is sent with the course order and stored for the result
     * screen.
     */
    int buyNum = 1;
    /**
     * Upper bound on buyNum, recomputed by setCourseViews. It stays 1 on the activity path, where
     * the count row is hidden.
     */
    int maxNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flash_buy_now);
        tvAppTitle = (TextView) findViewById(R.id.tv_app_title);
        ivFlashBuyNowHeader = (ImageView) findViewById(R.id.iv_flash_buy_now_header);
        tvFlashBuyNowName = (TextView) findViewById(R.id.tv_flash_buy_now_name);
        tvFlashBuyNowTime = (TextView) findViewById(R.id.tv_flash_buy_now_time);
        tvFlashBuyNowUnitPrice = (TextView) findViewById(R.id.tv_flash_buy_now_unit_price);
        tvFlashBuyNowCurrentPrice = (TextView) findViewById(R.id.tv_flash_buy_now_current_price);
        llFlashBuyNowNumber = (LinearLayout) findViewById(R.id.ll_flash_buy_now_number);
        ivFlashBuyNowMinus = (ImageView) findViewById(R.id.iv_flash_buy_now_minus);
        tvFlashBuyNowNumber = (TextView) findViewById(R.id.tv_flash_buy_now_number);
        ivFlashBuyNowPlus = (ImageView) findViewById(R.id.iv_flash_buy_now_plus);
        llFlashBuyNowOrder = (LinearLayout) findViewById(R.id.ll_flash_buy_now_order);
        tvFlashBuyNowTickets = (TextView) findViewById(R.id.tv_flash_buy_now_tickets);
        tvFlashBuyNowOrder = (TextView) findViewById(R.id.tv_flash_buy_now_order);
        tvFlashBuyNowTotal = (TextView) findViewById(R.id.tv_flash_buy_now_total);
        tvFlashBuyNowPay = (TextView) findViewById(R.id.tv_flash_buy_now_pay);
        initViews();
    }

    private void initViews() {
        tvAppTitle.setText("立即购买");
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FlashBuyNowActivity.this.onClick(v);
            }
        };
        findViewById(R.id.iv_app_back).setOnClickListener(listener);
        tvAppTitle.setOnClickListener(listener);
        ivFlashBuyNowMinus.setOnClickListener(listener);
        ivFlashBuyNowPlus.setOnClickListener(listener);
        tvFlashBuyNowPay.setOnClickListener(listener);

        // Defaults to false, so an intent without the flag is treated as a course purchase.
        isActivity = getIntent().getBooleanExtra("isActivity", false);
        if (isActivity) {
            // The activity extras are read without checks; setActivityViews needs activityModel to
            // be non-null.
            activityModel = (ActivityModel) getIntent().getSerializableExtra("activityModel");
            activityPrice = getIntent().getStringExtra("activityPrice");
            tradeOrderNum = getIntent().getStringExtra("tradeOrderNum");
            signUpId = getIntent().getStringExtra("signUpId");
            setActivityViews();
        } else {
            model = (FlashBuyItemModel) getIntent().getSerializableExtra("model");
            // An order from the order list replaces any "model" extra. Only the id, picture, name,
            // opening date and prices are copied; the purchase limit and stock are not.
            OrderModel order = (OrderModel) getIntent().getSerializableExtra("ordermodel");
            if (order != null) {
                model = new FlashBuyItemModel();
                // Appending "" turns the id into text whatever its type.
                model.setCourseSceneId(order.getCourseSceneId() + "");
                model.setPicture(order.getCoursePath());
                model.setCourseName(order.getCourseName());
                model.setOpeningDt(order.getOpeningDt());
                model.setUnitPrice(order.getUnitPrice());
                model.setCurrentPrice(order.getCurrentPrice());
            }
            setCourseViews();
        }
    }

    /**
     * 活动订单：票种和金额在报名时已经选好，这里只展示
     */
    private void setActivityViews() {
        // The count row is hidden because activity tickets and the total are fixed before this
        // screen.
        llFlashBuyNowNumber.setVisibility(View.GONE);
        llFlashBuyNowOrder.setVisibility(View.VISIBLE);
        tvFlashBuyNowUnitPrice.setVisibility(View.GONE);
        tvFlashBuyNowCurrentPrice.setVisibility(View.GONE);
        Picasso.with(this).load(AddressManager.getImgHost() + activityModel.getImagePath())
                .placeholder(R.drawable.img_home_commonwealdeflut)
                .error(R.drawable.img_home_commonwealdeflut).into(ivFlashBuyNowHeader);
        tvFlashBuyNowName.setText(activityModel.getActivityName());
        // A missing start, or one equal to the end, shows the end alone. Otherwise the range is
        // joined with "至": start "A" and end "B" give "活动时间:A至B".
        if (activityModel.getActivityStartDt() == null
                || activityModel.getActivityStartDt().equals(activityModel.getActivityEndDt())) {
            tvFlashBuyNowTime.setText("活动时间:" + activityModel.getActivityEndDt());
        } else {
            tvFlashBuyNowTime.setText("活动时间:" + activityModel.getActivityStartDt() + "至" + activityModel.getActivityEndDt());
        }
        // Only the tickets bought (a count other than 0) are listed, one line each.
        String tickets = "";
        if (activityModel.getTicketList() != null) {
            for (TicketModel ticketModel : activityModel.getTicketList()) {
                // Counts are strings, so a null count is skipped as well as the text "0".
                if (ticketModel.getCurrentNum() != null && !"0".equals(ticketModel.getCurrentNum())) {
                    if (!"".equals(tickets)) {
                        tickets = tickets + "\n";
                    }
                    tickets = tickets + "票种 : " + ticketModel.getTicketName() + "*" + ticketModel.getCurrentNum();
                }
            }
        }
        tvFlashBuyNowTickets.setText(tickets);
        // The order number comes from the caller, and this screen creates none for activities. A
        // missing extra prints as "null".
        tvFlashBuyNowOrder.setText("订单号:" + tradeOrderNum);
        tvFlashBuyNowTotal.setText(activityPrice + "元");
    }

    /**
     * 课程闪购：可选购买份数，总价随份数变化
     */
    private void setCourseViews() {
        llFlashBuyNowNumber.setVisibility(View.VISIBLE);
        llFlashBuyNowOrder.setVisibility(View.GONE);
        // Needs a non-null model; the activity path never calls this.
        Picasso.with(this).load(AddressManager.getImgHost() + model.getPicture())
                .placeholder(R.drawable.img_home_commonwealdeflut)
                .error(R.drawable.img_home_commonwealdeflut).into(ivFlashBuyNowHeader);
        tvFlashBuyNowName.setText(model.getCourseName());
        tvFlashBuyNowTime.setText("开课时间:" + model.getOpeningDt());
        tvFlashBuyNowUnitPrice.setText("原价:" + model.getUnitPrice() + "元");
        tvFlashBuyNowCurrentPrice.setText("现价:" + model.getCurrentPrice() + "元");
        // The per-person limit caps the count, and so does the stock when it is smaller; a limit
        // that is missing or not a number allows one.
        maxNum = 1;
        // isNumeric rejects null, empty text and signs, so only a plain digit string counts. Limit
        // "5" with stock "3" gives maxNum 3. With stock "0" it gives 5, because a zero stock is
        // not applied. Limit "abc" gives 1.
        if (StringUtils.isNumeric(model.getPerMaxPurchaseQuantity()) && Integer.valueOf(model.getPerMaxPurchaseQuantity()) > 0) {
            maxNum = Integer.valueOf(model.getPerMaxPurchaseQuantity());
        }
        if (StringUtils.isNumeric(model.getStockNum()) && Integer.valueOf(model.getStockNum()) > 0
                && Integer.valueOf(model.getStockNum()) < maxNum) {
            maxNum = Integer.valueOf(model.getStockNum());
        }
        // Reset to 1 so the count always starts inside the new range.
        buyNum = 1;
        setNumber();
    }

    /**
     * Redraws the count, button states and total after every change to buyNum. A button at its
     * bound is grayed and disabled, and onClick checks the same bounds again.
     */
    private void setNumber() {
        tvFlashBuyNowNumber.setText("" + buyNum);
        if (buyNum <= 1) {
            ivFlashBuyNowMinus.setImageResource(R.drawable.img_minus_gray);
            ivFlashBuyNowMinus.setEnabled(false);
        } else {
            ivFlashBuyNowMinus.setImageResource(R.drawable.img_future_minus);
            ivFlashBuyNowMinus.setEnabled(true);
        }
        if (buyNum >= maxNum) {
            ivFlashBuyNowPlus.setImageResource(R.drawable.img_plus_gray);
            ivFlashBuyNowPlus.setEnabled(false);
        } else {
            ivFlashBuyNowPlus.setImageResource(R.drawable.img_future_plus);
            ivFlashBuyNowPlus.setEnabled(true);
        }
        // The count times the current price, parsed as a double and printed with two decimals: 3
        // copies at "19.9" give "59.70元". The total is only displayed; the order call sends the
        // count.
        double total = buyNum * Double.valueOf(model.getCurrentPrice());
        tvFlashBuyNowTotal.setText(String.format("%.2f", total) + "元");
    }

    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_app_back:
            case R.id.tv_app_title:
                finish();
                break;
            case R.id.iv_flash_buy_now_minus:
                // Bounds are checked again here, so a click never moves buyNum outside 1..maxNum.
                if (buyNum > 1) {
                    buyNum--;
                    setNumber();
                }
                break;
            case R.id.iv_flash_buy_now_plus:
                if (buyNum < maxNum) {
                    buyNum++;
                    setNumber();
                } else {
                    // Reached only when buyNum already equals maxNum, which may come from the
                    // stock rather than the per-person limit.
                    Util.toastMsg("每人限购" + maxNum + "份");
                }
                break;
            case R.id.tv_flash_buy_now_pay:
                if (isActivity) {
                    payActivity();
                } else {
                    payCourse();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 课程下单
     */
    private void payCourse() {
        // The dialog opens before the call and is closed first thing in either callback.
        dialogLoading.startLodingDialog();
        // Sends the scene id, payment way and count as text; the total shown on screen is not part
        // of the request.
        service.sellingCourseScene(AuthUtil.getAuth(), model.getCourseSceneId(), tradeViaWay, buyNum + "",
                PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"),
                VersionUtils.getInstance(this).getVersionName(), new Callback<FlashBuyOrderModel>() {
                    @Override
                    public void success(FlashBuyOrderModel flashBuyOrderModel, Response response) {
                        try {
                            dialogLoading.stopLodingDialog();
                            if (flashBuyOrderModel != null) {
                                // "1000" is the only reply code treated as success; any other
                                // shows the server's desc. A null reply only closes the dialog.
                                if ("1000".equals(flashBuyOrderModel.getCode())) {
                                    // These keys are overwritten on every order, and only the
                                    // first trade log id is kept. An empty id list throws here, is
                                    // caught below, and WeChat is never opened.
                                    SharedPreferenceService.getInstance().put("payType", "Flash_Wx");
                                    SharedPreferenceService.getInstance().put("courseTradeLogId",
                                            flashBuyOrderModel.getCourseTradeLogIds().get(0).getCourseTradeLogId());
                                    SharedPreferenceService.getInstance().put("buyNum", buyNum);
                                    SharedPreferenceService.getInstance().put("courseSceneId", model.getCourseSceneId());
                                    connectWechatPay(flashBuyOrderModel);
                                } else {
                                    Util.toastMsg(flashBuyOrderModel.getDesc());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        try {
                            dialogLoading.stopLodingDialog();
                            NetErrorUtil.tostError(error);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 活动下单
     */
    private void payActivity() {
        // Unlike payCourse this uses the Rx form: the dialog opens in onStart and closes in
        // onCompleted or onError.
        service.sellingActivity(AuthUtil.getAuth(), signUpId, tradeViaWay, PropertiesManager.get("deviceType"),
                PropertiesManager.get("releaseType"), VersionUtils.getInstance(this).getVersionName())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<FlashBuyOrderModel>() {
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
                        // Closed here as well, since onCompleted is not called after an error.
                        dialogLoading.stopLodingDialog();
                        try {
                            NetErrorUtil.tostError((RetrofitError) e);
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(FlashBuyOrderModel flashBuyOrderModel) {
                        try {
                            if (flashBuyOrderModel != null) {
                                if ("1000".equals(flashBuyOrderModel.getCode())) {
                                    SharedPreferenceService.getInstance().put("payType", "Activity_Wx");
                                    // The two payType values, "Flash_Wx" and "Activity_Wx", mark
                                    // course and activity orders for whatever reads them later.
                                    SharedPreferenceService.getInstance().put("signUpId", signUpId);
                                    connectWechatPay(flashBuyOrderModel);
                                } else {
                                    Util.toastMsg(flashBuyOrderModel.getDesc());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 微信支付：WeChat answers through WXPayEntryActivity, which asks the server for the result.
     */
    private void connectWechatPay(FlashBuyOrderModel orderModel) {
        // The app id comes from the order reply, and registerApp runs on every payment, before the
        // install check.
        IWXAPI api = WXAPIFactory.createWXAPI(this, orderModel.getAppid());
        api.registerApp(orderModel.getAppid());
        // If WeChat is missing or too old, only a toast is shown, and the order placed above stays
        // unpaid.
        if (!api.isWXAppInstalled()) {
            Util.toastMsg("请先安装微信");
        } else if (!api.isWXAppSupportAPI()) {
            Util.toastMsg("安装的版本不支持微信支付");
        } else {
            // One timestamp feeds both the request and the signed fields, so the two always agree.
            String timeStamp = DateUtils.getCurrentMill();
            PayReq req = new PayReq();
            req.appId = orderModel.getAppid();
            req.partnerId = orderModel.getMch_id();
            req.prepayId = orderModel.getPrepay_id();
            req.packageValue = "Sign=WXPay";
            req.nonceStr = orderModel.getNonce_str();
            req.timeStamp = timeStamp;
            // A TreeMap keeps its keys in ascending order, so the fields reach createSign sorted
            // by name whatever the put order.
            SortedMap<String, String> signParams = new TreeMap<String, String>();
            signParams.put("appid", orderModel.getAppid());
            signParams.put("partnerid", orderModel.getMch_id());
            signParams.put("prepayid", orderModel.getPrepay_id());
            signParams.put("package", "Sign=WXPay");
            signParams.put("noncestr", orderModel.getNonce_str());
            signParams.put("timestamp", timeStamp);
            // If signing throws, the request is still sent, with an empty sign.
            String sign = "";
            try {
                sign = WXPayEntryActivity.createSign(signParams, "YOUR_WECHAT_PAY_API_KEY");
            } catch (Exception e) {
                e.printStackTrace();
            }
            req.sign = sign;
            api.sendReq(req);
        }
    }
}
