/*
 * Shows a grid of an analysis's questions, taken from the "model" intent extra, and reports the
 * user's choice back to the calling screen through a result code. Tapping a question finishes the
 * screen with result 1000, carrying that question's number under "position". The back button, the
 * title, or a first press of the back key finishes it with result 1010 and no data. The caller
 * tells the two outcomes apart only by these codes.
 */
package org.lannerel.android.School.module.self_test;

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
import butterknife.OnItemClick;

import java.util.ArrayList;
import java.util.List;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.self_test.adapter.SelfTestAnalysisCatalogAdapter;
import org.lannerel.android.School.module.self_test.model.QuestionModel;
import org.lannerel.android.School.module.self_test.model.TestAnalysisModel;

public class SelfTestAnalysisCatalogActivity extends BaseActivity {
    @InjectView(R.id.tv_app_title)
    TextView tvAppTitle;
    @InjectView(R.id.gv_analysis_catalog)
    GridView gvAnalysisCatalog;

    SelfTestAnalysisCatalogAdapter adapter;
    TestAnalysisModel model;
    /**
     * Starts as an empty list, so the grid still gets a non-null list when no model arrives.
     */
    List<QuestionModel> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_self_test_analysis_catalog);
        ButterKnife.inject(this);
        initViews();
    }

    private void initViews() {
        tvAppTitle.setText(getResources().getString(R.string.self_test_analysis_catalog_title));

        // When the extra is missing, list keeps its empty default and the grid shows no questions.
        model = (TestAnalysisModel) getIntent().getSerializableExtra("model");
        if (model != null){
            list = model.getAnswer();
        }

        adapter = new SelfTestAnalysisCatalogAdapter(this,list);
        gvAnalysisCatalog.setAdapter(adapter);
    }

    @OnItemClick(R.id.gv_analysis_catalog)
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item is read from the grid's adapter, which was built over list in initViews.
        QuestionModel questionModel =  (QuestionModel)parent.getAdapter().getItem(position);
        Intent intent = new Intent();
        // The question's own number is returned, not the grid index, so the caller gets the
        // question number even if it differs from the tapped slot.
        intent.putExtra("position", questionModel.getQuestionNum());
        setResult(1000, intent);
        finish();

    }

    @OnClick({ R.id.iv_app_back,R.id.tv_app_title})
    void onTabMethod(View view) {
        // Both ids share one branch, so the back button and the title behave the same; no break is
        // needed because it is the last case.
        switch (view.getId()) {
            case R.id.iv_app_back:
            case R.id.tv_app_title:
                Intent intent = new Intent();
                setResult(1010, intent);
                finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the first back press is handled here. Repeat events of a held key go to the default
        // handler.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            Intent intent = new Intent();
            setResult(1010, intent);
            this.finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
