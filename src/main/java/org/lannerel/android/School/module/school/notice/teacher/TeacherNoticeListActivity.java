/*
 * Shows a teacher's notices for one chosen class as a pull-to-refresh list that loads pages from a
 * web service. initViews chooses the class from saved preferences or the first taught class, sets
 * up the adapter and refresh listener, then loads page one. getNoticeByService is the only loader;
 * refresh, load-more, the two filter buttons and a class choice all call it. The shared list,
 * searchType and mySchoolId decide each request, and the success callback is the only place that
 * changes the list. Taps go through onClick, row taps open a detail screen, and TitlePopup calls
 * onSchoolChoose to switch class and reload.
 */
package org.lannerel.android.School.module.school.notice.teacher;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.alvitia.android.zillacore.libzilla.api.NetErrorUtil;
import com.alvitia.android.zillacore.libzilla.api.ZillaApi;
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.file.SharedPreferenceService;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;
import com.alvitia.android.zillacore.libzilla.util.WindowsUtil;

import harmy.library.view.pullview.two.PullToRefreshLayout;
import harmy.library.view.pullview.two.PullableListView;

import java.util.ArrayList;
import java.util.List;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.main.fragment.model.SchoolTeacherItemModel;
import org.lannerel.android.School.module.main.fragment.model.SchoolTeacherSchoolItemModel;
import org.lannerel.android.School.module.school.homework.teacher.view.TitlePopup;
import org.lannerel.android.School.module.school.notice.teacher.adapter.TeacherNoticeAdapter;
import org.lannerel.android.School.module.school.notice.teacher.model.TeacherNoticeItemModel;
import org.lannerel.android.School.module.school.notice.teacher.model.TeacherNoticeModel;
import org.lannerel.android.School.util.AuthUtil;
import org.lannerel.android.School.webservice.IWebService;

import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 老师端通知
 * 
 * */
