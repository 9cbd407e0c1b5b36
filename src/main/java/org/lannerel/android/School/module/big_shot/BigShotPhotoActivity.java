/*
 * Shows one contest album as a grid of thumbnails and opens a full-screen pager over it when a
 * thumbnail is tapped. In the pager the user can page through photos, give a photo a praise, fetch
 * its original image into a cache folder, or save it. The album model arrives as the serializable
 * extra "model" and backs both the grid adapter and the pager, so praise updates written into it
 * show up in both. initValues is the shared hub: each tap and each page change runs it to set
 * mChildPosition, matchAlbumId, praiseNum and originalImg, which the click listeners then read
 * when they fire.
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
import com.alvitia.android.zillacore.libzilla.ui.BounceScrollView;
import com.alvitia.android.zillacore.libzilla.util.DownFileUtils;
import com.alvitia.android.zillacore.libzilla.util.LoginUtils;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;

import java.io.File;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;
import org.lannerel.android.School.model.DescModel;
import org.lannerel.android.School.module.big_shot.adapter.BigShotPhotoAlbumAdapter;
import org.lannerel.android.School.module.big_shot.model.BigShotPhotoItemAlbumModel;
import org.lannerel.android.School.module.big_shot.model.BigShotPhotoItemModel;
import org.lannerel.android.School.module.login.LoginActivity;
import org.lannerel.android.School.module.main.view.MyGridView;
import org.lannerel.android.School.util.AuthUtil;

import retrofit.RetrofitError;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Implements the grid adapter's callbacks, so image taps and the adapter's second action arrive in
 * onImageClick and onEnlargeeClick with the item position.
 */
