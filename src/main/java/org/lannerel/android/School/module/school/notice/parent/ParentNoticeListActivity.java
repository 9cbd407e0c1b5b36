/*
 * Lists school notices for a parent in pages of 15 and opens a notice's detail on tap. The parent
 * identity and school id come from a serialized "model" extra and are sent with every
 * findSchoolNotice request. A pull down or the first load asks for page 1 and replaces the list. A
 * pull up computes the next page from the list size and appends to it. One list backs the adapter,
 * so every change is followed by notifyDataSetChanged.
 */
package org.lannerel.android.School.module.school.notice.parent;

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

import com.alvitia.android.zillacore.libzilla.api.NetErrorUtil;
import com.alvitia.android.zillacore.libzilla.api.ZillaApi;
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;

import harmy.library.view.pullview.two.PullToRefreshLayout;
import harmy.library.view.pullview.two.PullableListView;

import java.util.ArrayList;
import java.util.List;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.main.fragment.model.SchoolParentItemModel;
import org.lannerel.android.School.module.school.notice.parent.adapter.ParentNoticeAdapter;
import org.lannerel.android.School.module.school.notice.parent.model.ParentNoticeItemModel;
import org.lannerel.android.School.module.school.notice.parent.model.ParentNoticeModel;
import org.lannerel.android.School.util.AuthUtil;
import org.lannerel.android.School.webservice.IWebService;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ParentNoticeListActivity extends BaseActivity {

	@InjectView(R.id.iv_app_back)
	ImageView ivAppBack;
	@InjectView(R.id.tv_app_title)
	TextView tvAppTitle;
	@InjectView(R.id.ll_parent_notice_list)
	LinearLayout llParentNoticeList;
	@InjectView(R.id.xlv_parent_notice)
	PullableListView xlvParentNotice;
	@InjectView(R.id.rel_parent_notice)
	PullToRefreshLayout relParentNotice;

	/**
	 * Backing list shared with the adapter; it is mutated in place, never replaced.
	 */
	List<ParentNoticeItemModel> list = new ArrayList<ParentNoticeItemModel>();
	ParentNoticeAdapter adapter;
	SchoolParentItemModel model;
	IWebService service;
	String equalIdentityType = "PARENT";
	String parentIdentityId;
	/**
	 * Recomputed at the start of each request, so its stored value only matters during that call.
	 */
	int currentPage = 1;
	/**
	 * Page length for requests, also the threshold: a reply shorter than this turns pull-up off.
	 */
	int pageSize = 15;
	String mySchoolId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_parent_notice_list);
		ButterKnife.inject(this);
		initViews();
	}

	@Override
	public void onResume(){
		super.onResume();
	}

	private void initViews() {
		tvAppTitle.setText(getResources().getString(R.string.teacher_notice_detail_title));
		model = (SchoolParentItemModel) getIntent().getSerializableExtra("model");
		service = ZillaApi.NormalRestAdapter.create(IWebService.class);
		if(model != null){
			parentIdentityId = model.getParentIdentityId();
			// Concatenating with "" turns the id into a String. Without a model both ids stay null
			// and are sent as null.
			mySchoolId = model.getMySchoolId()+"";
		}
		adapter = new ParentNoticeAdapter(this, list);
		xlvParentNotice.setAdapter(adapter);
		relParentNotice.setCanPullDown(true);
		// Pull-up starts disabled and is turned on only after a full page arrives.
		relParentNotice.setCanPullUp(false);
		relParentNotice.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
				getHomeworkByService(false);
			}
			@Override
			public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
				 getHomeworkByService(true);
			}
		});

		// Initial load, same as a pull down: page 1 and a full replace.
		getHomeworkByService(false);
	}

	@OnClick({ R.id.iv_app_back, R.id.tv_app_title })
	void onClick(View view) {
		switch (view.getId()) {
		case R.id.iv_app_back:
			finish();
			break;
		case R.id.tv_app_title:
			finish();
			break;
		default:
			break;
		}
	}

	private void getHomeworkByService(final boolean isMore) {
		// Integer division gives the next page. For example, 30 items / 15 + 1 = page 3. A short
		// last page disables pull-up, so this only runs after full pages.
		currentPage = list.size() / pageSize + 1;
		if (!isMore) {
			currentPage = 1;
		}
		// dialogLoading is used here without being created in this class; it is shown on every
		// request, including pull refreshes.
		dialogLoading.startLodingDialog();
		service.findSchoolNotice(AuthUtil.getAuth(),equalIdentityType,mySchoolId,parentIdentityId, currentPage, pageSize,
				PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"), VersionUtils.
						getInstance(this).getVersionName(), new Callback<ParentNoticeModel>() {
					@Override
					public void success(ParentNoticeModel parentNoticeModel, Response response) {
						try {
							// Ends the pull animation before any result handling, so it stops even
							// if the reply is rejected.
							relParentNotice.refreshFinish();
							if (dialogLoading.isLoading()) {
								dialogLoading.stopLodingDialog();
							}
							if (parentNoticeModel != null) {
								if ("1000".equals(parentNoticeModel.getCode())) {
									if (parentNoticeModel.getList()!=null&&parentNoticeModel.getList().size()!=0) {
										// On a refresh the old rows are dropped first; on a
										// load-more the new rows are appended.
										if (!isMore) {
											list.clear();// 先清空
										}
										int size = parentNoticeModel.getList().size();// 本次返回的数据
										// For example, 9 rows against pageSize 15 means no more
										// pages, so pull-up is turned off; exactly 15 keeps it on.
										if (size < pageSize) {
											relParentNotice.setCanPullUp(false);
										} else {
											relParentNotice.setCanPullUp(true);
										}
										list.addAll(parentNoticeModel.getList());
										adapter.notifyDataSetChanged();
									} else {
										// An empty reply on a refresh empties the list and hides
										// its container. An empty reply on a load-more leaves
										// everything unchanged.
										if (!isMore) {
											list.clear();
											adapter.notifyDataSetChanged();
											llParentNoticeList.setVisibility(View.GONE);
										}
									}
								} else {
									Util.toastMsg(parentNoticeModel.getDesc());
								}
							}
						} catch (Exception e) {

						}
					}

					@Override
					public void failure(RetrofitError error) {
						try {
							// Guarded because the dialog may already have been dismissed.
							if (dialogLoading.isLoading()) {
								dialogLoading.stopLodingDialog();
							}
							relParentNotice.refreshFinish();
							NetErrorUtil.tostError(error);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				});
	}

	@OnItemClick(R.id.xlv_parent_notice)
	void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// position indexes the backing list directly.
		ParentNoticeItemModel model = list.get(position);
		Intent intent = new Intent(ParentNoticeListActivity.this, ParentNoticeDetailActivity.class);
		// The item is passed as a Serializable extra, which the detail screen reads back as its
		// "model".
		intent.putExtra("model", model);
		startActivity(intent);
		// Clears the local read status after starting the detail screen so that the row redraws as
		// read right away.
		model.setReadStatus("");
		adapter.notifyDataSetChanged();
	}
}
