/*
 * Shows a teacher's contacts for one school, sorted by the pinyin initial of each name with a
 * letter side bar, and lets the teacher call, text or open a chat room with a contact. initViews
 * picks the school, from the cached choice or else the first school in the intent model, and then
 * calls getChatList. On success, getChatList merges the parent and teacher lists into
 * teacherChatItemModels, and initSider turns them into sorted ContactDirectoryModel rows for a new
 * adapter. Choosing another school in the title popup caches that school and runs the fetch again.
 * The service and loading dialog that getChatList assigns are reused later when a text message is
 * sent.
 */
package org.lannerel.android.School.module.school.chat.teacher;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.Dialog.DialogLoading;
import org.lannerel.android.School.Dialog.DialogUtils;
import org.lannerel.android.School.R;
import org.lannerel.android.School.model.DescModel;
import org.lannerel.android.School.module.main.fragment.model.SchoolTeacherItemModel;
import org.lannerel.android.School.module.main.fragment.model.SchoolTeacherSchoolItemModel;
import org.lannerel.android.School.module.school.chat.teacher.adapter.TeacherChatAdapter;
import org.lannerel.android.School.module.school.chat.teacher.model.TeacherChatItemModel;
import org.lannerel.android.School.module.school.chat.teacher.model.TeacherChatModel;
import org.lannerel.android.School.module.school.homework.teacher.view.TitlePopup;
import org.lannerel.android.School.module.school.praise.teacher.comparator.PinyinPraiseComparator;
import org.lannerel.android.School.module.school.praise.teacher.model.ContactDirectoryModel;
import org.lannerel.android.School.util.AuthUtil;
import org.lannerel.android.School.webservice.IWebService;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

//消息模块
public class TeacherChatContactsActivity extends BaseActivity implements TeacherChatAdapter.OnClickItemListener, TitlePopup.ISchoolChooseCallBack {
    /**
     * Last response whose code was "1000"; a failed reload leaves the previous one in place.
     */
    TeacherChatModel teacherChatModel;
    /**
     * Merged contacts with parents first, then teachers; cleared and refilled on every successful
     * fetch.
     */
    List<TeacherChatItemModel> teacherChatItemModels = new ArrayList<TeacherChatItemModel>();
    @InjectView(R.id.iv_teacher_chat_back)
    ImageView ivTeacherChatBack;
    @InjectView(R.id.tv_teacher_chat_title)
    TextView tvTeacherChatTitle;


