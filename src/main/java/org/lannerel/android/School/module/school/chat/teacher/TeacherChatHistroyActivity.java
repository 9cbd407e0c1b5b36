/*
 * Lists message conversations for a teacher's school in pages of 10, with pull-to-refresh
 * reloading the first page and load-more appending the next one. initViews reads the school and
 * identity from the intent model, sets up the list and its listener, and then fetches the first
 * page. getChatParentList works out the page number from how many rows are already loaded and
 * turns load-more on or off depending on whether the page came back full. Tapping a row opens
 * TeacherChatRoomActivity in history mode, with the two participants' names joined in the title
 * and the row's other party passed as the sender.
 */
package org.lannerel.android.School.module.school.chat.teacher;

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

import com.alvitia.android.ui.xlistview.XListView;
import com.alvitia.android.zillacore.libzilla.api.NetErrorUtil;
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;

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
import org.lannerel.android.School.util.AuthUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TeacherChatHistroyActivity extends BaseActivity {

    @InjectView(R.id.iv_app_back)
    ImageView ivAppBack;
    @InjectView(R.id.tv_app_title)
    TextView tvAppTitle;
    @InjectView(R.id.xlv_chat)
    XListView xlvChat;
    @InjectView(R.id.ll_teacher_chat_list)
    LinearLayout llTeacherChatList;
    TeacherChatHistroyAdapter adapter;
    List<TeacherChatNowItemModel> list = new ArrayList<TeacherChatNowItemModel>();
    String identity = "TEACHER";//身份
    /**
     * String form of the teacher identity id sent with each page request.
     */
    String identityId;//身份标识ID
    List<SchoolTeacherSchoolItemModel> models = new ArrayList<SchoolTeacherSchoolItemModel>();
    /**
     * Recomputed from the loaded row count on every load-more request, so it never has to be
     * tracked separately.
     */
    int currentPage = 1;
    int pageSize = 10;
    SchoolTeacherItemModel model;
    String mySchoolId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_chat_histroy);
        ButterKnife.inject(this);
        initViews();
    }

    private void initViews() {
        // Uses the "teachermodel" extra; if it is missing, the school id and identity id stay null
        // and are sent as null.
        model = (SchoolTeacherItemModel) getIntent().getSerializableExtra("teachermodel");
        if (model != null) {
            identityId = model.getTeacherIdentityId() + "";
            mySchoolId = model.getMySchoolId();
            tvAppTitle.setText(model.getMySchoolName());
        }
        adapter = new TeacherChatHistroyAdapter(this, list);
        xlvChat.setAdapter(adapter);
        // Load-more stays off until a full page arrives, so a first page shorter than pageSize
        // never offers more.
        xlvChat.setPullLoadEnable(false);//上拉加载
        xlvChat.setPullRefreshEnable(true);//下拉刷新
        xlvChat.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                // stopRefresh runs right after the asynchronous request is started, so the refresh
                // indicator closes before the data arrives; the callbacks call it again.
                getChatParentList(false);
                xlvChat.stopRefresh();
            }

            @Override
            public void onLoadMore() {
                // Loads the page after the rows already shown; like refresh, the indicator is
                // stopped without waiting for the response.
                getChatParentList(true);
                xlvChat.stopLoadMore();

            }
        });
        getChatParentList(false);
    }

    private void getChatParentList(final boolean isMore) {
        dialogLoading.startLodingDialog();
        // Integer division gives the next page: 20 loaded rows make page 3, and 25 rows also make
        // page 3, since 25 / 10 is 2.
        currentPage = list.size() / pageSize + 1;
        if (!isMore) {
            // A refresh always asks for page 1, whatever is loaded.
            currentPage = 1;
        }
        service.toSchoolStationMessageContactsByteacher(AuthUtil.getAuth(), mySchoolId, identityId, currentPage, pageSize, PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"), VersionUtils.getInstance(this).getVersionName(), new Callback<TeacherChatNowModel>() {
            @Override
            public void success(final TeacherChatNowModel teacherChatNowModel, Response response) {
                dialogLoading.stopLodingDialog();
                try {
                    xlvChat.stopRefresh();
                    if (teacherChatNowModel != null && "1000".equals(teacherChatNowModel.getCode())) {
                        // An empty or missing list leaves the current rows and the load-more
                        // setting unchanged, even on a refresh.
                        if (teacherChatNowModel.getList() != null && teacherChatNowModel.getList().size() != 0) {
                            // Only a refresh clears the rows, so page 1 replaces them, while
                            // load-more appends after them.
                            if (!isMore) {
                                list.clear();
                            }
                            int size = teacherChatNowModel.getList().size();
                            // A short page is treated as the last one; for example, 7 rows against
                            // a pageSize of 10 turn load-more off.
                            if (size < pageSize) {
                                xlvChat.setPullLoadEnable(false);//不让加载更多
                            } else {
                                xlvChat.setPullLoadEnable(true);
                            }
                            list.addAll(teacherChatNowModel.getList());
                            adapter.notifyDataSetChanged();
                        }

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
                    xlvChat.stopRefresh();
                    // A network failure keeps the rows already shown and only reports the error.
                    NetErrorUtil.tostError(error);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

    }


    @OnItemClick(R.id.xlv_chat)
    void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Reading the item through the parent's adapter keeps the position matched to the row even
        // if the list adds header rows.
        TeacherChatNowItemModel itemModel = (TeacherChatNowItemModel) parent.getAdapter().getItem(position);
        // Only the identity, identity id and real name are copied into the chat model passed to
        // the chat room.
        TeacherChatItemModel chatItemModel = new TeacherChatItemModel();

        chatItemModel.setUserIdentity(itemModel.getUserIdentity());
        chatItemModel.setIdentityId(itemModel.getIdentityId());
        chatItemModel.setRealName(itemModel.getRealName());

        //去聊天房间
        Intent intent = new Intent(this, TeacherChatRoomActivity.class);
        intent.putExtra("chatModel", chatItemModel);
        // The row's other party is sent as the sender, while the contacts screen always sends the
        // teacher's own identity.
        intent.putExtra("sendIdentity", itemModel.getOtherUserIdentity());
        intent.putExtra("sendId", itemModel.getOtherIdentityId());
        intent.putExtra("mySchoolId", mySchoolId);
        // The "history" type is passed to the chat room together with a title that joins both real
        // names with 与, meaning "and".
        intent.putExtra("type", "history");
        intent.putExtra("title", itemModel.getRealName() + "与" + itemModel.getOtherRealName());
        startActivity(intent);
    }


    @OnClick({R.id.iv_app_back,R.id.tv_app_title})
    void onClick(View v) {
        // Both the title and the back icon close the screen.
        switch (v.getId()) {
            case R.id.tv_app_title:
            case R.id.iv_app_back:
                finish();
                break;


        }

    }
}
