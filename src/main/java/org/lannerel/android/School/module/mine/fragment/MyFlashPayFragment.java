/*
 * Lists the user's flash-payment trade records as a paged pull-to-refresh list. initViews binds an
 * adapter to the list field and hooks pull-down to getList(false) and pull-up to getList(true). It
 * then loads page one with the container hidden. getList maps each response to its record list,
 * then on the main thread updates the rows, the pull-up state and the footer. The container
 * becomes visible once a non-empty page arrives.
 */
package org.lannerel.android.School.module.mine.fragment;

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
import org.lannerel.android.School.module.mine.adapter.MyFlashPayAdapter;
import org.lannerel.android.School.module.mine.model.MyFlashPayBackModel;
import org.lannerel.android.School.module.mine.model.MyFlashPayModel;
import org.lannerel.android.School.util.AuthUtil;
import org.lannerel.android.School.webservice.IWebService;

import retrofit.RetrofitError;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class MyFlashPayFragment extends Fragment {
    View convertView;
    @InjectView(R.id.xlv_order)
    PullableListView xlvOrder;
    @InjectView(R.id.rel_order)
    PullToRefreshLayout relOrder;
    MyFlashPayAdapter adapter;
    List<MyFlashPayModel> list = new ArrayList<>();
    int currentPage = 1;
    /**
     * Twenty rows per page; a page shorter than this ends paging.
     */
    int pageSize = 20;
    DialogLoading dialogLoading ;
    IWebService service;
    DialogUtils dialogUtils;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        convertView = inflater.inflate(R.layout.fragment_myorder, null);

        ButterKnife.inject(this, convertView);

        initViews();
        return convertView;
    }

    private void initViews() {
        dialogUtils = new DialogUtils();

        adapter = new MyFlashPayAdapter(getActivity(), list);
        xlvOrder.setAdapter(adapter);

        relOrder.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                getList(false);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                getList(true);
            }
        });

        service = ZillaApi.NormalRestAdapter.create(IWebService.class);
        dialogLoading = new DialogLoading(getActivity());
        dialogLoading.startLodingDialog();
        // The container stays hidden until onNext gets at least one row, so an empty history never
        // shows it.
        relOrder.setVisibility(View.INVISIBLE);
        getList(false);

    }

    private void getList(final boolean isMore) {
        // For a load-more, the page follows from the rows loaded: 45 rows with pageSize 20 give 45
        // / 20 + 1 = 3. A refresh resets it to 1.
        currentPage=list.size()/pageSize+1;
        if (!isMore){
            currentPage=1;
        }

        service.findFlashPaymentTradeLogList(AuthUtil.getAuth(), currentPage, pageSize, PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"), VersionUtils.getInstance(getActivity()).getVersionName())
                .map(new Func1<MyFlashPayBackModel, List<MyFlashPayModel>>() {
                    @Override
                    public List<MyFlashPayModel> call(MyFlashPayBackModel myFlashPayBackModel) {
                        List<MyFlashPayModel> models = new ArrayList<>();
                        if (myFlashPayBackModel != null) {
                            models = myFlashPayBackModel.getList();
                        }
                        return models;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<MyFlashPayModel>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        dialogLoading.startLodingDialog();
                    }

                    @Override
                    public void onCompleted() {
                        // onCompleted and onError both dismiss the dialog and end the refresh
                        // indicator.
                        dialogLoading.stopLodingDialog();
                        relOrder.refreshFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialogLoading.stopLodingDialog();
                        relOrder.refreshFinish();
                        // The cast throws if e is not a RetrofitError.
                        NetErrorUtil.tostError((RetrofitError) e);
                    }

                    @Override
                    public void onNext(List<MyFlashPayModel> myFlashPayModels) {
                        // A null or empty page disables pull-up and leaves the existing rows
                        // untouched, even on a refresh.
                        if (myFlashPayModels == null || myFlashPayModels.size() == 0) {
                            relOrder.setCanPullUp(false);
                        } else {
                            if (!isMore)
                                list.clear();

                            int size = myFlashPayModels.size();
                            // The footer and pull-up stay on only while another page may follow:
                            // 20 rows keep them, and 12 rows remove them.
                            if (size < pageSize) {
                                relOrder.setCanPullUp(false);
                                relOrder.setNeedFootView(false);
                            } else {
                                relOrder.setCanPullUp(true);
                                relOrder.setNeedFootView(true);
                            }

                            list.addAll(myFlashPayModels);
                            adapter.notifyDataSetChanged();
                            relOrder.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }
}
