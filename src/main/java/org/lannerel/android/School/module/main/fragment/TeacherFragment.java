/*
 * Shows famous-teacher videos in a pull-to-refresh grid, filtered by teacher and ordered by a sort
 * option picked from two popups. onCreateView injects the views, then initViews builds the web
 * service and adapter and starts the teacher-list load and the first video page. A choice in
 * either popup sets famousTeacherId or orderBy and reloads from page 1. getData then either
 * replaces or extends teacherlist, the list the adapter draws. Praising a video posts to the
 * server and, on success, raises the count held locally.
 */
package org.lannerel.android.School.module.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alvitia.android.zillacore.libzilla.api.NetErrorUtil;
import com.alvitia.android.zillacore.libzilla.api.ZillaApi;
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.util.DimenUtils;
import com.alvitia.android.zillacore.libzilla.util.LoginUtils;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;
import com.alvitia.android.zillacore.libzilla.util.WindowsUtil;

import harmy.library.view.pullview.two.PullToRefreshLayout;
import harmy.library.view.pullview.two.PullableGridView;

import java.util.ArrayList;
import java.util.List;

import org.lannerel.android.School.Dialog.DialogLoading;
import org.lannerel.android.School.R;
import org.lannerel.android.School.model.DescModel;
import org.lannerel.android.School.module.discuss.model.DiscussSmartItemModel;
import org.lannerel.android.School.module.discuss.view.ChoosePopup;
import org.lannerel.android.School.module.famous_teacher.FamousTeacherActivity;
import org.lannerel.android.School.module.login.LoginActivity;
import org.lannerel.android.School.module.main.fragment.adapter.FamousTeacherAdapter;
import org.lannerel.android.School.module.main.model.FamousTeacherCallbackModel;
import org.lannerel.android.School.module.main.model.FamousTeacherModel;
import org.lannerel.android.School.util.AuthUtil;
import org.lannerel.android.School.webservice.IWebService;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 视频主页_名师Fragment
 */
public class TeacherFragment extends Fragment implements ChoosePopup.OnChooseListner,FamousTeacherAdapter.OnClickListener{
	/**
	 * One loading dialog is shared by every request. Each subscriber starts it in onStart and
	 * stops it on completion or error.
	 */
	DialogLoading dialogLoading;
	IWebService service;

	@InjectView(R.id.ll_famous_teacher_choose) LinearLayout llFamousTeacherChoose;
	@InjectView(R.id.tv_famous_teacher_choose) TextView tvFamousTeacherChoose;
	@InjectView(R.id.tv_famous_teacher__smart) TextView tvFamousTeacherSmart;
	@InjectView(R.id.plv_big_shot_history) PullableGridView plvBigShotHistory;
	@InjectView(R.id.prl_big_shot_history) PullToRefreshLayout prlBigShotHistory;

	ChoosePopup chooseTypePopup;
	ChoosePopup chooseSmartPopup;

    /**
     * Stays null until a teacher is chosen. Choosing the first entry sets it to an empty string.
     */
    String famousTeacherId;
	/**
	 * Stays null until a sort option is chosen. Positions 0 to 2 map to "", "uploadDt" and
	 * "praiseNum".
	 */
	String orderBy;

	/**
	 * Filled asynchronously by getTeacher. When filled, index 0 is the local "全部" entry and the
	 * server's teachers follow it, which is why onSchoolChoose treats position 0 specially.
	 */
	List<FamousTeacherModel> teachernamelist = new ArrayList<>();
	/**
	 * The adapter holds this same list instance, so getData changes it in place with clear and
	 * addAll rather than replacing it.
	 */
	List<FamousTeacherModel> teacherlist = new ArrayList<>();
	List<DiscussSmartItemModel> smartList = new ArrayList<>();
	private String[] smartArr;
	View convertView;

	FamousTeacherAdapter adapter;

