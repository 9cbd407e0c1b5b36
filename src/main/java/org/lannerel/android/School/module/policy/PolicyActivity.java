/*
 * Lists policies fetched page by page from the service for the signed-in user. initViews binds the
 * shared list to a PolicyAdapter and loads page 1 under the loading dialog; after that, the list
 * view's load-more gesture calls getPolicy(true) for the next page. Each successful reply either
 * replaces or extends the list and turns load-more on only when the page came back full. Tapping a
 * policy opens PolicyDetailActivity and passes only its id.
 */
package org.lannerel.android.School.module.policy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.alvitia.android.ui.xlistview.XListView;
import com.alvitia.android.zillacore.libzilla.api.NetErrorUtil;
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;

import java.util.ArrayList;
import java.util.List;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.policy.adapter.PolicyAdapter;
import org.lannerel.android.School.module.policy.model.PolicyItemModel;
import org.lannerel.android.School.module.policy.model.PolicyModel;
import org.lannerel.android.School.util.AuthUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The policy list (home page's policy button), loaded a page at a time; a policy opens
 * PolicyDetailActivity with its "policyInfoId".
 */
public class PolicyActivity extends BaseActivity {

    TextView tvAppTitle;
    XListView xlvPolicy;

    //城市
    String cityCode = "";
    //列表分页
    private int currentPage = 1;
    /**
     * Page size asked of the server, and also the full-page threshold and the divisor for the next
     * page number.
     */
    private int pageSize = 10;

    PolicyAdapter adapter;
    /**
     * Shared with adapter by reference; the reply callback edits it in place and then notifies the
     * adapter.
     */
    List<PolicyItemModel> list = new ArrayList<PolicyItemModel>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy);
        initViews();
    }

    private void initViews() {
        tvAppTitle = (TextView) findViewById(R.id.tv_app_title);
        xlvPolicy = (XListView) findViewById(R.id.xlv_policy);
        tvAppTitle.setText(getResources().getString(R.string.policy_title));
        View.OnClickListener back = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        findViewById(R.id.iv_app_back).setOnClickListener(back);
        tvAppTitle.setOnClickListener(back);

        adapter = new PolicyAdapter(this, list);
        xlvPolicy.setAdapter(adapter);
        // Load-more starts off and is turned on only by a full page; pull-to-refresh stays off, so
        // onRefresh is empty.
        xlvPolicy.setPullLoadEnable(false);
        xlvPolicy.setPullRefreshEnable(false);
        xlvPolicy.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                getPolicy(true);
            }
        });
        xlvPolicy.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is read through the parent's adapter so positions count any header or
                // footer rows; the instanceof check ignores any row that is not a policy.
                Object item = parent.getAdapter().getItem(position);
                if (item instanceof PolicyItemModel) {
                    Intent intent = new Intent(PolicyActivity.this, PolicyDetailActivity.class);
                    intent.putExtra("policyInfoId", ((PolicyItemModel) item).getPolicyInfoId());
                    startActivity(intent);
                }
            }
        });
        // The dialog is shown only before the first load, but every reply calls stopLodingDialog.
        dialogLoading.startLodingDialog();
        getPolicy(false);
    }

    /**
     * 获取政策列表
     */
    private void getPolicy(final boolean isMore) {
        // With 30 policies loaded, 30 / 10 + 1 gives page 4; with none it gives page 1. A first
        // load always asks for page 1.
        currentPage = list.size() / pageSize + 1;
        if (!isMore) {
            currentPage = 1;
        }
        // Sends the auth token from AuthUtil with the device type, release type and the app's
        // version name; the reply is handled later in the callback below.
        service.toPolicyInfoList(AuthUtil.getAuth(), cityCode, currentPage, pageSize,
                PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"),
                VersionUtils.getInstance(this).getVersionName(), new Callback<PolicyModel>() {
                    @Override
                    public void success(PolicyModel policyModel, Response response) {
                        try {
                            dialogLoading.stopLodingDialog();
                            // stopLoadMore runs on every reply and failure, so the list's loading
                            // state always ends.
                            xlvPolicy.stopLoadMore();
                            // Only code 1000 counts as success; another code shows its desc, and a
                            // null reply is ignored, leaving the list unchanged.
                            if (policyModel != null && "1000".equals(policyModel.getCode())) {
                                if (policyModel.getList() != null && policyModel.getList().size() != 0) {
                                    // A first load replaces the rows; a load-more appends after
                                    // them.
                                    if (!isMore) {
                                        list.clear();
                                    }
                                    // A short page is the last one.
                                    xlvPolicy.setPullLoadEnable(policyModel.getList().size() >= pageSize);
                                    list.addAll(policyModel.getList());
                                } else {
                                    if (!isMore) {
                                        list.clear();
                                    }
                                    // An empty page on a first load leaves the list cleared; on
                                    // load-more the loaded rows stay and the gesture is switched
                                    // off.
                                    Util.toastMsg(isMore ? "没有更多的数据" : "暂无政策");
                                    xlvPolicy.setPullLoadEnable(false);
                                }
                                adapter.notifyDataSetChanged();
                            } else if (policyModel != null) {
                                Util.toastMsg(policyModel.getDesc());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        try {
                            dialogLoading.stopLodingDialog();
                            // Nothing is added on failure, so a second pull asks for the same
                            // page, because currentPage is recomputed from the unchanged list.
                            xlvPolicy.stopLoadMore();
                            NetErrorUtil.tostError(error);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
