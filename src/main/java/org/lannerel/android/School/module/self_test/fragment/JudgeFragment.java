/*
 * Shows one true/false question from a test paper. Its index and paper model come from the
 * arguments "number" and "model". Building the view plays the question's audio when the file type
 * is AUDIO, and shows the paper source only on the first question. It then offers two fixed
 * options and renders the question HTML in a WebView. Tapping an option marks it as the only one
 * selected and reports "1" or "0" through activity.setAnswers. onHiddenChanged plays the audio
 * again whenever the fragment is shown after being hidden.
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

import com.alvitia.android.zillacore.libzilla.file.AddressManager;
import com.alvitia.android.zillacore.libzilla.ui.MyListView;
import com.alvitia.android.zillacore.libzilla.util.RecordManger;
import com.alvitia.android.zillacore.libzilla.util.Util;

import java.util.ArrayList;
import java.util.List;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.self_test.SelfTestPapersActivity;
import org.lannerel.android.School.module.self_test.adapter.SingleChoiceListAdapter;
import org.lannerel.android.School.module.self_test.model.AnswerModel;
import org.lannerel.android.School.module.self_test.model.QuestionModel;
import org.lannerel.android.School.module.self_test.model.TestQuestionModel;

public class JudgeFragment extends Fragment {
    @InjectView(R.id.tv_test_number)                    TextView tvTestNumber; //试题序号
    @InjectView(R.id.wv_test_title)                     WebView wvTestTitle; //问题
    @InjectView(R.id.lv_choice)                         MyListView lvChoice; //选择题list
    @InjectView(R.id.tv_from)                           TextView tvFrom;   //题目来源
    SelfTestPapersActivity activity;
    TestQuestionModel model;

    List<AnswerModel> items = new ArrayList<>();
    SingleChoiceListAdapter adapter;
    int number;

    private View convertView;

    String mimetype = "text/html; charset=UTF-8";
    String encoding = "UTF-8";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        convertView = inflater.inflate(R.layout.fragment_judge, null);
        ButterKnife.inject(this, convertView);
        initViews();
        // activity is assigned after initViews, which is fine because it is read only inside the
        // click listener, once the view already exists.
        activity = (SelfTestPapersActivity) getActivity();
        return convertView;
    }

    private void initViews() {
        // Both arguments must be present; getList().get(number) throws if number is outside the
        // question list.
        number = getArguments().getInt("number");
        model = (TestQuestionModel) getArguments().getSerializable("model");

        // 语音
        if ("AUDIO".equals(model.getList().get(number).getFileType())) {
            RecordManger recordManger = new RecordManger();
            recordManger.downloadFileAndPlay(AddressManager.getImgHost()
                    + model.getList().get(number).getFilePath(), Util
                    .getPathFileName(model.getList().get(number).getFilePath()), getActivity());
        }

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

        // The options are fixed at A and B, so their letters decide the stored answer below.
        items.clear();
        items.add(new AnswerModel("A", "正确"));
        items.add(new AnswerModel("B", "错误"));

        adapter = new SingleChoiceListAdapter(getActivity(), items);
        lvChoice.setAdapter(adapter);

        // number starts at 0, so question index 2 of 10 shows "(3/10)".
        tvTestNumber.setText("(" + ((number + 1)) + "/" + model.getList().size() + ")");

        wvTestTitle.getSettings().setDefaultTextEncodingName(encoding);
        wvTestTitle.getSettings().setJavaScriptEnabled(true);
        wvTestTitle.getSettings().setBlockNetworkImage(false);
        // The question content is loaded as UTF-8 HTML with no base URL.
        wvTestTitle.loadDataWithBaseURL(null, model.getList().get(number).getQuestionDesc().getContent(), mimetype,
                encoding, null);


        lvChoice.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // All flags are cleared before the tapped one is set, which keeps a single
                // selection.
                setisSelected();
                items.get(position).setIsSelected(true);
                adapter.notifyDataSetChanged();

                // A stores "1" and B stores "0" for this question's index.
                if ("A".equals(items.get(position).getLetter())) {
                    activity.setAnswers(number, "1");
                }

                if ("B".equals(items.get(position).getLetter())) {
                    activity.setAnswers(number, "0");
                }
            }
        });
    }


    /**
     * Clears the selected flag on both options.
     */
    public void setisSelected() {
        for (AnswerModel answerModel : items) {
            answerModel.setIsSelected(false);
        }
    }


    /**
     * Repeats the audio download and playback done in initViews, for use when the page is shown
     * again.
     */
    public void playMusic() {
        if ("AUDIO".equals(model.getList().get(number).getFileType())) {
            RecordManger recordManger = new RecordManger();
            recordManger.downloadFileAndPlay(AddressManager.getImgHost()
                    + model.getList().get(number).getFilePath(), Util
                    .getPathFileName(model.getList().get(number).getFilePath()), getActivity());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden){
            playMusic();
        }
    }
}
