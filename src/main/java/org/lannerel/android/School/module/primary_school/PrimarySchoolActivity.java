/*
 * Shows a paged list of primary schools of one type, public or private, with links to search,
 * compare and detail screens. onCreate sets the layout, binds the views and then calls initViews,
 * which wires the adapter to the shared list and starts the first load. getSchools is the single
 * loading path: refresh, load-more and the type tabs all call it. Its callback clears or extends
 * the list, turns load-more on or off from the size of the reply, and redraws the adapter. list,
 * schoolType and currentPage are the state that these calls share.
 */
package org.lannerel.android.School.module.primary_school;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.alvitia.android.zillacore.libzilla.api.NetErrorUtil;
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;

import harmy.library.view.pullview.two.PullToRefreshLayout;
import harmy.library.view.pullview.two.PullableListView;

import java.util.ArrayList;
import java.util.List;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.primary_school.adapter.PrimarySchoolAdapter;
import org.lannerel.android.School.module.primary_school.model.PrimarySchoolItemModel;
import org.lannerel.android.School.module.primary_school.model.PrimarySchoolModel;
import org.lannerel.android.School.util.AuthUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 小学
 */
public class PrimarySchoolActivity extends BaseActivity {

    @InjectView(R.id.tv_primary_school_title)
    TextView tvPrimarySchoolTitle;
    @InjectView(R.id.iv_primary_school_search)
    ImageView ivPrimarySchoolSearch;
    @InjectView(R.id.iv_primary_school_vs)
    ImageView ivPrimarySchoolVs;
    @InjectView(R.id.tv_primary_school_public)
    TextView tvPrimarySchoolPublic;
    @InjectView(R.id.tv_primary_school_private)
    TextView tvPrimarySchoolPrivate;
    @InjectView(R.id.xlv_primary_school)
    PullableListView xlvPrimarySchool;

     /**
      * Sent with every request; only the two tab handlers change it, so the first load asks for
      * private schools.
      */
     String schoolType = "PRIVATE_SCHOOL";
     /**
      * Never reassigned in this class, so every request sends this same value.
      */
     String cityCode = "";

    PrimarySchoolAdapter adapter;
    private int currentPage = 1;
    /**
     * Used both as the page size asked of the server and as the threshold that marks a page as
     * full.
     */
    private int pageSize = 10;

