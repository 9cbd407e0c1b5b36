/*
 * Shows a pageable list of flash-buy items fetched from the server and sends the user on to the
 * detail, purchase, FlashBuySelfActivity or login screens. initViews sets up the adapter and
 * pull-to-refresh, hides the list, shows a loading dialog and requests page one. The callbacks in
 * getFlashBuy fill the shared list, switch pull-up loading on or off, and reveal the list once
 * data arrives; onBuy and onItemClick then look up items by position.
 */
package org.lannerel.android.School.module.flash_buy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.alvitia.android.zillacore.libzilla.api.NetErrorUtil;
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.util.LoginUtils;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;

import harmy.library.view.pullview.two.PullToRefreshLayout;
import harmy.library.view.pullview.two.PullableListView;

import java.util.ArrayList;
import java.util.List;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.flash_buy.adapter.FlashBuyAdapter;
import org.lannerel.android.School.module.flash_buy.model.FlashBuyItemModel;
import org.lannerel.android.School.module.flash_buy.model.FlashBuyModel;
import org.lannerel.android.School.module.login.LoginActivity;
import org.lannerel.android.School.util.AuthUtil;

import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 闪惠主页面，列表展示
 */
public class FlashBuyActivity extends BaseActivity implements FlashBuyAdapter.OnFlashBuyNowListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flash_buy);
        ButterKnife.inject(this);
        initViews();
    }

    @InjectView(R.id.lv_flash_buy)
    PullableListView lvFlashBuy;
    @InjectView(R.id.tv_app_title)
    TextView tvAppTitle;
    @InjectView(R.id.prl_flash_buy)
    PullToRefreshLayout prlFlashBuy;
    /**
     * This list object is handed to the adapter in initViews and filled by the request callbacks.
     */
    List<FlashBuyItemModel> list = new ArrayList<FlashBuyItemModel>();
    FlashBuyAdapter adapter;
    /**
     * currentPage is recomputed on every request, and pageSize is both the page size sent and the
     * threshold for allowing pull-up.
     */
    int currentPage = 1;
    int pageSize = 10;

    private void initViews() {
        tvAppTitle.setText(getResources().getString(R.string.flash_buy_title));
        adapter = new FlashBuyAdapter(FlashBuyActivity.this, list);
        lvFlashBuy.setAdapter(adapter);
        adapter.setOnFlashBuyNowListener(this);
        // Pull-up starts off and is turned on only after a full page arrives.
        prlFlashBuy.setCanPullDown(true);
        prlFlashBuy.setCanPullUp(false);
        prlFlashBuy.setNeedFootView(false);
        prlFlashBuy.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                getFlashBuy(false);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                getFlashBuy(true);
            }
        });
        // The list stays invisible until a successful, non-empty response, so an error or an empty
        // first page leaves it hidden.
        prlFlashBuy.setVisibility(View.INVISIBLE);
        dialogLoading.startLodingDialog();
        getFlashBuy(false);
    }

    private void getFlashBuy(final boolean isMore) {
        // The next page number comes from how many items are held: with 20 items, 20/10+1 = 3. A
        // refresh resets it to 1.
        currentPage = list.size() / pageSize + 1;
        if (!isMore) {
            currentPage = 1;
        }
        service.findCourseSceneSelling(AuthUtil.getAuth(), currentPage, pageSize, PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"), VersionUtils.getInstance(this).getVersionName(), new retrofit.Callback<FlashBuyModel>() {
            @Override
            public void success(FlashBuyModel flashBuyModel, Response response) {
                try {
                    // Both callbacks first end the refresh animation and close the loading dialog,
                    // so the spinner stops on success and failure alike.
                    prlFlashBuy.refreshFinish();
                    if (dialogLoading.isLoading()) {
                        dialogLoading.stopLodingDialog();
                    }
                    if (flashBuyModel != null) {
                        // Only code "1000" counts as success. Any other code clears the list on a
                        // refresh and shows the server's desc as a toast.
                        if ("1000".equals(flashBuyModel.getCode())) {
                            // A null or empty page turns pull-up off but keeps the current items,
                            // even on a refresh.
                            if (flashBuyModel.getList() == null || flashBuyModel.getList().size() == 0) {
                                prlFlashBuy.setCanPullUp(false);
                            } else {
                                // The list is cleared only after new data has arrived, so a
                                // refresh that fails keeps the old rows.
                                if (!isMore) {
                                    list.clear();
                                }
                                int size = flashBuyModel.getList().size();
                                // A page shorter than pageSize is treated as the last one: 7 items
                                // turns off pull-up and the footer, while exactly 10 turns them
                                // on.
                                if (size < pageSize) {
                                    prlFlashBuy.setCanPullUp(false);
                                    prlFlashBuy.setNeedFootView(false);
                                } else {
                                    prlFlashBuy.setCanPullUp(true);
                                    prlFlashBuy.setNeedFootView(true);
                                }
                                list.addAll(flashBuyModel.getList());
                                adapter.notifyDataSetChanged();
                                prlFlashBuy.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (!isMore) {
                                list.clear();
                            }
                            adapter.notifyDataSetChanged();
                            Util.toastMsg(flashBuyModel.getDesc());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                try {
                    prlFlashBuy.refreshFinish();
                    if (dialogLoading.isLoading()) {
                        dialogLoading.stopLodingDialog();
                    }
                    // NetErrorUtil.tostError reports the failure, and the list contents are left
                    // as they were.
                    NetErrorUtil.tostError(error);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 绑定点击事件
     *
     * @param v
     */
    @OnClick({R.id.iv_app_back, R.id.tv_app_title, R.id.tv_flash_buy_self})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_app_back:
            case R.id.tv_app_title:
                finish();
                break;
            case R.id.tv_flash_buy_self:
                // Both this button and onBuy check login first and send a signed-out user to
                // LoginActivity instead.
                if (LoginUtils.isLogined()) {
                    startActivity(new Intent(FlashBuyActivity.this, FlashBuySelfActivity.class));
                } else {
                    startActivity(new Intent(FlashBuyActivity.this, LoginActivity.class));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBuy(int position) {

        if (LoginUtils.isLogined()) {
            // position indexes the activity's own list, and the chosen item goes in the "model"
            // extra.
            FlashBuyItemModel flashBuyItemModel=list.get(position);
            Intent intent = new Intent(FlashBuyActivity.this, FlashBuyNowActivity.class);
            intent.putExtra("model",flashBuyItemModel);
            startActivity(intent);
        } else {
            startActivity(new Intent(FlashBuyActivity.this, LoginActivity.class));
        }
    }

    @OnItemClick(R.id.lv_flash_buy)
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item is read through the adapter rather than the list, and only its course-scene id
        // and picture path are passed on, under "modelid" and "picturepath".
        FlashBuyItemModel model = (FlashBuyItemModel) parent.getAdapter().getItem(position);
        Intent intent = new Intent(this, FlashBuyDetailActivity.class);
        intent.putExtra("modelid", model.getCourseSceneId());
        intent.putExtra("picturepath", model.getPicture());
        startActivity(intent);
    }
}
