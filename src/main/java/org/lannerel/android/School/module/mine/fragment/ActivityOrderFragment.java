/*
 * Shows the user's activity ticket orders for one ticket status as a paged pull-to-refresh list,
 * and runs cancel, refund, payment and detail actions on single orders. onCreateView binds the
 * views, then initViews wires the adapter, the refresh listener and the web service before it
 * loads page one. Pull-down reloads page one and pull-up appends the next page, both through
 * getData. The list field is handed to the adapter, and each change to it is followed by
 * notifyDataSetChanged. oncancel and onRefund only open a confirmation dialog with this fragment
 * as listener, while onOrderCance and onOrderRefund send the requests and reload page one on code
 * "1000".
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
import org.lannerel.android.School.module.activity.HomeActivityDetilActivity;
import org.lannerel.android.School.module.activity.model.ActivityModel;
import org.lannerel.android.School.module.activity.model.TicketModel;
import org.lannerel.android.School.module.flash_buy.AlipayResultActivity;
import org.lannerel.android.School.module.flash_buy.FlashBuyNowActivity;
import org.lannerel.android.School.module.mine.adapter.ActivityOrderAdapter;
import org.lannerel.android.School.module.mine.model.ActivityOrderBackModel;
import org.lannerel.android.School.module.mine.model.ActivityOrderModel;
import org.lannerel.android.School.module.mine.model.OrderBackModel;
import org.lannerel.android.School.util.AuthUtil;
import org.lannerel.android.School.webservice.IWebService;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Position arguments from the adapter and dialog index into list, so they must be valid for its
 * current contents.
 */
