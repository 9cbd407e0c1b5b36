/*
 * Runs one self-test paper. On creation it reads the paper id, records a start time, fetches the
 * paper and creates one empty answer and one question fragment per question, then shows the first
 * question. number is the current question index, shared by the previous/next buttons, the catalog
 * screen's result and setLastOrNext. Fragments write answers through setAnswers. On submit, the
 * answers are sent as JSON with the elapsed seconds, and a returned record id opens the result
 * screen. The back icon, the title and the back key all ask before abandoning the paper.
 */
package org.lannerel.android.School.module.self_test;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.Dialog.DialogUtils;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.self_test.fragment.FragmentManager;
import org.lannerel.android.School.module.self_test.fragment.JudgeFragment;
import org.lannerel.android.School.module.self_test.fragment.MultipleChoiceFragment;
import org.lannerel.android.School.module.self_test.fragment.SingleChoiceFragment;
import org.lannerel.android.School.module.self_test.fragment.WritingFragment;
import org.lannerel.android.School.module.self_test.model.AssignmentModel;
import org.lannerel.android.School.module.self_test.model.QuestionModel;
import org.lannerel.android.School.module.self_test.model.TestQuestionBackModel;
import org.lannerel.android.School.module.self_test.model.TestQuestionModel;
import org.lannerel.android.School.module.self_test.model.TestResultsBackModel;
import org.lannerel.android.School.util.AuthUtil;

import retrofit.RetrofitError;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

//试卷做题界面
public class SelfTestPapersActivity extends BaseActivity implements DialogUtils.OnCanceTestListener, DialogUtils.OnSubmitTestListener {


    /**
     * These fields are filled by ButterKnife.inject in onCreate and set back to null by the view
     * injector's reset.
     */
    @InjectView(R.id.tv_app_title)
    TextView tvAppTitle;
    @InjectView(R.id.iv_app_content)
    TextView ivAppContent;

    @InjectView(R.id.tv_Last)
    TextView tvLast;
    @InjectView(R.id.tv_next)
    TextView tvNext;
    //几分之几题显示
    int number = 0;
    /**
     * This stays null until the server answers with code 1000, and initViews, getSubject,
     * setLastOrNext and the next button all read it.
     */
    TestQuestionModel model;
    //传递进来的试卷id
    String schoolPaperId;
    //记录起始时间和结束时间，用来传递用时
    long beginTime;
    /**
     * Set only at submit and used to work out the time spent.
     */
    long endTime;
    //目录页传递过来的回调code
    static int SELFTEST_PAPERS = 1000;
    //存储做题答案将这个类转换成json提交服务器
    List<AssignmentModel> answers = new ArrayList<>();
    //所以题目的装载容器
    List<Fragment> fragments = new ArrayList<>();
    //fragment管理器，用来替换fragment
    FragmentManager manager = new FragmentManager(this, R.id.self_test_fragment);
    //录音类
    RecordManger recordManger = new RecordManger();

