/*
 * Shows one question of a mock exam, built from a serialized TestQuestionModel and a question
 * index passed in the fragment arguments. onCreateView binds the views and calls initViews, which
 * builds the loading dialog and a grid adapter over the shared list and then hands the model to
 * setModels. setModels opens the dialog and starts audio for AUDIO questions. It also refills the
 * option list for single-choice questions, loads the question HTML into the WebView and shows the
 * paper source only on the first question. The dialog closes when the page finishes loading or
 * when onState is called.
 */
package org.lannerel.android.School.module.self_test.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.alvitia.android.zillacore.libzilla.file.AddressManager;
import com.alvitia.android.zillacore.libzilla.ui.MyGridView;
import com.alvitia.android.zillacore.libzilla.util.RecordManger;
import com.alvitia.android.zillacore.libzilla.util.Util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.lannerel.android.School.Dialog.DialogLoading;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.self_test.adapter.MockListAdapter;
import org.lannerel.android.School.module.self_test.model.AnswerModel;
import org.lannerel.android.School.module.self_test.model.TestQuestionModel;

/**
 * 自测题  模拟考试
 */
public class SelfTestMockFragment extends Fragment implements RecordManger.OnStateListener{
	
	/**
	 * Both values are passed to loadDataWithBaseURL, and encoding is also set as the WebView's
	 * default text encoding.
	 */
	String mimetype = "text/html; charset=UTF-8";
	String encoding = "UTF-8";
	/**
	 * These are set by ButterKnife.inject in onCreateView and nulled in onDestroyView, so they may
	 * only be used while the view exists.
	 */
	@InjectView(R.id.wv_fr_analysis_content) WebView wvFrAnalysisContent;
	@InjectView(R.id.gv_choice) MyGridView gvChoice;
	@InjectView(R.id.tv_fr_from) TextView tvFrFrom;
	
	
	View containView;
	MockListAdapter adapter;
	
	/**
	 * Created in initViews, opened by setModels, and closed by the WebViewClient's onPageFinished
	 * or by onState.
	 */
	public DialogLoading dialogLoading;
	
	/**
	 * 所有的选项列表
	 */
	List<AnswerModel> list = new ArrayList<AnswerModel>();
  	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
  		containView = inflater.inflate(R.layout.fragment_self_test_mock, null);
  		// Injection must come before initViews, because initViews and setModels use the bound
  		// views right away.
  		ButterKnife.inject(this, containView);
		initViews();
		return containView;
	}
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.reset(this);
	}
	
	/**
	 * The arguments must hold "model" (a serializable TestQuestionModel) and "number". The dialog
	 * and adapter are created first because setModels uses both. The adapter wraps the same list
	 * object that setModels refills.
	 */
	private void initViews(){
		dialogLoading = new DialogLoading(getActivity());
		adapter = new MockListAdapter(getActivity(), list);
		gvChoice.setAdapter(adapter);
		Bundle bundle = getArguments();
		TestQuestionModel model = (TestQuestionModel) bundle.getSerializable("model");
		int number = bundle.getInt("number");
		setModels(model, number);
		
	}
	
	/**
	 * number indexes model.getList(). The method can be called again: each call clears and refills
	 * the options, reloads the page and installs a new WebViewClient.
	 */
	public void setModels(TestQuestionModel model, int number){
		dialogLoading.startLodingDialog();
		// The download URL is the image host joined with the file path, and the local file takes
		// the last name in that path.
		if("AUDIO".equals(model.getList().get(number).getFileType())){
			dialogLoading.startLodingDialog();
			
			RecordManger manger = new RecordManger();
			manger.downloadFileAndPlay(AddressManager.getImgHost()+model.getList().get(number).getFilePath(),
					Util.getPathFileName(model.getList().get(number).getFilePath()), getActivity());
		}
		
		Gson gson = new Gson();  
		// 选项列表转化为JSON串
		String selection = gson.toJson(model.getList().get(number).getQuestionDesc().getItem());  
		
		// Clearing first keeps repeated calls from appending to the old options. Question types
		// other than SINGLE_CHOICE leave the grid empty.
		list.clear();
		
		//单项选择
		if("SINGLE_CHOICE".equals(model.getList().get(number).getQuestionType())){
			setList(selection, 
					"SINGLE_CHOICE");
		}
		
		wvFrAnalysisContent.getSettings().setDefaultTextEncodingName(encoding);
		wvFrAnalysisContent.getSettings().setJavaScriptEnabled(true);
		wvFrAnalysisContent.getSettings().setBlockNetworkImage(false);
		wvFrAnalysisContent.loadDataWithBaseURL(null, model.getList().get(number).getQuestionDesc().getContent(), mimetype, encoding, null);
		
		// For example, number 0 with a paper source "X" shows "题目来源:X". Any later question, or an
		// empty source, hides the label.
		if(number==0){
			if(Util.isNotEmpty(model.getPaperFrom())){
				tvFrFrom.setText("题目来源:"+model.getPaperFrom());
			}else{
				tvFrFrom.setVisibility(View.GONE);
			}
		}else{
			tvFrFrom.setVisibility(View.GONE);
		}
		
		// The list was changed in place, so the grid only shows the new options after this
		// notification.
		adapter.notifyDataSetChanged();
		
		
		wvFrAnalysisContent.setWebViewClient(new WebViewClient(){
			
			@Override
			public void onPageFinished(WebView view, String url) {
				
				super.onPageFinished(view, url);
				//关闭对话框
				dialogLoading.stopLodingDialog();
			}
			
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				
				super.onPageStarted(view, url, favicon);
			}

		});
	}
	
	
	/**
	 * The JSON is read as an array of one-key objects: [{"A":"red"},{"B":"blue"}] adds (A, red)
	 * and then (B, blue). The type argument is not read here.
	 */
	private void setList(String json,String type){
		try {
			JSONArray ja = new JSONArray(json);
			for(int i = 0;i<ja.length();i++){
				//一个选项
				AnswerModel answerModel = new AnswerModel();
				JSONObject jb = ja.getJSONObject(i);
				//遍历出key  （A,B,C,D）
				Iterator<String> k =jb.keys();
				// Only the first key of each object is used, and any further keys in the same
				// object are ignored.
				String key = k.next();
				//通过A去取得值
				String value = jb.getString(key);
				answerModel.setLetter(key);
				answerModel.setOption(value);
				list.add(answerModel);
			}
		} catch (JSONException e) {
			// On a parse error, the options added before the failing entry stay in the list.
			e.printStackTrace();
		}
	}
	
	
	/**
	 * This listener callback closes the loading dialog whatever the state or file path it
	 * receives.
	 */
	@Override
	public void onState(int state, String filePath) {
		dialogLoading.stopLodingDialog();
	}
}
