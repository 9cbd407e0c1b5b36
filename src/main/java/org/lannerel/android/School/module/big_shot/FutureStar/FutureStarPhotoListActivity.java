/*
 * Shows a pull-to-refresh list of photo albums of one album type, plus an overlay viewer for the
 * photos of a single album. getList fetches pages from the service into the shared list, and the
 * adapter reports thumbnail taps back through onImageClick and onEnlargeeClick. Opening the viewer
 * animates pivPhotoBig from the tapped thumbnail's bounds and fills the ViewPager from that album.
 * initValues then records the shown album and photo positions, which the praise, enlarge and
 * download actions read. Login is started for a result with request code 20, and a successful
 * return reloads the list and refreshes the viewer from the new data.
 */
package org.lannerel.android.School.module.big_shot.FutureStar;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bm.library.Info;
import com.bm.library.PhotoView;
import com.squareup.picasso.Picasso;
import com.alvitia.android.zillacore.libzilla.api.NetErrorUtil;
import com.alvitia.android.zillacore.libzilla.file.AddressManager;
import com.alvitia.android.zillacore.libzilla.file.FileHelper;
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.util.DownFileUtils;
import com.alvitia.android.zillacore.libzilla.util.LoginUtils;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;

import harmy.library.view.pullview.two.PullToRefreshLayout;
import harmy.library.view.pullview.two.PullableListView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;
import org.lannerel.android.School.model.DescModel;
import org.lannerel.android.School.module.big_shot.adapter.BigShotPhotoAdapter;
import org.lannerel.android.School.module.big_shot.model.BigShotPhotoItemAlbumModel;
import org.lannerel.android.School.module.big_shot.model.BigShotPhotoItemModel;
import org.lannerel.android.School.module.big_shot.model.BigShotPhotoModel;
import org.lannerel.android.School.module.login.LoginActivity;
import org.lannerel.android.School.util.AuthUtil;

