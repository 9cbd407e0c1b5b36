package org.lannerel.android.School.module.school.notice.teacher;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alvitia.android.zillacore.libzilla.api.NetErrorUtil;
import com.alvitia.android.zillacore.libzilla.api.ZillaApi;
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.ui.MyListView;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;
import com.alvitia.android.zillacore.libzilla.util.WindowsUtil;

import java.util.ArrayList;
import java.util.List;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.Dialog.DialogLoading;
import org.lannerel.android.School.Dialog.DialogUtils;
import org.lannerel.android.School.R;
import org.lannerel.android.School.model.DescModel;
import org.lannerel.android.School.module.main.view.MyGridView;
import org.lannerel.android.School.module.school.homework.teacher.adapter.HomeworkReadAdapter;
import org.lannerel.android.School.module.school.homework.teacher.adapter.HomeworkUnreadAdapter;
import org.lannerel.android.School.module.school.homework.teacher.model.HomeworkDetailNoReadItemModel;
import org.lannerel.android.School.module.school.homework.teacher.model.HomeworkDetailNoReadModel;
import org.lannerel.android.School.module.school.homework.teacher.model.HomeworkDetailReadModel;
import org.lannerel.android.School.module.school.notice.teacher.model.TeacherNoticeDetailModel;
import org.lannerel.android.School.module.school.notice.teacher.model.TeacherNoticeItemModel;
import org.lannerel.android.School.util.AuthUtil;
import org.lannerel.android.School.webservice.IWebService;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * @description: 通知详情界面
 */
public class TeacherNoticeDetailActivity extends BaseActivity implements HomeworkUnreadAdapter.OnConnectListener {
    @InjectView(R.id.iv_app_back)
    ImageView ivAppBack;
    @InjectView(R.id.tv_app_title)
    TextView tvAppTitle;
    @InjectView(R.id.tv_teacher_notice_detail_title)
    TextView tvTeacherNoticeDetailTitle;
    @InjectView(R.id.tv_teacher_notice_detail_date)
    TextView tvTeacherNoticeDetailDate;
    @InjectView(R.id.tv_teacher_notice_detail_teacher)
    TextView tvTeacherNoticeDetailTeacher;
    @InjectView(R.id.tv_teacher_notice_detail_content)
    TextView tvTeacherNoticeDetailContent;
    @InjectView(R.id.mlv_teacher_notice_detail_unread)
    MyListView mlvTeacherNoticeDetailUnread;
    @InjectView(R.id.ll_teacher_notice_detail_unread)
    LinearLayout llTeacherNoticeDetailUnread;
    @InjectView(R.id.mlv_teacher_notice_detail_read)
    MyGridView mlvTeacherNoticeDetailRead;
    @InjectView(R.id.ll_teacher_notice_detail_read)
    LinearLayout llTeacherNoticeDetailRead;
    @InjectView(R.id.ll_teacher_notice_detail_top)
    LinearLayout llTeacherNoticeDetailTop;

    String schoolNoticeId;
    String mySchoolId;
    String identityType = "TEACHER";
    IWebService service;
    DialogLoading dialogLoading;
    HomeworkUnreadAdapter unreadAdapter;
    HomeworkReadAdapter readAdapter;
    List<HomeworkDetailNoReadModel> unreadModels = new ArrayList<>();
    List<HomeworkDetailReadModel> readModels = new ArrayList<>();

    TeacherNoticeItemModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_notice_detail);
        ButterKnife.inject(this);
        initViews();
    }

    private void initViews() {
        tvAppTitle.setText(getResources().getString(R.string.teacher_notice_detail_title_d));
        WindowsUtil.getInstance(this).setScrollTop(llTeacherNoticeDetailTop);
        service = ZillaApi.NormalRestAdapter.create(IWebService.class);
        dialogLoading = new DialogLoading(this);

        model = (TeacherNoticeItemModel) getIntent().getSerializableExtra("model");
        mySchoolId = getIntent().getStringExtra("mySchoolId");
        if (model != null) {
            schoolNoticeId = model.getSchoolNoticeId();
        }

        dialogLoading.startLodingDialog();

        unreadAdapter = new HomeworkUnreadAdapter(this, unreadModels);
        mlvTeacherNoticeDetailUnread.setAdapter(unreadAdapter);
        unreadAdapter.setOnConnectListener(this);


        readAdapter = new HomeworkReadAdapter(this, readModels);
        mlvTeacherNoticeDetailRead.setAdapter(readAdapter);

        service.findSchoolNoticeDetail(AuthUtil.getAuth(), schoolNoticeId, identityType, "", PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"), VersionUtils.getInstance(this).getVersionName(), new Callback<TeacherNoticeDetailModel>() {
            @Override
            public void success(TeacherNoticeDetailModel teacherNoticeDetailModel, Response response) {
                try {
                    dialogLoading.stopLodingDialog();
                    if (teacherNoticeDetailModel != null) {
                        if ("1000".equals(teacherNoticeDetailModel.getCode())) {
                            tvTeacherNoticeDetailTitle.setText(model.getTitle());
                            if ("".equals(teacherNoticeDetailModel.getContent())) {
                                tvTeacherNoticeDetailContent.setVisibility(View.GONE);
                            } else {
                                tvTeacherNoticeDetailContent.setText(teacherNoticeDetailModel.getContent().trim());
                            }
                            tvTeacherNoticeDetailDate.setText(teacherNoticeDetailModel.getPublishDt());
                            tvTeacherNoticeDetailTeacher.setText("来自:" + teacherNoticeDetailModel.getTeacherName());
                            if ((teacherNoticeDetailModel.getNotReadStudentList()) != null && teacherNoticeDetailModel.getNotReadStudentList().size() != 0) {
                                llTeacherNoticeDetailUnread.setVisibility(View.VISIBLE);
                                unreadModels.clear();
                                unreadModels.addAll(teacherNoticeDetailModel.getNotReadStudentList());
                                unreadAdapter.notifyDataSetChanged();
                            } else {
                                llTeacherNoticeDetailUnread.setVisibility(View.GONE);
                            }
                            if ((teacherNoticeDetailModel.getReadStudentList()) != null && teacherNoticeDetailModel.getReadStudentList().size() != 0) {
                                llTeacherNoticeDetailRead.setVisibility(View.VISIBLE);
                                readModels.clear();
                                readModels.addAll(teacherNoticeDetailModel.getReadStudentList());
                                readAdapter.notifyDataSetChanged();
                            } else {
                                llTeacherNoticeDetailRead.setVisibility(View.GONE);
                            }
                            llTeacherNoticeDetailTop.setVisibility(View.VISIBLE);
                        } else {
                            Util.toastMsg(teacherNoticeDetailModel.getDesc());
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

    @OnClick({R.id.iv_app_back, R.id.tv_app_title})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_app_back:
                finish();
                break;
            case R.id.tv_app_title:
                finish();
                break;
        }
    }

    @Override
    public void onPhoneClick(int type, int position) {
        connectParent(type, position);
    }

    @Override
    public void onMessageClick(int type, int position) {
        connectParent(type, position);
    }

    public void connectParent(final int type, int position) {
        if (unreadModels != null && unreadModels.size() != 0) {
            List<HomeworkDetailNoReadItemModel> parentPhoneList = unreadModels.get(position).getParentPhoneList();
            if (parentPhoneList != null && parentPhoneList.size() != 0) {
                DialogUtils dialogUtils = new DialogUtils();
                dialogUtils.showParentsDialog(this, type, parentPhoneList);
                dialogUtils.setOnChooseListener(new DialogUtils.OnChooseListener() {
                    @Override
                    public void onChoose(Dialog dialog, String result, String content) {
                        if (!"".equals(result) && result != null) {
                            dialog.dismiss();
                            if (type == 1) {
                                final Intent intent = new Intent("android.intent.action.CALL",
                                        Uri.parse("tel:" + result));
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            } else if (type == 2) {
                                dialogLoading.startLodingDialog();
                                service.sendMessage(AuthUtil.getAuth(), mySchoolId, result, content, PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"), VersionUtils.getInstance(TeacherNoticeDetailActivity.this).getVersionName(), new Callback<DescModel>() {
                                    @Override
                                    public void success(DescModel descModel, Response response) {
                                        try {
                                            dialogLoading.stopLodingDialog();
                                            if (descModel != null) {
                                                descModel.getDesc();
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
                        } else {
                            Util.toastMsg("请选择对象");
                        }
                    }
                });
            } else {
                Util.toastMsg("该学生还没有家长注册");
            }
        }
    }
}
