/*
 * Lists course orders fetched page by page from IWebService into a pull-to-refresh list, and
 * handles the item actions that OrderAdapter reports. The shared list field backs the adapter and
 * decides the next page number, and every action callback indexes it by row position. Pull-down
 * reloads page one and replaces the rows, while pull-up requests the page after the loaded rows
 * and appends it. Cancel and refund first show a confirmation through DialogUtils with this
 * fragment as the listener. They then call the service, and on a 1000 code they reload from page
 * one. Views must be injected in onCreateView before initViews runs, because initViews sets the
 * adapter and starts the first request.
 */
package org.lannerel.android.School.module.mine.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alvitia.android.zillacore.libzilla.api.NetErrorUtil;
import com.alvitia.android.zillacore.libzilla.api.ZillaApi;
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;

import harmy.library.view.pullview.two.PullToRefreshLayout;
import harmy.library.view.pullview.two.PullableListView;

import java.util.ArrayList;
import java.util.List;

import org.lannerel.android.School.Dialog.DialogLoading;
import org.lannerel.android.School.Dialog.DialogUtils;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.flash_buy.AlipayResultActivity;
import org.lannerel.android.School.module.flash_buy.FlashBuyDetailActivity;
import org.lannerel.android.School.module.mine.adapter.OrderAdapter;
import org.lannerel.android.School.module.mine.model.MyOrderModel;
import org.lannerel.android.School.module.mine.model.OrderBackModel;
import org.lannerel.android.School.module.mine.model.OrderModel;
import org.lannerel.android.School.util.AuthUtil;
import org.lannerel.android.School.webservice.IWebService;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MyOrderRightFragment extends Fragment implements OrderAdapter.OnOrderNowListener, DialogUtils.OnOrderListener {
    View convertView;
    OrderAdapter adapter;
    /**
     * This one list is shared with the adapter, and it is cleared and refilled in place so the
     * adapter keeps seeing the same object.
     */
    List<OrderModel> list = new ArrayList<>();
    @InjectView(R.id.xlv_order)
    PullableListView xlvOrder;
    @InjectView(R.id.rel_order)
    PullToRefreshLayout relOrder;
    /**
     * Passed unchanged as the status filter of every list request, and nothing in this class
     * assigns it another value.
     */
    String snCodeStatus = "";

    DialogUtils dialogUtils;
    DialogLoading dialogLoading;
    IWebService service;
    private int currentPage = 1;
    /**
     * Rows per requested page, and also the threshold below which a returned page is taken to be
     * the last.
     */
    private int pageSize = 10;

    public MyOrderRightFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so no layout params are resolved against the container here.
        convertView = inflater.inflate(R.layout.fragment_myorder, null);
        // Must run before initViews, which uses xlvOrder and relOrder.
        ButterKnife.inject(this, convertView);
        initViews();
        return convertView;
    }

    private void initViews() {
        dialogUtils = new DialogUtils();

        adapter = new OrderAdapter(getActivity(), list);
        adapter.setOnOrderNowListener(this);
        xlvOrder.setAdapter(adapter);

        relOrder.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // The request is asynchronous, so the refreshFinish call below hides the indicator
                // as soon as the request is sent, not when its data arrives.
                getData(false);
                relOrder.refreshFinish();
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                getData(true);
                relOrder.loadmoreFinish();
            }
        });

        // The service and the loading dialog must exist before getData runs, and the dialog opened
        // here is closed by the first request's success or failure callback.
        service = ZillaApi.NormalRestAdapter.create(IWebService.class);
        dialogLoading = new DialogLoading(getActivity());
        dialogLoading.startLodingDialog();
        getData(false);
    }


    private void getData(final boolean ismore) {
        // The page number is derived from the rows already loaded. For example, 23 rows with
        // pageSize 10 gives 23 / 10 + 1, which is page 3.
        currentPage = list.size() / pageSize + 1;

        // A refresh always starts again at page one, whatever is loaded.
        if (!ismore) {
            currentPage = 1;
        }

        service.findCourseTradeLogList(AuthUtil.getAuth(), snCodeStatus, currentPage, pageSize,
                PropertiesManager.get("deviceType"),
                PropertiesManager.get("releaseType"),
                VersionUtils.getInstance(getActivity()).getVersionName(),
                new Callback<MyOrderModel>() {
                    @Override
                    public void success(MyOrderModel myOrderModel, Response response) {
                        // The dialog is stopped before the view check, so it also closes when the
                        // view was destroyed while the request was pending.
                        dialogLoading.stopLodingDialog();
                        // relOrder is null after onDestroyView has reset the bindings, and
                        // touching the views then would throw.
                        if (relOrder == null) {
                            return;
                        }
                        // Only a response whose code is the string 1000 changes the list, and any
                        // other code leaves the rows as they are.
                        if (myOrderModel != null && "1000".equals(myOrderModel.getCode())) {
                            if (myOrderModel.getList() != null) {
                                if (!ismore) {
                                    list.clear();
                                }
                                int size = myOrderModel.getList().size();
                                // A short page, such as 7 rows when pageSize is 10, is treated as
                                // the last one and disables pull-up. A full page keeps pull-up
                                // enabled.
                                if (size < pageSize) {
                                    relOrder.setCanPullUp(false);
                                } else {
                                    relOrder.setCanPullUp(true);
                                }
                                list.addAll(myOrderModel.getList());
                                adapter.notifyDataSetChanged();
                            } else {
                                // When the response has no list, a refresh empties the displayed
                                // orders and a load-more leaves them as they are.
                                if (!ismore) {
                                    list.clear();
                                }
                            }
                            adapter.notifyDataSetChanged();

                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Errors thrown while stopping the dialog or showing the toast are caught
                        // and printed, so this callback does not throw.
                        try {
                            dialogLoading.stopLodingDialog();
                            NetErrorUtil.tostError(error);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls xlvOrder and relOrder, which the success callback of getData checks before
        // touching the views.
        ButterKnife.reset(this);
    }

    @Override
    public void oncancel(int position) {
        // This fragment is passed as the OnOrderListener together with the row position, and
        // onOrderCance below is the listener method that performs the cancellation.
        dialogUtils.showOrderCance(getActivity(), "确定取消订单吗？", this, position, "cance");
    }

    @Override
    public void onRefund(int position) {
        // Same confirmation path as cancel, and onOrderRefund below performs the refund.
        dialogUtils.showOrderCance(getActivity(), "确定退款吗？", this, position, "refund");
    }

    @Override
    public void onPayment(int position) {

    }

    @Override
    public void onItme(int position) {
        // position indexes the same list the adapter displays.
        OrderModel model = list.get(position);
        Intent intent = new Intent(getActivity(), FlashBuyDetailActivity.class);
        // The int scene id is turned into text by string concatenation before it is sent as the
        // modelid extra.
        intent.putExtra("modelid", "" + model.getCourseSceneId());
        intent.putExtra("picturepath", model.getCoursePath());
        getActivity().startActivity(intent);
    }

    @Override
    public void onOrderCance(int postion) {
        // postion must still be valid in list, because get throws on an out-of-range index.
        final OrderModel model = list.get(postion);
        dialogLoading.startLodingDialog();
        service.cancalCourseTradeLog(AuthUtil.getAuth(), "" + model.getCourseTradeLogId(), PropertiesManager.get("deviceType"),
                PropertiesManager.get("releaseType"),
                VersionUtils.getInstance(getActivity()).getVersionName(),
                new Callback<OrderBackModel>() {
                    @Override
                    public void success(OrderBackModel orderBackModel, Response response) {
                        dialogLoading.stopLodingDialog();
                        // getActivity() is null once the fragment is detached, and the reload is
                        // skipped in that case.
                        if (getActivity() != null && orderBackModel != null && "1000".equals(orderBackModel.getCode())) {
                            // Reloads from page one to replace the rows with the server's current
                            // data.
                            getData(false);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        try {
                            dialogLoading.stopLodingDialog();
                            NetErrorUtil.tostError(error);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void onOrderRefund(int postion) {
        final OrderModel model = list.get(postion);
        dialogLoading.startLodingDialog();
        service.refundCourseTradeLog(AuthUtil.getAuth(), "" + model.getCourseTradeLogId(), PropertiesManager.get("deviceType"),
                PropertiesManager.get("releaseType"),
                VersionUtils.getInstance(getActivity()).getVersionName(),
                new Callback<OrderBackModel>() {
                    @Override
                    public void success(OrderBackModel orderBackModel, Response response) {
                        dialogLoading.stopLodingDialog();
                        if (getActivity() != null && orderBackModel != null && "1000".equals(orderBackModel.getCode())) {
                            Intent intent = new Intent(getActivity(), AlipayResultActivity.class);
                            // OrderModel is Serializable, which is what lets the whole model
                            // travel as the ordermodel extra.
                            intent.putExtra("ordermodel", model);
                            getActivity().startActivity(intent);
                            // The list reloads from page one after the result screen is started.
                            getData(false);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        try {
                            dialogLoading.stopLodingDialog();
                            NetErrorUtil.tostError(error);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
