/*
 * Feedback form screen: the user picks a category from a dialog, types an optional title and
 * required content, and submits them to the web service. onCreate inflates the layout, injects the
 * views, creates the service proxy and fills the category labels, in that order. Clicks all go
 * through pw_onclick, which closes the screen, opens the category dialog or starts submission.
 * Submission checks the content, maps the shown label to a server code, sends it with device and
 * version properties, and closes the screen only on a success code.
 */
package org.lannerel.android.School.module.mine;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alvitia.android.zillacore.libzilla.api.NetErrorUtil;
import com.alvitia.android.zillacore.libzilla.api.ZillaApi;
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;

import java.util.ArrayList;
import java.util.List;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.mine.adapter.FeedBackTypeAdapt;
import org.lannerel.android.School.module.mine.model.RegionModel;
import org.lannerel.android.School.util.AuthUtil;
import org.lannerel.android.School.webservice.IWebService;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class FeedBackActivity extends BaseActivity {

    @InjectView(R.id.Rey_feedback_type)
    RelativeLayout Rey_feedback_type;

    @InjectView(R.id.txt_feedback_type)
    TextView txt_feedback_type;

    @InjectView(R.id.et_title)
    EditText et_title;

    @InjectView(R.id.et_feedback)
    EditText et_feedback;

    @InjectView(R.id.btn_ok)
    Button btn_ok;

    @InjectView(R.id.tv_app_title)
    TextView tvAppTitle;

    /**
     * Same object as this activity, held under another name and passed where an Activity is
     * expected.
     */
    protected final Activity context = FeedBackActivity.this;

    /**
     * Display labels for the category dialog; they must match the strings Feedbacktype compares,
     * or a choice falls back to USER_EXPERIENCE.
     */
    private List<String> list;

    private String versionType;
    /**
     * Created in onCreate; it stays null before that.
     */
    IWebService service;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback_commit);
        // Must follow setContentView so the ids can be found, and precede initViews, which writes
        // tvAppTitle.
        ButterKnife.inject(context);// 绑定context的注解
        service = ZillaApi.NormalRestAdapter.create(IWebService.class);
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.iv_app_back, R.id.tv_app_title,
            R.id.Rey_feedback_type, R.id.btn_ok})
    void pw_onclick(View v) {
        // The back icon and the title text both just close the screen.
        switch (v.getId()) {
            // 返回按钮
            case R.id.iv_app_back:
                finish();
                break;
            case R.id.tv_app_title:
                finish();
                break;
            case R.id.Rey_feedback_type:// 点击反馈类别
                ShowDialog();
                break;
            case R.id.btn_ok:// 提交反馈
                PostFeedBack();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes with no transition and reports the key as handled; other keys go to the base
        // class.
        boolean backFlag = false;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                try {
                    finish();
                    overridePendingTransition(0, 0);
                } catch (Exception e) {
                }
                backFlag = true;
                break;
            default:
                backFlag = super.onKeyDown(keyCode, event);
                break;
        }
        return backFlag;
    }

    /**
     * 反馈类别列表
     */
    private void ShowDialog() {
        FeedBackType(FeedBackActivity.this, FeedBackActivity.this, list,
                "反馈类别");
    }

    private void initViews() {
        tvAppTitle.setText("意见反馈");
        // A new list on each onCreate; the order of adds is the order of rows in the dialog.
        list = new ArrayList<>();
        list.add("用户体验");
        list.add("错误数据");
        list.add("其他");
        list.add("BUG");
    }


    /**
     * Returns true when the text is not empty; on null or "" it shows a toast and returns false.
     */
    private boolean isNotEmpty(String txt) {


        boolean flag = false;
        // The check is on the exact string, so text of only spaces counts as non-empty.
        if (txt != null && !txt.equals("")) {
            flag = true;
        } else {

            Util.toastMsg("反馈内容不能为空");
            flag = false;
        }

        return flag;
    }

    /**
     * 提交反馈
     */
    private void PostFeedBack() {
        // The lowercased copy is used only for the empty check; the request reads the field again,
        // trimmed and in its original case.
        String feedBack = et_feedback.getText().toString().toLowerCase();

        if (isNotEmpty(feedBack)) {
            Http_FeedBackInfo();
        }
    }

    public void setType(String type) {
        txt_feedback_type.setText(type);
    }

    /**
     * 反馈类型
     */
    private String Feedbacktype() {
        // The default covers a label that matches none of the four. For example, "BUG" maps to
        // "BUG" and "其他" maps to "OTHER".
        String type = "USER_EXPERIENCE";
        if ("用户体验".equals(txt_feedback_type.getText().toString().trim())) {
            type = "USER_EXPERIENCE";
        } else if ("错误数据".equals(txt_feedback_type.getText().toString().trim())) {
            type = "DATA_ERROR";
        } else if ("其他".equals(txt_feedback_type.getText().toString().trim())) {
            type = "OTHER";
        } else if ("BUG".equals(txt_feedback_type.getText().toString().trim())) {
            type = "BUG";
        }

        return type;
    }

    private void Http_FeedBackInfo() {
        String txt_title;
        // A title of only spaces trims to empty and is replaced by the placeholder title.
        if (et_title.getText().toString().trim() != null
                && !et_title.getText().toString().trim().equals("")) {
            txt_title = et_title.getText().toString().trim();
        } else {
            txt_title = "未命名标题";
        }
        String txt_type = Feedbacktype();
        versionType = PropertiesManager.get("versionType");
        // The loading dialog is started before the request, and both callbacks stop it.
        dialogLoading.startLodingDialog();
        service.toFeedback(AuthUtil.getAuth(), txt_title, et_feedback.getText()
                                                                     .toString().trim(), txt_type,

                versionType,
                PropertiesManager.get("deviceType"),
                PropertiesManager.get("releaseType"),
                VersionUtils.getInstance(this).getVersionName(),
                new Callback<RegionModel>() {

                    @Override
                    public void success(RegionModel regionModel, Response response) {
                        dialogLoading.stopLodingDialog();
                        // Only code "1000" counts as accepted: the server's desc is shown and the
                        // screen closes. A null model or any other code leaves the form open with
                        // no message.
                        if (regionModel != null && "1000".equals(regionModel.getCode())) {
                            Util.toastMsg(regionModel.getDesc());
                            FeedBackActivity.this.finish();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Failure stops the loader and shows the network error; any exception from
                        // that is printed rather than thrown out of the callback.
                        try {
                            dialogLoading.stopLodingDialog();
                            NetErrorUtil.tostError(error);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

		/* 反馈类别 */

    public static final void FeedBackType(final Activity context,
                                          FeedBackActivity ins, List<String> m_list, String type) {
        // A centred, full-width dialog lists m_list under the title given in type. Tapping outside
        // it or on cancel dismisses it.
        final Dialog chooseDialog = new Dialog(context, R.style.dialog_style);
        chooseDialog.setContentView(R.layout.dialog_cho_list);
        chooseDialog.setCanceledOnTouchOutside(true);
        Window win = chooseDialog.getWindow();
        win.setGravity(Gravity.CENTER);
        win.setWindowAnimations(R.style.UpdateTravelAnim);
        win.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        chooseDialog.setCanceledOnTouchOutside(true);

        TextView txt_title = (TextView) chooseDialog
                .findViewById(R.id.txt_title);
        Button btn_cancel = (Button) chooseDialog
                .findViewById(R.id.btn_cancel);
        ListView list = (ListView) chooseDialog.findViewById(R.id.listview);

        btn_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                chooseDialog.dismiss();
            }
        });

        txt_title.setText(type);

        // The adapter receives the activity and the dialog, so whatever a row tap does is left to
        // the adapter.
        FeedBackTypeAdapt adapt = new FeedBackTypeAdapt(context, m_list, ins,
                chooseDialog);
        list.setAdapter(adapt);


        chooseDialog.show();
    }


}
