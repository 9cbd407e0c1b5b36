/*
 * Shows a parent the latest praise, gift and comment entries for one school. Each section has its
 * own list, a placeholder for when it is empty, and a total-count label shown when the server's
 * total passes a limit. onCreate inflates the layout, binds the views and calls initViews.
 * initViews reads the school and parent identity from the launching Intent, attaches one adapter
 * per list and starts the request. The success callback fills the three backing lists in place and
 * tells each adapter to redraw. onClick either leaves the screen or opens the detail screen with a
 * number naming the section.
 */
package org.lannerel.android.School.module.school.praise.parent;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alvitia.android.zillacore.libzilla.api.NetErrorUtil;
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.ui.MyListView;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;

import java.util.ArrayList;
import java.util.List;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.main.HomeActivity;
import org.lannerel.android.School.module.main.fragment.model.HomeMineModel;
import org.lannerel.android.School.module.main.fragment.model.SchoolParentItemModel;
import org.lannerel.android.School.module.main.view.MyGridView;
import org.lannerel.android.School.module.school.praise.parent.adapter.ParentPraiseCommentAdapter;
import org.lannerel.android.School.module.school.praise.parent.adapter.ParentPraiseGoodGiftAdapter;
import org.lannerel.android.School.module.school.praise.parent.model.ParentPraiseCommentItemModel;
import org.lannerel.android.School.module.school.praise.parent.model.ParentPraiseGiftItemModel;
import org.lannerel.android.School.module.school.praise.parent.model.ParentPraiseGoodItemModel;
import org.lannerel.android.School.module.school.praise.parent.model.ParentPraiseModel;
import org.lannerel.android.School.util.AuthUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Relies on BaseActivity for dialogLoading and service, which getPraiseList uses without creating
 * them.
 */
public class ParentPraiseListActivity extends BaseActivity {

    @InjectView(R.id.iv_app_back)
    ImageView ivAppBack;
    @InjectView(R.id.tv_app_title)
    TextView tvAppTitle;
    @InjectView(R.id.tv_app_subtitle)
    TextView tvAppSubitle;
    /**
     * The three count labels act as links to the detail screen. Their text and visibility are set
     * only when a section's total passes its limit.
     */
    @InjectView(R.id.praise_parent_good_num)
    TextView praiseParentGoodNum;
    @InjectView(R.id.mlv_praise_good)
    MyGridView mlvPraiseGood;
    @InjectView(R.id.ll_praise_parent_good)
    LinearLayout llPraiseParentGood;
    @InjectView(R.id.praise_parent_gift_num)
    TextView praiseParentGiftNum;
    @InjectView(R.id.mlv_praise_gift)
    MyGridView mlvPraiseGift;
    @InjectView(R.id.ll_praise_parent_gift)
    LinearLayout llPraiseParentGift;
    @InjectView(R.id.praise_parent_comment_num)
    TextView praiseParentCommentNum;
    @InjectView(R.id.mlv_praise_comment)
    MyListView mlvPraiseComment;
    @InjectView(R.id.ll_praise_parent_comment)
    LinearLayout llPraiseParentComment;
    @InjectView(R.id.ll_homework_top)
    LinearLayout llHomeworkTop;

    /**
     * Placeholders shown in place of a section's list when the server returned no items for it.
     */
    @InjectView(R.id.tv_praise_good_null)
    TextView tvPraiseGoodNull;
    @InjectView(R.id.tv_praise_gift_null)
    TextView tvPraiseGiftNull;
    @InjectView(R.id.tv_praise_comment_null)
    TextView tvPraiseCommentNull;

    /**
     * goodAdapter and giftAdapter share one adapter class, but each is given its own list.
     */
    ParentPraiseGoodGiftAdapter goodAdapter;
    ParentPraiseGoodGiftAdapter giftAdapter;
    ParentPraiseCommentAdapter commentAdapter;

    /**
     * These lists are handed to the adapters in initViews and later filled in place with addAll,
     * each time followed by notifyDataSetChanged.
     */
    List<ParentPraiseGoodItemModel> goodModels = new ArrayList<>();
    List<ParentPraiseGiftItemModel> giftModels = new ArrayList<>();
    List<ParentPraiseCommentItemModel> commentModels = new ArrayList<>();


