/*
 * Opens a payment page inside a WebView by loading a locally built HTML form that submits itself
 * as soon as it loads. onCreate binds the views, reads a serialized BenefitBuyModel and a message
 * string from the launching Intent, and configures the WebView. It then loads the page from
 * createWebForm and installs a client that lets CMBKeyboardFunc intercept URLs before normal
 * loading.
 */
package org.lannerel.android.School.module.flash_buy;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cmb.pb.util.CMBKeyboardFunc;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.flash_benefit.model.BenefitBuyModel;

/**
 * 一网通支付
 */
public class EbuyPayActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ebuy_pay);
        ButterKnife.inject(this);
        tvAppTitle.setText("招商银行一网通");
        // The extras use the keys "model" and "message". getSerializableExtra returns null when
        // the key is missing, and the cast accepts null.
        benefitBuyModel = (BenefitBuyModel) getIntent().getSerializableExtra("model");
        // getStringExtra returns null when the extra is absent, which replaces the field's
        // empty-string default.
        message = getIntent().getStringExtra("message");

        // Saved passwords and form data are turned off. JavaScript is turned on because the loaded
        // page submits its form from a script.
        WebSettings webSettings = wbEbuy.getSettings();
        webSettings.setSavePassword(false);
        webSettings.setSaveFormData(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        wbEbuy.loadData(createWebForm(),"text/html", "UTF-8");
        wbEbuy.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A new CMBKeyboardFunc is created for every URL. When HandleUrlCall accepts the
                // URL, this returns true and the WebView does not load it; otherwise the default
                // WebViewClient behaviour decides.
                CMBKeyboardFunc CMB_kb = new CMBKeyboardFunc(EbuyPayActivity.this);
                // 符合条件，进行软键盘处理
                return !CMB_kb.HandleUrlCall(wbEbuy,url)?super.shouldOverrideUrlLoading(view,url):true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // JavaScript is enabled again at both page start and page finish. This keeps the
                // setting from onCreate on for every page the submitted form leads to.
                WebSettings js = view.getSettings();
                js.setJavaScriptEnabled(true);
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url,
                                      Bitmap favicon) {

                WebSettings js = view.getSettings();
                js.setJavaScriptEnabled(true);
                super.onPageStarted(view, url, favicon);
            }

            // Errors go only to the default handling, and nothing is shown to the user here.
            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        });

    }

    @InjectView(R.id.wb_ebuy)
    WebView wbEbuy;
    @InjectView(R.id.tv_app_title)
    TextView tvAppTitle;

    /**
     * Filled from the Intent in onCreate.
     */
    BenefitBuyModel benefitBuyModel;
    String message="";
    String url="mobilehtml/DebitCard/M_NetPay/OneNetRegister/NP_BindCard.aspx";

    /**
     * Builds a complete HTML page holding one POST form with fixed name/value inputs, followed by
     * a script that submits forms[0] as soon as it runs. Loading this page therefore sends the
     * request with no user input.
     */
    public String createWebForm(){
        StringBuffer sb=new StringBuffer();
        sb.append("<!DOCTYPE html>\n" +
                "<html lang=\"en\">\n" +
                "<head>\n" +
                "</head>\n" +
                "<body>\n" +
                "<form action=\"http://61.144.248.29:801/netpayment/BaseHttp.dll?\" method=\"post\" target=\"_blank\">");
        sb.append("<input value=\"PrePayEUserP \" name=\"MfcISAPICommand\"/>");
        sb.append("<input value=\"0755\" name=\"BranchID\"/>");
        sb.append("<input value=\"000054\" name=\"CoNo\"/>");
        sb.append("<input value=\"9999000001\" name=\"BillNo\"/>");
        sb.append("<input value=\"0.01\" name=\"Amount\"/>");
        sb.append("<input value=\"30\" name=\"ExpireTimeSpan\"/>");
        sb.append("<input value=\"http://203.0.113.10/noti\" name=\"MerchantUrl\"/>");
        sb.append("<input value=\"Ref1=12345678|Ref2=ABCDEFG|Ref3=HIJKLM\" name=\"MerchantPara\">");
        sb.append("<input value=\"Ref1=12345678|Ref2=ABCDEFG|Ref3=HIJKLM\" name=\"MerchantCode\">");
        sb.append("<input value=\"http://merchant.example/path/BackToMerchant.dll\" name=\"MerchantRetUrl\"/>");
        sb.append("<input value=\"A=xxx&B=xxxx&C=xxxx\" name=\"MerchantRetPara\"/>");
        // The script must come after the form so that document.forms[0] exists when it runs; if it
        // were placed before the form, the lookup would find nothing.
        sb.append("</form>\n" +
                "</body>\n<script type=\"text/javascript\">document.forms[0].submit();</script>");
        return sb.toString();
    }
}
