/*
 * Shows each student's score for one exam the teacher picked and lets the teacher call or text a
 * student's parent. onCreate injects the views, then initViews reads the exam item, class name and
 * school id from the intent, builds the heading and the adapter, and starts the score request. The
 * reply refills the list that the adapter shares. A row's phone or message tap comes back through
 * the adapter listener into connectParent, which shows a parent chooser and then either dials or
 * sends a text through the service. A loading dialog spans each network call.
 */
package org.lannerel.android.School.module.school.score.teacher;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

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
import org.lannerel.android.School.module.school.homework.teacher.model.HomeworkDetailNoReadItemModel;
import org.lannerel.android.School.module.school.score.teacher.adapter.TeacherScoreDetailAdapter;
import org.lannerel.android.School.module.school.score.teacher.model.TeacherScoreDetailItemModel;
import org.lannerel.android.School.module.school.score.teacher.model.TeacherScoreDetailModel;
import org.lannerel.android.School.module.school.score.teacher.model.TeacherScoreItemModel;
import org.lannerel.android.School.util.AuthUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TeacherScoreDetailActivity extends BaseActivity implements TeacherScoreDetailAdapter.OnConnectListener {
    @InjectView(R.id.tv_app_title)
    TextView tvAppTitle;
    @InjectView(R.id.mlv_teacher_score_detail)
    MyListView mlvTeacherScoreDetail;
    @InjectView(R.id.ll_teacher_score_detail)
    LinearLayout llTeacherScoreDetail;
    @InjectView(R.id.tv_teacher_score_detail_title)
    TextView tvTeacherScoreDetailTitle;
    /**
     * Exam item passed in under the extra "model". When it is absent, the heading and
     * achievementId stay unset and the request still goes out with a null id.
     */
    TeacherScoreItemModel model;
    TeacherScoreDetailAdapter adapter;
    /**
     * Shared with the adapter by reference. getScore changes this same instance instead of
     * replacing it, and connectParent indexes it by row position.
     */
    List<TeacherScoreDetailItemModel> list = new ArrayList<>();
    /**
     * Chinese exam-type label for the heading; it stays null for any exam type other than the four
     * handled.
     */
    String type;
    String className;
    /**
     * School id from the intent, sent along with each text message.
     */
    String mySchoolId;
    String achievementId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_score_detail);
        // Injection must follow setContentView so the ids exist, and must precede initViews, which
        // reads the injected fields.
        ButterKnife.inject(this);
        initViews();
    }

    private void initViews() {
        tvAppTitle.setText(getResources().getString(R.string.teacher_score_detail_title));
        model = (TeacherScoreItemModel) getIntent().getSerializableExtra("model");
        className = getIntent().getStringExtra("className");
        mySchoolId = getIntent().getStringExtra("mySchoolId");
        if (model != null) {
            if ("FINAL_EXAM".equals(model.getExamType())) {
                type = "期末考试";
            } else if ("ENTRANCE_EXAM".equals(model.getExamType())) {
                type = "入学考试";
            } else if ("MIDTERM_EXAM".equals(model.getExamType())) {
                type = "期中考试";
            } else if ("UNIT_TEST".equals(model.getExamType())) {
                type = "单元测验";
            }
            // Built from the class name, a space, the subject name, then the exam label and a
            // fixed suffix, with no spaces between the last three parts.
            tvTeacherScoreDetailTitle.setText(className + " " + model.getExamSubjectName() + type + "成绩");
            achievementId = model.getAchievementId();
        }
        // The adapter is attached before getScore so that notifyDataSetChanged in the reply
        // reaches the list view.
        adapter = new TeacherScoreDetailAdapter(this, list);
        mlvTeacherScoreDetail.setAdapter(adapter);
        adapter.setOnConnectListener(this);
        getScore();
    }

    private void getScore() {
        dialogLoading.startLodingDialog();
        // Sends the auth token, the exam id and the client's device type, release type and version
        // name. Retrofit delivers the callback on the main thread on Android, which lets it touch
        // the adapter directly.
        service.findStudentAchievementByTeacher(AuthUtil.getAuth(), achievementId, PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"), VersionUtils.getInstance(this).getVersionName(), new Callback<TeacherScoreDetailModel>() {
            @Override
            public void success(TeacherScoreDetailModel teacherScoreDetailModel, Response response) {
                try {
                    dialogLoading.stopLodingDialog();
                    if (teacherScoreDetailModel != null) {
                        // Clearing first means a reply with an empty or missing list leaves no
                        // rows, while a null reply leaves the old rows in place.
                        list.clear();
                        if (teacherScoreDetailModel.getList() == null || teacherScoreDetailModel.getList().size() == 0) {
                        } else {
                            list.addAll(teacherScoreDetailModel.getList());
                        }
                        adapter.notifyDataSetChanged();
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
    void onClick(View view) {
        // The back image and the title text both close the screen.
        switch (view.getId()) {
            case R.id.iv_app_back:
            case R.id.tv_app_title:
                finish();
                break;
        }
    }

    /**
     * 条目中电话/短信按钮的点击事件
     *
     * @param type     类型,1为打电话,2为发短信
     * @param position 对应条目
     */
    @Override
    public void onPhoneClick(int type, int position) {
        // Both kinds of tap reach connectParent, where the type sent by the adapter, 1 or 2,
        // decides between a call and a message.
        connectParent(type, position);
    }

    @Override
    public void onMessageClick(int type, int position) {
        connectParent(type, position);
    }

    /**
     * Looks up the parent phones for the tapped row. If there are none, it only shows a notice; if
     * the student list is empty, it does nothing.
     */
    public void connectParent(final int type, int position) {
        if (list != null && list.size() != 0) {
            List<HomeworkDetailNoReadItemModel> parentPhoneList = list.get(position).getParentPhoneList();
            if (parentPhoneList != null && parentPhoneList.size() != 0) {
                final DialogUtils dialogUtils = new DialogUtils();
                // The listener is set after the dialog is shown. The dialog is handed back to
                // onChoose so it can be dismissed there.
                dialogUtils.showParentsDialog(this, type, parentPhoneList);
                dialogUtils.setOnChooseListener(new DialogUtils.OnChooseListener() {
                    @Override
                    public void onChoose(final Dialog dialog, String phone, String content) {
                        // A blank choice keeps the dialog open and prompts the user to pick
                        // someone.
                        if ("".equals(phone) || phone == null) {
                            Util.toastMsg("请选择对象");
                        } else {
                            dialog.dismiss();
                            if (type == 1) {
                                // ACTION_CALL dials at once instead of opening the dialer, and on
                                // Android it needs the CALL_PHONE permission.
                                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            } else if (type == 2) {
                                dialogLoading.startLodingDialog();
                                // Sends the text typed in the chooser to the chosen number,
                                // together with mySchoolId. The description in the reply is shown
                                // as a toast.
                                service.sendMessage(AuthUtil.getAuth(), mySchoolId, phone, content, PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"), VersionUtils.getInstance(TeacherScoreDetailActivity.this).getVersionName(), new Callback<DescModel>() {
                                    @Override
                                    public void success(DescModel descModel, Response response) {
                                        try {
                                            dialogLoading.stopLodingDialog();
                                            if (descModel != null) {
                                                Util.toastMsg(descModel.getDesc());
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
                        }
                    }
                });
            } else {
                Util.toastMsg("该学生还没有家长注册");
            }
        }
    }
}
