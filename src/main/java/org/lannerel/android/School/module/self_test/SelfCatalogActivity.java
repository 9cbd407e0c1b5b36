/*
 * Shows a grid catalog of self-test questions and returns a question number to the caller as a
 * RESULT_OK result under "number". Tapping a cell returns that cell's position. The back icon, the
 * title or the hardware back key return the number that was passed in, unchanged.
 */
package org.lannerel.android.School.module.self_test;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import java.util.List;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.self_test.adapter.SelfTestCatalogListAdapter;
import org.lannerel.android.School.module.self_test.model.AssignmentModel;

public class SelfCatalogActivity extends BaseActivity {

	@InjectView(R.id.tv_app_title)
	TextView tvAppTitle;
	@InjectView(R.id.gv_self_catalog)
	GridView gvSelfCatalog;


	SelfTestCatalogListAdapter adapter;
	List<AssignmentModel> answers;
	
	/**
	 * Defaults to 0, because it is read only when the "answers" extra is present.
	 */
	int number;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_self_test_catalog);
		ButterKnife.inject(this);
		initViews();
	}

	private void initViews() {
		tvAppTitle.setText("目录");
		
		if(getIntent().getSerializableExtra("answers") != null){
			// The cast is unchecked; the extra must hold a serializable list of AssignmentModel.
			answers =  (List<AssignmentModel>) getIntent().getSerializableExtra("answers");
			number =  getIntent().getIntExtra("number", 0);
		}
		
		// answers is still null here if the extra was missing.
		adapter = new SelfTestCatalogListAdapter(SelfCatalogActivity.this, answers);
		gvSelfCatalog.setAdapter(adapter);
		gvSelfCatalog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
				Intent intent = new Intent();
				// The grid position is the zero-based index of the tapped cell, for example 2 for
				// the third cell.
				intent.putExtra("number", position);
				setResult(Activity.RESULT_OK,intent);
				finish();
			}
		});
	}

	@OnClick({ R.id.iv_app_back, R.id.tv_app_title })
	void onTabMethod(View view) {
		switch (view.getId()) {
		case R.id.iv_app_back:
			Intent intent = new Intent();
			intent.putExtra("number", number);
			setResult(Activity.RESULT_OK,intent);
			finish();
			break;
		case R.id.tv_app_title:
			Intent intent1 = new Intent();
			intent1.putExtra("number", number);
			setResult(Activity.RESULT_OK,intent1);
			finish();
			break;
		default:
			break;
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Checking for repeat count 0 stops a held key from firing twice. Returning true consumes
        // the event, so the default back handling does not run and the number set here is the
        // result returned.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
    		Intent intent1 = new Intent();
    		intent1.putExtra("number", number);
    		setResult(Activity.RESULT_OK,intent1);
    		finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
	
}
