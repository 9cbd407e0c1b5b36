/*
 * Lists a teacher's chat contacts for one class and opens a chat room for the tapped contact. The
 * current class is kept in mySchoolId. Whenever it is first set or chosen from the title popup, it
 * is also written to the shared preferences "mySchoolId" and "HomeworkTitle", which other teacher
 * screens read. Loading the list is one request that replaces all rows, and pulling down repeats
 * it. Tapping the title first fetches per-class unread counts and sets each class's notRead flag,
 * then shows the class popup; its choice arrives in onSchoolChoose, which switches the class and
 * reloads.
 */
package org.lannerel.android.School.module.school.chat.teacher;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvitia.android.zillacore.libzilla.api.NetErrorUtil;
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.file.SharedPreferenceService;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;
import com.alvitia.android.zillacore.libzilla.util.WindowsUtil;

import harmy.library.view.pullview.two.PullToRefreshLayout;
import harmy.library.view.pullview.two.PullableListView;

import java.util.ArrayList;
import java.util.List;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.main.fragment.model.SchoolTeacherItemModel;
import org.lannerel.android.School.module.main.fragment.model.SchoolTeacherSchoolItemModel;
import org.lannerel.android.School.module.school.chat.teacher.adapter.TeacherChatHistroyAdapter;
import org.lannerel.android.School.module.school.chat.teacher.model.TeacherChatItemModel;
import org.lannerel.android.School.module.school.chat.teacher.model.TeacherChatNowItemModel;
import org.lannerel.android.School.module.school.chat.teacher.model.TeacherChatNowModel;
import org.lannerel.android.School.module.school.chat.teacher.model.TeacherUnReadChatItemModel;
import org.lannerel.android.School.module.school.chat.teacher.model.TeacherUnReadChatModel;
import org.lannerel.android.School.module.school.homework.teacher.view.TitlePopup;
import org.lannerel.android.School.util.AuthUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 老师私信：当前班级里与老师有过私信的联系人（有未读的带红点），点一行进入聊天房间。
 * 标题可切换班级（各班未读先标出），右上进入通讯录；有站内短信管理员权限的老师另可查看学校的私信记录。
 */
public class TeacherChatActivity extends BaseActivity implements TitlePopup.ISchoolChooseCallBack {

    ImageView ivAppBack;
    TextView tvAppTitle;
    TextView tvTeacherChatContacts;
    TextView tvTeacherChatHistory;
    PullableListView xlvChat;
    PullToRefreshLayout relChat;

    TeacherChatHistroyAdapter adapter;
    /**
     * Shared with the adapter and refilled in place; item clicks index into it by position.
     */
    List<TeacherChatNowItemModel> list = new ArrayList<TeacherChatNowItemModel>();

