/*
 * Shows one single-choice question, taken from the "model" and "number" fragment arguments. It
 * reports the chosen option letter to SelfTestPapersActivity. initViews sets the source label,
 * starts audio for AUDIO questions, fills the option list and adapter, renders the question HTML
 * and installs a click listener that keeps exactly one option selected. Audio is played again
 * whenever the fragment is shown after being hidden.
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
import org.lannerel.android.School.module.self_test.adapter.SingleChoiceListAdapter;
import org.lannerel.android.School.module.self_test.model.AnswerModel;
import org.lannerel.android.School.module.self_test.model.TestQuestionModel;

/**
 * 单选题 
 */
public class SingleChoiceFragment extends Fragment{
	
	/**
	 * 该题的编号
	 */
	int number;
	
	/**
	 * Bound in onCreateView and cleared in onDestroyView, so they are null outside that window.
	 */
	@InjectView(R.id.tv_test_number) TextView tvTestNumber;
	@InjectView(R.id.wv_test_title) WebView wvTestTitle;
	@InjectView(R.id.lv_choice) MyListView lvChoice;
	@InjectView(R.id.tv_from) TextView tvFrom;
	
	/**
	 * The model and number are read from the arguments in initViews and used later by playMusic
	 * and the click listener.
	 */
	TestQuestionModel model;
	private View convertView;
	SelfTestPapersActivity activity;
	SingleChoiceListAdapter adapter;
	
	List<AnswerModel> items = new ArrayList<AnswerModel>();
	//编码
	String mimetype = "text/html; charset=UTF-8";
	String encoding = "UTF-8";
  	
  	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		convertView = inflater.inflate(R.layout.fragment_singlechoice, null);
		ButterKnife.inject(this,convertView);
		initViews();
		// The activity is assigned after initViews. This works because the click listener only
		// reads it when an option is tapped.
		activity = (SelfTestPapersActivity) getActivity();
		return convertView;
	}
	
	private void initViews(){
		number = getArguments().getInt("number");
		model = (TestQuestionModel) getArguments().getSerializable("model");
		
		
		// The label shows "题目来源：" plus the paper source on the first question if one is set, and
		// it is hidden everywhere else.
		if(number == 0){
			if(Util.isNotEmpty(model.getPaperFrom())){
				tvFrom.setText("题目来源："+model.getPaperFrom());
			}else{
				tvFrom.setVisibility(View.GONE);
			}
		}else{
			tvFrom.setVisibility(View.GONE);
		}
		
		// Audio starts as soon as the view is created. playMusic repeats the same
		// download-and-play step when the fragment becomes visible again.
		if("AUDIO".equals(model.getList().get(number).getFileType())){
			RecordManger manger = new RecordManger();
			manger.downloadFileAndPlay(AddressManager.getImgHost()+model.getList().get(number).getFilePath(),
					Util.getPathFileName(model.getList().get(number).getFilePath()), getActivity());
		}
		
		//填充适配器
		setList();
		
		// The index is zero-based, so number 1 in a list of 10 questions shows "(2/10)".
		tvTestNumber.setText("("+(number+1)+"/"+model.getList().size()+")");
		//题干
		wvTestTitle.getSettings().setDefaultTextEncodingName(encoding);
		wvTestTitle.getSettings().setJavaScriptEnabled(true);
		wvTestTitle.getSettings().setBlockNetworkImage(false);
		wvTestTitle.loadDataWithBaseURL(null, model.getList().get(number).getQuestionDesc().getContent(), mimetype, encoding, null);
		
		// Every option is unselected before the tapped one is marked, so at most one option is
		// selected. The tapped option's letter is then sent to the activity under this question's
		// number.
		lvChoice.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				setisSelected();
				items.get(position).setIsSelected(true);
				adapter.notifyDataSetChanged();
				activity.setAnswers(number, items.get(position).getLetter());
			}
		});
	}
  	
  	/**
  	 * Does nothing unless the question's file type is AUDIO. It needs model and number, so it only
  	 * works after initViews has run.
  	 */
  	public void playMusic(){
  		if("AUDIO".equals(model.getList().get(number).getFileType())){
			RecordManger manger = new RecordManger();
			manger.downloadFileAndPlay(AddressManager.getImgHost()+model.getList().get(number).getFilePath(),
					Util.getPathFileName(model.getList().get(number).getFilePath()), getActivity());
		}
  	}
	
	/**
  	 * 填充选项
  	 */
  	private void setList(){
  		items.clear();
  		Gson gson = new Gson();
		// 选项列表转化为JSON串
		String json = gson.toJson(model.getList().get(number).getQuestionDesc().getItem()); 
		
		try {
			// The option data is serialized with Gson and parsed back as an array of one-key
			// objects, so [{"A":"x"},{"B":"y"}] gives the letters A and B with their texts.
			JSONArray ja = new JSONArray(json);
			for(int i = 0;i<ja.length();i++){
				//一个选项
				AnswerModel answers = new AnswerModel();
				JSONObject jb = ja.getJSONObject(i);
				//遍历出key  （A,B,C,D）
				Iterator<String> k =jb.keys();
				// Only the first key is read. An object with no keys makes next() throw, which the
				// catch below stops, leaving the options read so far.
				String key = k.next();
				//通过A去取得值
				String value = jb.getString(key);
				answers.setLetter(key);
				answers.setOption(value);
				items.add(answers);
			}
			} catch (Exception e) {
				e.printStackTrace();
		}
		
		// items is cleared first, so each new view rebuilds the list once. The
		// adapter is built after the list is filled.
		adapter = new SingleChoiceListAdapter(getActivity(), items);
		lvChoice.setAdapter(adapter);
	}
  	
  	/**
  	 * 单选
  	 */
  	public void setisSelected(){
  		// This loop clears the flag on every option, and the click handler relies on it to keep
  		// the single-selection rule.
  		for(AnswerModel model: items){
  			model.setIsSelected(false);
  			
  		}
  	}
  	
  	@Override
  	public void onDestroyView() {
  		super.onDestroyView();
  		ButterKnife.reset(this);
  	}
  	
  	/**
  	 * Only the switch to visible plays audio. Hiding the fragment does nothing here.
  	 */
  	@Override
  	public void onHiddenChanged(boolean hidden) {
  		super.onHiddenChanged(hidden);
  		if(!hidden){
  			playMusic();
  		}
  	}
}
