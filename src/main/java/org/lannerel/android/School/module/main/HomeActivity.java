package org.lannerel.android.School.module.main;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.alvitia.android.zillacore.libzilla.api.HeaderUtils;
import com.alvitia.android.zillacore.libzilla.api.NetErrorUtil;
import com.alvitia.android.zillacore.libzilla.api.ZillaApi;
import com.alvitia.android.zillacore.libzilla.db.DBOperator;
import com.alvitia.android.zillacore.libzilla.file.AddressManager;
import com.alvitia.android.zillacore.libzilla.file.FileHelper;
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.file.SharedPreferenceService;
import com.alvitia.android.zillacore.libzilla.ui.TabViewIndicator;
import com.alvitia.android.zillacore.libzilla.util.DimenUtils;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;
import com.alvitia.android.zillacore.libzilla.util.WindowsUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.Dialog.DialogLoading;
import org.lannerel.android.School.Dialog.DialogUtils;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.login.LoginActivity;
import org.lannerel.android.School.module.login.model.LoginModel;
import org.lannerel.android.School.module.main.fragment.CommonwealFragment;
import org.lannerel.android.School.module.main.fragment.HomeFragment;
import org.lannerel.android.School.module.main.fragment.MineFragment;
import org.lannerel.android.School.module.main.fragment.SchoolFragment;
import org.lannerel.android.School.module.main.fragment.TeacherFragment;
import org.lannerel.android.School.module.main.fragment.TrainFragment;
import org.lannerel.android.School.module.main.model.HomeAgencyNumModel;
import org.lannerel.android.School.module.main.model.HomeLoadItemModel;
import org.lannerel.android.School.module.main.model.HomeLoadModel;
import org.lannerel.android.School.module.main.model.HomeVersionModel;
import org.lannerel.android.School.module.main.view.MyStoryView;
import org.lannerel.android.School.util.AuthUtil;
import org.lannerel.android.School.webservice.IWebService;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class HomeActivity extends BaseActivity {

    @InjectView(R.id.home_tab_home)
    TabViewIndicator homeTabHome;
    @InjectView(R.id.home_tab_school)
    TabViewIndicator homeTabSchool;
    @InjectView(R.id.home_tab_teacher)
    TabViewIndicator homeTabTeacher;
    @InjectView(R.id.home_tab_commonweal)
    TabViewIndicator homeTabCommonweal;
    @InjectView(R.id.home_tab_mine)
    TabViewIndicator homeTabMine;
    @InjectView(R.id.fl_main_story)
    MyStoryView flmainStory;
    HomeFragment homeFragment;

    @Override
    public void onResume() {
        initAgencyNum();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * LoadingDialog
     */
    private DialogLoading dialogLoading;
    /**
     * IWebService接口
     */
    private IWebService service;
    private String loginDevice = "ANDROID";
    String releaseType = "";
    String username;
    String password;
    String auth;
    private String versionType;
    private String currentVersion;


    /**
     * tabView列表
     */
    private List<TabViewIndicator> mTabIndicator = new ArrayList<TabViewIndicator>();
    /**
     * tab的id列表
     */
    private List<Integer> mDrawableId = new ArrayList<Integer>();
    public static final int LOGIN_CODE = 120;
    public static final int LOGIN_COMMONWEAL_CODE = 130;
    public static final int LOGIN_MINE_CODE = 140;
    public static String PATH_CACHE = Environment.getExternalStorageDirectory()
            .getAbsolutePath() + "/school/cache/";
    String commonwealNum = "";
    int selecttab = 0;
    int StoryNumber = 0;
    boolean isIn = false;
    long clickTime = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.inject(this);
        releaseType = PropertiesManager.get("releaseType");
        username = SharedPreferenceService.getInstance().get("username", "");
        password = SharedPreferenceService.getInstance().get("password", "");
        service = ZillaApi.NormalRestAdapter
                .create(IWebService.class);
        dialogLoading = new DialogLoading(this);
        versionType = PropertiesManager.get("versionType");
        // 初始化tab
        initIndicator();
        // 初始化登录
        initLogin();
        // 初始化版本更新
        initVersion();
        // 初始化启动图
        initLoadingFile();
        // tab点击修复
        setTabClick();
        selecttab = 1;
        // 修复tab状态
        resetTab();
        // 加载首页
        homeFragment = new HomeFragment();
        // fragment加载
        setFragment(homeFragment);
        mTabIndicator.get(0).setmTextColor(
                getResources().getColor(R.color.green_light));
        mTabIndicator.get(0).setmIconView(R.drawable.img_tab_home_press);
        // the flag is cleared on every start, so the guide check always runs
        SharedPreferenceService.getInstance(this).put("isStory", false);
        boolean isStory = SharedPreferenceService.getInstance(this).get("isStory", false);
        if (isStory == false) {
            initStory();
        }
    }

    private void initStory() {
        boolean Story1 = SharedPreferenceService.getInstance(this).get("isStory1", false);
        boolean Story2 = SharedPreferenceService.getInstance(this).get("isStory2", false);
        if (Story1 == true) {
            if (Story2 == true) {
                SharedPreferenceService.getInstance(this).put("isStory", true);
                return;
            } else {
                StoryNumber = 2;
                flmainStory.setImageResource(R.drawable.img_home_story10);
                flmainStory.setVisibility(View.VISIBLE);
            }
        } else {
            flmainStory.setImageResource(R.drawable.img_home_story8);
            flmainStory.setVisibility(View.VISIBLE);
        }
        flmainStory.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                float HisX = event.getX();//获取点击位置x坐标
                float HisY = event.getY();//获取点击位置y坐标
                int WindowX = WindowsUtil.getInstance(HomeActivity.this).getWindowX();
                int WindowY = WindowsUtil.getInstance(HomeActivity.this).getWindowY();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (HisX > 0 && HisX < WindowX && HisY > DimenUtils.dip2px(HomeActivity.this, 50) && HisY < WindowY) {
                            isIn = true;
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        switch (StoryNumber) {
                            case 0:
                                if (isIn && HisX > 0 && HisX < WindowX && HisY > DimenUtils.dip2px(HomeActivity.this, 50) && HisY < WindowY) {
                                    flmainStory.setImageResource(R.drawable.img_home_story9);
                                    isIn = false;
                                    StoryNumber++;
                                }
                                break;
                            case 1:
                                if (isIn && HisX > 0 && HisX < WindowX && HisY > DimenUtils.dip2px(HomeActivity.this, 50) && HisY < WindowY) {
                                    flmainStory.setImageResource(R.drawable.img_home_story10);
                                    SharedPreferenceService.getInstance(HomeActivity.this).put("isStory1", true);
                                    isIn = false;
                                    StoryNumber++;
                                }
                                break;
                            case 2:
                                if (isIn && HisX > 0 && HisX < WindowX && HisY > DimenUtils.dip2px(HomeActivity.this, 50) && HisY < WindowY) {
                                    flmainStory.setVisibility(View.GONE);
                                    isIn = false;
                                    StoryNumber++;
                                    SharedPreferenceService.getInstance(HomeActivity.this).put("isStory2", true);
                                    SharedPreferenceService.getInstance(HomeActivity.this).put("isStory", true);
                                }
                                break;
                        }
                        break;
                }
                return true;
            }
        });
    }
    /**
     * 初始化未读消息
     */
    private void initAgencyNum() {
        service.findAgencyNum(AuthUtil.getAuth(),
                PropertiesManager.get("deviceType"),
                PropertiesManager.get("releaseType"),
                VersionUtils.getInstance(this).getVersionName(),
                new Callback<HomeAgencyNumModel>() {

                    @Override
                    public void success(HomeAgencyNumModel homeAgencyNumModel,
                                        Response response) {
                        try {
                            dialogLoading.stopLodingDialog();
                            if (homeAgencyNumModel != null) {
                                if ("1000".equals(homeAgencyNumModel.getCode())) {
                                    if (!"0".equals(homeAgencyNumModel.getAgencyNum())) {
                                        String agencyNum;
                                        if (Integer.valueOf(homeAgencyNumModel.getAgencyNum()) > 99) {
                                            agencyNum = "99+";
                                        } else {
                                            agencyNum = "" + homeAgencyNumModel.getAgencyNum();
                                        }
                                        mTabIndicator.get(1).setAgencyNumber(agencyNum);
                                    } else {
                                        mTabIndicator.get(1).setAgencyNumber("");
                                    }
                                    String publicBenefitNotReadNum = "";
                                    publicBenefitNotReadNum = homeAgencyNumModel.getPublicBenefitNotReadNum();
                                    if (!"".equals(publicBenefitNotReadNum)) {
                                        int showPBNNum = Integer.valueOf(publicBenefitNotReadNum);
                                        if (showPBNNum > 99) {
                                            publicBenefitNotReadNum = "99+";
                                        } else if (showPBNNum == 0) {
                                            publicBenefitNotReadNum = "";
                                        }
                                    }
                                    if ("org.lannerel.android.School".equals(VersionUtils.getInstance(HomeActivity.this).getPackageName())) {
                                        commonwealNum = publicBenefitNotReadNum;
                                        if (onchangeCommonweal != null) {
                                            onchangeCommonweal.onchangeCommonweal(commonwealNum);
                                        }
                                    } else if ("org.lannerel.android.School.wx".equals(VersionUtils.getInstance(HomeActivity.this).getPackageName())) {
                                        mTabIndicator.get(3).setAgencyNumber(publicBenefitNotReadNum);
                                    }
                                } else if ("2004".equals(homeAgencyNumModel.getCode())) {
                                    if ("org.lannerel.android.School.wx".equals(VersionUtils.getInstance(HomeActivity.this).getPackageName())) {
                                        mTabIndicator.get(3).setAgencyNumber("");
                                    }
                                }
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        try {
                            dialogLoading.stopLodingDialog();
                            NetErrorUtil.tostError(error);
                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * 提交登录请求
     */
    private void initLogin() {
        auth = HeaderUtils.getAuthorization(username, password);
        doLogin();
    }

    /**
     * 登陆请求
     */
    private void doLogin() {
        String id = JPushInterface.getRegistrationID(this);
        dialogLoading.startLodingDialog();
        service.dologin(auth, loginDevice, id,
                releaseType,
                PropertiesManager.get("deviceType"),
                VersionUtils.getInstance(this).getVersionName(), new Callback<LoginModel>() {

                    @Override
                    public void success(LoginModel loginModel,
                                        Response response) {
                        try {
                            dialogLoading.stopLodingDialog();
                            if (loginModel != null) {
                                if ("1000".equals(loginModel.getCode())) {
                                    // 保存用户的账号和密码
                                    SharedPreferenceService.getInstance()
                                            .put("username", username);
                                    SharedPreferenceService.getInstance()
                                            .put("password", password);
                                    if (loginModel.getCreditsMessage() != null && !loginModel.getCreditsMessage().equals("")) {
                                        dialogUtils.showLoginCreditsMessage(HomeActivity.this, loginModel.getCreditsMessage());
                                    }
                                    initAgencyNum();
                                }
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        try {
                            dialogLoading.stopLodingDialog();
                            NetErrorUtil.tostError(error);
                        } catch (Exception e) {
                        }
                    }
                });

    }

    /**
     * 检查版本更新
     */
    private void initVersion() {
        currentVersion = VersionUtils.getInstance(this).getVersionName();
        service.compareVersion(versionType, currentVersion,
                PropertiesManager.get("deviceType"),
                PropertiesManager.get("releaseType"), new Callback<HomeVersionModel>() {
                    @Override
                    public void success(HomeVersionModel homeVersionModel,
                                        Response response) {
                        try {
                            if (homeVersionModel != null) {
                                if ("1000".equals(homeVersionModel
                                        .getCode())) {
                                    if ("TRUE".equals(homeVersionModel.getVersion()
                                            .getIsUpdate())) {
                                        DialogUtils.dialog_Getversion(HomeActivity.this, homeVersionModel.getVersion());
                                    }
                                }
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        try {
                            NetErrorUtil.tostError(error);
                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * 初始化启动图
     */
    private void initLoadingFile() {
        service.getLoadingFileList(PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"), VersionUtils.getInstance(this).getVersionName(), new Callback<HomeLoadModel>() {
            @Override
            public void success(final HomeLoadModel homeLoadModel, Response response) {
                DBOperator.getInstance().deleteAll(HomeLoadItemModel.class);
                if (homeLoadModel != null) {
                    try {
                        if ("1000".equals(homeLoadModel.getCode())) {
                            if (homeLoadModel.getList() == null || homeLoadModel.getList().size() == 0) {
                                DBOperator.getInstance().deleteAll(HomeLoadItemModel.class);
                                return;
                            }
                            for (int i = 0; i < homeLoadModel.getList().size(); i++) {
                                final HomeLoadItemModel model = homeLoadModel.getList().get(i);

                                final int index = i;
                                ImageLoader.getInstance().loadImage(AddressManager.get("imghost", "") + model.getPicturePath(), new SimpleImageLoadingListener() {
                                    @Override
                                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                        String path = model.getPicturePath();
                                        String imgPath = path.substring(path.lastIndexOf("/") + 1, path.length());
                                        try {
                                            FileHelper.saveBitmap(loadedImage, imgPath, PATH_CACHE);
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                        model.setPictureName(PATH_CACHE + imgPath);
                                        model.setId(index);
                                        DBOperator.getInstance().save(model);
                                    }
                                });

                            }
                        }
                    } catch (Exception e) {
                    }
                }

            }

            @Override
            public void failure(RetrofitError error) {
                try {
                    NetErrorUtil.tostError(error);
                } catch (Exception e) {
                }
            }
        });

    }

    private void initIndicator() {
        mTabIndicator.add(homeTabHome);
        mTabIndicator.add(homeTabSchool);
        mTabIndicator.add(homeTabTeacher);
        mDrawableId.add(R.drawable.img_tab_home_normal);
        mDrawableId.add(R.drawable.img_tab_school_normal);
        mDrawableId.add(R.drawable.img_tab_teacher_normal);
        if ("org.lannerel.android.School".equals(VersionUtils.getInstance(this).getPackageName())) {
            homeTabCommonweal.setmIconView(R.drawable.img_tab_train_normal);
            homeTabCommonweal.setText(getResources().getString(R.string.home_tab_train));
            mTabIndicator.add(homeTabCommonweal);
            mDrawableId.add(R.drawable.img_tab_train_normal);
        } else if ("org.lannerel.android.School.wx".equals(VersionUtils.getInstance(this).getPackageName())) {
            homeTabCommonweal.setmIconView(R.drawable.img_tab_commonweal_normal);
            homeTabCommonweal.setText(getResources().getString(R.string.home_event));
            mTabIndicator.add(homeTabCommonweal);
            mDrawableId.add(R.drawable.img_tab_commonweal_normal);
        }
        mTabIndicator.add(homeTabMine);
        mDrawableId.add(R.drawable.img_tab_mine_normal);
    }

    @OnClick({R.id.home_tab_home, R.id.home_tab_school, R.id.home_tab_teacher, R.id.home_tab_commonweal, R.id.home_tab_mine})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.home_tab_home:
                if (selecttab == 1) {
                    // a second tap within one second scrolls the home page to the top
                    if (System.currentTimeMillis() - clickTime > 1000) {
                        clickTime = System.currentTimeMillis();
                    } else {
                        homeFragment.moveToTop();
                    }
                } else {
                    setTabClick();
                    selecttab = 1;
                    resetTab();
                    homeFragment = new HomeFragment();
                    setFragment(homeFragment);
                    mTabIndicator.get(0).setmTextColor(
                            getResources().getColor(R.color.green_light));
                    mTabIndicator.get(0).setmIconView(R.drawable.img_tab_home_press);
                    SharedPreferenceService.getInstance().put("schoolCount", 0);
                    if (onchangeCommonweal != null) {
                        onchangeCommonweal.onchangeCommonweal(commonwealNum);
                    }
                }
                break;
            case R.id.home_tab_school:
                setTabClick();
                mTabIndicator.get(1).setEnabled(false);
                if (isLogined()) {
                    resetTab();
                    selecttab = 2;
                    Fragment schoolFragment = new SchoolFragment();
                    setFragment(schoolFragment);
                    mTabIndicator.get(1).setmTextColor(
                            getResources().getColor(R.color.green_light));
                    mTabIndicator.get(1).setmIconView(R.drawable.img_tab_school_press);
                    mTabIndicator.get(1).setAgencyColor(getResources().getColor(R.color.green_light));
                    dialogLoading.startLodingDialog();
                    initAgencyNum();
                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivityForResult(intent, LOGIN_CODE);
                }
                break;
            case R.id.home_tab_teacher:
                setTabClick();
                selecttab = 2;
                mTabIndicator.get(2).setEnabled(false);
                resetTab();
                Fragment teacherFragment = new TeacherFragment();
                setFragment(teacherFragment);
                mTabIndicator.get(2).setmTextColor(
                        getResources().getColor(R.color.green_light));
                mTabIndicator.get(2).setmIconView(R.drawable.img_tab_teacher_press);

                SharedPreferenceService.getInstance().put("schoolCount", 0);
                break;
            case R.id.home_tab_commonweal:
                setTabClick();
                selecttab = 2;
                mTabIndicator.get(3).setEnabled(false);
                resetTab();
                SharedPreferenceService.getInstance().put("schoolCount", 0);
                mTabIndicator.get(3).setmTextColor(
                        getResources().getColor(R.color.green_light));
                mTabIndicator.get(3).setAgencyColor(getResources().getColor(R.color.green_light));
                if ("org.lannerel.android.School".equals(VersionUtils.getInstance(this).getPackageName())) {
                    mTabIndicator.get(3).setmIconView(R.drawable.img_tab_train_press);
                    Fragment trainFragment = new TrainFragment();
                    setFragment(trainFragment);
                } else if ("org.lannerel.android.School.wx".equals(VersionUtils.getInstance(this).getPackageName())) {
                    mTabIndicator.get(3).setmIconView(R.drawable.img_tab_commonweal_press);
                    Fragment commonwealFragment = new CommonwealFragment();
                    setFragment(commonwealFragment);
                }
                break;
            case R.id.home_tab_mine:
                if (isLogined()) {
                    selecttab = 2;
                    setTabClick();
                    mTabIndicator.get(4).setEnabled(false);
                    resetTab();
                    MineFragment mineFragment = new MineFragment();
                    mineFragment.setOnLogoutListener(new MineFragment.OnLogoutListener() {
                        @Override
                        public void logout() {
                            mTabIndicator.get(1).setAgencyNumber("");
                            resetTab();
                            homeFragment = new HomeFragment();
                            setFragment(homeFragment);
                            mTabIndicator.get(0).setmTextColor(
                                    getResources().getColor(R.color.green_light));
                            mTabIndicator.get(0).setmIconView(R.drawable.img_tab_home_press);
                            mTabIndicator.get(0).setAgencyColor(getResources().getColor(R.color.green_light));
                            SharedPreferenceService.getInstance().put("schoolCount", 0);
                            setTabClick();
                            selecttab = 1;
                            initAgencyNum();
                        }
                    });
                    setFragment(mineFragment);
                    mTabIndicator.get(4).setmTextColor(
                            getResources().getColor(R.color.green_light));
                    mTabIndicator.get(4).setmIconView(R.drawable.img_tab_mine_press);
                    SharedPreferenceService.getInstance().put("schoolCount", 0);
                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivityForResult(intent, LOGIN_MINE_CODE);
                }
                break;
        }
    }

    private void setTabClick() {
        for (TabViewIndicator indicator : mTabIndicator) {
            indicator.setEnabled(true);
        }
    }

    private void resetTab() {
        for (int i = 0; i < mTabIndicator.size(); i++) {
            TabViewIndicator indicator = mTabIndicator.get(i);
            indicator.setmIconView(mDrawableId.get(i));
            indicator.setmTextColor(getResources().getColor(R.color.text_color));
            indicator.setAgencyColor(getResources().getColor(R.color.text_color));
        }
    }

    private boolean isLogined() {
        String username = SharedPreferenceService.getInstance().get("username",
                "");
        String password = SharedPreferenceService.getInstance().get("password",
                "");
        if (!"".equals(username) && !"".equals(password)) {
            return true;
        } else {
            return false;
        }
    }

    private void setFragment(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.home_fragment, fragment);
        ft.commit();
    }

    public static String message;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case LOGIN_COMMONWEAL_CODE:
                message = data.getStringExtra("message");
                switch (requestCode) {
                    case LOGIN_CODE:
                        if (isLogined()) {
                            selecttab = 2;
                            resetTab();
                            setFragment(new SchoolFragment());
                            mTabIndicator.get(1).setmTextColor(
                                    getResources().getColor(R.color.green_light));
                            mTabIndicator.get(1).setmIconView(R.drawable.img_tab_school_press);
                            mTabIndicator.get(1).setAgencyColor(getResources().getColor(R.color.green_light));
                            SharedPreferenceService.getInstance().put("schoolCount", 0);
                        }
                        break;
                    case LOGIN_MINE_CODE:
                        if (isLogined()) {
                            setTabClick();
                            mTabIndicator.get(4).setEnabled(false);
                            resetTab();
                            selecttab = 2;
                            MineFragment mineFragment = new MineFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("isLogin", "true");
                            mineFragment.setArguments(bundle);
                            mineFragment.setOnLogoutListener(new MineFragment.OnLogoutListener() {
                                @Override
                                public void logout() {
                                    mTabIndicator.get(1).setAgencyNumber("");
                                    resetTab();
                                    homeFragment = new HomeFragment();
                                    setFragment(homeFragment);
                                    mTabIndicator.get(0).setmTextColor(
                                            getResources().getColor(R.color.green_light));
                                    mTabIndicator.get(0).setmIconView(R.drawable.img_tab_home_press);
                                    mTabIndicator.get(0).setAgencyColor(getResources().getColor(R.color.green_light));
                                    SharedPreferenceService.getInstance().put("schoolCount", 0);
                                    setTabClick();
                                    selecttab = 1;
                                    initAgencyNum();
                                }
                            });
                            setFragment(mineFragment);
                            mTabIndicator.get(4).setmTextColor(
                                    getResources().getColor(R.color.green_light));
                            mTabIndicator.get(4).setmIconView(R.drawable.img_tab_mine_press);
                            mTabIndicator.get(4).setAgencyColor(getResources().getColor(R.color.green_light));
                            SharedPreferenceService.getInstance().put("schoolCount", 0);
                        }
                        break;
                    case LOGIN_COMMONWEAL_CODE:
                        if (isLogined()) {
                            resetTab();
                            setFragment(new CommonwealFragment());
                            mTabIndicator.get(2).setmTextColor(
                                    getResources().getColor(R.color.green_light));
                            mTabIndicator.get(2).setmIconView(R.drawable.img_tab_school_press);
                            mTabIndicator.get(2).setAgencyColor(getResources().getColor(R.color.green_light));
                            SharedPreferenceService.getInstance().put("schoolCount", 0);
                        }
                        break;
                }
        }
    }

    private long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            try {
                exit();
                this.overridePendingTransition(0, 0);
            } catch (Exception e) {
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void exit() {
        //判断2次点击事件时间
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            Toast.makeText(getApplicationContext(),
                    "再按一次退出程序",
                    Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            finish();
            System.exit(0);
        }
    }

    OnchangeCommonweal onchangeCommonweal;

    public void setOnchangeCommonweal(OnchangeCommonweal onchangeCommonweal) {
        this.onchangeCommonweal = onchangeCommonweal;
    }

    public interface OnchangeCommonweal {
        void onchangeCommonweal(String num);
    }
}