public class BigShotPhotoActivity extends BaseActivity implements BigShotPhotoAlbumAdapter.OnClickListener {
    @InjectView(R.id.tv_app_title)
    TextView tvAppTitle;
    @InjectView(R.id.tv_item_photo_title)
    TextView tvItemPhotoTitle;
    @InjectView(R.id.tv_item_photo_time)
    TextView tvItemPhotoTime;
    @InjectView(R.id.mgv_item_photo)
    MyGridView mgvItemPhoto;
    @InjectView(R.id.scrView)
    BounceScrollView scrView;
    @InjectView(R.id.iv_photo_big_bg)
    ImageView ivPhotoBigBg;
    @InjectView(R.id.piv_photo_big)
    PhotoView pivPhotoBig;
    @InjectView(R.id.fr_photo_big)
    FrameLayout frPhotoBig;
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
     * adapter drives the grid; bmodel is the album whose list is indexed by every position used in
     * this class.
     */
    BigShotPhotoAlbumAdapter adapter;
    BigShotPhotoItemModel bmodel;
    //变形的过渡动画
    AlphaAnimation in = new AlphaAnimation(0.0f, 1.0f);
    /**
     * Fade for the dark backdrop: in when the overlay opens, out when it closes. Both get
     * PhotoView's default animation duration in initViews so the fade matches the photo's zoom.
     */
    AlphaAnimation out = new AlphaAnimation(1.0f, 0.0f);
    //当前页面的位置
    int mChildPosition;
    //图片的信息
    Info mInfo;
    /**
     * Rebuilt on each onImageClick; the enlarge listener calls notifyDataSetChanged on it to
     * reload pages after a download.
     */
    PagerAdapter pageAdapter;
    /**
     * praiseNum, originalImg and matchAlbumId describe the photo at mChildPosition and are
     * overwritten by initValues each time the page changes.
     */
    int praiseNum = 0;
    String originalImg = "";
    String matchAlbumId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.inject, which looks the views up in it;
        // initViews then reads the injected fields.
        setContentView(R.layout.activity_big_shot_photo);
        ButterKnife.inject(this);
        tvAppTitle.setText("大赛相册");
        initViews();
    }

    private void initViews() {
        // The launching intent must carry the album under "model"; without it bmodel is null and
        // the next line throws.
        bmodel = (BigShotPhotoItemModel) getIntent().getSerializableExtra("model");
        adapter = new BigShotPhotoAlbumAdapter(this, bmodel.getMatchAlbumList());
        mgvItemPhoto.setAdapter(adapter);
        tvItemPhotoTime.setText("上传时间：" + (bmodel.getPublishDate()));
        tvItemPhotoTitle.setText(bmodel.getMatchName());
        adapter.setOnImageClickListener(this);
        pivPhotoBig.enable();
        int during = PhotoView.getDefaultAnimaDuring();
        out.setDuration(during);
        in.setDuration(during);
        // Returning true consumes touches that reach the overlay frame itself, so taps on its
        // empty area do not pass to the grid and scroll view beneath it.
        frPhotoBig.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    @Override
    public void onResume() {
        // Scrolls the page back to the top each time the activity returns to the foreground.
        scrView.smoothScrollTo(0, 0);
        super.onResume();
    }

    @Override
    public void onImageClick(View view, int childPosition) {
        PhotoView p = ((PhotoView) view);
        // The tapped thumbnail's position and size are kept in mInfo. The open animation starts
        // from it here, and the close animation in the pager click and onBackPressed returns to
        // it.
        mInfo = p.getInfo();
        // The large PhotoView gets a fixed drawable, not the tapped image, while it runs the open
        // animation.
        pivPhotoBig.setImageResource(R.drawable.icon_error);
        ivPhotoBigBg.startAnimation(in);
        ivPhotoBigBg.setVisibility(View.VISIBLE);
        frPhotoBig.setVisibility(View.VISIBLE);
        llPhotoDetail.setVisibility(View.VISIBLE);
        pivPhotoBig.animaFrom(mInfo);
        // The pager is built before setCurrentItem so the requested page exists, and initValues
        // runs afterwards to fill the labels for that same position. With 10 photos and
        // childPosition 3 the index reads "4/10".
        initViewPager();
        vpPhotoBig.setCurrentItem(childPosition);
        initValues(childPosition);
    }

    /**
     * Runs the praise flow for the given item: initValues first points matchAlbumId and
     * mChildPosition at it, then the request proceeds as in goodListener.
     */
    @Override
    public void onEnlargeeClick(View view, int childPosition) {
        initValues(childPosition);
        //已登录就点赞
        if (!LoginUtils.isLogined()) {//没登录就去登录
            // Not logged in: opens the login screen with request code 20 and sends no request.
            startActivityForResult(new Intent(this, LoginActivity.class), 20);
        } else {//已经登录
            dialogLoading.startLodingDialog();
            service.addMatchAlbumPraiseLog(AuthUtil.getAuth(), matchAlbumId
                    , PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType")
                    , VersionUtils.getInstance(this).getVersionName())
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
                            NetErrorUtil.tostError((RetrofitError) e);
                        }

                        @Override
                        public void onNext(DescModel descModel) {
                            // Only code "1000" counts as success. Then the local count is raised
                            // by one, the item is marked TRUE and given the new count, and the
                            // grid adapter is refreshed so its cell shows it too. Any other code
                            // shows the server's description as a toast.
                            if ("1000".equals(descModel.getCode())) {
                                praiseNum++;
                                tvPhotoBigGood.setText(praiseNum + "");
                                BigShotPhotoItemAlbumModel model = bmodel.getMatchAlbumList().get(mChildPosition);
                                ivPhotoBigGood.setImageResource(R.drawable.img_good_selected);
                                ivPhotoBigGood.setEnabled(false);
                                model.setHasThumbUp("TRUE");
                                model.setPraiseNum(praiseNum + "");
                                bmodel.getMatchAlbumList().set(mChildPosition, model);
                                adapter.notifyDataSetChanged();
                            } else {
                                Util.toastMsg(descModel.getDesc());
                            }
                        }
                    });
        }
    }

    /**
     * Builds a pager over the same album list as the grid, one page per item.
     */
    private void initViewPager() {
        pageAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return bmodel.getMatchAlbumList().size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }


            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page is inflated fresh and added to the container here. The page view is
                // also the key returned, which isViewFromObject compares by identity.
                View convertView = LayoutInflater.from(BigShotPhotoActivity.this).inflate(R.layout.item_viewpager,
                        null);
                PhotoView view = (PhotoView) convertView.findViewById(R.id.item_pv);
                view.enable();
                BigShotPhotoItemAlbumModel model = bmodel.getMatchAlbumList().get(position);
                view.setScaleType(ImageView.ScaleType.FIT_XY);
                // If the original image is already in the cache folder under the name taken from
                // its path, the page loads that file. Otherwise it loads the thumbnail from the
                // image host, with a fallback drawable on error. The same folder and name are used
                // by initValues and both download listeners, so they must stay in step.
                if (FileHelper.fileExist(FileHelper.PATH_CACHE + "bigShot/img/", Util.getPathFileName(model
                        .getOriginalImg()))) {//原图已下载，加载本地文件
                    //文件名称
                    String path = Util.getPathFileName(model
                            .getOriginalImg());
                    Picasso.with(BigShotPhotoActivity.this).load(new File(FileHelper.PATH_CACHE + "bigShot/img/", path))
                            .into(view);
                } else {//不存在，加载缩略图
                    Picasso.with(BigShotPhotoActivity.this).load(AddressManager.getImgHost() + model.getThumbnailImg())
                            .error(R.drawable.icon_error).into(view);
                }
                // Tapping a page closes the overlay: the frame is hidden at once, the large view
                // animates back to mInfo, the details bar hides and the backdrop fades out.
                view.setOnClickListener(new View.OnClickListener() {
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
                container.addView(convertView);
                return convertView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override//禁掉缓存才能更新数据
            public int getItemPosition(Object object) {
                // POSITION_NONE makes notifyDataSetChanged drop and re-instantiate every page, so
                // a page whose original was just downloaded reloads from the cached file.
                return POSITION_NONE;
            }
        };
        vpPhotoBig.setAdapter(pageAdapter);
        // Every page change reruns initValues, keeping the labels and the per-photo fields in step
        // with the visible page.
        vpPhotoBig.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
                initValues(position);
            }
        });
    }

    /**
     * Makes childPosition the current photo: stores it, fills the index label, and sets the praise
     * icon state and count. It shows the enlarge controls only while the original is not cached,
     * and re-attaches the click listeners that read these fields.
     */
    private void initValues(int childPosition) {
        mChildPosition=childPosition;
        tvPhotoBigIndex.setText((childPosition + 1) + "/" + bmodel.getMatchAlbumList().size());
        BigShotPhotoItemAlbumModel model = bmodel.getMatchAlbumList().get(childPosition);
        matchAlbumId = model.getMatchAlbumId();
        if ("TRUE".equals(model.getHasThumbUp())) {//是否已经被点赞过了
            ivPhotoBigGood.setImageResource(R.drawable.img_good_selected);
            // A photo already praised gets a disabled icon, so goodListener cannot send a second
            // praise for it.
            ivPhotoBigGood.setEnabled(false);
        } else {
            ivPhotoBigGood.setImageResource(R.drawable.img_good_unselected);
            ivPhotoBigGood.setEnabled(true);
        }
        if (FileHelper.fileExist(FileHelper.PATH_CACHE + "bigShot/img/", Util.getPathFileName(model
                .getOriginalImg()))) {//存在，就gone掉放大
            ivPhotoBigEnlarge.setVisibility(View.GONE);
            tvPhotoBigEnlarge.setVisibility(View.GONE);
        } else {
            ivPhotoBigEnlarge.setVisibility(View.VISIBLE);
            tvPhotoBigEnlarge.setVisibility(View.VISIBLE);
        }
        // The praise count is kept as a string in the model and must parse as an integer, or this
        // throws NumberFormatException.
        praiseNum = Integer.valueOf(model.getPraiseNum());
        originalImg = model.getOriginalImg();
        tvPhotoBigGood.setText(model.getPraiseNum());
        ivPhotoBigGood.setOnClickListener(goodListener);
        ivPhotoBigEnlarge.setOnClickListener(enlargeListener);
        tvPhotoBigEnlarge.setOnClickListener(enlargeListener);
        ivPhotoBigDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Downloads the original into the cache folder; whether the file was already there
                // or has just been fetched, a dialog shows its saved path.
                DownFileUtils.getInstance(BigShotPhotoActivity.this).downFile(BigShotPhotoActivity.this,
                        AddressManager.getImgHost() + originalImg, "bigShot/img/", Util
                                .getPathFileName(originalImg), new DownFileUtils.DownLoadFileGet() {
                            @Override
                            public void fileExist() {
                                dialogUtils.showFile(BigShotPhotoActivity.this, "您已下载，图片保存在:" + FileHelper.PATH_CACHE + "bigShot/img/" + Util
                                                .getPathFileName(originalImg),
                                        FileHelper.PATH_CACHE + "bigShot/img/" + Util
                                                .getPathFileName(originalImg));
                            }

                            @Override
                            public void getFile(File file) {
                                dialogUtils.showFile(BigShotPhotoActivity.this, "下载成功，图片保存在:" + FileHelper.PATH_CACHE + "bigShot/img/" + Util
                                                .getPathFileName(originalImg),
                                        FileHelper.PATH_CACHE + "bigShot/img/" + Util
                                                .getPathFileName(originalImg));
                            }
                        });
            }
        });
    }

    //点赞
    View.OnClickListener goodListener = new View.OnClickListener() {
        // Same flow as onEnlargeeClick but for the current page, whose id and position initValues
        // has already stored.
        @Override
        public void onClick(View v) {
            //已登录就点赞
            if (!LoginUtils.isLogined()) {//没登录就去登录
                startActivityForResult(new Intent(BigShotPhotoActivity.this, LoginActivity
                        .class), 20);
            } else {//已经登录
                // The loading dialog is started here and again in the subscriber's onStart;
                // onCompleted and onError each stop it.
                dialogLoading.startLodingDialog();
                service.addMatchAlbumPraiseLog(AuthUtil.getAuth(), matchAlbumId
                        , PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType")
                        , VersionUtils.getInstance(BigShotPhotoActivity.this).getVersionName())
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
                                NetErrorUtil.tostError((RetrofitError) e);
                            }

                            @Override
                            public void onNext(DescModel descModel) {
                                if ("1000".equals(descModel.getCode())) {
                                    praiseNum++;
                                    tvPhotoBigGood.setText(praiseNum + "");
                                    BigShotPhotoItemAlbumModel model = bmodel.getMatchAlbumList().get(mChildPosition);
                                    ivPhotoBigGood.setImageResource(R.drawable.img_good_selected);
                                    ivPhotoBigGood.setEnabled(false);
                                    model.setHasThumbUp("TRUE");
                                    model.setPraiseNum(praiseNum + "");
                                    bmodel.getMatchAlbumList().set(mChildPosition, model);
                                    adapter.notifyDataSetChanged();
                                } else {
                                    Util.toastMsg(descModel.getDesc());
                                }
                            }
                        });
            }
        }
    };
    //放大
    View.OnClickListener enlargeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Fetches the original into the cache folder; if it already exists nothing happens.
            // After a fresh download the pager is refreshed so the current page reloads from the
            // file, and the enlarge controls are hidden.
            DownFileUtils.getInstance(BigShotPhotoActivity.this).downFile(BigShotPhotoActivity.this,
                    AddressManager.getImgHost() + originalImg, "bigShot/img/", Util.getPathFileName
                            (originalImg), new DownFileUtils.DownLoadFileGet() {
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
        // While the overlay is showing, back closes it with the same steps as tapping a page; only
        // when it is hidden does back leave the activity.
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

    @OnClick({R.id.iv_app_back, R.id.tv_app_title})
    void onTabMethod(View view) {
        // Both the back icon and the title close the activity; any other id does nothing.
        switch (view.getId()) {
            case R.id.iv_app_back:
                finish();
                break;
            case R.id.tv_app_title:
                finish();
                break;
        }
    }

}
