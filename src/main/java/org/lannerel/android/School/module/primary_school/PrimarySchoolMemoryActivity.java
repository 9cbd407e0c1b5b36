/*
 * Shows a school's short tags in a grid and lets a logged-in user add a tag by typing it or agree
 * with one by tapping it, reloading the list after each accepted change. onCreate inflates and
 * binds the views, then initViews reads the school detail from the "model" intent extra, attaches
 * a character counter, sets the adapter over the shared list and requests the tags. Every request
 * sends the auth value, device type, release type and app version, and the server code "1000"
 * counts as success. The loading dialog that a request starts is stopped in that request's
 * callbacks, or, after a successful add or agree, by the getTags call that follows.
 */
package org.lannerel.android.School.module.primary_school;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.alvitia.android.zillacore.libzilla.api.NetErrorUtil;
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.util.LoginUtils;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;

import java.util.ArrayList;
import java.util.List;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;
import org.lannerel.android.School.model.DescModel;
import org.lannerel.android.School.module.login.LoginActivity;
import org.lannerel.android.School.module.main.view.MyGridView;
import org.lannerel.android.School.module.primary_school.adapter.PrimarySchoolTagAdapter;
import org.lannerel.android.School.module.primary_school.model.PrimarySchoolDetailVoModel;
import org.lannerel.android.School.module.primary_school.model.PrimarySchoolTagItemModel;
import org.lannerel.android.School.module.primary_school.model.PrimarySchoolTagModel;
import org.lannerel.android.School.util.AuthUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PrimarySchoolMemoryActivity extends BaseActivity {


    @InjectView(R.id.tv_app_title)
    TextView tvAppTitle;
    @InjectView(R.id.tv_primary_school_memory_school)
    TextView tvPrimarySchoolMemorySchool;
    @InjectView(R.id.mgv_memory_list)
    MyGridView mgvMemoryList;
    @InjectView(R.id.ll_memory_list)
    LinearLayout llMemoryList;
    @InjectView(R.id.tv_primary_school_memory_input_num)
    TextView tvPrimarySchoolMemoryInputNum;
    @InjectView(R.id.et_primary_school_memory_input)
    EditText etPrimarySchoolMemoryInput;
    @InjectView(R.id.tv_primary_school_memory_send)
    TextView tvPrimarySchoolMemorySend;

    /**
     * Both come from the intent model and stay null when the extra is absent; they are sent as
     * they are to getTags and addTag.
     */
    private String schoolId;
    private String schoolType;
    PrimarySchoolDetailVoModel voModel;

    /**
     * This is the same instance the adapter holds, so it is refilled in place with clear and
     * addAll rather than replaced.
     */
    List<PrimarySchoolTagItemModel> list = new ArrayList<PrimarySchoolTagItemModel>();
    PrimarySchoolTagAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_primary_school_memory);
        // Binding has to happen before initViews, which reads the bound fields straight away.
        ButterKnife.inject(this);
        initViews();
    }


    private void initViews() {
        tvAppTitle.setText(getResources().getString(R.string.primary_school_memory_title));
        // When the extra is missing, the school name is left unset and the two ids stay null, but
        // the tag request is still sent.
        voModel = (PrimarySchoolDetailVoModel) getIntent().getSerializableExtra("model");
        if (null != voModel) {
            schoolId = voModel.getSchoolId();
            schoolType = voModel.getSchoolType();
            tvPrimarySchoolMemorySchool.setText(voModel.getShortName());
        }


        setEditTextTextWatch();
        adapter = new PrimarySchoolTagAdapter(PrimarySchoolMemoryActivity.this, list);
        mgvMemoryList.setAdapter(adapter);


        // This dialog is stopped inside getTags' success or failure callback.
        dialogLoading.startLodingDialog();
        getTags();
    }


    private void setEditTextTextWatch() {
        etPrimarySchoolMemoryInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows eight minus the trimmed length, so "  abc " leaves 5 and ten characters
                // would show -2; the text is read from the field, which holds the same text as s.
                String content = etPrimarySchoolMemoryInput.getText().toString().trim();
                tvPrimarySchoolMemoryInputNum.setText(8 - content.length() + "");

            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = etPrimarySchoolMemoryInput.getText().toString().trim();
            }
        });
    }

    /**
     * 软标签列表
     */
    private void getTags() {
        // The service call returns at once, and the list is updated later in the callback.
        service.getTags(AuthUtil.getAuth(), schoolType, schoolId, PropertiesManager.get("deviceType"), //设备类型
                PropertiesManager.get("releaseType"),
                VersionUtils.getInstance(this).getVersionName(),//App版本号
                new Callback<PrimarySchoolTagModel>() {
                    @Override
                    public void success(PrimarySchoolTagModel primarySchoolTagModel, Response response) {
                        try {
                            // The dialog is stopped before anything else so that it closes even
                            // when the response body is null.
                            dialogLoading.stopLodingDialog();

                            if (primarySchoolTagModel != null) {
                                if ("1000".equals(primarySchoolTagModel.getCode())) {
                                    // A null or empty list hides the whole container without
                                    // clearing list, so the grid keeps its adapter unchanged.
                                    if (primarySchoolTagModel.getList() != null && primarySchoolTagModel.getList().size() != 0) {
                                        llMemoryList.setVisibility(View.VISIBLE);
                                        list.clear();
                                        list.addAll(primarySchoolTagModel.getList());
                                        adapter.notifyDataSetChanged();
                                    } else {
                                        llMemoryList.setVisibility(View.GONE);
                                    }
                                } else {
                                    // Any code other than "1000" shows the server's description
                                    // and leaves the list and visibility as they were.
                                    Util.toastMsg(primarySchoolTagModel.getDesc());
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
     * 重置界面
     */
    private void resetViews() {
        // Clearing the text fires the watcher, which already writes 8; setting "8" directly gives
        // that same value.
        etPrimarySchoolMemoryInput.setText("");
        tvPrimarySchoolMemoryInputNum.setText("8");
    }


    //新增软标签
    private void addTag() {
        // Input that is only spaces trims to "" and is rejected with a toast, and no request is
        // made.
        String content = etPrimarySchoolMemoryInput.getText().toString().trim();
        if ("".equals(content)) {
            Util.toastMsg("请输入评价信息");
        } else {
            // On success this dialog is left running, and the following getTags stops it when its
            // own response arrives.
            dialogLoading.startLodingDialog();
            service.addTag(AuthUtil.getAuth(), schoolType, schoolId, content, PropertiesManager.get("deviceType"), //设备类型
                    PropertiesManager.get("releaseType"),
                    VersionUtils.getInstance(this).getVersionName(),//App版本号
                    new Callback<DescModel>() {
                        @Override
                        public void success(DescModel descModel, Response response) {
                            try {
                                if (descModel != null) {
                                    if ("1000".equals(descModel.getCode())) {
                                        // Shows the server's message, clears the input and reloads
                                        // the tags so the new one appears.
                                        Util.toastMsg(descModel.getDesc());
                                        resetViews();
                                        getTags();
                                    } else {
                                        Util.toastMsg(descModel.getDesc());
                                        dialogLoading.stopLodingDialog();
                                    }
                                } else {
                                    // A null body stops the dialog without any message.
                                    dialogLoading.stopLodingDialog();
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


    /**
     * 赞同软标签
     */
    private void agreeTag(PrimarySchoolTagItemModel tagItemModel) {
        // Only the tag id is sent, not the school ids; a success clears the input box as addTag
        // does, even though nothing was typed for this action.
        dialogLoading.startLodingDialog();
        service.agreeTag(AuthUtil.getAuth(), tagItemModel.getTagId(), PropertiesManager.get("deviceType"), //设备类型
                PropertiesManager.get("releaseType"),
                VersionUtils.getInstance(this).getVersionName(),//App版本号
                new Callback<DescModel>() {
                    @Override
                    public void success(DescModel descModel, Response response) {
                        try {
                            if (descModel != null) {
                                if ("1000".equals(descModel.getCode())) {
                                    Util.toastMsg(descModel.getDesc());
                                    resetViews();
                                    getTags();
                                } else {
                                    Util.toastMsg(descModel.getDesc());
                                    dialogLoading.stopLodingDialog();
                                }
                            } else {
                                dialogLoading.stopLodingDialog();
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


    @OnClick({R.id.iv_app_back, R.id.tv_app_title, R.id.tv_primary_school_memory_send})
    void onClick(View view) {
        // The back icon and the title both close the screen.
        switch (view.getId()) {
            case R.id.iv_app_back:
                finish();
                break;
            case R.id.tv_app_title:
                finish();
                break;
            case R.id.tv_primary_school_memory_send:
                // A logged-out user is sent to LoginActivity, and the typed text stays in the box.
                if (LoginUtils.isLogined()) {
                    addTag();
                } else {
                    startActivity(new Intent(PrimarySchoolMemoryActivity.this, LoginActivity.class));
                }

                break;
        }
    }


    @OnItemClick(R.id.mgv_memory_list)
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (LoginUtils.isLogined()) {
            // The tapped item is taken from the adapter at position, which is the shared list
            // filled by getTags.
            PrimarySchoolTagItemModel model = (PrimarySchoolTagItemModel) parent.getAdapter().getItem(position);
            agreeTag(model);
        } else {
            startActivity(new Intent(PrimarySchoolMemoryActivity.this, LoginActivity.class));
        }
    }


}
