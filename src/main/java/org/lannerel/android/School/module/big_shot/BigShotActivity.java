/*
 * Shows the current and next rounds of a competition fetched from the server. onCreate sets the
 * layout, binds the views through ButterKnife and calls initViews, which picks text sizes from the
 * window width and then starts the single request in getContent. The Retrofit callback fills each
 * round's panel or shows its placeholder, and it counts the empty rounds to decide whether the
 * detail section is shown. It also stores the current round's name and id in shared preferences
 * and records whether DateUtils.betweenTwoDate holds for that round's vote dates. That flag is
 * read only when the edit view opens BigShotListActivity.
 */
package org.lannerel.android.School.module.big_shot;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;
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
import com.alvitia.android.zillacore.libzilla.ui.BounceScrollView;
import com.alvitia.android.zillacore.libzilla.util.DateUtils;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;
import com.alvitia.android.zillacore.libzilla.util.WindowsUtil;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.big_shot.model.BigShotModel;
import org.lannerel.android.School.util.AuthUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class BigShotActivity extends BaseActivity{

    @InjectView(R.id.tv_big_shot_app_title)
    TextView tvAppTitle;
    @InjectView(R.id.tv_big_shot_app_edit)
    TextView tvAppEdit;
    @InjectView(R.id.tv_this_big_shot_competition_content)
    TextView tvThisBigShotCompetitionContent;
    @InjectView(R.id.tv_this_big_shot_competition_collect_time)
    TextView tvThisBigShotCompetitionCollectTime;
    @InjectView(R.id.tv_this_big_shot_competition_vote_time)
    TextView tvThisBigShotCompetitionVoteTime;
    @InjectView(R.id.tv_this_big_shot_competition_result)
    TextView tvThisBigShotCompetitionResult;
    @InjectView(R.id.tv_next_big_shot_competition_content)
    TextView tvNextBigShotCompetitionContent;
    @InjectView(R.id.tv_next_shot_competition_collect_time)
    TextView tvNextShotCompetitionCollectTime;
    @InjectView(R.id.tv_next_big_shot_competition_vote_time)
    TextView tvNextBigShotCompetitionVoteTime;
    @InjectView(R.id.tv_next_big_shot_competition_result)
    TextView tvNextBigShotCompetitionResult;
    @InjectView(R.id.ll_next_big_shot)
    LinearLayout llNextBigShot;
    @InjectView(R.id.tv_next_big_shot_null)
    TextView tvNextBigShotNull;
    @InjectView(R.id.ll_this_big_shot)
    LinearLayout llThisBigShot;
    @InjectView(R.id.tv_this_big_shot_null)
    TextView tvThisBigShotNull;
    @InjectView(R.id.tv_activity_detail)
    TextView tvActivityDetail;
    @InjectView(R.id.scrView)
    BounceScrollView scrView;
    @InjectView(R.id.iv_this_big_shot)
    ImageView ivThisBigShot;
    @InjectView(R.id.iv_next_big_shot)
    ImageView ivNextBigShot;
    @InjectView(R.id.ll_activity_detail)
    LinearLayout llActivityDetail;
    @InjectView(R.id.tv_this_competition_content)
    TextView tvThisCompetitionContent;
    @InjectView(R.id.tv_this_collect_time)
    TextView tvThisCollectTime;
    @InjectView(R.id.tv_this_competition_vote_time)
    TextView tvThisCompetitionVoteTime;
    @InjectView(R.id.tv_this_competition_result)
    TextView tvThisCompetitionResult;
    @InjectView(R.id.tv_next_competition_content)
    TextView tvNextCompetitionContent;
    @InjectView(R.id.tv_next_competition_collect_time)
    TextView tvNextCompetitionCollectTime;
    @InjectView(R.id.tv_next_competition_vote_time)
    TextView tvNextCompetitionVoteTime;
    @InjectView(R.id.tv_next_competition_result)
    TextView tvNextCompetitionResult;
    /**
     * Number of rounds, this one and the next, found empty in the response, from 0 to 2. It is
     * never reset, and getContent runs once per activity instance.
     */
    private int count;
    /**
     * Set from the current round's vote dates on a successful response. It stays false until then,
     * so tapping edit before the data arrives passes false.
     */
    private boolean isInVote=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.inject, which searches the content view.
        // initViews must come after inject, because every field it touches is null until then.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bigshot);
        ButterKnife.inject(this);
        initViews();
    }

    private void initViews() {
        tvAppTitle.setText(getResources().getString(R.string.big_shot_title));
        tvAppEdit.setText(getResources().getString(R.string.big_shot_edit));
        if (WindowsUtil.getInstance(this).getWindowX()<720){
            tvThisBigShotCompetitionContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tvThisBigShotCompetitionCollectTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tvThisBigShotCompetitionVoteTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tvThisBigShotCompetitionResult.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tvThisCompetitionContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tvThisCollectTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tvThisCompetitionVoteTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tvThisCompetitionResult.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tvNextBigShotCompetitionContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tvNextShotCompetitionCollectTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tvNextBigShotCompetitionVoteTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tvNextBigShotCompetitionResult.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tvNextCompetitionContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tvNextCompetitionCollectTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tvNextCompetitionVoteTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tvNextCompetitionResult.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        }else {
            tvThisBigShotCompetitionContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tvThisBigShotCompetitionCollectTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tvThisBigShotCompetitionVoteTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tvThisBigShotCompetitionResult.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tvThisCompetitionContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tvThisCollectTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tvThisCompetitionVoteTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tvThisCompetitionResult.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tvNextBigShotCompetitionContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tvNextShotCompetitionCollectTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tvNextBigShotCompetitionVoteTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tvNextBigShotCompetitionResult.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tvNextCompetitionContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tvNextCompetitionCollectTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tvNextCompetitionVoteTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tvNextCompetitionResult.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }
        // Starts the screen's only network request. initViews runs only from onCreate, so the
        // request is not repeated when the activity resumes.
        getContent();
    }

    /**
     * The injector binds this handler to three views. The back image and the title both close the
     * screen, and the edit text opens the list screen.
     */
    @OnClick({R.id.iv_big_shot_app_back, R.id.tv_big_shot_app_title, R.id.tv_big_shot_app_edit})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_big_shot_app_back:
                finish();
                break;
            case R.id.tv_big_shot_app_title:
                finish();
                break;
            case R.id.tv_big_shot_app_edit:
                Intent intent = new Intent(BigShotActivity.this, BigShotListActivity.class);
                // Sends the flag as set by the latest successful response, under the key isInVote.
                intent.putExtra("isInVote",isInVote);
                startActivity(intent);
                break;
        }
    }

    private void getContent() {
        // Both callbacks stop this dialog as their first step, so it closes whether the call
        // succeeds or fails.
        dialogLoading.startLodingDialog();
        // Sends the auth value, the deviceType and releaseType properties and the app version
        // name. Retrofit then calls back with the parsed BigShotModel or with a RetrofitError.
        service.toWorksMatch(AuthUtil.getAuth(), PropertiesManager.get("deviceType"),
                PropertiesManager.get("releaseType"), VersionUtils.getInstance(this).getVersionName(),
                new Callback<BigShotModel>() {
                    @Override
                    public void success(BigShotModel bigShotModel, Response response) {
                        // Any exception in this body is caught and only printed. A failure midway
                        // leaves the views updated up to that point and tells the user nothing.
                        try {
                            dialogLoading.stopLodingDialog();
                            // A null model leaves the scroll view in its layout state and shows no
                            // message.
                            if (bigShotModel != null) {
                                scrView.setVisibility(View.VISIBLE);
                                // Only code 1000 fills the screen. Any other code still makes the
                                // scroll view visible and shows the model's desc text as a toast.
                                if ("1000".equals(bigShotModel.getCode())) {
                                    // matchDesc is parsed as HTML, so tags in it render as
                                    // formatting rather than as literal text.
                                    tvActivityDetail.setText(Html.fromHtml(bigShotModel.getMatchDesc()));
                                    // A round counts as present only when both the period and its
                                    // matchContent are non-null. Otherwise its panel is hidden,
                                    // its placeholder is shown and count is incremented.
                                    if (bigShotModel.getThisPeriod() != null && bigShotModel.getThisPeriod().getMatchContent() != null) {
                                        tvThisBigShotCompetitionContent.setText(bigShotModel.getThisPeriod().getMatchContent());
                                        // Each time range is the start and end dates, each
                                        // formatted by DateUtils.getDate with the pattern
                                        // yyyy.MM.dd, joined by a hyphen. The result line shows a
                                        // single date.
                                        tvThisBigShotCompetitionCollectTime.setText(DateUtils.getDate(bigShotModel.getThisPeriod().getCollectStartDate(), "yyyy.MM.dd") + "-"
                                                + DateUtils.getDate(bigShotModel.getThisPeriod().getCollectEndDate(), "yyyy.MM.dd"));
                                        tvThisBigShotCompetitionVoteTime.setText(DateUtils.getDate(bigShotModel.getThisPeriod().getVoteStartDate(), "yyyy.MM.dd") + "-"
                                                + DateUtils.getDate(bigShotModel.getThisPeriod().getVoteEndDate(), "yyyy.MM.dd"));
                                        tvThisBigShotCompetitionResult.setText(DateUtils.getDate(bigShotModel.getThisPeriod().getPublishDate(), "yyyy.MM.dd"));
                                        // The image URL is AddressManager's image host with
                                        // picPath appended directly, with no separator added.
                                        // Picasso loads the image asynchronously into the view.
                                        Picasso.with(BigShotActivity.this)
                                                .load(AddressManager.getImgHost()+bigShotModel.getThisPeriod().getPicPath())
                                                .into(ivThisBigShot);
                                        // Stores the current round's content and works match id in
                                        // shared preferences. They are written only when the
                                        // current round is present, so an empty round leaves any
                                        // earlier values in place.
                                        SharedPreferenceService.getInstance().put("bigShotType",bigShotModel.getThisPeriod().getMatchContent());
                                        SharedPreferenceService.getInstance().put("bigShotId",bigShotModel.getThisPeriod().getWorksMatchId());
                                    } else {
                                        llThisBigShot.setVisibility(View.GONE);
                                        tvThisBigShotNull.setVisibility(View.VISIBLE);
                                        count ++;
                                    }
                                    // The next round follows the same presence rule, and each
                                    // branch sets the visibility of both the panel and the
                                    // placeholder.
                                    if (bigShotModel.getNextPeriod()!=null && bigShotModel.getNextPeriod().getMatchContent()!=null){
                                        tvNextBigShotCompetitionContent.setText(bigShotModel.getNextPeriod().getMatchContent());
                                        tvNextShotCompetitionCollectTime.setText(DateUtils.getDate(bigShotModel.getNextPeriod().getCollectStartDate(), "yyyy.MM.dd") + "-"
                                                + DateUtils.getDate(bigShotModel.getNextPeriod().getCollectEndDate(), "yyyy.MM.dd"));
                                        tvNextBigShotCompetitionVoteTime.setText(DateUtils.getDate(bigShotModel.getNextPeriod().getVoteStartDate(), "yyyy.MM.dd") + "-"
                                                + DateUtils.getDate(bigShotModel.getNextPeriod().getVoteEndDate(), "yyyy.MM.dd"));
                                        tvNextBigShotCompetitionResult.setText(DateUtils.getDate(bigShotModel.getNextPeriod().getPublishDate(), "yyyy.MM.dd"));
                                        Picasso.with(BigShotActivity.this)
                                                .load(AddressManager.getImgHost()+bigShotModel.getNextPeriod().getPicPath())
                                                .into(ivNextBigShot);
                                        llNextBigShot.setVisibility(View.VISIBLE);
                                        tvNextBigShotNull.setVisibility(View.GONE);
                                    }else {
                                        llNextBigShot.setVisibility(View.GONE);
                                        tvNextBigShotNull.setVisibility(View.VISIBLE);
                                        count ++;
                                    }

                                    // count reaches 2 only when both rounds were empty. For
                                    // example, a null thisPeriod and a null nextPeriod give 1 + 1
                                    // = 2, and only then is the detail section hidden.
                                    if (count==2){
                                        llActivityDetail.setVisibility(View.GONE);
                                    }else {
                                        llActivityDetail.setVisibility(View.VISIBLE);
                                    }
                                    // This runs after every view update above. If getThisPeriod()
                                    // is null here, the call throws into the catch below, the
                                    // screen stays filled and isInVote keeps its earlier value.
                                    if (DateUtils.betweenTwoDate(bigShotModel.getThisPeriod().getVoteStartDate(),bigShotModel.getThisPeriod().getVoteEndDate())){
                                        isInVote = true;
                                    }else{
                                        isInVote =false;
                                    }
                                } else {
                                    Util.toastMsg(bigShotModel.getDesc());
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
