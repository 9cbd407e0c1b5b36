/*
 * Shows a paged list of forum posts that can be narrowed by region, by school and by a filter menu
 * that drives four flag fields. Each post offers inline replies and like, follow and favourite
 * actions. Startup registers a broadcast receiver, may preselect a school passed in the intent,
 * then requests the regions and the first page of posts. Picking a region loads its schools, and
 * picking a school or a filter reloads page one; every list request sends the shared fields
 * typeId, messageBoardType, regionAddressId, isFavorites, isInterest, relevant and cream. Network
 * callbacks refill the lists held for the adapter and the popups, and the receiver patches the
 * post last opened in the detail screen.
 */
package org.lannerel.android.School.module.discuss;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alvitia.android.zillacore.libzilla.api.NetErrorUtil;
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.util.DimenUtils;
import com.alvitia.android.zillacore.libzilla.util.LoginUtils;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;
import com.alvitia.android.zillacore.libzilla.util.WindowsUtil;

import harmy.library.view.pullview.two.PullToRefreshLayout;
import harmy.library.view.pullview.two.PullableListView;

import java.util.ArrayList;
import java.util.List;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;
import org.lannerel.android.School.model.DescModel;
import org.lannerel.android.School.module.discuss.adapter.DiscussAdapter;
import org.lannerel.android.School.module.discuss.model.DiscussDetailCommentItemModel;
import org.lannerel.android.School.module.discuss.model.DiscussItemModel;
import org.lannerel.android.School.module.discuss.model.DiscussItemReplyModel;
import org.lannerel.android.School.module.discuss.model.DiscussModel;
import org.lannerel.android.School.module.discuss.model.DiscussRegionItemModel;
import org.lannerel.android.School.module.discuss.model.DiscussRegionModel;
import org.lannerel.android.School.module.discuss.model.DiscussReplyModel;
import org.lannerel.android.School.module.discuss.model.DiscussSchoolItemModel;
import org.lannerel.android.School.module.discuss.model.DiscussSchoolModel;
import org.lannerel.android.School.module.discuss.model.DiscussSmartItemModel;
import org.lannerel.android.School.module.discuss.view.ChoosePopup;
import org.lannerel.android.School.module.login.LoginActivity;
import org.lannerel.android.School.module.primary_school.model.PrimarySchoolDetailVoModel;
import org.lannerel.android.School.util.AuthUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 论坛
 */
public class DiscussActivity extends BaseActivity implements ChoosePopup.OnChooseListner, DiscussAdapter.OnDiscussListener {

    /**
     * All view fields are filled by ButterKnife.inject in onCreate and stay null before that call.
     */
    @InjectView(R.id.tv_app_title)
    TextView tvAppTitle;
    @InjectView(R.id.iv_app_edit)
    ImageView ivAppEdit;
    @InjectView(R.id.prl_discuss)
    PullToRefreshLayout prlDiscuss;
    @InjectView(R.id.xlv_discuss)
    PullableListView xlvDiscuss;
    @InjectView(R.id.tv_discuss_choose_region)
    TextView tvDiscussChooseRegion;
    @InjectView(R.id.tv_discuss_choose_school)
    TextView tvDiscussChooseSchool;
    @InjectView(R.id.tv_discuss_choose_smart)
    TextView tvDiscussChooseSmart;
    @InjectView(R.id.ll_discuss_choose)
    LinearLayout llDiscussChoose;
    @InjectView(R.id.ll_above)
    LinearLayout llAbove;
    @InjectView(R.id.ll_comment)
    LinearLayout llComment;
    @InjectView(R.id.et_discuss_comment)
    EditText etDiscussComment;
    @InjectView(R.id.tv_discuss_send)
    TextView tvDiscucssSend;

    /**
     * Backing data for the three choice popups and the post adapter. The callbacks clear and
     * refill these lists in place and never reassign them, then refresh the popup or adapter.
     */
    List<DiscussRegionItemModel> regionList = new ArrayList<>();
    List<DiscussSchoolItemModel> schoolList = new ArrayList<>();
    List<DiscussItemModel> list = new ArrayList<>();
    List<DiscussSmartItemModel> smartList = new ArrayList<>();

    ChoosePopup chooseRegionPopup;
    ChoosePopup chooseSchoolPopup;
    ChoosePopup chooseSmartPopup;
    String[] smartArr;
    DiscussAdapter adapter;

