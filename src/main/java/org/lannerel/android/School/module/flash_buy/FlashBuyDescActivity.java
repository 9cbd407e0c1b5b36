/*
 * Shows HTML supplied by the caller under a fixed title: onCreate binds the views, then initViews
 * reads the "content" extra and renders it in the web view. The back icon or the title closes the
 * screen.
 */
package org.lannerel.android.School.module.flash_buy;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;

public class FlashBuyDescActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitvity_train_desc);
        ButterKnife.inject(this);
        initViews();
    }

    @InjectView(R.id.iv_app_back)
    ImageView ivAppBack;
    @InjectView(R.id.tv_app_title)
    TextView tvAppTitle;
    @InjectView(R.id.wv_train)
    WebView wvTrain;

    private void initViews() {
        tvAppTitle.setText("图文详情");
        // The HTML comes entirely from the launching Intent's "content" extra.
        String content = getIntent().getStringExtra("content");
        final String mimeType = "text/html; charset=UTF-8";
        final String encoding = "UTF-8";
        wvTrain.getSettings().setDefaultTextEncodingName(encoding);
        // With a null base URL the page loads with no origin of its own. The MIME type's charset,
        // the encoding argument and the default encoding all name UTF-8, so non-ASCII text is
        // decoded the same way.
        wvTrain.loadDataWithBaseURL(null, content, mimeType, encoding, null);
    }

    /**
     * 绑定点击事件
     *
     * @param v
     */
    @OnClick({R.id.iv_app_back, R.id.tv_app_title})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_app_back:
            case R.id.tv_app_title:
                finish();
                break;
            default:
                break;
        }
    }
}
