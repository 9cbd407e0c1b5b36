/*
 * Shows one parent's praise history of a single kind, PRAISE, GIFT or COMMENT, chosen by the
 * "type" extra, and pages through results fetched from the server. initViews reads the school and
 * parent ids from the intent, hides the two unwanted sections, and wires three pull-to-refresh
 * lists whose adapters all share one models list. Every pull calls getPraiseList, which computes
 * the page from the list size, requests it, then replaces or extends models and refreshes all
 * three adapters. The back icon and the title close the screen, also starting HomeActivity when
 * jpushType is "SCHOOL_PRAISE".
 */
package org.lannerel.android.School.module.school.praise.parent;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.alvitia.android.zillacore.libzilla.api.NetErrorUtil;
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;

import java.util.ArrayList;
import java.util.List;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.main.HomeActivity;
import org.lannerel.android.School.module.main.fragment.model.SchoolParentItemModel;
import org.lannerel.android.School.module.school.praise.parent.adapter.ParentPraiseCommentAdapter;
import org.lannerel.android.School.module.school.praise.parent.adapter.ParentPraiseGoodGiftAdapter;
import org.lannerel.android.School.module.school.praise.parent.model.ParentPraiseDetailItemModel;
import org.lannerel.android.School.module.school.praise.parent.model.ParentPraiseDetailModel;
import org.lannerel.android.School.util.AuthUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ParentPraiseDetailActivity extends BaseActivity {
    @InjectView(R.id.iv_app_back)
    ImageView ivAppBack;
    @InjectView(R.id.tv_app_title)
    TextView tvAppTitle;
    @InjectView(R.id.tv_app_subtitle)
    TextView tvAppSubitle;
    @InjectView(R.id.praise_parent_good_num)
    TextView praiseParentGoodNum;
    @InjectView(R.id.mlv_praise_good)
    PullToRefreshGridView mlvPraiseGood;
    @InjectView(R.id.ll_praise_parent_good)
    LinearLayout llPraiseParentGood;
    @InjectView(R.id.praise_parent_gift_num)
    TextView praiseParentGiftNum;
    @InjectView(R.id.mlv_praise_gift)
    PullToRefreshGridView mlvPraiseGift;
    @InjectView(R.id.ll_praise_parent_gift)
    LinearLayout llPraiseParentGift;
    @InjectView(R.id.praise_parent_comment_num)
    TextView praiseParentCommentNum;
    @InjectView(R.id.ll_praise_parent_comment)
    LinearLayout llPraiseParentComment;
    @InjectView(R.id.ll_homework_top)
    LinearLayout llHomeworkTop;
    /**
     * Found with findViewById in initViews rather than injected, so it is null until initViews
     * runs.
     */
    PullToRefreshListView mlvPraiseComment;
    /**
     * Single backing list shared by the comment, good and gift adapters; getPraiseList clears or
     * appends it, and its size sets the next page number.
     */
    List<ParentPraiseDetailItemModel> models = new ArrayList<>();
    String mySchoolId, parentIdentityId, praiseType;
    SchoolParentItemModel model;
    /**
     * currentPage is recomputed on every request; pageSize is sent to the server and also used to
     * detect the last page.
     */
    int currentPage = 1, pageSize = 10;
    /**
     * Value of the "type" extra: 1, 2 or 3 select the section shown, and -1 means the extra was
     * absent.
     */
    int type;
    ParentPraiseCommentAdapter commentAdapter;
    ParentPraiseGoodGiftAdapter goodAdapter, giftAdapter;
    /**
     * Overwritten by the "jpushType" extra in initViews, so it becomes null when the intent lacks
     * it; onClick treats null as a plain close.
     */
    String jpushType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parent_praise_detail);
        // Injection must follow setContentView so the ids exist in the inflated layout, and must
        // precede initViews, which uses the injected views.
        ButterKnife.inject(this);
        initViews();
    }

    private void initViews() {
        mlvPraiseComment = (PullToRefreshListView)findViewById(R.id.mlv_praise_comment);
        model = (SchoolParentItemModel)getIntent().getSerializableExtra("model");
        jpushType = getIntent().getStringExtra("jpushType");
        // A passed model supplies both ids; otherwise they come as separate string extras.
        if (model != null) {
            mySchoolId = model.getMySchoolId()+"";
            parentIdentityId = model.getParentIdentityId();
        } else {
            mySchoolId = getIntent().getStringExtra("mySchoolId");
            parentIdentityId = getIntent().getStringExtra("parentIdentityId");
        }
        type = getIntent().getIntExtra("type", -1);
        // Each case hides the other two sections, sets the title and fixes praiseType for every
        // later request; any other value leaves all sections visible and praiseType null.
        switch (type) {
            case 1:
                llPraiseParentGift.setVisibility(View.GONE);
                llPraiseParentComment.setVisibility(View.GONE);
                tvAppTitle.setText(getResources().getString(R.string.praise_good_history));
                praiseType = "PRAISE";
                break;
            case 2:
                llPraiseParentGood.setVisibility(View.GONE);
                llPraiseParentComment.setVisibility(View.GONE);
                tvAppTitle.setText(getResources().getString(R.string.praise_gift_history));
                praiseType = "GIFT";
                break;
            case 3:
                llPraiseParentGood.setVisibility(View.GONE);
                llPraiseParentGift.setVisibility(View.GONE);
                tvAppTitle.setText(getResources().getString(R.string.praise_comment_history));
                praiseType = "COMMENT";
                break;
        }
        goodAdapter = new ParentPraiseGoodGiftAdapter(ParentPraiseDetailActivity.this, models);
        mlvPraiseGood.setAdapter(goodAdapter);
        // BOTH lets a pull down reload page 1 and a pull up load the next page.
        mlvPraiseGood.setMode(PullToRefreshBase.Mode.BOTH);
        mlvPraiseGood.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
                // Restores BOTH because reaching the last page switches to PULL_FROM_START;
                // without this, pull-up would stay off after a reload.
                mlvPraiseGood.setMode(PullToRefreshBase.Mode.BOTH);
                getPraiseList(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
                getPraiseList(true);
            }
        });
        // Uses the same models list as goodAdapter, so both grids hold identical items.
        giftAdapter = new ParentPraiseGoodGiftAdapter(ParentPraiseDetailActivity.this, models);
        mlvPraiseGift.setAdapter(giftAdapter);
        mlvPraiseGift.setMode(PullToRefreshBase.Mode.BOTH);
        mlvPraiseGift.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
                mlvPraiseGift.setMode(PullToRefreshBase.Mode.BOTH);
                getPraiseList(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
                getPraiseList(true);
            }
        });
        commentAdapter = new ParentPraiseCommentAdapter(ParentPraiseDetailActivity.this, models);
        mlvPraiseComment.setAdapter(commentAdapter);
        mlvPraiseComment.setMode(PullToRefreshBase.Mode.BOTH);
        mlvPraiseComment.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                mlvPraiseComment.setMode(PullToRefreshBase.Mode.BOTH);
                getPraiseList(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                getPraiseList(true);
            }
        });
        // Shows the refresh indicator on the comment list while the first page loads.
        mlvPraiseComment.setRefreshing();
        getPraiseList(false);
    }

    /**
     * isMore true appends the next page; false reloads from page 1.
     */
    private void getPraiseList(boolean isMore) {
        // Integer division gives the page after the items already held: 20 items with pageSize 10
        // gives page 3, 15 gives page 2, and 0 gives page 1.
        currentPage = models.size()/pageSize+1;
        if (!isMore) {
            currentPage = 1;
        }
        service.findSchoolPraise(AuthUtil.getAuth(), mySchoolId, parentIdentityId, praiseType, currentPage, pageSize, PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"), VersionUtils.getInstance(this).getVersionName(), new Callback<ParentPraiseDetailModel>() {
            @Override
            public void success(ParentPraiseDetailModel parentPraiseDetailModel, Response response) {
                try {
                    // All three lists stop their refresh indicators, whichever one started the
                    // request.
                    mlvPraiseComment.onRefreshComplete();
                    mlvPraiseGood.onRefreshComplete();
                    mlvPraiseGift.onRefreshComplete();
                    // Only a non-null body with code "1000" is treated as data; any other body
                    // shows its desc text, and a null body shows nothing.
                    if (parentPraiseDetailModel != null && "1000".equals(parentPraiseDetailModel.getCode())) {
                        // An empty or missing list shows a toast and turns off pull-up on all
                        // three lists, leaving models unchanged.
                        if (parentPraiseDetailModel.getList() == null || parentPraiseDetailModel.getList().size() == 0) {
                            Util.toastMsg("已到最后一页");
                            mlvPraiseComment.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                            mlvPraiseGood.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                            mlvPraiseGift.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                        } else {
                            // A reload clears the list only after new data has arrived, so a
                            // failed reload keeps the current items.
                            if (!isMore) {
                                models.clear();
                            }
                            int  size = parentPraiseDetailModel.getList().size();
                            // A short page, for example 7 items with pageSize 10, means no further
                            // pages, so pull-up is disabled; those items are still added.
                            if (size < pageSize) {
                                mlvPraiseComment.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                                mlvPraiseGood.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                                mlvPraiseGift.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                            }
                            models.addAll(parentPraiseDetailModel.getList());
                            commentAdapter.notifyDataSetChanged();
                            goodAdapter.notifyDataSetChanged();
                            giftAdapter.notifyDataSetChanged();
                        }
                    } else {
                        if (parentPraiseDetailModel != null) {
                            Util.toastMsg(parentPraiseDetailModel.getDesc());
                        }
                    }
                } catch (Exception e) {
                    // Any exception thrown while updating the views is printed and not rethrown.
                    e.printStackTrace();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                try {
                    mlvPraiseComment.onRefreshComplete();
                    mlvPraiseGood.onRefreshComplete();
                    mlvPraiseGift.onRefreshComplete();
                    // Hands the error to NetErrorUtil.tostError; models and the list modes are
                    // left as they were.
                    NetErrorUtil.tostError(error);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Both the back icon and the title arrive here through the debounced listeners set by the view
     * injector.
     */
    @OnClick({R.id.iv_app_back, R.id.tv_app_title})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_app_back:
            case R.id.tv_app_title:
                // With the constant first, a null jpushType just finishes; "SCHOOL_PRAISE" also
                // starts HomeActivity after finishing.
                if ("SCHOOL_PRAISE".equals(jpushType)) {
                    finish();
                    startActivity(new Intent(ParentPraiseDetailActivity.this, HomeActivity.class));
                } else {
                    finish();
                }
                break;
        }
    }
}
