/*
 * Shows a paged grid of public-benefit items of type "ACTIVITY" with pull-to-refresh at both ends,
 * and opens a detail screen when an item is tapped. onCreate sets the layout and binds the views,
 * then initViews wires the adapter over the shared list and requests the first page.
 * getCommonwealActivityType works out the page number from the list size and calls the service.
 * Its callback either replaces or appends the items, gives each one a colour resource by its index
 * in the response, and narrows the grid to pull-down only when a page comes back short or empty.
 * The list field is shared by the adapter, the paging arithmetic and the item click handler, and
 * each change to it here is followed by notifyDataSetChanged.
 */
package org.lannerel.android.School.module.commonweal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.alvitia.android.zillacore.libzilla.api.NetErrorUtil;
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;

import java.util.ArrayList;
import java.util.List;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.commonweal.activity.adapter.CommonwealActivityAdapter;
import org.lannerel.android.School.module.commonweal.model.CommonwealItemModel;
import org.lannerel.android.School.module.commonweal.model.CommonwealModel;
import org.lannerel.android.School.util.AuthUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 公益活动更多界面
 * <p/>
 * 活动详情 {@link CommonwealActivityDetailActivity}
 */
public class CommonWealAcMoreActivity extends BaseActivity {
    //顶部返回按钮
    @InjectView(R.id.iv_app_back)
    ImageView ivAppBack;
    //顶部文本
    @InjectView(R.id.tv_app_title)
    TextView tvAppTitle;
    //顶部线性布局
    @InjectView(R.id.ll_app_top)
    LinearLayout llAppTop;
    //活动列表
    @InjectView(R.id.mlv_commonweal_activity)
    PullToRefreshGridView mlvCommonwealActivity;
    //界面的容器
    @InjectView(R.id.ll_commonweal_activity)
    LinearLayout llCommonwealActivity;

