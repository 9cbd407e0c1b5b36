/*
 * Shows a paged, pull-to-refresh list of photo albums fetched from the service, and an overlay
 * where one album's photos can be swiped, liked and downloaded. getList loads pages into the
 * shared list, which both the list adapter and the overlay's pager read. Tapping a thumbnail
 * records its PhotoView geometry, animates the overlay in from it and builds the pager for that
 * album. initValues sets the current album and photo, the praise count and the image path that the
 * like, enlarge and download handlers read afterwards. A like attempt without login opens the
 * login screen, and a successful login reloads the first page and re-applies the current photo's
 * details.
 */
package org.lannerel.android.School.module.big_shot;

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

/**
 * Receives thumbnail and like taps from the list adapter through onImageClick and onEnlargeeClick;
 * both arrive with the album index in list and the photo index inside that album.
 */
public class BigShotPhotoListActivity extends BaseActivity implements BigShotPhotoAdapter.OnClickListener {

    @InjectView(R.id.tv_app_title)
    TextView tvAppTitle;
    @InjectView(R.id.xlv_big_shot_photo)
    PullableListView xlvBigShotPhoto;
    @InjectView(R.id.prl_big_shot_photo)
    PullToRefreshLayout prlBigShotPhoto;
    BigShotPhotoAdapter adapter;
    /**
     * Albums shown by the list adapter and read by index in the pager and initValues; it is
     * cleared on a refresh that returns data and appended to on a load-more.
     */
    List<BigShotPhotoItemModel> list = new ArrayList<>();
    /**
     * Recomputed by getList from the list size before each request, so it only holds the last
     * requested page.
     */
    int currentPage = 1;
    /**
     * Page length sent to the service; a reply shorter than this is taken as the last page.
     */
    int pageSize = 20;
    @InjectView(R.id.iv_photo_big_bg)
    ImageView ivPhotoBigBg;
    @InjectView(R.id.piv_photo_big)
    PhotoView pivPhotoBig;
    @InjectView(R.id.fr_photo_big)
    FrameLayout frPhotoBig;
    /**
     * Both fade animations get PhotoView's default animation duration in initViews; out fades the
     * background when the overlay closes.
     */
    AlphaAnimation in = new AlphaAnimation(0.0f, 1.0f);
    AlphaAnimation out = new AlphaAnimation(1.0f, 0.0f);
    /**
     * Geometry of the tapped thumbnail, captured in onImageClick and used to animate the large
     * photo back to it on close.
     */
    Info mInfo;
    @InjectView(R.id.tv_photo_big_index)
    TextView tvPhotoBigIndex;
    @InjectView(R.id.vp_photo_big)
    ViewPager vpPhotoBig;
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
     * Type filter sent with every list request.
     */
    String equalsMatchAlbumType = "STORY_COMPETITION";
    /**
     * Praise count of the current photo, parsed in initValues and incremented after a successful
     * like.
     */
    int praiseNum = 0;
    /**
     * Server path of the current photo's original image, set by initValues and appended to the
     * image host for downloads; its file name is also the name of the cached copy.
     */
    String originalImg = "";
    PagerAdapter pageAdapter;
    int mParentPosition;
    /**
     * Current album and photo indexes, written only by initValues and read by the like handlers to
     * update the matching model.
     */
    int mChildPosition;
    /**
     * Set when login returns so that the next non-empty list reply re-applies initValues to the
     * saved positions; cleared after that reply.
     */
    boolean isReturn = false;
    /**
     * Id of the current photo, sent with the like request.
     */
    String matchAlbumId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_shot_photo_list);
        ButterKnife.inject(this);
        initViews();
    }

    /**
     * Sets up the list and its pull-to-refresh, starts the first load and prepares the overlay;
     * pull-up starts disabled and is only turned on by getList once a full page arrives.
     */
    private void initViews() {
        tvAppTitle.setText(getResources().getString(R.string.big_shot_photo_title));
        adapter = new BigShotPhotoAdapter(this, list);
        xlvBigShotPhoto.setAdapter(adapter);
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
        // Registers this activity for thumbnail and like taps before any data is loaded.
        adapter.setOnImageClickListener(this);
        getList(false);

        // Enables zoom gestures on the large photo used for the open and close animation.
        pivPhotoBig.enable();
        int during = PhotoView.getDefaultAnimaDuring();
        out.setDuration(during);
        in.setDuration(during);
        // Consume touches so they don't reach the list beneath the photo overlay
        frPhotoBig.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

    }

    /**
     * Builds a new pager adapter bound to one album of list; parentPosition is fixed for the
     * adapter's lifetime, so opening another album needs a new call.
     */
    private void initViewPager(final int parentPosition) {
        pageAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                // Reads the album's size on every call, so the count follows the list as long as
                // that index still points to the same album.
                return list.get(parentPosition).getMatchAlbumList().size();
            }

            @Override
            public boolean isViewFromObject(View view, Object o) {
                return view == o;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                View view = LayoutInflater.from(BigShotPhotoListActivity.this).inflate(R.layout.item_viewpager, null);
                PhotoView pv = (PhotoView) view.findViewById(R.id.item_pv);
                pv.enable();
                BigShotPhotoItemAlbumModel model = list.get(parentPosition).getMatchAlbumList().get(position);
                pv.setScaleType(ImageView.ScaleType.FIT_XY);
                // Shows the downloaded original when a file with its name exists in the cache
                // folder; otherwise it loads the thumbnail from the image host, with an error icon
                // on failure. enlargeListener relies on this check after it downloads the
                // original.
                if (FileHelper.fileExist(FileHelper.PATH_CACHE + "bigShot/img/", Util.getPathFileName(model.getOriginalImg()))) {
                    String path = Util.getPathFileName(model.getOriginalImg());
                    Picasso.with(BigShotPhotoListActivity.this).load(new File(FileHelper.PATH_CACHE + "bigShot/img/", path)).into(pv);
                } else {
                    Picasso.with(BigShotPhotoListActivity.this).load(AddressManager.getImgHost() + model.getThumbnailImg()).error(R.drawable.icon_error).into(pv);
                }

                // Tapping a page closes the overlay: it hides the frame, animates the large photo
                // back to the thumbnail geometry in mInfo, hides the details bar and fades the
                // background out.
                pv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        frPhotoBig.setVisibility(View.GONE);
                        pivPhotoBig.animaTo(mInfo, new Runnable() {
                            @Override
                            public void run() {
                                frPhotoBig.setVisibility(View.GONE);
                            }
                        });
                        llPhotoDetail.setVisibility(View.GONE);
                        ivPhotoBigBg.startAnimation(out);
                    }
                });
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object view) {
                container.removeView((View) view);
            }

            @Override
            public int getItemPosition(Object object) {
                // Returning POSITION_NONE makes notifyDataSetChanged rebuild every page, which is
                // how a freshly downloaded original replaces its thumbnail.
                return PagerAdapter.POSITION_NONE;
            }
        };
        vpPhotoBig.setAdapter(pageAdapter);
        // Listeners from earlier albums are cleared so only this parentPosition reaches
        // initValues.
        vpPhotoBig.clearOnPageChangeListeners();
        // Swiping updates the index text, like state and image path through initValues for the
        // newly selected photo.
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
     * Requests one page of albums: a load-more asks for the page after those already held, while a
     * refresh asks for page 1. For example, 40 items with pageSize 20 gives page 40/20+1 = 3, and
     * because of integer division 45 items also gives page 3.
     */
    private void getList(final boolean isMore) {
        currentPage = list.size() / pageSize + 1;
        if (!isMore) {
            currentPage = 1;
        }
        // A null reply is mapped to an empty list, so onNext handles it as an empty page; only
        // observation is moved to the main thread, because the callbacks touch views.
        service.toMatchAlbumList(AuthUtil.getAuth(), currentPage, pageSize, equalsMatchAlbumType, PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"), VersionUtils.getInstance(this).getVersionName()).map(new Func1<BigShotPhotoModel, List<BigShotPhotoItemModel>>() {
            @Override
            public List<BigShotPhotoItemModel> call(BigShotPhotoModel bigShotPhotoModel) {
                List<BigShotPhotoItemModel> models = new ArrayList<BigShotPhotoItemModel>();
                if (bigShotPhotoModel != null) {
                    models = bigShotPhotoModel.getList();
                }
                return models;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<List<BigShotPhotoItemModel>>() {
            @Override
            public void onStart() {
                super.onStart();
                // Either terminal event, onCompleted or onError, closes the loading dialog and
                // ends the refresh animation.
                dialogLoading.startLodingDialog();
            }

            @Override
            public void onCompleted() {
                dialogLoading.stopLodingDialog();
                prlBigShotPhoto.refreshFinish();
            }

            @Override
            public void onError(Throwable e) {
                dialogLoading.stopLodingDialog();
                prlBigShotPhoto.refreshFinish();
                prlBigShotPhoto.setVisibility(View.VISIBLE);
                // Only Retrofit errors produce a toast; other errors just end the refresh and show
                // the list.
                if (e instanceof RetrofitError) {
                    NetErrorUtil.tostError((RetrofitError) e);
                }
            }

            @Override
            public void onNext(List<BigShotPhotoItemModel> bigShotPhotoItemModels) {
                // An empty or null page turns off pull-up and shows the list; the existing list is
                // kept, even on a refresh.
                if (bigShotPhotoItemModels == null || bigShotPhotoItemModels.size() == 0) {
                    prlBigShotPhoto.setCanPullUp(false);
                    prlBigShotPhoto.setVisibility(View.VISIBLE);
                    return;
                }
                if (!isMore) {
                    list.clear();
                }
                int size = bigShotPhotoItemModels.size();
                // A short page means there is nothing more to load. 12 items with pageSize 20
                // turns pull-up and the footer off, while exactly 20 leaves them on for another
                // request.
                if (size < pageSize) {
                    prlBigShotPhoto.setCanPullUp(false);
                    prlBigShotPhoto.setNeedFootView(false);
                } else {
                    prlBigShotPhoto.setCanPullUp(true);
                    prlBigShotPhoto.setNeedFootView(true);
                }
                list.addAll(bigShotPhotoItemModels);

                // After a login the reloaded data may carry a new like state, so the saved photo
                // is re-applied before the list is redrawn.
                if (isReturn) {
                    initValues(mParentPosition, mChildPosition);
                }
                isReturn = false;

                adapter.notifyDataSetChanged();
                prlBigShotPhoto.setVisibility(View.VISIBLE);
            }
        });
    }

    @OnClick({R.id.iv_app_back, R.id.tv_app_title})
    void onTabMethod(View v) {
        // Title and back button both close the activity.
        switch (v.getId()) {
            case R.id.tv_app_title:
            case R.id.iv_app_back:
                finish();
                break;
        }
    }

    @Override
    public void onImageClick(View v, int parentPosition, int childPosition) {
        PhotoView pv = (PhotoView) v;
        mInfo = pv.getInfo();
        pivPhotoBig.setImageResource(R.drawable.icon_error);
        ivPhotoBigBg.setVisibility(View.VISIBLE);
        frPhotoBig.setVisibility(View.VISIBLE);
        llPhotoDetail.setVisibility(View.VISIBLE);
        pivPhotoBig.animaFrom(mInfo);
        initViewPager(parentPosition);
        vpPhotoBig.setCurrentItem(childPosition);
        initValues(parentPosition, childPosition);
    }

    @Override
    public void onEnlargeeClick(View v, int parentPosition, int childPosition) {
        initValues(parentPosition, childPosition);
        if (!LoginUtils.isLogined()) {
            // Request code 20 is the one onActivityResult checks in order to reload after login.
            startActivityForResult(new Intent(this, LoginActivity.class), 20);
        } else {
            dialogLoading.startLodingDialog();
            service.addMatchAlbumPraiseLog(AuthUtil.getAuth(), matchAlbumId, PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"), VersionUtils.getInstance(this).getVersionName()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<DescModel>() {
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
                public void onError(Throwable e) {
                    dialogLoading.stopLodingDialog();
                    prlBigShotPhoto.refreshFinish();
                    NetErrorUtil.tostError((RetrofitError) e);
                }

                @Override
                public void onNext(DescModel descModel) {
                    // Only a reply code of "1000" updates the count. The model is changed in place
                    // and set back at the saved indexes, so the list shows the new count and liked
                    // state, and the like button is disabled.
                    if ("1000".equals(descModel.getCode())) {
                        praiseNum++;
                        tvPhotoBigGood.setText(praiseNum + "");
                        BigShotPhotoItemAlbumModel model = list.get(mParentPosition).getMatchAlbumList().get(mChildPosition);
                        ivPhotoBigGood.setImageResource(R.drawable.img_good_selected);
                        ivPhotoBigGood.setEnabled(false);
                        model.setHasThumbUp("TRUE");
                        model.setPraiseNum(praiseNum + "");
                        list.get(mParentPosition).getMatchAlbumList().set(mChildPosition, model);
                        adapter.notifyDataSetChanged();
                    } else {
                        // Any other code shows the server's description as a toast.
                        Util.toastMsg(descModel.getDesc());
                    }

                }
            });
        }
    }

    /**
     * Makes one photo current and syncs the details bar to it. The index text is one-based, so
     * child 0 of a 5-photo album shows 1/5. The enlarge controls are hidden when the original is
     * already cached. praiseNum is parsed from the model's string count, which throws
     * NumberFormatException if that string is not a whole number.
     */
    private void initValues(int parentPosition, int childPosition) {
        mParentPosition = parentPosition;
        mChildPosition = childPosition;
        tvPhotoBigIndex.setText((childPosition + 1) + "/" + list.get(parentPosition).getMatchAlbumList().size());
        BigShotPhotoItemAlbumModel model = list.get(parentPosition).getMatchAlbumList().get(childPosition);
        matchAlbumId = model.getMatchAlbumId();
        if ("TRUE".equals(model.getHasThumbUp())) {
            ivPhotoBigGood.setImageResource(R.drawable.img_good_selected);
            ivPhotoBigGood.setEnabled(false);
        } else {
            ivPhotoBigGood.setImageResource(R.drawable.img_good_unselected);
            ivPhotoBigGood.setEnabled(true);
        }
        if (FileHelper.fileExist(FileHelper.PATH_CACHE + "bigShot/img/", Util.getPathFileName(model.getOriginalImg()))) {
            ivPhotoBigEnlarge.setVisibility(View.GONE);
            tvPhotoBigEnlarge.setVisibility(View.GONE);
        } else {
            ivPhotoBigEnlarge.setVisibility(View.VISIBLE);
            tvPhotoBigEnlarge.setVisibility(View.VISIBLE);
        }
        praiseNum = Integer.valueOf(model.getPraiseNum()).intValue();
        originalImg = model.getOriginalImg();
        tvPhotoBigGood.setText(model.getPraiseNum());
        // Listeners are re-attached on every call; the shared ones read the fields just set, so
        // they act on the photo made current here.
        ivPhotoBigGood.setOnClickListener(goodListener);
        ivPhotoBigEnlarge.setOnClickListener(enlargeListener);
        tvPhotoBigEnlarge.setOnClickListener(enlargeListener);

        // The download listener shows the saved path whether the file was already present or was
        // just downloaded, with a different message for each case.
        ivPhotoBigDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DownFileUtils.getInstance(BigShotPhotoListActivity.this).downFile(BigShotPhotoListActivity.this, AddressManager.getImgHost() + originalImg, "bigShot/img/", Util.getPathFileName(originalImg), new DownFileUtils.DownLoadFileGet() {
                    @Override
                    public void fileExist() {
                        dialogUtils.showFile(BigShotPhotoListActivity.this, "您已下载，图片保存在:" + FileHelper.PATH_CACHE + "bigShot/img/" + Util.getPathFileName(originalImg), FileHelper.PATH_CACHE + "bigShot/img/" + Util.getPathFileName(originalImg));
                    }

                    @Override
                    public void getFile(File file) {
                        dialogUtils.showFile(BigShotPhotoListActivity.this, "下载成功，图片保存在:" + FileHelper.PATH_CACHE + "bigShot/img/" + Util.getPathFileName(originalImg), FileHelper.PATH_CACHE + "bigShot/img/" + Util.getPathFileName(originalImg));
                    }
                });
            }
        });
    }

    /**
     * Like button handler for the overlay. It uses matchAlbumId and the saved positions set by
     * initValues, so initValues must have run for the shown photo first.
     */
    View.OnClickListener goodListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!LoginUtils.isLogined()) {
                startActivityForResult(new Intent(BigShotPhotoListActivity.this, LoginActivity.class), 20);
            } else {
                dialogLoading.startLodingDialog();
                service.addMatchAlbumPraiseLog(AuthUtil.getAuth(), matchAlbumId, PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"), VersionUtils.getInstance(BigShotPhotoListActivity.this).getVersionName()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<DescModel>() {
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
                    public void onError(Throwable e) {
                        dialogLoading.stopLodingDialog();
                        prlBigShotPhoto.refreshFinish();
                        NetErrorUtil.tostError((RetrofitError) e);
                    }

                    @Override
                    public void onNext(DescModel descModel) {
                        if ("1000".equals(descModel.getCode())) {
                            praiseNum++;
                            tvPhotoBigGood.setText(praiseNum + "");
                            BigShotPhotoItemAlbumModel model = list.get(mParentPosition).getMatchAlbumList().get(mChildPosition);
                            ivPhotoBigGood.setImageResource(R.drawable.img_good_selected);
                            ivPhotoBigGood.setEnabled(false);
                            model.setHasThumbUp("TRUE");
                            model.setPraiseNum(praiseNum + "");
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
     * Downloads the current original into the cache folder. Once a new file arrives, rebuilding
     * the pager lets instantiateItem load it in place of the thumbnail, and the enlarge controls
     * are hidden.
     */
    View.OnClickListener enlargeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            DownFileUtils.getInstance(BigShotPhotoListActivity.this).downFile(BigShotPhotoListActivity.this, AddressManager.getImgHost() + originalImg, "bigShot/img/", Util.getPathFileName(originalImg), new DownFileUtils.DownLoadFileGet() {
                @Override
                public void fileExist() {

                }

                @Override
                public void getFile(File file) {
                    pageAdapter.notifyDataSetChanged();
                    ivPhotoBigEnlarge.setVisibility(View.GONE);
                    tvPhotoBigEnlarge.setVisibility(View.GONE);
                }
            });
        }
    };

    @Override
    public void onBackPressed() {
        if (frPhotoBig.getVisibility() == View.VISIBLE) {
            frPhotoBig.setVisibility(View.GONE);
            pivPhotoBig.animaTo(mInfo, new Runnable() {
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
        switch (requestCode) {
            case 20:
                switch (resultCode) {
                    case LoginActivity.LOGIN_RESPONSE:
                        isReturn = true;
                        getList(false);
                        break;
                }
                break;
        }
    }
}