    /**
     * These four filter flags are sent with every post-list request. They stay null until the
     * first pick in the filter popup. After that, resetSmart sets each one to "FALSE" and
     * onSmartChoose may switch one of them to "TRUE".
     */
    private String isFavorites;//我的收藏
    private String isInterest;//我关注过的
    private String relevant;//与我相关的
    private String cream;//是否精华帖
    /**
     * School filter. It is set from the intent's school model or from a school pick, and it is
     * cleared to an empty string whenever a new region is picked.
     */
    private String typeId;//学校ID
    private String messageBoardType;//学校类型
    /**
     * Region filter. It is an empty string when the leading "全部" region entry is picked, because
     * that entry's id is set to "".
     */
    private String regionAddressId;//区域ID

    /**
     * Passed to the region and school lookups. This class never changes it from the empty string.
     */
    private String cityCode = "";
    /**
     * Fixed category sent with both the add-favourite and cancel-favourite requests.
     */
    private String favoritesType = "MESSAGE_BOARD";

    /**
     * getDiscussList recomputes currentPage before every request, so this initial value is never
     * sent.
     */
    int currentPage = 1;
    int pageSize = 10;

    /**
     * When the launching intent carries intentType 1, voModel holds the school passed under
     * "model". When the extra is absent, intentType reads -1.
     */
    int intentType;
    PrimarySchoolDetailVoModel voModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discuss);
        // Injection must come before initViews, because initViews dereferences the injected views
        // straight away.
        ButterKnife.inject(this);
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the receiver that initViews registered during onCreate.
        unregisterReceiver(receiver);
    }

    private void initViews() {
        tvAppTitle.setText(getResources().getString(R.string.discuss_title));
        ivAppEdit.setImageResource(R.drawable.img_discuss_add_message);
        intentType = getIntent().getIntExtra("intentType", -1);
        IntentFilter filter = new IntentFilter();
        // Broadcasts with this action reach receiver. Depending on their "type" extra, it either
        // updates the post at NOWpostion or reloads page one.
        filter.addAction("org.lannerel.android.School.module.discuss.discussactivity");
        registerReceiver(receiver, filter);
        // With a preselected school, typeId and messageBoardType are set before initListView
        // issues the first request, so page one is already filtered to that school. Only the two
        // chip labels change: regionAddressId stays null and schoolList stays empty, so the school
        // popup still refuses to open until a region is picked.
        if (intentType == 1) {
            voModel = (PrimarySchoolDetailVoModel) getIntent().getSerializableExtra("model");
            if (voModel != null) {
                messageBoardType = voModel.getSchoolType();
                typeId = voModel.getSchoolId();
                tvDiscussChooseRegion.setText(voModel.getRegionAddressName());
                tvDiscussChooseSchool.setText(voModel.getShortName());
            }
        }
        //生成智能
        smartArr = getResources().getStringArray(R.array.discuss_smart);
        for (int i = 0; i < smartArr.length; i++) {
            DiscussSmartItemModel model = new DiscussSmartItemModel();
            model.setName(smartArr[i]);
            model.setIsSelected(false);
            smartList.add(model);
        }
        // The region request goes out first, and the first post request follows from initListView
        // without waiting for it.
        getRegion();
        initListView();
    }

    private void initListView() {
        adapter = new DiscussAdapter(this, list);
        xlvDiscuss.setAdapter(adapter);
        adapter.setOnDiscussListener(this);
        // Only pull-down refresh is enabled at first. getDiscussList turns pull-up loading on once
        // a full page arrives.
        prlDiscuss.setCanPullDown(true);
        prlDiscuss.setCanPullUp(false);
        prlDiscuss.setNeedFootView(false);
        prlDiscuss.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                //下拉刷新
                getDiscussList(false);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                //上拉加载
                getDiscussList(true);
            }
        });
        // The list stays invisible until a post-list response with code "1000" arrives. A failed
        // or rejected first load therefore leaves it hidden.
        prlDiscuss.setVisibility(View.INVISIBLE);
        dialogLoading.startLodingDialog();
        getDiscussList(false);
    }

    /**
     * 获取区域列表
     */
    private void getRegion() {
        // On a "1000" response with a non-empty list, regionList is rebuilt with a leading "全部"
        // entry whose count is the sum of all region counts. For example, counts "3" and "5" give
        // "8". A missing or empty server list leaves the previous regionList unchanged, and any
        // other code only shows its description as a toast.
        dialogLoading.startLodingDialog();
        service.chooseRegionAddressList(AuthUtil.getAuth(), cityCode,
                PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"),
                VersionUtils.getInstance(this).getVersionName(),
                new Callback<DiscussRegionModel>() {
                    @Override
                    public void success(DiscussRegionModel discussRegionModel, Response response) {
                        try {
                            dialogLoading.stopLodingDialog();
                            if (discussRegionModel != null) {
                                if ("1000".equals(discussRegionModel.getCode())) {
                                    if (discussRegionModel.getList() != null && discussRegionModel.getList().size() != 0) {
                                        // The list is cleared before counts are summed. If
                                        // Integer.valueOf throws on a null or non-numeric count,
                                        // the catch logs it and regionList is left empty.
                                        regionList.clear();
                                        int totalNum = 0;
                                        for (DiscussRegionItemModel itemModel : discussRegionModel.getList()) {
                                            totalNum = totalNum + Integer.valueOf(itemModel.getMessageBoardNum());
                                        }
                                        DiscussRegionItemModel model = new DiscussRegionItemModel();
                                        model.setIsSelected(false);
                                        model.setMessageBoardNum("" + totalNum);
                                        model.setRegionName("全部");
                                        // The leading entry's empty id is what onRegionChoose
                                        // later copies into regionAddressId.
                                        model.setRegionAddressId("");
                                        regionList.add(model);
                                        regionList.addAll(discussRegionModel.getList());
                                    }
                                } else {
                                    Util.toastMsg(discussRegionModel.getDesc());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void failure(RetrofitError retrofitError) {
                        try {
                            dialogLoading.stopLodingDialog();
                            NetErrorUtil.tostError(retrofitError);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
        );
    }

    /**
     * 获取学校列表
     */
    private void getSchool(final DiscussRegionItemModel model) {
        dialogLoading.startLodingDialog();
        // On a "1000" response, schoolList is rebuilt with a leading "全部" entry that totals the
        // schools' counts, or it is cleared when the region has no schools. In both cases page one
        // of posts is reloaded with the regionAddressId that onRegionChoose just set. Any other
        // code only shows a toast and does not reload.
        service.findSchoolListByRegionAddr(AuthUtil.getAuth(), cityCode, model.getRegionAddressId(),
                PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"),
                VersionUtils.getInstance(this).getVersionName(), new Callback<DiscussSchoolModel>() {
                    @Override
                    public void success(DiscussSchoolModel discussSchoolModel, Response response) {
                        try {
                            dialogLoading.stopLodingDialog();
                            if (discussSchoolModel != null) {
                                if ("1000".equals(discussSchoolModel.getCode())) {
                                    if (discussSchoolModel.getList() == null || discussSchoolModel.getList().size() == 0) {
                                        //当前区域下面无学校
                                        schoolList.clear();
                                        getDiscussList(false);
                                    } else {
                                        // The leading entry is given only a name, a count and an
                                        // unselected mark.
                                        DiscussSchoolItemModel model = new DiscussSchoolItemModel();
                                        int totalNum = 0;
                                        for (DiscussSchoolItemModel itemModel : discussSchoolModel.getList()) {
                                            totalNum = totalNum + Integer.valueOf(itemModel.getMessageBoardNum());
                                        }
                                        model.setIsSelected(false);
                                        model.setMessageBoardNum("" + totalNum);
                                        model.setShortName("全部");
                                        schoolList.clear();
                                        schoolList.add(model);
                                        schoolList.addAll(discussSchoolModel.getList());
                                        getDiscussList(false);
                                    }
                                } else {
                                    Util.toastMsg(discussSchoolModel.getDesc());
                                }
                            }
                        } catch (Exception e) {
                            // The dialog is stopped here too, so a parse failure such as a
                            // non-numeric count does not leave it showing.
                            dialogLoading.stopLodingDialog();
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void failure(RetrofitError retrofitError) {
                        try {
                            dialogLoading.stopLodingDialog();
                            NetErrorUtil.tostError(retrofitError);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
        );
    }

    /**
     * 获取帖子列表
     */
    private void getDiscussList(final boolean isMore) {
        dialogLoading.startLodingDialog();
        // For load-more, the next page is derived from how many posts are held, using integer
        // division. With 20 posts and pageSize 10 this gives page 3, and 25 posts also give
        // 25/10+1 = 3. A refresh overrides this with page 1, and its response replaces the list
        // instead of appending.
        currentPage = list.size() / pageSize + 1;
        if (!isMore) {
            currentPage = 1;
        }
        service.findMessageBoardList(AuthUtil.getAuth(), isFavorites, isInterest, relevant, cream,
                typeId, messageBoardType, regionAddressId,
                currentPage, pageSize,
                PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"),
                VersionUtils.getInstance(this).getVersionName(), new Callback<DiscussModel>() {
                    @Override
                    public void success(DiscussModel discussModel, Response response) {
                        try {
                            // Ending the pull gesture on both success and failure keeps the layout
                            // from staying in its refreshing state.
                            prlDiscuss.refreshFinish();
                            dialogLoading.stopLodingDialog();
                            if (discussModel != null) {
                                if ("1000".equals(discussModel.getCode())) {
                                    if (discussModel.getList() != null && discussModel.getList().size() != 0) {
                                        if (!isMore) {
                                            list.clear();
                                        }
                                        int size = discussModel.getList().size();
                                        // A short page, for example 7 of 10, disables pull-up and
                                        // its footer. A full page of 10 enables them, even if it
                                        // turns out to be the last page.
                                        if (size < pageSize) {
                                            prlDiscuss.setCanPullUp(false);
                                            prlDiscuss.setNeedFootView(false);
                                        } else {
                                            prlDiscuss.setCanPullUp(true);
                                            prlDiscuss.setNeedFootView(true);
                                        }
                                        list.addAll(discussModel.getList());
                                    } else {
                                        // An empty page empties the list on refresh and keeps the
                                        // loaded posts on load-more; either way pull-up is turned
                                        // off.
                                        prlDiscuss.setNeedFootView(false);
                                        if (!isMore) {
                                            list.clear();
                                        }
                                        prlDiscuss.setCanPullUp(false);
                                    }
                                    prlDiscuss.setVisibility(View.VISIBLE);
                                    adapter.notifyDataSetChanged();
                                } else {
                                    Util.toastMsg(discussModel.getDesc());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void failure(RetrofitError retrofitError) {
                        try {
                            prlDiscuss.refreshFinish();
                            dialogLoading.stopLodingDialog();
                            NetErrorUtil.tostError(retrofitError);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
        );
    }

    @OnClick({R.id.iv_app_back, R.id.tv_app_title, R.id.tv_discuss_choose_region,
            R.id.tv_discuss_choose_school, R.id.tv_discuss_choose_smart, R.id.ll_above, R.id.iv_app_edit
    })
    void onClick(View view) {
        // Popup size is computed on every click. For example, if getWindowX returns 1080, the
        // width is 1050; the height subtracts 180 dp converted by dip2px from getWindowY.
        final int width = WindowsUtil.getInstance(this).getWindowX() - 30;
        final int height = WindowsUtil.getInstance(this).getWindowY() - DimenUtils.dip2px(this, 180);
        switch (view.getId()) {
            case R.id.iv_app_back:
                finish();
                break;
            case R.id.tv_app_title:
                finish();
                break;
            case R.id.tv_discuss_choose_region:
                // Each popup is created on first use and reused afterwards. Before every opening
                // it is handed its current list, width and the same type number again, and it is
                // anchored to llDiscussChoose.
                if (chooseRegionPopup == null) {
                    chooseRegionPopup = new ChoosePopup(this, regionList, width, height, 1);
                } else {
                    chooseRegionPopup.setList(regionList);
                    chooseRegionPopup.setWidth(width);
                    chooseRegionPopup.setWidth(width);
                    chooseRegionPopup.setType(1);
                }
                chooseRegionPopup.setChooseCallBack(this);
                chooseRegionPopup.switchMenu(llDiscussChoose);
                break;
            case R.id.tv_discuss_choose_school:
                // schoolList is empty until a region has been picked and its schools have loaded,
                // so this branch stops with a toast before any popup is built.
                if (schoolList == null || schoolList.size() == 0) {
                    Util.toastMsg("请选择行政区域");
                    break;
                }
                if (chooseSchoolPopup == null) {
                    chooseSchoolPopup = new ChoosePopup(this, schoolList, width, height, 2);
                } else {
                    chooseSchoolPopup.setList(schoolList);
                    chooseSchoolPopup.setWidth(width);
                    chooseSchoolPopup.setType(2);
                }
                chooseSchoolPopup.setChooseCallBack(this);
                chooseSchoolPopup.switchMenu(llDiscussChoose);
                break;
            case R.id.tv_discuss_choose_smart:
                if (chooseSmartPopup == null) {
                    chooseSmartPopup = new ChoosePopup(this, smartList, width, height, 3);
                } else {
                    chooseSmartPopup.setList(smartList);
                    chooseSmartPopup.setWidth(width);
                    chooseSmartPopup.setType(3);
                }
                chooseSmartPopup.setChooseCallBack(this);
                chooseSmartPopup.switchMenu(llDiscussChoose);
                break;
            case R.id.ll_above:
                // Tapping the overlay above the reply bar closes the reply: it hides the bar and
                // the overlay, clears the hint and dismisses the keyboard, as resetList also does.
                llComment.setVisibility(View.GONE);
                llAbove.setVisibility(View.GONE);
                etDiscussComment.setHint("");
                InputMethodManager imm = (InputMethodManager) getSystemService
                        (Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(llComment.getWindowToken(), 0);
                }
                break;
            case R.id.iv_app_edit:
                // Posting needs a login; logged-out users are sent to the login screen instead.
                // The add screen receives intentType 2.
                if (LoginUtils.isLogined()) {
                    Intent intent = new Intent(this, DiscussAddActivity.class);
                    intent.putExtra("intentType", 2);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
        }
    }

    /**
     * 回复留言
     */
    private void sendComment(String content, String replyId, final int position) {
        // Posts a reply to the post whose id onCommentComment stored in messageBoardId, answering
        // replyId. On a "1000" response, resetList closes the reply bar and adds the returned
        // reply to the post at position. On any other outcome the bar stays open, with the text
        // already cleared by the send button.
        dialogLoading.startLodingDialog();
        service.saveMessageReply(AuthUtil.getAuth(), "" + messageBoardId, content, replyId,
                PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"),
                VersionUtils.getInstance(this).getVersionName(), new Callback<DiscussReplyModel>() {
                    @Override
                    public void success(DiscussReplyModel descModel, Response response) {
                        try {
                            if (descModel != null && "1000".equals(descModel.getCode())) {
                                dialogLoading.stopLodingDialog();
                                Util.toastMsg(descModel.getDesc());
                                resetList(position, descModel.getVo());
                            } else {
                                dialogLoading.stopLodingDialog();
                                if (descModel != null) {
                                    Util.toastMsg(descModel.getDesc());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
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
                }
        );
    }

    /**
     * position is the list index captured when the reply was started, so it must still point at
     * the same post in list. The new reply is inserted at index 0, so it is shown first.
     */
    private void resetList(int position, DiscussItemReplyModel model) {
        llComment.setVisibility(View.GONE);
        llAbove.setVisibility(View.GONE);
        etDiscussComment.setHint("");
        InputMethodManager imm = (InputMethodManager) getSystemService
                (Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(llComment.getWindowToken(), 0);
        }
        DiscussItemModel discussItemModel = list.get(position);
        discussItemModel.getReplyList().add(0, model);
        adapter.notifyDataSetChanged();
    }

    /**
     * Clears every selection mark, so that only the entry just picked is marked afterwards.
     */
    private void resetRegions() {
        for (int i = 0; i < regionList.size(); i++) {
            regionList.get(i).setIsSelected(false);
        }
    }

    private void resetSchools() {
        for (int i = 0; i < schoolList.size(); i++) {
            schoolList.get(i).setIsSelected(false);
        }
    }

    /**
     * Sets all four flags to "FALSE" rather than null, so from the first filter pick onward each
     * request sends explicit values.
     */
    private void resetSmart() {
        isFavorites = "FALSE";
        isInterest  = "FALSE";
        relevant    = "FALSE";
        cream       = "FALSE";
        for (int i = 0; i < smartList.size(); i++) {
            smartList.get(i).setIsSelected(false);
        }
    }

    @Override
    public void onRegionChoose(int position) {
        // Picking a region marks it, relabels the region chip and drops any school filter along
        // with the school chip label. getSchool then refills schoolList and reloads page one under
        // the new region.
        chooseRegionPopup.dismissPopup();
        DiscussRegionItemModel model = regionList.get(position);
        resetRegions();
        model.setIsSelected(true);
        // The list is handed back to the popup so that it shows the new selection mark.
        chooseRegionPopup.setList(regionList);
        tvDiscussChooseRegion.setText(model.getRegionName());
        regionAddressId = model.getRegionAddressId();
        //选区域左边学校重置
        typeId = "";
        messageBoardType = "";
        tvDiscussChooseSchool.setText("选择学校");
        getSchool(model);
    }

    @Override
    public void onSchoolChoose(int position) {
        chooseSchoolPopup.dismissPopup();
        DiscussSchoolItemModel model = schoolList.get(position);
        resetSchools();
        model.setIsSelected(true);
        chooseSchoolPopup.setList(schoolList);
        tvDiscussChooseSchool.setText(model.getShortName());
        // Both school filter fields are copied from the picked entry, and page one is then
        // reloaded with them.
        typeId = model.getSchoolId();
        messageBoardType = model.getSchoolType();
        getDiscussList(false);
    }

    @Override
    public void onSmartChoose(int position) {
        resetSmart();
        // Position 0 leaves all four flags at "FALSE". Positions 1 to 4 set cream, isInterest,
        // relevant and isFavorites respectively. For example, position 2 sends isInterest "TRUE"
        // with the other three "FALSE".
        switch (position) {
            case 1:
                cream = "TRUE";
                break;
            case 2:
                isInterest = "TRUE";
                break;
            case 3:
                relevant = "TRUE";
                break;
            case 4:
                isFavorites = "TRUE";
                break;
        }
        chooseSmartPopup.dismissPopup();
        // The picked entry is marked only after resetSmart has cleared every mark, so exactly one
        // filter entry shows as selected.
        DiscussSmartItemModel model = smartList.get(position);
        model.setIsSelected(true);
        chooseSmartPopup.setList(smartList);
        tvDiscussChooseSmart.setText(model.getName());
        getDiscussList(false);
    }

    /**
     * Follows the publisher of the post at position. onInterestListener has already started the
     * loading dialog, and this callback stops it. A "1000" response reloads page one, so the new
     * follow state comes from the server's list.
     */
    private void doInterest(final int position) {
        service.addInterestUser(AuthUtil.getAuth(), list.get(position).getPublisherId(),
                PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"),
                VersionUtils.getInstance(this).getVersionName(), new Callback<DescModel>() {
                    @Override
                    public void success(DescModel descModel, Response response) {
                        try {
                            dialogLoading.stopLodingDialog();
                            if (descModel != null) {
                                if ("1000".equals(descModel.getCode())) {
                                    Util.toastMsg(descModel.getDesc());
                                    getDiscussList(false);
                                } else {
                                    Util.toastMsg(descModel.getDesc());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void failure(RetrofitError retrofitError) {
                        try {
                            dialogLoading.stopLodingDialog();
                            NetErrorUtil.tostError(retrofitError);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
        );
    }

    /**
     * Reverses doInterest for the same publisher id, with the same dialog and reload handling.
     */
    private void cancelInterest(final int position) {
        service.cancalInterestUser(AuthUtil.getAuth(), list.get(position).getPublisherId(),
                PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"),
                VersionUtils.getInstance(this).getVersionName(), new Callback<DescModel>() {
                    @Override
                    public void success(DescModel descModel, Response response) {
                        try {
                            dialogLoading.stopLodingDialog();
                            if (descModel != null) {
                                if ("1000".equals(descModel.getCode())) {
                                    Util.toastMsg(descModel.getDesc());
                                    getDiscussList(false);
                                } else {
                                    Util.toastMsg(descModel.getDesc());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void failure(RetrofitError retrofitError) {
                        try {
                            dialogLoading.stopLodingDialog();
                            NetErrorUtil.tostError(retrofitError);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
        );
    }

    //赞
    private void praiseMessageBoard(final int position) {
        // Likes the post at position by its message board id. A "1000" response reloads page one,
        // and any other code shows its description as a toast.
        service.praiseMessageBoard(AuthUtil.getAuth(),
                list.get(position).getMessageBoardId(),
                PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"), VersionUtils.getInstance(this).getVersionName(),
                new Callback<DescModel>() {
                    @Override
                    public void success(DescModel descModel, Response response) {
                        try {
                            dialogLoading.stopLodingDialog();
                            if (descModel != null) {
                                if ("1000".equals(descModel.getCode())) {
                                    Util.toastMsg(descModel.getDesc());
                                    getDiscussList(false);
                                } else {
                                    Util.toastMsg(descModel.getDesc());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void failure(RetrofitError retrofitError) {
                        try {
                            dialogLoading.stopLodingDialog();
                            NetErrorUtil.tostError(retrofitError);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
        );
    }

    //收藏
    private void addToFavorites(final int position) {
        // Favourites the post at position under the fixed favoritesType, then reloads page one on
        // a "1000" response.
        service.addToFavorites(AuthUtil.getAuth(),
                list.get(position).getMessageBoardId(),
                favoritesType,
                PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"), VersionUtils.getInstance(this).getVersionName(),
                new Callback<DescModel>() {
                    @Override
                    public void success(DescModel descModel, Response response) {
                        try {
                            dialogLoading.stopLodingDialog();
                            if (descModel != null) {
                                if ("1000".equals(descModel.getCode())) {
                                    Util.toastMsg(descModel.getDesc());
                                    getDiscussList(false);
                                } else {
                                    Util.toastMsg(descModel.getDesc());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void failure(RetrofitError retrofitError) {
                        try {
                            dialogLoading.stopLodingDialog();
                            NetErrorUtil.tostError(retrofitError);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
        );
    }

    /**
     * Removes the favourite for the post at position, using the same favoritesType as
     * addToFavorites, then reloads page one on a "1000" response.
     */
    private void cancelToFavorites(final int position) {
        service.cancelToFavorites(AuthUtil.getAuth(),
                list.get(position).getMessageBoardId(),
                favoritesType, "",
                PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"), VersionUtils.getInstance(this).getVersionName(),
                new Callback<DescModel>() {
                    @Override
                    public void success(DescModel descModel, Response response) {
                        try {
                            dialogLoading.stopLodingDialog();
                            if (descModel != null) {
                                if ("1000".equals(descModel.getCode())) {
                                    Util.toastMsg(descModel.getDesc());
                                    getDiscussList(false);
                                } else {
                                    Util.toastMsg(descModel.getDesc());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void failure(RetrofitError retrofitError) {
                        try {
                            dialogLoading.stopLodingDialog();
                            NetErrorUtil.tostError(retrofitError);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
        );
    }

    /**
     * Requires a login. The adapter passes the post's current follow state: true sends a cancel
     * and false sends a follow. Logged-out users are sent to the login screen with no request.
     */
    @Override
    public void onInterestListener(int position, boolean isInterest) {
        //判断登陆状态
        if (LoginUtils.isLogined()) {
            dialogLoading.startLodingDialog();
            if (isInterest) {
                cancelInterest(position);//取消关注
            } else {
                doInterest(position);//关注
            }
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    @Override
    public void onGoodListener(int position, boolean isPraise) {
        // A post already marked as praised only gets a toast and no request; otherwise
        // praiseMessageBoard sends one. The dialog is stopped here right after either branch.
        if (LoginUtils.isLogined()) {
            dialogLoading.startLodingDialog();
            if (isPraise) {
                //已赞
                Util.toastMsg("您已点赞");
            } else {
                //点赞
                praiseMessageBoard(position);
            }
            dialogLoading.stopLodingDialog();
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }

    }

    @Override
    public void onCollectListener(int position, boolean isFavorites) {
        // Toggles the favourite: a post already favourited is cancelled, otherwise it is added.
        // Both paths rely on the callback to stop the dialog that was started here.
        if (LoginUtils.isLogined()) {
            dialogLoading.startLodingDialog();
            if (isFavorites) {
                //已收藏
                cancelToFavorites(position);
            } else {
                //未收藏
                addToFavorites(position);
            }
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    @Override
    public void onShowAllComment(int position, boolean isFavorites) {
        // Integer.valueOf throws on a non-numeric post id, in which case the detail screen is not
        // opened and NOWpostion is not updated.
        int messageBoardId = Integer.valueOf(list.get(position).getMessageBoardId());
        String schoolShort = list.get(position).getSchoolShortName();
        Intent intent = new Intent(this, DiscussDetailActivity.class);
        intent.putExtra("messageBoardId", messageBoardId);
        intent.putExtra("schoolShort", schoolShort);
        startActivity(intent);
        // Remembers which post was opened, so that later broadcasts patch that same entry of list.
        NOWpostion=position;
    }

    /**
     * Index into list of the post last opened in the detail screen; it is 0 until a post is
     * opened.
     */
    int  NOWpostion;
    /**
     * Values of the broadcast "type" extra. Any other value, including the default 0 when the
     * extra is absent, reloads page one.
     */
    private final int TOPRIASE=1;
    private final int TOCOMMENT=2;
    private final int TOCOLLECT=3;
    private final int TONOCOLLECT=4;
    BroadcastReceiver receiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
           // The post is fetched before the type is read, so every broadcast, even one that only
           // reloads, needs list to hold an entry at NOWpostion.
           DiscussItemModel discussItemModel=list.get(NOWpostion);
            int type=intent.getIntExtra("type",0);
            switch (type){
                case TOPRIASE:
                    int praiseNum=intent.getIntExtra("praiseNum",0);
                    discussItemModel.setPraiseNum(praiseNum);
                    discussItemModel.setIsPraise("TRUE");
                    adapter.notifyDataSetChanged();
                    break;
                case TOCOMMENT:
                    List<DiscussItemReplyModel>  discussItemReplyModelList=discussItemModel.getReplyList();
                    // The detail screen's comment model is copied field by field into the reply
                    // model that the list adapter holds.
                    DiscussDetailCommentItemModel discussDetailCommentItemModel= (DiscussDetailCommentItemModel) intent.getSerializableExtra("model");
                    DiscussItemReplyModel discussItemReplyModel=new DiscussItemReplyModel();
                    discussItemReplyModel.setMessageReplyId(discussDetailCommentItemModel.getMessageReplyId());
                    discussItemReplyModel.setReplyContent(discussDetailCommentItemModel.getReplyContent());
                    discussItemReplyModel.setReplyDt(discussDetailCommentItemModel.getReplyDt());
                    discussItemReplyModel.setReplyMessageReplyUserName(discussDetailCommentItemModel.getReplyMessageReplyUserName());
                    discussItemReplyModel.setReplyUserHeadPath(discussDetailCommentItemModel.getReplyUserHeadPath());
                    discussItemReplyModel.setReplyUserName(discussDetailCommentItemModel.getReplyUserName());
                    // Keeps the preview short. [a] becomes [n, a]. [a, b] becomes [n, a, b], and
                    // remove(2) then drops b, leaving [n, a]. With three or more replies the size
                    // stays the same and the former second reply is dropped.
                    if (discussItemReplyModelList.size()==0){
                        discussItemReplyModelList.add(discussItemReplyModel);
                    }else if (discussItemReplyModelList.size()==1){
                      discussItemReplyModelList.add(0,discussItemReplyModel);
                    }else{
                        discussItemReplyModelList.add(0,discussItemReplyModel);
                        discussItemReplyModelList.remove(2);
                    }
                    discussItemModel.setReplyList(discussItemReplyModelList);
                    adapter.notifyDataSetChanged();
                    break;
                case TOCOLLECT:
                    // The favourite flag is patched in place with a "TRUE" or "FALSE" string, with
                    // no reload from the server.
                    discussItemModel.setIsFavorites("TRUE");
                    adapter.notifyDataSetChanged();
                    break;
                case TONOCOLLECT:
                    discussItemModel.setIsFavorites("FALSE");
                    adapter.notifyDataSetChanged();
                    adapter.notifyDataSetChanged();
                    break;
                default:
                    getDiscussList(false);
                    break;
            }
        }
    };

    @Override
    public void onCommentComment(final int position, final int childPosition, View view) {
        // Opens the reply bar and the overlay above it, focuses the input and shows the keyboard.
        llComment.setVisibility(View.VISIBLE);
        llAbove.setVisibility(View.VISIBLE);
        etDiscussComment.requestFocus();
        //显示键盘
        InputMethodManager inputManager = (InputMethodManager) etDiscussComment.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(etDiscussComment, 0);
        // The target post, its id and the id of the reply being answered are stored in fields,
        // where the send listener and sendComment read them.
        discussItemModel = list.get(position);
        messageBoardId = discussItemModel.getMessageBoardId();
        replyId = discussItemModel.getReplyList().get(childPosition).getMessageReplyId();
        // The hint names the author of the reply being answered, for example "回复" followed by that
        // user's name and a colon.
        etDiscussComment.setHint("回复" + discussItemModel.getReplyList()
                .get(childPosition).getReplyUserName() + ":");
        // A fresh listener replaces the previous one on every call, so the send button always uses
        // this call's position.
        tvDiscucssSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (LoginUtils.isLogined()) {
                    // Input made only of whitespace trims to empty and is rejected with a toast.
                    String comment = etDiscussComment.getText().toString().trim();
                    if ("".equals(comment)) {
                        Util.toastMsg("请输入评论信息");
                    } else {
                        sendComment(comment, replyId, position);
                        // The field is cleared as soon as the request is queued, before its result
                        // is known.
                        etDiscussComment.setText("");
                    }
                } else {
                    startActivity(new Intent(DiscussActivity.this, LoginActivity.class));
                }
            }
        });
    }

    //回复留言
    DiscussItemModel discussItemModel;
    /**
     * Written only by onCommentComment and read by sendComment when the send button is pressed.
     */
    private String messageBoardId;//留言板清单ID
    private String replyId;
}