    /**
     * 生命周期
     *
     * @param savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout must be set before inject, or the required views cannot be found.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_self_test_papers);
        ButterKnife.inject(this);
        //判断传递过来的id是否为假
        if (Util.isNotEmpty(getIntent().getStringExtra("schoolPaperId"))) {
            // When the extra is empty, schoolPaperId stays null and is still passed to both
            // service calls.
            schoolPaperId = getIntent().getStringExtra("schoolPaperId");
        }

        //当前系统时间
        beginTime = System.currentTimeMillis();

        // The start time is taken before the fetch, so loading time counts toward the time spent.
        getData();
    }

    //获取这张试卷的数据加载问题
    private void getData() {
        dialogLoading.startLodingDialog();
        // Results are handled on the main thread because onNext updates views.
        service.findSelfTestsById(AuthUtil.getAuth(), schoolPaperId, PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"), VersionUtils.getInstance(this).getVersionName())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<TestQuestionBackModel>() {
            @Override public void onStart() {
                super.onStart();
                dialogLoading.startLodingDialog();
            }

            @Override public void onCompleted() {
                dialogLoading.stopLodingDialog();
            }

            @Override public void onError(Throwable e) {
                dialogLoading.stopLodingDialog();
                NetErrorUtil.tostError((RetrofitError) e);
            }

            @Override public void onNext(TestQuestionBackModel testQuestionBackModel) {
                // Only code "1000" counts as success; any other code leaves model null and builds
                // no views.
                if (testQuestionBackModel.getCode().equals("1000")) {
                    model = testQuestionBackModel.getVo();
                    //为每道题生成一条空答案记录
                    for (QuestionModel questionModel : model.getList()) {
                        // Answer i matches question i and the fragment given number i, so
                        // setAnswers(i, ...) updates that question; an empty string marks it
                        // unanswered for the submit check.
                        answers.add(new AssignmentModel(questionModel.getSchoolPaperQuestionId()
                                , "", questionModel.getQuestionNum()));
                    }
                    //加载视图
                    initViews();

                }

            }
        });

    }

    //初始化显示信息
    private void initViews() {
        //停止播放录音
        recordManger.StopPlayRecord();
        tvAppTitle.setText(model.getPaperName());
        ivAppContent.setText("交卷");
        // This runs before any fragment exists and only needs number and the question count; with
        // a single question both arrows are gray.
        setLastOrNext();
        //实例化所有的fragment

        getSubject();
    }

    //加载题目
    public void getSubject() {
        // An empty paper only shows a toast, and no fragment is displayed.
        if (model.getList().size() == 0) {
            Util.toastMsg("此试卷还没有题目，尽请期待！");
        } else {


            // Every fragment gets the whole paper plus its own index, and a question type other
            // than these five adds no fragment.
            for (int i = 0; i < model.getList().size(); i++) {
                //单选
                if ("SINGLE_CHOICE".equals(model.getList().get(i).getQuestionType())) {
                    SingleChoiceFragment singleChoiceFragment = new SingleChoiceFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("model", model);
                    bundle.putInt("number", i);
                    singleChoiceFragment.setArguments(bundle);
                    fragments.add(singleChoiceFragment);
                }
                //多选
                if ("MULTIPLE_CHOICE".equals(model.getList().get(i).getQuestionType())) {
                    MultipleChoiceFragment multipleChoiceFragment = new MultipleChoiceFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("model", model);
                    bundle.putInt("number", i);
                    multipleChoiceFragment.setArguments(bundle);
                    fragments.add(multipleChoiceFragment);
                }
                //判断
                if ("JUDGE".equals(model.getList().get(i).getQuestionType())) {
                    JudgeFragment judgeFragment = new JudgeFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("model", model);
                    bundle.putInt("number", i);
                    judgeFragment.setArguments(bundle);
                    fragments.add(judgeFragment);
                }
                //填空
                if ("COMPLETION".equals(model.getList().get(i).getQuestionType())) {
                    WritingFragment writingFragment = new WritingFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("model", model);
                    bundle.putInt("number", i);
                    writingFragment.setArguments(bundle);
                    fragments.add(writingFragment);
                }
                //解答
                if ("PROBLEM_SOLVING".equals(model.getList().get(i).getQuestionType())) {
                    // Completion and problem-solving questions both use WritingFragment.
                    WritingFragment writingFragment = new WritingFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("model", model);
                    bundle.putInt("number", i);
                    writingFragment.setArguments(bundle);
                    fragments.add(writingFragment);
                }


            }
            //选择显示第一条
            manager.showFragment(fragments.get(0));

        }
    }

    /**
     * 判断上一页和下一页显示颜色
     */
    public void setLastOrNext() {
        // The previous arrow is gray on the first question and the next arrow on the last; with 5
        // questions, number 0 grays previous only and number 4 grays next only.
        if (number == 0) {
            tvLast.setTextColor(getResources().getColor(R.color.text_color_hint));
        } else {
            tvLast.setTextColor(getResources().getColor(R.color.app_title_color_green));

        }
        if (number == model.getList().size() - 1) {
            tvNext.setTextColor(getResources().getColor(R.color.text_color_hint));
        } else {
            tvNext.setTextColor(getResources().getColor(R.color.app_title_color_green));

        }
    }
    /*******************************  切换题目方法部分     ********************************************************************************************************/