    /**
     * The adapter is built over this same list object, so it must only be changed in place and
     * never replaced, or the adapter would keep showing the old rows.
     */
    List<PrimarySchoolItemModel> list = new ArrayList<>();
    @InjectView(R.id.rel_primary_school)
    PullToRefreshLayout relPrimarySchool;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_primary_school);
        // Injection has to come after setContentView because the views are looked up in the
        // inflated layout.
        ButterKnife.inject(this);

        initViews();
    }

    private void initViews() {
        tvPrimarySchoolTitle.setText(getResources().getString(R.string.primary_school_title));
        ivPrimarySchoolSearch.setImageResource(R.drawable.img_search);
        ivPrimarySchoolVs.setImageResource(R.drawable.img_primary_school_vs);


        adapter = new PrimarySchoolAdapter(this, list);
        xlvPrimarySchool.setAdapter(adapter);

        relPrimarySchool.setCanPullDown(true);
        // Load-more stays off until a reply returns a full page.
        relPrimarySchool.setCanPullUp(false);
        relPrimarySchool.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh(PullToRefreshLayout paramPullToRefreshLayout) {
                getSchools(false);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout paramPullToRefreshLayout) {
                getSchools(true);
            }
        });

        getSchools(false);
    }

    /**
     * Tapping the title closes the screen, just as the back button does.
     */
    @OnClick({R.id.tv_primary_school_title, R.id.iv_primary_school_search, R.id.iv_primary_school_vs, R.id.tv_primary_school_private, R.id.tv_primary_school_public, R.id.iv_primary_school_back})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_primary_school_back:
                this.finish();
                break;
            case R.id.tv_primary_school_title:
                this.finish();
                break;
            case R.id.iv_primary_school_search:
                startActivity(new Intent(this, PrimarySchoolSearchActivity.class));
                break;
            case R.id.iv_primary_school_vs:
                startActivity(new Intent(this, PrimarySchoolCompareActivity.class));

                break;
            case R.id.tv_primary_school_private:
                // The chosen tab gets the green background and white text; the other tab is reset
                // to gray with dark text.
                tvPrimarySchoolPrivate.setBackgroundResource(R.drawable.green_left_corner);
                tvPrimarySchoolPublic.setBackgroundResource(R.drawable.gray_right_corner);
                tvPrimarySchoolPrivate.setTextColor(getResources().getColor(R.color.white));
                tvPrimarySchoolPublic.setTextColor(getResources().getColor(R.color.text_color_dark));
                schoolType = "PRIVATE_SCHOOL";
                // Reloads from page 1 with the new type; the new rows replace the old ones once
                // the reply succeeds.
                getSchools(false);
                break;
            case R.id.tv_primary_school_public:
                tvPrimarySchoolPublic.setBackgroundResource(R.drawable.green_right_corner);
                tvPrimarySchoolPrivate.setBackgroundResource(R.drawable.gray_left_corner);
                tvPrimarySchoolPublic.setTextColor(getResources().getColor(R.color.white));
                tvPrimarySchoolPrivate.setTextColor(getResources().getColor(R.color.text_color_dark));
                schoolType = "PUBLIC_SCHOOL";
                getSchools(false);
                break;
        }
    }

    private void getSchools(final boolean isMore) {
        // The next page follows from how many rows are loaded: with 20 rows and a page size of 10
        // this gives 20 / 10 + 1 = 3. A refresh overrides it to start again at page 1.
        currentPage = list.size() / pageSize + 1;
        if (!isMore) {
            currentPage = 1;
        }

        // The loading dialog is stopped in both the success and the failure callback.
        dialogLoading.startLodingDialog();

        service.getSchools(AuthUtil.getAuth(),
                schoolType,
                cityCode,
                currentPage,
                pageSize,
                PropertiesManager.get("deviceType"),
                PropertiesManager.get("releaseType"),
                VersionUtils.getInstance(PrimarySchoolActivity.this).getVersionName(),
                new Callback<PrimarySchoolModel>() {
                    @Override
                    public void success(PrimarySchoolModel primarySchoolModel, Response response) {
                        // Called before the try block, so the pull indicator is reset even if the
                        // code after it throws.
                        relPrimarySchool.refreshFinish();
                        try {
                            dialogLoading.stopLodingDialog();
                            // Only code "1000" counts as success; any other code shows the
                            // server's description, and a null reply shows nothing.
                            if (primarySchoolModel != null
                                    && "1000".equals(primarySchoolModel.getCode())) {
                                // The list is cleared once a successful reply has arrived, so an
                                // empty reply to a refresh empties the list.
                                if (!isMore) list.clear();
                                if (primarySchoolModel.getList() != null && primarySchoolModel.getList().size() != 0) {
                                    int size = primarySchoolModel.getList().size();
                                    // A short page means there is nothing after it: for example, 7
                                    // rows against a page size of 10 turns load-more off, while 10
                                    // rows keeps it on.
                                    if (size < pageSize) {
                                        relPrimarySchool.setCanPullUp(false);
                                    } else {
                                        relPrimarySchool.setCanPullUp(true);
                                    }
                                    list.addAll(primarySchoolModel.getList());
                                } else {
                                        // An empty or missing page also ends loading, so a list
                                        // that is already full cannot be pulled up again.
                                        relPrimarySchool.setCanPullUp(false);
                                }
                                adapter.notifyDataSetChanged();
                            } else {
                                if (primarySchoolModel != null)
                                    Util.toastMsg(primarySchoolModel.getDesc());
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // On failure the list and the load-more setting stay as they were, so the
                        // rows already shown remain.
                        relPrimarySchool.refreshFinish();
                        try {
                            dialogLoading.stopLodingDialog();
                            NetErrorUtil.tostError(error);
                        } catch (Exception e) {
                        }
                    }
                });

    }

    @OnItemClick(R.id.xlv_primary_school)
    public void onItemClick(AdapterView<?> arg0, View v, int position, long arg3) {
        // The position indexes the shared list directly, the same list the adapter draws from.
        PrimarySchoolItemModel model = list.get(position);
        // The click count is raised only in memory and the adapter is redrawn; no request is made
        // here.
        model.setClickNum(model.getClickNum() + 1);
        adapter.notifyDataSetChanged();

        // The detail screen gets the school type, id and logo path as extras under these keys.
        Intent intent = new Intent(this,PrimarySchoolDetailActivity.class);
        intent.putExtra("schoolType",model.getSchoolType());
        intent.putExtra("schoolId",model.getSchoolId());
        intent.putExtra("schoolImg",model.getLogoPath());
        startActivity(intent);
    }
}
