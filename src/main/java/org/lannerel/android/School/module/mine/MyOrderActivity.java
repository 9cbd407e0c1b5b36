/*
 * Shows the user's orders: a title that opens a popup of order types from the order_smart string
 * array, a row of three tabs, and a frame into which startFm puts a new fragment for each choice.
 * onCreate injects the views, then initViews builds smartList, shows the activity order fragment
 * and highlights the first tab. Clicks arrive through onTabMethod, and the popup reports choices
 * through onChoose. The isActivity flag set in onChoose decides whether a tab click only changes
 * the status filter of the activity fragment or replaces the shown fragment with that tab's
 * fragment.
 */
package org.lannerel.android.School.module.mine;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alvitia.android.zillacore.libzilla.util.WindowsUtil;

import java.util.ArrayList;
import java.util.List;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.mine.fragment.ActivityOrderFragment;
import org.lannerel.android.School.module.mine.fragment.MyFlashPayFragment;
import org.lannerel.android.School.module.mine.fragment.MyOrderCenterFragment;
import org.lannerel.android.School.module.mine.fragment.MyOrderLeftFragment;
import org.lannerel.android.School.module.mine.fragment.MyOrderRightFragment;
import org.lannerel.android.School.module.mine.model.MyOrderTypeModel;
import org.lannerel.android.School.module.mine.view.OrderTitlePopup;

/**
 * Implementing OnChooseCallBack lets the popup report the chosen position back to onChoose.
 */
public class MyOrderActivity extends BaseActivity implements OrderTitlePopup.OnChooseCallBack {

    /**
     * These fields are filled by ButterKnife.inject in onCreate and are null before that call.
     */
    @InjectView(R.id.tv_order_title)
    TextView tvOrderTitle;
    @InjectView(R.id.ReyTop_left)
    RelativeLayout ReyTopLeft;
    @InjectView(R.id.ReyTop_center)
    RelativeLayout ReyTopCenter;
    @InjectView(R.id.ReyTop_right)
    RelativeLayout ReyTopRight;
    @InjectView(R.id.content)
    FrameLayout content;

    @InjectView(R.id.imgTop_left)
    ImageView imgTop_left;
    @InjectView(R.id.txtTop_left)
    TextView txtTop_left;
    @InjectView(R.id.imgTop_center)
    ImageView imgTop_center;
    @InjectView(R.id.txtTop_center)
    TextView txtTop_center;
    @InjectView(R.id.imgTop_right)
    ImageView imgTop_right;
    @InjectView(R.id.txtTop_right)
    TextView txtTop_right;
    @InjectView(R.id.txtTitleHintPhone)
    TextView txtTitleHintPhone;
    @InjectView(R.id.line_All_select)
    LinearLayout lineAllSelect;

    //订单导航Popup;
    OrderTitlePopup titlePopup;
    /**
     * One model per string in order_smart, kept in array order, so a popup position indexes both
     * smartArr and smartList.
     */
    List<MyOrderTypeModel> smartList = new ArrayList<MyOrderTypeModel>();
    String[] smartArr;

    /**
     * Each field points at the newest fragment of its kind; startFm replaces it with a fresh
     * instance every time that kind is shown.
     */
    MyOrderLeftFragment left;
    MyOrderCenterFragment center;
    MyOrderRightFragment right;
    ActivityOrderFragment activityOrderFragment;  //活动订单
    MyFlashPayFragment flashPayFragment;  //闪购支付页面

    private FragmentManager fm;

