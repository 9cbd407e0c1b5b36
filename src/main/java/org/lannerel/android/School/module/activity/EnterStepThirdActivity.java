/*
 * Final sign-up step: the user picks ticket quantities, sees the running total and submits the
 * registration. initViews reads the ActivityModel and the name, phone, remark and json extras,
 * sets every ticket's count to zero, and gives the ticket list to StepThreeAdapter. The adapter's
 * plus and minus callbacks update that list in place and recompute the total. Paying builds
 * comma-joined id and count strings from the tickets with a non-zero count and sends them with the
 * form data through service.joinActivity. The response opens FlashBuyNowActivity or
 * AlipayResultActivity, depending on the returned sn.
 */
package org.lannerel.android.School.module.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alvitia.android.zillacore.libzilla.api.NetErrorUtil;
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.activity.adapter.StepThreeAdapter;
import org.lannerel.android.School.module.activity.model.ActivityModel;
import org.lannerel.android.School.module.activity.model.JoinActivityModel;
import org.lannerel.android.School.module.activity.model.TicketModel;
import org.lannerel.android.School.module.flash_buy.AlipayResultActivity;
import org.lannerel.android.School.module.flash_buy.FlashBuyNowActivity;
import org.lannerel.android.School.util.AuthUtil;

import retrofit.RetrofitError;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 参与者购票预定
 */
public class EnterStepThirdActivity extends BaseActivity {
    @InjectView(R.id.tv_app_title)
    TextView tvAppTitle;
    @InjectView(R.id.lv_enter_step_three)
    ListView lvEnterStepThree;
    @InjectView(R.id.tv_enter_step_three_total)
    TextView tvEnterStepThreeTotal;
    @InjectView(R.id.tv_enter_step_three_pay)
    TextView tvEnterStepThreePay;

    /**
     * Holds the same list as model.getTicketList(), so counts changed by the callbacks are what
     * the adapter redraws.
     */
    StepThreeAdapter adapter;

    ActivityModel model;

    /**
     * Form values from the earlier steps. json is null when the screen is opened from
     * EnterStepOneActivity, which passes no "json" extra, and it is sent to the server unchanged
     * either way.
     */
    String username, phone, remark, json;

