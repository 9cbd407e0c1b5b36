/*
 * Splash screen that shows a campaign image or a default background, waits two seconds on a
 * background thread, then opens the guide on the first launch of each app version or HomeActivity
 * after that. onCreate picks the image from the stored HomeLoadItemModel rows, reads the stored
 * version and count, and starts the timer thread. The thread posts a message to handler, which
 * sets up the image loader, the Baidu map SDK and JPush before navigating. On returning launches
 * the handler also applies the stored lock-screen and push settings.
 */
package org.lannerel.android.School.module.welcome;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.widget.ImageView;

import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.baidu.mapapi.SDKInitializer;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.squareup.picasso.Picasso;
import com.alvitia.android.zillacore.libzilla.db.DBOperator;
import com.alvitia.android.zillacore.libzilla.file.FileHelper;
import com.alvitia.android.zillacore.libzilla.file.SharedPreferenceService;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.main.HomeActivity;
import org.lannerel.android.School.module.main.model.HomeLoadItemModel;

/**
 * 启动页面
 */

public class WelcomeActivity extends Activity {

    /**
     * Created lazily by wakeUp or diswakeUp; being static, they are shared by every instance of
     * this activity in the process.
     */
    private static PowerManager.WakeLock ms_wakeLock = null;
    private static PowerManager ms_powerMgr = null;        //电源服务
    private static KeyguardManager.KeyguardLock ms_keyLock = null;
    private static KeyguardManager ms_keyMgr = null;
    private static final int HANDLE_LOGIN = 291;
    private static final int HANDLE_LOGIN_FIRST = 292;
    private String versionCode;
    int count;
    Bitmap bitmap;

    ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        //注入
        ButterKnife.inject(this);
        imageView = (ImageView)findViewById(R.id.imageView);
        // schoolCount is reset to 0 on every launch.
        SharedPreferenceService.getInstance().put("schoolCount",0);
        initView();
        initThread();
        //缓存图标
        if("org.lannerel.android.School".equals(VersionUtils.getInstance(this).getPackageName())){
            bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);
        }else if("org.lannerel.android.School.wx".equals(VersionUtils.getInstance(this).getPackageName())){
            bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_wx_launcher);
        }
        /* 尝试保存图标 */
        try {
            FileHelper.saveBitmap(bitmap , FileHelper.PATH_CACHE + "icLauncher.jpg");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void initSystem() {
        //初始化imageloader
        initImageLoader();
        //初始化baiduSDK
        SDKInitializer.initialize(getApplicationContext());
        //极光推送相关
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
    }

    private void initImageLoader() {
        File filedir = StorageUtils.getCacheDirectory(getApplicationContext());
        ImageLoaderConfiguration configuration = new ImageLoaderConfiguration.Builder(getApplicationContext())
                .diskCache(new UnlimitedDiskCache(filedir))
                .build();
        ImageLoader.getInstance().init(configuration);
    }

    private void initView() {
        loads = DBOperator.getInstance().queryAll(HomeLoadItemModel.class);
        if(loads != null && loads.size() != 0){
            for(HomeLoadItemModel model : loads){
                try {
                    String startTime = model.getStartDt();
                    String endTime = model.getEndDt();
                    // Stored times use a space separator; replacing it with T gives the ISO form
                    // that DateTime parses, e.g. yyyy-MM-dd HH:mm:ss becomes yyyy-MM-ddTHH:mm:ss.
                    startTime = startTime.replaceAll(" ","T");
                    endTime = endTime.replaceAll(" ","T");
                    DateTime startDate = new DateTime(startTime);
                    DateTime endDate = new DateTime(endTime);
                    // A row is active when its start has passed and its end has not. Every branch
                    // breaks, so the first row that parses decides the image: its picture file if
                    // active and named, otherwise the default background.
                    if(startDate.isBeforeNow() && !endDate.isBeforeNow()){
                        if(!"".equals(model.getPictureName())){
                            final File file = new File(model.getPictureName());
                            Picasso.with(WelcomeActivity.this).load(file)
                                    .into(imageView);
                            break;
                        }else {
                            Picasso.with(WelcomeActivity.this).load(R.drawable.img_school_bg)
                                    .into(imageView);
                            break;
                        }
                    }else {
                        Picasso.with(WelcomeActivity.this).load(R.drawable.img_school_bg)
                                .into(imageView);
                        break;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    Picasso.with(WelcomeActivity.this).load(R.drawable.img_school_bg)
                            .into(imageView);
                }

            }
        }else {
            Picasso.with(WelcomeActivity.this).load(R.drawable.img_school_bg)
                    .into(imageView);
        }

    }

    private void initThread() {
        versionCode = SharedPreferenceService.getInstance().get("versionCode","");
        // A matching stored version keeps the saved count. A new version resets count to 0 and
        // stores the new name, so stored A with current B gives count 0, HANDLE_LOGIN_FIRST, and
        // the guide again.
        if(versionCode.equals(VersionUtils.getInstance(this).getVersionName())){
            count = SharedPreferenceService.getInstance().get("count",0);
        }else {
            count = 0;
            SharedPreferenceService.getInstance().put("versionCode",VersionUtils.getInstance(this).getVersionName());
        }
        new Thread((new Runnable() {
            @Override
            public void run() {
                try {
                    // The wait sets how long the splash shows; if it is interrupted, the message
                    // is still sent.
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Only 0 and 1 send a message; the only value this class stores for count is 1.
                if (count == 1) {
                    handler.sendEmptyMessage(HANDLE_LOGIN);
                }else if (count == 0){
                    handler.sendEmptyMessage(HANDLE_LOGIN_FIRST);
                }
            }
        })).start();
    }

    /**
     * Created on the main thread, so handleMessage runs there and can start activities; initSystem
     * runs first for either message.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            initSystem();
            Intent intent = new Intent();
            switch (msg.what){
                case HANDLE_LOGIN:
                    String username = SharedPreferenceService.getInstance().get("username","");
                    String password = SharedPreferenceService.getInstance().get("password","");
                    // When never stored, the lock setting defaults to off and push notifications
                    // default to on.
                    boolean m_bLock = SharedPreferenceService.getInstance().get("m_bLock",false);
                    boolean m_bNoti = SharedPreferenceService.getInstance().get("m_bNoti",true);
                    setLockandNoti(m_bLock,m_bNoti);
                    if(!"".equals(username) && !"".equals(password)){
                        intent.setClass(WelcomeActivity.this,HomeActivity.class);
                        startActivity(intent);
                        WelcomeActivity.this.finish();
                    }else {
                        intent.setClass(WelcomeActivity.this,HomeActivity.class);
                        startActivity(intent);
                        WelcomeActivity.this.finish();
                    }
                    break;
                case HANDLE_LOGIN_FIRST:
                    // Count goes from 0 to 1 and is stored, so the next launch of this version
                    // takes HANDLE_LOGIN.
                    count ++;
                    SharedPreferenceService.getInstance().put("count",count);
                    intent.setClass(WelcomeActivity.this, GuideActivity.class);
                    startActivity(intent);
                    WelcomeActivity.this.finish();
                    break;
            }
        }
    };

    /**
     * Replaced in initView by the rows queried from the database.
     */
    List<HomeLoadItemModel> loads = new ArrayList<>();

    //获得进程名
    public static String getCurProcessName(Context context) {
        // Returns the name of the running process whose pid matches this one, or null if none
        // matches.
        int pid = android.os.Process.myPid();

        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);

        for (ActivityManager.RunningAppProcessInfo appProcess : activityManager
                .getRunningAppProcesses()) {

            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        return null;
    }

    //通过取出的锁屏和推送信息，对锁屏和推送进行操作
    private void setLockandNoti(boolean m_bLock, boolean m_bNoti) {
        // True acquires the bright wake lock and disables the keyguard, false releases them;
        // m_bNoti then resumes or stops JPush.
        if(m_bLock){
            wakeUp();
        }else {
            diswakeUp();
        }
        if(m_bNoti){
            JPushInterface.resumePush(WelcomeActivity.this);
        }else {
            JPushInterface.stopPush(WelcomeActivity.this);
        }

    }

    //取消屏幕锁屏
    public void wakeUp(){
        try{
            if(ms_powerMgr == null)
                ms_powerMgr = (PowerManager)getSystemService(Context.POWER_SERVICE);

            // ACQUIRE_CAUSES_WAKEUP turns the screen on when the lock is acquired;
            // SCREEN_BRIGHT_WAKE_LOCK keeps it at full brightness.
            int nFlag = PowerManager.ACQUIRE_CAUSES_WAKEUP |
                    PowerManager.SCREEN_BRIGHT_WAKE_LOCK;

            // The lock is created once; later calls reuse the static instance with the flags it
            // was first made with.
            if(ms_wakeLock == null)
                ms_wakeLock = ms_powerMgr.newWakeLock(nFlag, "BRIGHT");

            if(ms_keyMgr == null)
                ms_keyMgr = (KeyguardManager)getSystemService(Context.KEYGUARD_SERVICE);

            if(ms_keyLock == null)
                ms_keyLock = ms_keyMgr.newKeyguardLock("UNLOCK");

            ms_wakeLock.acquire();      //获得所需的锁
            ms_keyLock.disableKeyguard();
        }
        catch (Exception e) {
        }
    }

    //恢复屏幕锁屏
    public void diswakeUp(){
        try{
            if(ms_powerMgr == null){
                ms_powerMgr = (PowerManager)getSystemService(Context.POWER_SERVICE);
            }
            // This flag only applies if the wake lock has not been created already.
            int nFlag = PowerManager.ON_AFTER_RELEASE;

            if(ms_wakeLock == null){
                ms_wakeLock = ms_powerMgr.newWakeLock(nFlag, "BRIGHT");
            }
            if(ms_keyMgr == null){
                ms_keyMgr = (KeyguardManager)getSystemService(Context.KEYGUARD_SERVICE);
            }
            if(ms_keyLock == null){
                ms_keyLock = ms_keyMgr.newKeyguardLock("UNLOCK");
            }
            // Any exception from the release or keyguard calls is caught and ignored.
            ms_wakeLock.release();      //释放锁
            ms_keyLock.reenableKeyguard();
        }
        catch (Exception e) {
        }
    }

    @Override
    protected void onPause() {
        // JPush is told about each pause and resume of this screen.
        JPushInterface.onPause(WelcomeActivity.this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        JPushInterface.onResume(WelcomeActivity.this);
        super.onResume();
    }
}
