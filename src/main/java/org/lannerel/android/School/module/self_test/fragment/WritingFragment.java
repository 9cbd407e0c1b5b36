/*
 * Shows one fill-in or problem-solving question, taken from the "model" and "number" fragment
 * arguments. It sends the typed answer to SelfTestPapersActivity. initViews starts audio for AUDIO
 * questions, shows the paper source only on the first question and marks PROBLEM_SOLVING questions
 * with a type label. It then renders the question HTML and attaches a text watcher. Audio is
 * replayed each time the fragment is shown after being hidden.
 */
package org.lannerel.android.School.module.self_test.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alvitia.android.zillacore.libzilla.file.AddressManager;
import com.alvitia.android.zillacore.libzilla.util.RecordManger;
import com.alvitia.android.zillacore.libzilla.util.Util;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.self_test.SelfTestPapersActivity;
import org.lannerel.android.School.module.self_test.model.TestQuestionModel;

/**
 * 填空题  解答题
 */
public class WritingFragment extends Fragment{
	
	/**
	 * 编号
	 */
	int number;
	
	/**
	 * Injected in onCreateView and set to null in onDestroyView, so they are only valid while the
	 * view exists.
	 */
	@InjectView(R.id.tv_test_number) TextView tvTestNumber;
	@InjectView(R.id.wv_test_title) WebView wvTestTitle;
	@InjectView(R.id.et_answer) EditText etAnswer;
	@InjectView(R.id.tv_from) TextView tvFrom;
	@InjectView(R.id.tv_type) TextView tvType;
	
	TestQuestionModel model;
	private View convertView;
	SelfTestPapersActivity activity;
	
	//编码
	String mimetype = "text/html; charset=UTF-8";
	String encoding = "UTF-8";
  	
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		convertView = inflater.inflate(R.layout.fragment_writing, null);
		ButterKnife.inject(this,convertView);
		initViews();
		// The activity is set after initViews. The text watcher only reads it when the answer text
		// changes.
		activity = (SelfTestPapersActivity) getActivity();
		return convertView;
	}
	
	private void initViews(){
		number = getArguments().getInt("number");
		model = (TestQuestionModel) getArguments().getSerializable("model");
		
		if("AUDIO".equals(model.getList().get(number).getFileType())){
			RecordManger manger = new RecordManger();
			manger.downloadFileAndPlay(AddressManager.getImgHost()+model.getList().get(number).getFilePath(),
					Util.getPathFileName(model.getList().get(number).getFilePath()), getActivity());
		}
		
		if(number == 0){
			if(Util.isNotEmpty(model.getPaperFrom())){
				tvFrom.setText("题目来源："+model.getPaperFrom());
			}else{
				tvFrom.setVisibility(View.GONE);
			}
		}else{
			tvFrom.setVisibility(View.GONE);
		}
		
		//解答题显示题型“应用”
		if("PROBLEM_SOLVING".equals(model.getList().get(number).getQuestionType())){
			tvType.setText("【应用】");
		}
		
		// number is zero-based: number 0 in a list of 5 questions shows "(1/5)".
		tvTestNumber.setText("("+(number+1)+"/"+model.getList().size()+")");
		//题干
		wvTestTitle.getSettings().setDefaultTextEncodingName(encoding);
		wvTestTitle.getSettings().setJavaScriptEnabled(true);
		wvTestTitle.getSettings().setBlockNetworkImage(false);
		wvTestTitle.loadDataWithBaseURL(null, model.getList().get(number).getQuestionDesc().getContent(), mimetype, encoding, null);
		// Only afterTextChanged acts. The other two callbacks are required by TextWatcher and do
		// nothing.
		etAnswer.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				// Every edit sends the whole current text, not just the change. Clearing the field
				// sends "" for this question's number.
				activity.setAnswers(number, ""+etAnswer.getText().toString());
			}
		});
	}
	
	/**
	 * Plays the question's audio only when its file type is AUDIO. It reads model and number, so
	 * initViews must have run first.
	 */
	public void playMusic(){
		if("AUDIO".equals(model.getList().get(number).getFileType())){
			RecordManger manger = new RecordManger();
			manger.downloadFileAndPlay(AddressManager.getImgHost()+model.getList().get(number).getFilePath(),
					Util.getPathFileName(model.getList().get(number).getFilePath()), getActivity());
		}
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.reset(this);
	}
	
	/**
	 * Audio is replayed each time the fragment becomes visible. Hiding it triggers nothing.
	 */
	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		if(!hidden){
			playMusic();
		}
	}
}
