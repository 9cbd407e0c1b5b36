/*
 * Shows a paged list of activities that refreshes on pull-down and, after a full page, loads more
 * on pull-up; tapping an item opens the detail screen with that item's activityId. onCreate sets
 * the layout and injects views before initViews, which connects the adapter to the shared list and
 * requests the first page. getData works out the page number from how many items are held, fetches
 * that page from the service, and on a success code replaces or extends list before notifying the
 * adapter. Tapping the title or the back icon closes the screen.
 */
package org.lannerel.android.School.module.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alvitia.android.zillacore.libzilla.api.NetErrorUtil;
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;

import harmy.library.view.pullview.two.PullToRefreshLayout;
import harmy.library.view.pullview.two.PullableListView;

import java.util.ArrayList;
import java.util.List;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.activity.adapter.HomeActivityAdapter;
import org.lannerel.android.School.module.activity.model.ActivityListCallBackModel;
import org.lannerel.android.School.module.activity.model.ActivityModel;
import org.lannerel.android.School.util.AuthUtil;

import retrofit.RetrofitError;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class HomeActivityActivity extends BaseActivity {
  @InjectView(R.id.tv_app_title) TextView tvAppTitle;
  @InjectView(R.id.xlv_activity) PullableListView xlvActivity;
  @InjectView(R.id.rel_activity) PullToRefreshLayout relActivity;
  HomeActivityAdapter adapter;
  /**
   * getData recomputes this before every request, so the starting value is always overwritten.
   */
  int currentPage = 1;
  int pageSize = 10;
  /**
   * The adapter holds this same list instance, so the code changes it in place with clear and
   * addAll instead of assigning a new list.
   */
  List<ActivityModel> list = new ArrayList<>();

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.acitvity_home_activity);
    ButterKnife.inject(this);
    initViews();
  }

  private void initViews() {
    tvAppTitle.setText("活动");
    adapter = new HomeActivityAdapter(this, list);
    xlvActivity.setAdapter(adapter);
    relActivity.setCanPullDown(true);
    // Pull-up loading stays off until onNext receives a full page.
    relActivity.setCanPullUp(false);
    relActivity.setNeedFootView(false);
    relActivity.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
      @Override public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        getData(false);
      }

      @Override public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        getData(true);
      }
    });
    // The first load uses isMore false, so it requests page 1 and replaces the list.
    getData(false);
    xlvActivity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ActivityModel model = list.get(position);
        Intent intent = new Intent(HomeActivityActivity.this, HomeActivityDetilActivity.class);
        intent.putExtra("activityId", model.getActivityId());
        startActivity(intent);
      }
    });
  }

  private void getData(final boolean isMore) {
    // The next page comes from the item count: with pageSize 10 and 20 items held, 20 / 10 + 1 =
    // 3. A refresh always restarts at page 1.
    currentPage = isMore ? list.size() / pageSize + 1 : 1;
    service.toActivityList(AuthUtil.getAuth(), currentPage, pageSize,
        PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"),
        VersionUtils.getInstance(this).getVersionName())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<ActivityListCallBackModel>() {
          @Override public void onStart() {
            super.onStart();
            dialogLoading.startLodingDialog();
          }

          @Override public void onCompleted() {
            dialogLoading.stopLodingDialog();
          }

          @Override public void onError(Throwable e) {
            // The refresh indicator is stopped on failure as well, so the layout does not stay in
            // its refreshing state.
            relActivity.refreshFinish();
            dialogLoading.stopLodingDialog();
            NetErrorUtil.tostError((RetrofitError) e);
          }

          @Override public void onNext(ActivityListCallBackModel activityCallBackModel) {
            relActivity.refreshFinish();
            // Only code "1000" counts as success; a null response or any other code leaves the
            // list and views unchanged.
            if (activityCallBackModel != null && "1000".equals(activityCallBackModel.getCode())) {
              if (activityCallBackModel.getList() != null
                  && activityCallBackModel.getList().size() != 0) {
                // Old items are cleared only once a non-empty page has arrived, so an empty
                // refresh keeps the previous data on screen.
                if (!isMore) {
                  list.clear();
                }
                int size = activityCallBackModel.getList().size();
                // A page shorter than pageSize is treated as the last one: 7 items with pageSize
                // 10 turns off pull-up and the footer. Exactly 10 items keeps pull-up on, and if
                // no more exist, the next request returns an empty page and reaches the else
                // branch.
                if (size < pageSize) {
                  relActivity.setCanPullUp(false);
                  relActivity.setNeedFootView(false);
                } else {
                  relActivity.setCanPullUp(true);
                  relActivity.setNeedFootView(true);
                }
                list.addAll(activityCallBackModel.getList());
                adapter.notifyDataSetChanged();
                relActivity.setVisibility(View.VISIBLE);
              } else {
                // An empty page means there is nothing more to load, so pull-up is turned off and
                // the list is left as it is.
                relActivity.setCanPullUp(false);
              }
            }
          }
        });
  }

  @OnClick({ R.id.tv_app_title, R.id.iv_app_back }) void onClick(View view) {
    // Both ids fall through to the same branch and close the screen.
    switch (view.getId()) {
      case R.id.tv_app_title:
      case R.id.iv_app_back:
        finish();
        break;
    }
  }
}
