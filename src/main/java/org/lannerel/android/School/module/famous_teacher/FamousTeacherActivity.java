/*
 * Shows one famous-teacher video, chosen by the "famousTeacherVideoId" intent extra, with its
 * thumbnail, play count, thumb-up state and a paged comment list. getData fetches the detail; only
 * a response with code "1000" stores model and calls initViews, which fills the views, wires
 * pull-to-refresh and loads comment page 1 through getListTopic. Comments, praise and play all
 * read model, so they work only after that first successful load. Posting a comment reloads page
 * 1. Playing logs the play, refetches the detail and opens the player, and returning from any
 * launched screen refetches the detail too.
 */
package org.lannerel.android.School.module.famous_teacher;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.ui.MyListView;
import com.alvitia.android.zillacore.libzilla.util.LoginUtils;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;

import harmy.library.view.pullview.two.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;
import org.lannerel.android.School.model.DescModel;
import org.lannerel.android.School.module.famous_teacher.model.FamousTeacherVoCallbackModel;
import org.lannerel.android.School.module.login.LoginActivity;
import org.lannerel.android.School.module.main.model.FamousTeacherModel;
import org.lannerel.android.School.module.school.grow_record.adapter.GrowRecordCommentAdapter;
import org.lannerel.android.School.module.school.grow_record.model.GrowCommentItemModel;
import org.lannerel.android.School.module.school.grow_record.model.GrowCommentModel;
import org.lannerel.android.School.module.train.VideoPlayActivity;
import org.lannerel.android.School.util.AuthUtil;
import org.lannerel.android.School.util.ShareUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class FamousTeacherActivity extends BaseActivity {
    @InjectView(R.id.tv_app_title)
    TextView tvAppTitle;
    @InjectView(R.id.tv_play_times)
    TextView tvPlayTimes;
    @InjectView(R.id.im_do)
    ImageView imDo;
    @InjectView(R.id.tv_do)
    TextView tvDo;
    @InjectView(R.id.xlv_comment)
    MyListView xlvComment;
    @InjectView(R.id.rel_vote)
    PullToRefreshLayout relVote;
    @InjectView(R.id.et_activity_comment)
    EditText etActivityComment;
    @InjectView(R.id.tv_activity_send)
    TextView tvActivitySend;
    @InjectView(R.id.iv_base_video)
    ImageView ivBaseVideo;
    @InjectView(R.id.ll_do)
    LinearLayout llDo;
    @InjectView(R.id.ll_img_do)
    LinearLayout llImgDo;
    @InjectView(R.id.ll_app_no_comment)
    LinearLayout llAppNoComment;
    @InjectView(R.id.ll_all)
    LinearLayout llAll;
    /**
     * Set once in onCreate from the intent and used only by getData; the other calls use model's
     * own id.
     */
    String famousTeacherVideoId;
    /**
     * Rebuilt by every initViews call, always over the same list instance below.
     */
    GrowRecordCommentAdapter adapter;
    /**
     * Rows shown by the adapter; getListTopic appends or replaces them, and the item-click handler
     * indexes into them by list position.
     */
    List<GrowCommentItemModel> list = new ArrayList<>();
    FamousTeacherModel model;
    /**
     * Derived from list.size() at each load rather than kept as a running count.
     */
    int currentPage = 1;
    int pageSize = 10;
    /**
     * Id of the comment being replied to: null until a row is tapped, then that row's id, and
     * reset to an empty string after a comment posts with code "1000".
     */
    String replyCommentId;
    /**
     * Local thumb-up count, seeded from model in initViews and bumped by praise without
     * refetching.
     */
    int praiseNum;
    String videopath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_famous_teacher_detail);
        ButterKnife.inject(this);
        // Drawable alpha runs from 0 to 255, so 100 leaves this background at about 39 percent
        // opacity.
        llImgDo.getBackground().setAlpha(100);
        // Without a non-empty extra, no request is made and initViews never runs, so model stays
        // null.
        if (Util.isNotEmpty(getIntent().getStringExtra("famousTeacherVideoId"))) {
            famousTeacherVideoId = getIntent().getStringExtra("famousTeacherVideoId");
            getData();
        }

    }

    /**
     * isMore false reloads page 1 and replaces the rows; true fetches the page after those already
     * held.
     */
    private void getListTopic(final boolean isMore) {
        dialogLoading.startLodingDialog();
        // For example, 20 held rows give 20/10+1 = page 3. A partial page such as 15 would give
        // page 2 again, but a short page also turns pull-up off, so that load cannot start.
        currentPage = list.size() / pageSize + 1;
        if (!isMore) {
            currentPage = 1;
        }
        // Dereferences model, so this must follow a successful getData.
        service.findFTVideoCommentList(AuthUtil.getAuth(), model.getFamousTeacherVideoId(),
                currentPage, pageSize, PropertiesManager.get("deviceType"),
                PropertiesManager.get("releaseType"),
                VersionUtils.getInstance(FamousTeacherActivity.this).getVersionName(),
                new Callback<GrowCommentModel>() {
                    @Override
                    public void success(GrowCommentModel CommentModel, Response response) {
                        try {
                            dialogLoading.stopLodingDialog();
                            // Ends the pull animation on every reply, with data or without.
                            relVote.refreshFinish();

                            if (CommentModel != null) {
                                if ("1000".equals(CommentModel.getCode())) {
                                    // An empty or missing page blocks pull-up. A refresh clears the
                                    // old rows, and the no-comment view shows only if none are held.
                                    if (CommentModel.getList() == null
                                            || CommentModel.getList().size() == 0) {
                                        if (!isMore) {
                                            list.clear();
                                            adapter.notifyDataSetChanged();
                                        }
                                        llAppNoComment.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                                        relVote.setCanPullUp(false);
                                        return;
                                    }
                                    llAppNoComment.setVisibility(View.GONE);

                                    if (!isMore) {
                                        list.clear();
                                    }
                                    // A full page of 10 keeps pull-up available; 7 rows means the
                                    // end was reached. When the total is an exact multiple of 10,
                                    // the next load returns empty and the branch above turns
                                    // pull-up off.
                                    int size = CommentModel.getList().size();
                                    if (size < pageSize) {
                                        relVote.setCanPullUp(false);
                                    } else {
                                        relVote.setNeedFootView(true);
                                        relVote.setCanPullUp(true);
                                    }
                                    list.addAll(CommentModel.getList());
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
                            // The loading dialog and pull animation are stopped here as well, so
                            // neither is left running after a network error.
                            dialogLoading.stopLodingDialog();
                            relVote.refreshFinish();
                            NetErrorUtil.tostError(error);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    @OnClick({R.id.iv_app_back, R.id.tv_app_title, R.id.tv_activity_send,
            R.id.iv_teacher_play, R.id.im_do, R.id.ll_share})
    void onTabMethod(View view) {
        // Both the back icon and the title close the screen.
        switch (view.getId()) {
            case R.id.iv_app_back:
                finish();
                break;
            case R.id.tv_app_title:
                finish();
                break;
            case R.id.tv_activity_send:
                String comment = etActivityComment.getText().toString().trim();
                // Input is trimmed first, so whitespace alone counts as empty and only shows a
                // prompt toast.
                if (!Util.isNotEmpty(comment)) {
                    Util.toastMsg("请输入评论内容！");
                    return;
                }
                comment(comment);
                break;
            case R.id.iv_teacher_play:
                getVideoPath();
                break;
            case R.id.im_do:
                praise();
                break;
            case R.id.ll_share:
                ShareUtils.showDraw(this, model);
                break;
        }
    }

    /**
     * Posts the text as a new comment, or as a reply when replyCommentId holds a tapped row's id.
     */
    public void comment(final String comment) {

        dialogLoading.startLodingDialog();
        service.fTVideoCommentInfo(AuthUtil.getAuth(), model.getFamousTeacherVideoId(),
                comment, replyCommentId, PropertiesManager.get("deviceType"),
                PropertiesManager.get("releaseType"),
                VersionUtils.getInstance(FamousTeacherActivity.this).getVersionName(),
                new Callback<DescModel>() {
                    @Override
                    public void success(DescModel descModel, Response r) {
                        dialogLoading.stopLodingDialog();
                        // The input is cleared on any server reply, and the server's message is
                        // toasted even when the code is not "1000".
                        etActivityComment.setText("");
                        if (descModel != null) {
                            Util.toastMsg(descModel.getDesc());
                            if ("1000".equals(descModel.getCode())) {
                                // A successful post reloads page 1 so the new comment appears,
                                // then clears the reply target.
                                getListTopic(false);
                                replyCommentId = "";
                            }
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

    /**
     * Needs a logged-in user. Otherwise it opens login with request code 20, and onActivityResult
     * refetches the detail, which refreshes the thumb-up state.
     */
    public void praise() {
        if (!LoginUtils.isLogined()) {
            startActivityForResult(new Intent(FamousTeacherActivity.this, LoginActivity.class), 20);

        } else {

            service.addFamousTeacherVideoPraiseLog(AuthUtil.getAuth(), model.getFamousTeacherVideoId(),
                    PropertiesManager.get("deviceType"),
                    PropertiesManager.get("releaseType"),
                    VersionUtils.getInstance(FamousTeacherActivity.this).getVersionName())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<DescModel>() {
                        @Override
                        public void onStart() {
                            super.onStart();
                            // onStart runs on subscription, before the request is sent, so the
                            // dialog covers the whole call.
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
                            Util.toastMsg(descModel.getDesc());
                            if ("1000".equals(descModel.getCode())) {
                                // The count is raised locally instead of refetched, and the button
                                // is disabled so the same video cannot be praised twice from this
                                // screen.
                                praiseNum++;
                                tvDo.setText("" + praiseNum);
                                imDo.setImageResource(R.drawable.img_good_selected);
                                imDo.setEnabled(false);
                            }
                        }
                    });
        }
    }

    /**
     * Logs a play on the server; the reply carries the video path used to start the player.
     */
    public void getVideoPath() {
        service.saveFTVideoPlayLog(AuthUtil.getAuth(), model.getFamousTeacherVideoId(),
                PropertiesManager.get("deviceType"),
                PropertiesManager.get("releaseType"),
                VersionUtils.getInstance(FamousTeacherActivity.this).getVersionName())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<FamousTeacherVoCallbackModel>() {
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
                    public void onNext(FamousTeacherVoCallbackModel voModel) {
                        if (voModel != null && voModel.getCode().equals("1000")) {
                            videopath = voModel.getVo().getVideo();
                            // Refetching the detail refreshes the play count, but it also reruns
                            // initViews, which reloads comment page 1.
                            getData();
                            Intent vintent = new Intent(FamousTeacherActivity.this, VideoPlayActivity.class);
                            // The stored path is relative; it is prefixed with the image host to
                            // form the full address.
                            vintent.putExtra("path", AddressManager.getImgHost()+videopath);
                            startActivity(vintent);
                        }
                    }
                });
    }


    /**
     * The only source of model; every other call that reads model relies on this succeeding once.
     */
    private void getData() {
        service.famousTeacherVideoDetail(AuthUtil.getAuth(), famousTeacherVideoId,
                PropertiesManager.get("deviceType"),
                PropertiesManager.get("releaseType"),
                VersionUtils.getInstance(FamousTeacherActivity.this).getVersionName())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<FamousTeacherVoCallbackModel>() {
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
                    public void onNext(FamousTeacherVoCallbackModel famousTeacherCallbackModel) {
                        if (famousTeacherCallbackModel != null &&
                                "1000".equals(famousTeacherCallbackModel.getCode())) {
                            // A reply without code "1000" leaves model and the views as they were.
                            model = famousTeacherCallbackModel.getVo();
                            initViews();
                        }
                    }
                });
    }

    private void initViews() {
        // For example, teacher name A and video name B give the title "【A】B".
        tvAppTitle.setText("【" + model.getTeacherName() + "】" + model.getVideoName());
        Picasso.with(FamousTeacherActivity.this)
                .load(AddressManager.getImgHost() + model.getThumbVideoImg())
                .placeholder(R.drawable.img_place_hold)
                .into(ivBaseVideo);
        tvPlayTimes.setText("播放" + model.getPlayNum() + "次");
        if (model.isHasThumbUp()) {
            imDo.setImageResource(R.drawable.img_good_selected);
            imDo.setEnabled(false);
        } else {
            imDo.setImageResource(R.drawable.img_good_unselected_white);
            imDo.setEnabled(true);
        }
        // The counter that praise() increments and tvDo displays starts from the server's count.
        praiseNum = Integer.valueOf(model.getPraiseNum());
        tvDo.setText("" + praiseNum);
        adapter = new GrowRecordCommentAdapter(FamousTeacherActivity.this, list);
        xlvComment.setAdapter(adapter);
        relVote.setCanPullDown(true);
        // Pull-up stays off until getListTopic receives a full page.
        relVote.setCanPullUp(false);
        relVote.setNeedFootView(false);

        relVote.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                getListTopic(false);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                getListTopic(true);
            }
        });
        // Loads page 1 as a refresh, so rows held from an earlier load are replaced, not repeated.
        getListTopic(false);
        xlvComment.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping a row turns the input into a reply to that row: it gains focus, the
                // keyboard opens, the row's comment id is stored, and the hint shows "回复" followed
                // by the author name.
                etActivityComment.requestFocus();
                InputMethodManager inputManager = (InputMethodManager)
                        etActivityComment.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(etActivityComment, 0);
                replyCommentId = list.get(position).getCommentId();
                etActivityComment.setHint("回复" + list.get(position).getCommentUser() + ":");
            }
        });
        // The content is made visible only after a successful detail load has filled it.
        llAll.setVisibility(View.VISIBLE);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for any result, including a cancelled login, so the detail is refetched every time
        // a launched screen returns.
        getData();
    }


}
