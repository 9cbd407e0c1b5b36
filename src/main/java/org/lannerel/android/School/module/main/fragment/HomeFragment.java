/*
 * Builds the app's home screen: it inflates the layout, binds views, then asks IWebService for one
 * home payload and spreads it over a looping ad banner, a six-cell category grid, a policy teaser,
 * a corner-news list, a contest panel and a single-activity card. The response is kept in
 * `homeMainModel`, which click handlers read later to open detail screens. Ad taps go through
 * `onClickAd`, which chooses a target screen from each ad's use code. Pulling up on the news list
 * calls `getNews`, which pages through more items into the same `list` the adapter shows.
 */
package org.lannerel.android.School.module.main.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.alvitia.android.zillacore.libzilla.api.NetErrorUtil;
import com.alvitia.android.zillacore.libzilla.api.ZillaApi;
import com.alvitia.android.zillacore.libzilla.file.AddressManager;
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.file.SharedPreferenceService;
import com.alvitia.android.zillacore.libzilla.ui.ADInfo;
import com.alvitia.android.zillacore.libzilla.ui.CycleViewPager;
import com.alvitia.android.zillacore.libzilla.ui.MyListView;
import com.alvitia.android.zillacore.libzilla.ui.ViewFactory;
import com.alvitia.android.zillacore.libzilla.util.DateUtils;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;
import com.alvitia.android.zillacore.libzilla.util.WindowsUtil;

import harmy.library.view.pullview.two.PullToRefreshLayout;
import harmy.library.view.pullview.two.PullableScrollView;

import java.util.ArrayList;
import java.util.List;

import org.lannerel.android.School.Dialog.DialogLoading;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.activity.HomeActivityActivity;
import org.lannerel.android.School.module.activity.HomeActivityDetilActivity;
import org.lannerel.android.School.module.big_shot.FutureStarActivity;
import org.lannerel.android.School.module.big_shot.StoryContest.StoryContestActivity;
import org.lannerel.android.School.module.discuss.DiscussActivity;
import org.lannerel.android.School.module.discuss.DiscussDetailActivity;
import org.lannerel.android.School.module.flash_benefit.QrScanActivity;
import org.lannerel.android.School.module.flash_buy.FlashBuyDetailActivity;
import org.lannerel.android.School.module.flash_buy.model.FlashBuyItemModel;
import org.lannerel.android.School.module.main.HomeActivity;
import org.lannerel.android.School.module.main.fragment.adapter.HomeNewsAdapter;
import org.lannerel.android.School.module.main.fragment.model.HomeAdFileItemModel;
import org.lannerel.android.School.module.main.fragment.model.HomeModel;
import org.lannerel.android.School.module.main.fragment.model.HomeNewsModel;
import org.lannerel.android.School.module.main.fragment.model.UserModel;
import org.lannerel.android.School.module.main.view.MyGridView;
import org.lannerel.android.School.module.news.NewsActivity;
import org.lannerel.android.School.module.news.NewsDetailActivity;
import org.lannerel.android.School.module.news.NewsListActivity;
import org.lannerel.android.School.module.news.adapter.NewsListAcAdapter;
import org.lannerel.android.School.module.news.model.NewsItemListModel;
import org.lannerel.android.School.module.news.model.NewsItemModel;
import org.lannerel.android.School.module.policy.PolicyActivity;
import org.lannerel.android.School.module.policy.PolicyDetailActivity;
import org.lannerel.android.School.module.primary_school.PrimarySchoolActivity;
import org.lannerel.android.School.module.primary_school.PrimarySchoolCompareActivity;
import org.lannerel.android.School.module.primary_school.PrimarySchoolDetailActivity;
import org.lannerel.android.School.module.primary_school.PrimarySchoolDrawActivity;
import org.lannerel.android.School.module.primary_school.PrimarySchoolMemoryListActivity;
import org.lannerel.android.School.module.self_test.SelfTestActivity;
import org.lannerel.android.School.module.train.TrainingOrgActivity;
import org.lannerel.android.School.util.SignUtils;
import org.lannerel.android.School.webservice.IWebService;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 首页fragment
 */
