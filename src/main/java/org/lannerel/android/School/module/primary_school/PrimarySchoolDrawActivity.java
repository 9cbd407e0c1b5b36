/*
 * Shows a pull-to-refresh list of school district drawings, fetched page by page from the service,
 * and reacts to taps inside each row. onCreate binds the views and calls initViews, which builds
 * the adapter over the shared list, installs the refresh and load-more listeners and starts the
 * first request. getDraws either replaces the list with page 1 or appends the next page, and the
 * adapter is redrawn after each change. The row callbacks index that same list to toggle an item,
 * open its drawing or share it.
 */
package org.lannerel.android.School.module.primary_school;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alvitia.android.ui.xlistview.XListView;
import com.alvitia.android.zillacore.libzilla.api.NetErrorUtil;
import com.alvitia.android.zillacore.libzilla.file.AddressManager;
import com.alvitia.android.zillacore.libzilla.file.FileHelper;
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.util.DownFileUtils;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.MyNewPicassoActivity;
import org.lannerel.android.School.module.primary_school.adapter.PrimarySchoolDrawAdapter;
import org.lannerel.android.School.module.primary_school.model.DrawItemModel;
import org.lannerel.android.School.module.primary_school.model.DrawModel;
import org.lannerel.android.School.util.AuthUtil;
import org.lannerel.android.School.util.ShareUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PrimarySchoolDrawActivity extends BaseActivity implements PrimarySchoolDrawAdapter.OnContentClickListener {
    @InjectView(R.id.tv_app_title)
    TextView tvAppTitle;

    /**
     * Page number sent with the next request; getDraws recomputes it before every call, so this
     * starting value is always overwritten.
     */
    private int currentPage = 1;
    private int pageSize = 10;
    @InjectView(R.id.xlv_draw_list)
    XListView xlvDrawList;
    private String cityCode;
    PrimarySchoolDrawAdapter adapter;
    /**
     * Backing list shared with the adapter; it is changed in place, so notifyDataSetChanged must
     * follow each change for the rows to update.
     */
    List<DrawItemModel> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_primary_school_draw);
        ButterKnife.inject(this);
        initViews();
    }

    private void initViews() {
        tvAppTitle.setText(getResources().getString(R.string.primary_school_draw_title));
        adapter = new PrimarySchoolDrawAdapter(this, list);
        xlvDrawList.setAdapter(adapter);
        adapter.setContentClickListener(this);
        // Load-more stays off until a response returns a full page.
        xlvDrawList.setPullLoadEnable(false);
        xlvDrawList.setPullRefreshEnable(true);
        xlvDrawList.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                getDraws(false);
            }

            @Override
            public void onLoadMore() {
                getDraws(true);
            }
        });
        getDraws(false);

    }

    private void getDraws(final boolean isMore) {
        // The next page follows the items already held, using integer division: 20 items with a
        // page size of 10 give 20 / 10 + 1 = 3, while a refresh always asks for page 1.
        currentPage = list.size() / pageSize + 1;
        if (!isMore) {
            currentPage = 1;
        }
        xlvDrawList.showRefreshProgress();
        service.toSchoolDistrictImg(AuthUtil.getAuth(), cityCode, currentPage, pageSize, PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"), VersionUtils.getInstance(this).getVersionName(), new Callback<DrawModel>() {

            @Override
            public void success(DrawModel drawModel, Response response) {
                try {
                    xlvDrawList.stopRefresh();
                    // Only the code "1000" counts as success; any other code with a body toasts
                    // its description, and a null body shows nothing.
                    if (drawModel != null && "1000".equals(drawModel.getCode())) {
                        if (drawModel.getList() == null || drawModel.getList().size() == 0) {
                            xlvDrawList.setPullLoadEnable(false);
                        } else {
                            // A refresh drops the old rows before the new page is added; a
                            // load-more appends to them.
                            if (!isMore) {
                                list.clear();
                            }

                            int count = drawModel.getList().size();
                            // A page shorter than pageSize is taken as the last one: 7 items with
                            // a size of 10 turn load-more off, while 10 items keep it on.
                            if (count < pageSize) {
                                xlvDrawList.setPullLoadEnable(false);
                            } else {
                                xlvDrawList.setPullLoadEnable(true);
                            }
                            list.addAll(drawModel.getList());
                        }

                        adapter.notifyDataSetChanged();

                    } else {
                        if (drawModel != null)
                            Util.toastMsg(drawModel.getDesc());
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void failure(RetrofitError error) {
                try {
                    // On a network failure the refresh spinner is still stopped before the error
                    // is reported.
                    xlvDrawList.stopRefresh();
                    NetErrorUtil.tostError(error);
                } catch (Exception e) {

                }
            }
        });
    }

    @OnClick({R.id.iv_app_back, R.id.tv_app_title})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_app_back:
                this.finish();
                break;
            case R.id.tv_app_title:
                this.finish();
                break;
            default:
                break;
        }

    }

    @Override
    public void onTopClick(int position) {
        DrawItemModel drawItemModel = list.get(position);
        if (drawItemModel.isShow()) {
            drawItemModel.setIsShow(false);
        } else {
            drawItemModel.setIsShow(true);
        }
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onImageClick(int position) {
        final DrawItemModel drawItemModel = list.get(position);
        DownFileUtils.getInstance(this).downFile(this, AddressManager.getImgHost() + drawItemModel.getSchoolDistrictPath(), "primary_school/img/",
                Util.getPathFileName(drawItemModel.getSchoolDistrictPath()), new DownFileUtils.DownLoadFileGet() {
                    @Override
                    public void fileExist() {
                        Intent intent = new Intent(PrimarySchoolDrawActivity.this, MyNewPicassoActivity.class);
                        Bundle b = new Bundle();
                        // The path is rebuilt from the cache root, the same folder and the same
                        // file name passed to downFile, so all three must stay in step.
                        b.putSerializable("imgLocalPath", FileHelper.PATH_CACHE + "primary_school/img/" + Util.getPathFileName(drawItemModel.getSchoolDistrictPath()));
                        intent.putExtras(b);
                        startActivity(intent);
                    }

                    @Override
                    public void getFile(File file) {
                        // A null file opens nothing.
                        if (file != null) {
                            Intent intent = new Intent(PrimarySchoolDrawActivity.this, MyNewPicassoActivity.class);
                            Bundle b = new Bundle();
                            b.putSerializable("imgLocalPath", file.getAbsolutePath());
                            intent.putExtras(b);
                            startActivity(intent);
                        }
                    }
                });
    }

    @Override
    public void onShareClick(int position) {
        DrawItemModel drawItemModel = list.get(position);
        ShareUtils.showDraw(this, drawItemModel);
    }
}
