/*
 * Drives one flash-benefit payment screen through three server calls observed on the main thread:
 * a merchant lookup on start, a discount quote for each valid amount, then the sale of the quoted
 * trade log. The field flashPaymentTradeLogId ties them together: the text watcher clears it, a
 * matching quote sets it, and pay() runs only while it is non-empty. Every answer takes its
 * success branch only when code equals "1000"; otherwise desc is toasted. After a successful sale
 * the trade data are persisted and a signed request is handed to WeChat.
 */
package org.lannerel.android.School.module.flash_benefit;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.alvitia.android.zillacore.libzilla.util.LoginUtils;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;

import java.util.SortedMap;
import java.util.TreeMap;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.flash_benefit.model.BenefitBuyModel;
import org.lannerel.android.School.module.flash_benefit.model.BenefitDiscountModel;
import org.lannerel.android.School.module.flash_benefit.model.BenefitSchoolModel;
import org.lannerel.android.School.module.login.LoginActivity;
import org.lannerel.android.School.util.AuthUtil;
import org.lannerel.android.School.wxapi.WXPayEntryActivity;

import retrofit.RetrofitError;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 闪惠买单：向一个机构（"commonOrgId0"）付款。
 * The merchant is looked up first (findByIdCourse). Each valid amount the user enters is sent to
 * getDiscounts, which answers the subsidy, the amount to pay and the trade log of this payment;
 * paying sells that trade log (sellingFlashPayment) and hands the prepay order to WeChat, whose
 * answer WXPayEntryActivity checks with the server.
 */
public class BenefitBuyActivity extends BaseActivity {

    /** An amount in yuan: digits with at most two decimals. */
    private static final String PRICE_PATTERN = "^[0-9]+(\\.[0-9]{1,2})?$";

    /**
     * View references bound in onCreate. All are null until setContentView and findViewById have
     * run, so nothing may touch them earlier.
     */
    TextView tvAppTitle;
    ImageView ivBenefitBuyHeader;
    TextView tvBenefitBuyName;
    EditText etBenefitBuyPrice;
    TextView tvBenefitBuyDiscount;
    TextView tvBenefitBuyPayPrice;
    EditText etBenefitBuyRemark;
    TextView tvBenefitBuyPay;