public class TeacherNoticeListActivity extends BaseActivity implements
		TitlePopup.ISchoolChooseCallBack {
	@InjectView(R.id.iv_teacher_notice_back)
	ImageView ivTeacherNoticeBack;
	@InjectView(R.id.tv_teacher_notice_title)
	TextView tvTeacherNoticeTitle;
	@InjectView(R.id.iv_teacher_notice_add)
	ImageView ivTeacherNoticeAdd;
	@InjectView(R.id.iv_teacher_notice_edit)
	ImageView ivTeacherNoticeEdit;
	@InjectView(R.id.rb_show_self)
	RadioButton rbShowSelf;
	@InjectView(R.id.rb_show_total)
	RadioButton rbShowTotal;
	@InjectView(R.id.ll_teacher_notice_type)
	LinearLayout llTeacherNoticeType;
	@InjectView(R.id.ll_teacher_notice_list)
	LinearLayout llTeacherNoticeList;
	@InjectView(R.id.xlv_teacher_notice)
	PullableListView xlvTeacherNotice;
	@InjectView(R.id.rel_teacher_notice)
	PullToRefreshLayout relTeacherNotice;

	/**
	 * Read from the "model" intent extra and may be null; its taught-schools list fills the popup
	 * and is indexed by onSchoolChoose.
	 */
	SchoolTeacherItemModel model;
	/**
	 * Created on the first title tap and reused afterwards, with only its width updated.
	 */
	TitlePopup titlePopup;
	IWebService service;
	String searchType = "ALL";// 查询的类型，负责发出的通知和全部通知 ALL表示全部的通知 SELF请求自己的
	/**
	 * Stays empty when no model or no taught schools arrive, and is then sent to the service
	 * as-is.
	 */
	String mySchoolId = "";
	int currentPage = 1;// 当前页
	int pageSize = 15;
	/**
	 * The adapter is given this same list instance, so changes show only after
	 * notifyDataSetChanged.
	 */
	List<TeacherNoticeItemModel> list = new ArrayList<TeacherNoticeItemModel>();
	TeacherNoticeAdapter adapter;
	/**
	 * Reset to false by both filter buttons, which also hide the panel, so the next edit tap shows
	 * it again.
	 */
	boolean typeVis = false;// 全部，仅负责班级的布局隐藏状态

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_teacher_notice_list);
		// Must follow setContentView, because the views are looked up in the inflated layout, and
		// must precede initViews, which uses the injected fields.
		ButterKnife.inject(this);
		initViews();
		tvTeacherNoticeTitle.setMinWidth(500);
	}

	private void initViews() {
		model = (SchoolTeacherItemModel) getIntent().getSerializableExtra(
				"model");
		service = ZillaApi.NormalRestAdapter.create(IWebService.class);
		if (null != model) {
			if (null != model.getMyTeachSchools()
					&& 0 != model.getMyTeachSchools().size()) {
				String tiele = SharedPreferenceService.getInstance().get(
						"HomeworkTitle", "");
				String id = SharedPreferenceService.getInstance().get(
						"mySchoolId", "");
				// The saved title and id are used only when both are non-empty; otherwise the
				// first taught class is shown and saved under the same keys onSchoolChoose writes.
				if (!Util.isNotEmpty(tiele) || !Util.isNotEmpty(id)) {
					tvTeacherNoticeTitle.setText(model.getMyTeachSchools()
							.get(0).getClassDisplayName());
					mySchoolId = model.getMyTeachSchools().get(0).getMySchoolId();
					SharedPreferenceService.getInstance().put(
							"HomeworkTitle",
							model.getMyTeachSchools().get(0).getClassDisplayName());
					SharedPreferenceService.getInstance().put(
							"mySchoolId",
							model.getMyTeachSchools().get(0).getMySchoolId());
				} else {
					tvTeacherNoticeTitle.setText(tiele);
					mySchoolId = id;
				}
			}
		}
		adapter = new TeacherNoticeAdapter(this, list);
		xlvTeacherNotice.setAdapter(adapter);
		// Load-more stays off until a page comes back full.
		relTeacherNotice.setCanPullDown(true);
		relTeacherNotice.setCanPullUp(false);
		relTeacherNotice
				.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
					@Override
					public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
						getNoticeByService(false);
					}

					@Override
					public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
						getNoticeByService(true);
					}
				});
		// Runs after the adapter and listener are set, so the first result has a list to fill.
		getNoticeByService(false);
	}

	@Override
	public void onResume() {
		super.onResume();

	}

	private void getNoticeByService(final boolean isMore) {
		dialogLoading.startLodingDialog();
		// The page follows from rows already held: with 30 rows and pageSize 15, 30 / 15 + 1 = 3.
		// A refresh always asks for page 1.
		currentPage = list.size() / pageSize + 1;
		if (!isMore)
			currentPage = 1;
		// The request runs asynchronously and answers through exactly one of the two callbacks
		// below.
		service.findSchoolNoticeByTeacher(
				AuthUtil.getAuth(), searchType, mySchoolId,
				currentPage, pageSize, PropertiesManager.get("deviceType"),PropertiesManager.get("releaseType"),VersionUtils.getInstance(this).getVersionName(),
				new retrofit.Callback<TeacherNoticeModel>() {

					@Override
					public void failure(RetrofitError error) {
						try {
							if (dialogLoading.isLoading())
								dialogLoading.stopLodingDialog();
							// Called on both paths so the pull indicator stops whether or not data
							// arrived.
							relTeacherNotice.refreshFinish();
							NetErrorUtil.tostError(error);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					@Override
					public void success(TeacherNoticeModel model,
							Response response) {
						try {
							if (dialogLoading.isLoading())
								dialogLoading.stopLodingDialog();
							relTeacherNotice.refreshFinish();
							if (null != model) {
								// Only code "1000" touches the list; any other code shows the
								// service's description and keeps the list as it is.
								if ("1000".equals(model.getCode())) {//请求成功
								  if(model.getList()!=null&&model.getList().size()!=0){
									  // Only a refresh clears the list, so load-more pages are
									  // appended after the existing rows.
									  if (!isMore)
											list.clear();
									  int len=model.getList().size();
										// A short page means no more data: 9 rows against pageSize
										// 15 turns pull-up off, and a full 15 turns it on.
										if(len<pageSize){
											relTeacherNotice.setCanPullUp(false);
										}else{
											
											relTeacherNotice.setCanPullUp(true);
										}
										list.addAll(model.getList());
										adapter.notifyDataSetChanged();
								  }else{
									  // An empty page on refresh empties the list; an empty page
									  // on load-more leaves the list and pull-up unchanged.
									  if(!isMore){
									  relTeacherNotice.setCanPullUp(false);
									  list.clear();
									  adapter.notifyDataSetChanged();
									  }
									  
								  }
									
								} else {
									//非1000的返回值
								  Util.toastMsg(model.getDesc());
								}
							}
						} catch (Exception e) {
						}

					}
				});
	}

	@OnClick({ R.id.rb_show_self, R.id.rb_show_total, R.id.iv_teacher_notice_back,
			R.id.tv_teacher_notice_title, R.id.iv_teacher_notice_add,
			R.id.iv_teacher_notice_edit })
	void onClick(View v) {
		switch (v.getId()) {
		case R.id.rb_show_self:
			// Both filters change the type, hide the type panel and reload from page one.
			searchType = "SELF";
			typeVis = false;
			llTeacherNoticeType.setVisibility(View.GONE);
			getNoticeByService(false);
			break;
		case R.id.rb_show_total:
			searchType = "ALL";
			typeVis = false;
			llTeacherNoticeType.setVisibility(View.GONE);
			getNoticeByService(false);
			break;
		case R.id.iv_teacher_notice_back:
			finish();
			break;
		case R.id.tv_teacher_notice_title:// 标题
			// The title's width is measured on each tap, so the popup keeps matching the title
			// even when the class name changes its width.
			int width=WindowsUtil.getInstance(this).getViewWidth(tvTeacherNoticeTitle);
			if(titlePopup==null)
			 titlePopup=new TitlePopup(this, model.getMyTeachSchools(),width);
			else
				titlePopup.setWidth(width);
			// The activity registers itself each time so the popup's choice comes back through
			// onSchoolChoose.
			titlePopup.setChooseCallBack(this);
			titlePopup.switchMenu(tvTeacherNoticeTitle);
			break;
		case R.id.iv_teacher_notice_add:// 添加
			Intent intent = new Intent(this,
					TeacherNoticeAddActivity.class);
			// The add screen receives the same class model this screen was opened with.
			intent.putExtra("model", model);
			startActivity(intent);
			break;
		case R.id.iv_teacher_notice_edit://类别
			// Each tap flips the type panel between shown and hidden, with typeVis recording which
			// is current.
			if(!typeVis){
				llTeacherNoticeType.setVisibility(View.VISIBLE);
			    typeVis = true;
			}else{
				llTeacherNoticeType.setVisibility(View.GONE);
				typeVis = false;
			}
			break;
		default:
			break;
		}

	}

	@OnItemClick(R.id.xlv_teacher_notice)
	void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
		// The row is taken from the parent's adapter at the given position and sent to the detail
		// screen with the current class id.
		TeacherNoticeItemModel model = (TeacherNoticeItemModel) adapter
				.getAdapter().getItem(position);
		Intent intent = new Intent(this, TeacherNoticeDetailActivity.class);
		intent.putExtra("model", model);
		intent.putExtra("mySchoolId", mySchoolId);
		startActivity(intent);
	}

	@Override
	public void onSchoolChoose(int position) {
		// The position indexes the same taught-schools list the popup was built from.
		titlePopup.dismissPopup();
		SchoolTeacherSchoolItemModel itemModel = model.getMyTeachSchools().get(
				position);
		tvTeacherNoticeTitle.setText(itemModel.getClassDisplayName());
		mySchoolId = itemModel.getMySchoolId();
		// Saving the choice makes initViews start at this class the next time the screen opens.
		SharedPreferenceService.getInstance().put(
				"HomeworkTitle",
				itemModel.getClassDisplayName());
		SharedPreferenceService.getInstance().put("mySchoolId",
				itemModel.getMySchoolId());
		// Reloads from page one for the newly chosen class.
		getNoticeByService(false);
	}

}