    /**
     * True while the activity order fragment is the one shown; it starts true because initViews
     * shows that fragment first.
     */
    boolean isActivity = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitvity_myorder);
        // inject must follow setContentView, because the lookups need the ids of the layout just
        // set.
        ButterKnife.inject(this);
        initViews();
    }


    private void initViews() {
        // setMinWidth takes pixels, so the title is at least 500 px wide whatever its text.
        tvOrderTitle.setMinWidth(500);
        smartArr = getResources().getStringArray(R.array.order_smart);
        for (int i = 0; i < smartArr.length; i++) {
            MyOrderTypeModel model = new MyOrderTypeModel();
            model.setName(smartArr[i]);
            smartList.add(model);
        }

        fm = getSupportFragmentManager();
        tvOrderTitle.setText("活动");
        // Index 5 is the activity order fragment, which matches the starting value of isActivity.
        startFm(5);
        setShowTopItem(1);
    }

    /**
     * Maps 1 to 5 onto the left, center, right, flash pay and activity order fragments; any other
     * index does nothing. Each call builds a new fragment and replaces whatever is in content, so
     * the old one's state is dropped.
     */
    private void startFm(int index) {
        switch (index) {
            case 1:
                left = new MyOrderLeftFragment();
                fm.beginTransaction().replace(R.id.content, left).commit();
                break;
            case 2:

                center = new MyOrderCenterFragment();
                fm.beginTransaction().replace(R.id.content, center).commit();
                break;
            case 3:
                right = new MyOrderRightFragment();
                fm.beginTransaction().replace(R.id.content, right).commit();
                break;
            case 4:
                flashPayFragment = new MyFlashPayFragment();
                fm.beginTransaction().replace(R.id.content, flashPayFragment).commit();
                break;
            case 5:
                activityOrderFragment = new ActivityOrderFragment();
                fm.beginTransaction().replace(R.id.content, activityOrderFragment).commit();
                break;
        }
    }

    /**
     * 显示哪一个
     *
     * @param tab
     */
    private void setShowTopItem(int tab) {

        // Exactly one tab gets green text and a visible marker, the other two get the hint colour
        // and an invisible marker. INVISIBLE keeps each marker's space, so the tab row does not
        // shift. Values other than 1 to 3 change nothing.
        switch (tab) {
            case 1:
                txtTop_center.setTextColor(getResources().getColor(R.color.search_hint_txt));
                imgTop_center.setVisibility(View.INVISIBLE);

                txtTop_left.setTextColor(getResources().getColor(R.color.green_color));
                imgTop_left.setVisibility(View.VISIBLE);

                txtTop_right.setTextColor(getResources().getColor(R.color.search_hint_txt));
                imgTop_right.setVisibility(View.INVISIBLE);

                break;
            case 2:
                txtTop_center.setTextColor(getResources().getColor(R.color.green_color));
                imgTop_center.setVisibility(View.VISIBLE);

                txtTop_left.setTextColor(getResources().getColor(R.color.search_hint_txt));
                imgTop_left.setVisibility(View.INVISIBLE);

                txtTop_right.setTextColor(getResources().getColor(R.color.search_hint_txt));
                imgTop_right.setVisibility(View.INVISIBLE);

                break;
            case 3:
                txtTop_center.setTextColor(getResources().getColor(R.color.search_hint_txt));
                imgTop_center.setVisibility(View.INVISIBLE);

                txtTop_left.setTextColor(getResources().getColor(R.color.search_hint_txt));
                imgTop_left.setVisibility(View.INVISIBLE);

                txtTop_right.setTextColor(getResources().getColor(R.color.green_color));
                imgTop_right.setVisibility(View.VISIBLE);
                break;
        }
    }

    @OnClick({R.id.iv_order_back, R.id.tv_order_title, R.id.ReyTop_left, R.id.ReyTop_center, R.id.ReyTop_right, R.id.txtTitleHintPhone})
    void onTabMethod(View view) {
        switch (view.getId()) {
            case R.id.iv_order_back:
                finish();
                break;
            case R.id.tv_order_title:

                // The width is measured on every open, so the popup follows the title's current
                // width.
                int width = WindowsUtil.getInstance(this).getViewWidth(tvOrderTitle);
                // The popup is built once and reused; later opens only update its width.
                if (titlePopup == null) {
                    titlePopup = new OrderTitlePopup(this, smartList, width);
                } else {
                    titlePopup.setWidth(width);
                }
                titlePopup.setChooseCallBack(this);
                titlePopup.switchMenu(tvOrderTitle);
                break;
            case R.id.ReyTop_left:

                setShowTopItem(1);
                // In activity mode the tabs filter the existing activity fragment by a status
                // string instead of swapping fragments; the null check skips the call when no such
                // fragment exists.
                if (isActivity) {
                    if (activityOrderFragment != null) {
                        activityOrderFragment.setStatus("SN_CODE_PICKED");
                    }
                } else {
                    // Outside activity mode each tab replaces the content with a new fragment of
                    // its own kind.
                    startFm(1);
                }

                break;
            case R.id.ReyTop_center:

                setShowTopItem(2);
                if (isActivity) {
                    if (activityOrderFragment != null) {
                        activityOrderFragment.setStatus("SN_CODE_WAIT_TRADE");
                    }
                } else {
                    startFm(2);
                }
                break;
            case R.id.ReyTop_right:
                setShowTopItem(3);
                if (isActivity) {
                    if (activityOrderFragment != null) {
                        // The right tab passes a single space as its status.
                        activityOrderFragment.setStatus(" ");
                    }
                } else {
                    startFm(3);
                }
                break;
            case R.id.txtTitleHintPhone:
                dialogUtils.showText(this, "400-000-0000", "拨打电话", true);
                break;
        }
    }

    @Override
    public void onChoose(int position) {
        // The popup is dismissed before the list is read, so it closes on every choice.
        titlePopup.dismissPopup();
        // The position indexes smartList; positions above 2 only update the title and the tab
        // highlight.
        MyOrderTypeModel itemModel = smartList.get(position);
        tvOrderTitle.setText(itemModel.getName());
        // Every choice resets the highlight to the first tab, matching the fragment each case
        // shows first.
        setShowTopItem(1);
        switch (position) {
            case 0:
                // Choice 0 shows the tab row and returns to activity mode with a new activity
                // order fragment.
                lineAllSelect.setVisibility(View.VISIBLE);
                isActivity = true;
                startFm(5);
                break;
            case 1:
                startFm(4);
                // Choice 1 shows the flash pay fragment; GONE removes the tab row from the layout,
                // so the content takes its space.
                lineAllSelect.setVisibility(View.GONE);
                isActivity = false;
                break;
            case 2:
                // Choice 2 keeps the tabs visible but leaves activity mode, so tab clicks swap
                // fragments, starting with the left one.
                lineAllSelect.setVisibility(View.VISIBLE);
                isActivity = false;
                startFm(1);
                break;

        }
    }
}
