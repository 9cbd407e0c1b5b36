/*
 * Shows a group conversation for a class chat room inside the RongIM ConversationFragment and
 * supplies member names and portraits to the SDK. onCreate binds the header views, then initViews
 * reads the intent extras. Type 1 takes the title and room id from itemModel; type 2 puts the
 * display name into the subtitle and takes the room id from parentItemModel. The member list is
 * copied from chatMemberModel. enterFragment then points the fragment at the room, and setRongIm
 * registers a user-info lookup over the copied members plus a click listener that opens tapped
 * images.
 */
package org.lannerel.android.School.module.school.chatgroup;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alvitia.android.zillacore.libzilla.file.FileHelper;
import com.alvitia.android.zillacore.libzilla.util.DownFileUtils;
import com.alvitia.android.zillacore.libzilla.util.Util;

import io.rong.imkit.RongContext;
import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imkit.widget.provider.InputProvider;
import io.rong.imkit.widget.provider.LocationInputProvider;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.MyNewPicassoActivity;
import org.lannerel.android.School.module.main.fragment.model.SchoolParentItemModel;
import org.lannerel.android.School.module.main.fragment.model.SchoolTeacherSchoolItemModel;
import org.lannerel.android.School.module.school.chatgroup.teacher.model.ChatMemberItemModel;
import org.lannerel.android.School.module.school.chatgroup.teacher.model.ChatMemberModel;

/**
 * description：群聊房间界面
 */
