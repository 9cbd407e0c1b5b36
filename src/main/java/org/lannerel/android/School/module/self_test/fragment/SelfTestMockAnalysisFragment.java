/*
 * Shows the analysis of one question in the mock layout. It covers the type label, position, HTML
 * body, correct rate, analysis text and first-question source, plus text lines for the user's
 * answer and the correct answer and a grid of option rows. onCreateView inflates and binds the
 * views, initViews reads the fragment arguments, and setModels fills the views and rebuilds the
 * list shared with the MockAnalysisListAdapter, with setList producing the rows. Unlike the
 * list-based analysis screen, option text is joined with ")" and the WebView allows JavaScript and
 * network images.
 */
package org.lannerel.android.School.module.self_test.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.alvitia.android.zillacore.libzilla.ui.MyGridView;
import com.alvitia.android.zillacore.libzilla.util.Util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.self_test.adapter.MockAnalysisListAdapter;
import org.lannerel.android.School.module.self_test.model.AnalysisAnswerModel;
import org.lannerel.android.School.module.self_test.model.QuestionModel;

public class SelfTestMockAnalysisFragment extends Fragment {
    View containView;
    
    @InjectView(R.id.tv_fr_analysis_correct_rate)
    TextView tvFrAnalysisCorrectRate;

    @InjectView(R.id.tv_fr_analysis_type)
    TextView tvFrAnalysisType;

    @InjectView(R.id.tv_fr_analysis_index)
    TextView tvFrAnalysisIndex;

    @InjectView(R.id.wv_fr_analysis_content)
    WebView wvFrAnalysisContent;

    @InjectView(R.id.gv_choice)
    MyGridView gvChoice;

    @InjectView(R.id.tv_fr_from)
    TextView tvFrFrom;

    @InjectView(R.id.tv_wrong_answer)
    TextView tvWrongAnswer;

    @InjectView(R.id.tv_right_answer)
    TextView tvRightAnswer;

    @InjectView(R.id.tv_analysis_dashline)
    TextView tvAnalysisDashline;

    @InjectView(R.id.tv_fr_self_test_analysis)
    TextView tvFrSelfTestAnalysis;

    /**
     * Displays list in the option grid; it holds the same list instance, so refilling list
     * followed by notifyDataSetChanged updates the grid.
     */
    MockAnalysisListAdapter adapter;
    String paperFrom;

    String mimetype = "text/html; charset=UTF-8";
    String encoding = "UTF-8";
    
    /**
     * Cleared and refilled in place by each setModels call.
     */
    List<AnalysisAnswerModel> list = new ArrayList<>();
    
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the container's layout parameters are not applied to the
        // root view.
        containView = inflater.inflate(R.layout.fragment_self_test_mock_analysis, null);
        // Must run before initViews, which uses the injected fields.
        ButterKnife.inject(this, containView);

        initViews();
        
