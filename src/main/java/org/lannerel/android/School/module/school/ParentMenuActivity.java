package org.lannerel.android.School.module.school;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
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
import org.lannerel.android.School.module.main.fragment.model.SchoolParentItemModel;
import org.lannerel.android.School.module.school.adapter.MenuAdapter;
import org.lannerel.android.School.module.school.chat.parent.ParentChatActivity;
import org.lannerel.android.School.module.school.chatgroup.ChatGroupRoomActivity;
import org.lannerel.android.School.module.school.chatgroup.teacher.model.ChatMemberModel;
import org.lannerel.android.School.module.school.grow_photo.GrowAlbumListActivity;
import org.lannerel.android.School.module.school.grow_record.GrowRecordActivity;
import org.lannerel.android.School.module.school.homework.parent.ParentHomeworkListActivity;
import org.lannerel.android.School.module.school.leave.parent.ParentLeaveActivity;
import org.lannerel.android.School.module.school.model.findAgencyNumyModel;
import org.lannerel.android.School.module.school.notice.parent.ParentNoticeDetailActivity;
import org.lannerel.android.School.module.school.notice.parent.ParentNoticeListActivity;
import org.lannerel.android.School.module.school.notice.parent.model.ParentNoticeItemModel;
import org.lannerel.android.School.module.school.notice.parent.model.ParentNoticeModel;
import org.lannerel.android.School.module.school.praise.parent.ParentPraiseListActivity;
import org.lannerel.android.School.module.school.schedule.parent.ParentCalendarActivity;
import org.lannerel.android.School.module.school.score.parent.ParentScoreActivity;
import org.lannerel.android.School.util.AuthUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 家长的学校菜单（一个孩子的班级）：各功能入口带未读数，下方是最新的几条通知。
 * 打开方式：extra "type" 为 "1"，"parentModel" 为该家长身份。
 */
public class ParentMenuActivity extends BaseActivity implements View.OnClickListener {

    /** 菜单下方显示的最新通知条数 */
    static final int NOTICE_SIZE = 3;

    TextView tvAppTitle;
    TextView tvHomeworkNum;
    TextView tvNoticeNum;
    TextView tvPraiseNum;
    TextView tvChatNum;
    TextView tvScoreNum;
    TextView tvAlbumNum;
    TextView tvMenuNotice;
    ListView lvMenuNotice;

    SchoolParentItemModel parentModel;
    String parentIdentityId;
    String mySchoolId;
    String identityType = "PARENT";