public class ChatGroupRoomActivity extends BaseActivity {
    @InjectView(R.id.iv_app_back)
    ImageView ivAppBack;
    @InjectView(R.id.tv_app_title)
    TextView tvAppTitle;
    @InjectView(R.id.tv_app_subtitle)
    TextView tvAppSubtitle;
    @InjectView(R.id.iv_setting)
    ImageView ivSetting;
    /**
     * Both models are read once in initViews, and each stays null when the caller did not send its
     * extra.
     */
    SchoolTeacherSchoolItemModel itemModel;
    SchoolParentItemModel parentItemModel;
    /**
     * Holds the member snapshot that the user-info provider searches; it stays empty when no
     * member model was passed.
     */
    List<ChatMemberItemModel> list=new ArrayList<>();
    ChatMemberModel memberModel;
    /**
     * roomId starts empty and keeps that value when type is neither 1 nor 2 or when the matching
     * model is null. The conversation URI then carries an empty targetId.
     */
    String roomId="";
    int type;
    /**
     * Holds the remote address of the last tapped image. It is a field so that the download
     * callbacks can rebuild the cached file path from it.
     */
    String url="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_group_room);
        // Binding must come before initViews, which writes to tvAppTitle and tvAppSubtitle.
        ButterKnife.inject(this);
        initViews();
    }

    private void initViews() {
        itemModel= (SchoolTeacherSchoolItemModel) getIntent().getSerializableExtra("itemModel");
        parentItemModel= (SchoolParentItemModel) getIntent().getSerializableExtra("itemParentModel");
        memberModel= (ChatMemberModel) getIntent().getSerializableExtra("chatMemberModel");
        // type defaults to -1 when the extra is absent; -1 matches no case and leaves roomId
        // empty.
        type=getIntent().getIntExtra("type",-1);
        switch (type){
            case 1:
                if(itemModel!=null){
                    tvAppTitle.setText(itemModel.getClassDisplayName());
                    roomId=itemModel.getChatRoomId();
                }
                break;
            case 2:
                if(parentItemModel!=null){
                    tvAppSubtitle.setText(parentItemModel.getClassDisplayName());
                    // Prefixing with an empty string turns the room id into a String whatever type
                    // the model returns; for example, 42 becomes "42".
                    roomId=""+parentItemModel.getChatRoomId();

                }
                break;
        }

        // Copies the member list only when it is non-empty; the checks before that skip a null
        // model and a null list.
        if(memberModel!=null&&memberModel.getList()!=null&&memberModel.getList().size()!=0){
            list.addAll(memberModel.getList());

        }
        // Runs after the switch because the conversation URI is built from roomId, and after the
        // copy because the user-info provider reads list.
        enterFragment();
        setRongIm();
    }
    /**
     * 加载 会话页面 ConversationFragment
     */
    private void enterFragment() {
        // Looks up a fragment declared in the layout rather than creating one, so the layout must
        // contain R.id.conversation.
        ConversationFragment fragment = (ConversationFragment) getSupportFragmentManager().findFragmentById(R.id.conversation);
        Uri uri = Uri.parse("rong://" + getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation").appendPath("group")
                .appendQueryParameter("targetId", roomId).build();
        fragment.setUri(uri);
        //地理位置
        InputProvider.ExtendProvider[] provider = {
                new LocationInputProvider(RongContext.getInstance()),//地理位置
        };
        RongIM.getInstance().resetInputExtensionProvider(Conversation.ConversationType.PRIVATE, provider);
    }
    /**
     * 设置RongIM
     */
    private void setRongIm() {
        RongIM.setConversationBehaviorListener(new MyConversationBehaviorListener());
        //设置用户信息的提供者，供 RongIM 调用获取用户名称和头像信息。
        RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {
            @Override
            public UserInfo getUserInfo(String userId) {
                // Searches the copied members one by one by userId and returns null when nobody
                // matches, which is always the case when list is empty.
                UserInfo userInfo = null;
                for (int i=0;i<list.size();i++){
                    ChatMemberItemModel model=list.get(i);
                    if(userId.equals(model.getUserId())){
                        userInfo = new UserInfo(model.getUserId(), model.getName(), Uri.parse(model.getPortraitUri()));
                        break;
                    }
                }
                return userInfo;
            }
        }, false);
    }

    /**
     * The back icon and the title both just close the screen; the settings icon opens the group
     * settings.
     */
    @OnClick({R.id.iv_app_back, R.id.tv_app_title,R.id.iv_setting})
    void onClick(View view){
        switch (view.getId()){
            case R.id.iv_app_back:
                finish();
                break;
            case R.id.tv_app_title:
                finish();
                break;
            case R.id.iv_setting:
                Intent intent = new Intent(this, ChatGroupSettingActivity.class);
                // Passes the same member model on; without one the settings screen shows an empty
                // member grid.
                intent.putExtra("chatMemberModel",memberModel);
                startActivity(intent);
                break;
        }
    }
    /**
     * 会话页面上的一些点击事件监听
     */
    private class MyConversationBehaviorListener  implements RongIM.ConversationBehaviorListener{

        /**
         * 当点击用户头像后执行。
         */
        @Override
        public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo user) {
            // Every callback in this listener returns false, leaving the event to RongIM's default
            // handling; only message clicks add behaviour of their own.
            return false;
        }

        /**
         * 当长按用户头像后执行。
         */
        @Override
        public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo user) {
            return false;
        }

        /**
         * 当点击消息时执行。
         */
        @Override
        public boolean onMessageClick(Context context, View view, Message message) {
            // Handles only messages whose object name marks an image; any other click falls
            // through to return false.
            if ("RC:ImgMsg".equals(message.getObjectName())) {//跳到图片查看 界面
                ImageMessage imageMessage = (ImageMessage) message.getContent();
                url=imageMessage.getRemoteUri().toString();
                // Downloads the image into the chat/img/ folder under the name from
                // Util.getPathFileName(url) plus ".jpg". DownFileUtils reports one of two
                // outcomes, fileExist or getFile.
                DownFileUtils.getInstance(ChatGroupRoomActivity.this).downFile(ChatGroupRoomActivity.this, url, "chat/img/", Util.getPathFileName(url) + ".jpg", new DownFileUtils.DownLoadFileGet() {
                    @Override
                    public void fileExist() {
                        Intent intent = new Intent(ChatGroupRoomActivity.this, MyNewPicassoActivity.class);
                        Bundle bundle = new Bundle();
                        // Rebuilds the path from FileHelper.PATH_CACHE plus the same folder and
                        // name passed to downFile, so both places must change together.
                        bundle.putSerializable("imgLocalPath", FileHelper.PATH_CACHE+"chat/img/" + Util.getPathFileName(url) + ".jpg");
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }

                    @Override
                    public void getFile(File file) {
                        if (file != null) {
                            Intent intent = new Intent(ChatGroupRoomActivity.this, MyNewPicassoActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("imgLocalPath", file.getAbsolutePath());
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    }
                });
            }
            // Returns false even after starting the image download, so the SDK's default handling
            // still runs.
            return false;
        }

        /**
         * 当长按消息时执行。
         */
        @Override
        public boolean onMessageLongClick(Context context, View view, Message message) {
            return false;
        }

        /**
         * 当点击链接消息时执行
         */
        @Override
        public boolean onMessageLinkClick(Context context, String link) {
            return false;
        }
    }
}