    /**
     * 全部事件点击
     *
     * @param view
     */
    @OnClick({R.id.iv_app_back, R.id.tv_app_title, R.id.iv_app_content, R.id.tv_Last, R.id.tv_next, R.id.tv_catalog})
    void onTabMethod(View view) {
        // The back icon and the title both lead to the same abandon dialog.
        switch (view.getId()) {
            case R.id.iv_app_back:
                dialogUtils.showCanceTest(this, "确认放弃此次答题吗？", this);
                break;
            case R.id.tv_app_title:
                dialogUtils.showCanceTest(this, "确认放弃此次答题吗？", this);
                break;
            case R.id.iv_app_content:
                // One empty answer is enough for the warning text; either dialog confirms through
                // onSubmitTest.
                for (AssignmentModel model : answers) {
                    if (!Util.isNotEmpty(model.getAnswer())) {
                        dialogUtils.showSubmitTest(this, "还有题目未完成，确认交卷吗？", this);
                        return;
                    }
                }
                dialogUtils.showSubmitTest(this, "确认交卷吗？", this);
                break;
            case R.id.tv_Last:
                // Playback stops before leaving the question, so audio does not carry over to the
                // next one.
                recordManger.StopPlayRecord();
                // number stays within 0 to size-1; with 5 questions, pressing previous at 0 or
                // next at 4 changes nothing.
                if (number != 0) {
                    number--;
                    setLastOrNext();
                    if (fragments.get(number) != null)
                        manager.showFragment(fragments.get(number));
                }

                break;
            case R.id.tv_next:
                recordManger.StopPlayRecord();
                if (number != model.getList().size() - 1) {
                    number++;
                    setLastOrNext();
                    if (fragments.get(number) != null)
                        manager.showFragment(fragments.get(number));
                }
                break;
            case R.id.tv_catalog:
                // The catalog receives all answers and the current index, and its reply arrives in
                // onActivityResult under request code SELFTEST_PAPERS.
                Intent intent = new Intent(this, SelfCatalogActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("answers", (Serializable) answers);
                bundle.putInt("number", number);
                intent.putExtras(bundle);
                startActivityForResult(intent, SELFTEST_PAPERS);
                break;
        }
    }

    //显示回电值
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //目录页未返回数据时不切换题目
        if (data == null || data.getExtras() == null)
            return;
        // Neither requestCode nor resultCode is checked, and a bundle without "number" gives 0,
        // the default of Bundle.getInt.
        number = data.getExtras().getInt("number");
        setLastOrNext();
        if (fragments.get(number) != null)
            manager.showFragment(fragments.get(number));
    }

    /**
     * 监听返回键
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 按下的如果是BACK，同时没有重复
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            // Only the first press, with repeat count 0, opens the dialog, and returning true
            // consumes the key so the screen does not close on its own.
            dialogUtils.showCanceTest(this, "确认放弃此次答题吗？", this);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    //取消做题
    @Override public void onCanceTest() {
        // Abandoning discards the answers without sending anything.
        this.finish();
    }

    //确认提交方法
    @Override public void onSubmitTest() {
        Gson gson = new Gson();
        // The whole list is sent, empty answers included.
        String answer = gson.toJson(answers);
        dialogLoading.startLodingDialog();
//        耗时
        endTime = System.currentTimeMillis();
        // Elapsed milliseconds are cut to whole seconds, so 95,400 ms becomes 95.
        int time = (int) ((endTime - beginTime) / 1000);
        service.saveAnswerRecord(AuthUtil.getAuth(), schoolPaperId, answer, time + "", " ", PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"), VersionUtils.getInstance(this).getVersionName()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<TestResultsBackModel>() {

            @Override public void onCompleted() {
                dialogLoading.stopLodingDialog();
            }

            @Override public void onError(Throwable e) {
                dialogLoading.stopLodingDialog();
                NetErrorUtil.tostError((RetrofitError) e);
            }

            // Only an answer with a record id opens the result screen; a failure keeps the paper open.
            // finish() removes this paper from the back stack.
            @Override public void onNext(TestResultsBackModel testResultsBackModel) {
                if (!Util.isNotEmpty(testResultsBackModel.getAnswerRecordId())) {
                    Util.toastMsg("交卷失败，请重试");
                    return;
                }
                // The result screen receives the new record id and the paper id.
                Intent intent = new Intent();
                intent.setClass(SelfTestPapersActivity.this, SelfTestResultActivity.class);
                intent.putExtra("answerRecordId", testResultsBackModel.getAnswerRecordId());
                intent.putExtra("schoolPaperId", schoolPaperId);
                startActivity(intent);
                finish();
            }
        });
    }

    //更改答案代号
    public void setAnswers(int number, String answe) {
        // number is a position in answers, the same as the question position set up in onNext; a
        // position outside the list makes List.get throw.
        answers.get(number).setAnswer(answe);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        //停止播放录音
        recordManger.StopPlayRecord();
    }
}
