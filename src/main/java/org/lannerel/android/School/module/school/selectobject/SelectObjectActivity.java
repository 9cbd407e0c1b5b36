/*
 * Lets a teacher pick either classes or students from a pinyin-sorted, letter-indexed list and
 * returns the chosen ids to the caller. On start it reads the class list from the intent and, when
 * an org id is given, fetches the students over the network; a successful non-empty reply triggers
 * initSider, which builds the list for the current mode. Tapping rows toggles their check mark and
 * mirrors the chosen names as chips in the flow layout, and deleting a chip unchecks the matching
 * rows. The title popup switches mode and resets the picks; the confirm button joins the checked
 * ids and finishes with a mode-specific result code.
 */
package org.lannerel.android.School.module.school.selectobject;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alvitia.android.zillacore.libzilla.adapter.CharacterParser;
import com.alvitia.android.zillacore.libzilla.api.NetErrorUtil;
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.ui.SideBar;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;
import com.alvitia.android.zillacore.libzilla.util.WindowsUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.main.fragment.model.SchoolTeacherSchoolItemModel;
import org.lannerel.android.School.module.school.homework.teacher.view.TitlePopup;
import org.lannerel.android.School.module.school.praise.teacher.adapter.CharaterAdapter;
import org.lannerel.android.School.module.school.praise.teacher.comparator.PinyinPraiseComparator;
import org.lannerel.android.School.module.school.praise.teacher.model.ContactDirectoryModel;
import org.lannerel.android.School.module.school.selectobject.adapter.FlowAdapter;
import org.lannerel.android.School.module.school.selectobject.model.StduentBackModel;
import org.lannerel.android.School.module.school.selectobject.model.StduentCallBackModel;
import org.lannerel.android.School.module.school.selectobject.view.FlowLayout;
import org.lannerel.android.School.util.AuthUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 选班级页面
 */
public class SelectObjectActivity extends BaseActivity implements TitlePopup.ISchoolChooseCallBack, FlowAdapter.OnDeleteListener {
    /**
     * These are passed to setResult as result codes, not request codes, so the caller tells from
     * resultCode which kind of id string it received.
     */
    public static final int SELECT_CLASS = 1300;
    public static final int SELECT_STUDENT = 1400;
    @InjectView(R.id.tv_homework_title)
    TextView tvHomeworkTitle;
    @InjectView(R.id.lv_name)
    ListView lvName;
    @InjectView(R.id.fl_name)
    FlowLayout flLay;
    @InjectView(R.id.ll_homework_list)
    LinearLayout llHomeworkList;
    @InjectView(R.id.sv_name)
    ScrollView svName;
    @InjectView(R.id.sidrbar)
    SideBar sideBar;
    @InjectView(R.id.dialog)
    TextView dialog;

    /**
     * Backs the list adapter in sorted order, so a ListView position indexes it directly; each
     * entry's check flag is the selection state read on confirm.
     */
    List<ContactDirectoryModel> sourceDataList = new ArrayList<>(); //从班级选档案并返回用于删除

