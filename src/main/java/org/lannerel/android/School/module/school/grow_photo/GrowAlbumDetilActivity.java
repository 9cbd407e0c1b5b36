/*
 * Shows one growth-album photo with its praise count and a paged comment list. It lets the user
 * praise the photo, comment or reply, view or download the original image, and either delete the
 * album (teacher) or add it to a growth record (parent). onCreate reads the album model from the
 * intent and initViews picks the role. setData then fills the screen from the current model and
 * loads the first comment page; it runs again whenever a delete swaps in the next album. Every
 * service call is keyed by matchAlbumId, and the comment list, the list item clicks and ToGood
 * share the fields list and replyCommentId. After a praise, a comment reload or a delete, a
 * broadcast whose action is GrowAlbumListActivity's qualified name reports the change with a type
 * code and the album id.
 */
package org.lannerel.android.School.module.school.grow_photo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.alvitia.android.zillacore.libzilla.api.NetErrorUtil;
import com.alvitia.android.zillacore.libzilla.file.AddressManager;
import com.alvitia.android.zillacore.libzilla.file.FileHelper;
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.ui.MyListView;
import com.alvitia.android.zillacore.libzilla.util.DownFileUtils;
import com.alvitia.android.zillacore.libzilla.util.LoginUtils;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;

import harmy.library.view.pullview.two.PullToRefreshLayout;
import harmy.library.view.pullview.two.PullableScrollView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;
import org.lannerel.android.School.model.DescModel;
import org.lannerel.android.School.module.MyNewPicassoActivity;
import org.lannerel.android.School.module.login.LoginActivity;
import org.lannerel.android.School.module.school.grow_photo.model.DeleteGrowAlbumModel;
import org.lannerel.android.School.module.school.grow_photo.model.GrowAlbumItemPhotoModel;
import org.lannerel.android.School.module.school.grow_record.adapter.GrowRecordCommentAdapter;
import org.lannerel.android.School.module.school.grow_record.model.GrowCommentItemModel;
import org.lannerel.android.School.module.school.grow_record.model.GrowCommentModel;
import org.lannerel.android.School.util.AuthUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * service, dialogLoading and dialogUtils are not declared here and come from BaseActivity. Each
 * request starts the loading dialog, and every callback path stops it again.
 */