    SchoolTeacherItemModel model;
    /**
     * Sent as the identity type with the contacts request and passed to the chat room as
     * "sendIdentity".
     */
    String userIdentity = "TEACHER";
    String teacherIdentityId;
    /**
     * Sent with the contacts request and passed to the chat room; it stays null when there is no
     * model or the teacher has no classes.
     */
    String mySchoolId;//当前班级ID
    /**
     * Created on the first title tap and reused on later taps, which only update its width.
     */
    TitlePopup titlePopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_chat);
        ivAppBack = (ImageView) findViewById(R.id.iv_app_back);
        tvAppTitle = (TextView) findViewById(R.id.tv_app_title);
        tvTeacherChatContacts = (TextView) findViewById(R.id.tv_teacher_chat_contacts);
        tvTeacherChatHistory = (TextView) findViewById(R.id.tv_teacher_chat_history);
        xlvChat = (PullableListView) findViewById(R.id.xlv_chat);
        relChat = (PullToRefreshLayout) findViewById(R.id.rel_chat);
        initViews();
    }

    /**
     * The current class comes from the same cache as the teacher's other class screens, or the
     * first class when nothing is cached.
     */
    private void initViews() {
        model = (SchoolTeacherItemModel) getIntent().getSerializableExtra("model");
        if (model != null) {
            teacherIdentityId = model.getTeacherIdentityId() + "";
            if (model.getMyTeachSchools() != null && model.getMyTeachSchools().size() != 0) {
                String title = SharedPreferenceService.getInstance().get("HomeworkTitle", "");
                String id = SharedPreferenceService.getInstance().get("mySchoolId", "");
                // Title and id are used only as a pair: if either is empty, the first class is
                // taken and both are written back, so the next screen reads a matching pair. E.g.
                // an id stored with no title still resets to the first class.
                if (TextUtils.isEmpty(title) || TextUtils.isEmpty(id)) {
                    SchoolTeacherSchoolItemModel first = model.getMyTeachSchools().get(0);
                    tvAppTitle.setText(first.getClassDisplayName());
                    mySchoolId = first.getMySchoolId();
                    SharedPreferenceService.getInstance().put("HomeworkTitle", first.getClassDisplayName());
                    SharedPreferenceService.getInstance().put("mySchoolId", first.getMySchoolId());
                } else {
                    tvAppTitle.setText(title);
                    mySchoolId = id;
                }
            }
            // Only a station message administrator may read the school's conversations.
            tvTeacherChatHistory.setVisibility(model.isStationMessageAdminAuth() ? View.VISIBLE : View.GONE);
        } else {
            tvTeacherChatHistory.setVisibility(View.GONE);
        }

        adapter = new TeacherChatHistroyAdapter(this, list);
        xlvChat.setAdapter(adapter);
        // Only pull-down is enabled, because the contacts arrive in one answer with no paging;
        // onLoadMore is left empty.
        relChat.setCanPullDown(true);
        relChat.setCanPullUp(false);
        relChat.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                getChatList();
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
            }
        });
        xlvChat.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onChatClick(position);
            }
        });

        // One listener forwards clicks from the four views to the package-level onClick below, so
        // a single switch handles them.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TeacherChatActivity.this.onClick(v);
            }
        };
        ivAppBack.setOnClickListener(clickListener);
        tvAppTitle.setOnClickListener(clickListener);
        tvTeacherChatContacts.setOnClickListener(clickListener);
        tvTeacherChatHistory.setOnClickListener(clickListener);

        // The first load runs only after mySchoolId has been set above.
        getChatList();
    }

    private void getChatList() {
        // The dialog is started for both the first load and a pull refresh; both callbacks stop it
        // and end the refresh animation, so neither stays on screen after an answer.
        dialogLoading.startLodingDialog();
        service.toSchoolStationMessageContacts(AuthUtil.getAuth(), mySchoolId, teacherIdentityId, userIdentity,
                PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"),
                VersionUtils.getInstance(this).getVersionName(), new Callback<TeacherChatNowModel>() {
                    @Override
                    public void success(TeacherChatNowModel teacherChatNowModel, Response response) {
                        try {
                            dialogLoading.stopLodingDialog();
                            relChat.refreshFinish();
                            if (teacherChatNowModel != null && "1000".equals(teacherChatNowModel.getCode())) {
                                // Each answer is the whole list of the class, so it replaces the
                                // rows; an empty answer empties the screen.
                                list.clear();
                                if (teacherChatNowModel.getList() != null) {
                                    list.addAll(teacherChatNowModel.getList());
                                }
                                adapter.notifyDataSetChanged();
                            } else if (teacherChatNowModel != null) {
                                Util.toastMsg(teacherChatNowModel.getDesc());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        try {
                            dialogLoading.stopLodingDialog();
                            relChat.refreshFinish();
                            NetErrorUtil.tostError(error);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void onChatClick(int position) {
        TeacherChatNowItemModel itemModel = list.get(position);
        itemModel.setHasNotReadMessage("false");//点击后立刻显示无未读消息
        adapter.notifyDataSetChanged();
        // The room gets a new model holding only the contact's identity type, id and real name,
        // plus the sender's identity and the class as separate extras.
        TeacherChatItemModel chatItemModel = new TeacherChatItemModel();
        chatItemModel.setUserIdentity(itemModel.getUserIdentity());
        chatItemModel.setIdentityId(itemModel.getIdentityId());
        chatItemModel.setRealName(itemModel.getRealName());

        Intent intent = new Intent(this, TeacherChatRoomActivity.class);
        intent.putExtra("chatModel", chatItemModel);
        intent.putExtra("sendIdentity", userIdentity);
        intent.putExtra("sendId", teacherIdentityId);
        intent.putExtra("mySchoolId", mySchoolId);
        startActivity(intent);
    }

    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_app_back:
                finish();
                break;
            case R.id.tv_app_title:
                // The class popup is offered only when the teacher has classes, since
                // getUnReadChat and the popup read that list.
                if (model != null && model.getMyTeachSchools() != null && model.getMyTeachSchools().size() != 0) {
                    getUnReadChat();
                }
                break;
            case R.id.tv_teacher_chat_contacts:
                Intent contacts = new Intent(this, TeacherChatContactsActivity.class);
                contacts.putExtra("model", model);
                startActivity(contacts);
                break;
            case R.id.tv_teacher_chat_history:
                Intent history = new Intent(this, TeacherChatHistroyActivity.class);
                // The history screen gets the model under the key "teachermodel", not the "model"
                // key the contacts screen uses.
                history.putExtra("teachermodel", model);
                startActivity(history);
                break;
        }
    }

    /**
     * 查询教师各班级未读私信数量，标出有未读的班级，再弹出班级选择
     */
    private void getUnReadChat() {
        dialogLoading.startLodingDialog();
        service.countEachUnRead(AuthUtil.getAuth(), teacherIdentityId, PropertiesManager.get("deviceType"),
                PropertiesManager.get("releaseType"), VersionUtils.getInstance(this).getVersionName(),
                new Callback<TeacherUnReadChatModel>() {
                    @Override
                    public void success(TeacherUnReadChatModel teacherUnReadChatModel, Response response) {
                        try {
                            dialogLoading.stopLodingDialog();
                            if (teacherUnReadChatModel != null && teacherUnReadChatModel.getList() != null) {
                                // Each class is first reset to false, then set to true when any
                                // entry with the same class id has a count above zero; e.g.
                                // entries A:0 and B:3 mark only B. A missing answer list skips
                                // this step and leaves the earlier flags as they were.
                                for (SchoolTeacherSchoolItemModel schoolItemModel : model.getMyTeachSchools()) {
                                    schoolItemModel.setNotRead(false);
                                    for (TeacherUnReadChatItemModel itemModel : teacherUnReadChatModel.getList()) {
                                        if (schoolItemModel.getMySchoolId() != null
                                                && schoolItemModel.getMySchoolId().equals(itemModel.getMySchoolId())
                                                && itemModel.getCountNum() > 0) {
                                            schoolItemModel.setNotRead(true);
                                        }
                                    }
                                }
                            }
                            // The popup opens after any successful answer, even one with no list;
                            // it does not open on failure.
                            showSchoolPopup();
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

    private void showSchoolPopup() {
        // The popup is sized to the measured title width, so it lines up under the title on every
        // tap.
        int width = WindowsUtil.getInstance(this).getViewWidth(tvAppTitle);
        if (titlePopup == null) {
            titlePopup = new TitlePopup(this, model.getMyTeachSchools(), width);
        } else {
            titlePopup.setWidth(width);
        }
        titlePopup.setChooseCallBack(this);
        titlePopup.switchMenu(tvAppTitle);
    }

    @Override
    public void onSchoolChoose(int position) {
        titlePopup.dismissPopup();
        SchoolTeacherSchoolItemModel itemModel = model.getMyTeachSchools().get(position);
        tvAppTitle.setText(itemModel.getClassDisplayName());
        mySchoolId = itemModel.getMySchoolId();
        // Saving both the title and the id keeps the pair that initViews and other teacher screens
        // expect; the contact list then reloads for the new class.
        SharedPreferenceService.getInstance().put("HomeworkTitle", itemModel.getClassDisplayName());
        SharedPreferenceService.getInstance().put("mySchoolId", itemModel.getMySchoolId());
        getChatList();
    }
}