    List<ParentNoticeItemModel> notices = new ArrayList<ParentNoticeItemModel>();
    MenuAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parent_menu);
        tvAppTitle = (TextView) findViewById(R.id.tv_app_title);
        tvHomeworkNum = (TextView) findViewById(R.id.tv_homework_num);
        tvNoticeNum = (TextView) findViewById(R.id.tv_notice_num);
        tvPraiseNum = (TextView) findViewById(R.id.tv_praise_num);
        tvChatNum = (TextView) findViewById(R.id.tv_chat_num);
        tvScoreNum = (TextView) findViewById(R.id.tv_score_num);
        tvAlbumNum = (TextView) findViewById(R.id.tv_album_num);
        tvMenuNotice = (TextView) findViewById(R.id.tv_menu_notice);
        lvMenuNotice = (ListView) findViewById(R.id.lv_menu_notice);
        initViews();
    }

    private void initViews() {
        parentModel = (SchoolParentItemModel) getIntent().getSerializableExtra("parentModel");
        int[] ids = {R.id.iv_app_back, R.id.tv_app_title, R.id.btn_homework, R.id.btn_notice, R.id.btn_praise,
                R.id.btn_chat, R.id.btn_chat_group, R.id.btn_schedule, R.id.btn_leave, R.id.btn_score,
                R.id.btn_grow_record, R.id.btn_grow_album};
        for (int id : ids) {
            findViewById(id).setOnClickListener(this);
        }
        if (parentModel != null) {
            parentIdentityId = parentModel.getParentIdentityId();
            mySchoolId = parentModel.getMySchoolId() + "";
            tvAppTitle.setText(parentModel.getClassDisplayName());
            // The counts the school list came with show until the fresh ones arrive.
            showNum(tvHomeworkNum, parentModel.getAssignmentUnReadNum());
            showNum(tvNoticeNum, parentModel.getNoticeUnReadNum());
            showNum(tvPraiseNum, parentModel.getPraiseUnReadNum());
            showNum(tvChatNum, parentModel.getStationMessageNum());
            showNum(tvScoreNum, parentModel.getAchievementUnReadNum());
        }
        // 班级开通了群聊才有群聊入口
        boolean groupChat = parentModel != null && "TRUE".equals(parentModel.getNeedGroupChat());
        findViewById(R.id.btn_chat_group).setVisibility(groupChat ? View.VISIBLE : View.INVISIBLE);

        adapter = new MenuAdapter(this, notices);
        lvMenuNotice.setAdapter(adapter);
        lvMenuNotice.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ParentNoticeItemModel model = notices.get(position);
                Intent intent = new Intent(ParentMenuActivity.this, ParentNoticeDetailActivity.class);
                intent.putExtra("model", model);
                startActivity(intent);
                model.setReadStatus("");
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Counts and notices change while the screens behind the tiles are open, so both are fetched
     * each time the menu shows.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getAgencyNum();
        getNotices();
    }

    /**
     * A count above 0 shows on its tile; 0 hides the mark.
     */
    private void showNum(TextView textView, int num) {
        if (num > 0) {
            textView.setText(num + "");
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    private void getAgencyNum() {
        service.findAgencyNumByIdentity(AuthUtil.getAuth(), parentIdentityId, identityType,
                PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"),
                VersionUtils.getInstance(this).getVersionName(), new Callback<findAgencyNumyModel>() {
                    @Override
                    public void success(findAgencyNumyModel model, Response response) {
                        try {
                            if (model != null && "1000".equals(model.getCode())) {
                                showNum(tvHomeworkNum, model.getAssignmentUnReadNum());
                                showNum(tvNoticeNum, model.getSchoolNoticeUnReadNum());
                                showNum(tvPraiseNum, model.getSchoolPraiseUnReadNum());
                                showNum(tvChatNum, model.getMessageUnReadNum());
                                showNum(tvScoreNum, model.getAchievementUnReadNum());
                                showNum(tvAlbumNum, model.getGrowthAlbumUnReadNum());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        try {
                            NetErrorUtil.tostError(error);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void getNotices() {
        service.findSchoolNotice(AuthUtil.getAuth(), identityType, mySchoolId, parentIdentityId, 1, NOTICE_SIZE,
                PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"),
                VersionUtils.getInstance(this).getVersionName(), new Callback<ParentNoticeModel>() {
                    @Override
                    public void success(ParentNoticeModel parentNoticeModel, Response response) {
                        try {
                            if (parentNoticeModel != null && "1000".equals(parentNoticeModel.getCode())) {
                                notices.clear();
                                if (parentNoticeModel.getList() != null) {
                                    notices.addAll(parentNoticeModel.getList());
                                }
                                adapter.notifyDataSetChanged();
                                tvMenuNotice.setVisibility(notices.size() == 0 ? View.GONE : View.VISIBLE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // The counts' request reports network errors already.
                    }
                });
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.putExtra("model", parentModel);
        switch (view.getId()) {
            case R.id.iv_app_back:
            case R.id.tv_app_title:
                finish();
                return;
            case R.id.btn_homework://作业
                intent.setClass(this, ParentHomeworkListActivity.class);
                break;
            case R.id.btn_notice://公共通知
                intent.setClass(this, ParentNoticeListActivity.class);
                break;
            case R.id.btn_praise://表扬与奖励
                intent.setClass(this, ParentPraiseListActivity.class);
                break;
            case R.id.btn_chat://私信
                intent.setClass(this, ParentChatActivity.class);
                break;
            case R.id.btn_chat_group://群聊：先取群成员并连接融云
                getChats();
                return;
            case R.id.btn_schedule://课程表
                intent.setClass(this, ParentCalendarActivity.class);
                break;
            case R.id.btn_leave://请假
                intent.setClass(this, ParentLeaveActivity.class);
                break;
            case R.id.btn_score://成绩单
                intent.setClass(this, ParentScoreActivity.class);
                break;
            case R.id.btn_grow_record://成长记录
                intent.setClass(this, GrowRecordActivity.class);
                break;
            case R.id.btn_grow_album://成长相册
                intent.putExtra("isTeacher", false);
                intent.setClass(this, GrowAlbumListActivity.class);
                break;
            default:
                return;
        }
        startActivity(intent);
    }

    /**
     * Fetches the members of the class's room; only code "1000" goes on to connect.
     */
    private void getChats() {
        dialogLoading.startLodingDialog();
        service.getChatRoomMembers(AuthUtil.getAuth(), mySchoolId, PropertiesManager.get("deviceType"),
                PropertiesManager.get("releaseType"), VersionUtils.getInstance(this).getVersionName(),
                new Callback<ChatMemberModel>() {
                    @Override
                    public void success(ChatMemberModel chatMemberModel, Response response) {
                        try {
                            if (chatMemberModel != null && "1000".equals(chatMemberModel.getCode())) {
                                initRongYun(chatMemberModel);
                            } else {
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
                            dialogLoading.stopLodingDialog();
                            NetErrorUtil.tostError(error);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 连接融云，成功后进入群聊；房间按 type 2 读家长身份。
     */
    private void initRongYun(final ChatMemberModel chatMemberModel) {
        RongIM.connect(parentModel.getToken(), new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
                dialogLoading.stopLodingDialog();
            }

            @Override
            public void onSuccess(String userId) {
                dialogLoading.stopLodingDialog();
                Intent intent = new Intent(ParentMenuActivity.this, ChatGroupRoomActivity.class);
                intent.putExtra("itemParentModel", parentModel);
                intent.putExtra("type", 2);
                intent.putExtra("chatMemberModel", chatMemberModel);
                startActivity(intent);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                dialogLoading.stopLodingDialog();
                Util.toastMsg("失败");
            }
        });
    }
}
