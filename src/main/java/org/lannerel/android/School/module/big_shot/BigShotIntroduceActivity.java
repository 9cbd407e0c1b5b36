/*
 * Shows the detail page for one works match whose id arrives as the intent extra "worksMatchId".
 * After ButterKnife fills the view fields, it requests the match detail from the service with a
 * loading dialog. On success it fills in the content text, date ranges, cover image and an HTML
 * description shown in a WebView, then reveals the scroll view. Both the title and the back button
 * close the screen.
 */
package org.lannerel.android.School.module.big_shot;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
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
import com.alvitia.android.zillacore.libzilla.ui.BounceScrollView;
import com.alvitia.android.zillacore.libzilla.util.DateUtils;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.big_shot.model.BigShotBackModel;
import org.lannerel.android.School.module.big_shot.model.BigShotStoryModel;
import org.lannerel.android.School.util.AuthUtil;
import org.lannerel.android.School.util.WebViewUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class BigShotIntroduceActivity extends BaseActivity {
    @InjectView(R.id.tv_app_title)
    TextView tvAppTitle;
    @InjectView(R.id.scrView)
    BounceScrollView scrView;
    @InjectView(R.id.tv_this_big_shot_competition_content)
    TextView tvThisBigShotCompetitionContent;
    @InjectView(R.id.tv_this_big_shot_competition_collect_time)
    TextView tvThisBigShotCompetitionCollectTime;
    @InjectView(R.id.tv_this_big_shot_competition_vote_time)
    TextView tvThisBigShotCompetitionVoteTime;
    @InjectView(R.id.tv_this_big_shot_competition_result)
    TextView tvThisBigShotCompetitionResult;//结果公示时间

    @InjectView(R.id.wv_activity_detail)
    WebView wvActivityDetail;

    @InjectView(R.id.iv_this_big_shot)
    ImageView ivThisBigShot;

    @InjectView(R.id.ll_collect)
    LinearLayout llCollect;

    /**
     * Set once from the intent in initViews before the request is sent; a missing extra leaves it
     * null and it is passed to the service as is.
     */
    String worksMatchId;
    /**
     * Stays null until the request succeeds; it is the inner vo object of the response, not the
     * response itself.
     */
    BigShotStoryModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bigshot_introduce);
        ButterKnife.inject(this);
        initViews();
    }

    private void initViews() {
        tvAppTitle.setText("活动介绍");
        worksMatchId = getIntent().getStringExtra("worksMatchId");
        getContent();
    }

    private void getContent() {
        // The dialog is stopped in both success and failure, so every request started here closes
        // it again.
        dialogLoading.startLodingDialog();
        service.toWorksMatchDetail(
                AuthUtil.getAuth(),
                worksMatchId,
                PropertiesManager.get("deviceType"),
                PropertiesManager.get("releaseType"),
                VersionUtils.getInstance(this).getVersionName(),
                new Callback<BigShotBackModel>() {
                    @Override
                    public void success(BigShotBackModel bigShotBackModel, Response response) {
                        dialogLoading.stopLodingDialog();
                        // An empty response leaves the scroll view hidden, so the page stays blank
                        // and shows no error.
                        if (bigShotBackModel == null) {
                            return;
                        }
                        model = bigShotBackModel.getVo();
                        tvThisBigShotCompetitionContent.setText(model.getMatchContent());
                        // The collection period appears only when both its start and end dates are
                        // present; otherwise its whole row is hidden instead of showing a half
                        // range.
                        if(Util.isNotEmpty(model.getCollectStartDate())&&Util.isNotEmpty(model.getCollectEndDate())){
                            tvThisBigShotCompetitionCollectTime.setText(DateUtils.getDate(model.getCollectStartDate(), "yyyy.MM.dd")
                                    + "-" + DateUtils.getDate(model.getCollectEndDate(), "yyyy.MM.dd"));
                        }else{
                            llCollect.setVisibility(View.GONE);
                        }
                        // Unlike the collection row, the voting period and publish date are
                        // formatted without an emptiness check and are always written.
                        tvThisBigShotCompetitionVoteTime.setText(DateUtils.getDate(model.getVoteStartDate(), "yyyy.MM.dd")
                                + "-" + DateUtils.getDate(model.getVoteEndDate(), "yyyy.MM.dd"));
                        tvThisBigShotCompetitionResult.setText(DateUtils.getDate(model.getPublishDate(), "yyyy.MM.dd"));
                        // The image address is the image host joined directly to the model's pic
                        // path, so the path must fit onto the host with no separator added here.
                        Picasso.with(BigShotIntroduceActivity.this)
                                .load(AddressManager.getImgHost() + model.getPicPath())
                                .into(ivThisBigShot);
                        // JavaScript and UTF-8 are set before the description is loaded so that
                        // they apply to the HTML rendered by showImgWebView.
                        wvActivityDetail.getSettings().setJavaScriptEnabled(true);
                        wvActivityDetail.getSettings().setDefaultTextEncodingName("utf-8");
                        wvActivityDetail.setBackgroundColor(getResources()
                                .getColor(R.color.big_shot_activity_detail));
                        // Drawable alpha runs from 0 to 255, so 2 makes the colored WebView
                        // background almost transparent.
                        wvActivityDetail.getBackground().setAlpha(2);
                        WebViewUtils.showImgWebView(BigShotIntroduceActivity.this, wvActivityDetail, model.getMatchDesc());
                        // The scroll view is revealed only after every field is filled, so the
                        // user never sees the empty layout.
                        scrView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Any exception from stopping the dialog or showing the error toast is
                        // printed and swallowed, so a failed request cannot crash the activity.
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
     * The title and back button share this handler, and either one just finishes the activity.
     */
    @OnClick({R.id.iv_app_back, R.id.tv_app_title})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_app_title:
            case R.id.iv_app_back:
                finish();
                break;
        }
    }
}
