/*
 * Shows one school feature menu for both parents and teachers. onCreate reads a parent model, a
 * teacher model and a type flag from the launching intent. onClick uses the type flag to open the
 * parent or teacher screen for homework, notices, praise, private chat or group chat, and passes
 * the matching model as "model". For a parent's group chat it instead fetches the chat room
 * members from the service. On a "1000" response it connects to RongIM with the parent's token,
 * and only after that connection succeeds does it open the group room. A loading dialog covers the
 * whole chain, and every exit path closes it.
 */
package org.lannerel.android.School.module.school;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvitia.android.zillacore.libzilla.api.NetErrorUtil;
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.main.fragment.model.SchoolParentItemModel;
import org.lannerel.android.School.module.main.fragment.model.SchoolTeacherItemModel;
import org.lannerel.android.School.module.school.chat.parent.ParentChatActivity;
import org.lannerel.android.School.module.school.chat.teacher.TeacherChatActivity;
import org.lannerel.android.School.module.school.chatgroup.ChatGroupRoomActivity;
import org.lannerel.android.School.module.school.chatgroup.teacher.ChatGroupActivity;
import org.lannerel.android.School.module.school.chatgroup.teacher.model.ChatMemberModel;
import org.lannerel.android.School.module.school.homework.parent.ParentHomeworkListActivity;
import org.lannerel.android.School.module.school.homework.teacher.HomeworkListActivity;
import org.lannerel.android.School.module.school.homework.teacher.PublishHomeWorkActivity;
import org.lannerel.android.School.module.school.notice.parent.ParentNoticeListActivity;
import org.lannerel.android.School.module.school.notice.teacher.TeacherNoticeListActivity;
import org.lannerel.android.School.module.school.praise.parent.ParentPraiseListActivity;
import org.lannerel.android.School.module.school.praise.teacher.TeacherPraiseActivity;
import org.lannerel.android.School.util.AuthUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

//学校功能菜单activity（家长与教师共用）
public class MenuActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_menu_old);
        // The layout must be set before ButterKnife.inject, because the injector looks up the
        // buttons in that layout.
        ButterKnife.inject(this);
        // Any of these extras may be missing, which leaves the field null. The chosen screen then
        // receives a null "model".
        teacherModel = (SchoolTeacherItemModel) getIntent().getSerializableExtra("teacherModel");
        parentModel = (SchoolParentItemModel) getIntent().getSerializableExtra("parentModel");
        type = getIntent().getStringExtra("type");
    }

    @OnClick({
            R.id.btn_publish,
            R.id.btn_homework,
            R.id.btn_notice,
            R.id.btn_praise,
            R.id.btn_chat,
            R.id.btn_chat_group
    })
    void onClick(View view) {
        // One empty intent serves every branch; each case sets only the target class and the
        // "model" extra.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.btn_publish://发布
                // Publish does not check type and always passes the teacher model.
                intent.putExtra("model", teacherModel);
                intent.setClass(this, PublishHomeWorkActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_homework://作业
                // Only the exact string "1" counts as a parent. Any other value, including null,
                // takes the teacher branch.
                if ("1".equals(type)) {
                    intent.putExtra("model", parentModel);
                    intent.setClass(this, ParentHomeworkListActivity.class);
                    startActivity(intent);
                } else {
                    intent.putExtra("model", teacherModel);
                    intent.setClass(this, HomeworkListActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.btn_notice://公共通知
                if ("1".equals(type)) {
                    intent.putExtra("model", parentModel);
                    intent.setClass(this, ParentNoticeListActivity.class);
                    startActivity(intent);
                } else {
                    intent.putExtra("model", teacherModel);
                    intent.setClass(this, TeacherNoticeListActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.btn_praise://表扬与奖励
                if ("1".equals(type)) {
                    intent.putExtra("model", parentModel);
                    intent.setClass(this, ParentPraiseListActivity.class);
                    startActivity(intent);
                } else {
                    intent.putExtra("model", teacherModel);
                    intent.setClass(this, TeacherPraiseActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.btn_chat://私信
                if ("1".equals(type)) {
                    intent.putExtra("model", parentModel);
                    intent.setClass(this, ParentChatActivity.class);
                    startActivity(intent);
                } else {
                    intent.putExtra("model", teacherModel);
                    intent.setClass(this, TeacherChatActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.btn_chat_group://群聊
                if ("1".equals(type)) {
                    // The school id is turned into a string by concatenation. If parentModel is
                    // null, mySchoolId keeps its earlier value, which is null on first use.
                    if (parentModel != null) {
                        mySchoolId = parentModel.getMySchoolId() + "";
                    }
                    // getChats runs asynchronously, so this case starts no activity itself. The
                    // room is opened later from the RongIM success callback.
                    getChats();
                } else {
                    intent.putExtra("model", teacherModel);
                    intent.setClass(this, ChatGroupActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Set in onClick just before getChats reads it.
     */
    String mySchoolId;

    SchoolParentItemModel parentModel;
    SchoolTeacherItemModel teacherModel;

    /**
     * Holds "1" for a parent. Any other value is handled as a teacher.
     */
    String type;//家长还是老师的标志

    /**
     * Shows the loading dialog and then asks the service for the chat room members. It sends the
     * auth value, the school id, the device and release types from properties, and the app version
     * name. The result goes to success or failure.
     */
    private void getChats() {
        // 在连接时，显示系统提示
        dialogLoading.startLodingDialog();
        service.getChatRoomMembers(AuthUtil.getAuth(), mySchoolId, PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType")
                , VersionUtils.getInstance(this).getVersionName(),
                new Callback<ChatMemberModel>() {

                    @Override
                    public void success(final ChatMemberModel chatMemberModel, Response response) {
                        try {
                            // Only code "1000" counts as success. In that case the dialog stays
                            // open, because initRongYun closes it once the connection finishes.
                            if (chatMemberModel != null && "1000".equals(chatMemberModel.getCode())) {
                                initRongYun(chatMemberModel);
                            } else {
                                // For any other code or a null body the dialog is closed. A
                                // description toast is shown only when there is a body to read it
                                // from.
                                dialogLoading.stopLodingDialog();
                                if (chatMemberModel != null) {
                                    Util.toastMsg(chatMemberModel.getDesc());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        try {
                            // A network or HTTP failure closes the dialog and reports the error
                            // through NetErrorUtil.
                            dialogLoading.stopLodingDialog();
                            NetErrorUtil.tostError(error);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Connects to RongIM with the parent's token. Each of the three callbacks closes the loading
     * dialog, and only onSuccess goes on to the group room.
     */
    private void initRongYun(final ChatMemberModel chatMemberModel) {
        try {
            /**
             * 连接融云，成功后进入群聊
             */
            RongIM.connect(parentModel.getToken(), new RongIMClient.ConnectCallback() {
                @Override
                public void onTokenIncorrect() {
                    dialogLoading.stopLodingDialog();
                }

                @Override
                public void onSuccess(String userId) {
                    dialogLoading.stopLodingDialog();
                    // Opens the group room with the parent model, the type extra 2, and the member
                    // list fetched in getChats.
                    Intent intent = new Intent(MenuActivity.this, ChatGroupRoomActivity.class);
                    intent.putExtra("itemParentModel", parentModel);
                    intent.putExtra("type", 2);
                    intent.putExtra("chatMemberModel", chatMemberModel);
                    startActivity(intent);
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    dialogLoading.stopLodingDialog();
                    // A connection error closes the dialog and shows a short failure toast. A
                    // wrong token closes the dialog without any message.
                    Util.toastMsg("失败");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
