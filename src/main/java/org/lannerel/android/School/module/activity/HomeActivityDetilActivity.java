/*
 * Shows one activity's details. onCreate binds the views, reads the activityId extra and attaches
 * an empty ticket list to the adapter, then getData requests the details and, on a response with
 * code "1000", stores the model and has initViews fill every view from it. The model field is
 * shared state read by initViews and by onClick, which opens the image viewer, the map, the share
 * drawer or the sign-up flow; model is null until the first successful response. Prices are
 * summarised from the tickets by the min and max helpers and formatted by isInt.
 */
package org.lannerel.android.School.module.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.alvitia.android.zillacore.libzilla.api.NetErrorUtil;
import com.alvitia.android.zillacore.libzilla.file.AddressManager;
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.file.SharedPreferenceService;
import com.alvitia.android.zillacore.libzilla.ui.MyListView;
import com.alvitia.android.zillacore.libzilla.util.DownFileUtils;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;

import java.util.ArrayList;
import java.util.List;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.MyNewPicassoActivity;
import org.lannerel.android.School.module.activity.adapter.ActivityTicketAdapter;
import org.lannerel.android.School.module.activity.model.ActivityCallBackModel;
import org.lannerel.android.School.module.activity.model.ActivityModel;
import org.lannerel.android.School.module.activity.model.TicketModel;
import org.lannerel.android.School.module.login.LoginActivity;
import org.lannerel.android.School.util.AuthUtil;
import org.lannerel.android.School.util.ShareUtils;
import org.lannerel.android.School.util.WebViewUtils;

