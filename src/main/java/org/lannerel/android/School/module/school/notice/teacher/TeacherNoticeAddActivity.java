/*
 * Lets a teacher write a notice title and body, choose recipients and send the notice. Tapping
 * send validates the two required text fields. On success it opens SelectObjectActivity for a
 * result, passing data from the teacher model that came in the launching intent. When that screen
 * returns, its "id" extra goes into selectclass, and the result code picks the class send call or
 * the student send call. Each call shows a loading dialog and closes the screen on response code
 * "1000"; any other code shows the server's message and leaves the screen open.
 */
package org.lannerel.android.School.module.school.notice.teacher;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.mobsandgeeks.saripaar.Rule;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Required;
import com.alvitia.android.zillacore.libzilla.api.NetErrorUtil;
import com.alvitia.android.zillacore.libzilla.api.ZillaApi;
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.ValidatorControllor;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;

import java.io.Serializable;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.Dialog.DialogLoading;
import org.lannerel.android.School.R;
import org.lannerel.android.School.model.DescModel;
import org.lannerel.android.School.module.main.fragment.model.SchoolTeacherItemModel;
import org.lannerel.android.School.module.school.selectobject.SelectObjectActivity;
import org.lannerel.android.School.util.AuthUtil;
import org.lannerel.android.School.webservice.IWebService;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 类的用途:发布通知
 */

public class TeacherNoticeAddActivity extends BaseActivity implements Validator.ValidationListener {

    @InjectView(R.id.iv_app_back)
    ImageView ivAppBack;
    @InjectView(R.id.tv_app_title)
    TextView tvAppTitle;
    /**
     * Both fields share the same order. The message goes with the rule that onValidationFailed
     * receives when a field is left empty.
     */
    @Required(order = 1, message = "请输入通知标题")
    @InjectView(R.id.et_teacher_notice_title)
    EditText etTeacherNoticeTitle;
    @Required(order = 1, message = "请输入通知内容")
    @InjectView(R.id.et_teacher_notice_content)
    EditText etTeacherNoticeContent;
    @InjectView(R.id.tv_teacher_notice_send)
    TextView tvTeacherNoticeSend;
    @InjectView(R.id.tv_teacher_notice_dashline)
    TextView tvTeacherNoticeDashline;
    Validator validator;
    DialogLoading dialogLoading;
    IWebService service;

    /**
     * Read once from the "model" intent extra in initViews. It is used only when validation
     * succeeds, to fill the extras for the recipient screen.
     */
    SchoolTeacherItemModel model;

    /**
     * Set from the returned "id" extra just before addNotice or addNoticeStudent runs; both send
     * it as the target.
     */
    String selectclass;
    //请求码
    public static final int SELECT_OBIECT = 1000;
    //返回码
    public static final int SELECT_CLASS = 1300;
    public static final int SELECT_STUDENT = 1400;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_notice_add);
        // Must come before initViews, which calls methods on the injected views; any earlier,
        // those fields would still be null.
        ButterKnife.inject(this);
        initViews();
    }

    private void initViews() {
        tvAppTitle.setText(getResources().getString(R.string.teacher_notice_add_title));
        this.model = (SchoolTeacherItemModel) getIntent().getSerializableExtra("model");
        service = ZillaApi.NormalRestAdapter.create(IWebService.class);
        dialogLoading = new DialogLoading(this);
        tvTeacherNoticeDashline
                .setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        validator = ValidatorControllor.initValidator(this);
    }

    /**
     * Both the back icon and the title close the screen without sending. Send only starts
     * validation, and nothing reaches the server until a recipient is chosen.
     */
    @OnClick({R.id.iv_app_back, R.id.tv_app_title, R.id.tv_teacher_notice_send})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_app_back:
                finish();
                break;
            case R.id.tv_app_title:
                finish();
                break;
            case R.id.tv_teacher_notice_send:
                validator.validate();
                break;
        }
    }

    @Override
    public void onValidationSucceeded() {
        Intent intent = new Intent(this, SelectObjectActivity.class);
        // The schools list is cast to Serializable to fit putExtra. The identity id is turned into
        // a string by concatenation, so 42 becomes "42".
        intent.putExtra("teacherlist", (Serializable) model.getMyTeachSchools());
        intent.putExtra("commonOrgId", model.getCommonOrgId());
        intent.putExtra("teacherIdentityId", "" + model.getTeacherIdentityId());
        startActivityForResult(intent, SELECT_OBIECT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes send nothing. So does a null data intent, as when the recipient
        // screen closes without setting a result.
        if (requestCode == SELECT_OBIECT && data != null) {
            // The text is read now, after the round trip, and trimmed, so "  Hello " is sent as
            // "Hello".
            String title = etTeacherNoticeTitle.getText().toString().trim();
            String content = etTeacherNoticeContent.getText().toString().trim();
            selectclass = data.getStringExtra("id");
            // Only SELECT_CLASS and SELECT_STUDENT trigger a send; any other result code ends
            // here, with selectclass already overwritten.
            switch (resultCode) {
                case SELECT_CLASS:
                    addNotice(title, content);
                    break;
                case SELECT_STUDENT:
                    addNoticeStudent(title, content);
                    break;
            }
        }
    }

    /**
     * Posts to sendSchoolNotice with the auth value, selectclass as the target, the text, the
     * device and release types from properties, and the app version name. The callback runs later.
     */
    public void addNotice(String title, String content) {
        dialogLoading.startLodingDialog();
        service.sendSchoolNotice(AuthUtil.getAuth(), selectclass, title, content,
                PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"), VersionUtils.getInstance(this).getVersionName(), new Callback<DescModel>() {
            @Override
            public void success(DescModel descModel, Response response) {
                try {
                    dialogLoading.stopLodingDialog();
                    if (descModel != null) {
                        // Only the string "1000" closes the screen; any other code shows its
                        // message and keeps the text for another try. A null body just stops the
                        // dialog.
                        if ("1000".equals(descModel.getCode())) {
                            Util.toastMsg(descModel.getDesc());
                            finish();
                        } else {
                            Util.toastMsg(descModel.getDesc());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                try {
                    // Stops the dialog first so it does not stay up after a network error, then
                    // hands the error to NetErrorUtil.tostError.
                    dialogLoading.stopLodingDialog();
                    NetErrorUtil.tostError(error);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Same flow as addNotice, but it calls sendStudentNotice and is used for the SELECT_STUDENT
     * result.
     */
    public void addNoticeStudent(String title, String content) {
        dialogLoading.startLodingDialog();
        service.sendStudentNotice(AuthUtil.getAuth(), selectclass, title, content,
                PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"), VersionUtils.getInstance(this).getVersionName(), new Callback<DescModel>() {
            @Override
            public void success(DescModel descModel, Response response) {
                try {
                    dialogLoading.stopLodingDialog();
                    if (descModel != null) {
                        if ("1000".equals(descModel.getCode())) {
                            Util.toastMsg(descModel.getDesc());
                            finish();
                        } else {
                            Util.toastMsg(descModel.getDesc());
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

    @Override
    public void onValidationFailed(View failedView, Rule<?> failedRule) {
        // Hands the failing view and rule to ValidatorControllor. onValidationSucceeded does not
        // run, so the recipient screen is not opened.
        ValidatorControllor.onValidationFailed(failedView, failedRule);
    }
}
