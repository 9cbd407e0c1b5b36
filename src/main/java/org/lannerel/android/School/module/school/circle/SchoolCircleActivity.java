/*
 * Shows the school circle screen as two tabs, swapping SchoolLeftFragment or SchoolRightFragment
 * into R.id.content. onCreate sets the layout, injects the views, then initViews opens the left
 * tab. onTabMethod is bound to four header views: the title and back views close the activity, and
 * Rey_left or Rey_right call setShowTopItem and then startFm. Flag values 1 and 2 mean left and
 * right in both helpers, and any other value does nothing.
 */
package org.lannerel.android.School.module.school.circle;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.school.circle.fragment.SchoolLeftFragment;
import org.lannerel.android.School.module.school.circle.fragment.SchoolRightFragment;

/**
 * 学校圈
 */
public class SchoolCircleActivity extends BaseActivity {


    /**
     * Assigned in initViews, so startFm must not run before it.
     */
    private FragmentManager fm;
    /**
     * Both fragments are recreated each time their tab is picked; right is read later by the send
     * click listener.
     */
    SchoolLeftFragment left;
    SchoolRightFragment right;
    @InjectView(R.id.tv_app_title)
    TextView tvAppTitle;
    @InjectView(R.id.imgTop_left)
    ImageView imgTop_left;
    @InjectView(R.id.txtTop_left)
    TextView txtTop_left;
    @InjectView(R.id.imgTop_right)
    ImageView imgTop_right;
    @InjectView(R.id.txtTop_right)
    TextView txtTop_right;
    @InjectView(R.id.iv_app_content)
    TextView ivAppContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_circle);
        // Injection must follow setContentView so the ids resolve in the inflated layout;
        // initViews depends on the injected fields.
        ButterKnife.inject(this);
        initViews();
    }

    private void initViews() {
        fm = getSupportFragmentManager();
        // This send control is hidden on tab 1 and shown on tab 2 by setShowTopItem.
        ivAppContent.setText("发送");
        tvAppTitle.setText("学校圈");
        startFm(1);
        setShowTopItem(1);
    }

    /**
     * Flag 1 puts a new left fragment in content and 2 a new right one; replace removes whatever
     * was there, so tapping the active tab again rebuilds its fragment.
     */
    private void startFm(int flag) {
        switch (flag) {
            case 1:
                left = new SchoolLeftFragment();
                fm.beginTransaction().replace(R.id.content, left).commit();
                break;
            case 2:
                right = new SchoolRightFragment();
                fm.beginTransaction().replace(R.id.content, right).commit();
                break;
        }

    }

    /**
     * The selected tab's text turns green_color and its indicator image shows, while the other
     * tab's text goes to search_hint_txt with its image hidden.
     */
    private void setShowTopItem(int flag) {
        switch (flag) {
            case 1:
                txtTop_left.setTextColor(getResources().getColor(R.color.green_color));
                imgTop_left.setVisibility(View.VISIBLE);
                ivAppContent.setVisibility(View.INVISIBLE);
                txtTop_right.setTextColor(getResources().getColor(R.color.search_hint_txt));
                imgTop_right.setVisibility(View.INVISIBLE);
                break;
            case
                    2:
                txtTop_left.setTextColor(getResources().getColor(R.color.search_hint_txt));
                imgTop_left.setVisibility(View.INVISIBLE);
                txtTop_right.setTextColor(getResources().getColor(R.color.green_color));
                ivAppContent.setVisibility(View.VISIBLE);
                imgTop_right.setVisibility(View.VISIBLE);
                // The listener reads right only when clicked, so it reaches the fragment that
                // startFm(2) creates just after this call in onTabMethod.
                ivAppContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        right.sendMEssage();
                    }
                });
                break;
        }
    }




    /**
     * The title and back views both finish the activity; the tab views update the header first,
     * then the content.
     */
    @OnClick({R.id.iv_app_back, R.id.tv_app_title, R.id.Rey_left, R.id.Rey_right})
    void onTabMethod(View view){
        switch (view.getId()){
            case R.id.tv_app_title:
                finish();
                break;
            case R.id.iv_app_back:
                finish();
                break;
            case R.id.Rey_left:
                setShowTopItem(1);
                startFm(1);
                break;
            case R.id.Rey_right:
                setShowTopItem(2);
                startFm(2);
                break;
        }
    }
}