import retrofit.RetrofitError;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class HomeActivityDetilActivity extends BaseActivity {
    /**
     * Taken from the "activityId" intent extra; it is null if the caller did not supply it.
     */
    String activityId;
    /**
     * Set only in onNext on a "1000" response; every later read, in initViews and onClick, depends
     * on it.
     */
    ActivityModel model;
    ActivityTicketAdapter adapter;

    @InjectView(R.id.tv_app_title)
    TextView tvAppTitle;
    @InjectView(R.id.iv_image)
    ImageView ivImage;
    @InjectView(R.id.tv_activity_name)
    TextView tvActivityName;
    @InjectView(R.id.tv_activity_price)
    TextView tvActivityPrice;
    @InjectView(R.id.tv_number_signup)
    TextView tvNumberSignup;
    @InjectView(R.id.tv_activity_time)
    TextView tvActivityTime;
    @InjectView(R.id.tv_activity_signtime)
    TextView tvActivitySigntime;
    @InjectView(R.id.tv_activity_place)
    TextView tvActivityPlace;
    @InjectView(R.id.tv_activity_adress)
    TextView tvActivityAdress;
    @InjectView(R.id.tv_activity_sponsor)
    TextView tvActivitySponsor;
    @InjectView(R.id.tv_activity_contact)
    TextView tvActivityContact;
    @InjectView(R.id.wv_activity_detail)
    WebView wvActivityDetail;
    @InjectView(R.id.iv_app_edit)
    ImageView ivAppEdit;
    @InjectView(R.id.mlv_activity_ticke)
    MyListView mlvActivityTicke;
    @InjectView(R.id.ll_acticity_detil)
    LinearLayout llActicityDetil;
    @InjectView(R.id.tv_home_detail_activity_pay)
    TextView tvHomeDetailActivityPay;

    /**
     * The same List instance is handed to the adapter, so it must be refilled in place rather than
     * replaced, or the adapter would keep showing the old list.
     */
    List<TicketModel> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitvity_home_detil_activity);
        // Injection must follow setContentView, since every view lookup is required and would fail
        // against an empty content view.
        ButterKnife.inject(this);
        // The toolbar's edit icon is reused as the share button, which onClick handles under
        // iv_app_edit.
        ivAppEdit.setImageResource(R.drawable.img_mine_share_top);
        activityId = getIntent().getStringExtra("activityId");
        // The title text means "activity details".
        tvAppTitle.setText("活动详情");
        // The adapter is bound to the still-empty list before the request, so the ticket view
        // starts empty and is only notified when tickets arrive.
        adapter = new ActivityTicketAdapter(this, list);
        mlvActivityTicke.setAdapter(adapter);
        // The request goes out last, because its callbacks write to views that must already be
        // injected.
        getData();
    }

    /**
     * 获取活动详情接口
     */
    private void getData() {
        // Sends the auth value, activity id, device and release types from properties, and the app
        // version name; observeOn moves the callbacks to the main thread so they can touch views.
        service.toActivityDetail(AuthUtil.getAuth(), activityId,
                PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"),
                VersionUtils.getInstance(this).getVersionName())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ActivityCallBackModel>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // onStart runs on subscribe, before the request is made, so the loading
                        // dialog is up for the whole call.
                        dialogLoading.startLodingDialog();
                    }

                    @Override
                    public void onCompleted() {
                        // The dialog is stopped in both terminal callbacks, onCompleted and
                        // onError, so it is dismissed whether the call succeeds or fails.
                        dialogLoading.stopLodingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialogLoading.stopLodingDialog();
                        // Only a RetrofitError is passed on to the network error toast.
                        if (e instanceof RetrofitError) {
                            NetErrorUtil.tostError((RetrofitError) e);
                        }
                    }

                    @Override
                    public void onNext(ActivityCallBackModel activityCallBackModel) {
                        // A null body or any code other than "1000" leaves model unset and skips
                        // initViews, so the detail container is never made visible for that
                        // response.
                        if (null != activityCallBackModel && "1000".equals(activityCallBackModel.getCode())) {
                            model = activityCallBackModel.getVo();
                            initViews();
                        }
                    }
                });
    }

    /**
     * 初始化活动详情界面
     */
    private void initViews() {
        // The image URL is the image host plus the model's relative path; the same drawable is
        // shown while loading and on failure.
        Picasso.with(this).load(AddressManager.getImgHost() + model.getImagePath()).placeholder(R.drawable.img_home_commonwealdeflut)
                .error(R.drawable.img_home_commonwealdeflut).into(ivImage);
        tvActivityName.setText(model.getActivityName());
        // The free and range cases are decided from the lowest and highest current price over all
        // tickets. A null ticket list is treated as empty by these helpers.
        if(ArrayListMax(model.getTicketList())==ArrayListMin(model.getTicketList())) {
            if(ArrayListMin(model.getTicketList()) == 0.0){
                tvActivityPrice.setText("免费");
            }else {
                tvActivityPrice.setText(isInt(ArrayListMax(model.getTicketList())) + "元");
            }
        }else{
            if(ArrayListMin(model.getTicketList()) == 0.0){
                tvActivityPrice.setText("0-" + isInt(ArrayListMax(model.getTicketList())) + "元");
            }else {
                // Example: prices 12.5 and 40 give "12.5-40", with isInt dropping the fraction
                // only from whole values.
                tvActivityPrice.setText(isInt(ArrayListMin(model.getTicketList())) + "-" + isInt(ArrayListMax(model.getTicketList())));
            }
        }
        // Reads as "N people have signed up", with N taken straight from the model.
        tvNumberSignup.setText("已有" + model.getActivitySignUpNum() + "人报名");
        // The pay button is enabled only when the model allows sign-up; a disabled view gets no
        // clicks, so onClick never starts the sign-up flow for it.
        if(model.isSignUp()){
            tvHomeDetailActivityPay.setEnabled(true);
            tvHomeDetailActivityPay.setBackgroundResource(R.drawable.orange_corner_bg);
        }else{
            tvHomeDetailActivityPay.setEnabled(false);
            tvHomeDetailActivityPay.setBackgroundResource(R.drawable.nocilck_corner_bg);
        }
        // When the start and end dates are equal, a single date is shown; otherwise both are
        // joined with "至" ("to").
        if (model.getActivityStartDt().equals(model.getActivityEndDt())) {
            tvActivityTime.setText(model.getActivityEndDt());
        } else {
            tvActivityTime.setText(model.getActivityStartDt() + "至" + model.getActivityEndDt());
        }
        if (model.getSignUpStartDt().equals(model.getSignUpEndDt())) {
            tvActivitySigntime.setText(model.getSignUpStartDt());
        } else {
            tvActivitySigntime.setText(model.getSignUpStartDt() + "至" + model.getSignUpEndDt());
        }
        tvActivityPlace.setText(model.getPlace());
        // The place is clickable, and so opens the map, only when Util.isNotEmpty holds for both lat
        // and lng.
        tvActivityPlace.setClickable(false);
        // Orange text marks the place as a tappable map link when both coordinates are present.
        if(Util.isNotEmpty(model.getLat()) && Util.isNotEmpty(model.getLng())){
            tvActivityPlace.setTextColor(getResources().getColor(R.color.orange));
            tvActivityPlace.setClickable(true);
        }
        tvActivityAdress.setText(model.getAddress());
        tvActivitySponsor.setText(model.getSponsor());
        // The builder holds the whole contact string; each comma-separated number gets its own
        // clickable span at the position indexOf finds. Example: "111,222" splits into "111" at 0
        // to 3 and "222" at 4 to 7, leaving the comma unspanned.
        SpannableStringBuilder builder = new SpannableStringBuilder(model.getLinkNum());
        if(model.getLinkNum().contains(",")){
            String[] nump = model.getLinkNum().split(",");
            int index;
            for (int i=0;i<nump.length;i++){
                index = model.getLinkNum().indexOf(nump[i]);
                // SPAN_EXCLUSIVE_INCLUSIVE means text inserted at a span's end would extend that
                // span but text inserted at its start would not.
                builder.setSpan(new TextViewURLSpan(nump[i]),index,index+nump[i].length(),Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }else {
            builder.setSpan(new TextViewURLSpan(model.getLinkNum()), 0, model.getLinkNum().length(),
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        tvActivityContact.setClickable(true);
        // LinkMovementMethod is needed for taps on a ClickableSpan to reach its onClick; without
        // it the numbers would only be colored.
        tvActivityContact.setMovementMethod(LinkMovementMethod.getInstance());
        tvActivityContact.setText(builder);
        WebViewUtils.showImgWebView(this,wvActivityDetail,model.getDetail());
        // The list is cleared before the refill so a repeated load does not append tickets twice.
        list.clear();
        if(model.getTicketList() != null) {
            list.addAll(model.getTicketList());
            adapter.notifyDataSetChanged();
        }
        // The detail container is made visible only here, after every view has been filled.
        llActicityDetil.setVisibility(View.VISIBLE);
    }

    /**
     * One handler serves all six clickable ids; apart from the back button and the title, the
     * cases read model, which is set only after a successful load.
     */
    @OnClick({R.id.iv_app_back, R.id.tv_app_title, R.id.iv_image, R.id.tv_activity_place,
            R.id.tv_home_detail_activity_pay, R.id.iv_app_edit})
    void onClick(View view) {
        // A single Intent is prepared up front and only given a target class in the cases that
        // start an activity.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.iv_app_back://返回
                finish();
                break;
            case R.id.iv_app_edit://分享
                // The share drawer gets the whole model to build its content.
                ShareUtils.showDraw(this,model);
                break;
            // Tapping the title also closes the screen, the same as the back button.
            case R.id.tv_app_title:
                finish();
                break;
            case R.id.iv_image://查看图片
                intent.setClass(this, MyNewPicassoActivity.class);
                // The viewer gets the same full image URL that Picasso loaded into the header.
                intent.putExtra("imgPath", AddressManager.getImgHost() + model.getImagePath());
                startActivity(intent);
                break;
            case R.id.tv_activity_place://查看地图
                intent.setClass(this, ActivityMapActivity.class);
                intent.putExtra("lat",model.getLat());
                intent.putExtra("lng",model.getLng());
                // The map screen gets the coordinates plus the address and activity name to label
                // the location.
                intent.putExtra("address",model.getAddress());
                intent.putExtra("name",model.getActivityName());
                startActivity(intent);
                break;
            case R.id.tv_home_detail_activity_pay:
                // Signed-in users go to the first sign-up step with the model; others are sent to
                // the login screen.
                if(isLogined()) {
                    intent.setClass(this, EnterStepOneActivity.class);
                    intent.putExtra("model", model);
                    startActivity(intent);
                }else{
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
        }
    }

    /**
     * Counts the user as logged in only when both the saved username and the saved password are
     * non-empty; a missing key yields the "" default and so reads as logged out.
     */
    private boolean isLogined() {
        String username = SharedPreferenceService.getInstance().get("username","");
        String password=SharedPreferenceService.getInstance().get("password","");
        if("".equals(username) || "".equals(password))
            return false;
        return true;
    }

    /**
     * Returns the highest current price across the tickets, or 0 for a null or empty list.
     * Example: prices 10, 25 and 5 start max at 10, then it rises to 25, and 25 is returned.
     */
    public double ArrayListMax(List<TicketModel> sampleList) {
        try {
            double max = 0;
            double maxDevation = 0;
            double temp = 0;
            // A null list is treated as size 0, which skips the scan and returns 0.
            double totalCount = sampleList == null ? 0 : sampleList.size();
            if (totalCount >= 1) {
                max = Double.valueOf(sampleList.get(0).getCurrentPrice());
                for (int i = 0; i < totalCount; i++) {
                    temp = Double.valueOf(sampleList.get(i).getCurrentPrice());
                    if (temp > max) {
                        max = temp;
                    }
                }
                maxDevation = max;
            }
            return maxDevation;
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Returns the lowest current price across the tickets, or 0 for a null or empty list. Example:
     * prices 10, 25 and 5 start min at 10, then it drops to 5. The 0 returned for an empty list is
     * why initViews shows such an activity as free.
     */
    public double ArrayListMin(List<TicketModel> sampleList) {
        try {
            double min = 0;
            double mixDevation = 0;
            double temp = 0;
            double totalCount = sampleList == null ? 0 : sampleList.size();
            if (totalCount >= 1) {
                min = Double.valueOf(sampleList.get(0).getCurrentPrice());
                for (int i = 0; i < totalCount; i++) {
                    temp = Double.valueOf(sampleList.get(i).getCurrentPrice());
                    if (min > temp) {
                        min = temp;
                    }
                }
                mixDevation = min;
            }
            return mixDevation;
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * A clickable span that keeps its own contact number, so a tap on any one number acts on that
     * number alone.
     */
    private class TextViewURLSpan extends ClickableSpan{
        private String text ="";
        public TextViewURLSpan(String string) {
            super();
            text = string;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Draws the numbers in the app's green title color instead of the default link color.
            ds.setColor(getResources().getColor(R.color.app_title_color_green));
            ds.setUnderlineText(false); //去掉下划线
        }

        @Override
        public void onClick(View widget) {
            // Passes the tapped number to the dialog helper with the label "拨打电话" ("make a call").
            dialogUtils.showText(HomeActivityDetilActivity.this,text,"拨打电话",true);
        }
    }

    /**
     * Returns the price without a fraction when it is whole, else as a double string. Example:
     * 12.0 casts to 12, which equals 12.0, giving "12"; 12.5 casts to 12, which does not match,
     * giving "12.5". A value beyond int range does not match after the cast and is printed as a
     * double.
     */
    public String isInt(double price){
        int intprice = (int)price;
        if(intprice == price){
            return intprice+"";
        }else{
            return price+"";
        }
    }

    @Override
    protected void onDestroy() {
        // Any dialog open through DownFileUtils is dismissed before the activity is torn down.
        DownFileUtils.dismissDialog();
        super.onDestroy();
    }
}
