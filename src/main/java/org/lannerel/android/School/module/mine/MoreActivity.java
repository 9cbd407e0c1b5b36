/*
 * Runs a "more settings" screen built from three table lists: toggles for screen lock and push
 * notifications plus cache clearing, feedback and version update entries, and links to agreement,
 * manual and about screens. onCreate loads saved flags and the installed version name, starts an
 * asynchronous server version check, and builds lists one and three right away. List two is built
 * only from the version check's success callback. Each toggle flips its field, rebuilds list one
 * to show the matching on or off layout, and saves the flag to shared preferences. Parsed version
 * JSON is handed to the main-thread handler as a message.
 */
package org.lannerel.android.School.module.mine;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alvitia.android.zillacore.libzilla.api.NetErrorUtil;
import com.alvitia.android.zillacore.libzilla.file.FileHelper;
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.file.SharedPreferenceService;
import com.alvitia.android.zillacore.libzilla.ui.BounceScrollView;
import com.alvitia.android.zillacore.libzilla.ui.TableView.MoreTableView;
import com.alvitia.android.zillacore.libzilla.ui.TableView.TbvBasicItem;
import com.alvitia.android.zillacore.libzilla.ui.TableView.TbvViewItem;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;
import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.Dialog.DialogUtils;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.main.model.HomeVersionModel;
import org.lannerel.android.School.module.mine.model.VersionInfo;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MoreActivity extends BaseActivity{
	/**
	 * Holds this activity for injection and for starting the feedback screen.
	 */
	protected final Activity context = this;
	private boolean b_chevron2 = false;
	@InjectView(R.id.scrView)
	BounceScrollView scrView;
	@InjectView(R.id.tv_app_title)
	TextView tvAppTitle;
	/**
	 * Defaults to true, but Initi replaces it with the stored value, whose default is false.
	 */
	private boolean m_bLock = true;
	/**
	 * Holds the localized "current version" label followed by the installed version name;
	 * createList2 appends the new-version notice to it.
	 */
	private String m_strVersion = "";
	private String m_strNowVersion="1.0.0";
	private MoreTableView m_tb1 = null;
	private MoreTableView m_tb2 = null;;
	private MoreTableView m_tb3 = null;
	private boolean m_bNoti = true;
	/**
	 * Lets SetJPush skip resuming push on its first call.
	 */
	private boolean b_frist = true;
	/**
	 * Assigned only when the server reports an update, and read by the version-update entry in
	 * list two.
	 */
	HomeVersionModel homeVersionModel;
	private  String versionType;
	
	/**
	 * The handler switches on the literals 0, 1 and 2, which match these constants.
	 */
	private static final int MSG_ACT_FINISH = 0;
	private static final int MSG_ACT_DEFAULT = 1;
	private static final int MSG_ACT_VERSION = 2;

	private VersionInfo m_VersionInfo;

	/**
	 * Static, so one notification manager reference is shared by every instance; showNotify
	 * cancels and posts under the id R.drawable.ic_launcher.
	 */
	private static NotificationManager ms_notifMgr = null;
	@SuppressLint("HandlerLeak")
	private Handler m_handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				try {
					finish();
					overridePendingTransition(0, 0);
				} catch (Exception e) {
				}
				break;
			case 1:
				doDefault();
				break;
			case 2:
				ShowVersionDialog(m_VersionInfo);
				break;
			}
		}
	};

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting_more);
		// Read before Initi because initVersion sends it to the server.
		versionType = PropertiesManager.get("versionType");

		try {
			// Allows every operation on this thread without StrictMode complaints, including disk
			// and network access on the main thread.
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
					.permitAll().build();
			StrictMode.setThreadPolicy(policy);
		} catch (Exception e) {
			e.printStackTrace();
		}
		ButterKnife.inject(context);
		// Must follow injection, which is what makes tvAppTitle non-null.
		tvAppTitle.setText("更多设置");
		Initi();
	}

	public void onResume() {
		super.onResume();
	}

	public void onPause() {
		super.onPause();
	}

	public void onDestroy() {
		super.onDestroy();
	}

	@OnClick({ R.id.iv_app_back, R.id.tv_app_title})
	void more_onclick(View v) {
		switch (v.getId()) {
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

	/**
	 * The back key closes the screen with no transition and returns true to consume the event;
	 * other keys go to the default handling.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean bRecall = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			try {
				finish();
				overridePendingTransition(0, 0);
			} catch (Exception e) {

			}
			bRecall = true;
			return bRecall;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * With notifications on, the first call only clears b_frist and later calls resume push; with
	 * notifications off, it stops push.
	 */
	private void SetJPush() {
		if (m_bNoti) {
			if (!b_frist) {
				JPushInterface.resumePush(MoreActivity.this);
			} else {
				b_frist = false;
			}
		} else {
			JPushInterface.stopPush(MoreActivity.this);
		}
	}

	private void OpenJPush() {
		// This local shadows the field and is always true, so OpenJPush always resumes push.
		boolean m_bNoti = true;
		if (m_bNoti) {
			JPushInterface.resumePush(MoreActivity.this);
		} else {
			JPushInterface.stopPush(MoreActivity.this);
		}
	}

	private void CloseJPush() {
		// This local shadows the field and is always false, so CloseJPush always stops push.
		boolean m_bNoti = false;
		if (m_bNoti) {
			JPushInterface.resumePush(MoreActivity.this);
		} else {
			JPushInterface.stopPush(MoreActivity.this);
		}
	}

	/**
	 * Each step has its own try, so a failure reading preferences or package info leaves the field
	 * defaults in place and the lists are still built.
	 */
	private void Initi() {
		try {
			m_bLock = SharedPreferenceService.getInstance().get("m_bLock",false);
			m_bNoti = SharedPreferenceService.getInstance().get("m_bNoti",true);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			PackageManager pm = this.getPackageManager();
			PackageInfo pi = pm.getPackageInfo(this.getPackageName(), 0);
			m_strVersion = getString(R.string.more_current_version);
			// For example, a label string followed by a space and the version name, such as label
			// plus " 1.2.0".
			m_strVersion += " " + pi.versionName;
			m_strNowVersion=pi.versionName;
			Log.e("获取当前版本号", m_strVersion);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// initVersion returns before the server answers, so list two appears later, from the
			// callback.
			initVersion();
			createList1();
			createList3();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void createList1() {
		try {
			// Clearing first matters because this method runs again on every toggle, and each run
			// adds three items again.
			if (m_tb1 != null) {
				m_tb1.clear();
			}
			m_tb1 = (MoreTableView) findViewById(R.id.tvb_1);
			MyOnTbvItemClickListener1 listen_tb1 = new MyOnTbvItemClickListener1();
			m_tb1.setOnTbvClickListener(listen_tb1);

			LayoutInflater layInflater = (LayoutInflater) this
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Picks the on or off layout so the row shows the current flag; each toggle rebuilds
			// the list to refresh it.
			int nLock = R.layout.more_lock_screen_on;
			if (!m_bLock) {
				nLock = R.layout.more_lock_screen_off;
			}
			RelativeLayout layLock = (RelativeLayout) layInflater.inflate(
					nLock, null);
			// Item order sets the indices the click listener uses: 0 is screen lock, 1 is
			// notifications and 2 is clear cache.
			TbvViewItem item1 = new TbvViewItem(layLock);
			m_tb1.addViewItem(item1);
			int nNoti = R.layout.more_notif_switch_on;
			if (!m_bNoti) {
				nNoti = R.layout.more_notif_switch_off;
			}
			RelativeLayout layNoti = (RelativeLayout) layInflater.inflate(
					nNoti, null);
			TbvViewItem item2 = new TbvViewItem(layNoti);
			m_tb1.addViewItem(item2);
			int nClear = R.layout.more_clear_cache;
			RelativeLayout layClear = (RelativeLayout) layInflater.inflate(
					nClear, null);
			TbvViewItem item3 = new TbvViewItem(layClear);
			m_tb1.addViewItem(item3);
			m_tb1.commit();
		} catch (Exception e) {

		}
	}

	/**
	 * Indices in list two are 0 for feedback and 1 for version update.
	 */
	private void createList2(String currentVersion) {
		try {

			m_tb2 = (MoreTableView) findViewById(R.id.tvb_2);
			MyOnTbvItemClickListener2 listen_tb_2 = new MyOnTbvItemClickListener2();
			m_tb2.setOnTbvClickListener(listen_tb_2);
			TbvBasicItem item1 = new TbvBasicItem(getString(R.string.more_feedback));
			item1.setDrawable(R.drawable.more_feedback);
			m_tb2.addBasicItem(item1);
			TbvBasicItem item2 = new TbvBasicItem(getString(R.string.more_version_update));
            // The no-update path passes the literal "", which skips the notice; any other value is
            // appended after the current version text.
            if(currentVersion!=""){
                m_strVersion += "现在有新版本" + currentVersion;
            }
            item2.setSubtitle(m_strVersion);
            item2.setDrawable(R.drawable.more_version_update);
            m_tb2.addBasicItem(item2);
            m_tb2.commit();
		} catch (Exception e) {

		}
	}

	private void createList3() {
		try {
			m_tb3 = (MoreTableView) findViewById(R.id.tvb_3);
			MyOnTbvItemClickListener3 listen_tb3 = new MyOnTbvItemClickListener3();
			m_tb3.setOnTbvClickListener(listen_tb3);
			// Indices in list three are 0 for agreement, 1 for manual and 2 for about.
			TbvBasicItem item1 = new TbvBasicItem(getString(R.string.more_version_agreement));
			item1.setDrawable(R.drawable.img_more_agreement);
			item1.setClickable(true);
			m_tb3.addBasicItem(item1);
			TbvBasicItem item2 = new TbvBasicItem(getString(R.string.more_version_manual));
			item2.setDrawable(R.drawable.img_more_usertext);
			m_tb3.addBasicItem(item2);
			item2.setClickable(true);
			TbvBasicItem item3 = new TbvBasicItem(getString(R.string.more_version_about));
			item3.setDrawable(R.drawable.img_more_about);
			item3.setClickable(true);
			m_tb3.addBasicItem(item3);
			m_tb3.commit();
		} catch (Exception e) {

		}
	}

	private void doDefault() {
	}

	/**
	 * Reads a top-level "vo" entry as a string and parses it again as its own JSON object, then
	 * copies each field only if present. The message is posted even when "vo" is absent, leaving
	 * m_VersionInfo with no fields set. Malformed input throws before anything is posted.
	 */
	public void TranVersionInfo(String versioninfo) throws JSONException {
		JSONObject getjson = new JSONObject(versioninfo);
		Log.e("获取····", getjson.toString() + "\n");
		m_VersionInfo = new VersionInfo();
		if (getjson.has("vo")) {
			String str_vo = getjson.getString("vo");
			JSONObject vo = new JSONObject(str_vo);
			Log.e("获取版本信息VO", vo.toString() + "\n");
			if (vo.has("downLoadUrl")) {
				m_VersionInfo.setDownLoadUrl(vo.getString("downLoadUrl"));
			}
			if (vo.has("description")) {
				m_VersionInfo.setDescription(vo.getString("description"));
			}
			if (vo.has("compatible")) {
				m_VersionInfo.setCompatible(vo.getString("compatible"));
			}
			if (vo.has("publishDt")) {
				m_VersionInfo.setPublishDt(vo.getString("publishDt"));
			}
			if (vo.has("needToUpdate")) {
				m_VersionInfo
						.setNeedToUpdate(vo.getString("needToUpdate"));
			}
			if (vo.has("currentVersion")) {
				m_VersionInfo.setCurrentVersion(vo
						.getString("currentVersion"));
			}
			if (vo.has("fileLength")) {
				m_VersionInfo.setAppSize(vo.getString("fileLength"));
			}
		}
		Message msg = new Message();
		msg.what = MSG_ACT_VERSION;
		m_handler.sendMessage(msg);
	}

	private void ShowVersionDialog(VersionInfo versionInfo) {
		// Putting the constant first means a null needToUpdate value simply compares false.
		if ("yes".equals(versionInfo.getNeedToUpdate())) {
		}
	}

	/**
	 * With notifications off, it cancels any posted notification and returns. Otherwise it
	 * replaces the old one with a notification the user cannot clear, which relaunches this
	 * activity.
	 */
	public void showNotify() {

		if (!m_bNoti) {
			if (ms_notifMgr != null)
				ms_notifMgr.cancel(R.drawable.ic_launcher);
			return;
		}
		String strAppName = getString(R.string.versionFlag);
		String strRunning = getString(R.string.running);
		// get the notification manager
		if (ms_notifMgr != null)
			ms_notifMgr.cancel(R.drawable.ic_launcher);
		ms_notifMgr = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		// create the notification
		Notification notif = new Notification(R.drawable.ic_launcher,
				strAppName, System.currentTimeMillis());
		// create intents that are required by the notification
		Intent appIntent = new Intent(Intent.ACTION_MAIN);
		appIntent.addCategory(Intent.CATEGORY_LAUNCHER);
		// The component name joins the package name with the class name relative to it, for
		// example the package plus ".module.mine.MoreActivity".
		appIntent.setComponent(new ComponentName(this.getPackageName(),
				this.getPackageName() + "." + this.getLocalClassName()));
		appIntent
				.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
						| Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
		PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
				appIntent, 0);
		// now configure the notification
		notif.flags = Notification.FLAG_NO_CLEAR;
		notif.setLatestEventInfo(this, strAppName, strRunning, contentIntent);
		// finally post the notification to the status bar
		ms_notifMgr.notify(R.drawable.ic_launcher, notif);
	}

	/**
	 * Each branch flips its flag, rebuilds list one so the row matches, shows a toast and saves
	 * the flag.
	 */
	private class MyOnTbvItemClickListener1 implements MoreTableView.OnTbvItemClickListener {
		public void onClick(int nIndex) {
			try {
				if (nIndex == 0) {
					m_bLock = !m_bLock;
					createList1();
					if (m_bLock) {
						Util.toastMsg("屏幕常亮开启");
					} else {
						Util.toastMsg("屏幕常亮关闭");
					}
					SharedPreferenceService.getInstance().put("m_bLock",m_bLock);
				}

				if (nIndex == 1) {
					m_bNoti = !m_bNoti;
					createList1();
					// The flag is saved before push is switched, and showNotify then reads the new
					// value to post or cancel the notification.
					SharedPreferenceService.getInstance().put("m_bNoti",m_bNoti);
					if (m_bNoti) {
						OpenJPush();
						Util.toastMsg("推送开启");
						showNotify();
					} else {
						CloseJPush();
						Util.toastMsg("推送关闭");
						showNotify();
					}
				}

				if (nIndex == 2) {
					// When the cache folder does not exist, nothing is deleted and no toast is
					// shown.
					File file = new File(FileHelper.PATH_CACHE);
					if (file.exists()) {
						if (FileHelper
								.deleteFolder(FileHelper.PATH_CACHE)) {
							Util.toastMsg("已成功清除缓存");
						} else {
							Util.toastMsg("清除缓存失败");
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	}

	private class MyOnTbvItemClickListener2 implements MoreTableView.OnTbvItemClickListener {
		public void onClick(int nIndex) {
			try {
				Log.e("111","111");
				if (nIndex == 0) {

					startActivity(new Intent(context,FeedBackActivity.class));
				}
				if (nIndex == 1) {
                    // homeVersionModel is assigned only on initVersion's update path.
                    DialogUtils.dialog_Getversion(MoreActivity.this,homeVersionModel.getVersion());
				}
			} catch (Exception e) {

			}
		}
	}

	private class MyOnTbvItemClickListener3 implements MoreTableView.OnTbvItemClickListener {
		public void onClick(int nIndex) {
			try {
				Log.e("111","111");
				if (nIndex == 0) {
					startActivity(new Intent(MoreActivity.this,AgreementActivity.class));
				}
				if (nIndex == 1) {
					startActivity(new Intent(MoreActivity.this,UseBookActivity.class));
				}
				if (nIndex == 2) {
					startActivity(new Intent(MoreActivity.this,AboutSxlActivity.class));
				}
			} catch (Exception e) {

			}
		}
	}

	/**
	 * Sends the version type, installed version name, device type and release type to the server.
	 * A non-null reply with code "1000" builds list two, with the new version shown only when
	 * isUpdate is "TRUE". A null reply or any other code returns without building list two. On
	 * failure a network error toast is shown and list two is not built either.
	 */
	private void initVersion(){
        final String currentVersion=VersionUtils.getInstance(this).getVersionName();
		service.compareVersion(versionType, currentVersion, PropertiesManager.get(
				"deviceType"), PropertiesManager.get("releaseType"), new Callback<HomeVersionModel>() {

			@Override
			public void success(HomeVersionModel model, Response response) {
				if (model == null || !"1000".equals(model.getCode())) {
					return;
				}
				if (TextUtils.equals(model.getVersion().getIsUpdate(), "TRUE")) {
                    homeVersionModel=model;
					createList2(model.getVersion().getCurrentVersion());
				}else{
                    createList2("");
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
}