    /**
     * 支付途径
     */
    String tradeViaWay = "WEIXIN_PAY";
    /**
     * Shared by all three server calls; it is set once in initViews and never changed afterwards.
     */
    String commonOrgId;
    /**
     * The trade log of the amount now shown; empty while no discount answer fits that amount.
     */
    String flashPaymentTradeLogId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_benefit_buy);
        tvAppTitle = (TextView) findViewById(R.id.tv_app_title);
        ivBenefitBuyHeader = (ImageView) findViewById(R.id.iv_benefit_buy_header);
        tvBenefitBuyName = (TextView) findViewById(R.id.tv_benefit_buy_name);
        etBenefitBuyPrice = (EditText) findViewById(R.id.et_benefit_buy_price);
        tvBenefitBuyDiscount = (TextView) findViewById(R.id.tv_benefit_buy_discount);
        tvBenefitBuyPayPrice = (TextView) findViewById(R.id.tv_benefit_buy_pay_price);
        etBenefitBuyRemark = (EditText) findViewById(R.id.et_benefit_buy_remark);
        tvBenefitBuyPay = (TextView) findViewById(R.id.tv_benefit_buy_pay);
        // initViews needs every view above bound first, since it sets listeners and starts the
        // merchant request.
        initViews();
    }

    private void initViews() {
        tvAppTitle.setText(getResources().getString(R.string.benefit_pay_title));
        // getIntExtra falls back to 0 when the caller passed no id, so a launch without the extra
        // still queries merchant "0".
        commonOrgId = String.valueOf(getIntent().getIntExtra("commonOrgId0", 0));
        // One listener routes all clicks to onClick(View), which dispatches by view id.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BenefitBuyActivity.this.onClick(v);
            }
        };
        findViewById(R.id.iv_app_back).setOnClickListener(listener);
        tvAppTitle.setOnClickListener(listener);
        tvBenefitBuyPay.setOnClickListener(listener);
        findViewById(R.id.tv_benefit_buy_instruction).setOnClickListener(listener);
        etBenefitBuyPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A new amount voids the discount shown for the old one.
                flashPaymentTradeLogId = "";
                tvBenefitBuyDiscount.setText("");
                tvBenefitBuyPayPrice.setText("");
                // Trimmed so that " 12 " quotes like "12". The same trim is used when the answer
                // returns and on pay, so all three values stay comparable.
                String price = s.toString().trim();
                // Partial input such as "12." or "0" starts no request; only a full amount above
                // zero does, e.g. "35.5".
                if (isPrice(price)) {
                    getDiscounts(price);
                }
            }
        });
        // The merchant lookup runs once per screen, after the watcher is in place.
        getSchool();
    }

    /**
     * True for an amount above zero with at most two decimals, as "100" or "35.5".
     */
    private boolean isPrice(String price) {
        // The pattern is checked first, so Double.valueOf never sees text like "abc" and throws.
        // "0.00" passes the pattern but fails the > 0 test.
        return price.matches(PRICE_PATTERN) && Double.valueOf(price) > 0;
    }

    private void getSchool() {
        // Results are observed on the main thread because onNext writes to views. The loading
        // dialog spans the call from onStart to onCompleted or onError.
        service.findByIdCourse(AuthUtil.getAuth(), commonOrgId, PropertiesManager.get("deviceType"),
                PropertiesManager.get("releaseType"), VersionUtils.getInstance(this).getVersionName())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BenefitSchoolModel>() {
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
                            // A failure that is not a RetrofitError fails the cast and is only
                            // printed, so the user sees no toast for it.
                            NetErrorUtil.tostError((RetrofitError) e);
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BenefitSchoolModel benefitSchoolModel) {
                        if (benefitSchoolModel == null) {
                            return;
                        }
                        // Only code "1000" fills in the name and picture. Any other code toasts
                        // desc and leaves the header as laid out.
                        if ("1000".equals(benefitSchoolModel.getCode())) {
                            tvBenefitBuyName.setText(benefitSchoolModel.getOrgDisplayName());
                            // The picture path is appended to the image host. The placeholder
                            // shows while loading and also when loading fails.
                            Picasso.with(BenefitBuyActivity.this)
                                    .load(AddressManager.getImgHost() + benefitSchoolModel.getPicturePath())
                                    .placeholder(R.drawable.img_home_commonwealdeflut)
                                    .error(R.drawable.img_home_commonwealdeflut).into(ivBenefitBuyHeader);
                        } else {
                            Util.toastMsg(benefitSchoolModel.getDesc());
                        }
                    }
                });
    }

    private void getDiscounts(final String price) {
        // The name and phone sent with the quote come from preferences; a missing key sends an
        // empty string.
        String userName = SharedPreferenceService.getInstance().get("realname", "");
        String phoneNum = SharedPreferenceService.getInstance().get("username", "");
        // Unlike the other two calls, no loading dialog is shown, since a quote can start on each
        // edit.
        service.getDiscounts(AuthUtil.getAuth(), commonOrgId, price, userName, phoneNum,
                PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"),
                VersionUtils.getInstance(this).getVersionName())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BenefitDiscountModel>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            NetErrorUtil.tostError((RetrofitError) e);
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BenefitDiscountModel discountModel) {
                        // An answer for an amount the user has changed since is dropped.
                        if (discountModel == null || !price.equals(etBenefitBuyPrice.getText().toString().trim())) {
                            return;
                        }
                        if ("1000".equals(discountModel.getCode())) {
                            // The trade log id is stored only for a fitting success. A null id
                            // here still blocks pay, because onClick treats null like empty.
                            flashPaymentTradeLogId = discountModel.getFlashPaymentTradeLogId();
                            // The amounts are shown exactly as the server sends them, with no
                            // local arithmetic; e.g. discount "5" and pay "95" show "-5元" and
                            // "95元".
                            tvBenefitBuyDiscount.setText("-" + discountModel.getDiscountPrice() + "元");
                            tvBenefitBuyPayPrice.setText(discountModel.getPurchasePrice() + "元");
                        } else {
                            Util.toastMsg(discountModel.getDesc());
                        }
                    }
                });
    }

    /**
     * Called from the shared listener; the back icon and the title both close the screen.
     */
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_app_back:
            case R.id.tv_app_title:
                finish();
                break;
            case R.id.tv_benefit_buy_instruction:
                startActivity(new Intent(this, BenefitInstructionActivity.class));
                break;
            case R.id.tv_benefit_buy_pay:
                // The pay button checks login, then an empty amount, then the format, then whether
                // a quote is held, in that order, so the first failing test picks the message.
                String price = etBenefitBuyPrice.getText().toString().trim();
                if (!LoginUtils.isLogined()) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else if ("".equals(price)) {
                    Util.toastMsg("请输入消费金额");
                } else if (!isPrice(price)) {
                    Util.toastMsg("请输入正确的消费金额");
                } else if (flashPaymentTradeLogId == null || "".equals(flashPaymentTradeLogId)) {
                    Util.toastMsg("正在计算优惠，请稍候");
                    getDiscounts(price);
                } else {
                    pay();
                }
                break;
            default:
                break;
        }
    }

    private void pay() {
        // The remark is captured now as a final value, so the value saved later is the one that
        // was sent, even if the field is edited while the call runs.
        final String remark = etBenefitBuyRemark.getText().toString().trim();
        // Sells the quoted trade log rather than the typed amount, so the amount is the one fixed
        // by the earlier quote.
        service.sellingFlashPayment(AuthUtil.getAuth(), flashPaymentTradeLogId, tradeViaWay, remark,
                PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"),
                VersionUtils.getInstance(this).getVersionName())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BenefitBuyModel>() {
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
                    public void onNext(BenefitBuyModel benefitBuyModel) {
                        // Any exception from saving or from the WeChat setup is caught and printed
                        // here.
                        try {
                            if (benefitBuyModel == null) {
                                return;
                            }
                            if ("1000".equals(benefitBuyModel.getCode())) {
                                // These three preference keys are written before WeChat opens. Any
                                // code that reads the payment answer must use the same key names
                                // and values.
                                SharedPreferenceService.getInstance().put("payType", "Benefit_Wx");
                                SharedPreferenceService.getInstance().put("benefit_remark", remark);
                                String tradeLogId = benefitBuyModel.getFlashPaymentTradeLogId();
                                // If the sale answer carries no trade log id, the quoted one is
                                // kept; e.g. a null from the server saves the id already held on
                                // screen.
                                SharedPreferenceService.getInstance().put("flashPaymentTradeLogId",
                                        tradeLogId == null || "".equals(tradeLogId) ? flashPaymentTradeLogId : tradeLogId);
                                connectWechatPay(benefitBuyModel);
                            } else {
                                Util.toastMsg(benefitBuyModel.getDesc());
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
    private void connectWechatPay(BenefitBuyModel model) {
        // registerApp runs on the same api object before the install and API checks.
        IWXAPI api = WXAPIFactory.createWXAPI(this, model.getAppid());
        api.registerApp(model.getAppid());
        // If WeChat is not installed, or is too old for the API, only a toast is shown and no
        // request is sent.
        if (!api.isWXAppInstalled()) {
            Util.toastMsg("请先安装微信");
        } else if (!api.isWXAppSupportAPI()) {
            Util.toastMsg("安装的版本不支持微信支付");
        } else {
            // One timestamp feeds both the request and the signed map so that they agree; reading
            // the clock twice could give different values.
            String timeStamp = DateUtils.getCurrentMill();
            PayReq req = new PayReq();
            req.appId = model.getAppid();
            req.partnerId = model.getMch_id();
            req.prepayId = model.getPrepay_id();
            req.packageValue = "Sign=WXPay";
            req.nonceStr = model.getNonce_str();
            req.timeStamp = timeStamp;
            // The TreeMap orders keys alphabetically (appid, noncestr, package, partnerid,
            // prepayid, timestamp), giving createSign a fixed order. Its values must match the
            // request fields one for one.
            SortedMap<String, String> signParams = new TreeMap<String, String>();
            signParams.put("appid", model.getAppid());
            signParams.put("partnerid", model.getMch_id());
            signParams.put("prepayid", model.getPrepay_id());
            signParams.put("package", "Sign=WXPay");
            signParams.put("noncestr", model.getNonce_str());
            signParams.put("timestamp", timeStamp);
            // If createSign throws, sign stays empty and the request is still sent with it.
            String sign = "";
            try {
                sign = WXPayEntryActivity.createSign(signParams, "YOUR_WECHAT_PAY_API_KEY");
            } catch (Exception e) {
                e.printStackTrace();
            }
            req.sign = sign;
            // sendReq hands the request to WeChat and returns; the outcome arrives later, outside
            // this activity.
            api.sendReq(req);
        }
    }
}