    //公益类型
    private String publicBenefitType = "ACTIVITY";
    /**
     * Holds the loaded items in display order; its size decides which page is requested next.
     */
    List<CommonwealItemModel> list = new ArrayList<>();
    CommonwealActivityAdapter adapter;
    /**
     * Recomputed before every request, so the starting value only matters until the first load.
     */
    int currentPage = 1;  //当前页
    /**
     * Serves both as the size sent to the server and as the threshold that detects the last page.
     */
    int pageSize = 10;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commonweal_activity);
        // Must run before initViews, which dereferences the bound fields straight away.
        ButterKnife.inject(this);
        initViews();
    }


    private void initViews() {
        // The dialog started here is stopped in both the success and the failure callback.
        dialogLoading.startLodingDialog();
        tvAppTitle.setText(getResources().getString(R.string.commonweal_title));
        adapter = new CommonwealActivityAdapter(this, list);
        mlvCommonwealActivity.setAdapter(adapter);
        // BOTH allows a pull down to reload from page 1 and a pull up to load the next page.
        mlvCommonwealActivity.setMode(PullToRefreshBase.Mode.BOTH);
        mlvCommonwealActivity.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
                // Restores BOTH because a short or empty page may have limited the grid to
                // PULL_FROM_START.
                mlvCommonwealActivity.setMode(PullToRefreshBase.Mode.BOTH);
                getCommonwealActivityType(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
                getCommonwealActivityType(true);
            }
        });
        mlvCommonwealActivity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CommonwealItemModel model = (CommonwealItemModel) parent.getAdapter().getItem(position);
                Intent intent = new Intent(CommonWealAcMoreActivity.this, CommonwealActivityDetailActivity.class);
                // The model travels as the extra "model", so CommonwealItemModel has to be
                // Serializable or Parcelable for this putExtra overload to compile.
                intent.putExtra("model", model);
                list.set(position, model);
                adapter.notifyDataSetChanged();
                startActivity(intent);
            }
        });
        // The first load is a refresh (isMore false), so it requests page 1.
        getCommonwealActivityType(false);
    }

    private void getCommonwealActivityType(final boolean isMore) {
        //设置页数
        currentPage = list.size() / pageSize + 1;
        if (!isMore) {
            currentPage = 1;
        }
        // Sends the auth value, the type, the page and the page size, plus the device type and
        // release type read from properties and the app's version name; the result arrives in the
        // Callback below.
        service.findPublicBenefitList(AuthUtil.getAuth(), publicBenefitType, currentPage, pageSize,
                PropertiesManager.get("deviceType"),
                PropertiesManager.get("releaseType"),
                VersionUtils.getInstance(this).getVersionName(), new Callback<CommonwealModel>() {
                    @Override
                    public void success(CommonwealModel commonwealModel, Response response) {
                        try {
                            // The dialog and the pull indicator are stopped before any check, so
                            // they end even for an error code or a null body.
                            dialogLoading.stopLodingDialog();
                            mlvCommonwealActivity.onRefreshComplete();
                            // Only code "1000" counts as success. Any other code shows the
                            // server's desc, and a null body does nothing more.
                            if (commonwealModel != null && "1000".equals(commonwealModel.getCode())) {
                                if (commonwealModel.getList() != null && commonwealModel.getList().size() != 0) {

                                    //数据处理
                                    if (!isMore) {
                                        // Clearing happens only after a non-empty page has
                                        // arrived, so a refresh that returns nothing keeps the old
                                        // items on screen.
                                        list.clear();
                                    }
                                    int count = commonwealModel.getList().size();
                                    // A page shorter than pageSize is treated as the last one: for
                                    // example, 7 items turn off pull-up.
                                    if (count < pageSize) {
                                        mlvCommonwealActivity.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                                    }
                                    for (int i = 0; i < commonwealModel.getList().size(); i++) {
                                        CommonwealItemModel model = commonwealModel.getList().get(i);
                                        // The colour follows the index within this response, not
                                        // the position in the whole list, so every page restarts
                                        // at commonweal_one; an item at index 10 or beyond keeps
                                        // whatever colour it already had.
                                        switch (i) {
                                            case 0:
                                                model.setmColor(R.color.commonweal_one);
                                                break;
                                            case 1:
                                                model.setmColor(R.color.commonweal_two);
                                                break;
                                            case 2:
                                                model.setmColor(R.color.commonweal_three);
                                                break;
                                            case 3:
                                                model.setmColor(R.color.commonweal_four);
                                                break;
                                            case 4:
                                                model.setmColor(R.color.commonweal_five);
                                                break;
                                            case 5:
                                                model.setmColor(R.color.commonweal_six);
                                                break;
                                            case 6:
                                                model.setmColor(R.color.commonweal_seven);
                                                break;
                                            case 7:
                                                model.setmColor(R.color.commonweal_eight);
                                                break;
                                            case 8:
                                                model.setmColor(R.color.commonweal_nine);
                                                break;
                                            case 9:
                                                model.setmColor(R.color.commonweal_ten);
                                                break;
                                        }

                                        list.add(model);
                                    }
                                    adapter.notifyDataSetChanged();
                                } else {
                                    // An empty page shows the end-of-list toast and turns off
                                    // pull-up.
                                    Util.toastMsg("已到最后一页");
                                    mlvCommonwealActivity.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                                }
                            } else if (commonwealModel != null) {
                                Util.toastMsg(commonwealModel.getDesc());
                            }
                        } catch (Exception e) {
                            // Any exception while handling the response is printed and swallowed,
                            // so the screen stays open with whatever it had already shown.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        try {
                            // Ends the pull indicator on failure and stops the loading dialog
                            // started in initViews.
                            dialogLoading.stopLodingDialog();
                            mlvCommonwealActivity.onRefreshComplete();
                            // Reports the Retrofit error to the user through NetErrorUtil; the
                            // list is left unchanged.
                            NetErrorUtil.tostError(error);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    @OnClick({R.id.iv_app_back, R.id.tv_app_title})
    void onClick(View v) {
        // The back icon and the title both close the screen.
        switch (v.getId()) {
            case R.id.iv_app_back:
                finish();
                break;
            case R.id.tv_app_title:
                finish();
                break;
        }

    }
}
