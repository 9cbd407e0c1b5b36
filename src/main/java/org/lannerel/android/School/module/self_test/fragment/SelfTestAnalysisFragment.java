/*
 * Shows the analysis of one question: its type label, its position, its HTML body in a WebView,
 * the correct rate, the analysis text, the paper source on the first question, and a list of
 * answer rows. onCreateView inflates and binds the views, then initViews reads the question and
 * its position from the fragment arguments and passes them to setModels. setModels rebuilds the
 * shared list that the AnalysisAdapter displays, using setList to turn the options and answers
 * into rows, and finishes with notifyDataSetChanged. Views must already be bound when setModels
 * runs, since it writes to them directly.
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
import com.alvitia.android.zillacore.libzilla.ui.MyListView;
import com.alvitia.android.zillacore.libzilla.util.Util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.self_test.adapter.AnalysisAdapter;
import org.lannerel.android.School.module.self_test.model.AnalysisAnswerModel;
import org.lannerel.android.School.module.self_test.model.QuestionModel;

public class SelfTestAnalysisFragment extends Fragment {


    View containView;

    @InjectView(R.id.tv_fr_analysis_type)
    TextView tvFrAnalysisType;

    @InjectView(R.id.tv_fr_analysis_index)
    TextView tvFrAnalysisIndex;

    @InjectView(R.id.wv_fr_analysis_content)
    WebView wvFrAnalysisContent;

    @InjectView(R.id.lv_choice)
    MyListView lvChoice;

    @InjectView(R.id.tv_fr_analysis_correct_rate)
    TextView tvFrAnalysisCorrectRate;

    @InjectView(R.id.tv_fr_self_test_analysis)
    TextView tvFrSelfTestAnalysis;

    @InjectView(R.id.tv_analysis_dashline)
    TextView tvAnalysisDashLine;

    @InjectView(R.id.tv_fr_from)
    TextView tvFrFrom;

    AnalysisAdapter adapter;
    /**
     * Source label taken from the "paperFrom" argument and read by setModels when the first
     * question is shown.
     */
    String paperFrom;
    String mimetype = "text/html; charset=UTF-8";
    String encoding = "UTF-8";

    /**
     * Rows shown by the list view. The adapter holds this same instance, so setModels clears and
     * refills it in place and then notifies the adapter instead of building a new list.
     */
    List<AnalysisAnswerModel> list = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the container's layout parameters are not applied to the
        // root view.
        containView = inflater.inflate(R.layout.fragment_self_test_analysis, null);
        // Binding must happen before initViews, which reads the injected fields.
        ButterKnife.inject(this, containView);

        initViews();

        return containView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears only the bound view fields; list, adapter and paperFrom stay on the fragment.
        ButterKnife.reset(this);
    }

    private void initViews() {
        tvAnalysisDashLine.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        adapter = new AnalysisAdapter(getActivity(), list);
        lvChoice.setAdapter(adapter);

        // The arguments must carry a serializable QuestionModel under "model". "index" and "size"
        // read as 0 when absent, and index 0 hides the source line.
        Bundle bundle = getArguments();
        QuestionModel model = (QuestionModel) bundle.getSerializable("model");
        int index = bundle.getInt("index");
        int size = bundle.getInt("size");
        paperFrom = bundle.getString("paperFrom");
        setModels(model, index, size);
    }

    /**
     * The type string picks both the label and the setList mode; a type matching none of the five
     * leaves the label unchanged and the list empty. The position shows as "(index/size)", so
     * index 3 of 10 reads "(3/10)", and index 1 marks the first question.
     */
    public void setModels(QuestionModel model, int index, int size) {
        Gson gson = new Gson();
        // Options are serialized to JSON text with Gson and then reparsed with org.json in
        // setList, which expects an array of objects that each map one option letter to its text.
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

        // Loads the question body as an HTML string in UTF-8 with a null base URL.
        wvFrAnalysisContent.loadDataWithBaseURL(null, model.getQuestionDesc().getContent(), mimetype, encoding, null);

        // For a correct rate of 75 the label reads "本题正确率:75%".
        tvFrAnalysisCorrectRate.setText("本题正确率:" + model.getCorrectRate() + "%");

        tvFrSelfTestAnalysis.setText(model.getAnalysis());
        if (index == 1) {
            // Text is set only when Util.isNotEmpty returns true for the trimmed value, and the view
            // is hidden otherwise.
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
     * Builds one row per option and then any type-specific rows. Each row's text is "key.value",
     * so {"A":"12"} becomes "A.12". A row is right when the correct answer string contains its
     * letter. It is wrong only when the user's answer differs from the correct one and contains
     * that letter. With answer "AC" and user answer "AB", A is right, B is wrong, and C is right
     * but not wrong.
     */
    private void setList(QuestionModel model, String json, String type) {
        try {
            AnalysisAnswerModel answerModel;
            
            JSONArray ja = new JSONArray(json);
            for (int i = 0; i < ja.length(); i++) {
                answerModel = new AnalysisAnswerModel();
                JSONObject jb = ja.getJSONObject(i);
                Iterator<String> it = jb.keys();
                // Only the first key of each object is read; other keys in the same object are
                // ignored.
                String key = it.next();
                String value = jb.getString(key);
                answerModel.setContent(key + "." + value);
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
            // A malformed array stops the loop here. Rows already added stay, and the completion
            // and judge rows below are still built.
            e.printStackTrace();
        }

        // Fill-in and problem-solving questions get one summary row. On a match, wrongAnswer is
        // empty and rightAnswer is the user's answer; otherwise wrongAnswer holds the user's
        // answer and rightAnswer the correct one.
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

        // True/false questions get two fixed rows after any option rows: A for value 1 and B for
        // value 0. The correct answer must therefore be an integer's text, since Integer.valueOf
        // throws NumberFormatException otherwise. With answer "1" and user answer "0", A is right
        // and not wrong, while B is wrong and not right; when the answers match, neither row is
        // wrong.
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
