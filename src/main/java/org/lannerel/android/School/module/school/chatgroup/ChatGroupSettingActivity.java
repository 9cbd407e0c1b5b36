/*
 * Shows the group-chat settings screen: a fixed title and a grid of the members passed in the
 * "chatMemberModel" extra, rendered through ChatSettingMemberAdapter. Tapping the title or the
 * back icon closes the screen.
 */
package org.lannerel.android.School.module.school.chatgroup;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.school.chatgroup.adapter.ChatSettingMemberAdapter;
import org.lannerel.android.School.module.school.chatgroup.teacher.model.ChatMemberModel;

/**
 * description：群聊系统的设定
 */
public class ChatGroupSettingActivity extends BaseActivity {

    @InjectView(R.id.tv_app_title)
    TextView tvAppTitle;
    @InjectView(R.id.gv_chat_setting)
    GridView gvChatSetting;

    ChatSettingMemberAdapter adapter;

    /**
     * Read once from the intent in initViews and never refreshed afterwards; only its list reaches
     * the adapter.
     */
    ChatMemberModel memberModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_group_setting);
        // Binding must come before initViews, which sets text on tvAppTitle and an adapter on
        // gvChatSetting.
        ButterKnife.inject(this);
        initViews();
    }

    private void initViews() {
        tvAppTitle.setText(getResources().getString(R.string.chat_setting_title));
        memberModel = (ChatMemberModel) getIntent().getSerializableExtra("chatMemberModel");
        // Starting this screen without "chatMemberModel" shows an empty member grid.
        adapter = new ChatSettingMemberAdapter(this, memberModel == null ? null : memberModel.getList());
        gvChatSetting.setAdapter(adapter);
    }

    /**
     * Both handled views simply finish the activity; other ids are ignored.
     */
    @OnClick({R.id.iv_app_back, R.id.tv_app_title})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_app_back:
                finish();
                break;
            case R.id.tv_app_title:
                finish();
                break;
        }
    }
}
