/*
 * Shows a teacher one homework assignment together with which students have and have not read it.
 * initViews reads the "model", "mySchoolId" and "userIdentityId" extras, attaches three adapters
 * to their backing lists and requests the detail. When the code is "1000", the header and
 * attachments are filled through ParentHomeworkDetailActivity.showDetail, and the unread and read
 * lists are refilled, with each section shown only when it is non-empty. A tap on an unread row's
 * call or message control goes to connectParent. connectParent opens a dialog of that student's
 * parent phones and then either places a call or hands the chosen number and text to sendMessage.
 */
package org.lannerel.android.School.module.school.homework.teacher;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvitia.android.zillacore.libzilla.api.NetErrorUtil;
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.ui.MyListView;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;

import java.util.ArrayList;
import java.util.List;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.Dialog.DialogUtils;
import org.lannerel.android.School.R;
import org.lannerel.android.School.model.DescModel;
import org.lannerel.android.School.module.main.view.MyGridView;
import org.lannerel.android.School.module.school.adapter.PublishHwAdapter;
import org.lannerel.android.School.module.school.homework.parent.ParentHomeworkDetailActivity;
import org.lannerel.android.School.module.school.homework.teacher.adapter.HomeworkReadAdapter;
import org.lannerel.android.School.module.school.homework.teacher.adapter.HomeworkUnreadAdapter;
import org.lannerel.android.School.module.school.homework.teacher.model.HomeworkDetailModel;
import org.lannerel.android.School.module.school.homework.teacher.model.HomeworkDetailNoReadItemModel;
import org.lannerel.android.School.module.school.homework.teacher.model.HomeworkDetailNoReadModel;
import org.lannerel.android.School.module.school.homework.teacher.model.HomeworkDetailReadModel;
import org.lannerel.android.School.module.school.homework.teacher.model.HomeworkItemModel;
import org.lannerel.android.School.module.school.model.PublishHwModel;
import org.lannerel.android.School.util.AuthUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 老师查看作业详情：内容、附件，以及已查看和未查看的学生（可给未查看学生的家长打电话、发短信）
 */
public class HomeworkDetailActivity extends BaseActivity implements HomeworkUnreadAdapter.OnConnectListener, PublishHwAdapter.OnClickListener {

    TextView tvAppTitle;
    LinearLayout llHomeworkDetailTop;
    TextView tvHomeworkDetailDate;
    TextView tvHomeworkDetailTeacher;
    TextView tvHomeworkDetailContent;
    MyGridView gvHomeworkDetailFile;
    LinearLayout llHomeworkDetailUnread;
    MyListView mlvHomeworkDetailUnread;
    LinearLayout llHomeworkDetailRead;
    MyGridView mgvHomeworkDetailRead;

