/*
 * Shows one school notice to a parent. The notice id comes either from a serialized list item
 * passed in as "model" or from a plain "schoolNoticeId" extra. One asynchronous detail request
 * runs behind a loading dialog and fills the title, date, teacher and content views on success.
 * Going back closes the screen; when it was opened with jpushType "SCHOOL_NOTICE", going back also
 * starts HomeActivity.
 */
package org.lannerel.android.School.module.school.notice.parent;

import android.content.Intent;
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
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.Dialog.DialogLoading;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.main.HomeActivity;
import org.lannerel.android.School.module.school.notice.parent.model.ParentNoticeItemModel;
import org.lannerel.android.School.module.school.notice.teacher.model.TeacherNoticeDetailModel;
import org.lannerel.android.School.util.AuthUtil;
import org.lannerel.android.School.webservice.IWebService;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ParentNoticeDetailActivity extends BaseActivity {

	@InjectView(R.id.iv_app_back)
	ImageView ivAppBack;
	@InjectView(R.id.tv_app_title)
	TextView tvAppTitle;
	@InjectView(R.id.tv_parent_notice_detail_title)
	TextView tvParentNoticeDetailTitle;
	@InjectView(R.id.tv_parent_notice_detail_date)
	TextView tvParentNoticeDetailDate;
	@InjectView(R.id.tv_parent_notice_detail_teacher)
	TextView tvParentNoticeDetailTeacher;
	@InjectView(R.id.tv_parent_notice_detail_content)
	TextView tvParentNoticeDetailContent;
	@InjectView(R.id.ll_parent_notice_detail_top)
	LinearLayout llParentNoticeDetailTop;
	
	IWebService service;
	/**
	 * Sent unchanged as the identity argument of the detail request.
	 */
	String identityType = "PARENT";
	DialogLoading dialogLoading;
	/**
	 * Only parentNoticeReadLogId gets "" here; schoolNoticeId starts null. When no model extra is
	 * present, the request still sends "" as the read-log id.
	 */
	String schoolNoticeId,parentNoticeReadLogId = "";
	ParentNoticeItemModel model;
	/**
	 * Replaced in initViews by getStringExtra, which yields null when the extra is absent; the
	 * equals check in onClick handles that null as a plain close.
	 */
	String jpushType = "";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_parent_notice_detail);
		// Injection must run before initViews, which writes to tvAppTitle at once.
		ButterKnife.inject(this);
		initViews();
	}

	private void initViews() {
		tvAppTitle.setText(getResources().getString(R.string.teacher_notice_detail_title_d));
		service = ZillaApi.NormalRestAdapter.create(IWebService.class);
		dialogLoading = new DialogLoading(this);
		// The serialized model wins over the plain extra; with neither present, schoolNoticeId
		// stays null and is sent as is.
		model = (ParentNoticeItemModel) getIntent().getSerializableExtra("model");
		jpushType = getIntent().getStringExtra("jpushType");
		if(model != null){
			schoolNoticeId = model.getSchoolNoticeId();
			parentNoticeReadLogId = model.getParentNoticeReadLogId();
		}else {
			schoolNoticeId = getIntent().getStringExtra("schoolNoticeId");
		}
		// Shown before the call; the success and failure paths both stop it.
		dialogLoading.startLodingDialog();
		service.findSchoolNoticeDetail(AuthUtil.getAuth(),schoolNoticeId,identityType,parentNoticeReadLogId,PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"), VersionUtils.
				getInstance(this).getVersionName(), new Callback<TeacherNoticeDetailModel>() {
			@Override
			public void success(TeacherNoticeDetailModel teacherNoticeDetailModel, Response response) {
				try {
					dialogLoading.stopLodingDialog();
					if (teacherNoticeDetailModel != null) {
						// Only code "1000" fills the views; any other code shows the reply's desc
						// as a toast. A null body does nothing beyond closing the dialog.
						if ("1000".equals(teacherNoticeDetailModel.getCode())) {
							tvParentNoticeDetailTitle.setText(teacherNoticeDetailModel.getTitle());
							// Only an exactly empty string hides the content view; null or
							// whitespace content goes through setText.
							if ("".equals(teacherNoticeDetailModel.getContent())) {
								tvParentNoticeDetailContent.setVisibility(View.GONE);
							} else {
								tvParentNoticeDetailContent.setText(teacherNoticeDetailModel.getContent());
							}
							tvParentNoticeDetailDate.setText(teacherNoticeDetailModel.getPublishDt());
							tvParentNoticeDetailTeacher.setText("来自:" + teacherNoticeDetailModel.getTeacherName());
							// The header block is made visible only here, after a successful
							// reply.
							llParentNoticeDetailTop.setVisibility(View.VISIBLE);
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

	/**
	 * The back icon and the title share one branch, so they behave identically.
	 */
	@OnClick({ R.id.iv_app_back, R.id.tv_app_title })
	void onClick(View view) {
		switch (view.getId()) {
		case R.id.iv_app_back:
		case R.id.tv_app_title:
			// When jpushType is "SCHOOL_NOTICE", the screen finishes and HomeActivity is also
			// started; any other value, including null, only finishes.
			if("SCHOOL_NOTICE".equals(jpushType)){
				finish();
				startActivity(new Intent(ParentNoticeDetailActivity.this, HomeActivity.class));
			}else{
				finish();
			}
			break;
		default:
			break;
		}
	}
}