    @InjectView(R.id.lv_parent)
    ListView lvParent;
    @InjectView(R.id.dialog)
    TextView dialog;
    @InjectView(R.id.sidrbar)
    SideBar sideBar;
    TeacherChatAdapter adapter;
    private CharacterParser characterParser;
    /**
     * Rows that back the adapter, in sorted order; positions from the adapter's callbacks index
     * into this list.
     */
    List<ContactDirectoryModel> sourceDataList = new ArrayList<>();//排序后的集合
    PinyinPraiseComparator pinyinComparator;
    SchoolTeacherItemModel model;
    TitlePopup titlePopup;
    /**
     * Stays null when the intent model has no schools, and the contacts request is then sent with
     * a null school id.
     */
    String mySchoolId;//当前学校ID
    String sendId;//登录人
    /**
     * Identity value passed to the contacts request.
     */
    private String userIdentity = "TEACHER";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_chat_contacts);
        ButterKnife.inject(this);
        initViews();
        // TextView.setMinWidth takes pixels, so the title is at least 500 px wide whatever school
        // name it shows.
        tvTeacherChatTitle.setMinWidth(500);

    }


    private void initViews() {
        model = (SchoolTeacherItemModel) getIntent().getSerializableExtra("model");
        // Title and school id are only chosen when the intent carries at least one school;
        // otherwise both stay unset and the fetch still runs.
        if (model != null && model.getMyTeachSchools() != null && model.getMyTeachSchools().size() != 0) {
            // Title and school id are cached as a pair under these keys, and onSchoolChoose writes
            // the same pair.
            String tiele = SharedPreferenceService.getInstance().get("HomeworkTitle", "");
            String id = SharedPreferenceService.getInstance().get("mySchoolId", "");
            //没有缓存时默认使用第一个学校
            if (!Util.isNotEmpty(tiele) || !Util.isNotEmpty(id)) {
                // If either cached value is missing, both are overwritten from the first school,
                // so the shown title never belongs to a different school than the id.
                tvTeacherChatTitle.setText(model.getMyTeachSchools().get(0).getClassDisplayName());
                mySchoolId = model.getMyTeachSchools().get(0).getMySchoolId();
                SharedPreferenceService.getInstance().put("HomeworkTitle", model.getMyTeachSchools().get(0).getClassDisplayName());
                SharedPreferenceService.getInstance().put("mySchoolId", model.getMyTeachSchools().get(0).getMySchoolId());
            } else {
                tvTeacherChatTitle.setText(tiele);
                mySchoolId = id;
            }
            // Concatenating with an empty string turns the numeric identity id into text.
            sendId = model.getTeacherIdentityId() + "";
        }
        getChatList();
    }


    private void getChatList() {
        // A new loading dialog and service are created on each call, including every reload after
        // a school change; onClickMessage relies on these fields having been set here first.
        dialogLoading = new DialogLoading(this);
        service = ZillaApi.NormalRestAdapter.create(IWebService.class);
        dialogLoading.startLodingDialog();
        service.toGroupChatRoomContacts(AuthUtil.getAuth(), mySchoolId, userIdentity, PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"), VersionUtils.getInstance(this).getVersionName(), new Callback<TeacherChatModel>() {
            @Override
            public void success(TeacherChatModel teacherChatModel, Response response) {
                try {
                    dialogLoading.stopLodingDialog();
                    // "1000" is the code treated as success; any other code with a body only shows
                    // its desc.
                    if (teacherChatModel != null && "1000".equals(teacherChatModel.getCode())) {
                        TeacherChatContactsActivity.this.teacherChatModel = teacherChatModel;
                        // Clearing first makes a reload after a school change replace the contacts
                        // instead of appending to them.
                        teacherChatItemModels.clear();
                        // Both branches append the non-empty lists in order, parents before
                        // teachers; for example, 3 parents and 2 teachers give 5 items at indexes
                        // 0 to 4. The order is lost anyway once initSider sorts the rows.
                        if (teacherChatModel.getParentList() != null && teacherChatModel.getParentList().size() != 0) {
                            teacherChatItemModels.addAll(teacherChatModel.getParentList());
                            if (teacherChatModel.getTeacherList() != null && teacherChatModel.getTeacherList().size() != 0) {
                                teacherChatItemModels.addAll(teacherChatModel.getTeacherList());
                            }
                        } else {
                            if (teacherChatModel.getTeacherList() != null && teacherChatModel.getTeacherList().size() != 0) {
                                teacherChatItemModels.addAll(teacherChatModel.getTeacherList());
                            }
                        }
                        // Runs even when both lists are empty, which leaves an empty adapter on
                        // the list.
                        initSider();
                    } else if (teacherChatModel != null) {
                        Util.toastMsg(teacherChatModel.getDesc());
                    }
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


    /**
     * Runs after every successful fetch and rebuilds the parser, comparator, side bar listener and
     * adapter from teacherChatItemModels.
     */
    private void initSider() {
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinPraiseComparator();
        // The side bar shows the letter being touched in this TextView.
        sideBar.setTextView(dialog);
        // The listener reads the adapter field when a letter is touched, so it always uses the
        // adapter created by the latest fetch.
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                // -1 means no contact starts with the touched letter, so the list is not moved.
                if (position != -1) {
                    lvParent.setSelection(position);
                }
            }
        });
        sourceDataList = filledDataNew();
        // Sorting happens before the adapter is built, so adapter positions, sourceDataList
        // indexes and section lookups all refer to the same order.
        Collections.sort(sourceDataList, pinyinComparator);
        adapter = new TeacherChatAdapter(this, sourceDataList);
        lvParent.setAdapter(adapter);
        adapter.setOnClickItemListener(this);
    }

    /**
     * Maps each merged contact to a row that holds its real name, the original item and a
     * one-character sort letter.
     */
    private List<ContactDirectoryModel> filledDataNew() {
        List<ContactDirectoryModel> mSortList = new ArrayList<ContactDirectoryModel>();
        for (int i = 0; i < teacherChatItemModels.size(); i++) {
            ContactDirectoryModel sortModel = new ContactDirectoryModel();
            sortModel.setName(teacherChatItemModels.get(i).getRealName());
            sortModel.setTeacherChatItemModel(teacherChatItemModels.get(i));
            //汉字转换成拼音
            String pinyin = characterParser.getSelling(teacherChatItemModels.get(i).getRealName());
            // The first character of the pinyin, upper-cased: a pinyin of "li" gives "L". An empty
            // pinyin makes substring throw, and that exception ends the success handler.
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


    @Override
    public void onClickPhone(int position, final String phone) {
        // The row position is not used; the dialog gets the number, a title meaning "make a call"
        // and a true flag.
        DialogUtils dialogUtils = new DialogUtils();
        //打电话
        dialogUtils.showText(this, phone, "拨打电话", true);
    }

    @Override
    public void onClickMessage(int position, final String phone) {
        //短信
        DialogUtils dialogUtils = new DialogUtils();
        // The message is sent only when the dialog's choose listener fires; the content typed into
        // the dialog arrives as the third argument.
        dialogUtils.showMessageDialog(this);
        dialogUtils.setOnChooseListener(new DialogUtils.OnChooseListener() {
            @Override
            public void onChoose(Dialog d, String result, String content) {
                // Uses the dialog and service assigned in getChatList, which initViews always
                // calls before any row can be tapped.
                dialogLoading.startLodingDialog();
                // The text goes to the tapped contact's phone number under the currently selected
                // school.
                service.sendMessage(AuthUtil.getAuth(), mySchoolId, phone, content, PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"), VersionUtils.getInstance(TeacherChatContactsActivity.this).getVersionName(), new Callback<DescModel>() {
                    @Override
                    public void success(DescModel descModel, Response response) {
                        try {
                            dialogLoading.stopLodingDialog();
                            // The desc is shown whatever the response code, so both success and
                            // server-side refusal reach the user as a toast.
                            if (descModel != null) {
                                Util.toastMsg(descModel.getDesc());
                            }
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
        });
    }


    @Override
    public void onClickChat(int position) {
        // The position refers to the sorted sourceDataList, which is the same list the adapter
        // displays, so the tapped row and the opened contact match.
        TeacherChatItemModel chatItemModel = sourceDataList.get(position).getTeacherChatItemModel();
        //去聊天房间
        Intent intent = new Intent(this, TeacherChatRoomActivity.class);
        intent.putExtra("chatModel", chatItemModel);
        // This screen always sends as the teacher; the sender id is recomputed from the intent
        // model, so that model must be present.
        intent.putExtra("sendIdentity", "TEACHER");
        intent.putExtra("sendId", model.getTeacherIdentityId() + "");
        // The chat room uses the school selected here, which may differ from the school in the
        // intent model after a switch.
        intent.putExtra("mySchoolId", mySchoolId);
        startActivity(intent);
    }


    @OnClick({R.id.iv_teacher_chat_back, R.id.tv_teacher_chat_title})
    void onClick(View v) {
        // The back icon closes the screen; the title opens the school chooser.
        switch (v.getId()) {
            case R.id.iv_teacher_chat_back:
                finish();
                break;
            case R.id.tv_teacher_chat_title:

                // The title's current width becomes the popup width, so the menu lines up with the
                // title.
                int width = WindowsUtil.getInstance(this).getViewWidth(tvTeacherChatTitle);
                // The popup is built once with the school list from the intent model; later taps
                // only update its width.
                if (null == titlePopup) {
                    titlePopup = new TitlePopup(this, model.getMyTeachSchools(), width);
                } else {
                    titlePopup.setWidth(width);
                }
                titlePopup.setChooseCallBack(this);
                // The menu is anchored to the title view.
                titlePopup.switchMenu(tvTeacherChatTitle);
                break;
        }
    }

    @Override
    public void onSchoolChoose(int position) {
        titlePopup.dismissPopup();
        // The position indexes the same school list that was given to the popup, so it maps
        // straight to the chosen school.
        SchoolTeacherSchoolItemModel itemModel = model.getMyTeachSchools().get(position);
        tvTeacherChatTitle.setText(itemModel.getClassDisplayName());
        mySchoolId = itemModel.getMySchoolId();//设置缓存
        // Caching the title and id together means the next initViews restores this school instead
        // of the first one.
        SharedPreferenceService.getInstance().put("HomeworkTitle", itemModel.getClassDisplayName());
        SharedPreferenceService.getInstance().put("mySchoolId", itemModel.getMySchoolId());
        //重新获取联系人列表
        getChatList();
    }
}
