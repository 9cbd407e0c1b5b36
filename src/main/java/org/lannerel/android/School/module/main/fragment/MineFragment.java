/*
 * Shows the signed-in user's profile (avatar, nickname and credit score) and turns taps on its
 * rows into navigation to the matching screens. On view creation it binds the views and shows any
 * pending login message from HomeActivity once. It then adjusts which rows are visible for the
 * installed package, requests the user detail from the web service and fills the header from the
 * reply. The loaded HomeMineVoModel is kept in a field so the detail row can hand it to
 * MineInfoActivity, and a RESULT_BACK result from there reloads it. Logging out clears the stored
 * credentials and leaves any further action to the OnLogoutListener the host registers.
 */
package org.lannerel.android.School.module.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.squareup.picasso.Picasso;
import com.alvitia.android.zillacore.libzilla.api.NetErrorUtil;
import com.alvitia.android.zillacore.libzilla.api.ZillaApi;
import com.alvitia.android.zillacore.libzilla.file.AddressManager;
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.file.SharedPreferenceService;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import org.lannerel.android.School.Dialog.DialogLoading;
import org.lannerel.android.School.Dialog.DialogUtils;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.main.HomeActivity;
import org.lannerel.android.School.module.main.fragment.model.HomeMineModel;
import org.lannerel.android.School.module.main.fragment.model.HomeMineVoModel;
import org.lannerel.android.School.module.mine.MineInfoActivity;
import org.lannerel.android.School.module.mine.MineShareActivity;
import org.lannerel.android.School.module.mine.MoreActivity;
import org.lannerel.android.School.module.mine.MyAppointmentActivity;
import org.lannerel.android.School.module.mine.MyFlashPayActivity;
import org.lannerel.android.School.module.mine.MyOrderActivity;
import org.lannerel.android.School.util.AuthUtil;
import org.lannerel.android.School.webservice.IWebService;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MineFragment extends Fragment {
    View convertView;
    @InjectView(R.id.tv_mine_head) CircleImageView tvMineHead;
    @InjectView(R.id.tv_mine_name) TextView tvMineName;
    @InjectView(R.id.tv_mine_score) TextView tvMineScore;
    @InjectView(R.id.ll_mine_detail) LinearLayout llMineDetail;
    @InjectView(R.id.ll_mine_collect) LinearLayout llMineCollect;
    @InjectView(R.id.ll_mine_share) LinearLayout llMineShare;
    @InjectView(R.id.ll_mine_setting) LinearLayout llMineSetting;
    @InjectView(R.id.tv_mine_exit) TextView tvMineExit;
    @InjectView(R.id.ll_mine_appointment) LinearLayout llMineAppointment;
    @InjectView(R.id.ll_mine_order) LinearLayout llMineOrder;
    @InjectView(R.id.ll_mine_order_layout) LinearLayout llMineOrderLayout;
    IWebService service;
    /**
     * Last profile returned with code "1000". It is null until the first such reply and is passed
     * as-is to the info screen, so a tap before loading finishes sends null.
     */
    HomeMineVoModel model;
    DialogLoading dialogLoading;
    public DialogUtils dialogUtils;
    private String loginDevice = "ANDROID";
    String releaseType = "SCHOOL_WX";


    /**
     * Set by the host. If it is left null, the exit tap still clears the credentials, but nothing
     * else happens.
     */
    OnLogoutListener onLogoutListener;
    public void setOnLogoutListener(OnLogoutListener onLogoutListener) {
        this.onLogoutListener = onLogoutListener;
    }
    public interface OnLogoutListener {
        void logout();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        convertView = inflater.inflate(R.layout.fragment_mine, null);
        ButterKnife.inject(this, convertView);
        // HomeActivity.message is a static that SchoolFragment reads too. Blanking it after
        // showing means only the first fragment to read it shows the dialog.
        if(HomeActivity.message!=null&&!HomeActivity.message.equals("")){
            dialogUtils=new DialogUtils();
            dialogUtils.showLoginCreditsMessage(getActivity(), HomeActivity.message);
            HomeActivity.message="";
        }
        // Binding must come first, because initViews touches the injected rows and getInfo later
        // writes to the header views.
        initViews();
        return convertView;
    }
    private void getInfo(){
        // A new loading dialog and a new service are built on each call, so a reload from
        // onActivityResult does not reuse the earlier instances.
        dialogLoading = new DialogLoading(getActivity());
        service = ZillaApi.NormalRestAdapter.create(IWebService.class);
        JPushInterface.getRegistrationID(getActivity());
        // Both callbacks stop this dialog first, before looking at the reply or the error.
        dialogLoading.startLodingDialog();
        service.toUserDetail(
                AuthUtil.getAuth(),
                PropertiesManager.get("deviceType"),//app类型
                PropertiesManager.get("releaseType"),//渠道
                VersionUtils.getInstance(getActivity()).getVersionName(),//版本号
                new Callback<HomeMineModel>() {
                    @Override
                    public void success(HomeMineModel homeMineModel, Response response) {
                        try {
                            dialogLoading.stopLodingDialog();
                            // A null body skips all updates without any message. A code other than
                            // "1000" shows the reply's desc as a toast and leaves the header as it
                            // was.
                            if (homeMineModel != null) {
                                if("1000".equals(homeMineModel.getCode())) {
                                    if (homeMineModel.getVo()!=null){
                                        model=homeMineModel.getVo();
                                        // The avatar URL is the image host from AddressManager
                                        // followed by the relative head path; Picasso loads it
                                        // into the circular image view.
                                        Picasso.with(getActivity()).load(AddressManager.getImgHost() + model.getHeadPath()).into(tvMineHead);
                                        tvMineName.setText(model.getNickName());
                                        // Prefixes the credit count with the Chinese label for
                                        // points, so 120 credits shows as 积分:120.
                                        tvMineScore.setText("积分:"+model.getCredits());
                                    }
                                }else {
                                    Util.toastMsg(homeMineModel.getDesc());
                                }
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        try {
                            dialogLoading.stopLodingDialog();
                            NetErrorUtil.tostError(error);
                        } catch (Exception e) {
                        }
                    }
                });
    }
    private void initViews(){
        // The collect row is hidden for every package.
        llMineCollect.setVisibility(View.GONE);
        // The order section is shown for the main package and hidden for the wx package. Any other
        // package name leaves the visibility the layout declared.
        if("org.lannerel.android.School".equals(VersionUtils.getInstance(getActivity()).getPackageName())){
            llMineOrderLayout.setVisibility(View.VISIBLE);
        } else if ("org.lannerel.android.School.wx".equals(VersionUtils.getInstance(getActivity()).getPackageName())){
            llMineOrderLayout.setVisibility(View.GONE);
        }
        getInfo();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the injected view fields so they no longer point at the destroyed views.
        ButterKnife.reset(this);
    }

    @OnClick({R.id.ll_mine_detail,R.id.ll_mine_appointment,R.id.ll_mine_order,
            R.id.ll_mine_discount,
            R.id.ll_mine_share,R.id.ll_mine_setting,R.id.tv_mine_exit})
    void onClick(View view){
        // These cases must match the ids listed in the annotation above. The discount row has no
        // field but still reaches this switch through its listener.
        switch (view.getId()){
            case R.id.ll_mine_detail://基本信息
                Intent intentInfo=new Intent(getActivity(),MineInfoActivity.class);
                intentInfo.putExtra("model",model);
                // The result of this request comes back through onActivityResult below.
                startActivityForResult(intentInfo, 1111);
                break;
            case R.id.ll_mine_appointment://我的预约
                startActivity(new Intent(getActivity(), MyAppointmentActivity.class));
                break;
            case R.id.ll_mine_order:// 我的订单
                startActivity(new Intent(getActivity(), MyOrderActivity.class));
                break;
            case R.id.ll_mine_discount://闪付
                startActivity(new Intent(getActivity(), MyFlashPayActivity.class));
                break;
            case R.id.ll_mine_share://分享给朋友
                startActivity(new Intent(getActivity(), MineShareActivity.class));
                break;
            case R.id.ll_mine_setting://设置
                startActivity(new Intent(getActivity(), MoreActivity.class));
                break;
            case R.id.tv_mine_exit://退出登录
                // The credentials are overwritten with empty strings rather than removed, and the
                // fragment itself does not change screens.
                SharedPreferenceService.getInstance().put("username", "");
                SharedPreferenceService.getInstance().put("password", "");
                if(onLogoutListener!=null){
                    onLogoutListener.logout();
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is compared, so any screen started for a result that returns
        // RESULT_BACK triggers a fresh getInfo.
        if(resultCode == MineInfoActivity.RESULT_BACK){
            getInfo();
        }

    }
}
