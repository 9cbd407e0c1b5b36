/*
 * Lets a teacher pick a class, a date and a set of students, and submit them as a leave record to
 * the web service. onCreate binds the views and calls initViews, which restores the last chosen
 * class from shared preferences, shows today's date and starts getStudentList; that request's
 * success callback stores the response and calls initSider, which builds the pinyin-sorted student
 * list. Tapping a row toggles its check flag and adds or removes its name in list, which the flow
 * layout shows as chips, and deleting a chip comes back through onDelete. The send button runs
 * doSchoolPraise, which posts the checked students' identity ids with the class id and date, and
 * choosing another class clears the selection and reloads the students.
 */
package org.lannerel.android.School.module.school.leave.teacher;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alvitia.android.zillacore.libzilla.adapter.CharacterParser;
import com.alvitia.android.zillacore.libzilla.api.NetErrorUtil;
import com.alvitia.android.zillacore.libzilla.api.ZillaApi;
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.file.SharedPreferenceService;
import com.alvitia.android.zillacore.libzilla.ui.SideBar;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;
import com.alvitia.android.zillacore.libzilla.util.WindowsUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.Dialog.DialogLoading;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.main.fragment.model.SchoolTeacherItemModel;
import org.lannerel.android.School.module.main.fragment.model.SchoolTeacherSchoolItemModel;
import org.lannerel.android.School.module.school.homework.teacher.view.TitlePopup;
import org.lannerel.android.School.module.school.leave.parent.view.DataPopup;
import org.lannerel.android.School.module.school.leave.teacher.model.StatisticsBackModel;
import org.lannerel.android.School.module.school.praise.teacher.adapter.CharaterAdapter;
import org.lannerel.android.School.module.school.praise.teacher.comparator.PinyinPraiseComparator;
import org.lannerel.android.School.module.school.praise.teacher.model.ContactDirectoryModel;
import org.lannerel.android.School.module.school.praise.teacher.model.ContactItemModel;
import org.lannerel.android.School.module.school.praise.teacher.model.ContactModel;
import org.lannerel.android.School.module.school.selectobject.adapter.FlowAdapter;
import org.lannerel.android.School.module.school.selectobject.view.FlowLayout;
import org.lannerel.android.School.util.AuthUtil;
import org.lannerel.android.School.webservice.IWebService;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

//请假班级


public class TeacherAddRecordActivity extends BaseActivity implements TitlePopup.ISchoolChooseCallBack, DataPopup.ChooseCallBack, FlowAdapter.OnDeleteListener {
    @InjectView(R.id.lv_student)
    ListView lvStudent;
    @InjectView(R.id.fl_name)
    FlowLayout   flName;
    /**
     * Read from the "model" intent extra; the title popup, class switching and sending all
     * dereference it, so those paths need it to be non-null.
     */
    SchoolTeacherItemModel model;
    DialogLoading          dialogLoading;
    /**
     * Created in getStudentList and reused by doSchoolPraise, as is dialogLoading, so a send
     * depends on a student request having been started first.
     */
    IWebService            service;
    ContactModel           contactModel;
    CharaterAdapter        adapter;
    @InjectView(R.id.dialog)
    TextView               dialog;
    @InjectView(R.id.sidrbar)
    SideBar                sideBar;
    @InjectView(R.id.iv_praise_back)
    ImageView              ivPraiseBack;
    @InjectView(R.id.tv_praise_title)
    TextView               tvPraiseTitle;
    @InjectView(R.id.iv_praise_send)
    TextView               ivPraiseSend;
    @InjectView(R.id.tv_date)
    TextView               tvDate;
    private CharacterParser characterParser;
    /**
     * Rows shown in lvStudent in sorted order; item-click positions index straight into it, so its
     * order must match what the adapter displays.
     */
    List<ContactDirectoryModel> sourceDataList;
    /**
     * 根据拼音来排列ListView里面的数据类
     */