    /**
     * joinActivity rebuilds both strings from scratch on each pay tap, so values from an earlier
     * tap never carry over.
     */
    String ticketIds = "", ticketNums = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_step_three);
        ButterKnife.inject(this);
        initViews();
    }

    private void initViews() {
        tvAppTitle.setText(getResources().getString(R.string.activity_enter_title));
        model = (ActivityModel) getIntent().getSerializableExtra("model");
        json = getIntent().getStringExtra("json");
        username = getIntent().getStringExtra("username");
        phone = getIntent().getStringExtra("phone");
        remark = getIntent().getStringExtra("remark");
        // Every ticket starts at count "0", so the counts are parsable integers for the plus/minus
        // handlers and the total. model must be non-null here, because getTicketList is called on
        // it directly.
        for (int i = 0; i < model.getTicketList().size(); i++) {
            TicketModel ticketModel = model.getTicketList().get(i);
            ticketModel.setCurrentNum("0");
            model.getTicketList().set(i, ticketModel);
        }
        adapter = new StepThreeAdapter(this, model.getTicketList(), new StepThreeAdapter.OnNumberChangeListener() {
            @Override
            public void onMinus(int position) {
                TicketModel ticketModel = model.getTicketList().get(position);
                // Counts are stored as strings, so each change parses the value, moves it by one
                // and writes back the decimal text. For example, "2" becomes "1".
                int buyNum = Integer.valueOf(ticketModel.getCurrentNum());
                buyNum--;
                ticketModel.setCurrentNum("" + buyNum);
                model.getTicketList().set(position, ticketModel);
                adapter.notifyDataSetChanged();
                caculateTotalMoney();
            }

            @Override
            public void onPlus(int position) {
                TicketModel ticketModel = model.getTicketList().get(position);
                int buyNum = Integer.valueOf(ticketModel.getCurrentNum());
                buyNum++;
                ticketModel.setCurrentNum("" + buyNum);
                model.getTicketList().set(position, ticketModel);
                // Refreshes the list and then the total, so the row's count and the total text
                // both show the new quantity.
                adapter.notifyDataSetChanged();
                caculateTotalMoney();
            }

        });
        lvEnterStepThree.setAdapter(adapter);
    }

    /**
     * Adds up count times current price over all tickets and shows the sum with two decimals. For
     * example, 2 tickets at "35.5" plus 1 at "10" gives 71.0 + 10.0 = "81.00". This text is read
     * back later as the payment price.
     */
    private void caculateTotalMoney() {
        double money = 0;
        for (int i = 0; i < model.getTicketList().size(); i++) {
            TicketModel ticketModel = model.getTicketList().get(i);
            if (Integer.valueOf(ticketModel.getCurrentNum()) != 0) {
                money += Integer.valueOf(ticketModel.getCurrentNum()) * Double.valueOf(ticketModel.getCurrentPrice());
            }
        }
        tvEnterStepThreeTotal.setText(String.format("%.2f", money));
    }

    @OnClick({R.id.iv_app_back,R.id.tv_app_title, R.id.tv_enter_step_three_pay})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_app_back:
            case R.id.tv_app_title:
                finish();
                break;
            case R.id.tv_enter_step_three_pay:
                joinActivity();
                break;
        }
    }

    private void joinActivity() {
        ticketIds = "";
        ticketNums = "";
        for (int i = 0; i < model.getTicketList().size(); i++) {
            TicketModel ticketModel = model.getTicketList().get(i);
            if (Integer.valueOf(ticketModel.getCurrentNum()) != 0) {
                ticketIds = ticketIds + ticketModel.getActivityTicketId() + ",";
                ticketNums = ticketNums + ticketModel.getCurrentNum() + ",";
            }
        }
        // Empty ids mean no ticket has a non-zero count, so a toast is shown and no request is
        // sent.
        if ("".equals(ticketIds)) {
            Util.toastMsg("请至少购买一张票~");
        } else {
            // Drops the trailing comma. Ticket 7 with count 2 and ticket 9 with count 1 become ids
            // "7,9" and nums "2,1", in the same order.
            ticketIds = ticketIds.substring(0, ticketIds.length() - 1);
            ticketNums = ticketNums.substring(0, ticketNums.length() - 1);
            // Results are observed on the main thread, so the callbacks can safely touch the
            // loading dialog and start activities.
            service.joinActivity(
                    AuthUtil.getAuth(),
                    model.getActivityId(),
                    username,
                    phone,
                    remark,
                    json,
                    ticketIds,
                    ticketNums,
                    PropertiesManager.get("deviceType"),
                    PropertiesManager.get("releaseType"),
                    VersionUtils.getInstance(this).getVersionName())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<JoinActivityModel>() {
                        @Override
                        public void onStart() {
                            super.onStart();
                            // The loading dialog shown here is dismissed in both onCompleted and
                            // onError.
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
                                // The cast expects a RetrofitError. Any other throwable makes the
                                // cast throw, and the catch only prints that exception.
                                NetErrorUtil.tostError((RetrofitError) e);
                            } catch (Exception exp) {
                                exp.printStackTrace();
                            }
                        }

                        @Override
                        public void onNext(JoinActivityModel joinActivityModel) {
                            try {
                                // Only a code of "1000" takes the navigation branch; any other
                                // code shows the response's desc text in a toast.
                                if ("1000".equals(joinActivityModel.getCode())) {
                                    // An empty sn opens FlashBuyNowActivity with the total text as
                                    // the price and the trade order number. Any other sn,
                                    // including null since "".equals(null) is false, opens
                                    // AlipayResultActivity with the sign-up id and sn.
                                    if ("".equals(joinActivityModel.getSn())) {
                                        String price = tvEnterStepThreeTotal.getText().toString().trim();
                                        Intent intent = new Intent(EnterStepThirdActivity.this, FlashBuyNowActivity.class);
                                        intent.putExtra("activityModel", model);
                                        intent.putExtra("activityPrice", price);
                                        intent.putExtra("tradeOrderNum", joinActivityModel.getTradeOrderNum());
                                        intent.putExtra("signUpId", joinActivityModel.getActivitySignUpId());
                                        intent.putExtra("isActivity", true);
                                        startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(EnterStepThirdActivity.this, AlipayResultActivity.class);
                                        intent.putExtra("signUpId", joinActivityModel.getActivitySignUpId());
                                        intent.putExtra("signUpSn", joinActivityModel.getSn());
                                        startActivity(intent);
                                    }
                                } else {
                                    Util.toastMsg(joinActivityModel.getDesc());
                                }
                            } catch (Exception exp) {
                                exp.printStackTrace();
                            }
                        }
                    });
        }
    }
}
