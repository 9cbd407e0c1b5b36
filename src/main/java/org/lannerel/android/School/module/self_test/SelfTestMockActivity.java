/*
 * Runs one timed mock test: it reads the paper id and student name from the launching intent,
 * loads the paper through service.findSelfTestsById, then shows questions one at a time in a
 * SelfTestMockFragment while a countdown runs. Each answer press stores a choice in answers at the
 * current index and advances number until the last question, where onSubmitTest posts all answers
 * as JSON through service.saveAnswerRecord. A java.util.Timer thread posts a message every second
 * to doActionHandler, which does the UI updates on the main thread and submits automatically once
 * time runs out. Leaving by the back key or the title asks for confirmation through dialogUtils,
 * and onCanceTest finishes without submitting.
 */
package org.lannerel.android.School.module.self_test;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.alvitia.android.zillacore.libzilla.api.NetErrorUtil;
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.util.RecordManger;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.Dialog.DialogUtils;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.self_test.fragment.SelfTestMockFragment;
import org.lannerel.android.School.module.self_test.model.AssignmentModel;
import org.lannerel.android.School.module.self_test.model.QuestionModel;
import org.lannerel.android.School.module.self_test.model.TestQuestionBackModel;
import org.lannerel.android.School.module.self_test.model.TestQuestionModel;
import org.lannerel.android.School.module.self_test.model.TestResultsBackModel;
import org.lannerel.android.School.util.AuthUtil;

import retrofit.RetrofitError;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Implements the dialog listener so the give-up confirmation can call back onCanceTest.
 */
public class SelfTestMockActivity extends  BaseActivity implements  DialogUtils.OnCanceTestListener{

    @InjectView(R.id.tv_app_title)
    TextView tvAppTitle;
    @InjectView(R.id.tv_test_time)
    TextView tvTestTime;
    @InjectView(R.id.tv_test_number)
    TextView tvTestNumber;
    @InjectView(R.id.iv_clock)
    ImageView ivClock;
    @InjectView(R.id.ll_answer)
    LinearLayout llAnswer;

    /**
     * Created only in initViews after a successful load, so it stays null if the paper never
     * arrives; cancelled on timeout and in onDestroy.
     */
    Timer mTimer;
    /**
     * Kept so onDestroy can unsubscribe a paper load that is still pending.
     */
    Subscription loadSubscription;
    String name;
    String schoolPaperId;
    SelfTestMockFragment fragment;
    /**
     * Zero-based index of the question on screen; it indexes both model.getList() and answers, and
     * the counter shows number + 1.
     */
    int number = 0;
    int time = 0;
    /**
     * Total seconds from the paper, fixed once initViews runs; it scales the clock thresholds and
     * is the duration reported on auto-submit.
     */
    int Alltime = 0;
    int Pasttime = 0;
    /**
     * Current clock-image step from 1 to 12; imgRes[Interval - 1] is the frame being shown.
     */
    int Interval = 1;