    /**
     * Holds the serialized model only when the launcher passed one. When it is null, the two ids
     * below come from plain string extras instead, and onClick forwards whichever form was
     * received.
     */
    SchoolParentItemModel model;

    String mySchoolId;
    String parentIdentityId;
    /**
     * getStringExtra can replace this empty default with null. onClick puts the constant first in
     * its equals call, so null compares as false without throwing.
     */
    String jpushType="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.inject, because inject looks the ids up in
        // the inflated layout. inject must come before initViews, which uses the bound fields at
        // once.
        setContentView(R.layout.activity_parent_praise_list);
        ButterKnife.inject(this);
        initViews();

    }

    private void initViews() {
        tvAppTitle.setText(getResources().getString(R.string.praise_title));
        model= (SchoolParentItemModel) getIntent().getSerializableExtra("model");
        jpushType= getIntent().getStringExtra("jpushType");
        if (model!=null){
            // Appending an empty string turns the school id into a String, whatever its type; for
            // example, 42 becomes "42".
            mySchoolId=model.getMySchoolId()+"";
            parentIdentityId=model.getParentIdentityId();
        }else {
            mySchoolId=getIntent().getStringExtra("mySchoolId");
            parentIdentityId=getIntent().getStringExtra("parentIdentityId");
        }

        // Adapters are attached while their lists are still empty, and the response fills them
        // later.
        goodAdapter = new ParentPraiseGoodGiftAdapter(ParentPraiseListActivity.this, goodModels);
        mlvPraiseGood.setAdapter(goodAdapter);

        giftAdapter = new ParentPraiseGoodGiftAdapter(ParentPraiseListActivity.this, giftModels);
        mlvPraiseGift.setAdapter(giftAdapter);

        commentAdapter = new ParentPraiseCommentAdapter(ParentPraiseListActivity.this, commentModels);
        mlvPraiseComment.setAdapter(commentAdapter);

        // Runs once per onCreate. Because success only appends, a second call on the same instance
        // would duplicate entries.
        getPraiseList();

    }

    private void getPraiseList() {
        // The dialog started here is stopped in both the success and failure callbacks of
        // findLatestSchoolPraise.
        dialogLoading.startLodingDialog();
        service.toUserDetail(AuthUtil.getAuth(), PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"), VersionUtils.getInstance(ParentPraiseListActivity.this).getVersionName(), new Callback<HomeMineModel>() {
            @Override
            public void success(HomeMineModel homeMineModel, Response response) {

            }

            @Override
            public void failure(RetrofitError error) {

            }
        });
        // mySchoolId and parentIdentityId come from initViews, and the three empty strings are
        // passed as they stand.
        service.findLatestSchoolPraise(AuthUtil.getAuth(), mySchoolId, parentIdentityId, "", "", "", PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"), VersionUtils.getInstance(ParentPraiseListActivity.this).getVersionName(), new Callback<ParentPraiseModel>() {
            @Override
            public void success(ParentPraiseModel parentPraiseModel, Response response) {
                // Any exception raised while reading the response or updating views is printed and
                // swallowed. Updates already made stay on screen.
                try {
                    dialogLoading.stopLodingDialog();
                    // The section containers are shown before the response is checked, so they
                    // appear even when the code below is rejected.
                    llPraiseParentGood.setVisibility(View.VISIBLE);
                    llPraiseParentGift.setVisibility(View.VISIBLE);
                    llPraiseParentComment.setVisibility(View.VISIBLE);
                    // A null body, or any code other than "1000", stops here. The desc message is
                    // shown only when a body exists.
                    if (parentPraiseModel == null || !"1000".equals(parentPraiseModel.getCode())) {
                        if (parentPraiseModel!=null)
                        Util.toastMsg(parentPraiseModel.getDesc());
                        return;
                    }

                    // With no praise block, the lists, placeholders and labels are left as they
                    // are.
                    if (parentPraiseModel.getPraise() == null) {
                        return;
                    }

                    // A null or empty list shows the placeholder. Otherwise the items are appended
                    // to the adapter's list and the placeholder is hidden.
                    if (parentPraiseModel.getPraise().getList() != null&&parentPraiseModel.getPraise().getList().size()!=0) {
                        goodModels.addAll(parentPraiseModel.getPraise().getList());
                        goodAdapter.notifyDataSetChanged();
                        tvPraiseGoodNull.setVisibility(View.GONE);
                    }else {
                        tvPraiseGoodNull.setVisibility(View.VISIBLE);
                    }

                    if (parentPraiseModel.getGift().getList() != null&&parentPraiseModel.getGift().getList().size()!=0) {
                        giftModels.addAll(parentPraiseModel.getGift().getList());
                        giftAdapter.notifyDataSetChanged();
                        tvPraiseGiftNull.setVisibility(View.GONE);
                    }else {
                        tvPraiseGiftNull.setVisibility(View.VISIBLE);
                    }

                    if (parentPraiseModel.getComment().getList() != null&&parentPraiseModel.getComment().getList().size()!=0) {
                        commentModels.addAll(parentPraiseModel.getComment().getList());
                        commentAdapter.notifyDataSetChanged();
                        tvPraiseCommentNull.setVisibility(View.GONE);
                    }else {
                        tvPraiseCommentNull.setVisibility(View.VISIBLE);
                    }


                    // The lists hold only the latest items, and the total decides the label. A
                    // praise total of 7 shows the label with 7 in its text, while 6 leaves the
                    // label untouched. Gifts also use a limit of 6, and comments use 3.
                    if (parentPraiseModel.getPraise().getTotalSize()>6){
                        praiseParentGoodNum.setVisibility(View.VISIBLE);
                        praiseParentGoodNum.setText("查看全部"+parentPraiseModel.getPraise().getTotalSize()+"条");
                    }
                    if (parentPraiseModel.getGift().getTotalSize()>6){
                        praiseParentGiftNum.setVisibility(View.VISIBLE);
                        praiseParentGiftNum.setText("查看全部"+parentPraiseModel.getGift().getTotalSize()+"件");
                    }
                    if (parentPraiseModel.getComment().getTotalSize()>3){
                        praiseParentCommentNum.setVisibility(View.VISIBLE);
                        praiseParentCommentNum.setText("查看全部"+parentPraiseModel.getComment().getTotalSize()+"件");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                try {
                    // The dialog is closed first, then the error is handed to
                    // NetErrorUtil.tostError.
                    dialogLoading.stopLodingDialog();
                    NetErrorUtil.tostError(error);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The back icon and the title both act as back. The three count labels open
     * ParentPraiseDetailActivity with type 1 for praise, 2 for gifts and 3 for comments.
     */
    @OnClick({R.id.iv_app_back, R.id.praise_parent_good_num, R.id.praise_parent_gift_num, R.id.praise_parent_comment_num,R.id.tv_app_title})
    void onClick(View view) {
        // The Intent is built before the switch, but only the three count cases start it.
        Intent intent = new Intent(ParentPraiseListActivity.this, ParentPraiseDetailActivity.class);
        switch (view.getId()) {
            case R.id.iv_app_back:
            case R.id.tv_app_title:
                // With jpushType "SCHOOL_PRAISE", leaving also starts HomeActivity. Any other
                // value, null included, only finishes.
                if ("SCHOOL_PRAISE".equals(jpushType)) {
                    finish();
                    startActivity(new Intent(this,HomeActivity.class));
                } else {
                    finish();
                }
                break;
            case R.id.praise_parent_good_num:
                // Forwards the same identity form that initViews received: the model if there was
                // one, otherwise the two ids.
                if (model!=null){
                    intent.putExtra("model",model);
                }else {
                    intent.putExtra("mySchoolId",mySchoolId);
                    intent.putExtra("parentIdentityId",parentIdentityId);
                }
                // The type extra is the only difference between the three count cases.
                intent.putExtra("type",1);
                startActivity(intent);
                break;
            case R.id.praise_parent_gift_num:
                if (model!=null){
                    intent.putExtra("model",model);
                }else {
                    intent.putExtra("mySchoolId",mySchoolId);
                    intent.putExtra("parentIdentityId",parentIdentityId);
                }
                intent.putExtra("type",2);
                startActivity(intent);
                break;
            case R.id.praise_parent_comment_num:
                if (model!=null){
                    intent.putExtra("model",model);
                }else {
                    intent.putExtra("mySchoolId",mySchoolId);
                    intent.putExtra("parentIdentityId",parentIdentityId);
                }
                intent.putExtra("type",3);
                startActivity(intent);
                break;
        }
    }
}
