/*
 * Shows one contest work: its detail, fetched by the matchWorksId from the launching intent, a
 * paged list of vote records, and controls to play the work's video or audio, view its pictures,
 * vote and share. onCreate injects views and calls initViews, which wires the vote list. Only when
 * the id extra is present does it start the loading dialog and fire the detail request and the
 * first vote-page request side by side. The detail callback stores its result in model, and
 * setView lays out the media areas and text from it. The click handler and onVote read that same
 * model, so they depend on the detail having arrived. The loading dialog, service and recordManger
 * are shared across the requests, the clicks and the audio state callback.
 */
package org.lannerel.android.School.module.big_shot;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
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
import com.alvitia.android.zillacore.libzilla.file.SharedPreferenceService;
import com.alvitia.android.zillacore.libzilla.ui.ADInfo;
import com.alvitia.android.zillacore.libzilla.ui.CycleViewPager;
import com.alvitia.android.zillacore.libzilla.ui.MyListView;
import com.alvitia.android.zillacore.libzilla.ui.ViewFactory;
import com.alvitia.android.zillacore.libzilla.util.RecordManger;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;

import harmy.library.view.pullview.two.PullToRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;
import org.lannerel.android.School.model.DescModel;
import org.lannerel.android.School.module.big_shot.adapter.BigShotVoteAdapter;
import org.lannerel.android.School.module.big_shot.model.BigShotDescBackModel;
import org.lannerel.android.School.module.big_shot.model.BigShotDescModel;
import org.lannerel.android.School.module.big_shot.model.BigShotVoteListBackModel;
import org.lannerel.android.School.module.big_shot.model.BigShotVoteModel;
import org.lannerel.android.School.module.login.LoginActivity;
import org.lannerel.android.School.module.train.TrainingPicDescActivity;
import org.lannerel.android.School.module.train.VideoPlayActivity;
import org.lannerel.android.School.util.AuthUtil;
import org.lannerel.android.School.util.ShareUtils;

import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Implements RecordManger.OnStateListener so recordManger can report its state back through
 * onState.
 */
public class BigShotDescActivity extends BaseActivity implements RecordManger.OnStateListener {
    @InjectView(R.id.tv_app_title)
    TextView tvAppTitle;
    @InjectView(R.id.im_video_base)
    ImageView imVideoBase;
    @InjectView(R.id.fl_bigshot_video)
    FrameLayout flBigshotVideo;
    @InjectView(R.id.tv_shot_title)
    TextView tvShotTitle;
    @InjectView(R.id.tv_shot_author)
    TextView tvShotAuthor;
    @InjectView(R.id.tv_shot_institutions)
    TextView tvShotInstitutions;
    @InjectView(R.id.tv_shot_type)
    TextView tvShotType;
    @InjectView(R.id.tv_shot_desc)
    TextView tvShotDesc;
    @InjectView(R.id.tv_shot_time)
    TextView tvShotTime;

    @InjectView(R.id.tv_big_shot_to_vote)
    TextView tvBigShotToVote;
    @InjectView(R.id.tv_big_shot_get_vote)
    TextView tvBigShotGetVote;

    @InjectView(R.id.tv_shot_vote)
    TextView tvTvVote;
    @InjectView(R.id.ll_shot_institutions)
    LinearLayout llShotInstitutions;
    @InjectView(R.id.xlv_vote)
    MyListView xlvVote;

    @InjectView(R.id.rel_vote)
    PullToRefreshLayout relVote;
    @InjectView(R.id.ll_bigshot_detil)
    LinearLayout llBigshotDetil;
    @InjectView(R.id.ll_voice_img)
    LinearLayout llVoiceImg;
    @InjectView(R.id.ll_voice)
    LinearLayout llVoice;
    @InjectView(R.id.ll_img)
    LinearLayout llImg;
    @InjectView(R.id.view_h)
    View viewH;

    /**
     * Carousel fragment, looked up from the layout in setView. It stays null until a detail
     * response has been bound.
     */
    CycleViewPager cycleViewPager;