    PinyinPraiseComparator pinyinComparator;
    List<ContactItemModel> contactItemModels;
    TitlePopup             titlePopup;
    String                 mySchoolId;
    private DataPopup Datapopup;
    /**
     * Names of the checked students, handed to FlowAdapter as the chips' data; onDelete removes
     * entries from it by chip position.
     */
    ArrayList<String>                   list  = new ArrayList<>();
    FlowAdapter Stringadapter;
    @InjectView(R.id.sv_name)
    ScrollView                          svName;
    String studentName    = "";
    String praiseType     = "";
    String isShow         = "";
    String schoolGiftId   = "";
    String comment        = "";
    /**
     * Captured once when the activity is created, so the date popup always opens on that day;
     * Calendar months start at zero, so March (2) is passed to the popup as 3.
     */
    final   Calendar        now     = Calendar.getInstance();

    /**
     * The title and date popups are built on the first tap and only resized on later taps, and
     * this activity is registered as their callback again on every tap.
     */
    @OnClick({R.id.iv_praise_back, R.id.tv_praise_title, R.id.iv_praise_send, R.id.tv_date})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_praise_send:
                //提交请假记录
                doSchoolPraise();
                break;
            case R.id.iv_praise_back:
                finish();
                break;
            case R.id.tv_praise_title:
                //顶部弹出框
                int width = WindowsUtil.getInstance(this).getViewWidth(tvPraiseTitle);
                if (titlePopup == null) {
                    titlePopup = new TitlePopup(this, model.getMyTeachSchools(), width);
                } else {
                    titlePopup.setWidth(width);
                }
                titlePopup.setChooseCallBack(this);
                titlePopup.switchMenu(tvPraiseTitle);

