/*
 * Builds and shows the app's modal dialogs, and runs an in-app update that downloads an APK and
 * opens the system installer. The update is static: dialog_Getversion shows the release notes, and
 * dialog_appdown starts a worker thread that runs down_file. That thread reports through sendMsg
 * to a static Handler, which updates the progress dialog on the thread that called dialog_appdown.
 * The static fields app_down_bool, downLoadFileSize and handler are shared by those steps, so one
 * download at a time is assumed. The instance methods each inflate a layout, wire its buttons,
 * size the window after show() and report the result through a listener interface declared at the
 * end; some also share instance fields, such as phoneNum, which showParentsDialog fills and
 * showMessageDialog reuses.
 */
package org.lannerel.android.School.Dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvitia.android.zillacore.libzilla.file.AddressManager;
import com.alvitia.android.zillacore.libzilla.ui.MyListView;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.WindowsUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.http.client.ClientProtocolException;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.discuss.adapter.DiscussChooseAdapter;
import org.lannerel.android.School.module.discuss.model.DiscussRegionItemModel;
import org.lannerel.android.School.module.discuss.model.DiscussSchoolItemModel;
import org.lannerel.android.School.module.main.fragment.model.SchoolTeacherSchoolItemModel;
import org.lannerel.android.School.module.main.model.HomeVersionDetailModel;
import org.lannerel.android.School.module.main.view.MyGridView;
import org.lannerel.android.School.module.mine.adapter.RegionAdapter;
import org.lannerel.android.School.module.mine.model.RegionItemModel;
import org.lannerel.android.School.module.primary_school.adapter.PrimarySchoolCompareAdapter;
import org.lannerel.android.School.module.primary_school.model.SchoolItemModel;
import org.lannerel.android.School.module.school.circle.adapter.SchoolCircleMemberAdapter;
import org.lannerel.android.School.module.school.circle.model.SchoolCircleMemberModel;
import org.lannerel.android.School.module.school.homework.parent.adapter.HomeworkSchoolChooseAdapter;
import org.lannerel.android.School.module.school.homework.teacher.adapter.HomeworkParentAdapter;
import org.lannerel.android.School.module.school.homework.teacher.model.HomeworkDetailNoReadItemModel;
import org.lannerel.android.School.module.school.leave.parent.view.DataPopup;
import org.lannerel.android.School.module.school.leave.parent.view.StringPopup;
import org.lannerel.android.School.module.school.model.SchoolInfoItemClassModel;
import org.lannerel.android.School.module.school.model.SchoolInfoItemModel;
import org.lannerel.android.School.module.school.model.SchoolTypeItemModel;

/**
 * 所有对话框
 */
public class DialogUtils {
	/**
	 * Receives the picks from showRelationShipDialog and showSchoolTypeDialog. Set it through
	 * setOnResultListener before showing either; while it is null, a tap only closes the dialog.
	 */
	OnResultListener onResultListener;
	/**
	 * Receives the confirm results of showParentsDialog, showSchoolsDialog and showMessageDialog.
	 * While it is null, confirm leaves the parents and schools dialogs open and has no effect; the
	 * message dialog still closes once text is entered.
	 */
	OnChooseListener onChooseListener;
	/**
	 * Stop flag for the read loop in down_file. It is reset to false when a download starts and
	 * set to true by the cancel button or by the handler at 100%. The worker thread checks it
	 * before every read.
	 */
	private static boolean app_down_bool = false;
	/**
	 * Worker thread that runs down_file. Each dialog_appdown call replaces it, and the completion
	 * button clears it.
	 */
	private static Thread version_thread;
	/**
	 * Receives the what-codes posted by sendMsg. It is created inside dialog_appdown with the
	 * no-argument constructor, so it binds to the calling thread's Looper and its messages can
	 * safely touch that thread's views.
	 */
	private static Handler handler;
	/**
	 * Running count of bytes written by down_file. It is reset to 0 for each download, and the
	 * handler reads it to draw the bar and the percentage.
	 */
	private static long downLoadFileSize;
	/**
	 * Download directory under the external storage root. down_file creates it if absent, and
	 * installApk is given apk_patch + apk_name.
	 */
	private static String apk_patch = Environment.getExternalStorageDirectory()
			+ File.separator + "school" + File.separator;
	/**
	 * Fixed file name inside apk_patch, so every download overwrites the previous package.
	 */
	private static String apk_name = "上学啦.apk";