import retrofit.RetrofitError;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class FutureStarPhotoListActivity extends BaseActivity implements BigShotPhotoAdapter.OnClickListener {
    @InjectView(R.id.tv_app_title)
    TextView tvAppTitle;
    @InjectView(R.id.xlv_big_shot_photo)
    PullableListView xlvBigShotPhoto;
    @InjectView(R.id.prl_big_shot_photo)
    PullToRefreshLayout prlBigShotPhoto;

    /**
     * Holds every album loaded so far and is shared with the adapter and the pager. A refresh
     * replaces its contents, while loading more appends to it.
     */
    List<BigShotPhotoItemModel> list = new ArrayList<>();
    BigShotPhotoAdapter adapter;

    int currentPage = 1;
    int pageSize = 20;

    @InjectView(R.id.iv_photo_big_bg)
    ImageView ivPhotoBigBg;
    @InjectView(R.id.piv_photo_big)
    PhotoView pivPhotoBig;
    @InjectView(R.id.fr_photo_big)
    FrameLayout frPhotoBig;

    /**
     * This is the bounds of the thumbnail that opened the viewer. Every close animation of
     * pivPhotoBig shrinks back to it, so it must be set before the viewer can be closed.
     */
    Info mInfo;
    @InjectView(R.id.tv_photo_big_index)
    TextView tvPhotoBigIndex;
    @InjectView(R.id.vp_photo_big)
    ViewPager vpPhotoBig;

    /**
     * Rebuilt by initViewPager each time the viewer opens, and read by enlargeListener to reload
     * pages after a download.
     */
    PagerAdapter pageAdapter;
    AlphaAnimation in = new AlphaAnimation(0.0f, 1.0f);
    AlphaAnimation out = new AlphaAnimation(1.0f, 0f);

    @InjectView(R.id.iv_photo_big_good)
    ImageView ivPhotoBigGood;
    @InjectView(R.id.tv_photo_big_good)
    TextView tvPhotoBigGood;
    @InjectView(R.id.iv_photo_big_enlarge)
    ImageView ivPhotoBigEnlarge;
    @InjectView(R.id.tv_photo_big_enlarge)
    TextView tvPhotoBigEnlarge;
    @InjectView(R.id.iv_photo_big_download)
    ImageView ivPhotoBigDownload;
    @InjectView(R.id.ll_photo_detail)
    LinearLayout llPhotoDetail;

    /**
     * Fields from here on describe the photo shown in the viewer and are overwritten by each
     * initValues call.
     */
    String matchAlbumId;
    int mParentPosition;
    int mChildPosition;
    int praiseNum = 0;
    String originalImg = "";
    /**
     * Sent to the service as the album type, so only albums of this type are listed.
     */
    String equalsMatchAlbumType = "FUTURE_STAR";
    /**
     * Set after a successful login so the next successful page load re-runs initValues for the
     * photo that was being viewed.
     */
    boolean isReturn = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_shot_photo_list);
        ButterKnife.inject(this);

        initViews();
    }

    private void initViews() {
        tvAppTitle.setText(getResources().getString(R.string.big_shot_future_photo_title));
        adapter = new BigShotPhotoAdapter(this, list);
        xlvBigShotPhoto.setAdapter(adapter);

        // Only pull-down is enabled at first; onNext turns pull-up on once a full page has
        // arrived.
        prlBigShotPhoto.setCanPullDown(true);
        prlBigShotPhoto.setCanPullUp(false);
        prlBigShotPhoto.setNeedFootView(false);
        prlBigShotPhoto.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                getList(false);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                getList(true);
            }
        });
        // The list stays hidden until the first response arrives.
        prlBigShotPhoto.setVisibility(View.INVISIBLE);

        adapter.setOnImageClickListener(this);
        getList(false);

        // The overlay's touch listener consumes every touch, which keeps gestures inside the
        // viewer from reaching the list underneath.
        pivPhotoBig.enable();
        int during = PhotoView.getDefaultAnimaDuring();
        out.setDuration(during);
        in.setDuration(during);
        // 拦截frPhotoBig上的触摸事件，阻止事件穿透
        frPhotoBig.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    /**
     * The adapter reads the album at parentPosition from the list on every call, so the pages
     * follow later changes to that album.
     */
    private void initViewPager(final int parentPosition) {
        pageAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return list.get(parentPosition).getMatchAlbumList().size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page is a fresh inflated view that serves as its own key for
                // isViewFromObject and destroyItem.
                View convertView = LayoutInflater.from(FutureStarPhotoListActivity.this).inflate(R.layout.item_viewpager, null);
                PhotoView view = (PhotoView) convertView.findViewById(R.id.item_pv);
                view.enable();

                BigShotPhotoItemAlbumModel model = list.get(parentPosition).getMatchAlbumList().get(position);
                view.setScaleType(ImageView.ScaleType.FIT_XY);

                // A cached full-size image is shown when its file name exists under the cache
                // folder; otherwise the thumbnail is loaded from the image host.
                if (FileHelper.fileExist(FileHelper.PATH_CACHE + "bigShot/img/", Util.getPathFileName(model.getOriginalImg()))) {
                    Picasso.with(FutureStarPhotoListActivity.this)
                            .load(new File(FileHelper.PATH_CACHE + "bigShot/img/", Util.getPathFileName(model.getOriginalImg())))
                            .into(view);
                } else {
                    Picasso.with(FutureStarPhotoListActivity.this)
                            .load(AddressManager.getImgHost() + model.getThumbnailImg())
                            .into(view);
                }

                // Tapping a page closes the viewer the same way onBackPressed does.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        frPhotoBig.setVisibility(View.GONE);
                        pivPhotoBig.animaTo(mInfo,
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        frPhotoBig.setVisibility(View.GONE);
                                    }
                                });
                        llPhotoDetail.setVisibility(View.GONE);
                        ivPhotoBigBg.startAnimation(out);
                    }
                });
                container.addView(convertView);
                return convertView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(Object object) {
                // Returning POSITION_NONE makes notifyDataSetChanged destroy and re-create every
                // page. That re-creation is how a newly downloaded original replaces the
                // thumbnail.
                return POSITION_NONE;
            }
        };

        vpPhotoBig.setAdapter(pageAdapter);
        // Earlier listeners are cleared before a new one is added each time the viewer opens,
        // so every page change runs initValues once, for the current item.
        vpPhotoBig.clearOnPageChangeListeners();
        vpPhotoBig.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                initValues(parentPosition, position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * isMore chooses between appending the next page and reloading from page one. Results arrive
     * on the main thread, where the list and adapter are updated.
     */
    private void getList(final boolean isMore) {
        // The next page number comes from the item count. For example, 40 items with pageSize 20
        // gives page 3, and 45 items also gives page 3, since the division truncates.
        currentPage = list.size() / pageSize + 1;
        if (!isMore) {
            currentPage = 1;
        }

        service
                .toMatchAlbumList(AuthUtil.getAuth(), currentPage, pageSize, equalsMatchAlbumType,
                        PropertiesManager.get("deviceType"),
                        PropertiesManager.get("releaseType"),
                        VersionUtils.getInstance(this).getVersionName())
                .map(new Func1<BigShotPhotoModel, List<BigShotPhotoItemModel>>() {
                    @Override
                    public List<BigShotPhotoItemModel> call(BigShotPhotoModel bigShotPhotoModel) {
                        List<BigShotPhotoItemModel> models = new ArrayList<>();
                        // A null response maps to an empty list, so onNext handles it like an
                        // empty page.
                        if (bigShotPhotoModel != null) {
                            models = bigShotPhotoModel.getList();
                        }
                        return models;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<BigShotPhotoItemModel>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        dialogLoading.startLodingDialog();
                    }

                    @Override
                    public void onCompleted() {
                        dialogLoading.stopLodingDialog();
                        prlBigShotPhoto.refreshFinish();
                    }

                    @Override
                    public void onError(Throwable error) {
                        dialogLoading.stopLodingDialog();
                        prlBigShotPhoto.refreshFinish();
                        // The list is shown even on failure; otherwise it would stay hidden after
                        // a failed first load.
                        prlBigShotPhoto.setVisibility(View.VISIBLE);
                        if (error instanceof RetrofitError) {
                            NetErrorUtil.tostError((RetrofitError) error);
                        }
                    }

                    @Override
                    public void onNext(List<BigShotPhotoItemModel> bigShotPhotoItemModels) {
                        // An empty page shows the list and leaves it untouched, even on a refresh,
                        // so stale items stay visible rather than the list being cleared.
                        if (bigShotPhotoItemModels == null || bigShotPhotoItemModels.size() == 0) {
                            prlBigShotPhoto.setCanPullUp(false);
                            prlBigShotPhoto.setVisibility(View.VISIBLE);
                        } else {
                            // Clearing happens only once a non-empty page has arrived, so a failed
                            // or empty refresh leaves the old items in place.
                            if (!isMore) {
                                list.clear();
                            }
                            int size = bigShotPhotoItemModels.size();

                            // A short page is taken as the last one. For example, 12 items against
                            // pageSize 20 turns off pull-up and the footer.
                            if (size < pageSize) {
                                prlBigShotPhoto.setCanPullUp(false);
                                prlBigShotPhoto.setNeedFootView(false);
                            } else {
                                prlBigShotPhoto.setCanPullUp(true);
                                prlBigShotPhoto.setNeedFootView(true);
                            }

                            list.addAll(bigShotPhotoItemModels);
                            // initValues runs after addAll so the saved positions index into the
                            // reloaded list, and it must run before isReturn is cleared.
                            if (isReturn) {
                                initValues(mParentPosition, mChildPosition);
                            }
                            isReturn = false;
                            adapter.notifyDataSetChanged();
                            prlBigShotPhoto.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * The back button and the title both just close the screen.
     */
    @OnClick({R.id.iv_app_back, R.id.tv_app_title})
    void onTabMethod(View view) {
        switch (view.getId()) {
            case R.id.iv_app_back:
                finish();
                break;
            case R.id.tv_app_title:
                finish();
                break;
        }
    }

    @Override
    public void onImageClick(View view, int parentPosition, int childPosition) {
        PhotoView photoView = (PhotoView) view;
        mInfo = photoView.getInfo();

        // The error icon is only a placeholder for the zoom animation; the pager pages show the
        // real image.
        pivPhotoBig.setImageResource(R.drawable.icon_error);
        ivPhotoBigBg.setVisibility(View.VISIBLE);
        frPhotoBig.setVisibility(View.VISIBLE);
        llPhotoDetail.setVisibility(View.VISIBLE);

        // The animation starts from the captured thumbnail bounds, so mInfo must be read from the
        // tapped view first, as above.
        pivPhotoBig.animaFrom(mInfo);
        initViewPager(parentPosition);
        vpPhotoBig.setCurrentItem(childPosition);
        // ViewPager only reports onPageSelected when the item changes, so the first photo's values
        // are set here directly.
        initValues(parentPosition, childPosition);
    }

    /**
     * Records the tapped photo as current, then posts a praise for it, sending the user to login
     * first if needed. Its success handling matches goodListener.
     */
    @Override
    public void onEnlargeeClick(View view, int parentPosition, int childPosition) {
        initValues(parentPosition, childPosition);

        if (!LoginUtils.isLogined()) {
            startActivityForResult(new Intent(this, LoginActivity.class), 20);
        } else {
            dialogLoading.startLodingDialog();
            service
                    .addMatchAlbumPraiseLog(AuthUtil.getAuth(), matchAlbumId,
                            PropertiesManager.get("deviceType"),
                            PropertiesManager.get("releaseType"),
                            VersionUtils.getInstance(this).getVersionName())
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
                            prlBigShotPhoto.refreshFinish();
                        }

                        @Override
                        public void onError(Throwable error) {
                            dialogLoading.stopLodingDialog();
                            prlBigShotPhoto.refreshFinish();

                            NetErrorUtil.tostError((RetrofitError) error);
                        }

                        @Override
                        public void onNext(DescModel descModel) {
                            // The code "1000" counts as success; any other code shows the
                            // response's desc as a toast.
                            if ("1000".equals(descModel.getCode())) {
                                praiseNum++;
                                tvPhotoBigGood.setText("" + praiseNum);
                                // The positions current when the response arrives decide which
                                // model is updated. The model is marked as praised with the new
                                // count so the list and the viewer stay in step.
                                BigShotPhotoItemAlbumModel model = list.get(mParentPosition).getMatchAlbumList().get(mChildPosition);

                                ivPhotoBigGood.setImageResource(R.drawable.img_good_selected);
                                ivPhotoBigGood.setEnabled(false);
                                model.setHasThumbUp("TRUE");
                                model.setPraiseNum("" + praiseNum);
                                list.get(mParentPosition).getMatchAlbumList().set(mChildPosition, model);
                                adapter.notifyDataSetChanged();
                            } else {
                                Util.toastMsg(descModel.getDesc());
                            }
                        }
                    });

        }
    }

    /**
     * Makes the photo at these positions current. It stores them in mParentPosition and
     * mChildPosition and refreshes the counter, praise state, enlarge visibility and button
     * listeners from that photo's model.
     */
    private void initValues(int parentPosition, final int childPosition) {
        mParentPosition = parentPosition;
        mChildPosition = childPosition;
        // The counter is one-based. For example, childPosition 0 in a five-photo album shows
        // "1/5".
        tvPhotoBigIndex.setText((childPosition + 1) + "/" + list.get(parentPosition).getMatchAlbumList().size());
        BigShotPhotoItemAlbumModel model = list.get(parentPosition).getMatchAlbumList().get(childPosition);

        matchAlbumId = model.getMatchAlbumId();
        // A photo that is already praised shows the selected icon and has the praise button
        // disabled, which blocks a second praise.
        if ("TRUE".equals(model.getHasThumbUp())) {
            ivPhotoBigGood.setImageResource(R.drawable.img_good_selected);
            ivPhotoBigGood.setEnabled(false);
        } else {
            ivPhotoBigGood.setImageResource(R.drawable.img_good_unselected);
            ivPhotoBigGood.setEnabled(true);
        }

        // The enlarge controls are hidden once the full-size image is in the cache, because there
        // is nothing left to fetch.
        if (FileHelper.fileExist(FileHelper.PATH_CACHE + "bigShot/img/", Util.getPathFileName(model.getOriginalImg()))) {
            ivPhotoBigEnlarge.setVisibility(View.GONE);
            tvPhotoBigEnlarge.setVisibility(View.GONE);
        } else {
            ivPhotoBigEnlarge.setVisibility(View.VISIBLE);
            tvPhotoBigEnlarge.setVisibility(View.VISIBLE);
        }

        // The model's praise count must be a decimal string, since Integer.valueOf throws
        // NumberFormatException otherwise. The parsed value is what a successful praise
        // increments.
        praiseNum = Integer.valueOf(model.getPraiseNum());
        originalImg = model.getOriginalImg();
        tvPhotoBigGood.setText(model.getPraiseNum());
        ivPhotoBigGood.setOnClickListener(goodListener);
        ivPhotoBigEnlarge.setOnClickListener(enlargeListener);
        tvPhotoBigEnlarge.setOnClickListener(enlargeListener);
        // The download listener reads the originalImg field when clicked, so it always saves the
        // current photo. If the file already exists it reports the path with a different message
        // instead of downloading again.
        ivPhotoBigDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DownFileUtils.getInstance(FutureStarPhotoListActivity.this).downFile(FutureStarPhotoListActivity.this,
                        AddressManager.getImgHost() + originalImg,
                        "bigShot/img/",
                        Util.getPathFileName(originalImg), new DownFileUtils.DownLoadFileGet() {
                            @Override
                            public void fileExist() {
                                dialogUtils.showFile(FutureStarPhotoListActivity.this, "您已下载，图片保存在:" + FileHelper.PATH_CACHE + "bigShot/img/" + Util.getPathFileName(originalImg),
                                        FileHelper.PATH_CACHE + "bigShot/img/" + Util.getPathFileName(originalImg));
                            }

                            @Override
                            public void getFile(File file) {
                                dialogUtils.showFile(FutureStarPhotoListActivity.this, "下载成功，图片保存在:" + FileHelper.PATH_CACHE + "bigShot/img/" + Util.getPathFileName(originalImg),
                                        FileHelper.PATH_CACHE + "bigShot/img/" + Util.getPathFileName(originalImg));
                            }
                        });
            }
        });
    }

    /**
     * Posts a praise for matchAlbumId, sending the user to login for a result with request code 20
     * when not logged in.
     */
    View.OnClickListener goodListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (!LoginUtils.isLogined()) {
                startActivityForResult(new Intent(FutureStarPhotoListActivity.this, LoginActivity.class), 20);
            } else {
                dialogLoading.startLodingDialog();
                service
                        .addMatchAlbumPraiseLog(AuthUtil.getAuth(), matchAlbumId,
                                PropertiesManager.get("deviceType"),
                                PropertiesManager.get("releaseType"),
                                VersionUtils.getInstance(FutureStarPhotoListActivity.this).getVersionName())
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
                                prlBigShotPhoto.refreshFinish();
                            }

                            @Override
                            public void onError(Throwable error) {
                                dialogLoading.stopLodingDialog();
                                prlBigShotPhoto.refreshFinish();

                                NetErrorUtil.tostError((RetrofitError) error);
                            }

                            @Override
                            public void onNext(DescModel descModel) {
                                if ("1000".equals(descModel.getCode())) {
                                    praiseNum++;
                                    tvPhotoBigGood.setText("" + praiseNum);
                                    BigShotPhotoItemAlbumModel model = list.get(mParentPosition).getMatchAlbumList().get(mChildPosition);

                                    ivPhotoBigGood.setImageResource(R.drawable.img_good_selected);
                                    ivPhotoBigGood.setEnabled(false);
                                    model.setHasThumbUp("TRUE");
                                    model.setPraiseNum("" + praiseNum);
                                    list.get(mParentPosition).getMatchAlbumList().set(mChildPosition, model);
                                    adapter.notifyDataSetChanged();
                                } else {
                                    Util.toastMsg(descModel.getDesc());
                                }
                            }
                        });
            }
        }
    };

    /**
     * Downloads the full-size image into the cache folder. An already existing file triggers no
     * action here.
     */
    View.OnClickListener enlargeListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            DownFileUtils.getInstance(FutureStarPhotoListActivity.this).downFile(FutureStarPhotoListActivity.this,
                    AddressManager.getImgHost() + originalImg,
                    "bigShot/img/",
                    Util.getPathFileName(originalImg), new DownFileUtils.DownLoadFileGet() {
                        @Override
                        public void fileExist() {

                        }

                        @Override
                        public void getFile(File file) {
                            // Rebuilding the pages makes each one find the cached file and load it
                            // instead of the thumbnail.
                            pageAdapter.notifyDataSetChanged();
                            ivPhotoBigEnlarge.setVisibility(View.GONE);
                            tvPhotoBigEnlarge.setVisibility(View.GONE);
                        }
                    });
        }
    };

    /**
     * While the viewer is open, back closes it with the same zoom-out and fade as a page tap.
     * Otherwise the activity closes.
     */
    @Override
    public void onBackPressed() {
        if (frPhotoBig.getVisibility() == View.VISIBLE) {
            frPhotoBig.setVisibility(View.GONE);
            pivPhotoBig.animaTo(mInfo,
                    new Runnable() {
                        @Override
                        public void run() {
                            frPhotoBig.setVisibility(View.GONE);
                        }
                    });
            llPhotoDetail.setVisibility(View.GONE);
            ivPhotoBigBg.startAnimation(out);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a return from the login screen started here with request code 20, carrying
        // LoginActivity.LOGIN_RESPONSE, reloads the list. The praise state shown then reflects the
        // logged-in user.
        if (requestCode == 20 && resultCode == LoginActivity.LOGIN_RESPONSE) {
            isReturn = true;
            getList(false);
        }
    }
}
