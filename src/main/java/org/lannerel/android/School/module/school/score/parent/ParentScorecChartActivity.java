/*
 * Draws a parent's score trend as a chart made of two RecyclerViews: a vertical axis of score
 * labels and a horizontal row fed by the shared list of achievements. onCreate sets both layout
 * managers, then intData loads the period labels, reads the identity passed by ParentScoreActivity
 * and sends the first statistics request. The first reply to succeed builds the subject buttons
 * and both axes. Later subject or period changes clear the list and request again, and the
 * horizontal adapter redraws from the refilled list. examSubjectId and monthNum hold the current
 * filter and are read by every request.
 */
package org.lannerel.android.School.module.school.score.parent;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alvitia.android.zillacore.libzilla.api.NetErrorUtil;
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;
import com.alvitia.android.zillacore.libzilla.util.WindowsUtil;

import java.util.ArrayList;
import java.util.List;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.school.leave.parent.view.StringPopup;
import org.lannerel.android.School.module.school.schedule.view.FlowRadioGroup;
import org.lannerel.android.School.module.school.score.parent.adapter.TestHAdapter;
import org.lannerel.android.School.module.school.score.parent.adapter.TestVAdapter;
import org.lannerel.android.School.module.school.score.parent.model.ParentAchievementModel;
import org.lannerel.android.School.module.school.score.parent.model.ParentAchievementStatisticsBackModel;
import org.lannerel.android.School.module.school.score.parent.model.ParentLovModel;
import org.lannerel.android.School.util.AuthUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 家长查看成绩走势图界面
 */
public class ParentScorecChartActivity extends BaseActivity {

    /**
     * Vertical axis that lists the score labels from 100 down to 0.
     */
    @InjectView(R.id.v_line)
    RecyclerView vLine;
    @InjectView(R.id.vlineV)
    View vlineV;
    @InjectView(R.id.vlineLL)
    LinearLayout vlineLL;
    /**
     * Horizontal axis whose adapter draws the entries in list.
     */
    @InjectView(R.id.h_line)
    RecyclerView hLine;
    @InjectView(R.id.tv_app_title)
    TextView tvAppTitle;
    @InjectView(R.id.tv_subject)
    TextView tvSubject;
    @InjectView(R.id.tv_times)
    TextView tvTimes;
    @InjectView(R.id.frg_subject)
    FlowRadioGroup frgSubject;