    TestQuestionModel model;
    /**
     * Holds every question's answer, so questions left unanswered are still serialized, with an
     * empty answer, on submit.
     */
    List<AssignmentModel> answers = new ArrayList<>();
    RecordManger recordManger = new RecordManger();
    /**
     * Milliseconds at onCreate and at submit; beginTime is taken before the load request, so
     * loading time counts toward a manual submit's duration.
     */
    long beginTime,endTime;
    int[] imgRes = {R.drawable.img_timer1,R.drawable.img_timer2,R.drawable.img_timer3,
            R.drawable.img_timer4, R.drawable.img_timer5, R.drawable.img_timer6,
            R.drawable.img_timer7,R.drawable.img_timer8,R.drawable.img_timer9,
            R.drawable.img_timer10,R.drawable.img_timer11,R.drawable.img_timer12};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_self_test_mock);
        // Must follow setContentView so the annotated views exist when the injector looks them up.
        ButterKnife.inject(this);
        // The extra is copied only when it has content; otherwise schoolPaperId stays null.
        if (Util.isNotEmpty(getIntent().getStringExtra("schoolPaperId")))
            schoolPaperId = getIntent().getStringExtra("schoolPaperId");
        if (Util.isNotEmpty(getIntent().getStringExtra("answerStudent")))
            name = getIntent().getStringExtra("answerStudent");
        beginTime = System.currentTimeMillis();
        getData();
    }

    private void getData() {
        // Observed on the main thread so onNext can touch views and start the fragment;
        // schoolPaperId is null here when the extra was empty.
        loadSubscription = service.findSelfTestsById(AuthUtil.getAuth(), schoolPaperId, PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"), VersionUtils.getInstance(this).getVersionName())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TestQuestionBackModel>() {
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
                    public void onNext(TestQuestionBackModel testQuestionBackModel) {
                        // Only code "1000" fills the model; any other code leaves the screen with
                        // no questions and no timer once onCompleted closes the loading dialog.
                        if (testQuestionBackModel.getCode().equals("1000")) {
                            model = testQuestionBackModel.getVo();
                            for (QuestionModel questionModel : model.getList()) {
                                // Placeholders are built in list order, which keeps
                                // answers.get(number) aligned with the question at the same index.
                                answers.add(new AssignmentModel(questionModel.getSchoolPaperQuestionId(), "", questionModel.getQuestionNum()));
                            }
                            initViews();
                        }
                    }
                });
    }

    private void initViews() {
        tvTestNumber.setText((number + 1) + "/" + model.getList().size());
        tvAppTitle.setText("开始答题");
        // consumeSeconds must be an integer string, or Integer.parseInt throws
        // NumberFormatException inside onNext.
        time = Integer.parseInt(model.getConsumeSeconds());
        Alltime = time;
        tvTestTime.setText(Util.secToTime(time));
        mTimer = new Timer();
        // Fires at once and then every 1000 ms on the timer's own thread; run only posts message
        // 1, leaving all view work to the handler on the main thread.
        mTimer.schedule(new TimerTask() {
            public void run() {
                Message message = new Message();
                message.what = 1;
                doActionHandler.sendMessage(message);
            }
        }, 0, 1000);
        if (getSubject()) {
            fragment = new SelfTestMockFragment();
            Bundle bundle = new Bundle();
            // The fragment gets the whole model and the start index; later questions reach it
            // through fragment.setModels instead of new fragments.
            bundle.putSerializable("model", model);
            bundle.putInt("number", number);
            fragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().replace(R.id.self_test_fragment, fragment).commit();
            llAnswer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns true when the paper holds at least one question; returning false also shows a toast.
     */
    public boolean getSubject() {
        if (model.getList().size() == 0) {
            Util.toastMsg("此试卷还没有题目，尽请期待！");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Built with the no-argument constructor while the activity is constructed, so it handles the
     * timer's messages on the main thread.
     */
    private Handler doActionHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int msgId = msg.what;
            switch (msgId) {
                case 1:
                    time--;
                    Pasttime = Alltime - time;
                    tvTestTime.setText(Util.secToTime(time));
                    // the clock image advances one step per twelfth of the total time
                    float th = (float)Alltime/12*Interval;
                    // With Alltime 600 the first threshold is 50, so the tick where Pasttime
                    // reaches 51 (time 549) moves Interval to 2 and shows imgRes[1], and the next
                    // step comes at 101. Interval cannot pass 12, because moving to 13 would need
                    // Pasttime above Alltime, meaning time below zero, which takes the else branch
                    // instead.
                    if (Pasttime > th ) {
                        if (time > 0) {
                            Interval++;
                            ivClock.setImageResource(imgRes[Interval - 1]);
                        } else {
                            // Reached once no seconds remain and the used time exceeds the current
                            // threshold: the image resets, the timer stops scheduling ticks, and
                            // the answers go out with Alltime as the duration. With Alltime 0 this
                            // happens on the very first tick.
                            ivClock.setImageResource(imgRes[0]);
                            mTimer.cancel();
                            Util.toastMsg("时间到！正在计算您的成绩....");
                            onSubmitTest(true);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @OnClick({R.id.iv_app_back, R.id.tv_app_title, R.id.tv_answer1, R.id.tv_answer2,
            R.id.tv_answer3, R.id.tv_answer4, R.id.tv_answer5, R.id.tv_answer6,
            R.id.tv_answer7, R.id.tv_answer8, R.id.tv_answer9})
    void onTabMethod(View view) {
        // The back arrow and the title share the give-up confirmation; each answer button maps to
        // the string "1" to "9", which is stored as the answer text.
        switch (view.getId()) {
            case R.id.iv_app_back:
            case R.id.tv_app_title:
                dialogUtils.showCanceTest(this,"确认放弃此次答题吗？",this);
                break;
            case R.id.tv_answer1:
                setAnswers("1");
                break;
            case R.id.tv_answer2:
                setAnswers("2");
                break;
            case R.id.tv_answer3:
                setAnswers("3");
                break;
            case R.id.tv_answer4:
                setAnswers("4");
                break;
            case R.id.tv_answer5:
                setAnswers("5");
                break;
            case R.id.tv_answer6:
                setAnswers("6");
                break;
            case R.id.tv_answer7:
                setAnswers("7");
                break;
            case R.id.tv_answer8:
                setAnswers("8");
                break;
            case R.id.tv_answer9:
                setAnswers("9");
                break;

        }
    }

    /**
     * 监听返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key-down of a back press opens the dialog and consumes the event; repeat
        // events from a held key go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            dialogUtils.showCanceTest(this,"确认放弃此次答题吗？",this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onCanceTest() {
        // Called once the user confirms leaving; nothing is submitted, and onDestroy stops the
        // timer.
        finish();
    }
    /**
     * @param autoSubmit 时间到自动提交时，以总时长作为用时
     */
    public void onSubmitTest(boolean autoSubmit) {
        Gson gson = new Gson();
        String answer = gson.toJson(answers);
        dialogLoading.startLodingDialog();
        endTime = System.currentTimeMillis();
        // This local time hides the countdown field. A manual submit reports elapsed milliseconds
        // truncated to whole seconds, for example 95800 ms gives 95.
        int time = autoSubmit ? Alltime : (int) ((endTime - beginTime) / 1000);
        // The duration is sent as a decimal string; name is null when the answerStudent extra was
        // empty.
        service.saveAnswerRecord(AuthUtil.getAuth(), schoolPaperId, answer, time + "", name, PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"), VersionUtils.getInstance(this).getVersionName())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TestResultsBackModel>() {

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
                    public void onNext(TestResultsBackModel testResultsBackModel) {
                        // After a failed manual submit number is unchanged, so another answer
                        // press on the last question submits again.
                        if (!Util.isNotEmpty(testResultsBackModel.getAnswerRecordId())) {
                            Util.toastMsg("交卷失败，请重试");
                            return;
                        }
                        // Only an answer with a record id opens the result screen and then closes
                        // this screen, so returning from results skips the test.
                        Intent intent = new Intent();
                        intent.setClass(SelfTestMockActivity.this, SelfTestResultActivity.class);
                        intent.putExtra("answerRecordId", testResultsBackModel.getAnswerRecordId());
                        intent.putExtra("schoolPaperId", schoolPaperId);
                        startActivity(intent);
                        finish();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing keeps a pending paper load from reaching onNext after the screen is gone;
        // mTimer is null when the paper never loaded.
        if (loadSubscription != null)
            loadSubscription.unsubscribe();
        if (mTimer != null)
            mTimer.cancel();
        RecordManger.StopPlayRecord();
    }

    /**
     * Stores the option for the current question, then submits if it was the last one, or else
     * advances number and hands the new index to the fragment. With 5 questions, presses at number
     * 0 to 3 move the counter from 2/5 to 5/5, and the press at number 4 submits; number only
     * grows, so earlier answers cannot be revisited.
     */
    public void setAnswers(String str) {
        recordManger.StopPlayRecord();
        answers.get(number).setAnswer(str);
        if (number == model.getList().size() - 1) {
            Util.toastMsg("交卷中！正在计算您的成绩....");
            onSubmitTest(false);
        } else {
            number++;
            tvTestNumber.setText((number + 1) + "/" + model.getList().size());
            fragment.setModels(model, number);
        }
    }
}
