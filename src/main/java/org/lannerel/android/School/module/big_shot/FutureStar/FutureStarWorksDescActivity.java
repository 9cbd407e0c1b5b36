/*
 * Shows one contest work and the list of its votes, identified by a worksId passed in the starting
 * Intent. Two requests start together at launch: one fills the detail views through setView, the
 * other loads the first page of votes into a list shared with the adapter. Later pages are fetched
 * when the user pulls up on the refresh layout. Taps on the vote or share buttons check the loaded
 * model; voting also requires stored login credentials and otherwise opens the login screen. All
 * requests go through the inherited service and loading dialog, and the three callbacks show
 * server or network errors as toasts.
 */
package org.lannerel.android.School.module.big_shot.FutureStar;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.alvitia.android.zillacore.libzilla.ui.MyListView;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;

import harmy.library.view.pullview.two.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;
import org.lannerel.android.School.model.DescModel;
import org.lannerel.android.School.module.MyNewPicassoActivity;
import org.lannerel.android.School.module.big_shot.adapter.BigShotVoteAdapter;
import org.lannerel.android.School.module.big_shot.model.BigShotDescBackModel;
import org.lannerel.android.School.module.big_shot.model.BigShotDescModel;
import org.lannerel.android.School.module.big_shot.model.BigShotVoteListBackModel;
import org.lannerel.android.School.module.big_shot.model.BigShotVoteModel;
import org.lannerel.android.School.module.login.LoginActivity;
import org.lannerel.android.School.util.AuthUtil;
import org.lannerel.android.School.util.ShareUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class FutureStarWorksDescActivity extends BaseActivity {
    @InjectView(R.id.tv_app_title)
    TextView tvAppTitle;
    @InjectView(R.id.im_video_base)
    ImageView imVideoBase;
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
    @InjectView(R.id.tv_name)
    TextView tvName;

    /**
     * Read from the Intent in initViews; it stays null when the extra is absent, and in that case
     * no request is ever made.
     */
    String worksId;
    BigShotVoteAdapter adapter;
    /**
     * Recomputed on every getVote call from the list size, so any value stored here earlier is
     * discarded.
     */
    int currentPage = 1;
    int pageSize = 10;
    /**
     * Stays null until the detail request succeeds with code "1000" and a non-null vo; setView and
     * the share branch both depend on it.
     */
    BigShotDescModel model;

    /**
     * Request code passed with the login screen so its result can be told apart from other
     * screens' results.
     */
    public static final int LOGIN_CODE = 120;

    /**
     * The adapter was given this list, so every change must be followed by notifyDataSetChanged to
     * appear on screen.
     */
    List<BigShotVoteModel> list = new ArrayList<BigShotVoteModel>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_futurestarworks_desc);
        // Must come after setContentView, because the views it binds exist only once the layout
        // has been inflated.
        ButterKnife.inject(this);
        initViews();
    }

    private void initViews() {
        tvAppTitle.setText("作品详情");

        adapter = new BigShotVoteAdapter(this, list);
        xlvVote.setAdapter(adapter);
        // Both pull directions start off; getVote turns pull-up on only after a full page arrives,
        // and pull-down is never turned on here.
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

        if (getIntent().getStringExtra("worksId") != null) {
            worksId = getIntent().getStringExtra("worksId");
            // The dialog started here is stopped by the vote-list success or by either request's
            // failure; a detail success leaves it running.
            dialogLoading.startLodingDialog();
            getDate();
            getVote(false);
        }
    }

    /**
     * @param isMore 是否是加载更多
     * 获取投票数据
     */
    private void getVote(boolean isMore) {
        // Next page number from what is already loaded, e.g. 20 items with pageSize 10 gives
        // 20/10+1 = 3; a refresh resets it to 1.
        currentPage = list.size() / pageSize + 1;
        if (!isMore) {
            currentPage = 1;
        }

        // getDate may already have started the dialog, so this check avoids starting it a second
        // time.
        if (!dialogLoading.isLoading()) {
            dialogLoading.startLodingDialog();
        }

        service.toFSWorksVoteList(AuthUtil.getAuth(), worksId, currentPage, pageSize,
                PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"),
                VersionUtils.getInstance(this).getVersionName(), new Callback<BigShotVoteListBackModel>() {
            @Override
            public void success(BigShotVoteListBackModel bigShotVoteListBackModel, Response response) {
                if (dialogLoading.isLoading()) {
                    dialogLoading.stopLodingDialog();
                }

                // Ends the pull gesture first, so the layout leaves its loading state even when
                // the response carries an error code.
                relVote.refreshFinish();
                if ("1000".equals(bigShotVoteListBackModel.getCode())) {

                    if (bigShotVoteListBackModel.getList() != null) {
                        // On a refresh the old rows are cleared before the new ones are added; on
                        // load-more the new rows are appended.
                        if (!isMore) {
                            list.clear();
                        }
                        int size = bigShotVoteListBackModel.getList().size();
                        // A page shorter than pageSize is taken as the last one, e.g. 7 of 10
                        // turns pull-up off, while exactly 10 leaves it on.
                        if (size < pageSize) {
                            relVote.setCanPullUp(false);
                        } else {
                            relVote.setCanPullUp(true);
                        }
                        list.addAll(bigShotVoteListBackModel.getList());
                        adapter.notifyDataSetChanged();
                        relVote.setVisibility(View.VISIBLE);
                    } else {
                        if (!isMore) {
                            list.clear();
                        }
                        relVote.setCanPullUp(false);
                    }
                } else {
                    if (!isMore) {
                        list.clear();
                    }
                    // Any code other than "1000" shows the server's desc text; on a refresh the
                    // list is also emptied.
                    Util.toastMsg(bigShotVoteListBackModel.getDesc());
                }
                adapter.notifyDataSetChanged();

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

    private void getDate() {

        service.toFSWorksDetail(AuthUtil.getAuth(), worksId,
                PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"),
                VersionUtils.getInstance(this).getVersionName(), new Callback<BigShotDescBackModel>() {
            @Override
            public void success(BigShotDescBackModel bigShotDescBackModel, Response response) {
                // A null body, another code or a null vo leaves the detail views untouched and
                // shows no message.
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
                    dialogLoading.stopLodingDialog();
                    NetErrorUtil.tostError(error);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    private void setView() {
        tvShotTitle.setText("《" + model.getWorksName() + "》");
        tvName.setText(model.getChildName());
        tvShotAuthor.setText(model.getChildAge()+"岁");
        // matchGroup values other than these three leave the group text as it was in the layout.
        if ("BABY".equals(model.getMatchGroup())) {
            tvShotInstitutions.setText("幼儿组");
        }
        if ("CHILD".equals(model.getMatchGroup())) {
            tvShotInstitutions.setText("儿童组");
        }
        if ("JUVENILE".equals(model.getMatchGroup())) {
            tvShotInstitutions.setText("少年组");
        }
        // The image URL is the image host followed by workPhoto; the same drawable is shown while
        // loading and when loading fails.
        Picasso.with(this).load(AddressManager.getImgHost() + model.getWorkPhoto())
                .placeholder(R.drawable.img_home_commonwealdeflut)
                .error(R.drawable.img_home_commonwealdeflut).into(imVideoBase);
        tvShotType.setText(model.getMatchContent() + " " + model.getMatchContentDetail());
        tvShotDesc.setText(model.getTutorName());
        tvShotTime.setText(model.getJoinDt());
        tvTvVote.setText(model.getVoteCount() + "票");
        llBigshotDetil.setVisibility(View.VISIBLE);

        // When hasThumbUp is "FALSE" both buttons are greyed out, and onClick ignores taps on them
        // in that state.
        if ("FALSE".equals(model.getHasThumbUp())) {
            tvBigShotToVote.setBackgroundResource(R.drawable.fullgray_corner_bg);
            tvBigShotGetVote.setBackgroundResource(R.drawable.fullgray_corner_bg);
        }
    }

    @OnClick({R.id.iv_app_back, R.id.tv_app_title, R.id.im_video_base, R.id.tv_big_shot_to_vote, R.id.tv_big_shot_get_vote})
    void onClick(View view) {
        switch (view.getId()) {
            // The back icon and the title both close the screen.
            case R.id.iv_app_back:
            case R.id.tv_app_title:
                finish();
                break;
            case R.id.im_video_base:
                // Passes the full image URL, built the same way as in setView.
                Intent intent = new Intent(this, MyNewPicassoActivity.class);
                intent.putExtra("imgPath", AddressManager.getImgHost() + model.getWorkPhoto());
                startActivity(intent);
                break;
            case R.id.tv_big_shot_to_vote:
                // This branch reads model without a null check, unlike the share branch.
                if (!"FALSE".equals(model.getHasThumbUp())) {
                    onVote();
                }
                break;
            case R.id.tv_big_shot_get_vote:
                if (model != null) {
                    if (!"FALSE".equals(model.getHasThumbUp())) {
                        // Stores worksId on the model before it is handed to ShareUtils.showDraw.
                        model.setMatchWorksId(worksId);
                        ShareUtils.showDraw(this, model);
                    }
                }
                break;
        }
    }

    public void onVote() {
        // Without stored credentials the login screen opens for a result under LOGIN_CODE, and no
        // vote is sent.
        if (!isLogined()) {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivityForResult(intent, LOGIN_CODE);
        } else {
            dialogLoading.startLodingDialog();
            service.addFSWorksVote(AuthUtil.getAuth(), worksId, "APP", PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"),
                    VersionUtils.getInstance(this).getVersionName(), new Callback<DescModel>() {
                @Override
                public void success(DescModel descModel, Response response) {
                    try {
                        dialogLoading.stopLodingDialog();
                        if (descModel != null) {
                            if ("1000".equals(descModel.getCode())) {
                                Util.toastMsg(descModel.getDesc());
                                // The displayed count becomes the model's count plus one, e.g. 12
                                // becomes "13票"; the model's own voteCount is left unchanged.
                                tvTvVote.setText((model.getVoteCount() + 1) + "票");
                                // Reloads the vote list from page 1 so the new vote appears in it.
                                getVote(false);
                            } else {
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
        String name = SharedPreferenceService.getInstance().get("username", "");
        String password = SharedPreferenceService.getInstance().get("password", "");
        // Logged in only when both the stored username and password are non-empty; a missing key
        // falls back to "".
        if ("".equals(name) || "".equals(password)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and nulls the bound view fields so the activity no longer
        // references its views.
        ButterKnife.reset(this);
    }
}
