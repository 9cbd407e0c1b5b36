/*
 * Shows one contest's entries in a paged grid with pull-to-refresh, and lets the user search them,
 * vote for one, open an entry's details or go to sign-up. onCreate reads worksMatchId and
 * initViews wires the adapter and listeners, then loads page one. getData is the single loader for
 * refresh, load-more and search. Its callback rewrites the shared list and sets the sign-up
 * label's state. onVote posts a vote for the entry at a list position and raises its count
 * locally. Both voting and sign-up check the stored credentials first and open the login screen
 * when they are empty.
 */
package org.lannerel.android.School.module.big_shot.StoryContest;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alvitia.android.zillacore.libzilla.api.NetErrorUtil;
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.file.SharedPreferenceService;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;

import harmy.library.view.pullview.two.PullToRefreshLayout;
import harmy.library.view.pullview.two.PullableGridView;

import java.util.ArrayList;
import java.util.List;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;
import org.lannerel.android.School.model.DescModel;
import org.lannerel.android.School.module.big_shot.BigShotDescActivity;
import org.lannerel.android.School.module.big_shot.BigShotEnterActivity;
import org.lannerel.android.School.module.big_shot.BigShotHistoryActivity;
import org.lannerel.android.School.module.big_shot.adapter.BigShotThisListAdapter;
import org.lannerel.android.School.module.big_shot.model.BigShotPaginationListModel;
import org.lannerel.android.School.module.big_shot.model.BigShotThisListModel;
import org.lannerel.android.School.module.login.LoginActivity;
import org.lannerel.android.School.util.AuthUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class BigShotStoryActivity extends BaseActivity implements BigShotThisListAdapter.OnVoteClickListener{
	@InjectView(R.id.tv_big_shot_list_app_title)
	TextView tvBigShotListAppTitle;
	@InjectView(R.id.et_big_shot_list_search)
	EditText etBigShotListSearch;
	@InjectView(R.id.plv_big_shot)
	PullableGridView plvBigShot;
	@InjectView(R.id.prl_big_shot)
	PullToRefreshLayout prlBigShot;
	@InjectView(R.id.tv_this_big_shot_result)
	TextView tvThisBigShotResult;
	@InjectView(R.id.tv_big_shot_list_app_edit)
	TextView tvBigShotListAppEdit;

	/**
	 * The adapter is built on the same list instance, so changes to list show up in the grid after
	 * notifyDataSetChanged.
	 */
	BigShotThisListAdapter adapter;

	/**
	 * getData recomputes this from list.size() on every call, so the starting value only matters
	 * for how it reads.
	 */
	int currentPage = 1;
	int pageSize = 10; // 默认加载项数
	/**
	 * Request code passed when the login screen is launched from the sign-up label or from a vote.
	 */
	public static final int LOGIN_CODE = 120;

	/**
	 * Set only by the search tap, then sent with every later request, including pull-to-refresh
	 * and load-more.
	 */
	String searchName;

	List<BigShotThisListModel> list = new ArrayList<>();
	BigShotPaginationListModel model;

	String worksMatchId;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_big_shot_story);
		ButterKnife.inject(this);

		// Null when the caller gave no such extra. It is sent with every list request and stored
		// in preferences once a page is shown.
		worksMatchId = getIntent().getStringExtra("worksMatchId");
		initViews();

	}

	private void initViews() {
		tvBigShotListAppTitle.setText(getResources().getString(
				R.string.online_voting));

		// Only pull-down is on at first. getData turns pull-up on once a full page arrives.
		prlBigShot.setCanPullDown(true);
		prlBigShot.setCanPullUp(false);
		prlBigShot.setNeedFootView(false);

		prlBigShot.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
				// Refresh reloads page 1 and replaces the list. Load-more requests the next page
				// and appends to it.
				getData(false, false);
			}

			@Override
			public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {

				getData(true, false);
			}
		});

		adapter = new BigShotThisListAdapter(this, list);
		adapter.setOnVoteClickListener(this);
		plvBigShot.setAdapter(adapter);


		getData(false, false);
		plvBigShot.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {
				// The tapped entry is read through the adapter, and its matchWorksId is the only
				// extra the detail screen gets.
				BigShotThisListModel model = (BigShotThisListModel) parent
						.getAdapter().getItem(position);
				Intent intent = new Intent(BigShotStoryActivity.this,
						BigShotDescActivity.class);
				intent.putExtra("matchWorksId", model.getMatchWorksId());
				startActivity(intent);

			}
		});
	}

	/**
	 * 获取此次比赛的所有作品列表数据
	 *
	 */
	private void getData(final boolean loadMore, final boolean isSearch) {
		// Started before the request and stopped in both callbacks.
		dialogLoading.startLodingDialog();
		// Integer division gives the page after the ones already held. For example, 20 items with
		// pageSize 10 gives page 3, and 15 items gives page 2. Any call that is not load-more
		// resets it to 1.
		currentPage = (list.size() / pageSize) + 1; // 获取当前页
		if (!loadMore)
			currentPage = 1;

		service.toMatchWorksListBySearch(AuthUtil.getAuth(), worksMatchId, searchName,
				currentPage, pageSize,
				PropertiesManager.get("deviceType"),
				PropertiesManager.get("releaseType"), VersionUtils.getInstance(this).getVersionName(),
				new Callback<BigShotPaginationListModel>() {
					@Override
					public void success(BigShotPaginationListModel paginationListModel,
										Response response) {
						try {

							// Ends the pull animation before anything else, whatever the response
							// holds.
							prlBigShot.refreshFinish();
							if (dialogLoading.isLoading())
								dialogLoading.stopLodingDialog();
							// A null body changes nothing, and the adapter is not notified.
							if (paginationListModel != null) {
								if ("1000".equals(paginationListModel.getCode())) {

									// The label is enabled only when sign-up is open and isJoin
									// equals "TRUE". When sign-up is closed it is disabled, but
									// its text and colour stay as they were.
									if (paginationListModel.isCanSignUp()) {
										tvBigShotListAppEdit.setText("我要报名");
										if ("TRUE".equals(paginationListModel.getIsJoin())) {
											tvBigShotListAppEdit.setEnabled(true);
											tvBigShotListAppEdit.setTextColor(getResources().getColor(R.color.app_title_color_green));
										} else {
											tvBigShotListAppEdit.setEnabled(false);
											tvBigShotListAppEdit.setTextColor(getResources().getColor(R.color.text_color));
										}
									} else {
										tvBigShotListAppEdit.setEnabled(false);
									}

									if (paginationListModel.getList() != null
											&& paginationListModel.getList().size() != 0) {
										// Stores the contest's lovName and id under bigShotType
										// and bigShotId each time a non-empty page arrives.
										SharedPreferenceService.getInstance().put("bigShotType", paginationListModel.getLovName());
										SharedPreferenceService.getInstance().put("bigShotId", worksMatchId);
										prlBigShot.setVisibility(View.VISIBLE);
										tvThisBigShotResult.setVisibility(View.GONE);

										int resultSize = paginationListModel.getList().size();
										// The list is cleared only after a non-empty reply, so a
										// refresh keeps the old items shown until new ones come.
										if (!loadMore)
											list.clear();

										// A short page is taken as the last one. For example, 7
										// results with pageSize 10 turns pull-up off. Exactly 10
										// leaves it on, so the next load-more may come back empty.
										if (resultSize < pageSize){
											prlBigShot.setCanPullUp(false);
											prlBigShot.setNeedFootView(false);
										} else {
											prlBigShot.setCanPullUp(true);
											prlBigShot.setNeedFootView(true);
										}
										// Copies the page-level isVote flag onto every entry
										// before the entries are added.
										for(BigShotThisListModel listModel:paginationListModel.getList()){
											listModel.setIsInVote(paginationListModel.isVote());
										}
										list.addAll(paginationListModel.getList());
										adapter.notifyDataSetChanged();
									} else if (isSearch) {
										if (!loadMore) {
											list.clear();
											prlBigShot.setVisibility(View.GONE);
											Util.toastMsg("未找到符合此搜索条件的作品");
										}
										prlBigShot.setCanPullUp(false);
									} else {
										if (!loadMore) {
											list.clear();
											prlBigShot.setVisibility(View.GONE);
											// For an empty first page without a search, the toast
											// depends on isJoin being "TRUE" or isVote being set.
											if ("TRUE".equals(paginationListModel.getIsJoin())
												|| paginationListModel.isVote()) {
												Util.toastMsg("比赛还未收集到作品");
											} else
												Util.toastMsg("当前没有比赛");
										}
										prlBigShot.setCanPullUp(false);
									}
								} else if (!loadMore)
									list.clear();
								adapter.notifyDataSetChanged();
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}

					@Override
					public void failure(RetrofitError retrofitError) {
						try {
							// On a network failure the list is left as it was. Only the pull state
							// and dialog are reset before the error toast.
							prlBigShot.refreshFinish();
							if (dialogLoading.isLoading())
								dialogLoading.stopLodingDialog();
							NetErrorUtil.tostError(retrofitError);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				});

	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@OnClick({R.id.iv_big_shot_list_app_back,
			R.id.tv_big_shot_list_app_title, R.id.tv_big_shot_list_app_edit,
			R.id.ll_big_shot_list_search, R.id.btn_past})
	void onTabMethod(View view) {
		switch (view.getId()) {
			case R.id.iv_big_shot_list_app_back:
			case R.id.tv_big_shot_list_app_title:
				finish();
				break;
			// Launched with request code 20 when credentials are stored, otherwise with
			// LOGIN_CODE.
			case R.id.tv_big_shot_list_app_edit:
				// 先判断时候登录，没登录登录，再进入报名
				if (!isLogined())
					startActivityForResult(new Intent(this, LoginActivity.class),
							LOGIN_CODE);
				else
					startActivityForResult(new Intent(this, BigShotEnterActivity.class), 20);
				break;
			case R.id.ll_big_shot_list_search:
				// The trimmed text becomes searchName for this and later loads. An empty box sends
				// an empty string.
				searchName = etBigShotListSearch.getText().toString().trim();
				getData(false, true);
				break;
			case R.id.btn_past:
				// There is no break here, so control falls into default, which only breaks.
				startActivity(new Intent(this, BigShotHistoryActivity.class));
			default:
				break;
		}
	}

	/**
	 * Logged in means both stored username and password are non-empty. Missing keys read as "", so
	 * they count as logged out.
	 */
	private boolean isLogined() {
		String username = SharedPreferenceService.getInstance().get("username",
				"");
		String password = SharedPreferenceService.getInstance().get("password",
				"");
		return !("".equals(username) || "".equals(password));
	}

	@Override
	public void onVote(final int position) {
		if (!isLogined())
			startActivityForResult(new Intent(this, LoginActivity.class),
					LOGIN_CODE);
		else {
			dialogLoading.startLodingDialog();
			//vote
			service.addWorksVote(AuthUtil.getAuth(), list.get(position).getMatchWorksId(),
					PropertiesManager.get("deviceType"),
					PropertiesManager.get("releaseType"), VersionUtils.getInstance(this).getVersionName(), new Callback<DescModel>() {
						@Override
						public void success(DescModel descModel, Response response) {
							try {
								dialogLoading.stopLodingDialog();
								if (descModel != null) {
									if ("1000".equals(descModel.getCode())){
										Util.toastMsg(descModel.getDesc());

										// Instead of reloading, the vote count is raised by one on
										// the same object, which is stored back at the same
										// position.
										BigShotThisListModel model = list.get(position);
										model.setVoteCount(model.getVoteCount()+ 1);
										list.set(position, model);

										adapter.notifyDataSetChanged();
									} else
										Util.toastMsg(descModel.getDesc());
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}

						@Override
						public void failure(RetrofitError retrofitError) {
							try {
								// A failed vote leaves the list untouched and shows the network
								// error.
								dialogLoading.stopLodingDialog();
								NetErrorUtil.tostError(retrofitError);
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					});
		}
	}
}
