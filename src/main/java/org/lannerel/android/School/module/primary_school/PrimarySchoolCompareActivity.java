/*
 * Lets the user pick two primary schools and shows their comparison as a table in a list. Each
 * search icon sends the typed name to toComparisonBySchoolName, and a non-empty reply opens a
 * chooser dialog. Picking a school fills the matching box and records its id and type. Editing a
 * box clears its id, so a compare request goes out only after both schools are freshly picked. The
 * compare reply is mapped into list, one row per entry in types, and the adapter renders it below
 * the inflated header.
 */
package org.lannerel.android.School.module.primary_school;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import org.lannerel.android.School.Dialog.DialogUtils;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.primary_school.adapter.PrimarySchoolCompareResultAdapter;
import org.lannerel.android.School.module.primary_school.model.CompareResultModel;
import org.lannerel.android.School.module.primary_school.model.CompareResultShowModel;
import org.lannerel.android.School.module.primary_school.model.SchoolCompareModel;
import org.lannerel.android.School.module.primary_school.model.SchoolItemModel;
import org.lannerel.android.School.util.AuthUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 小学对比Activity
 */

public class PrimarySchoolCompareActivity extends BaseActivity {
    @InjectView(R.id.tv_app_title)
    TextView tvAppTitle;
    @InjectView(R.id.mlv_school_compare)
    ListView mlvSchoolCompare;
    @InjectView(R.id.ll_school_compare_result)
    LinearLayout llSchoolCompareResult;

    /**
     * These widgets are not injected: they belong to a separately inflated header layout and are
     * looked up by hand in initTop.
     */
    View headerView;
    EditText tvPrimarySchoolCompareFirst;
    EditText tvPrimarySchoolCompareTwo;
    ImageView ivPrimarySchoolOne;
    ImageView ivPrimarySchoolTwo;
    TextView tvSchoolCompareSend;

    private String cityCode;//城市编码

    /**
     * An empty string means no school has been chosen from the dialog for that box.
     * showChooseDialog sets the id, and every text change in the box clears it again.
     */
    String idOne = "";//第一所学校id
    String idTwo = "";//第二所学校id

    /**
     * Sent together with the ids in startCompare, comma-joined in the same order so each type
     * lines up with its id.
     */
    String schoolTypeOne = "";//第一所学校类型
    String schoolTypeTwo = "";//第二所学校类型

    DialogUtils dialogUtils;//dialog弹窗

