/*
 * Shows one policy document fetched from the server by the id passed in the launching Intent.
 * onCreate sets the layout and injects the views before calling initViews. initViews reads the id,
 * shows the loading dialog and starts an asynchronous Retrofit toPolicyInfoDetail request. The
 * callback closes the dialog on either outcome, then either fills the title, optional subtitle,
 * date and WebView content, or shows an error toast. The back arrow and the title text both close
 * the screen.
 */
package org.lannerel.android.School.module.policy;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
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
import org.lannerel.android.School.module.policy.model.PolicyDetailModel;
import org.lannerel.android.School.module.policy.model.PolicyItemModel;
import org.lannerel.android.School.util.AuthUtil;
import org.lannerel.android.School.util.WebViewUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PolicyDetailActivity extends BaseActivity {

    @InjectView(R.id.tv_app_title)
    TextView tvAppTitle;
    @InjectView(R.id.tv_policy_detail_title)
    TextView tvPolicyDetailTitle;
    @InjectView(R.id.tv_policy_detail_subtitle)
    TextView tvPolicyDetailSubtitle;
    @InjectView(R.id.tv_policy_detail_date)
    TextView tvPolicyDetailDate;
    @InjectView(R.id.wv_policy_detail_content)
    WebView wvPolicyDetailContent;
    @InjectView(R.id.ll_policy_detail_top)
    LinearLayout llPolicyDetailTop;

    /**
     * Filled from the "policyInfoId" extra in initViews. It is null if the launcher did not supply
     * it, and that null is passed to the request unchanged.
     */
    String policyInfoId;
    PolicyItemModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy_detail);
        // Must run after setContentView, because the views are looked up in the layout just set.
        // It must also run before initViews, which touches tvAppTitle and the other fields.
        ButterKnife.inject(this);
        initViews();
    }

    private void initViews() {
        policyInfoId = getIntent().getStringExtra("policyInfoId");
        tvAppTitle.setText(getResources().getString(R.string.policy_title));
        dialogLoading.startLodingDialog();
        // The value from AuthUtil.getAuth(), the device and release types and the app version name
        // go with the request. The callback runs later, after initViews has returned.
        service.toPolicyInfoDetail(AuthUtil.getAuth(), policyInfoId, PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"), VersionUtils.getInstance(this).getVersionName(), new Callback<PolicyDetailModel>() {
            @Override
            public void success(PolicyDetailModel policyDetailModel, Response response) {
                try {
                    // The dialog is stopped first so it closes whatever the response holds. The
                    // surrounding try keeps a bad response from crashing the callback and only
                    // logs the stack trace.
                    dialogLoading.stopLodingDialog();
                    // Only a non-null model with code "1000" is displayed. Any other code shows
                    // its desc as a toast, and a null model does nothing beyond closing the
                    // dialog.
                    if (policyDetailModel != null && "1000".equals(policyDetailModel.getCode())) {
                        if ("1000".equals(policyDetailModel.getCode())) {
                            if (policyDetailModel.getVo() != null) {
                                llPolicyDetailTop.setVisibility(View.VISIBLE);
                                tvPolicyDetailTitle.setText(policyDetailModel.getVo().getPolicyTitle());
                                // Only an exact empty string hides the subtitle. A null subtitle
                                // leaves the view visible with null text set.
                                if ("".equals(policyDetailModel.getVo().getPolicySubTitle())) {
                                    tvPolicyDetailSubtitle.setVisibility(View.GONE);
                                } else {
                                    tvPolicyDetailSubtitle.setText(policyDetailModel.getVo().getPolicySubTitle());
                                }
                                tvPolicyDetailDate.setText(policyDetailModel.getVo().getModifyDt());
                                WebViewUtils.showImgWebView(PolicyDetailActivity.this, wvPolicyDetailContent, policyDetailModel.getVo().getPolicyContent());
                            } else {
                                // Without a vo, the header block is hidden and the WebView is left
                                // untouched.
                                llPolicyDetailTop.setVisibility(View.GONE);
                            }
                        } else {
                            Util.toastMsg(policyDetailModel.getDesc());
                        }
                    } else if (policyDetailModel != null) {
                        Util.toastMsg(policyDetailModel.getDesc());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                try {
                    dialogLoading.stopLodingDialog();
                    // Network and HTTP failures arrive here instead of in success, so no view is
                    // filled, and NetErrorUtil reports the error.
                    NetErrorUtil.tostError(error);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @OnClick({R.id.iv_app_back, R.id.tv_app_title})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_app_back:
                finish();
                break;
            case R.id.tv_app_title:
                finish();
                break;
        }
    }
}