    /**
     * Taken from the "parentIdentityId" intent extra when present, and sent with every statistics
     * request.
     */
    String parentIdentityId = "";
    //科目
    String examSubjectId = "";
    //时间
    String monthNum = "3";
    /**
     * The horizontal adapter holds this same list, so clearing or filling it changes the chart
     * once notifyDataSetChanged runs.
     */
    List<ParentAchievementModel> list = new ArrayList<>();
    /**
     * Subject entries from the first successful reply: their names label the radio buttons and
     * their ids become examSubjectId.
     */
    List<ParentLovModel> lovList = new ArrayList<>();
    //选择Popup
    StringPopup Stringpopup = null;
    String[] stringArr;
    /**
     * Period labels from R.array.score_list, shown by the popup; OnReaseChoose maps their
     * positions to monthNum.
     */
    final List<String> timelist = new ArrayList<>();
    private TestVAdapter mVadapter;
    private TestHAdapter mHadapter;
    /**
     * Score labels for the vertical axis, rebuilt in initVline.
     */
    private ArrayList<String> mNumbers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_monitorlist_main);
        ButterKnife.inject(this);
        // The layout managers must be set before initVline and initHline attach the adapters.
        vLine.setLayoutManager(new LinearLayoutManager(this));
        hLine.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        intData();
    }

    private void intData() {
        tvAppTitle.setText("成绩走势图");
        stringArr = getResources().getStringArray(R.array.score_list);
        for (int i = 0; i < stringArr.length; i++) {
            timelist.add(stringArr[i]);
        }
        // Without this extra, parentIdentityId keeps its initial value.
        if (getIntent().getStringExtra("parentIdentityId") != null) {
            parentIdentityId = getIntent().getStringExtra("parentIdentityId");
        }
        getStudentAchievementStatistics(true);
    }

    /**
     * Fetches score statistics for the chosen subject and month range. first is true only on the
     * opening call; it, or the first later call to succeed if it failed, also builds the subject
     * buttons and both axes. Later calls reuse the horizontal adapter.
     */
    private void getStudentAchievementStatistics(final boolean first) {
        dialogLoading.startLodingDialog();
        service.findStudentAchievementStatistics(AuthUtil.getAuth(), parentIdentityId, examSubjectId, monthNum, PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"), VersionUtils.getInstance
                (this).getVersionName(), new Callback<ParentAchievementStatisticsBackModel>() {
            @Override
            public void success(ParentAchievementStatisticsBackModel parentAchievementStatisticsBackModel, Response response) {
                dialogLoading.stopLodingDialog();
                // Only a non-null reply with code "1000" updates the screen; any other reply just
                // closes the dialog.
                if (parentAchievementStatisticsBackModel != null && "1000".equals(parentAchievementStatisticsBackModel.getCode())) {
                    tvSubject.setText(parentAchievementStatisticsBackModel.getChooseName() + "成绩");
                    // New rows are appended to list, so callers that change the filter clear it
                    // before requesting.
                    if (parentAchievementStatisticsBackModel.getList().size() != 0) {
                        list.addAll(parentAchievementStatisticsBackModel.getList());
                    } else {
                        Util.toastMsg("该科目暂无成绩");
                    }
                    // The subject buttons and axes are built once, by the first reply that
                    // succeeds; until then mHadapter is null.
                    if (first || mHadapter == null) {
                        // Subject buttons are added only if the reply carries a subject list; the
                        // axes are built either way.
                        if (parentAchievementStatisticsBackModel.getLovList() != null) {
                            lovList.addAll(parentAchievementStatisticsBackModel.getLovList());
                            intRedio();
                        }
                        initVline();
                    } else {
                        // Later replies reuse the horizontal adapter, which already holds list, so
                        // a notify is enough.
                        mHadapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                try {
                    // On failure the list, the buttons and the axes stay as they were.
                    if (dialogLoading.isLoading()) {
                        dialogLoading.stopLodingDialog();
                    }
                    NetErrorUtil.tostError(retrofitError);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Adds one radio button per subject entry, labelled with its name, then listens for changes to
     * the checked button.
     */
    private void intRedio() {
        //创建RadioButton
        for (int i = 0; i < lovList.size(); i++) {
            RadioButton tempButton = new RadioButton(this);
            tempButton.setButtonDrawable(R.drawable.radiobutton_selector);
            tempButton.setPadding(30, 0, 0, 0);
            tempButton.setText(lovList.get(i).getLovName());
            tempButton.setTextColor(getResources().getColor(R.color.text_dark));
            frgSubject.addView(tempButton);
        }
        frgSubject.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checked button is matched to a subject by its label text. The first entry
                // with an equal name supplies examSubjectId; if nothing matches, the previous id
                // is kept.
                RadioButton tempButton = (RadioButton) findViewById(checkedId);
                for (int i = 0; i < lovList.size(); i++) {
                    if (tempButton.getText().toString().equals(lovList.get(i).getLovName())) {
                        examSubjectId = lovList.get(i).getLovId();
                        break;
                    }
                }
                // Clearing the list and notifying first empties the chart while the new subject
                // loads; the reply then refills list.
                list.clear();
                if (mHadapter != null) {
                    mHadapter.notifyDataSetChanged();
                }
                getStudentAchievementStatistics(false);

            }
        });
    }

    /**
     * The vertical axis gets eleven labels, 100, 90 and so on down to 0, in steps of 10.
     */
    private void initVline() {
        mNumbers = new ArrayList<>();
        for (int i = 100; i >= 0; i -= 10) {
            mNumbers.add(String.valueOf(i));
        }
        mVadapter = new TestVAdapter(this, mNumbers, vLine);
        vLine.setAdapter(mVadapter);
        // Pixels per score point, taken from the layout-param heights of vlineLL and vlineV;
        // integer division truncates, so (1000 − 100) / 100 gives 9.
        int perheight = (vlineLL.getLayoutParams().height - vlineV.getLayoutParams().height) / 100;

        //初始化hLine
        initHline(perheight);

    }

    private void initHline(int per) {
        // The adapter receives list itself, together with the per-point height worked out in
        // initVline.
        mHadapter = new TestHAdapter(this, list, per);
        hLine.setAdapter(mHadapter);
    }

    /**
     * Back and title close the screen; the period label opens a popup of the timelist entries
     * anchored to it.
     */
    @OnClick({R.id.iv_app_back, R.id.tv_app_title, R.id.tv_times})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_app_back:
                finish();
                break;
            case R.id.tv_app_title:
                finish();
                break;
            case R.id.tv_times:
                // The popup is created once and then reused; each opening resizes it to the
                // current width of tvTimes and attaches a fresh callback.
                int width = WindowsUtil.getInstance(this).getViewWidth(tvTimes);
                if (Stringpopup == null) {
                    Stringpopup = new StringPopup(ParentScorecChartActivity.this, timelist,
                            width);
                } else {
                    Stringpopup.setWidth(width);
                }
                OnReaseChoose choose = new OnReaseChoose();
                Stringpopup.setChooseCallBack(choose);
                Stringpopup.switchMenu(tvTimes);
                break;
        }
    }

    /**
     * Handles a period pick: empties the chart, closes the popup, shows the chosen label and
     * requests again.
     */
    class OnReaseChoose implements StringPopup.ChooseCallBack {
        @Override
        public void onChoose(int position) {
            list.clear();
            if (mHadapter != null) {
                mHadapter.notifyDataSetChanged();
            }
            Stringpopup.dismissPopup();
            tvTimes.setText(timelist.get(position));
            // Positions 0, 1 and 2 map to "3", "6" and "12", so picking index 1 sends "6"; any
            // other position keeps the previous monthNum.
            switch (position) {
                case 0:
                    monthNum = "3";
                    break;
                case 1:
                    monthNum = "6";
                    break;
                case 2:
                    monthNum = "12";
                    break;
            }
            // first is false here, so once the axes exist only the horizontal adapter is notified.
            getStudentAchievementStatistics(false);
        }
    }
}