                break;
            case R.id.tv_date:
                //时间选择
                int wid = WindowsUtil.getInstance(this).getWindowX();
                if (Datapopup == null) {
                    Datapopup = new DataPopup(this, wid, now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DATE));
                } else {
                    Datapopup.setWidth(wid);
                }
                Datapopup.setChooseCallBack(this);
                Datapopup.switchMenu(tvDate);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_addrecord);
        ButterKnife.inject(this);
        tvPraiseTitle.setMinWidth(500);
        initViews();
    }

    private void initViews() {

        model = (SchoolTeacherItemModel) getIntent().getSerializableExtra("model");

        // The title is set only when model has at least one class. The saved title and id are
        // reused only if both are non-empty; otherwise the first class is shown and both keys are
        // rewritten together, so they stay paired. With no classes, mySchoolId stays null and the
        // student request is sent with it.
        if (model != null && model.getMyTeachSchools() != null && model.getMyTeachSchools().size() != 0) {
            String tiele = SharedPreferenceService.getInstance().get("HomeworkTitle", "");
            String id = SharedPreferenceService.getInstance().get("mySchoolId", "");
            if (!Util.isNotEmpty(tiele) || !Util.isNotEmpty(id)) {
                tvPraiseTitle.setText(model.getMyTeachSchools().get(0).getClassDisplayName());
                mySchoolId = model.getMyTeachSchools().get(0).getMySchoolId();
                SharedPreferenceService.getInstance().put("HomeworkTitle", model.getMyTeachSchools().get(0).getClassDisplayName());
                SharedPreferenceService.getInstance().put("mySchoolId", model.getMyTeachSchools().get(0).getMySchoolId());

            } else {
                tvPraiseTitle.setText(tiele);
                mySchoolId = id;
            }


        }

        // The pattern gives a four-digit year and two-digit month and day joined by hyphens; this
        // text is what gets sent as the leave date unless the date popup replaces it.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
        tvDate.setText(df.format(new Date()));// new Date()为获取当前系统时间

        getStudentList();
        Stringadapter = new FlowAdapter(this, R.layout.item_select_object, list, this);
        flName.setAdapter(Stringadapter);
        flName.setmOnLayoutListener(new FlowLayout.OnLayoutListener() {
            @Override
            public void OnFinishLayout() {
                super.OnFinishLayout();
                // Once the chips wrap to three or more rows, the scroll view is held at 300 pixels
                // high and scrolled to the bottom so the newest chip stays visible; below three
                // rows it wraps its content.
                if (flName.getRowCount() >= 3) {
                    svName.getLayoutParams().height = 300;

                    svName.fullScroll(ScrollView.FOCUS_DOWN);
                } else {
                    svName.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
            }
        });
    }

    /**
     * Each call creates a new loading dialog and REST service, shows the dialog and requests the
     * students of mySchoolId along with the auth token and the device type, release type and
     * version values; both callbacks stop the dialog.
     */
    private void getStudentList() {
        dialogLoading = new DialogLoading(this);
        service = ZillaApi.NormalRestAdapter.create(IWebService.class);
        dialogLoading.startLodingDialog();
        service.findStudentList(AuthUtil.getAuth(), mySchoolId, PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"), VersionUtils.getInstance(this).getVersionName(), new Callback<ContactModel>() {
            @Override
            public void success(ContactModel contactModel, Response response) {
                try {
                    dialogLoading.stopLodingDialog();
                    // Only code "1000" counts as success. Any other code shows the server's desc
                    // as a toast, and a null body returns without a message; either way the
                    // current list is left as it was.
                    if (contactModel == null || !"1000".equals(contactModel.getCode())) {
                        if (contactModel != null) {
                            Util.toastMsg(contactModel.getDesc());
                        }
                        return;
                    }

                    // Stored in the field because initSider reads the response from there rather
                    // than taking it as a parameter.
                    TeacherAddRecordActivity.this.contactModel = contactModel;
                    initSider();


                } catch (Exception e) {
                    e.printStackTrace();

                }

            }

            @Override
            public void failure(RetrofitError error) {
                try {
                    dialogLoading.stopLodingDialog();
                    NetErrorUtil.tostError(error);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

    }

    private void initSider() {
        contactItemModels = contactModel.getList();
        // 实例化汉字转拼音类
        characterParser = CharacterParser.getInstance();

        pinyinComparator = new PinyinPraiseComparator();

        sideBar.setTextView(dialog);

        // 设置右侧触摸监听
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                // 该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    lvStudent.setSelection(position);
                }

            }
        });


        // The rows are built and sorted before the adapter is created, so adapter positions and
        // sourceDataList indices refer to the same student.
        sourceDataList = filledDataNew();


        // 根据a-z进行排序源数据
        Collections.sort(sourceDataList, pinyinComparator);
        adapter = new CharaterAdapter(TeacherAddRecordActivity.this, sourceDataList);
        lvStudent.setAdapter(adapter);

        lvStudent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    final int position, long id) {

                // The branch reads the check flag as it was before the tap, because the flag is
                // flipped only afterwards. A checked row has its name removed from list and the
                // chips refreshed; an unchecked row has its name appended and the scroll view
                // shown.
                ContactDirectoryModel directoryModel = sourceDataList.get(position);
                if (directoryModel.isbCheck()) {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).equals(directoryModel.getName())) {
                            list.remove(i);
                        }
                    }
                    Stringadapter.setList(list);
                } else {
                    list.add(directoryModel.getName());
                    flName.notifyDataChanged();
                    svName.setVisibility(View.VISIBLE);
                }

                directoryModel.setbCheck(!directoryModel.isbCheck());


                sourceDataList.set(position, directoryModel);
                adapter.notifyDataSetChanged();
                // This hides the chip area after the last name is removed; the add branch has
                // already made it visible.
                if (list.size() == 0) {
                    svName.setVisibility(View.GONE);
                }

            }
        });

    }


    /**
     * Wraps each student in a row model holding the name, the original item and the type
     * "teacheradd". The first letter of the name's pinyin, upper-cased, becomes the sort key, so a
     * pinyin of "zhang" files under "Z", and a first character outside A–Z, such as a digit, files
     * under "#".
     */
    private List<ContactDirectoryModel> filledDataNew() {
        List<ContactDirectoryModel> mSortList = new ArrayList<>();

        for (int i = 0; i < contactItemModels.size(); i++) {
            ContactDirectoryModel sortModel = new ContactDirectoryModel();
            sortModel.setName(contactItemModels.get(i).getStudentName());
            sortModel.setContactItemModel(contactItemModels.get(i));
            sortModel.setType("teacheradd");
            // 汉字转换成拼音
            String pinyin = characterParser.getSelling(contactItemModels.get(i).getStudentName());
            String sortString = pinyin.substring(0, 1).toUpperCase();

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
     * Builds a comma-separated id string and strips the final comma, so checked ids 12 and 34
     * become "12,34," and are sent as "12,34". An empty student list or no checked rows stops here
     * with a toast, before any request is made.
     */
    public void doSchoolPraise() {
        String studentIds = "";
        if (sourceDataList == null || sourceDataList.size() == 0) {
            Util.toastMsg("暂无学生");
            return;
        }
        for (ContactDirectoryModel contactDirectoryModel : sourceDataList) {
            if (contactDirectoryModel.isbCheck()) {
                studentIds += contactDirectoryModel.getContactItemModel().getStudentIdentityId() + ",";
            }
        }
        if (studentIds.length() <= 0) {
            Util.toastMsg("请选择学生");
            return;
        }
        studentIds = studentIds.substring(0, studentIds.length() - 1);
        dialogLoading.startLodingDialog();
        // Sends the class id, the teacher's identity id, the date text exactly as shown, and the
        // ids. Code "1000" shows a toast and closes the activity; other codes show desc; a null
        // body only stops the dialog.
        service.addLeaveApply(AuthUtil.getAuth(), mySchoolId, model.getTeacherIdentityId(), tvDate.getText().toString(), studentIds, PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"), VersionUtils.getInstance(this).getVersionName(), new Callback<StatisticsBackModel>() {
            @Override
            public void success(StatisticsBackModel statisticsBackModel, Response response) {
                dialogLoading.stopLodingDialog();
                if (statisticsBackModel != null) {
                    if ("1000".equals(statisticsBackModel.getCode())) {
                        Util.toastMsg("添加成功");
                        finish();
                    } else {
                        Util.toastMsg(statisticsBackModel.getDesc());
                    }
                }

            }

            @Override
            public void failure(RetrofitError retrofitError) {
                try {
                    dialogLoading.stopLodingDialog();
                    NetErrorUtil.tostError(retrofitError);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    @Override
    public void onSchoolChoose(int position) {

        titlePopup.dismissPopup();
        SchoolTeacherSchoolItemModel itemModel = model.getMyTeachSchools().get(position);
        tvPraiseTitle.setText(itemModel.getClassDisplayName());
        mySchoolId = itemModel.getMySchoolId();
        SharedPreferenceService.getInstance().put("HomeworkTitle", itemModel.getClassDisplayName());
        SharedPreferenceService.getInstance().put("mySchoolId", itemModel.getMySchoolId());
        if (sourceDataList != null) {
            sourceDataList = new ArrayList<>();
            adapter = new CharaterAdapter(this, sourceDataList);
            lvStudent.setAdapter(adapter);
        }
        getStudentList();
        list.clear();
        flName.notifyDataChanged();
        svName.setVisibility(View.GONE);
    }

    @Override
    public void onChoose(String time) {
        Datapopup.dismissPopup();
        tvDate.setText(time);
    }

    @Override
    public void onDelete(String name, int postion) {
        for (int i = 0; i < sourceDataList.size(); i++) {
            if (name.equals(sourceDataList.get(i).getName())) {
                ContactDirectoryModel directoryModel = sourceDataList.get(i);
                directoryModel.setbCheck(!directoryModel.isbCheck());

                sourceDataList.set(i, directoryModel);
                adapter.notifyDataSetChanged();
            }
        }
        list.remove(postion);
        Stringadapter.setList(list);
        if (list.size() == 0) {
            svName.setVisibility(View.GONE);
        }


    }


}
