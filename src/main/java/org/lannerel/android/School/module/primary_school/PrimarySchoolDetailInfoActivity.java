/*
 * Shows a title and a long text passed in by the caller, and closes when the back button or the
 * title is tapped.
 */
package org.lannerel.android.School.module.primary_school;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;

public class PrimarySchoolDetailInfoActivity extends BaseActivity {

    @InjectView(R.id.tv_app_title)
    TextView tvAppTitle;
    @InjectView(R.id.tv_primary_school_detail_info)
    TextView tvPrimarySchoolDetailInfo;

    String title, content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_primary_school_detail_info);
        ButterKnife.inject(this);
        initViews();
    }

    private void initViews() {
        // These extras are the ones PrimarySchoolDetailActivity.onItemClick puts when a summary
        // text is over 150 characters.
        title = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");

        tvAppTitle.setText(title);
        tvPrimarySchoolDetailInfo.setText(content);


    }

    @OnClick({R.id.iv_app_back, R.id.tv_app_title})
    void onClick(View view) {
        // Both ids just finish, and no result is set, unlike the back button of the detail screen.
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
