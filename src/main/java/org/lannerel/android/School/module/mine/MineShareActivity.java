/*
 * Shows a share screen: it sets the title, puts a share picture in the header's edit slot, and
 * sizes the main image to a square from the window width. Tapping the title or back closes the
 * screen, and tapping the header icon opens the share flow.
 */
package org.lannerel.android.School.module.mine;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alvitia.android.zillacore.libzilla.util.WindowsUtil;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;
import org.lannerel.android.School.util.ShareUtils;

public class MineShareActivity extends BaseActivity {

    @InjectView(R.id.tv_app_title)
    TextView tvAppTitle;
    @InjectView(R.id.iv_app_edit)
    ImageView ivAppEdit;
    @InjectView(R.id.iv_mine_share)
    ImageView ivMineShare;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_share);
        // Injection needs the inflated layout, so it must follow setContentView; initViews then
        // relies on the injected fields being non-null.
        ButterKnife.inject(this);
        initViews();
    }

    private void initViews() {
        tvAppTitle.setText(getResources().getString(R.string.mine_info_title));
        ivAppEdit.setImageResource(R.drawable.img_mine_share_top);
        // The layout params object is changed in place rather than replaced.
        ViewGroup.LayoutParams layoutParams = ivMineShare.getLayoutParams();
        // Width and height both become window width minus 80, giving a square; for a window width
        // of 1080 the image is 1000 by 1000.
        layoutParams.width = WindowsUtil.getInstance(MineShareActivity.this).getWindowX() - 80;
        layoutParams.height = WindowsUtil.getInstance(MineShareActivity.this).getWindowX() - 80;
    }

    /**
     * The title acts as a second back button, while the edit icon is repurposed to trigger
     * sharing.
     */
    @OnClick({R.id.iv_app_back, R.id.tv_app_title, R.id.iv_app_edit})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_app_back:
                finish();
                break;
            case R.id.tv_app_title:
                finish();
                break;
            case R.id.iv_app_edit:
                ShareUtils.showShare(MineShareActivity.this);
                break;
        }
    }
}