	/**
	 * 版本更新提示对话框
	 * 
	 * @param context
	 * @param isVersion
	 *            版本信息
	 */
	public static void dialog_Getversion(final Activity context,
			final HomeVersionDetailModel isVersion) {
		// Shows the release details only. Nothing is fetched until the download button passes the
		// same model to dialog_appdown.
		final Dialog upVSDialog = new Dialog(context, R.style.dialog_style);
		upVSDialog.setContentView(R.layout.dialog_version);
		final Window win = upVSDialog.getWindow();
		win.setGravity(Gravity.CENTER_VERTICAL);
		win.setWindowAnimations(R.style.UpdateVersionAnim); // 添加动画
		// Full width and content height, so the dialog spans the screen horizontally and grows to
		// fit the notes.
		win.setLayout(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		upVSDialog.setCanceledOnTouchOutside(true);
		TextView view1 = (TextView) upVSDialog.findViewById(R.id.txt_title);
		TextView txt_titleSmall = (TextView) upVSDialog
				.findViewById(R.id.txt_titleSmall);
		TextView txt_time = (TextView) upVSDialog.findViewById(R.id.txt_time);
		TextView txt_version = (TextView) upVSDialog
				.findViewById(R.id.txt_version);
		WebView web_content = (WebView) upVSDialog
				.findViewById(R.id.web_content);
		Button btn_cancel = (Button) upVSDialog.findViewById(R.id.btn_cancel);
		Button btn_isdown = (Button) upVSDialog.findViewById(R.id.btn_isdown);
		// The compatibility flag is compared as text. Only the exact string "false" reveals the
		// small subtitle; any other value keeps the layout's default visibility.
		if ("false".equals(isVersion.getCompatible())) {
			txt_titleSmall.setVisibility(View.VISIBLE);
		}
		String time = isVersion.getPublishDt();
		txt_time.setText("更新时间：" + time); // 更新时间
		// Comparing from the literal side means a null version or description does not throw here;
		// an empty string leaves the layout's default text.
		if (!"".equals(isVersion.getCurrentVersion())) {
			txt_version.setText("版本号：" + isVersion.getCurrentVersion()); // 版本号
		}
		if (!"".equals(isVersion.getDescription())) {
			// The description is HTML. Loading it with an explicit UTF-8 MIME type and encoding
			// makes WebView render the markup and the Chinese text instead of showing raw tags. A
			// null base URL gives relative links no base.
			String mimetype = "text/html; charset=UTF-8";
			String encoding = "UTF-8";
			web_content.getSettings().setDefaultTextEncodingName(encoding);
			web_content.loadDataWithBaseURL(null, isVersion.getDescription(), mimetype, encoding, null);// 更新内容

		}
		btn_cancel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				upVSDialog.dismiss();

			}
		});
		btn_isdown.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Closes the notes before opening the progress dialog, so only one of the two is
				// on screen.
				upVSDialog.dismiss();
				dialog_appdown(context, isVersion);
			}
		});
		upVSDialog.show();
	}

	/**
	 * 下载更新包并显示进度
	 * 
	 * @param context
	 * @param isversion
	 */
	public static final void dialog_appdown(final Activity context,
			final HomeVersionDetailModel isversion) {
		// Progress dialog for the download. The state it shares with down_file lives in static
		// fields, so calling this again resets the flag and replaces the thread and the handler.
		final Dialog proDialog = new Dialog(context, R.style.dialog_style);
		proDialog.setContentView(R.layout.dialog_appdown);
		final Window win = proDialog.getWindow();
		win.setGravity(Gravity.CENTER_VERTICAL);
		win.setWindowAnimations(R.style.dialogWindowAnim); // 添加动画
		win.setLayout(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		proDialog.setCanceledOnTouchOutside(true);
		final String txt_percent = "当前进度为:";
		final TextView txt_VS = (TextView) proDialog
				.findViewById(R.id.txt_version);
		final TextView txt_Prg = (TextView) proDialog
				.findViewById(R.id.txt_progress);
		final ProgressBar is_prg = (ProgressBar) proDialog
				.findViewById(R.id.down_progress);
		// Starts the bar at zero and clears the stop flag before the worker starts. A flag left
		// true by an earlier cancel would otherwise end the new loop before its first read.
		is_prg.setProgress(0);
		app_down_bool = false;
		// getFileLength must be a decimal integer string within int range, or Integer.valueOf
		// throws NumberFormatException before any dialog is shown. It must also be non-zero,
		// because the handler divides by it.
		final long filesize = Integer.valueOf(isversion.getFileLength());
		Log.e("文件大小", isversion.getFileLength());
		try {
			// Version label and starting percentage. A failure here is only logged, so the
			// download still starts.
			txt_VS.setText("更新版本：" + isversion.getCurrentVersion());
			txt_Prg.setText(txt_percent + "0");
		} catch (Exception e2) {
			e2.printStackTrace();
		}
		try {
			// The download runs off the calling thread, because network I/O is rejected on the
			// Android main thread. down_file reports only through sendMsg and never touches views.
			version_thread = new Thread(new Runnable() {
				@Override
				public void run() {
					try {
						// The URL is the value AddressManager returns for "imghost" followed by
						// the model's download path, and the file is written under apk_patch.
						down_file(
								AddressManager.get("imghost", "")
										+ isversion.getDownLoadUrl(),
								apk_patch, filesize, isversion);
					} catch (ClientProtocolException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			});
			version_thread.start();
			// Codes from down_file: 0 start, 1 chunk written, 2 finished at the declared size, 3
			// stopped at any other size, 4 exception. A -1 message carries text under the key
			// "error". It runs on the thread that created the handler, so it may update the
			// dialog's views.
			handler = new Handler() {
				public void handleMessage(Message msg) {
					// currentThread() is the static Thread.currentThread() reached through an
					// instance, so this reads the interrupt flag of the thread running the
					// handler, not the worker's.
					if (!version_thread.currentThread().isInterrupted()) {
						switch (msg.what) {

						case 0: // 下载进度
							// The bar's maximum is the declared length cast to int. Because case 0
							// falls through to case 1, the first progress value is drawn at the
							// same time.
							is_prg.setMax((int) filesize); // 文件总长
							// 继续执行下面的进度更新

						case 1:
							is_prg.setProgress((int) downLoadFileSize);
							// The percentage uses long arithmetic, then truncates. With filesize
							// 2,000,000 and 409,600 bytes written, 409600 * 100 / 2000000 = 20,
							// shown as "20%".
							int result = (int) (downLoadFileSize * 100 / filesize);
							Log.e("文件大小", String.valueOf(downLoadFileSize));
							txt_Prg.setText(result + "%");
							// At 100% the handler raises the stop flag and closes the dialog. The
							// worker then leaves its loop and sends 2 or 3, depending on whether
							// the byte count equals the declared length.
							if (result >= 100) {
								app_down_bool = true;
								proDialog.dismiss();
							}
							break;

						case -1:
							String error = msg.getData().getString("error");
							Log.e("error", error);
							break;
						case 2:
							// Code 2 enables the finish button and passes the saved file to
							// installApk. The dialog may already be dismissed by the 100% branch
							// by then, but the install still starts.
							Util.toastMsg("升级包下载完成");
							proDialog.findViewById(R.id.btn_complete)
									.setEnabled(true);
							installApk(apk_patch + apk_name, context);
							break;
						case 3:
							// Code 3 is sent whenever the loop ends at a byte count different from
							// the declared length, and that includes the user pressing cancel.
							Util.toastMsg("更新已取消");
							break;
						case 4:
							Util.toastMsg("更新包下载失败");
						default:
							break;
						}

					}
					super.handleMessage(msg);
				}

			};
		} catch (Exception e1) {
			e1.printStackTrace();
		}

		// Cancel only raises the stop flag. The worker sees it before its next read, leaves the
		// loop, closes the input stream and sends 3.
		proDialog.findViewById(R.id.btn_canceldown).setOnClickListener(
				new OnClickListener() {

					@Override
					public void onClick(View v) {
						app_down_bool = true;
						proDialog.dismiss();
					}
				});
		// The finish button is enabled only by code 2.
		proDialog.findViewById(R.id.btn_complete).setOnClickListener(
				new OnClickListener() {

					@Override
					public void onClick(View v) {
						// 清除当前线程的中断标志并释放下载线程引用
						if (!Thread.interrupted()) {
							Thread.interrupted();
							version_thread = null;
						}
						proDialog.dismiss();
					}
				});
		proDialog.show();
	}

	/**
	 * 下载文件
	 */
	public static void down_file(String url, String path, long file_size,
			HomeVersionDetailModel isversion) throws IOException {
		try {
			// mkdir creates only the last directory level, so the external storage root must
			// already exist.
			File file = new File(apk_patch);
			if (!file.exists()) { // 默认情况下如果不在应用里创建保存文件夹的话找不到apk所有先创
				file.mkdir();
			}
			// A plain URLConnection is used. A malformed URL, a connect failure or an HTTP error
			// surfaces as an exception, and the outer catch turns it into code 4.
			URL myURL = new URL(url);
			URLConnection conn = myURL.openConnection();
			conn.connect();
			InputStream is = conn.getInputStream();

			FileOutputStream fos = new FileOutputStream(apk_patch + apk_name);
			// Reads in chunks of up to 40,960 bytes. Each chunk adds its length to
			// downLoadFileSize and sends 1, so a 2,000,000-byte file yields at least 49 progress
			// messages.
			byte buf[] = new byte[40960];
			// The counter is reset and code 0 is sent before the loop, so the handler sets the
			// bar's maximum before any progress arrives.
			downLoadFileSize = 0;
			sendMsg(0);
			do {
				// The flag is checked before each read and again in the while condition, so a
				// cancel takes effect after the chunk in progress.
				if (!app_down_bool) {

					int numread = is.read(buf);
					// read returns -1 at end of stream; that is the normal way out of the loop.
					if (numread == -1) {
						break;
					}
					fos.write(buf, 0, numread);
					downLoadFileSize += numread;
					// 更新进度条
					sendMsg(1);
				} else {
					break;
				}
			} while (!app_down_bool);
			// Success means exactly the declared length was written. A connection that closes
			// early, or a cancel, produces 3, and no install follows.
			if (downLoadFileSize == Integer.valueOf(isversion.getFileLength())) {
				sendMsg(2);
			} else {
				sendMsg(3);
			}
			try {
				// An error while closing is only logged and does not change the code already sent.
				is.close();
			} catch (Exception ex) {
				Log.e("tag", "error: " + ex.getMessage(), ex);
			}
		} catch (Exception e) {
			// Any exception in setup or copying, including a malformed file length or URL, ends
			// the download with code 4.
			sendMsg(4);
			e.printStackTrace();
		}
	}

	/**
	 * Posts a bare what-code. The handler reads the shared static fields for its values rather
	 * than taking them from the message.
	 */
	private static void sendMsg(int flag) {
		Message msg = new Message();
		msg.what = flag;
		handler.sendMessage(msg);
	}

	/**
	 * Opens the package with ACTION_VIEW and the APK MIME type on a file Uri, in a new task. Any
	 * failure, such as no activity to handle it, is only printed.
	 */
	private static void installApk(String filename, Activity context) {
		try {
			File file = new File(filename);
			Intent intent = new Intent();
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setAction(Intent.ACTION_VIEW);
			String type = "application/vnd.android.package-archive";
			intent.setDataAndType(Uri.fromFile(file), type);
			context.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// 获取学生关系
	public void showRelationShipDialog(final Activity mActivity,
			final View mView, final int mPosition, final String[] ships) {
		// Shows a plain list of strings. The tapped string goes to onResultListener.onResult
		// together with the caller's view and position, so the caller can tell which row opened
		// the dialog.
		LinearLayout bdialogView = (LinearLayout) LayoutInflater.from(
				mActivity).inflate(R.layout.dialog_simple_listview, null);
		// The AlertDialog is created empty, and its window content is set after show().
		// AlertDialog installs its own layout on first show, which would replace content set
		// before it.
		final Dialog bdialog = new AlertDialog.Builder(mActivity).create();
		bdialog.setCanceledOnTouchOutside(true);

		ListView listView = (ListView) bdialogView
				.findViewById(R.id.dialog_relationship_listview);
		ArrayAdapter adapter = new ArrayAdapter<Object>(mActivity,
				android.R.layout.simple_list_item_1, ships);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new OnItemClickListener() {

			@SuppressWarnings("unchecked")
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view,
					int position, long id) {
				// The dialog is dismissed before the callback, so a listener that opens another
				// dialog does not stack it over this one.
				bdialog.dismiss();
				String ship = (String) (adapterView.getAdapter()
						.getItem(position));
				if (onResultListener != null) {
					onResultListener.onResult(mView, mPosition, ship);
				}

			}

		});

		bdialog.show();

		bdialog.getWindow().setContentView(bdialogView);
		/** 下面为窗体设置，使窗体大小正好符合 */
		LayoutParams params = bdialog.getWindow().getAttributes();
		DisplayMetrics dm = new DisplayMetrics(); // 获取屏幕分辩率
		mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		// The width is the screen width minus 50 dp, and the height is fixed at 280 dp. For
		// example, 1080 px at density 3.0 gives 1080 - 150 = 930 px wide and 840 px tall.
		params.width = (int) (dm.widthPixels - 50 * dm.density);
		params.height = (int) (280 * dm.density);
		bdialog.getWindow().setAttributes(params);
	}

	/**
	 * mPosition chooses the element type of the raw types list: 0 SchoolTypeItemModel, 1
	 * SchoolInfoItemModel, 2 SchoolInfoItemClassModel. Elements of another class make the label
	 * loop throw ClassCastException. Any other position shows an empty list.
	 */
	public void showSchoolTypeDialog(final Activity mActivity,
			final View mView, final int mPosition, List types) {
		final List<SchoolTypeItemModel> mTypes = new ArrayList<SchoolTypeItemModel>();
		final List<SchoolInfoItemModel> mSchools = new ArrayList<SchoolInfoItemModel>();
		final List<SchoolInfoItemClassModel> mClasses = new ArrayList<SchoolInfoItemClassModel>();
		// Labels are added in the same order as the typed list they come from, so a tapped row
		// index selects the matching model in the click handler.
		List<String> lists = new ArrayList<String>();
		switch (mPosition) {
		case 0:
			mTypes.addAll(types);
			for (SchoolTypeItemModel model : mTypes) {
				lists.add(model.getNAME());
			}
			break;
		case 1:
			mSchools.addAll(types);
			for (SchoolInfoItemModel model : mSchools) {
				lists.add(model.getOrgName());
			}
			break;
		case 2:
			mClasses.addAll(types);
			for (SchoolInfoItemClassModel model : mClasses) {
				lists.add(model.getClassName());
			}
			break;
		default:
			break;
		}

		LinearLayout bdialogView = (LinearLayout) LayoutInflater.from(
				mActivity).inflate(R.layout.dialog_simple_listview, null);
		final Dialog bdialog = new AlertDialog.Builder(mActivity).create();
		bdialog.setCanceledOnTouchOutside(true);

		ListView listView = (ListView) bdialogView
				.findViewById(R.id.dialog_relationship_listview);
		TextView title = (TextView) bdialogView
				.findViewById(R.id.tv_dialog_title);
		// The title is the same resource string whichever of the three lists is shown.
		title.setText(mActivity.getResources().getString(
				R.string.school_parent_dialog_type));
		ArrayAdapter adapter = new ArrayAdapter<String>(mActivity,
				android.R.layout.simple_list_item_1, lists);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new OnItemClickListener() {

			@SuppressWarnings("unchecked")
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view,
					int position, long id) {
				bdialog.dismiss();
				// The same mPosition chooses which typed list to index. The model is delivered as
				// Object through onModelResult, and the caller casts it back according to
				// mPosition.
				switch (mPosition) {
				case 0:
					SchoolTypeItemModel ship = mTypes
							.get(position);
					if (onResultListener != null) {
						onResultListener.onModelResult(mView, mPosition, ship);
					}
					break;
				case 1:
					SchoolInfoItemModel school = mSchools
							.get(position);
					if (onResultListener != null) {
						onResultListener
								.onModelResult(mView, mPosition, school);
					}
					break;
				case 2:
					SchoolInfoItemClassModel classModel = mClasses
							.get(position);
					if (onResultListener != null) {
						onResultListener.onModelResult(mView, mPosition,
								classModel);
					}
					break;
				default:
					break;
				}
			}

		});

		bdialog.show();

		bdialog.getWindow().setContentView(bdialogView);
		/** 下面为窗体设置，使窗体大小正好符合 */
		LayoutParams params = bdialog.getWindow().getAttributes();
		DisplayMetrics dm = new DisplayMetrics(); // 获取屏幕分辩率
		mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		params.width = (int) (dm.widthPixels - 50 * dm.density);
		params.height = (int) (280 * dm.density);
		bdialog.getWindow().setAttributes(params);
	}

	/**
	 * Must be called before the parents, schools or message dialog is confirmed; the listener is
	 * read only at click time.
	 */
	public void setOnChooseListener(OnChooseListener onChooseListener) {
		this.onChooseListener = onChooseListener;
	}

	/**
	 * Last text entered in showMessageDialog, trimmed.
	 */
	String content;
	/**
	 * Phone of the row chosen in showParentsDialog. showMessageDialog sends it too, so it keeps a
	 * previous selection until replaced and is null if nothing was ever chosen on this instance.
	 */
	String phoneNum;
	/**
	 * The caller's list held by reference, so the check callback can reset and mark its rows.
	 */
	List<HomeworkDetailNoReadItemModel> lists;
	HomeworkParentAdapter adapter;
	HomeworkSchoolChooseAdapter schoolChooseAdapter;
	/**
	 * The caller's school list held by reference; its isCheck values are the selection state.
	 */
	List<SchoolTeacherSchoolItemModel> schoolModel;
	/**
	 * Comma-joined ids of the checked schools, rebuilt on every confirm.
	 */
	String schoolIds = "";

	/**
	 * type 1 is call mode, with a "dial" button and the text box hidden. Any other type is message
	 * mode, with a "send" button and the text box shown. Exactly one parent can be chosen.
	 */
	public void showParentsDialog(final Activity mActivity, int type,
			List<HomeworkDetailNoReadItemModel> list) {
		LinearLayout bdialogView = (LinearLayout) LayoutInflater.from(
				mActivity).inflate(R.layout.dialog_connect_parent, null);
		final Dialog bdialog = new Dialog(mActivity, R.style.dialog_style);
		bdialog.addContentView(bdialogView, new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		bdialog.setCanceledOnTouchOutside(true);
		MyListView myListView = (MyListView) bdialogView
				.findViewById(R.id.mlv_parents);
		TextView cancel = (TextView) bdialogView
				.findViewById(R.id.negativeButton);
		TextView confirm = (TextView) bdialogView
				.findViewById(R.id.positiveButton);
		TextView title = (TextView) bdialogView.findViewById(R.id.title);
		final EditText editText = (EditText) bdialogView
				.findViewById(R.id.et_choose_message_content);
		if (type == 1) {
			title.setText("请选择电话对象");
			confirm.setText("拨打");
			editText.setVisibility(View.GONE);
		} else {
			title.setText("请选择短信对象");
			confirm.setText("发送");
			editText.setVisibility(View.VISIBLE);
		}
		// Keeps the caller's list and resets every isCheck to "0". The models passed in are
		// changed in place, and each opening starts with nothing selected.
		lists = list;
		for (HomeworkDetailNoReadItemModel model : lists) {
			model.setIsCheck("0");
		}
		adapter = new HomeworkParentAdapter(mActivity, lists);
		myListView.setAdapter(adapter);
		adapter.setOnCheckChangeListen(new HomeworkParentAdapter.OnCheckChangeListen() {

			@Override
			public void onChanged(int position, boolean isCheck) {
				// Single choice: every row is cleared, then the tapped one is marked, whatever
				// isCheck says. Tapping row 2 after row 0 leaves row 0 at "0" and row 2 at "1",
				// and phoneNum becomes row 2's phone.
				for (HomeworkDetailNoReadItemModel model : lists) {
					model.setIsCheck("0");
				}
				lists.get(position).setIsCheck("1");
				adapter.notifyDataSetChanged();
				phoneNum = lists.get(position).getPhoneNum();
			}
		});

		cancel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				bdialog.dismiss();
			}
		});
		confirm.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Confirm does not close the dialog; the listener gets it and decides when to
				// dismiss. In call mode the hidden text box usually gives an empty string.
				String content = editText.getText().toString().trim();
				if (onChooseListener != null) {
					onChooseListener.onChoose(bdialog, phoneNum, content);
				}
			}
		});
		bdialog.show();
	}

	// 班级选择
	public void showSchoolsDialog(final Activity mActivity,
			List<SchoolTeacherSchoolItemModel> list) {
		// Multiple choice of schools. The caller's models are changed in place and all start
		// unchecked.
		LinearLayout bdialogView = (LinearLayout) LayoutInflater.from(
				mActivity).inflate(R.layout.dialog_choose_school, null);
		final Dialog bdialog = new Dialog(mActivity, R.style.dialog_style);
		bdialog.addContentView(bdialogView, new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		bdialog.setCanceledOnTouchOutside(true);
		MyListView myListView = (MyListView) bdialogView
				.findViewById(R.id.mlv_schools);
		TextView cancel = (TextView) bdialogView
				.findViewById(R.id.negativeButton);
		TextView confirm = (TextView) bdialogView
				.findViewById(R.id.positiveButton);
		schoolModel = list;
		for (SchoolTeacherSchoolItemModel model : schoolModel) {
			model.setIsCheck("0");
		}
		schoolChooseAdapter = new HomeworkSchoolChooseAdapter(mActivity,
				schoolModel);
		myListView.setAdapter(schoolChooseAdapter);
		schoolChooseAdapter.setOnCheckChangeListen(new HomeworkSchoolChooseAdapter.OnCheckChangeListen() {

			@Override
			public void onChanged(int position, boolean isCheck) {
				// isCheck reports the row's current state, and the handler flips it: a checked row
				// becomes "0", an unchecked one "1".
				if (isCheck) {
					schoolModel.get(position).setIsCheck("0");
				} else {
					schoolModel.get(position).setIsCheck("1");
				}
				schoolChooseAdapter.notifyDataSetChanged();
			}
		});

		cancel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				bdialog.dismiss();
			}
		});
		confirm.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Joins the ids of checked rows with commas. With ids 12 and 30 checked, the loop
				// gives "12,30,", and the substring drops the trailing comma, giving "12,30".
				schoolIds = "";
				for (SchoolTeacherSchoolItemModel model : schoolModel) {
					if ("1".equals(model.getIsCheck())) {
						schoolIds = schoolIds + model.getMySchoolId() + ",";
					}
				}
				// With nothing checked, a toast asks for a class and the dialog stays open.
				if ("".equals(schoolIds)) {
					Util.toastMsg("请选择班级");
				} else {
					schoolIds = schoolIds.substring(0, schoolIds.length() - 1);
					if (onChooseListener != null) {
						// The listener gets the open dialog and must dismiss it; the second string
						// is always empty here.
						onChooseListener.onChoose(bdialog, schoolIds, "");
					}
				}
			}
		});
		bdialog.show();
	}

	// 短信对话框
	public void showMessageDialog(final Activity mActivity) {
		// Message-only dialog. It sends to the phoneNum field filled earlier by showParentsDialog
		// on the same instance.
		LinearLayout bdialogView = (LinearLayout) LayoutInflater.from(
				mActivity).inflate(R.layout.dialog_message, null);
		final Dialog bdialog = new Dialog(mActivity, R.style.dialog_style);
		bdialog.addContentView(bdialogView, new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		bdialog.setCanceledOnTouchOutside(true);
		TextView cancel = (TextView) bdialogView
				.findViewById(R.id.negativeButton);
		TextView confirm = (TextView) bdialogView
				.findViewById(R.id.positiveButton);
		final EditText editText = (EditText) bdialogView
				.findViewById(R.id.et_choose_message_content);
		confirm.setText("发送");
		editText.setVisibility(View.VISIBLE);
		cancel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				bdialog.dismiss();
			}
		});
		confirm.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The text is stored in the content field as well as being passed on; empty text
				// keeps the dialog open with a toast.
				content = editText.getText().toString().trim();
				if (content == null || content.equals("")) {
					Util.toastMsg("请填写信息内容");
				} else {
					bdialog.dismiss();
					if (onChooseListener != null) {
						onChooseListener.onChoose(bdialog, phoneNum, content);
					}
				}
			}
		});
		bdialog.show();
	}

	// 验证确认对话框
	public void showValidteDialog(final Activity mActivity, String titleName,
			final boolean flag, final OnValidaterListener onValidaterListener) {
		// Yes/no confirmation. The flag passed in comes back unchanged through onValidate, so one
		// listener can serve several confirmations.
		LinearLayout bdialogView = (LinearLayout) LayoutInflater.from(
				mActivity).inflate(R.layout.dialog_validate, null);
		final Dialog bdialog = new Dialog(mActivity, R.style.dialog_style);
		bdialog.addContentView(bdialogView, new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		bdialog.setCanceledOnTouchOutside(true);
		TextView cancel = (TextView) bdialogView
				.findViewById(R.id.negativeButton);
		TextView confirm = (TextView) bdialogView
				.findViewById(R.id.positiveButton);
		TextView title = (TextView) bdialogView.findViewById(R.id.title);
		title.setText(titleName);
		cancel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				bdialog.dismiss();
			}
		});
		confirm.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				bdialog.dismiss();
				if (onValidaterListener != null) {
					onValidaterListener.onValidate(flag);
				}
			}
		});
		bdialog.show();

		bdialog.getWindow().setContentView(bdialogView);
		/** 下面为窗体设置，使窗体大小正好符合 */
		LayoutParams params = bdialog.getWindow().getAttributes();
		DisplayMetrics dm = new DisplayMetrics(); // 获取屏幕分辩率
		mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		params.width = (int) (dm.widthPixels - 50 * dm.density);
		params.height = (int) (280 * dm.density);
		bdialog.getWindow().setAttributes(params);
	}

	// 进入园校
	public void showEnterActivity(final Activity mActivity,
			final OnEnterSchoolListener onEnterSchoolListener) {
		// Collects a name and a phone. Failures are reported through the listener, so the caller
		// shows the message, and only a valid entry closes the dialog.
		LinearLayout bdialogView = (LinearLayout) LayoutInflater.from(
				mActivity).inflate(R.layout.dialog_enter_activity, null);
		final Dialog bdialog = new Dialog(mActivity, R.style.dialog_style);
		bdialog.addContentView(bdialogView, new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		bdialog.setCanceledOnTouchOutside(true);
		TextView cancel = (TextView) bdialogView
				.findViewById(R.id.negativeButton);
		TextView confirm = (TextView) bdialogView
				.findViewById(R.id.positiveButton);
		final EditText nameEt = (EditText) bdialogView
				.findViewById(R.id.et_enter_school_name);
		final EditText phoneEt = (EditText) bdialogView
				.findViewById(R.id.et_enter_school_phone);
		cancel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				bdialog.dismiss();
			}
		});
		confirm.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				String name = nameEt.getText().toString().trim();
				String phone = phoneEt.getText().toString().trim();
				// Checks run in order: empty name, empty phone, then a phone shorter than 11
				// characters. A 7-character entry fails the third check. Each failure passes canGo
				// false with a message; success passes canGo true and an empty message, then
				// dismisses.
				if ("".equals(name) && onEnterSchoolListener != null) {
					onEnterSchoolListener.onEnterSchool(name, phone, false,
							"请输入姓名");
				} else if ("".equals(phone) && onEnterSchoolListener != null) {
					onEnterSchoolListener.onEnterSchool(name, phone, false,
							"请输入电话号码");
				} else if (phone.length() < 11) {
					onEnterSchoolListener.onEnterSchool(name, phone, false,
							"请输入正确的电话号码");
				} else if (onEnterSchoolListener != null) {
					onEnterSchoolListener.onEnterSchool(name, phone, true,
							"");
					bdialog.dismiss();
				}
			}
		});
		bdialog.show();

		bdialog.getWindow().setContentView(bdialogView);
		/** 下面为窗体设置，使窗体大小正好符合 */
		LayoutParams params = bdialog.getWindow().getAttributes();
		DisplayMetrics dm = new DisplayMetrics(); // 获取屏幕分辩率
		mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		params.width = (int) (dm.widthPixels - 50 * dm.density);
		params.height = (int) (280 * dm.density);
		bdialog.getWindow().setAttributes(params);
	}

	// 获取地域
	public void showRegion(final Activity mActivity,
			List<RegionItemModel> list, final OnGetRegionListener onGetRegionListener) {
		// Region picker. RegionAdapter must return RegionItemModel from getItem, because the click
		// handler casts the item to it.
		LinearLayout bdialogView = (LinearLayout) LayoutInflater.from(
				mActivity).inflate(R.layout.dialog_region, null);
		final Dialog bdialog = new Dialog(mActivity, R.style.dialog_style);
		bdialog.addContentView(bdialogView, new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		bdialog.setCanceledOnTouchOutside(true);
		ListView listView = (ListView) bdialogView.findViewById(R.id.lv_region);
		RegionAdapter adapter = new RegionAdapter(mActivity, list);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new OnItemClickListener() {

			@SuppressWarnings("unchecked")
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view,
					int position, long id) {
				bdialog.dismiss();
				// The model comes from the adapter, not from the list argument, so it matches what
				// the row displays.
				RegionItemModel model = (RegionItemModel) (adapterView.getAdapter().getItem(position));
				if (onGetRegionListener != null) {
					onGetRegionListener.onGetRegion(model);
				}
			}

		});
		bdialog.show();

		bdialog.getWindow().setContentView(bdialogView);
		/** 下面为窗体设置，使窗体大小正好符合 */
		LayoutParams params = bdialog.getWindow().getAttributes();
		DisplayMetrics dm = new DisplayMetrics(); // 获取屏幕分辩率
		mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		params.width = (int) (dm.widthPixels - 50 * dm.density);
		params.height = (int) (280 * dm.density);
		bdialog.getWindow().setAttributes(params);
	}

	// 通用单条编辑对话框
	public void showEdit(final Activity mActivity, String title, String hint,
			final OnChangeListener onChangeListener) {
		// Generic single-field editor; the title and hint come from the caller.
		LinearLayout bdialogView = (LinearLayout) LayoutInflater.from(
				mActivity).inflate(R.layout.dialog_edit, null);
		final Dialog bdialog = new Dialog(mActivity, R.style.dialog_style);
		bdialog.addContentView(bdialogView, new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		bdialog.setCanceledOnTouchOutside(true);
		TextView cancel = (TextView) bdialogView
				.findViewById(R.id.negativeButton);
		TextView confirm = (TextView) bdialogView
				.findViewById(R.id.positiveButton);
		final EditText edit = (EditText) bdialogView
				.findViewById(R.id.et_content);
		TextView titleText = (TextView) bdialogView.findViewById(R.id.title);
		edit.setHint(hint);
		titleText.setText(title);
		confirm.setText(mActivity.getResources().getString(
				R.string.app_confirm));
		cancel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				bdialog.dismiss();
			}
		});
		confirm.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				String editName = edit.getText().toString().trim();
				// An empty trimmed value calls onChange with canGo false and keeps the dialog
				// open. Any other value passes canGo true and closes it. With no listener, confirm
				// does nothing.
				if ("".equals(editName) && onChangeListener != null) {
					onChangeListener.onChange(editName, false);
				} else if (onChangeListener != null) {
					onChangeListener.onChange(editName, true);
					bdialog.dismiss();
				}
			}
		});
		bdialog.show();

		bdialog.getWindow().setContentView(bdialogView);
		/** 下面为窗体设置，使窗体大小正好符合 */
		LayoutParams params = bdialog.getWindow().getAttributes();
		DisplayMetrics dm = new DisplayMetrics(); // 获取屏幕分辩率
		mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		params.width = (int) (dm.widthPixels - 50 * dm.density);
		params.height = (int) (280 * dm.density);
		bdialog.getWindow().setAttributes(params);
	}

	// 修改密码对话框
	public void showChangePassword(final Activity mActivity,
			final OnChangePasswordListener onChangePasswordListener) {
		// Password change with old, new and repeat fields. The dialog closes only on success.
		LinearLayout bdialogView = (LinearLayout) LayoutInflater.from(
				mActivity).inflate(R.layout.dialog_change_password, null);
		final Dialog bdialog = new Dialog(mActivity, R.style.dialog_style);
		bdialog.addContentView(bdialogView, new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		bdialog.setCanceledOnTouchOutside(true);
		TextView cancel = (TextView) bdialogView
				.findViewById(R.id.negativeButton);
		TextView confirm = (TextView) bdialogView
				.findViewById(R.id.positiveButton);
		final EditText oldPassword = (EditText) bdialogView
				.findViewById(R.id.et_mine_info_password_old);
		final EditText newPassword = (EditText) bdialogView
				.findViewById(R.id.et_mine_info_password_new);
		final EditText rePassword = (EditText) bdialogView
				.findViewById(R.id.et_mine_info_password_re);
		cancel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				bdialog.dismiss();
			}
		});
		confirm.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				String oldpassword = oldPassword.getText().toString().trim();
				String newpassword = newPassword.getText().toString().trim();
				String repassword = rePassword.getText().toString().trim();
				// Checks run in order: empty old password, empty new password, then the repeat
				// must be non-empty and equal to the new one. Each failure passes canGo false with
				// a message.
				if ("".equals(oldpassword) && onChangePasswordListener != null) {
					onChangePasswordListener.onChangePassword(oldpassword,
							newpassword, repassword, false, "请输入原密码");
				} else if ("".equals(newpassword)
						&& onChangePasswordListener != null) {
					onChangePasswordListener.onChangePassword(oldpassword,
							newpassword, repassword, false, "请输入新密码");
				} else if (!"".equals(repassword)
						&& newpassword.equals(repassword)
						|| onChangePasswordListener == null) {
					// Dismissed before the success callback, so the listener sees the dialog
					// already gone.
					bdialog.dismiss();
					if (onChangePasswordListener != null) {
						onChangePasswordListener.onChangePassword(oldpassword,
								newpassword, repassword, true, "");
					}
				} else {
					onChangePasswordListener.onChangePassword(oldpassword,
							newpassword, repassword, false, "两次密码不一致");
				}
			}
		});
		bdialog.show();

		bdialog.getWindow().setContentView(bdialogView);
		/** 下面为窗体设置，使窗体大小正好符合 */
		LayoutParams params = bdialog.getWindow().getAttributes();
		DisplayMetrics dm = new DisplayMetrics(); // 获取屏幕分辩率
		mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		params.width = (int) (dm.widthPixels - 50 * dm.density);
		// Only the width is set, so the window keeps the height from its current attributes rather
		// than the fixed 280 dp used elsewhere.
		bdialog.getWindow().setAttributes(params);
	}

	// 文字对话框
	public void showText(final Activity mActivity, final String text,
			String title, boolean confirm) {
		// The title also selects behaviour. An empty title hides the divider, and confirm then
		// finishes the activity. "打开网页" shows the title in place of the text and opens the text as
		// a link. "拨打电话" places a call to the text. Any other title just closes on confirm.
		LinearLayout bdialogView = (LinearLayout) LayoutInflater.from(
				mActivity).inflate(R.layout.dialog_text, null);
		final Dialog bdialog = new Dialog(mActivity, R.style.dialog_style);
		bdialog.addContentView(bdialogView, new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		bdialog.setCanceledOnTouchOutside(true);

		TextView content = (TextView) bdialogView.findViewById(R.id.content);
		TextView mCancel = (TextView) bdialogView
				.findViewById(R.id.negativeButton);
		TextView mConfirm = (TextView) bdialogView
				.findViewById(R.id.positiveButton);
		TextView line = (TextView) bdialogView.findViewById(R.id.line);
		if ("".equals(title)) {
			line.setVisibility(View.GONE);
		}

		LinearLayout confirmLayout = (LinearLayout) bdialogView
				.findViewById(R.id.ll_confirm);
		// For the web mode the URL in text is not displayed; only the title appears in the body.
		if (!"打开网页".equals(title)) {
			content.setText(text);
		}
		if ("打开网页".equals(title)) {
			content.setText(title);
		}
		// With confirm false the button row is hidden, so only a touch outside or back closes the
		// dialog.
		if (confirm) {
			confirmLayout.setVisibility(View.VISIBLE);
			mConfirm.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					bdialog.dismiss();
					if ("拨打电话".equals(title)) {
						// ACTION_CALL dials at once rather than opening the dialer, and the app
						// needs the CALL_PHONE permission for it.
						Intent intent = new Intent(Intent.ACTION_CALL,
								Uri.parse("tel:" + text));
						mActivity.startActivity(intent);
					}
					if ("打开网页".equals(title)) {
						try {
							// Uri.parse does not validate. A text with no activity to view it
							// fails in startActivity, and the catch shows a toast.
							Uri uri = Uri.parse(text);
							Intent it = new Intent(Intent.ACTION_VIEW, uri);
							mActivity.startActivity(it);
						} catch (Exception e) {
							e.printStackTrace();
							Util.toastMsg("无法打开此网页");
						}
					}
					if ("".equals(title)) {
						mActivity.finish();
					}
				}
			});
			mCancel.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					bdialog.dismiss();
				}
			});
		} else {
			confirmLayout.setVisibility(View.GONE);
		}

		bdialog.show();
		bdialog.getWindow().setContentView(bdialogView);
		/** 下面为窗体设置，使窗体大小正好符合 */
		LayoutParams params = bdialog.getWindow().getAttributes();
		DisplayMetrics dm = new DisplayMetrics(); // 获取屏幕分辩率
		mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		params.width = (int) (dm.widthPixels - 50 * dm.density);
		bdialog.getWindow().setAttributes(params);
	}

	// 切换城市对话框
	public void changLocation(final Activity mActivity, final String text,
			boolean confirm,
			final OnChangeMapConfirmListener onChangeMapConfirmListener) {
		// Asks whether to switch to the given city. Confirm reports through the listener; cancel
		// also finishes the hosting activity.
		LinearLayout bdialogView = (LinearLayout) LayoutInflater.from(
				mActivity).inflate(R.layout.dialog_map, null);
		final Dialog bdialog = new Dialog(mActivity, R.style.dialog_style);
		bdialog.addContentView(bdialogView, new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		bdialog.setCanceledOnTouchOutside(true);
		TextView content = (TextView) bdialogView.findViewById(R.id.content);
		TextView mCancel = (TextView) bdialogView
				.findViewById(R.id.negativeButton);
		TextView mConfirm = (TextView) bdialogView
				.findViewById(R.id.positiveButton);
		LinearLayout confirmLayout = (LinearLayout) bdialogView
				.findViewById(R.id.ll_confirm);
		// The message is the 5-character prefix, the city text and the 2-character suffix. Both
		// spans are colored green and the city keeps the default color. For a 2-character city the
		// length is 9, and the spans cover [0,5) and [7,9).
		SpannableString ss = new SpannableString("确定切换到" + text + "吗？");
		ss.setSpan(
				new ForegroundColorSpan(mActivity.getResources().getColor(
						R.color.app_title_color_green)), 0, 5,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 文字颜色
		ss.setSpan(
				new ForegroundColorSpan(mActivity.getResources().getColor(
						R.color.app_title_color_green)), ss.length() - 2,
				ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		content.setText(ss);
		content.setMovementMethod(LinkMovementMethod.getInstance());
		if (confirm) {
			confirmLayout.setVisibility(View.VISIBLE);
			mConfirm.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					bdialog.dismiss();
					if (onChangeMapConfirmListener != null) {
						onChangeMapConfirmListener.onChangeMapConfirm();
					}
				}
			});
			mCancel.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					bdialog.dismiss();
					// Declining closes the screen that asked, as well as the dialog.
					mActivity.finish();
				}
			});
		} else {
			confirmLayout.setVisibility(View.GONE);
		}

		bdialog.show();
		bdialog.getWindow().setContentView(bdialogView);
		/** 下面为窗体设置，使窗体大小正好符合 */
		LayoutParams params = bdialog.getWindow().getAttributes();
		DisplayMetrics dm = new DisplayMetrics(); // 获取屏幕分辩率
		mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		params.width = (int) (dm.widthPixels - 50 * dm.density);
		bdialog.getWindow().setAttributes(params);
	}

	// 添加标签
	public void showAddTag(final Activity mActivity, String title,
			final OnTagGetListener onTagGetListener) {
		// Single-line tag entry with a live counter of characters left out of 8.
		LinearLayout bdialogView = (LinearLayout) LayoutInflater.from(
				mActivity).inflate(R.layout.dialog_tag_add, null);
		final Dialog bdialog = new Dialog(mActivity, R.style.dialog_style);
		bdialog.addContentView(bdialogView, new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		bdialog.setCanceledOnTouchOutside(true);
		final EditText mContent = (EditText) bdialogView
				.findViewById(R.id.et_tag_content);
		TextView mTitle = (TextView) bdialogView.findViewById(R.id.title);
		final TextView inputNum = (TextView) bdialogView
				.findViewById(R.id.tv_tag_input_num);
		TextView mCancel = (TextView) bdialogView
				.findViewById(R.id.negativeButton);
		TextView mConfirm = (TextView) bdialogView
				.findViewById(R.id.positiveButton);
		mTitle.setText(title);
		mContent.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				String content = mContent.getText().toString().trim();
				// The counter shows 8 minus the trimmed length: "abc" shows 5, and leading or
				// trailing spaces do not count.
				inputNum.setText("" + (8 - content.length()));
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		mConfirm.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				String content = mContent.getText().toString().trim();
				// An empty trimmed tag shows a toast and keeps the dialog open. A valid tag closes
				// it before the callback.
				if ("".equals(content)) {
					Util.toastMsg("请输入评价信息");
				} else {
					bdialog.dismiss();
					if (onTagGetListener != null) {
						onTagGetListener.onGetTag(content);
					}
				}
			}
		});
		mCancel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				bdialog.dismiss();
			}
		});
		bdialog.show();
		bdialog.getWindow().setContentView(bdialogView);
		/** 下面为窗体设置，使窗体大小正好符合 */
		LayoutParams params = bdialog.getWindow().getAttributes();
		DisplayMetrics dm = new DisplayMetrics(); // 获取屏幕分辩率
		mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		params.width = (int) (dm.widthPixels - 50 * dm.density);
		bdialog.getWindow().setAttributes(params);
	}

	// 添加成员（姓名、性别）
	public void showAddTrain(final Activity mActivity,
			final OnAddTrainListener listener) {
		// Name and gender entry. The name field uses the et_mine_info_password_old id inside
		// dialog_train_add.
		LinearLayout bdialogView = (LinearLayout) LayoutInflater.from(
				mActivity).inflate(R.layout.dialog_train_add, null);
		final Dialog bdialog = new Dialog(mActivity, R.style.dialog_style);
		bdialog.addContentView(bdialogView, new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		bdialog.setCanceledOnTouchOutside(true);
		final EditText mName = (EditText) bdialogView
				.findViewById(R.id.et_mine_info_password_old);
		final RadioButton male = (RadioButton) bdialogView
				.findViewById(R.id.rb_add_train_gender_male);
		final RadioButton female = (RadioButton) bdialogView
				.findViewById(R.id.rb_add_train_gender_female);
		TextView mCancel = (TextView) bdialogView
				.findViewById(R.id.negativeButton);
		TextView mConfirm = (TextView) bdialogView
				.findViewById(R.id.positiveButton);
		mConfirm.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Gender is "MALE" or "FEMALE" from the radio buttons, or an empty string when
				// neither is checked. The listener must accept all three.
				String gender = "";
				if (male.isChecked()) {
					gender = "MALE";
				} else if (female.isChecked()) {
					gender = "FEMALE";
				}
				String content = mName.getText().toString().trim();
				if ("".equals(content)) {
					Util.toastMsg("请输入姓名");
				} else {
					if (listener != null) {
						listener.onAddTrainConfirm(content, gender);
					}
					// The keyboard is hidden with the name field's window token before dismissing,
					// so it does not stay over the activity. Cancel does the same.
					InputMethodManager imm = (InputMethodManager) mActivity
							.getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(mName.getWindowToken(), 0);
					bdialog.dismiss();
				}
			}
		});
		mCancel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				InputMethodManager imm = (InputMethodManager) mActivity
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(mName.getWindowToken(), 0);
				bdialog.dismiss();
			}
		});
		bdialog.show();
		bdialog.getWindow().setContentView(bdialogView);
		/** 下面为窗体设置，使窗体大小正好符合 */
		LayoutParams params = bdialog.getWindow().getAttributes();
		DisplayMetrics dm = new DisplayMetrics(); // 获取屏幕分辩率
		mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		params.width = (int) (dm.widthPixels - 50 * dm.density);
		bdialog.getWindow().setAttributes(params);
	}

	// 讨论选择学校
	public void showChooseDiscussSchool(final Activity mActivity,
			List<DiscussRegionItemModel> regionModel,
			final List<List<DiscussSchoolItemModel>> schoolModels,
			final OnChooseSchoolListener onChooseSchoolListener) {
		// Two-pane picker. The regions are appended to the instance list the left adapter shows,
		// and the right pane starts with whatever the models field holds, which is empty on a
		// fresh instance.
		regionModels.addAll(regionModel);
		LinearLayout bdialogView = (LinearLayout) LayoutInflater.from(
				mActivity).inflate(R.layout.dialog_discuss_choose_school, null);
		final Dialog bdialog = new Dialog(mActivity, R.style.dialog_style);
		bdialog.addContentView(bdialogView, new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		bdialog.setCanceledOnTouchOutside(true);
		ListView leftListView = (ListView) bdialogView
				.findViewById(R.id.dialog_lv_left);
		ListView rightListView = (ListView) bdialogView
				.findViewById(R.id.dialog_lv_right);
		regionAdapter = new DiscussChooseAdapter(mActivity, regionModels);
		leftListView.setAdapter(regionAdapter);
		schoolAdapter = new DiscussChooseAdapter(mActivity, models);
		rightListView.setAdapter(schoolAdapter);
		leftListView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> adapterView, View view,
					int position, long id) {
				// A region tap clears every selection flag, marks the tapped region, remembers its
				// id, and replaces the right list with schoolModels at the same index.
				// schoolModels must line up index for index with the region list.
				resetList(regionModels);
				DiscussRegionItemModel model = regionModels.get(position);
				model.setIsSelected(true);
				regionAdapter.notifyDataSetChanged();
				regionId = model.getRegionAddressId();
				models.clear();
				models.addAll(schoolModels.get(position));
				schoolAdapter.notifyDataSetChanged();
			}

		});

		rightListView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> adapterView, View view,
					int position, long id) {
				bdialog.dismiss();
				// The chosen school is reported with the regionId from the last region tap, and
				// the dialog closes first.
				DiscussSchoolItemModel model = models.get(position);
				if (onChooseSchoolListener != null) {
					onChooseSchoolListener.onChooseSchool(regionId, model);
				}
			}

		});

		bdialog.show();

		bdialog.getWindow().setContentView(bdialogView);
		/** 下面为窗体设置，使窗体大小正好符合 */
		LayoutParams params = bdialog.getWindow().getAttributes();
		DisplayMetrics dm = new DisplayMetrics(); // 获取屏幕分辩率
		mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		params.width = (int) (dm.widthPixels - 50 * dm.density);
		// This dialog is 400 dp tall to fit both lists; at density 2.0 that is 800 px.
		params.height = (int) (400 * dm.density);
		bdialog.getWindow().setAttributes(params);
	}

	// 选择比较学校
	public void showChooseSchool(final Activity mActivity, final int type,
			String titleName, final List<SchoolItemModel> models,
			final OnChooseCompareSchoolListener listener) {
		// Lists the given schools. The type passed in comes back unchanged with the chosen model,
		// so the caller knows which slot it fills.
		LinearLayout bdialogView = (LinearLayout) LayoutInflater.from(
				mActivity).inflate(R.layout.dialog_simple_listview, null);
		final Dialog bdialog = new AlertDialog.Builder(mActivity).create();
		bdialog.setCanceledOnTouchOutside(true);
		ListView listView = (ListView) bdialogView
				.findViewById(R.id.dialog_relationship_listview);
		TextView title = (TextView) bdialogView
				.findViewById(R.id.tv_dialog_title);
		title.setText(titleName);
		PrimarySchoolCompareAdapter adapter = new PrimarySchoolCompareAdapter(
				mActivity, models);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> adapterView, View view,
					int position, long id) {
				bdialog.dismiss();
				SchoolItemModel model = models.get(position);
				if (listener != null) {
					listener.onChooseSchool(model, type);
				}
			}

		});
		bdialog.show();
		bdialog.getWindow().setContentView(bdialogView);
		/** 下面为窗体设置，使窗体大小正好符合 */
		LayoutParams params = bdialog.getWindow().getAttributes();
		DisplayMetrics dm = new DisplayMetrics(); // 获取屏幕分辩率
		mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		params.width = (int) (dm.widthPixels - 50 * dm.density);
		bdialog.getWindow().setAttributes(params);
	}

	// 多用途对话框
	public void showOrderConfirm(final Activity mActivity, String titleName,
			final OnOrderConfirmListener listener) {
		// Two-button confirmation. titleName is shown in the body, not in the title view, and
		// confirm closes the dialog before onOrderConfirm.
		LinearLayout bdialogView = (LinearLayout) LayoutInflater.from(
				mActivity).inflate(R.layout.dialog_order_confirm, null);
		final Dialog bdialog = new AlertDialog.Builder(mActivity).create();
		bdialog.setCanceledOnTouchOutside(true);
		TextView view1 = (TextView) bdialogView.findViewById(R.id.title);
		TextView mContent = (TextView) bdialogView.findViewById(R.id.content);
		TextView mCancel = (TextView) bdialogView
				.findViewById(R.id.negativeButton);
		TextView mConfirm = (TextView) bdialogView
				.findViewById(R.id.positiveButton);
		mContent.setText(titleName);
		mCancel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				bdialog.dismiss();
			}
		});

		mConfirm.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				bdialog.dismiss();
				if (listener != null) {
					listener.onOrderConfirm();
				}
			}
		});

		bdialog.show();
		bdialog.getWindow().setContentView(bdialogView);
		/** 下面为窗体设置，使窗体大小正好符合 */
		LayoutParams params = bdialog.getWindow().getAttributes();
		DisplayMetrics dm = new DisplayMetrics(); // 获取屏幕分辩率
		mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		params.width = (int) (dm.widthPixels - 50 * dm.density);
		bdialog.getWindow().setAttributes(params);
	}

	// 多用途对话框
	public void showOrderCance(final Activity mActivity, String titleName,
			final OnOrderListener listener, final int postion,
			final String action) {
		// Shares the confirmation layout. action "cance" calls onOrderCance and "refund" calls
		// onOrderRefund, each with the position passed in. Any other action only closes the
		// dialog.
		LinearLayout bdialogView = (LinearLayout) LayoutInflater.from(
				mActivity).inflate(R.layout.dialog_order_confirm, null);
		final Dialog bdialog = new AlertDialog.Builder(mActivity).create();
		bdialog.setCanceledOnTouchOutside(true);
		TextView view1 = (TextView) bdialogView.findViewById(R.id.title);
		TextView mContent = (TextView) bdialogView.findViewById(R.id.content);
		TextView mCancel = (TextView) bdialogView
				.findViewById(R.id.negativeButton);
		TextView mConfirm = (TextView) bdialogView
				.findViewById(R.id.positiveButton);
		mContent.setText(titleName);
		mCancel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				bdialog.dismiss();
			}
		});

		mConfirm.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				bdialog.dismiss();
				if (listener != null) {
					if ("cance".equals(action)) {
						listener.onOrderCance(postion);
					} else if ("refund".equals(action)) {
						listener.onOrderRefund(postion);
					}
				}
			}
		});

		bdialog.show();
		bdialog.getWindow().setContentView(bdialogView);
		/** 下面为窗体设置，使窗体大小正好符合 */
		LayoutParams params = bdialog.getWindow().getAttributes();
		DisplayMetrics dm = new DisplayMetrics(); // 获取屏幕分辩率
		mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		params.width = (int) (dm.widthPixels - 50 * dm.density);
		bdialog.getWindow().setAttributes(params);
	}

	// 打开本地文件
	public void showFile(final Activity mActivity, String titleName,
			final OnOpenFileListener listener, final String path) {
		// Asks before opening a local file. It does not open anything itself; confirm passes the
		// path back through onOpenFile.
		LinearLayout bdialogView = (LinearLayout) LayoutInflater.from(
				mActivity).inflate(R.layout.dialog_open_file, null);
		final Dialog bdialog = new AlertDialog.Builder(mActivity).create();
		bdialog.setCanceledOnTouchOutside(true);
		TextView view1 = (TextView) bdialogView.findViewById(R.id.title);
		TextView mContent = (TextView) bdialogView.findViewById(R.id.content);
		TextView mCancel = (TextView) bdialogView
				.findViewById(R.id.negativeButton);
		TextView mConfirm = (TextView) bdialogView
				.findViewById(R.id.positiveButton);
		mContent.setText(titleName);
		mCancel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				bdialog.dismiss();
			}
		});

		mConfirm.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				bdialog.dismiss();
				if (listener != null) {
					listener.onOpenFile(path);
				}
			}
		});

		bdialog.show();
		bdialog.getWindow().setContentView(bdialogView);
		/** 下面为窗体设置，使窗体大小正好符合 */
		LayoutParams params = bdialog.getWindow().getAttributes();
		DisplayMetrics dm = new DisplayMetrics(); // 获取屏幕分辩率
		mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		params.width = (int) (dm.widthPixels - 50 * dm.density);
		bdialog.getWindow().setAttributes(params);
	}

	// 文件提示（仅确认按钮）
	public void showFile(final Activity mActivity, String titleName,
			final String path) {
		// Notice with a single button that only closes the dialog; the path argument is not used
		// in the dialog.
		LinearLayout bdialogView = (LinearLayout) LayoutInflater.from(
				mActivity).inflate(R.layout.dialog_open_file_confirm, null);
		final Dialog bdialog = new AlertDialog.Builder(mActivity).create();
		bdialog.setCanceledOnTouchOutside(true);
		TextView view1 = (TextView) bdialogView.findViewById(R.id.title);
		TextView mContent = (TextView) bdialogView.findViewById(R.id.content);
		TextView mConfirm = (TextView) bdialogView
				.findViewById(R.id.positiveButton);
		mContent.setText(titleName);

		mConfirm.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				bdialog.dismiss();
			}
		});

		bdialog.show();
		bdialog.getWindow().setContentView(bdialogView);
		/** 下面为窗体设置，使窗体大小正好符合 */
		LayoutParams params = bdialog.getWindow().getAttributes();
		DisplayMetrics dm = new DisplayMetrics(); // 获取屏幕分辩率
		mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		params.width = (int) (dm.widthPixels - 50 * dm.density);
		bdialog.getWindow().setAttributes(params);
	}

	// 登录积分提示
	public void showLoginCreditsMessage(final Activity mActivity, String message) {
		// One-button notice. The message goes into the title view of dialog_login_message.
		LinearLayout bdialogView = (LinearLayout) LayoutInflater.from(
				mActivity).inflate(R.layout.dialog_login_message, null);
		final Dialog bdialog = new AlertDialog.Builder(mActivity).create();
		bdialog.setCanceledOnTouchOutside(true);
		TextView mTitle = (TextView) bdialogView.findViewById(R.id.title);
		TextView mConfirm = (TextView) bdialogView.findViewById(R.id.confirm);
		mTitle.setText(message);
		mConfirm.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				bdialog.dismiss();
			}
		});
		bdialog.show();
		bdialog.getWindow().setContentView(bdialogView);
		/** 下面为窗体设置，使窗体大小正好符合 */
		LayoutParams params = bdialog.getWindow().getAttributes();
		DisplayMetrics dm = new DisplayMetrics(); // 获取屏幕分辩率
		mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		params.width = (int) (dm.widthPixels - 50 * dm.density);
		bdialog.getWindow().setAttributes(params);
	}

	// 请假菜单
	DataPopup Datapopup = null;
	/**
	 * Both popups are created the first time they are needed and kept on this instance, so later
	 * leave dialogs reuse them with a fresh width and callback.
	 */
	StringPopup Stringpopup = null;

	public void showAddLeave(final Activity mActivity,
			final OnAddLeaseListener listener) {
		// Captured when the dialog is built and used only as the date popup's initial date, the
		// first time that popup is created.
		Calendar now = Calendar.getInstance();
		// The reasons come from the leave_list array in resource order. The list positions are the
		// popup's positions.
		final List<String> list = new ArrayList<String>();
		String[] stringArr = mActivity.getResources().getStringArray(
				R.array.leave_list);
		for (int i = 0; i < stringArr.length; i++) {
			list.add(stringArr[i]);
		}

		RelativeLayout bdialogView = (RelativeLayout) LayoutInflater.from(
				mActivity).inflate(R.layout.dialog_leave_add, null);
		final Dialog bdialog = new Dialog(mActivity, R.style.dialog_style);
		bdialog.addContentView(bdialogView, new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		bdialog.setCanceledOnTouchOutside(true);

		TextView mCancel = (TextView) bdialogView
				.findViewById(R.id.negativeButton);
		TextView mConfirm = (TextView) bdialogView
				.findViewById(R.id.positiveButton);
		final TextView mDate = (TextView) bdialogView
				.findViewById(R.id.tv_leave_date);
		final TextView mReason = (TextView) bdialogView
				.findViewById(R.id.tv_leave_reason);

		final EditText eReason = (EditText) bdialogView
				.findViewById(R.id.ed_leave_reason);

		// 请假日期监听
		class OnDateChoose implements DataPopup.ChooseCallBack {
			@Override
			public void onChoose(String time) {
				// Closes the date popup and writes the chosen string into the date view; confirm
				// reads the date from that view.
				Datapopup.dismissPopup();
				mDate.setText(time);
			}
		}

		// 请假理由监听
		class OnReaseChoose implements StringPopup.ChooseCallBack {
			@Override
			public void onChoose(int position) {
				// Position 2 reveals the free-text box. Confirm then matches the label text "其他"
				// rather than the index, so entry 2 of leave_list and that literal must agree.
				Stringpopup.dismissPopup();
				mReason.setText(list.get(position));
				if (position == 2) {
					eReason.setVisibility(View.VISIBLE);
				} else {
					eReason.setVisibility(View.GONE);
				}
			}
		}

		// The date view starts at today's date with a four-digit year and two-digit month and day,
		// joined by hyphens.
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		mDate.setText(df.format(new Date()));
		mDate.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				int width = WindowsUtil.getInstance(mActivity).getWindowX();

				if (Datapopup == null) {
					// Calendar.MONTH counts from 0, so the +1 gives the usual month number, with
					// January passed as 1.
					Datapopup = new DataPopup(mActivity, width,
							now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1,
							now.get(Calendar.DAY_OF_MONTH));
				} else {
					Datapopup.setWidth(width);
				}
				OnDateChoose choose = new OnDateChoose();
				// A new callback is set on every tap, so a reused popup writes into this dialog's
				// views and not those of an earlier one.
				Datapopup.setChooseCallBack(choose);
				Datapopup.switchMenu(mDate);
			}
		});

		mReason.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The reason popup is as wide as the reason view. The date popup uses the window
				// width.
				int width = WindowsUtil.getInstance(mActivity).getViewWidth(
						mReason);
				if (Stringpopup == null) {
					Stringpopup = new StringPopup(mActivity, list, width);
				} else {
					Stringpopup.setWidth(width);
				}
				OnReaseChoose choose = new OnReaseChoose();
				Stringpopup.setChooseCallBack(choose);
				Stringpopup.switchMenu(mReason);
			}
		});

		mConfirm.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				InputMethodManager imm = (InputMethodManager) mActivity
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(eReason.getWindowToken(), 0);
				if (mReason.getText().toString() == null
						|| "".equals(mReason.getText().toString())) {
					Util.toastMsg("请选择请假事由");
				} else {
					// For the free-text reason the typed text is sent in place of the label, and
					// an empty box keeps the dialog open with a toast.
					if (mReason.getText().toString().equals("其他")) {
						if (eReason.getText().toString() == null
								|| "".equals(eReason.getText().toString())) {
							Util.toastMsg("请填写请假事由");
							return;
						}
						if (listener != null) {
							listener.onAddLeaseConfirm(mDate.getText()
									.toString(), eReason.getText()
									.toString());
						}
					} else {
						if (listener != null) {
							listener.onAddLeaseConfirm(mDate.getText()
									.toString(), mReason.getText().toString());
						}
					}
					// Dismissed only after a reason was sent; a missing reason returns earlier
					// with the dialog still open.
					bdialog.dismiss();
				}
			}
		});
		mCancel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				InputMethodManager imm = (InputMethodManager) mActivity
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(eReason.getWindowToken(), 0);
				bdialog.dismiss();
			}
		});
		bdialog.show();
		bdialog.getWindow().setContentView(bdialogView);
		/** 下面为窗体设置，使窗体大小正好符合 */
		LayoutParams params = bdialog.getWindow().getAttributes();
		DisplayMetrics dm = new DisplayMetrics(); // 获取屏幕分辩率
		mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		params.width = (int) (dm.widthPixels - 50 * dm.density);
		// The height comes from WindowsUtil.getWindowY() instead of a fixed dp value.
		params.height = WindowsUtil.getInstance(mActivity).getWindowY();
		bdialog.getWindow().setAttributes(params);
	}

	// 群发短信内容对话框
	public void showSendGroup(final Activity mActivity, String title,
			final OnSendGroupListener listener, final int position) {
		// Text entry for a group message. The position passed in comes back with the text. The
		// title is joined to "", so a null title shows the text "null".
		LinearLayout bdialogView = (LinearLayout) LayoutInflater.from(
				mActivity).inflate(R.layout.dialog_seng_group, null);
		final Dialog bdialog = new Dialog(mActivity, R.style.dialog_style);
		bdialog.addContentView(bdialogView, new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		bdialog.setCanceledOnTouchOutside(true);
		TextView mTitle = (TextView) bdialogView.findViewById(R.id.title);
		final EditText mContent = (EditText) bdialogView
				.findViewById(R.id.content);
		TextView mCancel = (TextView) bdialogView
				.findViewById(R.id.negativeButton);
		TextView mConfirm = (TextView) bdialogView
				.findViewById(R.id.positiveButton);
		mTitle.setText("" + title);
		mCancel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				bdialog.dismiss();
				InputMethodManager imm = (InputMethodManager) mActivity
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(mContent.getWindowToken(), 0);
			}
		});
		mConfirm.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				InputMethodManager imm = (InputMethodManager) mActivity
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(mContent.getWindowToken(), 0);
				// Requires non-empty trimmed text. The keyboard is hidden first, and the dialog
				// closes before the callback.
				if (mContent.getText().toString().trim() != null
						&& !"".equals(mContent.getText().toString().trim())) {
					bdialog.dismiss();
					if (listener != null) {
						listener.onSendConfirm(mContent.getText().toString()
								.trim(), position);
					}
				} else {
					Util.toastMsg("请输入短信内容");
				}
			}
		});
		bdialog.show();
		bdialog.getWindow().setContentView(bdialogView);
		/** 下面为窗体设置，使窗体大小正好符合 */
		LayoutParams params = bdialog.getWindow().getAttributes();
		DisplayMetrics dm = new DisplayMetrics(); // 获取屏幕分辩率
		mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		params.width = (int) (dm.widthPixels - 50 * dm.density);
		bdialog.getWindow().setAttributes(params);
	}

	// 班群短信成员
	public void showSendMember(final Activity mActivity,
			final List<SchoolCircleMemberModel> sendlist,
			final OnSendMemberListener listener) {
		// The adapter wraps the caller's list itself, so removals below change that list in place.
		final SchoolCircleMemberAdapter adapter = new SchoolCircleMemberAdapter(
				mActivity, sendlist);
		LinearLayout bdialogView = (LinearLayout) LayoutInflater.from(
				mActivity).inflate(R.layout.dialog_seng_member, null);
		final Dialog bdialog = new Dialog(mActivity, R.style.dialog_style);
		bdialog.addContentView(bdialogView, new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		bdialog.setCanceledOnTouchOutside(true);
		MyGridView girdview = (MyGridView) bdialogView
				.findViewById(R.id.gv_member);
		girdview.setAdapter(adapter);

		final EditText mContent = (EditText) bdialogView
				.findViewById(R.id.content);
		TextView mCancel = (TextView) bdialogView
				.findViewById(R.id.negativeButton);
		TextView mConfirm = (TextView) bdialogView
				.findViewById(R.id.positiveButton);
		mCancel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				bdialog.dismiss();
				InputMethodManager imm = (InputMethodManager) mActivity
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(mContent.getWindowToken(), 0);
			}
		});
		girdview.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Tapping a member removes it from sendlist and refreshes the grid. The caller
				// sees the shorter list even if the dialog is later cancelled.
				sendlist.remove(position);
				adapter.notifyDataSetChanged();
			}
		});
		mConfirm.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				InputMethodManager imm = (InputMethodManager) mActivity
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(mContent.getWindowToken(), 0);
				if (mContent.getText().toString().trim() != null
						&& !"".equals(mContent.getText().toString().trim())) {
					// Needs both text and at least one remaining member. The callback runs before
					// the dialog closes.
					if (sendlist.size() == 0) {
						Util.toastMsg("请至少选择一位发送对象！");
					} else {
						if (listener != null) {
							listener.onSendConfirm(mContent.getText()
									.toString().trim(), sendlist);
						}
						bdialog.dismiss();
					}
				} else {
					Util.toastMsg("请输入短信内容");
				}
			}
		});
		bdialog.show();
		bdialog.getWindow().setContentView(bdialogView);
		/** 下面为窗体设置，使窗体大小正好符合 */
		LayoutParams params = bdialog.getWindow().getAttributes();
		DisplayMetrics dm = new DisplayMetrics(); // 获取屏幕分辩率
		mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		params.width = (int) (dm.widthPixels - 50 * dm.density);
		bdialog.getWindow().setAttributes(params);
	}

	// 测评取消对话框
	public void showCanceTest(final Activity mActivity, String titleName,
			final OnCanceTestListener listener) {
		// Confirmation using the order layout: confirm closes the dialog and calls onCanceTest,
		// cancel only closes it.
		LinearLayout bdialogView = (LinearLayout) LayoutInflater.from(
				mActivity).inflate(R.layout.dialog_order_confirm, null);
		final Dialog bdialog = new AlertDialog.Builder(mActivity).create();
		bdialog.setCanceledOnTouchOutside(true);
		TextView view1 = (TextView) bdialogView.findViewById(R.id.title);
		TextView mContent = (TextView) bdialogView.findViewById(R.id.content);
		TextView mCancel = (TextView) bdialogView
				.findViewById(R.id.negativeButton);
		TextView mConfirm = (TextView) bdialogView
				.findViewById(R.id.positiveButton);
		mContent.setText(titleName);
		mCancel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				bdialog.dismiss();
			}
		});

		mConfirm.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				bdialog.dismiss();
				if (listener != null) {
					listener.onCanceTest();
				}
			}
		});

		bdialog.show();
		bdialog.getWindow().setContentView(bdialogView);
		/** 下面为窗体设置，使窗体大小正好符合 */
		LayoutParams params = bdialog.getWindow().getAttributes();
		DisplayMetrics dm = new DisplayMetrics(); // 获取屏幕分辩率
		mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		params.width = (int) (dm.widthPixels - 50 * dm.density);
		bdialog.getWindow().setAttributes(params);
	}

	// 测评提交对话框
	public void showSubmitTest(final Activity mActivity, String titleName,
			final OnSubmitTestListener listener) {
		// Same layout and flow as the cancel-test dialog, ending in onSubmitTest.
		LinearLayout bdialogView = (LinearLayout) LayoutInflater.from(
				mActivity).inflate(R.layout.dialog_order_confirm, null);
		final Dialog bdialog = new AlertDialog.Builder(mActivity).create();
		bdialog.setCanceledOnTouchOutside(true);
		TextView view1 = (TextView) bdialogView.findViewById(R.id.title);
		TextView mContent = (TextView) bdialogView.findViewById(R.id.content);
		TextView mCancel = (TextView) bdialogView
				.findViewById(R.id.negativeButton);
		TextView mConfirm = (TextView) bdialogView
				.findViewById(R.id.positiveButton);
		mContent.setText(titleName);
		mCancel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				bdialog.dismiss();
			}
		});

		mConfirm.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				bdialog.dismiss();
				if (listener != null) {
					listener.onSubmitTest();
				}
			}
		});

		bdialog.show();
		bdialog.getWindow().setContentView(bdialogView);
		/** 下面为窗体设置，使窗体大小正好符合 */
		LayoutParams params = bdialog.getWindow().getAttributes();
		DisplayMetrics dm = new DisplayMetrics(); // 获取屏幕分辩率
		mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		params.width = (int) (dm.widthPixels - 50 * dm.density);
		bdialog.getWindow().setAttributes(params);
	}

	/**
	 * Schools shown in the right pane of showChooseDiscussSchool. They are replaced on each region
	 * tap and persist on this instance between openings.
	 */
	List<DiscussSchoolItemModel> models = new ArrayList<DiscussSchoolItemModel>();
	DiscussChooseAdapter regionAdapter;
	DiscussChooseAdapter schoolAdapter;
	/**
	 * Regions shown in the left pane. Each showChooseDiscussSchool call appends to it.
	 */
	List<DiscussRegionItemModel> regionModels = new ArrayList<DiscussRegionItemModel>();
	/**
	 * Id of the last tapped region. It stays null until a region is tapped.
	 */
	String regionId;

	// 重置
	public void resetList(List<DiscussRegionItemModel> regionModels) {
		// Clears the selection flag on every region so only the one marked next is highlighted.
		// The loop variable shadows the models field.
		for (DiscussRegionItemModel models : regionModels) {
			models.setIsSelected(false);
		}
	}

	// 传递点击事件
	public interface OnResultListener {
		/**
		 * onResult carries a picked string; onModelResult carries a picked model as Object, which
		 * the caller casts according to mPosition.
		 */
		void onResult(View mView, int mPosition, String ship);

		void onModelResult(View mView, int mPosition, Object model);
	}

	// 设置结果监听器
	public void setOnResultListener(OnResultListener onResultListener) {
		this.onResultListener = onResultListener;
	}

	/**
	 * Receives a non-empty trimmed name and a gender of "MALE", "FEMALE" or an empty string.
	 */
	public interface OnAddTrainListener{
		void onAddTrainConfirm(String content,String gender);
	}
	
	// 选择对象对话框
	public interface OnChooseListener {
		/**
		 * mDialog is still showing when the parents and schools dialogs call this, so the listener
		 * closes it. mChooseString is a phone or comma-joined ids; mSendString is the message,
		 * possibly empty.
		 */
		void onChoose(Dialog mDialog,String mChooseString,String mSendString);
	}
	
	// 确认回调
	public interface OnValidaterListener {
		void onValidate(boolean flag);
	}

	// dialog：填写园校信息对话框
	public interface OnEnterSchoolListener {
		/**
		 * canGo is true only when every check passed, and message is then empty; otherwise message
		 * says which input to fix.
		 */
		void onEnterSchool(String name, String phone, boolean canGo,
				String message);
	}

	// 获取地域信息
	public interface OnGetRegionListener {
		void onGetRegion(RegionItemModel model);
	}

	// 编辑内容回调
	public interface OnChangeListener {
		/**
		 * canGo is false only for an empty trimmed value, which comes with that empty content.
		 */
		void onChange(String content, boolean canGo);
	}

	// 修改密码
	public interface OnChangePasswordListener {
		/**
		 * canGo true means the old password and new password are non-empty and the repeat matches;
		 * on success the dialog is already dismissed.
		 */
		void onChangePassword(String oldPassword, String newPassword,
				String rePassword, boolean canGo, String message);
	}

	// 添加标签
	public interface OnTagGetListener {
		void onGetTag(String content);
	}

	// 切换城市确认
	public interface OnChangeMapConfirmListener {
		void onChangeMapConfirm();
	}

	// 选择学校
	public interface OnChooseSchoolListener {
		/**
		 * regionId is the id of the last tapped region, paired with the chosen school.
		 */
		void onChooseSchool(String regionId, DiscussSchoolItemModel model);
	}

	// 选择比较学校
	public interface OnChooseCompareSchoolListener {
		/**
		 * type is the value given to showChooseSchool, passed back unchanged.
		 */
		void onChooseSchool(SchoolItemModel model, int type);
	}

	// 订单确认
	public interface OnOrderConfirmListener {
		void onOrderConfirm();
	}

	// 订单操作
	public interface OnOrderListener {
		/**
		 * postion is the value given to showOrderCance; which method runs depends on its action
		 * argument.
		 */
		void onOrderCance(int postion);

		void onOrderRefund(int postion);
	}

	// 打开本地文件
	public interface OnOpenFileListener {
		void onOpenFile(String path);
	}

	// 请假
	public interface OnAddLeaseListener {
		void onAddLeaseConfirm(String day, String reason);
	}

	// 短信内容确认框
	public interface OnSendGroupListener {
		/**
		 * position is the value given to showSendGroup; message is trimmed and non-empty.
		 */
		void onSendConfirm(String message, int position);
	}

	// 短信内容发送对象
	public interface OnSendMemberListener {
		/**
		 * sendlist is the caller's own list, after any members were removed in the dialog, and is
		 * never empty here.
		 */
		void onSendConfirm(String message,
				List<SchoolCircleMemberModel> sendlist);
	}

	// 测评取消
	public interface OnCanceTestListener {
		void onCanceTest();

	}

	// 测评提交
	public interface OnSubmitTestListener {
		void onSubmitTest();

	}
}
