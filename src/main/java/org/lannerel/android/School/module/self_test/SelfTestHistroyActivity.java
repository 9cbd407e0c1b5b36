/*
 * Loads the test history for one school paper from the server. It shows that history both as a
 * list and as a chart built from two RecyclerViews: a vertical axis labelled 100 down to 0, and a
 * horizontal row of entries scaled in pixels per score point. onCreate sets up the layout managers
 * and reads the paper id, then intData starts the request. Its onNext stores list, fills the list
 * view and only then builds the chart, so the chart and the row clicks both read the list that the
 * server returned. A loading dialog stays up from subscription start until completion or error.
 * Tapping a row opens the result screen for that record and closes this one.
 */
package org.lannerel.android.School.module.self_test;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alvitia.android.zillacore.libzilla.api.NetErrorUtil;
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;

import java.util.ArrayList;
import java.util.List;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.school.score.parent.adapter.TestVAdapter;
import org.lannerel.android.School.module.self_test.adapter.SelfTestHistoryListAdapter;
import org.lannerel.android.School.module.self_test.adapter.TestHistoryAdapter;
import org.lannerel.android.School.module.self_test.model.TestHistoryBackModel;
import org.lannerel.android.School.module.self_test.model.TestHistoryModel;
import org.lannerel.android.School.util.AuthUtil;

import retrofit.RetrofitError;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class SelfTestHistroyActivity extends BaseActivity {
    @InjectView(R.id.tv_app_title)
    TextView tvAppTitle;
    @InjectView(R.id.v_line)
    RecyclerView vLine;
    @InjectView(R.id.h_line)
    RecyclerView hLine;
    @InjectView(R.id.vlineV)
    View vlineV;
    @InjectView(R.id.vlineLL)
    LinearLayout vlineLL;
    @InjectView(R.id.lv_seiftest_history)
    ListView lvSeiftestHistory;
    SelfTestHistoryListAdapter adapter;
    private ArrayList<String> mNumbers;
    private TestVAdapter mVadapter;
    private TestHistoryAdapter mHadapter;
    String schoolPaperId;
    List<TestHistoryModel> list;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selftest_history);
        ButterKnife.inject(this);
        tvAppTitle.setText("测试历史");

        // The vertical axis stacks labels top to bottom, while the history row is laid out
        // horizontally, left to right.
        vLine.setLayoutManager(new LinearLayoutManager(this));
        hLine.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // When the extra is missing or empty, schoolPaperId stays null and is still sent with the
        // request.
        if (Util.isNotEmpty(getIntent().getStringExtra("schoolPaperId"))) {
            schoolPaperId = getIntent().getStringExtra("schoolPaperId");
        }

        intData();

    }


    private void intData() {
        // Results are observed on the main thread, so onNext can set adapters on views directly.
        service.GetTestHistoryById(
                AuthUtil.getAuth(),
                schoolPaperId,
                PropertiesManager.get("deviceType"),
                PropertiesManager.get("releaseType"),
                VersionUtils.getInstance(SelfTestHistroyActivity.this).getVersionName()
        ).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<TestHistoryBackModel>() {
            @Override
            public void onStart() {
                super.onStart();
                dialogLoading.startLodingDialog();
            }

            @Override
            public void onCompleted() {
                dialogLoading.stopLodingDialog();
            }

            @Override
            public void onError(Throwable e) {
                dialogLoading.stopLodingDialog();
                NetErrorUtil.tostError((RetrofitError) e);
            }

            @Override
            public void onNext(TestHistoryBackModel testHistoryBackModel) {
                // list is replaced by the server's list here, and both the list adapter and the
                // chart adapter are built from this same list.
                list = testHistoryBackModel.getList();
              adapter = new SelfTestHistoryListAdapter(SelfTestHistroyActivity.this,list);
                lvSeiftestHistory.setAdapter(adapter);
                // The chart is built after the list adapter, using the same freshly stored list.
                initVline();
            }
        });



        // The row position indexes list directly, which matches because the list view's adapter
        // was built over that same list.
        lvSeiftestHistory.setOnItemClickListener(new ListView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.setClass(SelfTestHistroyActivity.this,SelfTestResultActivity.class);
                intent.putExtra("answerRecordId", list.get(position).getAnswerRecordId());
                intent.putExtra("schoolPaperId", schoolPaperId);
                startActivity(intent);
                // Finishing here removes the history screen, so it is no longer in the back stack
                // beneath the result screen.
                finish();
            }
        });
    }

    private void initVline() {
        mNumbers = new ArrayList<>();

        // Axis labels from 100 down to 0 in steps of 10
        for (int i = 100; i >= 0; i = i - 10) {
            // The loop yields eleven labels, 100, 90, down to 10 and 0, in that order.
            mNumbers.add(String.valueOf(i));
        }
        mVadapter = new TestVAdapter(this, mNumbers, vLine);
        vLine.setAdapter(mVadapter);

        // Height in pixels per score point
        initHline((vlineLL.getLayoutParams().height - vlineV.getLayoutParams().height) / 100);
    }

    /**
     * per is the pixel height of one score point. For example, a 520 px container with a 20 px
     * spacer gives (520 - 20) / 100 = 5, and integer division turns 530 / 100 into 5 as well.
     */
    private void initHline(int per) {
        // The horizontal adapter gets the same list as the list view, plus the scale factor for
        // drawing each entry.
        mHadapter = new TestHistoryAdapter(this, list, per);
        hLine.setAdapter(mHadapter);
    }


    @OnClick({R.id.iv_app_back, R.id.tv_app_title})
    void onTabMethod(View view) {
        // Both the back button and the title simply close the screen, without setting a result.
        switch (view.getId()) {
            case R.id.iv_app_back:
                SelfTestHistroyActivity.this.finish();
                break;
            case R.id.tv_app_title:
                SelfTestHistroyActivity.this.finish();
                break;
        }
    }
}