	int currentPage = 1;
	int pageSize = 20;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		convertView = inflater.inflate(R.layout.fragment_teacher, null);
		// Must run before initViews, which uses plvBigShotHistory and prlBigShotHistory.
		ButterKnife.inject(this, convertView);
		initViews();
		return convertView;
	}

	private void initViews(){
		dialogLoading = new DialogLoading(getActivity());
		service = ZillaApi.NormalRestAdapter.create(IWebService.class);

		adapter = new FamousTeacherAdapter(getActivity(),teacherlist);
		adapter.setOnImageClickListener(this);
		plvBigShotHistory.setAdapter(adapter);

		prlBigShotHistory.setCanPullDown(true);
		// Pull-up stays off until a page returns a full pageSize of items.
		prlBigShotHistory.setCanPullUp(false);
		prlBigShotHistory.setNeedFootView(false);
		prlBigShotHistory.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
				getData(false);
			}

			@Override
			public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
				getData(true);
			}
		});
		// The teacher list arrives asynchronously, so the teacher popup shows an empty list if it
		// is opened before the response.
		getTeacher();
		getData(false);
	}
	
	/**
	 * 获取名师列表
	 */
	private void getTeacher(){
		service.famousTeacherList(AuthUtil.getAuth(), PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"),
				VersionUtils.getInstance(getActivity()).getVersionName(),new Callback<FamousTeacherCallbackModel>() {
					@Override
					public void success(FamousTeacherCallbackModel famousTeacherCallbackModel, Response response) {
						// Only code "1000" with a non-null list fills the names. Any other reply
						// leaves teachernamelist empty without a message.
						if (famousTeacherCallbackModel != null && "1000".equals(famousTeacherCallbackModel.getCode())) {
							if (famousTeacherCallbackModel.getList() != null) {
								FamousTeacherModel model = new FamousTeacherModel();
								// This id is never sent: onSchoolChoose maps position 0 to an
								// empty id instead.
								model.setFamousTeacherId(" ");
								model.setTeacherName("全部");
								teachernamelist.add(model);
								teachernamelist.addAll(famousTeacherCallbackModel.getList());
							}
						}
					}

					@Override
					public void failure(RetrofitError error) {
						// Exceptions thrown while stopping the dialog or showing the error toast
						// are caught and only printed.
						try {
							dialogLoading.stopLodingDialog();
							NetErrorUtil.tostError(error);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				});

		// Each sort label from the resource array becomes an unselected item, and its array index
		// is the position later passed to onSmartChoose.
		smartArr = this.getResources().getStringArray(R.array.famous_teacher_grouping);

		for (int i = 0; i < smartArr.length; i++) {
			DiscussSmartItemModel model = new DiscussSmartItemModel();
			model.setName(smartArr[i]);
			model.setIsSelected(false);
			smartList.add(model);
		}
	}
	
	
	/**
	 * 获取视频
	 * @param isMore 是否加载下一页
	 */
	public void getData(final boolean isMore){
		// The next page comes from the count already loaded. With 40 items and pageSize 20,
		// 40/20+1 = 3. Integer division makes 45 items give page 3 as well.
		currentPage = teacherlist.size()/pageSize+1;
		if(!isMore){
			currentPage = 1;
		}
		// observeOn moves every callback to the main thread, so the callbacks may touch views and
		// the adapter.
		service.famousTeacherVideoList(AuthUtil.getAuth(),famousTeacherId,orderBy,currentPage,pageSize,PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"),
				VersionUtils.getInstance(getActivity()).getVersionName())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Subscriber<FamousTeacherCallbackModel>() {
					@Override
					public void onStart() {
						super.onStart();
						// onStart runs when subscribe is called, before any reply, so the dialog
						// shows for the whole request.
						dialogLoading.startLodingDialog();
					}

					@Override
					public void onCompleted() {
						dialogLoading.stopLodingDialog();
						// After onDestroyView, ButterKnife.reset has nulled the view while the
						// request may still be pending.
						if (prlBigShotHistory != null) {
							prlBigShotHistory.refreshFinish();
						}
					}

					@Override
					public void onError(Throwable e) {
						dialogLoading.stopLodingDialog();
						if (prlBigShotHistory != null) {
							prlBigShotHistory.refreshFinish();
						}
					}

					@Override
					public void onNext(FamousTeacherCallbackModel famousTeacherCallbackModel) {
								if (famousTeacherCallbackModel != null && prlBigShotHistory != null) {
									// An empty first page hides the grid; an empty load-more keeps
									// the videos already shown. Pulling up is turned off.
									if (null == famousTeacherCallbackModel.getList() || famousTeacherCallbackModel.getList().size() == 0) {
										prlBigShotHistory.setCanPullUp(false);
										if (!isMore) {
											prlBigShotHistory.setVisibility(View.INVISIBLE);
										}
										Util.toastMsg("暂无视频");
									} else {
										if (!isMore) {
											// The old items are cleared only once a non-empty page
											// arrives, so a failed or empty refresh keeps what was
											// shown.
											teacherlist.clear();
										}

										int size = famousTeacherCallbackModel.getList().size();

										// A full page, such as 20 of 20, suggests more data and
										// enables pull-up. A short one, such as 12, marks the last
										// page.
										if (size < pageSize) {
											prlBigShotHistory.setCanPullUp(false);
											prlBigShotHistory.setNeedFootView(false);
										} else {
											prlBigShotHistory.setCanPullUp(true);
											prlBigShotHistory.setNeedFootView(true);
										}

										teacherlist.addAll(famousTeacherCallbackModel.getList());
										adapter.notifyDataSetChanged();
										prlBigShotHistory.setVisibility(View.VISIBLE);
									}
								}
							}
				});
	}

	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Nulls the injected views, which the pending getData callbacks check before use.
		ButterKnife.reset(this);
	}

	@OnClick({R.id.tv_famous_teacher_choose,R.id.tv_famous_teacher__smart})
	void onClick(View view) {

		// Popup width is the window width minus 30 pixels. Height is the window height minus 180dp
		// converted to pixels.
		int width = WindowsUtil.getInstance(getActivity()).getWindowX() - 30;
		int height = WindowsUtil.getInstance(getActivity()).getWindowY() - DimenUtils.dip2px(getActivity(), 180.0F);
		switch (view.getId()) {
			case R.id.tv_famous_teacher_choose:
				// Each popup is built once and reused. Later opens push the current list, width
				// and type code into it.
				if (chooseTypePopup == null) {
					chooseTypePopup = new ChoosePopup(getActivity(), teachernamelist, width, height,
							2);
				} else {
					chooseTypePopup.setList(teachernamelist);
					chooseTypePopup.setWidth(width);
					chooseTypePopup.setType(2);
				}
				chooseTypePopup.setChooseCallBack(this);
				// Both popups anchor on llFamousTeacherChoose, and switchMenu is called on every
				// click.
				chooseTypePopup.switchMenu(llFamousTeacherChoose);
				break;

			case R.id.tv_famous_teacher__smart:
				if (chooseSmartPopup == null) {
					chooseSmartPopup = new ChoosePopup(getActivity(), smartList, width, height,
							3);
				} else {
					chooseSmartPopup.setList(smartList);
					chooseSmartPopup.setWidth(width);
					chooseSmartPopup.setType(3);
				}
				chooseSmartPopup.setChooseCallBack(this);
				chooseSmartPopup.switchMenu(llFamousTeacherChoose);
				break;
		}
	}

	@Override
	public void onRegionChoose(int position) {

	}

	/**
	 * The popup passes an index into teachernamelist. All flags are cleared before the chosen one
	 * is set, so only one item shows as selected.
	 */
	@Override
	public void onSchoolChoose(int position) {
		resetTypes();
		chooseTypePopup.dismissPopup();
		FamousTeacherModel model = teachernamelist.get(position);
		model.setIsSelected(true);
		chooseTypePopup.setList(teachernamelist);
		tvFamousTeacherChoose.setText(model.getTeacherName());

		if(position==0){
			famousTeacherId = "";
		}else {
			famousTeacherId = model.getFamousTeacherId();
		}
		// A new filter always restarts at page 1.
		getData(false);
	}


	@Override
	public void onSmartChoose(int position) {
		resetSmart();
		chooseSmartPopup.dismissPopup();
		DiscussSmartItemModel model = smartList.get(position);
		model.setIsSelected(true);
		chooseSmartPopup.setList(smartList);
		tvFamousTeacherSmart.setText(model.getName());
		// A position above 2 leaves orderBy unchanged, but the list still reloads.
		switch (position) {
			case 0:
				orderBy = "";
				break;
			case 1:
				orderBy = "uploadDt";
				break;
			case 2:
				orderBy = "praiseNum";
				break;
		}
		getData(false);
	}
	
	private void resetTypes(){
		for (int i = 0; i < teachernamelist.size(); i++) {
			teachernamelist.get(i).setIsSelected(false);
		}
	}
	
	private void resetSmart(){
		for (int i = 0; i < smartList.size(); i++) {
			smartList.get(i).setIsSelected(false);
		}
	}

	@Override
	public void onImageClick(int position) {
		Intent intent = new Intent(getActivity(), FamousTeacherActivity.class);
		// The position indexes teacherlist, the list the adapter draws, and the video id is handed
		// to FamousTeacherActivity as an extra.
		intent.putExtra("famousTeacherVideoId", teacherlist.get(position).getFamousTeacherVideoId());
		getActivity().startActivity(intent);
	}

	@Override
	public void onPraiseClick(final int position) {
		final FamousTeacherModel model = teacherlist.get(position);
		// When not logged in, the login screen opens with request code 20 and no praise is sent.
		if (!LoginUtils.isLogined()) {
			startActivityForResult(new Intent(getActivity(), LoginActivity.class), 20);
		} else {
			service.addFamousTeacherVideoPraiseLog(AuthUtil.getAuth(), model.getFamousTeacherVideoId(), PropertiesManager.get("deviceType"),
					PropertiesManager.get("releaseType"), VersionUtils.getInstance(getActivity()).getVersionName())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new Subscriber<DescModel>() {

				@Override
				public void onStart() {
					super.onStart();
					dialogLoading.startLodingDialog();
				}

				@Override
				public void onCompleted() {
					dialogLoading.stopLodingDialog();
				}

				@Override
				public void onError(Throwable e) {
					dialogLoading.stopLodingDialog();
					// Only a RetrofitError is passed on to the network error toast.
					if (e instanceof RetrofitError) {
						NetErrorUtil.tostError((RetrofitError) e);
					}
				}

				@Override
				public void onNext(DescModel descModel) {
					// The server's message is shown whatever the result code.
					Util.toastMsg(descModel.getDesc());
					if ("1000".equals(descModel.getCode())) {
						// The count is raised locally instead of being fetched again, so "7"
						// becomes "8". A non-numeric count would throw NumberFormatException here.
						int praiseNum = Integer.parseInt(model.getPraiseNum());
						praiseNum ++;
						FamousTeacherModel famousTeacherModel = teacherlist.get(position);
						famousTeacherModel.setPraiseNum(praiseNum + "");
						// Marking the item as thumbed up and notifying the adapter redraws the
						// count and state without reloading the page.
						famousTeacherModel.setHasThumbUp(true);
						adapter.notifyDataSetChanged();
					}
				}
			});
		}
	}
}