    /**
     * Sent as the identity type in the detail request; the parent screen sends "PARENT" in the
     * same position.
     */
    String identityType = "TEACHER";
    /**
     * Used twice: as the school argument of the detail request and as the school for sendMessage.
     */
    String mySchoolId;
    String userIdentityId;
    HomeworkItemModel model;
    PublishHwAdapter fileAdapter;
    HomeworkUnreadAdapter unreadAdapter;
    HomeworkReadAdapter readAdapter;
    /**
     * These three lists are shared by reference with their adapters and are refilled in place,
     * never reassigned.
     */
    List<PublishHwModel> files = new ArrayList<>();
    List<HomeworkDetailNoReadModel> unreadModels = new ArrayList<>();
    List<HomeworkDetailReadModel> readModels = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homework_detail);
        tvAppTitle = (TextView) findViewById(R.id.tv_app_title);
        llHomeworkDetailTop = (LinearLayout) findViewById(R.id.ll_homework_detail_top);
        tvHomeworkDetailDate = (TextView) findViewById(R.id.tv_homework_detail_date);
        tvHomeworkDetailTeacher = (TextView) findViewById(R.id.tv_homework_detail_teacher);
        tvHomeworkDetailContent = (TextView) findViewById(R.id.tv_homework_detail_content);
        gvHomeworkDetailFile = (MyGridView) findViewById(R.id.gv_homework_detail_file);
        llHomeworkDetailUnread = (LinearLayout) findViewById(R.id.ll_homework_detail_unread);
        mlvHomeworkDetailUnread = (MyListView) findViewById(R.id.mlv_homework_detail_unread);
        llHomeworkDetailRead = (LinearLayout) findViewById(R.id.ll_homework_detail_read);
        mgvHomeworkDetailRead = (MyGridView) findViewById(R.id.mgv_homework_detail_read);
        View.OnClickListener back = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        findViewById(R.id.iv_app_back).setOnClickListener(back);
        tvAppTitle.setOnClickListener(back);
        initViews();
    }

    private void initViews() {
        tvAppTitle.setText(getResources().getString(R.string.homework_detail_title));
        model = (HomeworkItemModel) getIntent().getSerializableExtra("model");
        mySchoolId = getIntent().getStringExtra("mySchoolId");
        userIdentityId = getIntent().getStringExtra("userIdentityId");

        // All adapters are attached before the null check, so every list has an adapter even when
        // no model was passed.
        fileAdapter = new PublishHwAdapter(this, files);
        fileAdapter.setOnClickListener(this);
        gvHomeworkDetailFile.setAdapter(fileAdapter);
        unreadAdapter = new HomeworkUnreadAdapter(this, unreadModels);
        unreadAdapter.setOnConnectListener(this);
        mlvHomeworkDetailUnread.setAdapter(unreadAdapter);
        readAdapter = new HomeworkReadAdapter(this, readModels);
        mgvHomeworkDetailRead.setAdapter(readAdapter);

        // Without a model, no request is sent and the header block is never revealed.
        if (model == null) {
            return;
        }
        dialogLoading.startLodingDialog();
        // Unlike the parent screen, this call passes the teacher's identity id and mySchoolId in
        // place of an empty school argument.
        service.findSchoolAssignmentDetail(AuthUtil.getAuth(), model.getSchoolAssignmentId(), identityType, userIdentityId, mySchoolId,
                PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"), VersionUtils.getInstance(this).getVersionName(),
                new Callback<HomeworkDetailModel>() {
                    @Override
                    public void success(HomeworkDetailModel detailModel, Response response) {
                        try {
                            // Stopped before the null check so a null body still dismisses the
                            // loading dialog.
                            dialogLoading.stopLodingDialog();
                            if (detailModel == null) {
                                return;
                            }
                            // On any code other than "1000", the desc is toasted and nothing on
                            // screen changes.
                            if (!"1000".equals(detailModel.getCode())) {
                                Util.toastMsg(detailModel.getDesc());
                                return;
                            }
                            // The parent screen's static helper fills the header and attachments,
                            // so the two screens display the same way.
                            ParentHomeworkDetailActivity.showDetail(detailModel, tvHomeworkDetailDate, tvHomeworkDetailTeacher,
                                    tvHomeworkDetailContent, files, fileAdapter);
                            // Clear then addAll keeps the adapter's instance. A null list from the
                            // server leaves the list empty.
                            unreadModels.clear();
                            if (detailModel.getNotReadStudentList() != null) {
                                unreadModels.addAll(detailModel.getNotReadStudentList());
                            }
                            // An empty unread list hides its whole section, heading included.
                            llHomeworkDetailUnread.setVisibility(unreadModels.size() == 0 ? View.GONE : View.VISIBLE);
                            unreadAdapter.notifyDataSetChanged();
                            readModels.clear();
                            if (detailModel.getReadStudentList() != null) {
                                readModels.addAll(detailModel.getReadStudentList());
                            }
                            // The read section follows the same rule: zero students hides it.
                            llHomeworkDetailRead.setVisibility(readModels.size() == 0 ? View.GONE : View.VISIBLE);
                            readAdapter.notifyDataSetChanged();
                            // The header is revealed last, after every section has its data.
                            llHomeworkDetailTop.setVisibility(View.VISIBLE);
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

    @Override
    public void onPhoneClick(int type, int position) {
        // Calls and messages share one path; the type argument chooses the action in
        // connectParent.
        connectParent(type, position);
    }

    @Override
    public void onMessageClick(int type, int position) {
        connectParent(type, position);
    }

    /**
     * 选家长电话后：type 1 拨打，type 2 发短信
     */
    private void connectParent(final int type, int position) {
        // The position indexes unreadModels, the same list the unread adapter shows.
        List<HomeworkDetailNoReadItemModel> parentPhoneList = unreadModels.get(position).getParentPhoneList();
        // A student with a null or empty phone list gets a toast and no dialog.
        if (parentPhoneList == null || parentPhoneList.size() == 0) {
            Util.toastMsg("该学生还没有家长注册");
            return;
        }
        // A fresh DialogUtils is created for each tap, so a listener from an earlier tap is never
        // reused.
        DialogUtils dialogUtils = new DialogUtils();
        dialogUtils.showParentsDialog(this, type, parentPhoneList);
        dialogUtils.setOnChooseListener(new DialogUtils.OnChooseListener() {
            @Override
            public void onChoose(Dialog dialog, String result, String content) {
                // An empty choice toasts a prompt and keeps the dialog open, so the teacher can
                // still pick a number.
                if (result == null || "".equals(result)) {
                    Util.toastMsg("请选择对象");
                    return;
                }
                dialog.dismiss();
                // Any type other than TYPE_PHONE takes the message branch.
                if (type == HomeworkUnreadAdapter.TYPE_PHONE) {
                    // The CALL action places the call directly without the dialer; Android allows
                    // this only with the CALL_PHONE permission.
                    Intent intent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + result));
                    // The new-task flag makes the call activity start in a task of its own.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else {
                    // content is the text entered in the dialog and is passed on unchanged.
                    sendMessage(result, content);
                }
            }
        });
    }

    /**
     * Sends one text to a single parent number through the server under mySchoolId, and shows the
     * server's desc as feedback.
     */
    private void sendMessage(String phoneNum, String content) {
        dialogLoading.startLodingDialog();
        service.sendMessage(AuthUtil.getAuth(), mySchoolId, phoneNum, content, PropertiesManager.get("deviceType"),
                PropertiesManager.get("releaseType"), VersionUtils.getInstance(this).getVersionName(), new Callback<DescModel>() {
                    @Override
                    public void success(DescModel descModel, Response response) {
                        // The desc is toasted whatever the code says, so the server's text alone
                        // tells the teacher the result.
                        dialogLoading.stopLodingDialog();
                        if (descModel != null) {
                            Util.toastMsg(descModel.getDesc());
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        try {
                            // Failure stops the dialog and reports the error; an exception there
                            // is printed.
                            dialogLoading.stopLodingDialog();
                            NetErrorUtil.tostError(error);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void onItemClick(int position) {
        // Attachments open through the parent screen's helper: images full screen, audio streamed.
        ParentHomeworkDetailActivity.openFile(this, files.get(position));
    }

    @Override
    public void onDeleteClick(int position) {
        // 详情里的附件不能删除，删除按钮不显示
    }
}
