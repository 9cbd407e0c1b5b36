/*
 * Shows the user's orders for the SN_CODE_PICKED status in a pull-to-refresh list, and of the row
 * actions handles only refund and opening details. onCreateView inflates the shared order layout,
 * binds the views and calls initViews. initViews wires the adapter, refresh listener, web service
 * and loading dialog, then fetches page one. getData pages server results into the list field that
 * the adapter displays. A refund goes through a DialogUtils confirmation. onOrderRefund then calls
 * the server, opens a result screen and reloads the list.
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

public class MyOrderLeftFragment extends Fragment implements OrderAdapter.OnOrderNowListener,DialogUtils.OnOrderListener{
    @InjectView(R.id.xlv_order) PullableListView xlvOrder;
    @InjectView(R.id.rel_order)
    PullToRefreshLayout relOrder;
    View convertView;
    OrderAdapter adapter;
    /**
     * Passed to OrderAdapter at creation. getData clears and appends to this same list before
     * notifying the adapter, and the position handlers read rows from it.
     */
    List<OrderModel> list = new ArrayList<>();
    IWebService service;
    DialogLoading dialogLoading;
    /**
     * Status filter sent with every list request; it decides which orders this fragment lists.
     */
    String snCodeStatus = "SN_CODE_PICKED";
    private int currentPage = 1;
    /**
     * Rows asked for per page, and also the threshold that decides whether more pages may exist.
     */
    private int pageSize = 10;
    DialogUtils dialogUtils;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        convertView = inflater.inflate(R.layout.fragment_myorder,null);
        // Binding must precede initViews, which dereferences both bound views.
        ButterKnife.inject(this ,convertView);
        initViews();
        return convertView;
    }

    private void initViews() {
        dialogUtils = new DialogUtils();
        adapter = new OrderAdapter(getActivity(),list);
        adapter.setOnOrderNowListener(this);
        xlvOrder.setAdapter(adapter);
        relOrder.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // getData returns as soon as the request is queued, so the indicator closes before
                // the data arrives.
                getData(false);
                relOrder.refreshFinish();
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                getData(true);
                relOrder.loadmoreFinish();
            }
        });
        // Created before the first getData call, which needs it.
        service = ZillaApi.NormalRestAdapter.create(IWebService.class);
        dialogLoading = new DialogLoading(getActivity());
        // Stopped by whichever getData callback runs.
        dialogLoading.startLodingDialog();
        getData(false);
    }

    private void getData(boolean ismore) {
        // The page is derived from rows already loaded; for example, 30 rows with pageSize 10
        // gives page 4. A refresh always uses page 1.
        currentPage = list.size() / pageSize + 1;
        if (!ismore)
            currentPage = 1;
        service.findCourseTradeLogList(AuthUtil.getAuth(), snCodeStatus, currentPage, pageSize, PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"), VersionUtils.getInstance(getActivity()).getVersionName(), new Callback<MyOrderModel>() {
            @Override
            public void success(MyOrderModel myOrderModel, Response response) {
                dialogLoading.stopLodingDialog();
                // After onDestroyView has reset the bindings, the response is dropped entirely,
                // leaving the list and adapter untouched.
                if (relOrder == null) {
                    return;
                }
                if(myOrderModel != null){
                    // Only code "1000" changes the list; other codes are ignored without a
                    // message.
                    if("1000".equals(myOrderModel.getCode())){
                        if(myOrderModel.getList() != null){
                            if(!ismore) {
                                list.clear();
                            }
                            int size = myOrderModel.getList().size();
                            // Fewer rows than pageSize means the last page was reached: 4 rows
                            // disables pull-up, while 10 keeps it on.
                            if(size <  pageSize){
                                relOrder.setCanPullUp(false);
                            }else {
                                relOrder.setCanPullUp(true);
                            }
                            list.addAll(myOrderModel.getList());
                            adapter.notifyDataSetChanged();
                        }else {
                            // A null list on refresh empties the display, but on load-more the
                            // current rows are kept.
                            if(!ismore) {
                                list.clear();
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                }

            }

            @Override
            public void failure(RetrofitError error) {
                // Errors while stopping the dialog or showing the message are only printed.
                try {
                    dialogLoading.stopLodingDialog();
                    NetErrorUtil.tostError(error);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls xlvOrder and relOrder, which is why the list callback checks relOrder first.
        ButterKnife.reset(this);
    }
    @Override
    public void oncancel(int position) {

    }

    @Override
    public void onRefund(int position) {
        // Asks for confirmation, passing this fragment as the OnOrderListener together with the
        // position and the "refund" tag.
        dialogUtils.showOrderCance(getActivity(),"确定退款吗？",this,position,"refund");

    }

    @Override
    public void onPayment(int position) {

    }

    @Override
    public void onItme(int position) {
        // position indexes the same list the adapter displays.
        OrderModel model = list.get(position);
        Intent intent = new Intent(getActivity(), FlashBuyDetailActivity.class);
        intent.putExtra("modelid", "" + model.getCourseSceneId());
        intent.putExtra("picturepath", model.getCoursePath());
        getActivity().startActivity(intent);
    }

    @Override
    public void onOrderCance(int postion) {

    }

    @Override
    public void onOrderRefund(int postion) {
        final OrderModel model = list.get(postion);
        dialogLoading.startLodingDialog();
        // The trade log id is sent as a String. The loading dialog started above is stopped in
        // both callbacks.
        service.refundCourseTradeLog(AuthUtil.getAuth(), "" + model.getCourseTradeLogId(), PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"), VersionUtils.getInstance(getActivity()).getVersionName(), new Callback<OrderBackModel>() {
            @Override
            public void success(OrderBackModel orderBackModel, Response response) {
                dialogLoading.stopLodingDialog();
                if(orderBackModel != null){
                    // getActivity guards against a detached fragment. On success the result screen
                    // receives the refunded OrderModel, and the list reloads from page one.
                    if("1000".equals(orderBackModel.getCode()) && getActivity() != null){
                        Intent intent = new Intent(getActivity(), AlipayResultActivity.class);
                        intent.putExtra("ordermodel",model);
                        getActivity().startActivity(intent);
                        getData(false);
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // Failures stop the dialog and show the network error, and any exception raised
                // doing so is printed.
                try {
                    dialogLoading.stopLodingDialog();
                    NetErrorUtil.tostError(error);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }
}
