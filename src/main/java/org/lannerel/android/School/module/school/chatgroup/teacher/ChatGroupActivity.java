/*
 * Lists the teacher's classes that have group chat turned on and, on a tap, opens that class's
 * group room. The classes come from the SchoolTeacherItemModel in the Intent extra "model" and are
 * filtered once in initViews. A tap runs getChats, which fetches the room members through
 * Retrofit. On an accepted answer, initRongYun connects the RongIM client, and only after a
 * successful connection does ChatGroupRoomActivity start with the class, type 1 and the member
 * answer. The loading dialog opens in getChats and is closed when the request fails, when the
 * answer is refused, or when the connection attempt ends.
 */
package org.lannerel.android.School.module.school.chatgroup.teacher;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alvitia.android.zillacore.libzilla.api.NetErrorUtil;
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.List;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.main.fragment.model.SchoolTeacherItemModel;
import org.lannerel.android.School.module.main.fragment.model.SchoolTeacherSchoolItemModel;
import org.lannerel.android.School.module.school.chatgroup.ChatGroupRoomActivity;
import org.lannerel.android.School.module.school.chatgroup.teacher.model.ChatMemberModel;
import org.lannerel.android.School.module.school.homework.teacher.adapter.TitleAdapter;
import org.lannerel.android.School.util.AuthUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 老师的群聊：列出开通了群聊的所教班级，点一个班级先取群成员、连接融云，成功后进入该班的群聊房间。
 */
public class ChatGroupActivity extends BaseActivity {

    ImageView ivAppBack;
    TextView tvAppTitle;
    ListView lvChatGroup;
    TextView tvChatGroupEmpty;

    /**
     * Null when the Intent has no "model" extra, which leaves the class list empty.
     */
    SchoolTeacherItemModel model;
    /**
     * The classes of the teacher whose group chat is on ("TRUE"); the rows of the list.
     */
    List<SchoolTeacherSchoolItemModel> list = new ArrayList<SchoolTeacherSchoolItemModel>();
    /**
     * Built over the same list object, so a clicked position indexes straight into list.
     */
    TitleAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_group);
        ivAppBack = (ImageView) findViewById(R.id.iv_app_back);
        tvAppTitle = (TextView) findViewById(R.id.tv_app_title);
        lvChatGroup = (ListView) findViewById(R.id.lv_chat_group);
        tvChatGroupEmpty = (TextView) findViewById(R.id.tv_chat_group_empty);
        // Runs after the four views above are bound, because initViews uses all of them.
        initViews();
    }

    private void initViews() {
        tvAppTitle.setText(getResources().getString(R.string.chat_group_title));
        View.OnClickListener back = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        ivAppBack.setOnClickListener(back);
        // The title and the back arrow share one listener, so tapping either one closes the
        // screen.
        tvAppTitle.setOnClickListener(back);

        model = (SchoolTeacherItemModel) getIntent().getSerializableExtra("model");
        if (model != null && model.getMyTeachSchools() != null) {
            for (SchoolTeacherSchoolItemModel itemModel : model.getMyTeachSchools()) {
                // Only the exact upper-case string "TRUE" counts. "true", any other value or null
                // leaves the class out.
                if ("TRUE".equals(itemModel.getNeedGroupChat())) {
                    list.add(itemModel);
                }
            }
        }
        // Example: three classes with one enabled give one row and hide the empty text. With none
        // enabled, the list is empty and the text shows.
        tvChatGroupEmpty.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
        adapter = new TitleAdapter(this, list);
        lvChatGroup.setAdapter(adapter);
        lvChatGroup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Nothing changes list after initViews, so the tapped position always maps to the
                // class shown on that row.
                getChats(list.get(position));
            }
        });
    }

    /**
     * Fetches the members of the class's room; only code "1000" goes on to connect.
     */
    private void getChats(final SchoolTeacherSchoolItemModel itemModel) {
        // The dialog stays up through both the member request and the chat connection. The
        // callback that ends the flow is the one that closes it.
        dialogLoading.startLodingDialog();
        // Sends the auth string, the class's school id, the device and release types read from the
        // app properties, and the app's version name.
        service.getChatRoomMembers(AuthUtil.getAuth(), itemModel.getMySchoolId(), PropertiesManager.get("deviceType"),
                PropertiesManager.get("releaseType"), VersionUtils.getInstance(this).getVersionName(),
                new Callback<ChatMemberModel>() {
                    @Override
                    public void success(ChatMemberModel chatMemberModel, Response response) {
                        try {
                            if (chatMemberModel != null && "1000".equals(chatMemberModel.getCode())) {
                                initRongYun(itemModel, chatMemberModel);
                            } else {
                                dialogLoading.stopLodingDialog();
                                // A null answer closes the dialog without a message. A non-null
                                // refused answer shows its desc.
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
                            dialogLoading.stopLodingDialog();
                            NetErrorUtil.tostError(error);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 连接融云（用该班级的 token），成功后进入群聊；房间按 type 1 读老师的班级。
     */
    private void initRongYun(final SchoolTeacherSchoolItemModel itemModel, final ChatMemberModel chatMemberModel) {
        RongIM.connect(itemModel.getToken(), new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
                // A rejected token only closes the dialog. No message is shown and the room is not
                // opened.
                dialogLoading.stopLodingDialog();
            }

            @Override
            public void onSuccess(String userId) {
                // The dialog is closed before the room starts, so it does not stay on this screen
                // behind the new one.
                dialogLoading.stopLodingDialog();
                Intent intent = new Intent(ChatGroupActivity.this, ChatGroupRoomActivity.class);
                // The class item goes in under "itemModel", and the room reads these extras by the
                // same keys.
                intent.putExtra("itemModel", itemModel);
                intent.putExtra("type", 1);
                // ChatMemberModel travels as a Serializable extra, so its fields and list elements
                // must stay serializable.
                intent.putExtra("chatMemberModel", chatMemberModel);
                startActivity(intent);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                dialogLoading.stopLodingDialog();
                // Shows one generic failure text. The error code is not shown to the user.
                Util.toastMsg("失败");
            }
        });
    }
}
