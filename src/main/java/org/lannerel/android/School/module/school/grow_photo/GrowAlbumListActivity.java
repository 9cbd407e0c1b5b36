/*
 * Shows a paged list of photo albums for a teacher or a parent, chosen by the "isTeacher" intent
 * extra, and keeps it in step with changes made on the detail screen. initViews picks the role,
 * sets the title and class, starts the first page load, builds a list adapter that nests a grid
 * adapter per album, wires pull-to-refresh and registers a broadcast receiver. getList and
 * getParentList fetch a page on an Rx stream and, in onNext on the main thread, replace or extend
 * the shared list before notifying the adapter. Opening a photo records the album's row in
 * NOWpostion, which the receiver later reads to patch praise, comment or delete results into that
 * album. Teachers can tap the class title to fetch unread counts, pick another class from a popup
 * and reload page one.
 */
package org.lannerel.android.School.module.school.grow_photo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.zhy.utils.CommonAdapter;
import com.zhy.utils.ViewHolder;
import com.alvitia.android.zillacore.libzilla.api.NetErrorUtil;
import com.alvitia.android.zillacore.libzilla.file.AddressManager;
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.file.SharedPreferenceService;
import com.alvitia.android.zillacore.libzilla.util.DateUtils;
import com.alvitia.android.zillacore.libzilla.util.DimenUtils;
import com.alvitia.android.zillacore.libzilla.util.NumberUtils;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;
import com.alvitia.android.zillacore.libzilla.util.WindowsUtil;

import harmy.library.view.pullview.two.PullToRefreshLayout;
import harmy.library.view.pullview.two.PullableListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.main.fragment.model.SchoolParentItemModel;
import org.lannerel.android.School.module.main.fragment.model.SchoolTeacherItemModel;
import org.lannerel.android.School.module.main.fragment.model.SchoolTeacherSchoolItemModel;
import org.lannerel.android.School.module.main.view.MyGridView;
import org.lannerel.android.School.module.school.chat.teacher.model.TeacherUnReadChatItemModel;
import org.lannerel.android.School.module.school.chat.teacher.model.TeacherUnReadChatModel;
import org.lannerel.android.School.module.school.grow_photo.model.GrowAlbumItemModel;
import org.lannerel.android.School.module.school.grow_photo.model.GrowAlbumItemPhotoModel;
import org.lannerel.android.School.module.school.grow_photo.model.GrowAlbumModel;
import org.lannerel.android.School.module.school.homework.teacher.view.TitlePopup;
import org.lannerel.android.School.util.AuthUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

/**
 * 成长相册列表
 */
public class GrowAlbumListActivity extends BaseActivity implements TitlePopup.ISchoolChooseCallBack {
    /**
     * These view fields are filled by ButterKnife.inject in onCreate and are null before it runs.
     */
    @InjectView(R.id.tv_grow_photo_title)
    TextView tvGrowPhotoTitle;
    @InjectView(R.id.tv_app_title)
    TextView tvAppTitle;