public class ActivityOrderFragment extends Fragment implements ActivityOrderAdapter.OnOrderNowListener,DialogUtils.OnOrderListener{
    View  convertView;
    /**
     * Sent with each list request as the status filter; setStatus replaces it and reloads.
     */
    String snCodeStatus="SN_CODE_PICKED";//门票状态
    @InjectView(R.id.xlv_order)
    PullableListView xlvOrder;
    @InjectView(R.id.rel_order)
    PullToRefreshLayout relOrder;
    /**
     * Recomputed from list.size() before each request rather than incremented.
     */
    private int currentPage=1;
    private int pageSize=10;
    ActivityOrderAdapter adapter;
    List<ActivityOrderModel> list=new ArrayList<>();
    IWebService service;
    DialogLoading dialogLoading;
    DialogUtils dialogUtils;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        convertView = inflater.inflate(R.layout.fragment_myorder, null);
        ButterKnife.inject(this, convertView);
        initViews();
        return convertView;
    }

    /**
     * service and dialogLoading must exist before the first getData call, because getData uses
     * both of them.
     */
    private void initViews() {
        dialogUtils=new DialogUtils();
        adapter=new ActivityOrderAdapter(getActivity(),list);
        adapter.setOnOrderNowListener(this);
        xlvOrder.setAdapter(adapter);
         relOrder.setOnRefreshListener(
                new PullToRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                        getData(false);
                    }
                    @Override
                    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                        getData(true);
                    }
                });
        service= ZillaApi.NormalRestAdapter.create(IWebService.class);
        dialogLoading = new DialogLoading(getActivity());
        dialogLoading.startLodingDialog();
        getData(false);
    }

    /**
     * Switches the filter and always restarts at page 1; it calls getData, so it only works after
     * initViews has run.
     */
    public void setStatus(String Status){
        this.snCodeStatus=Status;
        getData(false);
    }
    private void getData(boolean ismore) {
        dialogLoading.startLodingDialog();
        // For a load-more, the page follows from the rows already loaded: 25 rows with pageSize 10
        // give 25 / 10 + 1 = 3. A refresh always asks for page 1.
        currentPage=list.size()/pageSize+1;
        if (!ismore){
            currentPage=1;
        }
        service.findticketTradeLogList(AuthUtil.getAuth(), snCodeStatus, currentPage, pageSize, PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"), VersionUtils.getInstance(getActivity()).getVersionName(), new Callback<ActivityOrderBackModel>() {
            @Override
            public void success(ActivityOrderBackModel myOrderModel, Response response) {
                dialogLoading.stopLodingDialog();
                // ButterKnife.reset nulls relOrder in onDestroyView, so a reply that arrives after
                // that stops here, once the dialog is dismissed.
                if (relOrder == null) {
                    return;
                }
                relOrder.refreshFinish();
                // Only code "1000" changes the rows; any other code or a null body leaves them as
                // they are.
                if (myOrderModel!=null&&"1000".equals(myOrderModel.getCode())){
                    if (myOrderModel.getList() != null) {
                        // A refresh replaces the rows and a load-more appends after them.
                        if (!ismore){
                            list.clear();
                        }
                        int size = myOrderModel.getList().size();
                        // A short page means no further page exists, so pull-up turns off: 7 rows
                        // with pageSize 10 disable it, and exactly 10 keep it on.
                        if (size < pageSize) {
                            relOrder.setCanPullUp(false);
                        } else {
                            relOrder.setCanPullUp(true);
                        }
                        list.addAll(myOrderModel.getList());
                        adapter.notifyDataSetChanged();
                    }else if (!ismore){
                        list.clear();
                    }
                    adapter.notifyDataSetChanged();
                }
            }
            @Override
            public void failure(RetrofitError error) {
                // Exceptions thrown here, including those from a null relOrder after
                // onDestroyView, are caught and printed.
                try {
                    relOrder.refreshFinish();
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
        // Nulls the bound views through the injector, which the relOrder check in getData relies
        // on.
        ButterKnife.reset(this);
    }

    @Override
    public void onOrderCance(int postion) {
        final ActivityOrderModel model = list.get(postion);
        dialogLoading.startLodingDialog();
        service.cancalTicketTradeLog(AuthUtil.getAuth(), "" + model.getTicketTradeLogId(), PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"), VersionUtils.getInstance(getActivity()).getVersionName(), new Callback<OrderBackModel>() {
            @Override
            public void success(OrderBackModel orderBackModel, Response response) {
                dialogLoading.stopLodingDialog();
                if (getActivity()!=null&&orderBackModel!=null&&"1000".equals(orderBackModel.getCode())){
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
        final ActivityOrderModel model = list.get(postion);
        dialogLoading.startLodingDialog();
        service.refundTicketTradeLog(AuthUtil.getAuth(), "" + model.getTicketTradeLogId(), PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"), VersionUtils.getInstance(getActivity()).getVersionName(), new Callback<OrderBackModel>() {
            @Override
            public void success(OrderBackModel orderBackModel, Response response) {
                dialogLoading.stopLodingDialog();
                if (orderBackModel!=null){
                    Util.toastMsg(orderBackModel.getDesc());
                }
                if (getActivity()!=null&&orderBackModel!=null&&"1000".equals(orderBackModel.getCode())){
                    Intent intent = new Intent(getActivity(),AlipayResultActivity.class);
                    // model was read before the request, so this extra holds the row the user
                    // picked even though getData then replaces list.
                    intent.putExtra("activityordermodel", model);
                    getActivity().startActivity(intent);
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
    public void oncancel(int position) {
        dialogUtils.showOrderCance(getActivity(), "确定取消订单吗？", this, position, "cance");
    }

    @Override
    public void onRefund(int position) {
        dialogUtils.showOrderCance(getActivity(), "确定退款吗？", this, position, "refund");
    }

    @Override
    public void onPayment(int position) {
        final ActivityOrderModel activityOrderModel = list.get(position);
        service
                .findActivitySignUp(AuthUtil.getAuth(), activityOrderModel.getTicketTradeLogId(), PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"), VersionUtils.getInstance(getActivity()).getVersionName())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ActivityModel>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        dialogLoading.startLodingDialog();
                    }

                    @Override
                    public void onCompleted() {
                        dialogLoading.stopLodingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialogLoading.stopLodingDialog();
                        try {
                            // The cast throws if e is not a RetrofitError, and the catch then only
                            // prints it.
                            NetErrorUtil.tostError((RetrofitError) e);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(ActivityModel Model) {
                        try {
                            getData(false);
                            String price=Model.getTotalPurchasePrice();
                            //总票数
                            for (TicketModel ticketModel:Model.getTicketList()){
                                ticketModel.setCurrentNum(ticketModel.getTicketNum());
                            }
                            Intent intent = new Intent(getActivity(), FlashBuyNowActivity.class);
                            intent.putExtra("activityModel", Model);
                            intent.putExtra("activityPrice", price);
                            intent.putExtra("tradeOrderNum", Model.getTradeOrderNum());
                            // signUpId comes from the list row, while the other extras come from
                            // the fetched model.
                            intent.putExtra("signUpId", activityOrderModel.getActivitySignUpId());
                            intent.putExtra("isActivity",true);
                            startActivity(intent);
                            getData(false);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void onItme(int position) {
        ActivityOrderModel model = list.get(position);
        Intent   intent=new Intent(getActivity(), HomeActivityDetilActivity.class);
        intent.putExtra("activityId", model.getActivityId());
        getActivity().startActivity(intent);
    }
}
