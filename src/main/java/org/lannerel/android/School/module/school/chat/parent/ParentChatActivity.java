/*
 * Shows a parent the teachers they can message and opens a chat room when one is tapped. onCreate
 * inflates the layout and injects views, then initViews reads the parent identity and school id
 * from the "model" extra. It attaches the adapter to the shared list and starts the first load,
 * and a pull-down refresh repeats that load. getChatTeacherList empties the list, asks the service
 * for contacts, and fills the list again only on result code "1000". Tapping a row clears its
 * unread flag locally and starts TeacherChatRoomActivity with the contact, the parent's id, the
 * "PARENT" identity and the school id.
 */
package org.lannerel.android.School.module.school.chat.parent;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.alvitia.android.zillacore.libzilla.api.NetErrorUtil;
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;

import harmy.library.view.pullview.two.PullToRefreshLayout;
import harmy.library.view.pullview.two.PullableListView;

import java.util.ArrayList;
import java.util.List;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.main.fragment.model.SchoolParentItemModel;
import org.lannerel.android.School.module.school.chat.parent.adapter.ParentChatNowAdapter;
import org.lannerel.android.School.module.school.chat.parent.model.ParentChatNowItemModel;
import org.lannerel.android.School.module.school.chat.parent.model.ParentChatNowModel;
import org.lannerel.android.School.module.school.chat.teacher.TeacherChatRoomActivity;
import org.lannerel.android.School.module.school.chat.teacher.model.TeacherChatItemModel;
import org.lannerel.android.School.util.AuthUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 家长聊天室
 */
public class ParentChatActivity extends BaseActivity
{
    @InjectView(R.id.iv_app_back)
    ImageView ivAppBack;
    @InjectView(R.id.tv_app_title)
    TextView tvAppTitle;
    @InjectView(R.id.iv_app_edit)
    ImageView ivAppEdit;
    @InjectView(R.id.ll_parent_chat_list)
    LinearLayout llParentChatList;
    @InjectView(R.id.xlv_chat)
    PullableListView xlvChat;
    @InjectView(R.id.rel_chat)
    PullToRefreshLayout relChat;

    /**
     * The adapter wraps the very list object below, so every change to list must be followed by
     * notifyDataSetChanged to show on screen.
     */
    ParentChatNowAdapter adapter;
    List<ParentChatNowItemModel> list = new ArrayList<ParentChatNowItemModel>();

    SchoolParentItemModel model;
    /**
     * Stays null when no "model" extra is passed; a null is then sent in the request, and
     * onItemClick sends the text "null" as sendId.
     */
    String parentIdentityId;
    String mySchoolId;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parent_chat);
        // Must follow setContentView, because injection looks views up in the layout that was just
        // inflated.
        ButterKnife.inject(this);
        initViews();
    }

    /**
     * 初始化加载默认数据
     */
    private void initViews()
    {
        model = (SchoolParentItemModel) getIntent().getSerializableExtra("model");
        if (model != null)
        {
            parentIdentityId = model.getParentIdentityId();
            // Appending "" turns whatever getMySchoolId returns into its string form, since the
            // chat room receives it as a string extra.
            mySchoolId = model.getMySchoolId() + "";
            // The title is set only when a model arrived; otherwise it keeps the layout's text.
            tvAppTitle.setText(getResources().getString(R.string.chat_title));
        }

        adapter = new ParentChatNowAdapter(this, list);
        xlvChat.setAdapter(adapter);

        // Only pull-down is enabled, which is why onLoadMore below does nothing.
        relChat.setCanPullDown(true);
        relChat.setCanPullUp(false);
        relChat.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout)
            {
                getChatTeacherList();
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout)
            {
            }
        });

        getChatTeacherList();
    }

    private void getChatTeacherList()
    {
        dialogLoading.startLodingDialog();
        // The list is emptied before the request, so the screen stays empty if the call fails or
        // returns no entries.
        list.clear();
        adapter.notifyDataSetChanged();
        service.getStationMessageContactTeachers(AuthUtil.getAuth(),
                parentIdentityId,
                PropertiesManager.get("deviceType"),
                PropertiesManager.get("releaseType"),
                VersionUtils.getInstance(this).getVersionName(),
                new Callback<ParentChatNowModel>()
        {
            @Override
            public void success(ParentChatNowModel parentChatNowModel, Response response)
            {
                try
                {
                    // Both outcomes stop the loading dialog and end the refresh, so neither
                    // indicator is left running after a response.
                    dialogLoading.stopLodingDialog();
                    relChat.refreshFinish();
                    // Any code other than "1000" shows the server's desc as a toast; a null body
                    // only stops the indicators.
                    if (parentChatNowModel != null
                            && "1000".equals(parentChatNowModel.getCode()))
                    {

                        // A null or empty contact list leaves the already-cleared list empty.
                        if (parentChatNowModel.getList() != null
                                && parentChatNowModel.getList().size() != 0)
                        {
                            // Clearing again here keeps overlapping refreshes from adding the same
                            // contacts twice, for example when a pull-down fires while the first
                            // load is still pending.
                            list.clear();
                            list.addAll(parentChatNowModel.getList());
                            adapter.notifyDataSetChanged();
                        }
                    } else if (parentChatNowModel != null)
                    {
                        Util.toastMsg(parentChatNowModel.getDesc());
                    }
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void failure(RetrofitError error)
            {
                try
                {
                    dialogLoading.stopLodingDialog();
                    relChat.refreshFinish();
                    NetErrorUtil.tostError(error);
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        });
    }

    @OnItemClick(R.id.xlv_chat)
    void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // The tapped position indexes the backing list directly, e.g. the third row reads
        // list.get(2).
        ParentChatNowItemModel itemModel = list.get(position);
        // The flag is a string, so the text "false" is stored, and the adapter redraws the row at
        // once.
        itemModel.setHasNotReadMessage("false");//点击后立刻显示无未读消息
        adapter.notifyDataSetChanged();
        // Copies the contact's identity, id and name (as realName) into the model the chat room
        // expects under "chatModel".
        TeacherChatItemModel chatItemModel = new TeacherChatItemModel();
        chatItemModel.setUserIdentity(itemModel.getUserIdentity());
        chatItemModel.setIdentityId(itemModel.getIdentityId());
        chatItemModel.setRealName(itemModel.getName());

        Intent intent = new Intent(ParentChatActivity.this, TeacherChatRoomActivity.class);
        intent.putExtra("chatModel", chatItemModel);
        //sendId 家长身份ID
        intent.putExtra("sendId", parentIdentityId + "");
        intent.putExtra("sendIdentity", "PARENT");
        intent.putExtra("mySchoolId", mySchoolId);
        startActivity(intent);
    }

    /**
     * The back icon and the title both just close the screen.
     */
    @OnClick({R.id.iv_app_back, R.id.tv_app_title})
    void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.iv_app_back:
                finish();
                break;
            case R.id.tv_app_title:
                finish();
                break;
        }
    }
}
