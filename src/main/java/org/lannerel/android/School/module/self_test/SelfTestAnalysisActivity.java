/*
 * Steps through the answered questions of one self test, showing one question at a time in a
 * fragment. initViews reads the test model and a 1-based start index from the intent and puts that
 * question into a mock or regular analysis fragment. After that, onTabMethod and onActivityResult
 * change the answers list and index, then push answers.get(index - 1) into the same fragment via
 * setModels. setLastOrNext enables or disables Last and Next at the ends of the list. The
 * wrong-only filter narrows answers, and returning from the catalog restores all questions at a
 * chosen position.
 */
package org.lannerel.android.School.module.self_test;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alvitia.android.zillacore.libzilla.util.Util;

import java.util.ArrayList;
import java.util.List;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.self_test.fragment.SelfTestAnalysisFragment;
import org.lannerel.android.School.module.self_test.fragment.SelfTestMockAnalysisFragment;
import org.lannerel.android.School.module.self_test.model.QuestionModel;
import org.lannerel.android.School.module.self_test.model.TestAnalysisModel;

public class SelfTestAnalysisActivity extends BaseActivity {
    @InjectView(R.id.tv_analysis_title)
    TextView tvAnalysisTitle;
    @InjectView(R.id.fl_analysis)
    FrameLayout flAnalysis;
    @InjectView(R.id.tv_Last)
    TextView tvLast;
    @InjectView(R.id.tv_catalog)
    TextView tvCatalog;
    @InjectView(R.id.tv_next)
    TextView tvNext;
    /**
     * Tracks whether the filter panel llAnalysisType is shown, so the edit icon can toggle it.
     */
    private boolean typvis = false;