    @InjectView(R.id.iv_grow_photo_edit)
    ImageView ivGrowPhotoEdit;
    @InjectView(R.id.lv_grow_photo)
    PullableListView lvGrowPhoto;
    @InjectView(R.id.prl_grow_photo)
    PullToRefreshLayout prlGrowPhoto;
    /**
     * Renders list with one row per album; its convert builds a new grid adapter for every row it
     * draws.
     */
    CommonAdapter<GrowAlbumItemModel> adapter;
    /**
     * Reassigned on every outer convert call, so it holds the grid adapter of the row drawn last;
     * each grid keeps its own adapter through setAdapter.
     */
    CommonAdapter<GrowAlbumItemPhotoModel> photoAdapter;
    /**
     * Shared by the outer adapter, both page loaders and the broadcast receiver; the loaders clear
     * or append to it and the receiver edits or removes entries in place, each followed by
     * notifyDataSetChanged.
     */
    List<GrowAlbumItemModel> list = new ArrayList<>();
    TitlePopup titlePopup;
    /**
     * Teacher data from the "model" extra; read by the class chooser, the unread-count popup and
     * the edit button, and left null in parent mode.
     */
    SchoolTeacherItemModel model;
    private BroadcastReceiver mReceiver;
    /**
     * 1-based page number sent with each list request; recomputed from the list size before every
     * call.
     */
    int currentPage = 1;
    /**
     * Page length for requests; a page shorter than this turns pull-up loading off.
     */
    int pageSize = 5;
    /**
     * Class id sent with teacher list requests; restored from or saved to shared preferences under
     * "mySchoolId".
     */
    String mySchoolId;
    String teacherIdentityId;
    String parentIdentityId;
    /**
     * These three values are matched against the "type" int extra of the broadcast handled in
     * initViews; any other value, including the default 0, changes nothing.
     */
    private final int TOPRIASE = 1;
    private final int TOCOMMENT = 2;
    private final int TODELECT = 3;
    /**
     * Set when a photo is opened and used by the receiver to index list, so it must still point at
     * the same album when the broadcast arrives.
     */
    int NOWpostion;//当前操作的item的位置
    /**
     * Read once from the intent; chooses teacher or parent requests, which title view shows and
     * which id extra goes to the detail screen.
     */
    boolean isTeacher = false;
    /**
     * Parent data from the same "model" extra, used when isTeacher is false.
     */
    SchoolParentItemModel parentModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grow_photo_list);
        // Injection has to come before initViews, which touches the bound views straight away.
        ButterKnife.inject(this);
        initViews();
    }

    private void initViews() {
        isTeacher = getIntent().getBooleanExtra("isTeacher", false);
        if (isTeacher) {
            model = (SchoolTeacherItemModel) getIntent().getSerializableExtra("model");
            ivGrowPhotoEdit.setVisibility(View.VISIBLE);
            tvGrowPhotoTitle.setVisibility(View.VISIBLE);
            tvAppTitle.setVisibility(View.GONE);
            if (model != null) {
                String title = SharedPreferenceService.getInstance().get("HomeworkTitle", "");
                String id = SharedPreferenceService.getInstance().get("mySchoolId", "");
                // When either saved value is empty and the teacher has at least one class, the
                // first class is shown and saved so the next launch restores it; otherwise the
                // saved title and id are used as they are, which are empty strings if nothing was
                // saved and the class list is empty.
                if ((!Util.isNotEmpty(title) || !Util.isNotEmpty(id))
                        && model.getMyTeachSchools() != null && !model.getMyTeachSchools().isEmpty()) {
                    tvGrowPhotoTitle.setText(model.getMyTeachSchools().get(0).getClassDisplayName());
                    mySchoolId = model.getMyTeachSchools().get(0).getMySchoolId();
                    SharedPreferenceService.getInstance().put("HomeworkTitle", model.getMyTeachSchools().get(0).getClassDisplayName());
                    SharedPreferenceService.getInstance().put("mySchoolId", model.getMyTeachSchools().get(0).getMySchoolId());
                } else {
                    tvGrowPhotoTitle.setText(title);
                    mySchoolId = id;
                }
                // Appending "" turns the id into the string the request parameters take.
                teacherIdentityId = model.getTeacherIdentityId() + "";
            }
            // Loads page one; the list view stays invisible until a page with at least one album
            // arrives.
            getList(false);
        } else {
            ivGrowPhotoEdit.setVisibility(View.GONE);
            tvGrowPhotoTitle.setVisibility(View.GONE);
            tvAppTitle.setVisibility(View.VISIBLE);
            tvAppTitle.setText(getResources().getString(R.string.menu_album));
            parentModel = (SchoolParentItemModel) getIntent().getSerializableExtra("model");
            if (parentModel != null) {
                parentIdentityId = parentModel.getParentIdentityId();
                // Keeps the part after the first "-" of the class name, so "A-B-C" gives "B" and
                // the title "B成长相册".
                tvAppTitle.setText(parentModel.getClassDisplayName().split("-")[1] + "成长相册");
            }
            getParentList(false);
        }
        // Each row shows either one large photo or a grid of thumbnails, depending on how many
        // photos the album holds, and a date header only on the first row of each publish date.
        adapter = new CommonAdapter<GrowAlbumItemModel>(GrowAlbumListActivity.this, this.list, R.layout.item_grow_album) {
            @Override
            public void convert(ViewHolder helper, GrowAlbumItemModel item, int position) {
                // Captured so the listeners below store the album row's position, not the grid
                // cell's, in NOWpostion.
                final int ipostion = position;
                TextView albumTop = helper.getView(R.id.tv_grow_album_top);
                TextView albumTime = helper.getView(R.id.tv_grow_album_time);
                TextView albumTitle = helper.getView(R.id.tv_grow_album_title);
                ImageView albumOne = helper.getView(R.id.tv_grow_album_one);
                ImageView ivAlbumGood = helper.getView(R.id.iv_album_good);
                TextView tvAlbumGoodNum = helper.getView(R.id.tv_album_good_number);
                TextView tvAlbumGoodComment = helper.getView(R.id.tv_album_comment);
                LinearLayout llAlbumOne = helper.getView(R.id.ll_grow_album_one);
                MyGridView gvAlbum = helper.getView(R.id.mgv_grow_album);
                // Draws each photo cell of this album with its own praise icon, praise count and
                // comment count.
                photoAdapter = new CommonAdapter<GrowAlbumItemPhotoModel>(GrowAlbumListActivity.this, item.getGrowthAlbumList(), R.layout.item_grow_album_photo) {
                    @Override
                    public void convert(ViewHolder helper, GrowAlbumItemPhotoModel item, int position) {
                        ImageView ivAlbum = helper.getView(R.id.iv_album);
                        ImageView ivAlbumGood = helper.getView(R.id.iv_album_photo_good);
                        TextView tvAlbumGoodNum = helper.getView(R.id.tv_album_photo_good_number);
                        TextView tvAlbumGoodComment = helper.getView(R.id.tv_album_photo_comment);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        // Two cells share the width left after subtracting 130 dip from the window
                        // width, and height is four fifths of it; e.g. a 1080 px window at density
                        // 3 gives (1080 - 390) / 2 = 345 px wide and 345 * 4 / 5 = 276 px high.
                        params.width = (WindowsUtil.getInstance(GrowAlbumListActivity.this).getWindowX() - DimenUtils.dip2px(GrowAlbumListActivity.this, 130)) / 2;
                        params.height = params.width * 4 / 5;
                        ivAlbum.setLayoutParams(params);
                        // The URL is the image host joined to the relative thumbnail path; the
                        // placeholder shows until the image loads.
                        Picasso.with(GrowAlbumListActivity.this).load(AddressManager.getImgHost() + item.getThumbnailImg()).placeholder(R.drawable.img_place_hold).into(ivAlbum);
                        // Just the exact string "TRUE" counts as praised; any other value, or
                        // null, shows the unselected icon.
                        if ("TRUE".equals(item.getHasThumbUp())) {
                            Picasso.with(GrowAlbumListActivity.this).load(R.drawable.img_good_selected).into(ivAlbumGood);
                        } else {
                            Picasso.with(GrowAlbumListActivity.this).load(R.drawable.img_good_unselected).into(ivAlbumGood);
                        }
                        tvAlbumGoodNum.setText(item.getPraiseNum());
                        tvAlbumGoodComment.setText("评论(" + item.getCommentNum() + ")");
                    }
                };
                // Tapping a cell opens the detail screen on that photo, passes the whole album so
                // it can move between photos, and records the row for the broadcast that comes
                // back.
                gvAlbum.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        NOWpostion = ipostion;
                        Intent intent = new Intent(GrowAlbumListActivity.this, GrowAlbumDetilActivity.class);
                        if (isTeacher) {
                            intent.putExtra("teacherId", teacherIdentityId + "");
                        } else {
                            intent.putExtra("parentId", parentModel.getParentIdentityId());
                        }
                        intent.putExtra("isTeacher", isTeacher);
                        Bundle bundle = new Bundle();
                        // Here position is the grid cell's index, not the album row's.
                        bundle.putSerializable("growthAlbum", item.getGrowthAlbumList().get(position));
                        bundle.putSerializable("growthAlbumlist", (Serializable) item.getGrowthAlbumList());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
                // The first row hides its top element as INVISIBLE rather than GONE, so it still
                // takes up its space.
                if (position == 0) {
                    albumTop.setVisibility(View.INVISIBLE);
                } else {
                    albumTop.setVisibility(View.VISIBLE);
                }
                albumTitle.setText(item.getAlbumName());
                int listSize = item.getGrowthAlbumList().size();
                // Days between the publish date and now as computed by DateUtils; 0 and 1 get the
                // words for today and yesterday.
                int minDay = DateUtils.nowMinusDate(item.getPublishDate());
                // The header shows when this row is the first with its publish date; e.g. dates A,
                // A, B give headers on rows 0 and 2, while row 1 maps back to 0 and hides it.
                if (getPositionForDate(position) == position) {
                    albumTime.setVisibility(View.VISIBLE);
                    Spannable wordtoSpan;
                    switch (minDay) {
                        case 0:
                            albumTime.setText("今天");
                            break;
                        case 1:
                            albumTime.setText("昨天");
                            break;
                        default:
                            DateTime dateTime = new DateTime(item.getPublishDate());
                            String month = NumberUtils.number2Chinese(dateTime.getMonthOfYear() + "");
                            // Builds the two-digit day, a space, the month passed through
                            // number2Chinese and "月", then enlarges the first two characters, the
                            // day digits, to 16 sp.
                            wordtoSpan = new SpannableString(DateUtils.getDate(item.getPublishDate(), "dd ") + month + "月");
                            wordtoSpan.setSpan(new AbsoluteSizeSpan(DimenUtils.sp2px(GrowAlbumListActivity.this, 16)), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            albumTime.setText(wordtoSpan);
                            break;
                    }
                } else {
                    albumTime.setVisibility(View.GONE);
                }
                // A lone photo is shown large in its own layout with its praise and comment counts
                // and the grid is hidden; any other count, zero included, goes to the grid.
                if (listSize == 1) {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Same rule as the grid cells but one image wide with 120 dip subtracted: at
                    // 1080 px and density 3 that is 1080 - 360 = 720 px wide and 576 px high.
                    params.width = (WindowsUtil.getInstance(GrowAlbumListActivity.this).getWindowX() - DimenUtils.dip2px(GrowAlbumListActivity.this, 120));
                    params.height = params.width * 4 / 5;
                    albumOne.setLayoutParams(params);
                    Picasso.with(GrowAlbumListActivity.this).load(AddressManager.getImgHost() + item.getGrowthAlbumList().get(0).getThumbnailImg()).placeholder(R.drawable.img_place_hold).into(albumOne);
                    gvAlbum.setVisibility(View.GONE);
                    llAlbumOne.setVisibility(View.VISIBLE);
                    if ("TRUE".equals(item.getGrowthAlbumList().get(0).getHasThumbUp())) {
                        Picasso.with(GrowAlbumListActivity.this).load(R.drawable.img_good_selected).into(ivAlbumGood);
                    } else {
                        Picasso.with(GrowAlbumListActivity.this).load(R.drawable.img_good_unselected).into(ivAlbumGood);
                    }
                    tvAlbumGoodNum.setText(item.getGrowthAlbumList().get(0).getPraiseNum());
                    tvAlbumGoodComment.setText("评论(" + item.getGrowthAlbumList().get(0).getCommentNum() + ")");
                    // Same launch as a grid tap, starting at the album's single photo.
                    llAlbumOne.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NOWpostion = ipostion;
                            Intent intent = new Intent(GrowAlbumListActivity.this, GrowAlbumDetilActivity.class);
                            if (isTeacher) {
                                intent.putExtra("teacherId", teacherIdentityId + "");
                            } else {
                                intent.putExtra("parentId", parentModel.getParentIdentityId());
                            }
                            intent.putExtra("isTeacher", isTeacher);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("growthAlbum", item.getGrowthAlbumList().get(0));
                            bundle.putSerializable("growthAlbumlist", (Serializable) item.getGrowthAlbumList());
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    });
                } else {
                    gvAlbum.setVisibility(View.VISIBLE);
                    llAlbumOne.setVisibility(View.GONE);
                    // An album with no photos also lands here and shows an empty grid.
                    gvAlbum.setAdapter(photoAdapter);
                }
            }
        };
        lvGrowPhoto.setAdapter(adapter);
        // Pull-up starts off and is turned on in onNext once a full page arrives.
        prlGrowPhoto.setCanPullDown(true);// 是否可以下拉刷新
        prlGrowPhoto.setCanPullUp(false);// 是否可以上拉加载
        prlGrowPhoto.setNeedFootView(false);
        // Refresh reloads page one and load-more appends the next page, for whichever role is
        // active.
        prlGrowPhoto.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                if (isTeacher) {
                    getList(false);
                } else {
                    getParentList(false);
                }
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                if (isTeacher) {
                    getList(true);
                } else {
                    getParentList(true);
                }
            }
        });
        // Hidden until a page load brings at least one album; nothing here hides it again
        // afterwards.
        prlGrowPhoto.setVisibility(View.INVISIBLE);
        //接受赞 评论 删除
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Works on the album at NOWpostion, the row whose photo was last opened;
                // matchAlbumId picks the photo within it.
                GrowAlbumItemModel albummodel = list.get(NOWpostion);
                String matchAlbumId = intent.getStringExtra("matchAlbumId");
                int type = intent.getIntExtra("type", 0);
                switch (type) {
                    // Marks every photo with the matching id as praised and copies the new count
                    // from the broadcast.
                    case TOPRIASE:
                        String praiseNum = intent.getStringExtra("praiseNum");
                        for (GrowAlbumItemPhotoModel model : albummodel.getGrowthAlbumList()) {
                            if (matchAlbumId.equals(model.getMatchAlbumId())) {
                                model.setHasThumbUp("TRUE");
                                model.setPraiseNum(praiseNum);
                            }
                        }
                        adapter.notifyDataSetChanged();
                        break;
                    case TOCOMMENT:
                        // Updates the comment count of matching photos and leaves their praise
                        // state as it is.
                        String commentNum = intent.getStringExtra("commentNum");
                        for (GrowAlbumItemPhotoModel model : albummodel.getGrowthAlbumList()) {
                            if (matchAlbumId.equals(model.getMatchAlbumId())) {
                                model.setCommentNum(commentNum);
                            }
                        }
                        adapter.notifyDataSetChanged();
                        break;
                    // Removes the first matching photo and leaves the loop at once, since the
                    // for-each iterator must not advance after its list has been changed.
                    case TODELECT:
                        for (GrowAlbumItemPhotoModel model : albummodel.getGrowthAlbumList()) {
                            if (matchAlbumId.equals(model.getMatchAlbumId())) {
                                albummodel.getGrowthAlbumList().remove(model);
                                break;
                            }
                        }
                        // An album left with no photos is dropped from the list, which shifts
                        // every later row up by one.
                        if (list.get(NOWpostion).getGrowthAlbumList().size() == 0)
                            list.remove(NOWpostion);
                        adapter.notifyDataSetChanged();
                        break;
                }
            }
        };
        // Listens for broadcasts whose action is this class's full name; onDestroy unregisters the
        // receiver.
        IntentFilter intentFilter = new IntentFilter("org.lannerel.android.School.module.school.grow_photo.GrowAlbumListActivity");
        registerReceiver(mReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in initViews.
        unregisterReceiver(mReceiver);
    }

    /**
     * 返回与该位置发布日期相同的第一条的位置，没有时返回-1
     */
    public int getPositionForDate(int section) {
        // Scans from the top on each call and runs for every drawn row; for a valid section it
        // finds at least that row itself, so -1 comes back only when no row matches.
        String date = list.get(section).getPublishDate();
        for (int i = 0; i < list.size(); i++) {
            String sortStr = list.get(i).getPublishDate();
            if (sortStr.equals(date)) {
                return i;
            }
        }
        return -1;
    }

    //查询教师各班级未读数量，并弹出班级选择
    private void getUnReadChat() {
        // Shows the loading dialog, which both callbacks stop.
        dialogLoading.startLodingDialog();
        service.findAgencyNumByTeacherIdentityId(AuthUtil.getAuth(),
                teacherIdentityId,
                PropertiesManager.get("deviceType"),
                PropertiesManager.get("releaseType"),
                VersionUtils.getInstance(this).getVersionName(),
                new Callback<TeacherUnReadChatModel>() {
                    @Override
                    public void success(TeacherUnReadChatModel teacherUnReadChatModel, Response response) {
                        try {
                            dialogLoading.stopLodingDialog();
                            if (teacherUnReadChatModel != null) {
                                //赋值学校未读
                                if (teacherUnReadChatModel.getList() != null && teacherUnReadChatModel.getList().size() != 0) {
                                    // For each taught class, notRead is cleared and set again when
                                    // any returned entry with the same class id has a positive
                                    // count; with a null or empty result the flags keep their old
                                    // values.
                                    for (int i = 0; i < model.getMyTeachSchools().size(); i++) {
                                        SchoolTeacherSchoolItemModel schoolItemModel = model.getMyTeachSchools().get(i);
                                        schoolItemModel.setNotRead(false);
                                        for (TeacherUnReadChatItemModel itemModel : teacherUnReadChatModel.getList()) {
                                            if (itemModel.getMySchoolId().equals(schoolItemModel.getMySchoolId())) {
                                                if (itemModel.getAgencyNum() > 0) {
                                                    schoolItemModel.setNotRead(true);
                                                }
                                            }
                                        }
                                        model.getMyTeachSchools().set(i, schoolItemModel);
                                    }
                                }
                                // The popup is built once with the class list and afterwards only
                                // resized to the title's current width; the callback is set each
                                // time and switchMenu shows it under the title.
                                int width = WindowsUtil.getInstance(GrowAlbumListActivity.this).getViewWidth(tvGrowPhotoTitle);
                                if (titlePopup == null)
                                    titlePopup = new TitlePopup(GrowAlbumListActivity.this, model.getMyTeachSchools(), width);
                                else titlePopup.setWidth(width);
                                titlePopup.setChooseCallBack(GrowAlbumListActivity.this);
                                titlePopup.switchMenu(tvGrowPhotoTitle);
                            }
                        } catch (
                                Exception e
                                )

                        {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        try {
                            dialogLoading.stopLodingDialog();
                            // Reports the failure through NetErrorUtil; the popup is not opened.
                            NetErrorUtil.tostError(error);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

        );
    }

    private void getList(final boolean isMore) {
        // Refresh asks for page 1; load-more derives the next page from the albums already held,
        // e.g. 10 albums with pageSize 5 ask for page 3.
        currentPage = isMore ? list.size() / pageSize + 1 : 1;
        service.toGrowthAlbumListForTeacher(AuthUtil.getAuth(),
                mySchoolId, teacherIdentityId, currentPage,
                pageSize,
                PropertiesManager.get("deviceType"),
                PropertiesManager.get("releaseType"),
                VersionUtils.getInstance(this).getVersionName()
        ).map(new Func1<GrowAlbumModel, List<GrowAlbumItemModel>>() {
            @Override
            public List<GrowAlbumItemModel> call(GrowAlbumModel growAlbumModel) {
                // A null response becomes an empty list; a response whose list is null passes that
                // null on, and onNext treats it like an empty page.
                List<GrowAlbumItemModel> models = new ArrayList<>();
                if (growAlbumModel != null)
                    models = growAlbumModel.getList();
                return models;
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<GrowAlbumItemModel>>() {
                    // Runs on subscription, before the request goes out, so the dialog appears
                    // before any result.
                    @Override
                    public void onStart() {
                        super.onStart();
                        dialogLoading.startLodingDialog();
                    }

                    // Both completion and error stop the dialog and end the pull animation; an
                    // error leaves the list unchanged.
                    @Override
                    public void onCompleted() {
                        try {
                            dialogLoading.stopLodingDialog();
                            prlGrowPhoto.refreshFinish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            dialogLoading.stopLodingDialog();
                            prlGrowPhoto.refreshFinish();
                            NetErrorUtil.tostError((RetrofitError) e);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(List<GrowAlbumItemModel> bigShotNewsItemModels) {
                        // A refresh clears the current list first, so an empty or null page
                        // leaves it empty and only disables pull-up.
                        if (!isMore) {
                            list.clear();
                            adapter.notifyDataSetChanged();
                        }
                        if (bigShotNewsItemModels != null && bigShotNewsItemModels.size() != 0) {
                            int size = bigShotNewsItemModels.size();
                            // A page shorter than pageSize is taken as the last, e.g. 3 of 5, so
                            // pull-up and its footer turn off; a full page of 5 lets another load
                            // happen.
                            if (size < pageSize) {
                                prlGrowPhoto.setCanPullUp(false);// 是否可以上拉加载
                                prlGrowPhoto.setNeedFootView(false);
                            } else {
                                prlGrowPhoto.setCanPullUp(true);// 是否可以上拉加载
                                prlGrowPhoto.setNeedFootView(true);
                            }
                            list.addAll(bigShotNewsItemModels);
                            adapter.notifyDataSetChanged();
                            prlGrowPhoto.setVisibility(View.VISIBLE);
                            return;
                        }
                        prlGrowPhoto.setCanPullUp(false);// 是否可以上拉加载
                    }
                });
    }

    private void getParentList(final boolean isMore) {
        // Same paging and list handling as getList, but requested by parent id without a class id.
        currentPage = isMore ? list.size() / pageSize + 1 : 1;
        service.toGrowthAlbumListForParent(AuthUtil.getAuth(),
                parentIdentityId,
                currentPage,
                pageSize,
                PropertiesManager.get("deviceType"),
                PropertiesManager.get("releaseType"),
                VersionUtils.getInstance(this).getVersionName()
        ).map(new Func1<GrowAlbumModel, List<GrowAlbumItemModel>>() {
            @Override
            public List<GrowAlbumItemModel> call(GrowAlbumModel growAlbumModel) {
                List<GrowAlbumItemModel> models = new ArrayList<>();
                if (growAlbumModel != null)
                    models = growAlbumModel.getList();
                return models;
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<GrowAlbumItemModel>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        dialogLoading.startLodingDialog();
                    }

                    @Override
                    public void onCompleted() {
                        try {
                            dialogLoading.stopLodingDialog();
                            prlGrowPhoto.refreshFinish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            dialogLoading.stopLodingDialog();
                            prlGrowPhoto.refreshFinish();
                            NetErrorUtil.tostError((RetrofitError) e);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(List<GrowAlbumItemModel> bigShotNewsItemModels) {
                        if (!isMore) {
                            list.clear();
                            adapter.notifyDataSetChanged();
                        }
                        if (bigShotNewsItemModels != null && bigShotNewsItemModels.size() != 0) {
                            int size = bigShotNewsItemModels.size();
                            if (size < pageSize) {
                                prlGrowPhoto.setCanPullUp(false);// 是否可以上拉加载
                                prlGrowPhoto.setNeedFootView(false);
                            } else {
                                prlGrowPhoto.setCanPullUp(true);// 是否可以上拉加载
                                prlGrowPhoto.setNeedFootView(true);
                            }
                            list.addAll(bigShotNewsItemModels);
                            adapter.notifyDataSetChanged();
                            prlGrowPhoto.setVisibility(View.VISIBLE);
                            return;
                        }
                        prlGrowPhoto.setCanPullUp(false);// 是否可以上拉加载
                    }
                });
    }

    /**
     * The app title and back icon both close the screen; the class title fetches unread counts and
     * then opens the class chooser; the edit icon opens the add screen with request code 20.
     */
    @OnClick({R.id.tv_app_title, R.id.tv_grow_photo_title, R.id.iv_grow_photo_back, R.id.iv_grow_photo_edit})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_app_title:
            case R.id.iv_grow_photo_back://返回
                finish();
                break;
            case R.id.tv_grow_photo_title:
                getUnReadChat();
                break;
            case R.id.iv_grow_photo_edit://编辑
                Intent intent = new Intent();
                intent.setClass(this, GrowPhotoAddActivity.class);
                // Passes the teacher model; the edit icon is visible in teacher mode alone.
                intent.putExtra("model", model);
                startActivityForResult(intent, 20);
                break;
        }
    }

    /**
     * Called by the popup with the chosen class index; the choice is saved under the same keys
     * initViews reads, so it survives a relaunch, and the list reloads from page one.
     */
    @Override
    public void onSchoolChoose(int position) {
        titlePopup.dismissPopup();
        SchoolTeacherSchoolItemModel itemModel = model.getMyTeachSchools().get(position);
        tvGrowPhotoTitle.setText(itemModel.getClassDisplayName());
        mySchoolId = itemModel.getMySchoolId();
        SharedPreferenceService.getInstance().put("HomeworkTitle", itemModel.getClassDisplayName());
        SharedPreferenceService.getInstance().put("mySchoolId", itemModel.getMySchoolId());
        getList(false);
    }
}