    CharaterAdapter adapter;
    private CharacterParser characterParser;  //汉字转拼音
    List<StduentBackModel> studentlist;
    List<SchoolTeacherSchoolItemModel> teacherlist;
    List<SchoolTeacherSchoolItemModel> smartList = new ArrayList<>();
    PinyinPraiseComparator pinyinComparator; //按a,b,c排序
    FlowAdapter Stringadapter;
    /**
     * Display names of the picked entries, in tap order, shown as chips in flLay; they are matched
     * back to sourceDataList by name, not by id.
     */
    ArrayList<String> list = new ArrayList<>();
    String commonOrgId;
    String teacherId;
    TitlePopup titlePopup;
    String[] smartArr;
    /**
     * Starts false, so the first list built shows classes until the popup chooses student mode.
     */
    boolean isStudent;//当前显示学生还是班级列表

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_objects);
        ButterKnife.inject(this);
        initViews();

    }

    /**
     * 初始化页面
     */
    private void initViews() {
        dialogLoading.startLodingDialog();
        tvHomeworkTitle.setMinWidth(500);
        // The array's entry order sets the modes: onSchoolChoose treats index 0 as class and 1 as
        // student, and the title starts on index 0.
        smartArr = getResources().getStringArray(R.array.homework_smart);
        for (int i = 0; i < smartArr.length; i++) {
            SchoolTeacherSchoolItemModel model = new SchoolTeacherSchoolItemModel();
            model.setClassDisplayName(smartArr[i]);
            smartList.add(model);
        }
        teacherId = getIntent().getStringExtra("teacherIdentityId");
        tvHomeworkTitle.setText(smartList.get(0).getClassDisplayName());
        if (Util.isNotEmpty(getIntent().getStringExtra("commonOrgId"))) {
            commonOrgId = getIntent().getStringExtra("commonOrgId");
            // The list, class mode included, is first built only when this request succeeds with
            // students, since initSider is called only from its success path and from
            // onSchoolChoose.
            getChatList();
        }
        if (getIntent().getSerializableExtra("teacherlist") != null) {
            teacherlist = (List<SchoolTeacherSchoolItemModel>) getIntent().getSerializableExtra("teacherlist");
        }
        Stringadapter = new FlowAdapter(SelectObjectActivity.this, R.layout.item_select_object, list, this);
        flLay.setAdapter(Stringadapter);
        flLay.setmOnLayoutListener(new FlowLayout.OnLayoutListener() {
            @Override
            public void OnFinishLayout() {
                super.OnFinishLayout();
                // Once the chips wrap to three or more rows the scroll view is capped at 300
                // pixels and scrolled to the bottom so the newest chip stays visible; fewer rows
                // let it wrap its content.
                if (flLay.getRowCount() >= 3) {
                    svName.getLayoutParams().height = 300;
                    svName.fullScroll(ScrollView.FOCUS_DOWN);
                } else {
                    svName.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
            }
        });

    }

    /**
     * 班级获取我的同学列表
     */
    private void getChatList() {
        // Sends auth, org, teacher identity and client info; Retrofit delivers success or failure
        // on the main thread, so both callbacks touch views directly.
        service.toStudentIdentityList(
                AuthUtil.getAuth(),
                commonOrgId,
                teacherId,
                PropertiesManager.get("deviceType"),
                PropertiesManager.get("releaseType"),
                VersionUtils.getInstance(this).getVersionName(), new Callback<StduentCallBackModel>() {
                    @Override
                    public void success(StduentCallBackModel stduentCallBackModel, Response response) {
                        dialogLoading.stopLodingDialog();
                        // "1000" is the success code and any other code shows the server's
                        // description; an empty or null list leaves studentlist unset and skips
                        // initSider.
                        if ("1000".equals(stduentCallBackModel.getCode())) {
                            if (stduentCallBackModel.getList() != null && stduentCallBackModel.getList().size() != 0) {
                                studentlist = stduentCallBackModel.getList();
                               initSider();
                            }
                        } else {
                            Util.toastMsg(stduentCallBackModel.getDesc());
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        dialogLoading.stopLodingDialog();
                        try {
                            NetErrorUtil.tostError(error);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    /**
     * 侧边列表
     */
    private void initSider() {
        dialogLoading.startLodingDialog();
        characterParser = CharacterParser.getInstance(); // 实例化汉字转拼音类
        pinyinComparator = new PinyinPraiseComparator(); // 实例化拼音比较器
        sideBar.setTextView(dialog);

        //设置右侧触摸监听
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    lvName.setSelection(position);
                }

            }
        });
        // Student mode reads studentlist and class mode reads teacherlist; each call builds fresh
        // models, so all check marks start cleared.
        if (isStudent) {
            sourceDataList = filledDataNew();
        } else {
            sourceDataList = filledDataNew(isStudent);
        }
        // Sorting must happen before the adapter and click handler use sourceDataList, because
        // both index it by the same list position.
        Collections.sort(sourceDataList, pinyinComparator);
        //根据a-z进行排序源数据
        adapter = new CharaterAdapter(SelectObjectActivity.this, sourceDataList);
        lvName.setAdapter(adapter);
        lvName.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ContactDirectoryModel directoryModel = sourceDataList.get(position);
                // A checked row is being unchecked, so its chip name is removed from list; an
                // unchecked row appends its name. Student mode uses the bare student name, class
                // mode the class display name.
                if (directoryModel.isbCheck()) {
                    if (isStudent) {
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).equals(directoryModel.getStudentname())) {
                                list.remove(i);
                            }
                        }
                    } else {
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).equals(directoryModel.getName())) {
                                list.remove(i);
                            }
                        }
                    }
                    // Removals refresh the chips through setList, while additions call
                    // notifyDataChanged on the layout instead.
                    Stringadapter.setList(list);
                } else {
                    if (isStudent) {
                        list.add(directoryModel.getStudentname());
                        flLay.notifyDataChanged();

                    } else {
                        list.add(directoryModel.getName());
                        flLay.notifyDataChanged();
                    }
                }
                // The flag is flipped only after the chip list is updated, so the branch above saw
                // the old state.
                directoryModel.setbCheck(!directoryModel.isbCheck());
                sourceDataList.set(position, directoryModel);
                adapter.notifyDataSetChanged();

                // The chip bar is hidden whenever nothing is picked and shown again on the first
                // pick.
                if (list.size() == 0) {
                    llHomeworkList.setVisibility(View.GONE);
                } else {
                    llHomeworkList.setVisibility(View.VISIBLE);
                }
            }
        });
        dialogLoading.stopLodingDialog();
    }

    /**
     * 为ListView填充数据
     */
    private List<ContactDirectoryModel> filledDataNew() {
        // A null studentlist yields an empty list, so the screen shows no rows rather than
        // failing.
        List<ContactDirectoryModel> mSortList = new ArrayList<ContactDirectoryModel>();
        if (studentlist == null) {
            return mSortList;
        }
        for (int i = 0; i < studentlist.size(); i++) {
            ContactDirectoryModel sortModel = new ContactDirectoryModel();
            // Rows are labelled "name-class", e.g. a student named Ann in class 2A shows as
            // "Ann-2A", while chips, deletion matching and the sort letter use just "Ann".
            sortModel.setName(studentlist.get(i).getStudentName() + "-" + studentlist.get(i).getClassName());
            sortModel.setStudentname(studentlist.get(i).getStudentName());
            sortModel.setStduentBackModel(studentlist.get(i));
            //汉字转换成拼音
            String sortString = characterParser.getSelling(studentlist.get(i).getStudentName()).substring(0, 1).toUpperCase();
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortModel.setSortLetters(sortString.toUpperCase());
            } else {
                sortModel.setSortLetters("#");
            }
            mSortList.add(sortModel);
        }
        return mSortList;
    }

    /**
     * 为ListView填充数据
     */
    private List<ContactDirectoryModel> filledDataNew(boolean isClass) {
        // Builds class rows from teacherlist, labelled and sorted by the class display name and
        // carrying the whole class model for the confirm step.
        List<ContactDirectoryModel> mSortList = new ArrayList<ContactDirectoryModel>();

        for (int i = 0; i < teacherlist.size(); i++) {
            ContactDirectoryModel sortModel = new ContactDirectoryModel();
            sortModel.setName(teacherlist.get(i).getClassDisplayName());
            sortModel.setSchoolTeacherSchoolItemModel(teacherlist.get(i));

            //汉字转换成拼音
            String sortString = characterParser.getSelling(teacherlist.get(i).getClassDisplayName()).substring(0, 1).toUpperCase();
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortModel.setSortLetters(sortString.toUpperCase());
            } else {
                sortModel.setSortLetters("#");
            }
            mSortList.add(sortModel);
        }
        return mSortList;
    }

    @OnClick({R.id.iv_homework_back, R.id.tv_homework_edit, R.id.tv_homework_title})
    void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_homework_title:
                // The popup is created once and reused; later taps only refresh its width to match
                // the title's current width.
                int width = WindowsUtil.getInstance(this).getViewWidth(tvHomeworkTitle);
                if (titlePopup == null) {
                    titlePopup = new TitlePopup(this, smartList, width);
                } else {
                    titlePopup.setWidth(width);
                }
                titlePopup.setChooseCallBack(this);
                titlePopup.switchMenu(tvHomeworkTitle);
                break;
            case R.id.iv_homework_back:
                // Back leaves with RESULT_CANCELED and an empty intent, so no ids are returned.
                setResult(RESULT_CANCELED, intent);
                finish();
                break;
            case R.id.tv_homework_edit:
                // Ids of checked rows are joined with a trailing comma, e.g. checked ids 7 and 9
                // give "7,9,"; student mode uses the student base id, class mode the school id.
                String id = "";
                if (isStudent) {
                    for (ContactDirectoryModel contactDirectoryModel : sourceDataList) {
                        if (contactDirectoryModel.isbCheck()) {
                            id += contactDirectoryModel.getStduentBackModel().getStudentBaseId() + ",";
                        }
                    }
                    intent.putExtra("id", id);
                    setResult(SELECT_STUDENT, intent);
                } else {
                    for (ContactDirectoryModel contactDirectoryModel : sourceDataList) {
                        if (contactDirectoryModel.isbCheck()) {
                            id += contactDirectoryModel.getSchoolTeacherSchoolItemModel().getMySchoolId() + ",";
                        }
                    }
                    intent.putExtra("id", id);
                    setResult(SELECT_CLASS, intent);
                }

                // With nothing checked the result is already set but the screen stays open with a
                // prompt, so the user must pick something or press back.
                if ("".equals(id)){
                    Util.toastMsg("请选择学生或者班级");
                }else{
                    finish();
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onSchoolChoose(int position) {
        titlePopup.dismissPopup();
        SchoolTeacherSchoolItemModel itemModel = smartList.get(position);
        tvHomeworkTitle.setText(itemModel.getClassDisplayName());
        // Positions other than 0 and 1 keep the current mode but still rebuild the list.
        switch (position) {
            case 0: //班级
                isStudent = false;
                break;
            case 1: //学生
                isStudent = true;
                break;
            default:
                break;
        }
        // initSider rebuilds the rows with no checks, so the chips are cleared right after to
        // match.
        initSider();
        list.clear();
        flLay.notifyDataChanged();

    }

    @Override
    public void onDelete(String name, int position) {
        if (isStudent) {
            // Every checked entry whose name matches is toggled, not only the first one.
            for (int i = 0; i < sourceDataList.size(); i++) {
                if (name.equals(sourceDataList.get(i).getStudentname()) && sourceDataList.get(i).isbCheck()) {
                    ContactDirectoryModel directoryModel = sourceDataList.get(i);
                    directoryModel.setbCheck(!directoryModel.isbCheck());
                    sourceDataList.set(i, directoryModel);
                    adapter.notifyDataSetChanged();
                }
            }
        } else {
            // Class mode matches on the display name and flips the flag of each matching row.
            for (int i = 0; i < sourceDataList.size(); i++) {
                if (name.equals(sourceDataList.get(i).getName())) {
                    ContactDirectoryModel directoryModel = sourceDataList.get(i);
                    directoryModel.setbCheck(!directoryModel.isbCheck());
                    sourceDataList.set(i, directoryModel);
                    adapter.notifyDataSetChanged();
                }
            }
        }
        // The chip is removed by the index passed in, not by name, after the matching rows were
        // updated above.
        list.remove(position);
        Stringadapter.setList(list);
        if (list.size() == 0) {
            llHomeworkList.setVisibility(View.GONE);
        } else {
            llHomeworkList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hardware back acts like the back icon: a cancelled result with an empty intent, then
        // finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            setResult(RESULT_CANCELED, intent);
            finish();
        }

        return false;
    }
}
