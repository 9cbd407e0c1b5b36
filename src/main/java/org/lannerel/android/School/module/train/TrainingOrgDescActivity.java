/*
 * Shows a training organisation's description. onCreate inflates the layout, binds the views and
 * calls initViews, which sets the title and passes the intent's "content" extra to
 * WebViewUtils.showImgWebView for display. Tapping the back icon or the title closes the screen.
 */
package org.lannerel.android.School.module.train;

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
import org.lannerel.android.School.util.WebViewUtils;

public class TrainingOrgDescActivity extends BaseActivity {
    @InjectView(R.id.iv_app_back)
    ImageView ivAppBack;//返回
    @InjectView(R.id.tv_app_title)
    TextView tvAppTitle;
    @InjectView(R.id.wv_train)
    WebView wvTrain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitvity_train_desc);
        ButterKnife.inject(this);
        initViews();
    }

    private void initViews() {
        tvAppTitle.setText("培训机构简介");
        // The text comes from the extra "content" and is passed unchanged to the display helper
        // along with the web view.
        String content = getIntent().getStringExtra("content");
        WebViewUtils.showImgWebView(this, wvTrain, content);
    }

    @OnClick({R.id.iv_app_back, R.id.tv_app_title})
    void onClick(View view) {
        // Both the back icon and the title finish the activity; any other id does nothing.
        switch (view.getId()) {
            case R.id.iv_app_back:
            case R.id.tv_app_title:
                finish();
                break;
            default:
                break;
        }
    }

}