public class HomeFragment extends Fragment implements
        HomeActivity.OnchangeCommonweal {
    /**
     * These injected fields are null until `ButterKnife.inject` runs in `onCreateView`. They are
     * filled by HomeFragment$$ViewInjector from the ids in the annotations.
     */
    @InjectView(R.id.home_tv_school_choose)
    TextView homeTvSchoolChoose;
    @InjectView(R.id.home_tv_event)
    TextView homeTvEvent;
    @InjectView(R.id.home_tv_parent_chat)
    TextView homeTvParentChat;
    @InjectView(R.id.tv_home_event_style)
    TextView tvHomeEventStyle;
    @InjectView(R.id.tv_home_event_title)
    TextView tvHomeEventTitle;
    @InjectView(R.id.tv_home_event_time)
    TextView tvHomeEventTime;
    @InjectView(R.id.tv_home_enter_big_shot)
    TextView tvHomeEnterBigShot;
    @InjectView(R.id.item_match_title)
    TextView itemMatchTitle;
    @InjectView(R.id.home_tv_policy_title)
    TextView homeTvPolicyTitle;
    @InjectView(R.id.home_tv_policy_subtitle)
    TextView homeTvPolicySubtitle;
    @InjectView(R.id.mlv_home_news)
    MyListView mlvHomeNews;
    @InjectView(R.id.home_gridview)
    MyGridView homeGridview;
    @InjectView(R.id.home_tv_news)
    TextView homeTvNews;
    @InjectView(R.id.iv_home_event)
    ImageView ivHomeEvent;
    @InjectView(R.id.iv_home_big_shot)
    ImageView ivHomeBigShot;
    @InjectView(R.id.item_match_img)
    ImageView itemMatchImg;
    @InjectView(R.id.home_tv_commonweal_num)
    TextView homeTvCommonwealNum;
    @InjectView(R.id.psv_home_topic)
    PullableScrollView psvHomeTopic;
    @InjectView(R.id.prl_home_topic)
    PullToRefreshLayout prlHomeTopic;
    @InjectView(R.id.ll_scroll)
    LinearLayout llScroll;
    @InjectView(R.id.ll_match)
    LinearLayout llMatch;
    @InjectView(R.id.ll_activity)
    LinearLayout llActivity;
    @InjectView(R.id.ll_future_star)
    LinearLayout llFutureStar;
    @InjectView(R.id.ll_one_activity)
    LinearLayout llOneActivity;
    /**
     * Child fragment that shows the ad banner; it is created in `initViews` and given its pages in
     * `initCycleView`.
     */
    CycleViewPager cycleViewPager;
    /**
     * Banner pages. This holds one more image at each end than there are ads, so the pager can
     * wrap around.
     */
    private List<ImageView> views = new ArrayList<ImageView>();
    /**
     * One entry per ad, with the full image URL, in the same order as `urls`.
     */
    private List<ADInfo> infos = new ArrayList<ADInfo>();
    /**
     * Raw ad records from the home payload. `onClickAd` indexes this list, so its order must match
     * `infos`.
     */
    private List<HomeAdFileItemModel> urls = new ArrayList<>();
    /**
     * Collects the four header text views so `initViews` can size their text in one loop.
     */
    List<View> allView = new ArrayList<>();

    List<HomeNewsModel> lovModels = new ArrayList<HomeNewsModel>();
    /**
     * Grid icons matched to category entries by position: entry i gets `bitmaps[i]`. With six
     * icons, the loop that builds `lovModels` stops at index 5 so it never reads past the array.
     */
    int[] bitmaps = {
            R.drawable.img_home_enter_school,
            R.drawable.img_home_child,
            R.drawable.img_home_interest,
            R.drawable.img_home_good_school,
            R.drawable.img_home_charlie,
            R.drawable.img_home_mother,
    };

    /**
     * A third of the window width minus 4, used only to choose the header text size.
     */
    int width;
    HomeNewsAdapter adapter;
    /**
     * Holds the last successful home response; null until then. The policy and contest click cases
     * read it.
     */
    HomeModel homeMainModel;
    View convertView;
    /**
     * Page number for the next corner-news request; `getNews` recomputes it from `list.size()`
     * each time.
     */
    private int currentPage = 1;
    private int pageSize = 5;

    /**
     * Backing list for `acAdapter`. It is changed in place and followed by `notifyDataSetChanged`,
     * so the adapter must keep this same instance.
     */
    List<NewsItemListModel> list = new ArrayList<>();
    NewsListAcAdapter acAdapter;

    DialogLoading dialogLoading;

    IWebService service;
    /**
     * Sent as the city argument of the corner-news request; nothing in this class assigns it after
     * initialisation.
     */
    private String cityCode = "";

    private String isShowSuperStar;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with a null parent, so root layout params from the XML that depend on a parent
        // are not applied.
        convertView = inflater.inflate(R.layout.fragment_home, null);
        ButterKnife.inject(this, convertView);
        // Example: a 480 px wide window gives 480 / 3 - 4 = 156, which `setTextView` maps to size
        // 12; a 720 px window gives 236, which maps to 14.
        width = WindowsUtil.getInstance(getActivity()).getWindowX() / 3 - 4;
        // Must run after `inject`, because it reads bound views, and before the request, because
        // the success callback calls `acAdapter.notifyDataSetChanged()` and `acAdapter` is created
        // here.
        initViews();
        dialogLoading = new DialogLoading(getActivity());
        service = ZillaApi.NormalRestAdapter.create(IWebService.class);
        // The dialog opened here is closed in both `success` and `failure`, so each outcome
        // dismisses it.
        dialogLoading.startLodingDialog();
        // Requests `pageSize` corner items, so the first batch matches the page size that
        // `getNews` later uses to compute page numbers.
        service.getHomeInformartion("320200", pageSize + "", PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"), VersionUtils.getInstance(getActivity()).getVersionName(),
                new Callback<HomeModel>() {
                    @Override
                    public void success(HomeModel homeModel, Response response) {
                        try {
                            // The dialog is closed before anything else, so it goes away even if
                            // filling the views throws later.
                            dialogLoading.stopLodingDialog();
                            if (homeModel != null) {
                                // "1000" is the only response code treated as success; any other
                                // code shows the server's `desc` text instead.
                                if ("1000".equals(homeModel.getCode())) {
                                    homeMainModel = homeModel;
                                    //初始化ViewPager
                                    if (homeModel.getAdFileList() != null && homeModel.getAdFileList().size() != 0) {
                                        // Ads are appended, not replaced, so `urls` grows on every
                                        // successful load made by this fragment instance.
                                        urls.addAll(homeModel.getAdFileList());
                                    }
                                    //初始化GirdView
                                    if (homeModel.getLovList() != null && homeModel.getLovList().size() != 0) {
                                        for (int i = 0; i < homeModel.getLovList().size(); i++) {
                                            // Entries past the sixth are dropped because `bitmaps`
                                            // has only six icons. For example, eight categories
                                            // give six grid cells.
                                            if (i < 6) {
                                                HomeNewsModel homeNewsModel = new HomeNewsModel();
                                                homeNewsModel.setName(homeModel.getLovList().get(i).getLovName());
                                                homeNewsModel.setLovId(homeModel.getLovList().get(i).getLovId());
                                                homeNewsModel.setLovVal(homeModel.getLovList().get(i).getLovVal());
                                                homeNewsModel.setResLayout(bitmaps[i]);
                                                lovModels.add(homeNewsModel);
                                            }
                                        }
                                    }
                                    adapter = new HomeNewsAdapter(getActivity(), lovModels);
                                    homeGridview.setAdapter(adapter);
                                    // Must follow the `urls.addAll` above, since the banner is
                                    // built from `urls`.
                                    initCycleView();
                                    //设置政策信息
                                    homeTvPolicyTitle.setText(homeModel.getPolicyInfo().getTitle());
                                    homeTvPolicySubtitle.setText(homeModel.getPolicyInfo().getSubTitle());
                                    // Cleared before the corner items are added, so the list shows
                                    // only this response's items.
                                    list.clear();

                                    //资讯列表
                                    if (homeModel.getCornerInfo() != null && homeModel.getCornerInfo().size() != 0) {
                                        // With the first batch shown, pull-up paging is turned off
                                        // here; `getNews` turns it back on only after a full page
                                        // arrives.
                                        prlHomeTopic.setCanPullUp(false);
                                        prlHomeTopic.setNeedFootView(false);
                                        list.addAll(homeModel.getCornerInfo());
                                        acAdapter.notifyDataSetChanged();
                                    }
                                    isShowSuperStar = homeModel.getIsShowSuperStar();
                                    ivHomeBigShot.setImageResource(R.drawable.img_school_compile);
                                    tvHomeEnterBigShot.setText(getResources().getString(R.string.home_school_compile));
                                    //造星大赛
                                    if (!"0".equals(homeModel.getWorksMatch().getWorksMatchId())) {
                                        llActivity.setVisibility(View.VISIBLE);
                                        llFutureStar.setBackgroundResource(R.drawable.img_furture_star_bg);
                                        //设置文字
                                        itemMatchTitle.setText(homeModel.getWorksMatch().getMatchName());
                                        //设置图片
                                        Picasso.with(getActivity())
                                                .load(AddressManager.getImgHost() + homeModel.getWorksMatch().
                                                        getPromotionPicPath())
                                                .error(R.drawable.img_home_commonwealdeflut)
                                                .into(itemMatchImg);
                                    } else {
                                        llFutureStar.setBackgroundResource(R.drawable.img_furture_star_total_bg);
                                        llActivity.setVisibility(View.GONE);
                                    }
                                    //单个活动
                                    if (homeModel.getActivity() != null && homeModel.getActivity().getActivityId() != null && !"".equals(homeModel.getActivity().getActivityId())) {
                                        llOneActivity.setVisibility(View.VISIBLE);
                                        activityId = homeModel.getActivity().getActivityId();
                                        tvHomeEventTitle.setText(homeModel.getActivity().getActivityName());
                                        // Shows the start date as month and day in the pattern
                                        // "MM月dd日", after the prefix "相约".
                                        tvHomeEventTime.setText("相约" + DateUtils.getDate(homeModel.getActivity().getActivityStartDt(), "MM月dd日"));
                                        // Only an exactly empty subtitle hides the style label;
                                        // any other value, including spaces, is shown.
                                        if ("".equals(homeModel.getActivity().getActivitySubTitle())) {
                                            tvHomeEventStyle.setVisibility(View.GONE);
                                        } else {
                                            tvHomeEventStyle.setVisibility(View.VISIBLE);
                                            tvHomeEventStyle.setText(homeModel.getActivity().getActivitySubTitle());
                                        }
                                        Picasso.with(getActivity())
                                                .load(
                                                        AddressManager.getImgHost() + homeModel.getActivity().getImagePath())
                                                .into(
                                                        ivHomeEvent);

                                    } else {
                                        llOneActivity.setVisibility(View.GONE);
                                    }


                                } else {
                                    Util.toastMsg(homeModel.getDesc());
                                }
                            }
                        } catch (Exception ex) {
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        try {
                            dialogLoading.stopLodingDialog();
                            NetErrorUtil.tostError(error);
                        } catch (Exception ex) {
                        }
                    }
                });


        //添加公益监听事件
        ((HomeActivity) getActivity()).setOnchangeCommonweal(this);
        return convertView;
    }


    /**
     * 滚动到顶部
     */
    public void moveToTop() {
        // Scrolls the whole home page to its top.
        psvHomeTopic.fullScroll(View.FOCUS_UP);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initViews() {
        //使用代码创建Fragment并填充到ID是content的Layout容器中
        cycleViewPager = new CycleViewPager();
        // Puts the banner fragment into the container; the commit runs asynchronously, while pages
        // are only given later in `initCycleView`.
        getChildFragmentManager().beginTransaction().replace(R.id.fragment_cycle_viewpager_content, cycleViewPager).commit();

        allView.add(homeTvEvent);
        allView.add(homeTvNews);
        allView.add(homeTvSchoolChoose);
        allView.add(homeTvParentChat);

        // The `instanceof` check keeps the loop safe if a non-TextView is ever added to `allView`.
        for (View view : allView) {
            if (view instanceof TextView) {
                setTextView((TextView) view, width);
            }
        }
        // The banner area is sized to the full window width at a 640:275 ratio. For example, 720
        // px wide gives 720 * 275 / 640 = 309 px high. The params object already attached to
        // `llScroll` is changed in place.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) llScroll.getLayoutParams();
        params.width = WindowsUtil.getInstance(getActivity()).getWindowX();
        params.height = WindowsUtil.getInstance(getActivity()).getWindowX() * 275 / 640;

        acAdapter = new NewsListAcAdapter(getActivity(), list);
        mlvHomeNews.setAdapter(acAdapter);

        // Pull-down refresh is turned off, so only pull-up load-more is active; `onRefresh` is
        // left empty to match.
        prlHomeTopic.setCanPullDown(false);
        prlHomeTopic.setNeedFootView(false);
        prlHomeTopic.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // Passing true keeps the existing items and asks for the page after them.
                getNews(true);
            }
        });
    }


    /**
     * Turns `urls` into banner pages. It only appends to `infos` and `views`, so it is meant to
     * run once per fragment instance.
     */
    private void initCycleView() {
        for (int i = 0; i < urls.size(); i++) {
            ADInfo info = new ADInfo();
            // Image URLs are the "imghost" address joined with each ad's file path.
            info.setUrl(AddressManager.get("imghost", "") + urls.get(i).getFilePath());
            info.setContent("图片-->" + i);
            infos.add(info);
        }

        // With no ads, the banner gets no data at all; the wrap pages below need at least one ad.
        if (infos.isEmpty()) {
            return;
        }
        // The last ad is placed first and the first ad is appended last, so the pager can loop.
        // For example, ads A, B, C give pages C, A, B, C, A.
        views.add(ViewFactory.getImageView(getActivity(), infos.get(infos.size() - 1).getUrl()));


        for (int i = 0; i < infos.size(); i++) {
            views.add(ViewFactory.getImageView(getActivity(), infos.get(i).getUrl()));

        }
        views.add(ViewFactory.getImageView(getActivity(), infos.get(0).getUrl()));

        cycleViewPager.setCycle(true);
        cycleViewPager.setData(views, infos, new CycleViewPager.ImageCycleViewListener() {

            @Override
            public void onImageClick(ADInfo info, int position, View imageView) {
                // In cycle mode each real ad sits one page later than its index in `urls` because
                // of the leading wrap page. Subtracting one turns page 1 (A) into `urls` index 0.
                if (cycleViewPager.isCycle()) {
                    onClickAd(position - 1);
                }
            }
        });

        // 设置轮播
        cycleViewPager.setWheel(true);

        // 设置轮播时间
        cycleViewPager.setTime(4000);
        // 设置圆点指示图标组居中显示
        cycleViewPager.setIndicatorCenter();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this.getActivity());
        try {
            // `cycleViewPager` is null only if `initViews` never ran. Exceptions from its teardown
            // are printed and do not stop the fragment from being destroyed.
            if (cycleViewPager != null) {
                cycleViewPager.onDestroy();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    private void getNews(final boolean isMore) {

        // The next page is computed from how many items are already shown. For example, 10 items
        // with `pageSize` 5 gives page 3; 7 items gives 7 / 5 + 1 = 2, which asks again for the
        // page the two extra items came from.
        currentPage = list.size() / pageSize + 1;
        if (!isMore) {
            currentPage = 1;
        }
        service.toCornerInfoList("", "", cityCode, currentPage, pageSize, PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"), VersionUtils.getInstance(getActivity()).getVersionName(), new Callback<NewsItemModel>() {
            @Override
            public void success(NewsItemModel newsItemModel, Response response) {
                try {
                    // Called first, so the pull indicator always stops, whatever the response
                    // contains.
                    prlHomeTopic.refreshFinish();
                    if (newsItemModel != null && "1000".equals(newsItemModel.getCode())) {
                        if (newsItemModel.getList() != null && newsItemModel.getList().size() != 0) {
                            if (!isMore) {
                                list.clear();
                            }
                            int size = newsItemModel.getList().size();
                            // A batch shorter than `pageSize` is treated as the last page, and
                            // pull-up is turned off. A full batch keeps pull-up on, even if the
                            // next page turns out to be empty.
                            if (size < pageSize) {
                                prlHomeTopic.setCanPullUp(false);
                                prlHomeTopic.setNeedFootView(false);
                            } else {
                                prlHomeTopic.setCanPullUp(true);
                                prlHomeTopic.setNeedFootView(true);
                            }
                            list.addAll(newsItemModel.getList());
                        } else {
                            // An empty result turns off further paging. The list is emptied only
                            // on a fresh load, not on load-more.
                            if (!isMore) {
                                list.clear();
                            }
                            prlHomeTopic.setCanPullUp(false);
                        }
                        acAdapter.notifyDataSetChanged();
                    } else if (newsItemModel != null) {
                        Util.toastMsg(newsItemModel.getDesc());
                    }
                } catch (Exception ex) {
                }
            }

            @Override
            public void failure(RetrofitError error) {
                try {
                    prlHomeTopic.refreshFinish();
                    NetErrorUtil.tostError(error);
                } catch (Exception ex) {
                }
            }
        });

    }

    /**
     * 广告跳转按钮
     *
     * @param position
     */
    private void onClickAd(int position) {
        // `position` must be a valid index into `urls`; an ad use code that matches none of the
        // cases below does nothing.
        String adFileUse = urls.get(position).getAdFileUse();
        String adFileUseParams = urls.get(position).getAdFileUseParams();
        Intent intent = new Intent();
        //外部链接，直接用浏览器跳过去
        if ("OUTSIDE_URL".equals(adFileUse)) {

            UserModel userModel = new UserModel();
            userModel.setAccount(SharedPreferenceService.getInstance().get("username", ""));
            userModel.setPassword(SharedPreferenceService.getInstance().get("password", ""));
            Gson gson = new Gson();
            String json = gson.toJson(userModel);
            String privateKey = PropertiesManager.get("androidPublicKey");
            String sign = SignUtils.encryptByPublicKey(json, privateKey);
            if (adFileUseParams.contains("?")) {
                adFileUseParams += "&key=" + sign;
            } else {
                adFileUseParams += "?key=" + sign;
            }
            Uri uri = Uri.parse(adFileUseParams);

            Intent it = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(it);
        }

        //资讯详情
        if ("CORNER_INFO_DETAIL".equals(adFileUse)) {
            intent.setClass(getActivity(), NewsDetailActivity.class);
            intent.putExtra("cornerId", adFileUseParams);
            startActivity(intent);
        }
        //反馈详情
        if ("MESSAGE_BOARD_DETAIL".equals(adFileUse)) {
            intent.setClass(getActivity(), DiscussDetailActivity.class);
            // The message board id is passed as an Integer, so a parameter that is not a number
            // throws NumberFormatException.
            intent.putExtra("messageBoardId", Integer.valueOf(adFileUseParams));
            startActivity(intent);
        }
        //培训详情
        if ("TRAINING_ORG_DETAIL".equals(adFileUse)) {
            // Training detail opens only in the build whose package is
            // "org.lannerel.android.School"; the ".wx" package branch has no body, so such a tap
            // does nothing.
            if ("org.lannerel.android.School".equals(VersionUtils.getInstance(getActivity()).getPackageName())) {
                intent.setClass(getActivity(), TrainingOrgActivity.class);
                intent.putExtra("TrainingOrgId", adFileUseParams);
                startActivity(intent);
            } else if ("org.lannerel.android.School.wx".equals(VersionUtils.getInstance(getActivity()).getPackageName())) {
            }
        }
        //公办详情
        if ("PUBLIC_SCHOOL_DETAIL".equals(adFileUse)) {
            intent.setClass(getActivity(), PrimarySchoolDetailActivity.class);
            intent.putExtra("schoolType", "PUBLIC_SCHOOL");
            intent.putExtra("schoolId", adFileUseParams);
            startActivity(intent);
        }
        //民办详情
        if ("PRIVATE_SCHOOL_DETAIL".equals(adFileUse)) {
            intent.setClass(getActivity(), PrimarySchoolDetailActivity.class);
            intent.putExtra("schoolType", "PRIVATE_SCHOOL");
            intent.putExtra("schoolId", adFileUseParams);
            startActivity(intent);
        }
        //场景详情
        if ("COURSE_SCENE_DETAIL".equals(adFileUse)) {
            if ("org.lannerel.android.School".equals(VersionUtils.getInstance(getActivity()).getPackageName())) {
                // The detail screen receives a FlashBuyItemModel filled with only the scene id and
                // the ad's image path, not a full record.
                FlashBuyItemModel model = new FlashBuyItemModel();
                model.setCourseSceneId(adFileUseParams);
                model.setPicture(urls.get(position).getFilePath());
                intent.setClass(getActivity(), FlashBuyDetailActivity.class);
                intent.putExtra("model", model);
                startActivity(intent);
            } else if ("org.lannerel.android.School.wx".equals(VersionUtils.getInstance(getActivity()).getPackageName())) {
            }
        }


    }

    /**
     * A width of 160 or less gives size 12 text; anything wider gives 14. This is a two-step
     * choice, not a proportional scale.
     */
    private void setTextView(TextView tv, int width) {
        if (width <= 160) {
            tv.setTextSize(12);
        } else {
            tv.setTextSize(14);
        }
    }

    /**
     * Filled from the home response when an activity is present; it stays empty before that load
     * succeeds.
     */
    String activityId = "";

    @OnClick({
            R.id.ll_scanning,
            R.id.rl_home_commonweal,
            R.id.rl_home_news,
            R.id.rl_home_primary_school,
            R.id.rl_home_discuss,
            R.id.ll_future_star,
            R.id.ll_one_activity,
            R.id.ll_home_self_test,
            R.id.ll_home_policy,
            R.id.ll_home_draw,
            R.id.ll_home_big_shot,
            R.id.ll_home_tag,
            R.id.home_ll_policy,
            R.id.ll_match
    })
    void onClick(View view) {
        Intent intent = new Intent();
        // One handler serves every id listed in the annotation. Most cases just open a screen; the
        // single-activity, policy-detail and contest cases also pass an id taken from the loaded
        // data.
        switch (view.getId()) {
            //扫描
            case R.id.ll_scanning:
                startActivity(new Intent(getActivity(), QrScanActivity.class));
                break;
            //公益活动
            case R.id.rl_home_commonweal:
                startActivity(new Intent(getActivity(), HomeActivityActivity.class));
                break;
            //资讯
            case R.id.rl_home_news:
                startActivity(new Intent(getActivity(), NewsActivity.class));
                break;
            //小学择校
            case R.id.rl_home_primary_school:
                startActivity(new Intent(getActivity(), PrimarySchoolActivity.class));
                break;
            //讨论
            case R.id.rl_home_discuss:
                startActivity(new Intent(getActivity(), DiscussActivity.class));
                break;
            //未来之星
            case R.id.ll_future_star:
                startActivity(new Intent(getActivity(), FutureStarActivity.class));
                break;
            //单个活动
            case R.id.ll_one_activity:
                intent.setClass(getActivity(), HomeActivityDetilActivity.class);
                intent.putExtra("activityId", activityId);
                startActivity(intent);
                break;
            //自我测试
            case R.id.ll_home_self_test:
                startActivity(new Intent(getActivity(), SelfTestActivity.class));
                break;
            //政策
            case R.id.ll_home_policy:
                startActivity(new Intent(getActivity(), PolicyActivity.class));
                break;
            //报名抽签
            case R.id.ll_home_draw:
                startActivity(new Intent(getActivity(), PrimarySchoolDrawActivity.class));
                break;
            //学校对比
            case R.id.ll_home_big_shot:
                startActivity(new Intent(getActivity(), PrimarySchoolCompareActivity.class));
                break;
            case R.id.ll_home_tag:
                startActivity(new Intent(getActivity(), PrimarySchoolMemoryListActivity.class));

                break;

            case R.id.home_ll_policy: //政策详情
                // The policy detail opens only after a successful load that included policy info;
                // before that, the tap does nothing.
                if (homeMainModel != null && homeMainModel.getPolicyInfo() != null) {
                    intent.setClass(getActivity(), PolicyDetailActivity.class);
                    intent.putExtra("policyInfoId", homeMainModel.getPolicyInfo().getPolicyInfoId());
                    getActivity().startActivity(intent);
                }

                break;
            //造星大赛
            case R.id.ll_match:

                intent.setClass(getActivity(), StoryContestActivity.class);
                // The contest screen gets the works-match id from the last home response.
                intent.putExtra("worksMatchId", homeMainModel.getWorksMatch().getWorksMatchId());
                getActivity().startActivity(intent);

                break;
        }
    }

    @OnItemClick(R.id.home_gridview)
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The grid's adapter holds HomeNewsModel items built from the first six categories. Their
        // value and name tell NewsListActivity which category to list.
        HomeNewsModel model = (HomeNewsModel) parent.getAdapter().getItem(position);


        Intent intent = new Intent(getActivity(), NewsListActivity.class);
        intent.putExtra("lovVal", model.getLovVal());
        intent.putExtra("lovName", model.getName());

        startActivity(intent);
    }

    @OnItemClick(R.id.mlv_home_news)
    public void onNewsClick(AdapterView<?> parent, View view, int position, long id) {
        // Rows come from `list` through `acAdapter`, so `position` maps directly to a
        // NewsItemListModel, and its corner id opens the detail screen.
        NewsItemListModel model = (NewsItemListModel) parent.getAdapter().getItem(position);
        Intent intent = new Intent(getActivity(), NewsDetailActivity.class);
        intent.putExtra("cornerId", model.getCornerInfoId());
        startActivity(intent);
    }

    /**
     * Receives commonweal number changes from HomeActivity, but the body is empty, so
     * `homeTvCommonwealNum` is never updated from here.
     */
    @Override
    public void onchangeCommonweal(String number) {
    }
}