    /**
     * Row labels for the result table; the index i also decides which school field fills row i in
     * initListValues.
     */
    String[] types;
    /**
     * Backing list shared with the adapter. It is changed in place and followed by
     * notifyDataSetChanged, so it must stay the same instance.
     */
    List<CompareResultShowModel> list = new ArrayList<>();
    PrimarySchoolCompareResultAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_primary_school_compare);
        // Must run after setContentView so the injected fields resolve to views of this layout;
        // initViews uses them right away.
        ButterKnife.inject(this);

        initViews();
    }

    //初始化UI
    private void initViews() {
        dialogUtils = new DialogUtils();
        //获取类型
        types = getResources().getStringArray(R.array.primary_school_compare_result);
        tvAppTitle.setText(getResources().getString(R.string.primary_school_compare_title));

        // initTop creates headerView, so it must run before addHeaderView. The header is also
        // added before setAdapter, the order older ListView versions require.
        initTop();
        mlvSchoolCompare.addHeaderView(headerView);

        adapter = new PrimarySchoolCompareResultAdapter(this, list);
        mlvSchoolCompare.setAdapter(adapter);
    }

    private void initTop() {
        headerView = LayoutInflater.from(this).inflate(R.layout.layout_primary_school_compare_top, null);
        tvPrimarySchoolCompareFirst = (EditText) headerView.findViewById(R.id.tv_primary_school_compare_first);
        ivPrimarySchoolOne = (ImageView) headerView.findViewById(R.id.iv_primary_school_one);
        tvPrimarySchoolCompareTwo = (EditText) headerView.findViewById(R.id.tv_primary_school_compare_two);
        ivPrimarySchoolTwo = (ImageView) headerView.findViewById(R.id.iv_primary_school_two);
        tvSchoolCompareSend = (TextView) headerView.findViewById(R.id.tv_school_compare_send);
        tvPrimarySchoolCompareFirst.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Fires on every change, including setText from the chooser dialog, so a typed
                // edit invalidates the earlier pick.
                idOne = "";
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        tvPrimarySchoolCompareTwo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                idTwo = "";
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        //第一个学校名称搜索
        ivPrimarySchoolOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimmed so whitespace-only input counts as empty and shows a "please enter a
                // school name" toast without sending a request.
                String schoolOne = tvPrimarySchoolCompareFirst.getText().toString().trim();
                if("".equals(schoolOne)){
                    Util.toastMsg("请输入学校名称");
                } else {
                    // The 1 or 2 passed here is carried through the dialog and tells
                    // onChooseSchool which box to fill.
                    getSchools(schoolOne,1);
                }
            }
        });

        ivPrimarySchoolTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String schoolTwo = tvPrimarySchoolCompareTwo.getText().toString().trim();
                if("".equals(schoolTwo)){
                    Util.toastMsg("请输入学校名称");
                } else {
                    getSchools(schoolTwo,2);
                }
            }
        });

        tvSchoolCompareSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order: both names non-empty, then both ids chosen. Each failing
                // check shows its own toast and empties the result table, so old results never
                // stay next to changed input.
                String schoolOne = tvPrimarySchoolCompareFirst.getText().toString().trim();
                String schoolTwo = tvPrimarySchoolCompareTwo.getText().toString().trim();
                if("".equals(schoolOne)){
                    Util.toastMsg("请输入第一所学校名称");
                    list.clear();
                    adapter.notifyDataSetChanged();
                } else if("".equals(schoolTwo)){
                    Util.toastMsg("请输入第二所学校名称");
                    list.clear();
                    adapter.notifyDataSetChanged();
                } else if ("".equals(idOne)){
                    Util.toastMsg("请选择第一所学校");
                    list.clear();
                    adapter.notifyDataSetChanged();
                } else if ("".equals(idTwo)){
                    Util.toastMsg("请选择第二所学校");
                    list.clear();
                    adapter.notifyDataSetChanged();
                } else {
                    startCompare();
                }
            }
        });
    }

    @OnClick({R.id.iv_app_back, R.id.tv_app_title})
    void onClick(View view) {
        // The back icon and the title both simply close the activity.
        switch (view.getId()) {
            case R.id.iv_app_back:
            case R.id.tv_app_title:
                finish();
                break;
        }
    }

    /**
     * @param schoolName 学校名称
     * @param type 哪个选择框的值
     * 搜索学校
     */
    private void getSchools(String schoolName, final int type) {
        // The loading dialog stays up until one of the callbacks closes it.
        dialogLoading.startLodingDialog();
        service.toComparisonBySchoolName(AuthUtil.getAuth(), schoolName, cityCode, PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"), VersionUtils.getInstance(this).getVersionName(), new Callback<SchoolCompareModel>() {
            @Override
            public void success(SchoolCompareModel schoolCompareModel, Response response) {
                try {
                    dialogLoading.stopLodingDialog();
                    dialogLoading.stopLodingDialog();
                    if(schoolCompareModel != null){
                        // Only a non-null reply whose code equals "1000" is handled; any other
                        // code ends with no toast. An empty or null school list shows a "no school
                        // matches this keyword" toast instead of opening the chooser.
                        if("1000".equals(schoolCompareModel.getCode())){
                            if(schoolCompareModel.getList() == null || schoolCompareModel.getList().size() == 0){
                                Util.toastMsg("搜索不到含有该关键字的学校，请检查");
                            } else {
                                showChooseDialog(schoolCompareModel.getList(),type);
                            }
                        }
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                try {
                    dialogLoading.stopLodingDialog();
                    // On a network or HTTP failure, the dialog is hidden and NetErrorUtil reports
                    // the error to the user.
                    NetErrorUtil.tostError(retrofitError);
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * @param models
     * 展示dialog选择学校
     */
    private void showChooseDialog(List<SchoolItemModel> models, int type) {
        dialogUtils.showChooseSchool(this, type, "选择学校", models, new DialogUtils.OnChooseCompareSchoolListener() {
            @Override
            public void onChooseSchool(SchoolItemModel model, int type) {
                // Values of type other than 1 or 2 fall through the switch and change nothing.
                switch (type){
                    case 1:
                        // setText must come before the id is assigned, because the TextWatcher
                        // clears idOne on every text change; in the reverse order idOne would end
                        // up empty.
                        tvPrimarySchoolCompareFirst.setText(model.getShortName());
                        idOne = model.getSchoolId();
                        schoolTypeOne = model.getSchoolType();
                        break;
                    case 2:
                        tvPrimarySchoolCompareTwo.setText(model.getShortName());
                        idTwo = model.getSchoolId();
                        schoolTypeTwo = model.getSchoolType();
                        break;
                }
            }
        });
    }

    /**
     * 点击确定对比学校
     */
    private void startCompare() {
        dialogLoading.startLodingDialog();
        // For example, ids "12" and "34" with types "A" and "B" are sent as "12,34" and "A,B"; the
        // position in each string pairs an id with its type.
        service.toSchoolComparison(AuthUtil.getAuth(), idOne + "," + idTwo, schoolTypeOne + "," + schoolTypeTwo, PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"), VersionUtils.getInstance(this).getVersionName(), new Callback<CompareResultModel>() {
            @Override
            public void success(CompareResultModel compareResultModel, Response response) {
                try {
                    dialogLoading.stopLodingDialog();
                    if(compareResultModel != null){
                        if("1000".equals(compareResultModel.getCode())){
                            // The result section is shown only for a non-empty list; otherwise the
                            // table keeps whatever it showed before.
                            if(compareResultModel.getList() != null && compareResultModel.getList().size() != 0){
                                llSchoolCompareResult.setVisibility(View.VISIBLE);
                                initListValues(compareResultModel);
                            }
                        }
                    }
                } catch (Exception e){
                    e.printStackTrace();
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                try {
                    dialogLoading.stopLodingDialog();
                    NetErrorUtil.tostError(retrofitError);
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * @param compareResultModel
     * 初始化数据
     */
    private void initListValues(CompareResultModel compareResultModel) {
        // Cleared first so a repeat comparison replaces the rows instead of appending to them.
        list.clear();
        // Row i reads the same field from element 0 for the first school and element 1 for the
        // second. The rows are: 0 short name, 1 click count, 2 fee, 3 faculty, 4 tags, 5 middle
        // school, 6 build date. An index past 6 matches no case and adds no row. The reply list
        // needs at least two elements.
        for (int i = 0; i < types.length; i++) {
            CompareResultShowModel model = new CompareResultShowModel();
            model.setTypeName(types[i]);
            switch (i) {
                case 0:
                    model.setOneValue(compareResultModel.getList().get(0).getShortName());
                    model.setTwoValue(compareResultModel.getList().get(1).getShortName());
                    list.add(model);
                    break;
                case 1:
                    model.setOneValue(compareResultModel.getList().get(0).getClickNum());
                    model.setTwoValue(compareResultModel.getList().get(1).getClickNum());
                    list.add(model);
                    break;
                case 2:
                    model.setOneValue(compareResultModel.getList().get(0).getFee());
                    model.setTwoValue(compareResultModel.getList().get(1).getFee());
                    list.add(model);
                    break;
                case 3:
                    model.setOneValue(compareResultModel.getList().get(0).getFaculty());
                    model.setTwoValue(compareResultModel.getList().get(1).getFaculty());
                    list.add(model);
                    break;
                case 4:
                    model.setOneValue(compareResultModel.getList().get(0).getTags());
                    model.setTwoValue(compareResultModel.getList().get(1).getTags());
                    list.add(model);
                    break;
                case 5:
                    model.setOneValue(compareResultModel.getList().get(0).getMiddleSchool());
                    model.setTwoValue(compareResultModel.getList().get(1).getMiddleSchool());
                    list.add(model);
                    break;
                case 6:
                    model.setOneValue(compareResultModel.getList().get(0).getBuildDt());
                    model.setTwoValue(compareResultModel.getList().get(1).getBuildDt());
                    list.add(model);
                    break;
            }
        }

        // A single notify after all rows are built redraws the table once.
        adapter.notifyDataSetChanged();
    }
}
