/*
 * Shows the outcome of one stored self-test answer record. onCreate reads answerRecordId from the
 * launch intent and calls getDate, which asks the service for the record; when the response
 * carries a non-null model, initViews fills the score, description and answer grid and reveals the
 * content. model is the shared state: it stays null until that response arrives, so the click
 * actions that use it check for null first. Taps on the header and buttons route through
 * onTabMethod to close, share, retake, open the analysis or open the history; grid taps open the
 * analysis at the tapped question.
 */
package org.lannerel.android.School.module.self_test;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.alvitia.android.zillacore.libzilla.api.NetErrorUtil;
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.self_test.adapter.SelfTestResultListAdapter;
import org.lannerel.android.School.module.self_test.model.TestAnalysisBackModel;
import org.lannerel.android.School.module.self_test.model.TestAnalysisModel;
import org.lannerel.android.School.util.AuthUtil;
import org.lannerel.android.School.util.ShareUtils;

import retrofit.RetrofitError;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class SelfTestResultActivity extends BaseActivity {
    @InjectView(R.id.tv_app_title)
    TextView tvAppTitle;
    @InjectView(R.id.iv_app_content)
    TextView ivAppContent;
    @InjectView(R.id.tv_result_score)
    TextView tvResultScore;
    @InjectView(R.id.tv_result_text)
    TextView tvResultText;
    @InjectView(R.id.tv_self_test_share)
    TextView tvSelfTestShare;
    @InjectView(R.id.tv_self_test_do)
    TextView tvSelfTestDo;
    @InjectView(R.id.gv_self_result)
    GridView gvSelfResult;
    @InjectView(R.id.ll_selftest)
    LinearLayout llSelftest;

    /**
     * Record id sent to the service and copied into the model before sharing; null when the extra
     * is missing.
     */
    String answerRecordId;

    /**
     * Null until onNext delivers a non-null result, and read later by the click handlers.
     */
    TestAnalysisModel model;
    SelfTestResultListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_self_test_result);
        // Must run after setContentView so the views exist, and before getDate so the fields are
        // set when the response is rendered.
        ButterKnife.inject(this);
        // The extra is taken only when Util.isNotEmpty accepts it; otherwise answerRecordId stays
        // null and is sent as null.
        if (Util.isNotEmpty(getIntent().getStringExtra("answerRecordId"))) {
            answerRecordId = getIntent().getStringExtra("answerRecordId");
        }


        getDate();
    }

    /**
     * Requires a non-null model; it is called only from onNext on the main thread.
     */
    private void initViews() {
        tvAppTitle.setText("查看结果");
        ivAppContent.setText("测试历史");

        // The score arrives as a string and is parsed only when Util.isNotEmpty accepts it; otherwise
        // the score view keeps its layout text.
        if (Util.isNotEmpty(model.getScore())) {
            // parseFloat throws NumberFormatException on text that is not a number. For example,
            // "85.0" becomes 85.0f, and since (int) 85.0f equals 85.0f the view shows "85"; "85.5"
            // fails that test and is shown as "85.5".
            float score = Float.parseFloat(model.getScore());
            // whole scores are shown without a decimal part
            if ((int) score == score) {
                tvResultScore.setText("" + (int) score);
            } else {
                tvResultScore.setText("" + score);
            }
        }

        tvResultText.setText(model.getTranscendDesc());
        // The grid lists the record's answers; its position is later mapped to the question index
        // in onItemClick.
        adapter = new SelfTestResultListAdapter(this, model.getAnswer());
        gvSelfResult.setAdapter(adapter);
        // The content block is revealed only here, so it stays hidden when the request fails or
        // returns no model.
        llSelftest.setVisibility(View.VISIBLE);
    }

    /**
     * Sends the auth token, the record id, two values from PropertiesManager and the app version
     * name, then renders the reply.
     */
    public void getDate() {
        dialogLoading.startLodingDialog();
        service.GetAnswerById(AuthUtil.getAuth(), answerRecordId,
                PropertiesManager.get("deviceType"),PropertiesManager.get("releaseType"), VersionUtils.getInstance(this).getVersionName())
        .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<TestAnalysisBackModel>() {
            @Override
            public void onStart() {
                super.onStart();
                // Starts the loading dialog again when the subscription begins; onCompleted and
                // onError are where it is stopped.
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
            public void onNext(TestAnalysisBackModel testAnalysisBackModel) {
                // getVo may be null, in which case nothing is drawn and model stays null.
                model = testAnalysisBackModel.getVo();
                if (model != null) {
                    initViews();
                }
            }
        });
    }

    /**
     * Handles six view ids; the back button and the title both close the screen.
     */
    @OnClick({R.id.iv_app_back, R.id.tv_app_title, R.id.tv_self_test_share,R.id.tv_self_test_do,R.id.tv_self_test_view,R.id.iv_app_content})
    void onTabMethod(View v) {
        // Built once but used only by the retake, analysis and history cases.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.iv_app_back:
                finish();
                break;
            case R.id.tv_app_title:
                finish();
                break;
            case R.id.tv_self_test_share:
                if (model != null) {
                    // The record id is copied into the model so that ShareUtils.showDraw receives
                    // it along with the result.
                    model.setAnswerRecordId(answerRecordId);
                    ShareUtils.showDraw(this, model);
                }
                break;
            case R.id.tv_self_test_do:
                if (model == null) {
                    break;
                }
                // A paper type of "MOCK" goes to the notice screen first, and any other type goes
                // straight to the paper screen. Both receive the schoolPaperId this activity was
                // started with, and this screen finishes so it does not remain behind the new
                // attempt.
                if ("MOCK".equals(model.getPaperType())) {
                    intent.setClass(this,SelfTestNoticeActivity.class);
                } else {
                    intent.setClass(this,SelfTestPapersActivity.class);
                }
                intent.putExtra("schoolPaperId",getIntent().getStringExtra("schoolPaperId"));
                startActivity(intent);
                finish();
                break;
            case R.id.tv_self_test_view:
                if (model == null) {
                    break;
                }
                intent.setClass(this,SelfTestAnalysisActivity.class);
                intent.putExtra("model", model);
                // Index 1 opens the analysis at its first question, matching the 1-based index
                // that onItemClick sends.
                intent.putExtra("index", 1);
                startActivity(intent);
                break;
            case R.id.iv_app_content:
                // Needs no loaded model, so history opens even before or after a failed request.
                intent.setClass(this,SelfTestHistroyActivity.class);
                intent.putExtra("schoolPaperId",getIntent().getStringExtra("schoolPaperId"));
                startActivity(intent);
                break;
        }
    }

    /**
     * Safe to use model without a check because the grid gets its adapter only in initViews, after
     * model is set. The index is position + 1: tapping the first cell (position 0) sends index 1.
     */
    @OnItemClick(R.id.gv_self_result)
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Intent intent = new Intent(this,SelfTestAnalysisActivity.class);
        intent.putExtra("model", model);
        intent.putExtra("index", position + 1);
        startActivity(intent);
    }
}