public class GrowAlbumDetilActivity extends BaseActivity {
    @InjectView(R.id.im_image)
    ImageView imImage;
    @InjectView(R.id.ll_img_do)
    LinearLayout llImgDo;
    @InjectView(R.id.tv_app_title)
    TextView tvAppTitle;
    @InjectView(R.id.im_good)
    ImageView imGood;
    @InjectView(R.id.tv_good)
    TextView tvGood;
    @InjectView(R.id.xlv_vote)
    MyListView xlvVote;
    @InjectView(R.id.ll_good)
    LinearLayout llGood;
    @InjectView(R.id.ll_original)
    LinearLayout llOriginal;
    @InjectView(R.id.ll_download)
    LinearLayout llDownload;
    @InjectView(R.id.psv_home_topic)
    PullableScrollView psvHomeTopic;
    @InjectView(R.id.rel_vote)
    PullToRefreshLayout relVote;
    @InjectView(R.id.et_activity_comment)
    EditText etActivityComment;
    @InjectView(R.id.tv_activity_send)
    TextView tvActivitySend;
    @InjectView(R.id.ll_app_no_comment)
    LinearLayout llAppNoComment;
    @InjectView(R.id.im_do)
    ImageView imDo;
    @InjectView(R.id.tv_do)
    TextView tvDo;
    /**
     * Full URL of the original image, rebuilt in setData and handed to the image viewer when the
     * photo is tapped.
     */
    private String imgPath;
    /**
     * Local praise count, parsed from the model in setData and incremented after a praise the
     * server accepts. The model's praise string must be a number, or Integer.valueOf throws.
     */
    private Integer praiseNum;
    GrowRecordCommentAdapter adapter;
    /**
     * The comment rows behind the adapter. The adapter keeps this same instance, so the code
     * changes it in place with clear and addAll instead of replacing it.
     */
    List<GrowCommentItemModel> list = new ArrayList<>();
    /**
     * Albums passed in by the caller. After a delete they are searched for the next album the
     * server names.
     */
    List<GrowAlbumItemPhotoModel> growthAlbumList;
    /**
     * currentPage is recomputed from list.size() before each request, so its stored value only
     * matters during that call.
     */
    int currentPage = 1, pageSize = 10;
    /**
     * The album on screen. It must be non-null before initViews or setData runs, and a delete
     * replaces it with the next album.
     */
    GrowAlbumItemPhotoModel model;
    private String matchAlbumId;
    boolean isTeacher = false;
    /**
     * Comment being replied to. It stays null until a row is tapped, is sent unchanged with the
     * next comment, and is set to an empty string after a comment is accepted.
     */
    String replyCommentId;
    /**
     * Holds the teacher id or the parent id, chosen by isTeacher in initViews. It is the user id
     * sent by addGrow, delectAlbum and ToGood.
     */
    String Id;
    private String identityType;
    /**
     * Values put under the key "type" in the broadcasts: 1 after a praise, 2 with the new comment
     * count, 3 after a delete.
     */
    static int TOPRIASE = 1, TOCOMMENT = 2, TODELECT = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grow_album_detail);
        ButterKnife.inject(this);
        // Without the growthAlbum extra, initViews is skipped and the screen stays bound but
        // empty. Any listener that reads model or matchAlbumId would then work with null.
        if (getIntent().getSerializableExtra("growthAlbum") != null) {
            model = (GrowAlbumItemPhotoModel) getIntent().getSerializableExtra("growthAlbum");
            initViews();
        }
    }

    /**
     * Reads the role and the album list from the intent and sets up the action button and identity
     * for that role, then copies matchAlbumId out of model and calls setData. The role fixes
     * identityType and Id for the life of the screen.
     */
    private void initViews() {
        isTeacher = getIntent().getBooleanExtra("isTeacher", false);
        growthAlbumList = (List<GrowAlbumItemPhotoModel>) getIntent().getSerializableExtra("growthAlbumlist");
        if (isTeacher) {
            imDo.setImageResource(R.drawable.img_grow_delete);
            tvDo.setText("删除");
            identityType = "TEACHER";
            Id = getIntent().getStringExtra("teacherId");
        } else {
            imDo.setImageResource(R.drawable.img_grow_add);
            tvDo.setText("成长记录");
            identityType = "PARENT";
            Id = getIntent().getStringExtra("parentId");
        }
        // Drawable alpha runs from 0 to 255, so 100 makes the action bar's background partly
        // transparent.
        llImgDo.getBackground().setAlpha(100);
        //拦截触摸事件，不向下层传递
        llImgDo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes every touch on the bar, so touches do not reach the
                // photo under it. Click listeners on its children are set separately.
                return true;
            }
        });
        tvAppTitle.setText("作品详情");
        // matchAlbumId must be set before setData, because setData starts the first comment
        // request with it.
        matchAlbumId = model.getMatchAlbumId();
        setData();
    }

    /**
     * Refreshes the whole screen from model: image, praise state, original-image button, click
     * listeners and a fresh comment list. Because it clears list, builds a new adapter and sets
     * the refresh listener again, it can be called again after a delete without rows from the
     * previous album remaining.
     */
    public void setData() {
        Picasso.with(this).load(AddressManager.getImgHost() + model.getThumbnailImg())
                .placeholder(R.drawable.img_place_hold)
                .into(imImage);
        // Only the exact string "TRUE" counts as already praised; that case shows the selected
        // icon and disables the praise image.
        if ("TRUE".equals(model.getHasThumbUp())) {
            imGood.setImageResource(R.drawable.img_good_selected);
            imGood.setEnabled(false);

        } else {
            imGood.setImageResource(R.drawable.img_good_unselected);
            imGood.setEnabled(true);
        }
        // originalImg is set here, before the enlarge and download listeners are attached, because
        // both read it when clicked.
        praiseNum = Integer.valueOf(model.getPraiseNum());
        originalImg = model.getOriginalImg();
        tvGood.setText(model.getPraiseNum());

        // The cache check uses the same folder and file name that enlargeListener and downListener
        // save to. A cached original is shown from disk with its button hidden; otherwise the
        // thumbnail is shown and the button stays visible.
        if (FileHelper.fileExist(FileHelper.PATH_CACHE + "growalbum/img/", Util.getPathFileName(model.getOriginalImg()))) {
            llOriginal.setVisibility(View.INVISIBLE);
            Picasso.with(this)
                    .load(new File(FileHelper.PATH_CACHE + "growalbum/img/", Util.getPathFileName(model.getOriginalImg())))
                    .into(imImage);
        } else {
            llOriginal.setVisibility(View.VISIBLE);
            Picasso.with(this).load(AddressManager.getImgHost() + model.getThumbnailImg())
                    .placeholder(R.drawable.img_place_hold)
                    .into(imImage);
        }
        imgPath = AddressManager.getImgHost() + model.getOriginalImg();
        llGood.setOnClickListener(goodListener);
        llOriginal.setOnClickListener(enlargeListener);
        llDownload.setOnClickListener(downListener);
        // Clearing list makes the first request below fetch page 1: with 0 rows, 0 / 10 + 1 = 1.
        list.clear();
        adapter = new GrowRecordCommentAdapter(this, list);
        xlvVote.setAdapter(adapter);
        // Pull-up stays off until a full page arrives; getListTopic turns it on when a page has at
        // least pageSize rows.
        relVote.setCanPullDown(true);
        relVote.setCanPullUp(false);
        relVote.setNeedFootView(false);
        relVote.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // A pull-down refresh sends isMore false, which forces page 1 and lets a non-empty
                // result replace the list.
                getListTopic(false);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                getListTopic(true);
            }
        });
        // isMore is true here, but list was just cleared, so the page works out to 1 and the rows
        // are appended to an empty list.
        getListTopic(true);
        xlvVote.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                etActivityComment.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) etActivityComment
                        .getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(etActivityComment, 0);
                // position indexes list directly, and the hint is changed to name the comment's
                // author. The reply target is kept until a comment is accepted.
                replyCommentId = list.get(position).getCommentId();
                etActivityComment.setHint("回复" + list.get(position).getCommentUser() + ":");
            }
        });
    }

    /**
     * Sends a praise for matchAlbumId, or opens login first when no user is logged in.
     */
    View.OnClickListener goodListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!LoginUtils.isLogined()) {
                // Request code 20 is passed to startActivityForResult, so any result from the
                // login screen comes back tagged with it.
                startActivityForResult(new Intent(GrowAlbumDetilActivity.this, LoginActivity.class), 20);
            } else {
                // observeOn(mainThread) delivers these callbacks on the UI thread, so they can
                // update views directly.
                service.addGrowthAlbumPraiseLog(AuthUtil.getAuth(),
                        matchAlbumId,
                        PropertiesManager.get("deviceType"),
                        PropertiesManager.get("releaseType"),
                        VersionUtils.getInstance(GrowAlbumDetilActivity.this).getVersionName()
                )
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<DescModel>() {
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
                                NetErrorUtil.tostError((RetrofitError) e);
                            }

                            @Override
                            public void onNext(DescModel descModel) {
                                dialogLoading.stopLodingDialog();
                                Util.toastMsg(descModel.getDesc());
                                // The server's message is shown whatever its code. Only code
                                // "1000" updates the count, locks the icon and sends the
                                // broadcast.
                                if ("1000".equals(descModel.getCode())) {
                                    // The count is raised locally instead of being fetched again;
                                    // with praiseNum 4 the label and the broadcast both show "5".
                                    praiseNum++;
                                    tvGood.setText("" + String.valueOf(praiseNum));

                                    imGood.setImageResource(R.drawable.img_good_selected);
                                    imGood.setEnabled(false);

                                    //点赞之后发送广播更新之前界面
                                    Intent broadcastintent = new Intent();
                                    broadcastintent.setAction("org.lannerel.android.School.module.school.grow_photo.GrowAlbumListActivity");
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("type", TOPRIASE);
                                    bundle.putString("matchAlbumId", matchAlbumId);
                                    bundle.putString("praiseNum", "" + String.valueOf(praiseNum));
                                    broadcastintent.putExtras(bundle);
                                    sendBroadcast(broadcastintent);
                                }
                            }
                        });
            }
        }
    };
    private String originalImg;
    /**
     * Downloads the original image into the cache folder that setData checks. When the file is
     * downloaded, the original-image button is hidden; when it already exists, the fileExist
     * callback does nothing.
     */
    View.OnClickListener enlargeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            DownFileUtils.getInstance(GrowAlbumDetilActivity.this).downFile(GrowAlbumDetilActivity.this,
                    AddressManager.getImgHost() + originalImg, "growalbum/img/",
                    Util.getPathFileName(originalImg), new DownFileUtils.DownLoadFileGet() {
                        @Override
                        public void fileExist() {

                        }

                        @Override
                        public void getFile(File file) {
                            llOriginal.setVisibility(View.INVISIBLE);
                        }
                    });
        }
    };

    /**
     * Downloads the same file as enlargeListener. Both outcomes show a dialog with the saved path:
     * one message when the file already existed and another after a new download.
     */
    View.OnClickListener downListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            DownFileUtils.getInstance(GrowAlbumDetilActivity.this).downFile(GrowAlbumDetilActivity.this,
                    AddressManager.getImgHost() + originalImg, "growalbum/img/",
                    Util.getPathFileName(originalImg), new DownFileUtils.DownLoadFileGet() {
                        @Override
                        public void fileExist() {
                            dialogUtils.showFile(GrowAlbumDetilActivity.this, "您已下载，图片保存在:"
                                    + FileHelper.PATH_CACHE + "growalbum/img/" + Util.getPathFileName(originalImg),
                                    FileHelper.PATH_CACHE + "growalbum/img/"
                                            + Util.getPathFileName(originalImg));
                        }

                        @Override
                        public void getFile(File file) {
                            dialogUtils.showFile(GrowAlbumDetilActivity.this, "下载成功，图片保存在:"
                                    + FileHelper.PATH_CACHE + "growalbum/img/" + Util.getPathFileName(originalImg),
                                    FileHelper.PATH_CACHE + "growalbum/img/"
                                            + Util.getPathFileName(originalImg));
                        }
                    });
        }
    };

    /**
     * Loads one page of comments. isMore false forces page 1 and replaces the rows; isMore true
     * asks for the page after the rows already held and appends to them.
     */
    private void getListTopic(final boolean isMore) {
        dialogLoading.startLodingDialog();
        // Integer division works out the next page from the row count: 20 rows give 20 / 10 + 1 =
        // 3, and 15 rows give 15 / 10 + 1 = 2.
        currentPage = list.size() / pageSize + 1;
        if (!isMore)
            currentPage = 1;
        service.findGrowthAlbumCommentList(AuthUtil.getAuth(), matchAlbumId,
                currentPage, pageSize,
                PropertiesManager.get("deviceType"),
                PropertiesManager.get("releaseType"),
                VersionUtils.getInstance(GrowAlbumDetilActivity.this).getVersionName(), new Callback<GrowCommentModel>() {
                    @Override
                    public void success(GrowCommentModel CommentModel, Response response) {
                        try {
                            dialogLoading.stopLodingDialog();
                            // The loading dialog and the pull-to-refresh state are ended before
                            // the response is checked, so a reply with another code still stops
                            // both.
                            relVote.refreshFinish();
                            if (CommentModel != null && "1000".equals(CommentModel.getCode())) {
                                // An empty page stops pull-up; only an empty first page shows the
                                // "no comments" view. The old list stays as it is, so an empty
                                // refresh does not clear rows already shown.
                                if (CommentModel.getList() == null || CommentModel.getList().size() == 0) {
                                    if (!isMore)
                                        llAppNoComment.setVisibility(View.VISIBLE);
                                    relVote.setCanPullUp(false);

                                } else {
                                    llAppNoComment.setVisibility(View.GONE);
                                    if (!isMore)
                                        list.clear();
                                    int size = CommentModel.getList().size();
                                    // A short page ends paging. A full page (10 of 10) turns on
                                    // the footer and pull-up, so the next pull asks for the
                                    // following page.
                                    if (size < pageSize) {
                                        relVote.setCanPullUp(false);

                                    } else {
                                        relVote.setNeedFootView(true);
                                        relVote.setCanPullUp(true);
                                    }
                                    list.addAll(CommentModel.getList());

                                    //发送广播更新之前界面的评论数
                                    Intent broadcastintent = new Intent();
                                    broadcastintent.setAction("org.lannerel.android.School.module.school.grow_photo.GrowAlbumListActivity");
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("type", TOCOMMENT);
                                    bundle.putString("matchAlbumId", matchAlbumId);
                                    // The count sent is the number of rows held so far, not a
                                    // total from the server. For example, two full pages report
                                    // "20".
                                    bundle.putString("commentNum", "" + list.size());
                                    broadcastintent.putExtras(bundle);
                                    sendBroadcast(broadcastintent);
                                    // Any exception thrown in this block is caught and printed, so
                                    // the rest of the block after the failing line is skipped.
                                    adapter.notifyDataSetChanged();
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
                            relVote.refreshFinish();
                            NetErrorUtil.tostError(error);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Takes clicks from the five ids bound in the injector and branches on the clicked view's id.
     * Both the back icon and the title close the screen.
     */
    @OnClick({R.id.iv_app_back, R.id.tv_app_title, R.id.tv_activity_send, R.id.ll_do, R.id.im_image})
    void onTabMethod(View view) {
        switch (view.getId()) {
            case R.id.iv_app_back:
            case R.id.tv_app_title:
                finish();
                break;
            case R.id.tv_activity_send:
                // The trimmed text is what gets checked and sent.
                String comment = etActivityComment.getText().toString().trim();
                // The warning shows when the comment is empty.
                if (!Util.isNotEmpty(comment)) {
                    Util.toastMsg("请输入评论内容！");
                } else {
                    ToGood(comment);
                }
                break;
            case R.id.ll_do:
                // The same button deletes for a teacher and adds to a growth record for a parent,
                // matching the icon and label set in initViews.
                if (isTeacher) {
                    //老师删除的时候
                    delectAlbum();
                } else {
                    //点击添加到家长的成长记录的时候
                    addGrow();
                }

                break;

            case R.id.im_image:
                Intent intent = new Intent(GrowAlbumDetilActivity.this, MyNewPicassoActivity.class);
                // Passes the original image's full URL, set in setData, to the image viewer.
                intent.putExtra("imgPath", imgPath);
                startActivity(intent);
                break;
        }
    }


    /*添加到成长记录*/
    public void addGrow() {
        // Asks the server to add matchAlbumId to the growth record for Id. The result is shown
        // only as the server's message; the screen does not change afterwards.
        service.addGrowthRecord(AuthUtil.getAuth(), Id, // this是家长ID,
                matchAlbumId,
                PropertiesManager.get("deviceType"),
                PropertiesManager.get("releaseType"),
                VersionUtils.getInstance(GrowAlbumDetilActivity.this).getVersionName()
        )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DescModel>() {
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
                        NetErrorUtil.tostError((RetrofitError) e);
                    }

                    @Override
                    public void onNext(DescModel descModel) {
                        dialogLoading.stopLodingDialog();
                        Util.toastMsg(descModel.getDesc());
                        if ("1000".equals(descModel.getCode())) {
                        }
                    }
                });
    }

    public void delectAlbum() {
        // Deletes matchAlbumId for the teacher Id. On code "1000", the reply's growthAlbumId
        // decides whether the screen closes or moves on to the next album from growthAlbumList.
        service.deleteGrowthAlbumByTeacher(AuthUtil.getAuth(), Id, // this是老师ID,
                matchAlbumId,
                PropertiesManager.get("deviceType"),
                PropertiesManager.get("releaseType"),
                VersionUtils.getInstance(GrowAlbumDetilActivity.this).getVersionName()
        )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DeleteGrowAlbumModel>() {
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
                        NetErrorUtil.tostError((RetrofitError) e);
                    }

                    @Override
                    public void onNext(DeleteGrowAlbumModel delectModel) {
                        dialogLoading.stopLodingDialog();
                        Util.toastMsg(delectModel.getDesc());
                        if ("1000".equals(delectModel.getCode())) {
                            // The reply's growthAlbumId names the album to show next. An empty id
                            // and "0" are read the same way: both send a delete of type "all" and
                            // close the screen.
                            if (!Util.isNotEmpty(delectModel.getGrowthAlbumId()) || "0".equals(delectModel.getGrowthAlbumId())) {
                                //如果下一个Id成长作品集ID是空或0,表示是最后一个，因此没有下一个直接finish返回上一页
                                //删除之后发送广播更新之前界面
                                Intent broadcastintent = new Intent();
                                broadcastintent.setAction("org.lannerel.android.School.module.school.grow_photo.GrowAlbumListActivity");
                                Bundle bundle = new Bundle();
                                bundle.putInt("type", TODELECT);
                                bundle.putString("matchAlbumId", matchAlbumId);
                                bundle.putString("delectType", "all");
                                broadcastintent.putExtras(bundle);
                                sendBroadcast(broadcastintent);
                                finish();
                            } else {
                                //有下一个
                                for (GrowAlbumItemPhotoModel gmodel : growthAlbumList) {
                                    //找到下一个作品，然后替换当前显示
                                    if (delectModel.getGrowthAlbumId().equals(gmodel.getMatchAlbumId())) {
                                        //删除之后发送广播更新之前界面
                                        Intent broadcastintent = new Intent();
                                        broadcastintent.setAction("org.lannerel.android.School.module.school.grow_photo.GrowAlbumListActivity");
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("type", TODELECT);
                                        bundle.putString("matchAlbumId", matchAlbumId);
                                        bundle.putString("delectType", "one");
                                        broadcastintent.putExtras(bundle);
                                        sendBroadcast(broadcastintent);
                                        // The broadcast above is built before this assignment, so
                                        // it carries the deleted album's id, while later requests
                                        // use the next album's id.
                                        matchAlbumId = delectModel.getGrowthAlbumId();
                                        model = gmodel;
                                        // setData reloads the image, praise state and comment list
                                        // for the new model.
                                        setData();
                                    }
                                }
                            }
                        }
                    }
                });

    }

    /**
     * Posts the comment text for matchAlbumId, along with replyCommentId when a row was tapped and
     * the caller's identityType and Id.
     */
    public void ToGood(String comment) {
        dialogLoading.startLodingDialog();
        service.growthAlbumCommentInfo(AuthUtil.getAuth(), matchAlbumId, comment,
                replyCommentId, identityType, Id,
                PropertiesManager.get("deviceType"),
                PropertiesManager.get("releaseType"),
                VersionUtils.getInstance(GrowAlbumDetilActivity.this).getVersionName(), new Callback<DescModel>() {
                    @Override
                    public void success(DescModel descModel, Response response) {
                        dialogLoading.stopLodingDialog();
                        // The input box is cleared as soon as any reply arrives, even one with
                        // another code.
                        etActivityComment.setText("");
                        Util.toastMsg(descModel.getDesc());
                        if (descModel != null && "1000".equals(descModel.getCode())) {
                            // Reloading from page 1 replaces the rows, so the new comment appears
                            // and the count broadcast is sent again.
                            getListTopic(false);
                            // Resetting the reply target and restoring the default hint makes the
                            // next comment a top-level one.
                            replyCommentId = "";
                            etActivityComment.setHint("我也来说一句，不超过300字");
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
}