    /**
     * Only one of these two fragments is created, chosen by isMock. Later calls use that one.
     */
    SelfTestAnalysisFragment fragment;
    SelfTestMockAnalysisFragment mfragment;
    TestAnalysisModel model;
    /**
     * The 1-based position in answers. The question shown is answers.get(index - 1).
     */
    private int index = 1;
    boolean isMock;
    /**
     * Working copy of the questions: either all of model.getAnswer() or only the wrong ones.
     */
    List<QuestionModel> answers = new ArrayList<QuestionModel>();
    @InjectView(R.id.ll_analysis_type)
    LinearLayout llAnalysisType;
    @InjectView(R.id.rb_analysis_all)
    RadioButton rbAnalysisAll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_self_test_analysis);
        ButterKnife.inject(this);
        initViews();
    }

    private void initViews() {
        tvAnalysisTitle.setText(getResources().getString(R.string.self_test_analysis_title));
        model = (TestAnalysisModel) getIntent().getSerializableExtra("model");
        if (model != null) {
            answers.addAll(model.getAnswer());
        }
        // The index extra is read as 1-based. If the extra is absent, it defaults to -1.
        index = getIntent().getIntExtra("index", -1);
        Bundle bundle = null;
        if (answers.size() != 0) {
            bundle = new Bundle();
            // For example, index 3 selects answers.get(2).
            bundle.putSerializable("model", answers.get(index - 1));
            bundle.putInt("index", index);
            // The branch is decided by Util.isNotEmpty on getPaperFrom; otherwise the fragment gets a
            // single space.
            if (Util.isNotEmpty(model.getPaperFrom())) {
                bundle.putString("paperFrom", model.getPaperFrom());
            } else {
                bundle.putString("paperFrom", " ");
            }

            // The size lets the fragment show the position out of the total.
            bundle.putInt("size", answers.size());
        }


        // A MOCK paper gets the mock fragment and any other type gets the regular one. If answers
        // is empty, bundle stays null.
        if ("MOCK".equals(model.getPaperType())) {
            isMock = true;
            mfragment = new SelfTestMockAnalysisFragment();
            mfragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_analysis, mfragment).commit();
        } else {
            fragment = new SelfTestAnalysisFragment();
            fragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_analysis, fragment).commit();
        }
        // Sets the Last and Next buttons for the starting index.
        setLastOrNext();
    }

    @OnClick({R.id.iv_analysis_back, R.id.tv_analysis_title, R.id.tv_Last, R.id.tv_catalog, R.id.tv_next, R.id.rb_analysis_all, R.id.rb_analysis_wrong, R.id.iv_analysis_edit})
    void onTabMethod(View view) {
        switch (view.getId()) {
            case R.id.iv_analysis_back:
            case R.id.tv_analysis_title:
                finish();
                break;
            case R.id.iv_analysis_edit:
                if (typvis) {
                    llAnalysisType.setVisibility(View.INVISIBLE);
                    typvis = false;
                } else {
                    llAnalysisType.setVisibility(View.VISIBLE);
                    typvis = true;
                }
                break;
            case R.id.rb_analysis_all:
                setInvisiable();
                setAnswers(false);
                setLastOrNext();
                break;
            case R.id.rb_analysis_wrong:
                setInvisiable();
                setAnswers(true);
                setLastOrNext();
                break;
            case R.id.tv_Last:
                // The index changes before setLastOrNext, so the buttons reflect the new position.
                // Last is disabled at index 1, so this branch is not reached from the first
                // question.
                index--;
                setLastOrNext();
                if (isMock) {
                    mfragment.setModels(answers.get(index - 1), index, answers.size());
                } else {
                    fragment.setModels(answers.get(index - 1), index, answers.size());
                }
                break;
            case R.id.tv_catalog:
                Intent intent = new Intent(SelfTestAnalysisActivity.this, SelfTestAnalysisCatalogActivity.class);
                intent.putExtra("model", model);
                // The catalog screen reports back with result code 1000 and a position, handled in
                // onActivityResult.
                startActivityForResult(intent, ANALYSIS_CATALOG);
                break;
            case R.id.tv_next:
                // Next is disabled at the last question, so index does not pass answers.size()
                // through this button.
                index++;
                setLastOrNext();
                if (isMock) {
                    mfragment.setModels(answers.get(index - 1), index, answers.size());
                } else {
                    fragment.setModels(answers.get(index - 1), index, answers.size());
                }
                break;
        }
    }

    private void setAnswers(boolean isWrong) {
        // The list is always rebuilt from the full model.getAnswer(), so switching between
        // wrong-only and all never compounds filters.
        answers.clear();
        if (isWrong) {
            for (QuestionModel answer : model.getAnswer()) {
                // A question counts as wrong when its correct answer does not equal the user's
                // answer.
                if (!answer.getAnswer().equals(answer.getUserAnswer()))
                    answers.add(answer);
            }
        } else {
            for (QuestionModel answer : model.getAnswer()) {
                answers.add(answer);
            }
        }
        // If no question is wrong, all questions are restored, a message is shown and the all
        // option is re-checked. The index and the fragment's question are left unchanged.
        if (answers.size() == 0) {
            for (QuestionModel answer : model.getAnswer()) {
                answers.add(answer);
            }
            Util.toastMsg("恭喜你，此次自测没有错题");
            rbAnalysisAll.setChecked(true);
        } else if (answers.size() != 0) {
            // A non-empty result restarts at the first question of the new list.
            index = 1;
            if (isMock) {
                mfragment.setModels(answers.get(index - 1), index, answers.size());
            } else {
                fragment.setModels(answers.get(index - 1), index, answers.size());
            }
        }
    }

    /**
     * Example: with 5 answers, index 1 disables Last and enables Next, and index 5 does the
     * reverse. With 1 answer, both are disabled, and with none, both are disabled too.
     */
    public void setLastOrNext() {
        if (answers.size() == 0) {
            tvLast.setTextColor(getResources().getColor(R.color.text_color_hint));
            tvLast.setEnabled(false);
            tvNext.setTextColor(getResources().getColor(R.color.text_color_hint));
            tvNext.setEnabled(false);

        } else {
            if (index == 1) {
                tvLast.setTextColor(getResources().getColor(R.color.text_color_hint));
                tvLast.setEnabled(false);
            } else {
                tvLast.setTextColor(getResources().getColor(R.color.app_title_color_green));
                tvLast.setEnabled(true);
            }
            if (index == answers.size()) {
                tvNext.setTextColor(getResources().getColor(R.color.text_color_hint));
                tvNext.setEnabled(false);
            } else {
                tvNext.setTextColor(getResources().getColor(R.color.app_title_color_green));
                tvNext.setEnabled(true);
            }
        }
    }

    /**
     * Request code for the catalog screen.
     */
    private static int ANALYSIS_CATALOG = 291;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1000 is handled. The returned position string is parsed and used as the
        // 1-based index.
        if (resultCode == 1000) {
            rbAnalysisAll.setChecked(true);
            index = Integer.valueOf(data.getStringExtra("position"));
            setLastOrNext();
            // Choosing from the catalog always switches back to the full question list, matching
            // the re-checked all option.
            answers.clear();
            for (QuestionModel answer : model.getAnswer()) {
                answers.add(answer);
            }

            if (isMock) {
                mfragment.setModels(answers.get(index - 1), index, answers.size());
            } else {
                fragment.setModels(answers.get(index - 1), index, answers.size());
            }
            // This second call matters because the earlier one ran against the old list, which may
            // have been the shorter wrong-only list.
            setLastOrNext();
        }
    }

    /**
     * Hides the filter panel after a choice and keeps typvis in step, so the next edit tap shows
     * it again.
     */
    private void setInvisiable() {
        llAnalysisType.setVisibility(View.INVISIBLE);
        typvis = false;
    }
}