        return containView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears only the bound view fields; list, adapter and paperFrom remain.
        ButterKnife.reset(this);
    }

    private void initViews() {
        tvAnalysisDashline.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        adapter = new MockAnalysisListAdapter(getActivity(), list);
        gvChoice.setAdapter(adapter);
        
        // Expects a serializable QuestionModel under "model". Absent "index" and "size" read as 0,
        // and index 0 hides the source line.
        Bundle bundle = getArguments();
        QuestionModel model = (QuestionModel) bundle.getSerializable("model");
        int index = bundle.getInt("index");
        int size = bundle.getInt("size");
        paperFrom = bundle.getString("paperFrom");
        setModels(model, index, size);
    }

    /**
     * The question type picks the label and the setList mode; any type outside the five leaves the
     * label as it was and the grid empty. The position shows as "(index/size)", for example
     * "(3/10)", and index 1 marks the first question.
     */
    public void setModels(QuestionModel model, int index, int size) {
        Gson gson = new Gson();
        // Options go to JSON text with Gson and are reparsed with org.json in setList, which
        // expects an array of single-key objects.
        String json = gson.toJson(model.getQuestionDesc().getItem());
        list.clear();
        if ("SINGLE_CHOICE".equals(model.getQuestionType())) {
            tvFrAnalysisType.setText("【单选】");
            setList(model, json, "SINGLE_CHOICE");
        } else if ("MULTIPLE_CHOICE".equals(model.getQuestionType())) {
            tvFrAnalysisType.setText("【多选】");
            setList(model, json, "MULTIPLE_CHOICE");
        } else if ("JUDGE".equals(model.getQuestionType())) {
            tvFrAnalysisType.setText("【判断】");
            setList(model, json, "JUDGE");
        } else if ("COMPLETION".equals(model.getQuestionType())) {
            tvFrAnalysisType.setText("【填空】");
            setList(model, json, "COMPLETION");
        } else if ("PROBLEM_SOLVING".equals(model.getQuestionType())) {
            tvFrAnalysisType.setText("【应用题】");
            setList(model, json, "PROBLEM_SOLVING");
        }
        tvFrAnalysisIndex.setText("(" + index + "/" + size + ")");
        wvFrAnalysisContent.getSettings().setDefaultTextEncodingName(encoding);
        // JavaScript in the question HTML runs, and images are fetched over the network instead of
        // being blocked.
        wvFrAnalysisContent.getSettings().setJavaScriptEnabled(true);
        wvFrAnalysisContent.getSettings().setBlockNetworkImage(false);
        wvFrAnalysisContent.loadDataWithBaseURL(null, model.getQuestionDesc().getContent(), mimetype, encoding, null);

        tvFrAnalysisCorrectRate.setText("本题正确率:" + model.getCorrectRate() + "%");

        tvFrSelfTestAnalysis.setText(model.getAnalysis());
        // When the answers match, the user's answer label is made INVISIBLE, so it keeps its space
        // in the layout. Otherwise it shows "当前答案:" followed by the user's answer.
        if (model.getAnswer().equals(model.getUserAnswer())) {
            tvWrongAnswer.setVisibility(View.INVISIBLE);
        } else {
            tvWrongAnswer.setText("当前答案:" + model.getUserAnswer());
        }
        // The correct answer is always shown, e.g. "正确答案:AC" for answer "AC".
        tvRightAnswer.setText("正确答案:" + model.getAnswer());

        if (index == 1) {
            // Source text is set only on the first question and only when Util.isNotEmpty holds for
            // the trimmed value; a null paperFrom throws here.
            if (Util.isNotEmpty(paperFrom.trim())) {
                tvFrFrom.setText("题目来源:" + paperFrom);
            } else {
                tvFrFrom.setVisibility(View.GONE);
            }
        } else {
            tvFrFrom.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();

    }

    /**
     * Builds one row per option, then adds type-specific rows. Row text is "key)value", so
     * {"B":"7"} becomes "B)7". A row is right when the correct answer contains its letter. It is
     * wrong only when the user's answer differs from the correct one and contains that letter:
     * with answer "AC" and user answer "AB", B is marked wrong.
     */
    private void setList(QuestionModel model, String json, String type) {
        try {
            AnalysisAnswerModel answerModel;
            JSONArray ja = new JSONArray(json);
            for (int i = 0; i < ja.length(); i++) {
                answerModel = new AnalysisAnswerModel();
                JSONObject jb = ja.getJSONObject(i);
                Iterator<String> it = jb.keys();
                // Reads only the first key of each object; any other keys are ignored.
                String key = it.next();
                String value = jb.getString(key);
                answerModel.setContent(key + ")" + value);
                answerModel.setType(type);
                if (model.getAnswer().contains(key)) {
                    answerModel.setIsRight(true);
                } else {
                    answerModel.setIsRight(false);
                }
                if (model.getAnswer().equals(model.getUserAnswer())) {
                    answerModel.setIsWrong(false);
                } else if (model.getUserAnswer().contains(key)) {
                    answerModel.setIsWrong(true);
                } else {
                    answerModel.setIsWrong(false);
                }
                list.add(answerModel);

            }

        } catch (JSONException e) {
            // A parse failure ends the option loop, keeps the rows added so far, and still lets
            // the rows below be built.
            e.printStackTrace();
        }

        // Adds one summary row for fill-in and problem-solving questions. On a match, wrongAnswer
        // is empty and rightAnswer is the user's answer; otherwise they hold the user's answer and
        // the correct one.
        if ("COMPLETION".equals(type) || "PROBLEM_SOLVING".equals(type)) {
            AnalysisAnswerModel answerModel = new AnalysisAnswerModel();
            answerModel.setType(type);
            if (model.getAnswer().equals(model.getUserAnswer())) {
                answerModel.setIsWrong(false);
                answerModel.setWrongAnswer("");
                answerModel.setRightAnswer(model.getUserAnswer());
            } else {
                answerModel.setIsWrong(true);
                answerModel.setWrongAnswer(model.getUserAnswer());
                answerModel.setRightAnswer(model.getAnswer());
            }

            list.add(answerModel);
        }

        // Adds fixed rows A (value 1) and B (value 0) after any option rows. The correct answer
        // must be an integer's text, or Integer.valueOf throws NumberFormatException. With answer
        // "0" and user answer "1", B is right and A is wrong; with matching answers, neither row
        // is wrong.
        if ("JUDGE".equals(type)) {
            AnalysisAnswerModel answerModel;
            for (int i = 1; i >= 0; i--) {
                answerModel = new AnalysisAnswerModel();
                answerModel.setType(type);
                if (i == 1) {
                    answerModel.setContent("A.正确");
                } else {
                    answerModel.setContent("B.错误");
                }
                if (Integer.valueOf(model.getAnswer()) == i) {
                    answerModel.setIsRight(true);
                } else {
                    answerModel.setIsRight(false);
                }
                if (!model.getAnswer().equals(model.getUserAnswer())) {
                    if (Integer.valueOf(model.getAnswer()) == i) {
                        answerModel.setIsWrong(false);
                    } else {
                        answerModel.setIsWrong(true);
                    }
                } else {
                    answerModel.setIsWrong(false);
                }
                list.add(answerModel);
            }
        }
    }
}