    /**
     * Request code passed when onVote opens the login screen.
     */
    public static final int LOGIN_CODE = 120;    //登录界面

    /**
     * Id of the work shown. It comes from the intent extra and is sent with every detail,
     * vote-list and vote request.
     */
    String matchWorksId;
    /**
     * Detail of the work, set only by a successful detail response. setView and most click cases
     * read it.
     */
    BigShotDescModel model;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bigshot_descl);
        ButterKnife.inject(this);
        initViews();
    }

    private void initViews() {
        recordManger.setOnStateListener(this);
        // Drawable alpha runs from 0 to 255, so 100 makes the background of the voice/image strip
        // partly transparent.
        llVoiceImg.getBackground().setAlpha(100);
        tvAppTitle.setText("作品详情");

        // The adapter holds the same list object that getVote fills, so editing the list and then
        // calling notifyDataSetChanged is what refreshes the rows.
        adapter = new BigShotVoteAdapter(this, list);
        xlvVote.setAdapter(adapter);
        // Both pull directions start disabled. getVote turns pull-up on once a full page comes
        // back, and that is the path that reaches onLoadMore.
        relVote.setCanPullDown(false);
        relVote.setCanPullUp(false);
        relVote.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                getVote(false);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                getVote(true);
            }
        });
        // Without the extra, nothing is requested and model stays null. The dialog started here is
        // seen by getVote, which then does not start a second one.
        if (getIntent().getStringExtra("matchWorksId") != null) {
            matchWorksId = getIntent().getStringExtra("matchWorksId");
            dialogLoading.startLodingDialog();
            getDate();
            getVote(false);
        }
    }


    /**
     * 投票列表
     */
    int currentPage = 1;
    /**
     * Page size sent to the server, and also the threshold for deciding whether another page may
     * exist.
     */
    int pageSize = 10;
    BigShotVoteAdapter adapter;
    List<BigShotVoteModel> list = new ArrayList<>();

    /**
     * With isMore false it reloads page 1 and replaces the list; with isMore true it appends the
     * next page.
     */
    private void getVote(final boolean isMore) {
        // The next page number is derived from the items already held. With 20 items and pageSize
        // 10, 20 / 10 + 1 = 3. With 25 items, integer division still gives 3.
        currentPage = list.size() / pageSize + 1;
        if (!isMore)
            currentPage = 1;
        if (!dialogLoading.isLoading())
            dialogLoading.startLodingDialog();
        service.findVoteLogList(AuthUtil.getAuth(), matchWorksId, currentPage, pageSize,
                PropertiesManager.get("deviceType"),
                PropertiesManager.get("releaseType"),
                VersionUtils.getInstance(this).getVersionName(), new retrofit.Callback<BigShotVoteListBackModel>() {

                    // The callback parameter model shadows the activity's model field, so
                    // everything in this method reads the vote-list response, not the work detail.
                    @Override
                    public void success(BigShotVoteListBackModel model, Response response) {
                        // Stopping the dialog here also ends the one that initViews started for
                        // the detail request.
                        if (dialogLoading.isLoading()) {
                            dialogLoading.stopLodingDialog();
                        }

                        // Ends any pull animation, whatever code the response carries.
                        relVote.refreshFinish();
                        // Only a code of "1000" leads to the list being filled. Any other code
                        // clears the list on a page-1 load and toasts the server's desc.
                        if ("1000".equals(model.getCode())) {
                            if (model.getList() != null) {
                                if (!isMore)
                                    list.clear();
                                int size = model.getList().size();
                                // A short page marks the end: 10 items keep pull-up enabled, 7
                                // items disable it. After a full final page, pull-up stays on
                                // until a later load comes back short.
                                if (size < pageSize) {
                                    relVote.setCanPullUp(false);
                                } else {
                                    relVote.setCanPullUp(true);
                                }
                                list.addAll(model.getList());
                                adapter.notifyDataSetChanged();
                                relVote.setVisibility(View.VISIBLE);
                            } else {
                                // A null list clears the rows only on a page-1 load and disables
                                // pull-up. relVote's visibility is left as it was.
                                if (!isMore)
                                    list.clear();

                                relVote.setCanPullUp(false);
                            }
                        } else {
                            if (!isMore)
                                list.clear();
                            Util.toastMsg(model.getDesc());
                        }
                        // Runs on every success path, including the paths that only cleared the
                        // list.
                        adapter.notifyDataSetChanged();

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Failures stop the dialog and the pull animation. The try block keeps an
                        // exception from these calls from escaping the callback.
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
     * 大咖详情
     */
    private void getDate() {
        // Fetches the work detail for matchWorksId. A null response, a code other than "1000" or a
        // null vo leaves model unset and setView uncalled. This success path does not stop the
        // loading dialog; getVote's callback does that.
        service.toMatchWorksDetail(AuthUtil.getAuth(),
                matchWorksId,
                PropertiesManager.get("deviceType"),
                PropertiesManager.get("releaseType"),
                VersionUtils.getInstance(this).getVersionName(), new retrofit.Callback<BigShotDescBackModel>() {
                    @Override
                    public void success(BigShotDescBackModel bigShotDescBackModel, Response response) {
                        if (bigShotDescBackModel != null) {
                            if ("1000".equals(bigShotDescBackModel.getCode())) {
                                if (bigShotDescBackModel.getVo() != null) {
                                    model = bigShotDescBackModel.getVo();
                                    setView();
                                }

                            }
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        try {
                            // On failure the shared dialog is stopped, even if the vote-list
                            // request is still running.
                            dialogLoading.stopLodingDialog();
                            NetErrorUtil.tostError(error);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    /**
     * 设置ui
     */
    private void setView() {
        //轮播图
        cycleViewPager = (CycleViewPager) getSupportFragmentManager().findFragmentById(R.id.cycleViewPager);
        // A video path takes priority, and the frame then shows its thumbnail from the image host.
        // The picture carousel is built only when there is no video and at least one picture.
        if (Util.isNotEmpty(model.getWorksVideoPath())) {
            flBigshotVideo.setVisibility(View.VISIBLE);
            Picasso.with(this).load(AddressManager.getImgHost() + model.getWorksVideoImagePath())
                    .placeholder(R.drawable.img_home_commonwealdeflut)
                    .error(R.drawable.img_home_commonwealdeflut).into(imVideoBase);
        } else {
            flBigshotVideo.setVisibility(View.GONE);
            if (model.getPictures().size() > 0) {
                initCycleView();
            }
        }
        // With audio, the strip shows the voice button. The image button also shows unless there
        // are no pictures, or the single picture's path ends with the default icon path; then it
        // and viewH are hidden. For example, one picture ending in
        // DEFAULT_FILES/IMAGES/MATCH_WORKS_ICON.jpg hides it, and two pictures show it.
        if (Util.isNotEmpty(model.getWorksAudioPath())) {
            llVoiceImg.setVisibility(View.VISIBLE);
            llVoice.setVisibility(View.VISIBLE);
            if (model.getPictures().size() > 0) {
                if (model.getPictures().size() == 1) {
                    if (model.getPictures().get(0).getImgPath().endsWith("DEFAULT_FILES/IMAGES/MATCH_WORKS_ICON.jpg")) {
                        llImg.setVisibility(View.INVISIBLE);
                        viewH.setVisibility(View.INVISIBLE);
                    } else {
                        llImg.setVisibility(View.VISIBLE);
                    }
                } else {
                    llImg.setVisibility(View.VISIBLE);
                }

            } else {
                llImg.setVisibility(View.INVISIBLE);
                viewH.setVisibility(View.INVISIBLE);
            }

        } else {
            // Without audio, the strip appears only when there is both a video and at least one
            // picture. It then holds just the image button, since those pictures are not in the
            // carousel.
            if (Util.isNotEmpty(model.getWorksVideoPath()) && model.getPictures().size() > 0) {
                llVoiceImg.setVisibility(View.VISIBLE);
                llVoice.setVisibility(View.INVISIBLE);
                viewH.setVisibility(View.INVISIBLE);
                llImg.setVisibility(View.VISIBLE);
            } else {
                llVoiceImg.setVisibility(View.INVISIBLE);
            }
        }


        tvShotTitle.setText("《" + model.getWorksName() + "》");

        // The age is followed by a space-free suffix, so a name and age 6 give "name 6岁".
        tvShotAuthor.setText(model.getChildName() + " " + model.getChildAge() + "岁");
        // A null or empty institution name hides the whole institution row rather than showing a
        // blank.
        if (model.getInfoName() == null || "".equals(model.getInfoName())) {
            llShotInstitutions.setVisibility(View.GONE);
        } else {
            tvShotInstitutions.setText(model.getInfoName());
        }
        tvShotType.setText(model.getMatchContent());
        tvShotDesc.setText(model.getWorksDesc());
        tvShotTime.setText(model.getJoinDt());
        tvTvVote.setText(model.getVoteCount() + "票");
        // The detail block is made visible only here, after the data is bound.
        llBigshotDetil.setVisibility(View.VISIBLE);
        // Only the exact string "FALSE" greys out both vote buttons, and onClick makes the same
        // check to ignore taps on them.
        if ("FALSE".equals(model.getIsInVoteDt())) {
            tvBigShotToVote.setBackgroundResource(R.drawable.fullgray_corner_bg);
            tvBigShotGetVote.setBackgroundResource(R.drawable.fullgray_corner_bg);
        }
    }

    @OnClick({R.id.iv_app_back, R.id.tv_app_title,
            R.id.im_video_operation,
            R.id.ll_voice,
            R.id.ll_img,
            R.id.tv_big_shot_to_vote,
            R.id.tv_big_shot_get_vote})
    void onClick(View v) {
        // One handler serves all bound views and dispatches on id. The back arrow and the title
        // both close the screen.
        switch (v.getId()) {
            case R.id.iv_app_back:
            case R.id.tv_app_title:
                finish();
                break;
            case R.id.im_video_operation:
                // Hands the full video URL, image host plus relative path, to VideoPlayActivity.
                Intent vintent = new Intent(this, VideoPlayActivity.class);
                vintent.putExtra("path", AddressManager.getImgHost() + model.getWorksVideoPath());
                startActivity(vintent);
                break;
            case R.id.ll_voice:
                // The dialog starts before the path check, and onState stops it once recordManger
                // reports. The file is saved under the name taken from the audio path.
                dialogLoading.startLodingDialog();
                if (Util.isNotEmpty(model.getWorksAudioPath())) {
                    recordManger.downloadFileAndPlay(AddressManager.getImgHost() + model.getWorksAudioPath(),
                            Util.getPathFileName(model.getWorksAudioPath()), this);
                }
                break;
            case R.id.ll_img:
                // Passes the picture list as a Serializable extra. The cast requires the list
                // object returned by getPictures to be serializable.
                Intent i = new Intent(this, BigShotPictureActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("bigshot", (Serializable) model.getPictures());
                i.putExtras(bundle);
                startActivity(i);
                break;
            case R.id.tv_big_shot_to_vote:
                // Taps are ignored when getIsInVoteDt is "FALSE". Any other value, null included,
                // goes on to onVote.
                if ("FALSE".equals(model.getIsInVoteDt())) {
                    return;
                } else
                    onVote();
                break;
            case R.id.tv_big_shot_get_vote:
                // Sharing checks model for null and the same "FALSE" flag. It stamps matchWorksId
                // on the model before passing it to ShareUtils.showDraw.
                if (model != null)
                    if (!"FALSE".equals(model.getIsInVoteDt())) {
                        model.setMatchWorksId(matchWorksId);
                        ShareUtils.showDraw(this, model);
                    }
                break;
        }
    }

    /**
     * 投票
     */
    public void onVote() {
        // The user counts as logged in only when both stored credentials are non-empty. Otherwise
        // the login screen opens with LOGIN_CODE and no vote is sent.
        if (!isLogined()) {
            startActivityForResult(new Intent(this, LoginActivity.class), LOGIN_CODE);
        } else {
            dialogLoading.startLodingDialog();
            service.addWorksVote(AuthUtil.getAuth(), matchWorksId, PropertiesManager.get("deviceType"),
                    PropertiesManager.get("releaseType"),
                    VersionUtils.getInstance(this).getVersionName(), new retrofit.Callback<DescModel>() {
                        @Override
                        public void success(DescModel descModel, Response response) {
                            try {
                                dialogLoading.stopLodingDialog();
                                if (descModel != null) {
                                    if ("1000".equals(descModel.getCode())) {
                                        Util.toastMsg(descModel.getDesc());

                                        // The label shows the fetched count plus one, so 41
                                        // becomes "42票". model's own count is not changed, and
                                        // page 1 of the vote list is then reloaded.
                                        tvTvVote.setText((model.getVoteCount() + 1) + "票");
                                        getVote(false);
                                    } else {
                                        // A code other than "1000" only toasts the server's desc
                                        // and leaves the count and the list as they are.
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
                    });
        }
    }

    private boolean isLogined() {
        // Both reads default to an empty string, so a missing key counts the same as an empty
        // stored value.
        String username = SharedPreferenceService.getInstance().get("username", "");
        String password = SharedPreferenceService.getInstance().get("password", "");
        if ("".equals(username) || "".equals(password))
            return false;
        return true;
    }


    /**
     * Carousel data: infos holds one entry per picture, and views holds the image views, including
     * the two wrap-around copies.
     */
    private List<ADInfo> infos = new ArrayList<>();
    private List<ImageView> views = new ArrayList<>();

    /**
     * Called from setView only when model has at least one picture, so the first and last indexes
     * below exist.
     */
    public void initCycleView() {
        for (int i = 0; i < model.getPictures().size(); i++) {
            ADInfo info = new ADInfo();
            // The host comes from AddressManager.get("imghost", "") here, while the video
            // thumbnail in setView uses AddressManager.getImgHost().
            info.setUrl(AddressManager.get("imghost", "") + model.getPictures().get(i).getImgPath());
            info.setContent("图片-->" + i);
            infos.add(info);
        }
        // 将最后一个ImageView添加进来
        views.add(ViewFactory.getImageView(this, infos.get(infos.size() - 1).getUrl()));
        // The views are padded so the carousel can loop. Pictures A, B and C give infos [A, B, C]
        // and views [C, A, B, C, A].
        for (int i = 0; i < infos.size(); i++) {
            views.add(ViewFactory.getImageView(this, infos.get(i).getUrl()));
        }
        // 将第一个ImageView添加进来
        views.add(ViewFactory.getImageView(this, infos.get(0).getUrl()));

        // 设置循环，在调用setData方法前调用
        cycleViewPager.setCycle(true);

        cycleViewPager.setData(views, infos, new CycleViewPager.ImageCycleViewListener() {

            @Override
            public void onImageClick(ADInfo info, int position, View imageView) {
                // position counts the leading wrap-around copy, so subtracting one gives the
                // picture index: position 1 opens picture 0. The index is sent as a string.
                if (cycleViewPager.isCycle()) {
                    Intent i = new Intent(BigShotDescActivity.this,
                            TrainingPicDescActivity.class);
                    i.putExtra("position", (position - 1) + "");
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bigshot", (Serializable) model.getPictures());
                    i.putExtras(bundle);
                    startActivity(i);
                }
            }
        });
        // 设置轮播
        cycleViewPager.setWheel(true);

        // 设置轮播时间
        cycleViewPager.setTime(4000);
        // 设置圆点指示图标组居中显示
        cycleViewPager.setIndicatorCenter();
    }

    /**
     * Built as a field initializer, so it already exists when initViews registers this activity as
     * its listener.
     */
    RecordManger recordManger = new RecordManger();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the injected view fields after the superclass teardown, then stops recordManger.
        ButterKnife.reset(this);
        recordManger.stopRecord();
    }

    @Override
    public void onState(int state, String desc) {
        dialogLoading.stopLodingDialog();
        Util.toastMsg(desc);
    }
}
