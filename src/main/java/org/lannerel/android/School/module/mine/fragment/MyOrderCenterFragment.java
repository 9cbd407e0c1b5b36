/*
 * Shows the user's orders for the SN_CODE_WAIT_TRADE status in a pull-to-refresh list and handles
 * the row actions raised by OrderAdapter. onCreateView inflates the layout, binds the views and
 * calls initViews. initViews wires the adapter, refresh listener, web service and loading dialog,
 * then fetches page one. getData pages server results into the list field, which the adapter
 * displays and the position-based handlers index into. Cancel and refund open a DialogUtils
 * confirmation. onOrderCance, the listener callback, cancels the order on the server and then
 * reloads from page one.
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
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;

import harmy.library.view.pullview.two.PullToRefreshLayout;
import harmy.library.view.pullview.two.PullableListView;

import java.util.ArrayList;
import java.util.List;

import org.lannerel.android.School.Dialog.DialogLoading;
import org.lannerel.android.School.Dialog.DialogUtils;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.flash_buy.FlashBuyDetailActivity;
import org.lannerel.android.School.module.flash_buy.FlashBuyNowActivity;
import org.lannerel.android.School.module.mine.adapter.OrderAdapter;
import org.lannerel.android.School.module.mine.model.MyOrderModel;
import org.lannerel.android.School.module.mine.model.OrderBackModel;
import org.lannerel.android.School.module.mine.model.OrderModel;
import org.lannerel.android.School.util.AuthUtil;
import org.lannerel.android.School.webservice.IWebService;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MyOrderCenterFragment extends Fragment implements OrderAdapter.OnOrderNowListener,DialogUtils.OnOrderListener{
    @InjectView(R.id.xlv_order) PullableListView xlvOrder;
    @InjectView(R.id.rel_order)
    PullToRefreshLayout relOrder;
    View convertView;
    OrderAdapter adapter;
    /**
     * Passed to OrderAdapter at creation. getData clears and appends to this same list before
     * notifying the adapter, and every position handler reads rows from it.
     */
    List<OrderModel> list = new ArrayList<>();
    IWebService service;
    DialogLoading dialogLoading;
    /**
     * Status filter sent with every list request; it decides which orders this fragment shows.
     */
    String snCodeStatus = "SN_CODE_WAIT_TRADE";
    private int currentPage = 1;
    /**
     * Rows asked for per page, and also the threshold that decides whether another page may exist.
     */
    private int pageSize = 10;
    DialogUtils dialogUtils;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        convertView = inflater.inflate(R.layout.fragment_myorder,null);
        // Binding must come before initViews, which dereferences xlvOrder and relOrder.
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
                // getData only starts an asynchronous request, so the pull indicator is closed at
                // once rather than when the response arrives.
                getData(false);
                relOrder.refreshFinish();
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                getData(true);
                relOrder.loadmoreFinish();
            }
        });
        // The service must exist before the first getData call below.
        service = ZillaApi.NormalRestAdapter.create(IWebService.class);
        dialogLoading = new DialogLoading(getActivity());
        // Stopped by whichever getData callback runs, success or failure.
        dialogLoading.startLodingDialog();
        getData(false);

    }

    private void getData(boolean ismore) {
        // The next page is derived from rows already held; for example, 20 rows with pageSize 10
        // gives page 3. A refresh always restarts at page 1.
        currentPage = list.size() / pageSize + 1;
        if (!ismore)
            currentPage = 1;
        service.findCourseTradeLogList(AuthUtil.getAuth(), snCodeStatus, currentPage, pageSize, PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"), VersionUtils.getInstance(getActivity()).getVersionName(), new Callback<MyOrderModel>() {
            @Override
            public void success(MyOrderModel myOrderModel, Response response) {
                dialogLoading.stopLodingDialog();
                if(myOrderModel != null){
                    // Only code "1000" updates the list; any other code leaves it as it was and
                    // shows nothing.
                    if("1000".equals(myOrderModel.getCode())){
                        if(myOrderModel.getList() != null){
                            // A refresh replaces the current rows, while load-more appends to
                            // them.
                            if(!ismore) {
                                list.clear();
                            }
                            int size = myOrderModel.getList().size();
                            // relOrder is null once onDestroyView has reset the bindings, and the
                            // response can arrive after that.
                            if(relOrder != null) {
                                // A short page ends paging: receiving 7 rows against pageSize 10
                                // disables pull-up, while a full 10 keeps it enabled.
                                if(size <  pageSize){
                                    relOrder.setCanPullUp(false);
                                }else {
                                    relOrder.setCanPullUp(true);
                                }
                            }
                            list.addAll(myOrderModel.getList());
                            adapter.notifyDataSetChanged();
                        }else {
                            // When the list is null on a refresh, the display is emptied, but on
                            // load-more the existing rows are kept.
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
                // Errors while stopping the dialog or showing the message are only printed, so a
                // failure cannot crash the callback.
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
        // Nulls the bound view fields, which is why the response callbacks check relOrder.
        ButterKnife.reset(this);
    }
    @Override
    public void oncancel(int position) {
        // Asks for confirmation, passing this fragment as the OnOrderListener together with the
        // row position and the action tag.
        dialogUtils.showOrderCance(getActivity(),"确定取消订单吗？",this,position,"cance");
    }

    @Override
    public void onRefund(int position) {
        dialogUtils.showOrderCance(getActivity(),"确定退款吗？",this,position,"refund");
    }

    @Override
    public void onPayment(int position) {
        OrderModel model = list.get(position);
        Intent intent = new Intent(getActivity(), FlashBuyNowActivity.class);
        // The whole OrderModel travels in the intent, which putExtra accepts only because it is
        // Serializable or Parcelable.
        intent.putExtra("ordermodel", model);
        startActivity(intent);
    }

    @Override
    public void onItme(int position) {
        OrderModel model = list.get(position);
        Intent intent = new Intent(getActivity(),FlashBuyDetailActivity.class);
        // The scene id is turned into a String by concatenation before being passed.
        intent.putExtra("modelid",""+model.getCourseSceneId());
        intent.putExtra("picturepath",model.getCoursePath());
        getActivity().startActivity(intent);
    }

    @Override
    public void onOrderCance(int postion) {
        final OrderModel model = list.get(postion);
        dialogLoading.startLodingDialog();
        // The trade log id is sent as a String. The loading dialog started above is stopped in
        // both callbacks.
        service.cancalCourseTradeLog(AuthUtil.getAuth(), "" + model.getCourseTradeLogId(), PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"), VersionUtils.getInstance(getActivity()).getVersionName(), new Callback<OrderBackModel>() {
            @Override
            public void success(OrderBackModel orderBackModel, Response response) {
                dialogLoading.stopLodingDialog();
                if(orderBackModel != null){
                    // getActivity is checked because the fragment may have been detached before
                    // the response arrived; on success the list reloads from page one and the
                    // server's description is toasted.
                    if("1000".equals(orderBackModel.getCode()) && getActivity() != null){
                        getData(false);
                        Util.toastMsg(orderBackModel.getDesc());

                    }

                }
            }

            @Override
            public void failure(RetrofitError error) {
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
    public void onOrderRefund(int postion) {

    }
}
