/*
 * Shows one multiple-choice question from a test paper, chosen by the arguments "number" and
 * "model". setList builds the option list from the question's item data, and the question HTML is
 * rendered in a WebView. Audio plays when the file type is AUDIO, both on creation and when the
 * fragment is shown after being hidden. Each tap toggles one option. The letters of all selected
 * options, joined in list order, are sent to activity.setAnswers for this question's index.
 */
package org.lannerel.android.School.module.self_test.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.alvitia.android.zillacore.libzilla.file.AddressManager;
import com.alvitia.android.zillacore.libzilla.ui.MyListView;
import com.alvitia.android.zillacore.libzilla.util.RecordManger;
import com.alvitia.android.zillacore.libzilla.util.Util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.self_test.SelfTestPapersActivity;
import org.lannerel.android.School.module.self_test.adapter.MultipleChoiceListAdapter;
import org.lannerel.android.School.module.self_test.model.AnswerModel;
import org.lannerel.android.School.module.self_test.model.QuestionModel;
import org.lannerel.android.School.module.self_test.model.TestQuestionModel;

public class MultipleChoiceFragment extends Fragment {
    @InjectView(R.id.tv_test_number)                    TextView tvTestNumber; //试题序号
    @InjectView(R.id.wv_test_title)                     WebView wvTestTitle; //问题
    @InjectView(R.id.lv_choice)                         MyListView lvChoice; //选择题list
    @InjectView(R.id.tv_from)                           TextView tvFrom;   //题目来源
    SelfTestPapersActivity activity;
    TestQuestionModel model;

    List<AnswerModel> items = new ArrayList<>();
    MultipleChoiceListAdapter adapter;
    int number;

    private View convertView;

    String mimetype = "text/html; charset=UTF-8";
    String encoding = "UTF-8";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        convertView = inflater.inflate(R.layout.fragment_multiplechoice, null);
        ButterKnife.inject(this, convertView);
        initViews();
        activity = (SelfTestPapersActivity) getActivity();
        return convertView;
    }

    private void initViews() {
        number = getArguments().getInt("number");
        model = (TestQuestionModel) getArguments().getSerializable("model");

        // 题目来源
        if (number == 0) {
            if (Util.isNotEmpty(model.getPaperFrom())) {
                tvFrom.setText("题目来源：" + model.getPaperFrom());
            } else {
                tvFrom.setVisibility(View.GONE);
            }
        } else {//第二页以后开始都隐藏
            tvFrom.setVisibility(View.GONE);
        }

        // setList must run before the listener below is set, because it creates the adapter that
        // the listener refreshes.
        setList();

        // 语音
        if ("AUDIO".equals(model.getList().get(number).getFileType())) {
            RecordManger recordManger = new RecordManger();
            recordManger.downloadFileAndPlay(AddressManager.getImgHost()
                    + model.getList().get(number).getFilePath(), Util.getPathFileName(model.getList().get(number).getFilePath()), getActivity());
        }

        // number starts at 0, so index 0 of 5 shows "(1/5)".
        tvTestNumber.setText("("+ ((number + 1))+"/" + model.getList().size() + ")");
        wvTestTitle.getSettings().setDefaultTextEncodingName(encoding);
        wvTestTitle.getSettings().setJavaScriptEnabled(true);
        wvTestTitle.getSettings().setBlockNetworkImage(false);
        wvTestTitle.loadDataWithBaseURL(null, model.getList().get(number).getQuestionDesc().getContent(), mimetype,
                encoding, null);

        lvChoice.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Options toggle independently, so any number of them can be selected.
                items.get(position).setIsSelected(!items.get(position).isSelected());
                adapter.notifyDataSetChanged();

                // Letters are joined in list order, not tap order: picking C and then A gives
                // "AC". Clearing every option sends an empty string.
                String answer = "";
                for (AnswerModel answerModel : items) {
                    if (answerModel.isSelected()) {
                        answer += answerModel.getLetter();
                    }
                }
                activity.setAnswers(number,answer);

            }
        });
    }

    /**
     * Serializes the question's item data with Gson and parses it back as a JSONArray. For
     * example, [{"A":"x"},{"B":"y"}] gives option A with text "x" and option B with text "y".
     */
    private void setList() {
        items.clear();
        Gson gson=new Gson ();
        String json = gson.toJson (model.getList().get(number).getQuestionDesc().getItem ());
        try {
            JSONArray ja=new JSONArray (json);
            // Each option is an object with a single letter -> text entry
            for (int i = 0; i < ja.length();i++){
                AnswerModel answers = new AnswerModel();
                JSONObject jb=ja.getJSONObject (i);
                Iterator<String> it = jb.keys();
                // Only the first key of each object is read; an empty object makes next() throw
                // NoSuchElementException.
                String key = it.next();
                String value = jb.getString(key);

                answers.setLetter (key);
                answers.setOption (value);

                items.add (answers);
            }

        } catch (Exception e) {
            e.printStackTrace ();
        }
        adapter = new MultipleChoiceListAdapter(getActivity(), items);
        lvChoice.setAdapter(adapter);
    }

    /**
     * Replays the question audio; onHiddenChanged calls it each time the fragment becomes visible.
     */
    public void playMusic() {
        if("AUDIO".equals(model.getList().get(number).getFileType())){
            RecordManger recordManger = new RecordManger();
            recordManger.downloadFileAndPlay(AddressManager.getImgHost()
                    + model.getList().get(number).getFilePath(),Util.getPathFileName(model.getList().get(number).getFilePath()), getActivity());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }


    /**
     * When hide and show are used to switch questions, showing this page again restarts its audio.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden){
            playMusic();
        }
    }
}
