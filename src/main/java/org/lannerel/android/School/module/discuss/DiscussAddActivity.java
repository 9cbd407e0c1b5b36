/*
 * Screen for writing a message-board comment about a school. On creation it reads the launch
 * intent, which for intentType 1 preselects a school. It then fetches regions with their schools
 * and shows the remaining character count as the user types. The school label opens a chooser
 * built from the fetched lists, and send posts the trimmed text with the current selection. On
 * code "1000" it broadcasts an action, closes according to the intent type and shows the server's
 * message.
 */
package org.lannerel.android.School.module.discuss;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alvitia.android.zillacore.libzilla.api.NetErrorUtil;
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.lifecircle.exit.AppManager;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;

import java.util.ArrayList;
import java.util.List;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.Dialog.DialogUtils;
import org.lannerel.android.School.R;
import org.lannerel.android.School.model.DescModel;
import org.lannerel.android.School.module.discuss.model.DiscussRegionItemModel;
import org.lannerel.android.School.module.discuss.model.DiscussRegionModel;
import org.lannerel.android.School.module.discuss.model.DiscussSchoolItemModel;
import org.lannerel.android.School.util.AuthUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 留言板　留言评论
 */
public class DiscussAddActivity extends BaseActivity {

	@InjectView(R.id.tv_app_title)
	TextView tvAppTitle;
	@InjectView(R.id.tv_discuss_add_school)
	TextView tvDiscussAddSchool;
	@InjectView(R.id.tv_discuss_add_input_num)
	TextView tvDiscussAddInputNum;
	@InjectView(R.id.et_discuss_add_input)
	EditText etDiscussAddInput;
	@InjectView(R.id.tv_discuss_add_send)
	TextView tvDiscussAddSend;
	/**
	 * Set from the "intentType" extra, -1 when absent. Only 1 and 2 change behaviour, and only 1
	 * prefills the school.
	 */
	private int type;
	private String schoolShort;
	private String messageBoardType;
	private String typeId; //学校id
	private String regionAddressId;//区域id
	private String content;   //留言内容
	private String cityCode;   //城市编码

	/**
	 * Parallel lists: entry i of schoolModels holds the schools of regionModels entry i, or an
	 * empty list for a region without schools. This keeps both lists the same length for the
	 * chooser.
	 */
	List<DiscussRegionItemModel> regionModels = new ArrayList<DiscussRegionItemModel>();
	List<List<DiscussSchoolItemModel>> schoolModels = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_discuss_add);
		ButterKnife.inject(this);
		initViews();
	}

	private void initViews() {
		tvAppTitle.setText(getResources().getString(R.string.discuss_add_title));
		type = getIntent().getIntExtra("intentType", -1);
		switch (type) {
			case 1:
				schoolShort = getIntent().getStringExtra("schoolShortName");
				messageBoardType = getIntent().getStringExtra("schoolType");
				regionAddressId = getIntent().getStringExtra("regionId");
				typeId = getIntent().getStringExtra("schoolId");

				tvDiscussAddSchool.setText(schoolShort);
				break;
		}
		// Runs once per onCreate, and its callback only appends, so the lists hold a single
		// response's data.
		getRegionAndSchools();

		etDiscussAddInput.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				String text = etDiscussAddInput.getText().toString().trim();
				// Counts against 300 after trimming, so "hello " leaves 295. The value is not
				// clamped, so 305 characters shows -5.
				int lastNum = 300 - text.length();
				tvDiscussAddInputNum.setText(lastNum + "");
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
	}

	private void getRegionAndSchools() {
		// Both callbacks stop this dialog. Any Exception thrown inside them is caught and printed.
		dialogLoading.startLodingDialog();
		service.chooseRegionAddrAndSchools(AuthUtil.getAuth(), cityCode,
				PropertiesManager.get("deviceType"),
				PropertiesManager.get("releaseType"), VersionUtils.getInstance(this).getVersionName(), new Callback<DiscussRegionModel>() {
					@Override
					public void success(DiscussRegionModel discussRegionModel, Response response) {
						try {
							dialogLoading.stopLodingDialog();
							// A null or empty response leaves both lists empty.
							if (discussRegionModel != null && discussRegionModel.getList() != null && discussRegionModel.getList().size() != 0) {
								regionModels.addAll(discussRegionModel.getList());
								for (DiscussRegionItemModel itemModel : discussRegionModel.getList()) {
									if (itemModel.getSchools() != null && itemModel.getSchools().size() != 0) {
										schoolModels.add(itemModel.getSchools());
									} else {
										List<DiscussSchoolItemModel> models = new ArrayList<DiscussSchoolItemModel>();
										schoolModels.add(models);
									}
								}
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}

					@Override
					public void failure(RetrofitError retrofitError) {
						try {
							dialogLoading.stopLodingDialog();
							NetErrorUtil.tostError(retrofitError);
						} catch (Exception e1) {
							e1.printStackTrace();
						}
					}
				}
		);
	}

	private void addComment() {
		dialogLoading.startLodingDialog();
		// Sends whatever typeId, regionAddressId and messageBoardType were last set by the intent
		// or the chooser; if neither set them, they are null.
		service.saveMessageBoard(AuthUtil.getAuth(), typeId, content, regionAddressId, messageBoardType, cityCode,
				PropertiesManager.get("deviceType"),
				PropertiesManager.get("releaseType"), VersionUtils.getInstance(this).getVersionName(), new Callback<DescModel>() {
					@Override
					public void success(DescModel descModel, Response response) {
						try {
							dialogLoading.stopLodingDialog();
							if (descModel != null) {
								// Only code "1000" counts as success. Any other code toasts the
								// server's text and keeps the screen open, and a null body does
								// nothing beyond closing the dialog.
								if ("1000".equals(descModel.getCode())) {
									Intent intent = new Intent();
									// Notifies any receiver registered for this action before the
									// screen closes.
									intent.setAction("org.lannerel.android.School.module.discuss.discussactivity");
									sendBroadcast(intent);
									// Type 1 also closes DiscussDetailActivity through AppManager,
									// and type 2 closes only this screen. Any other type stays
									// open but still shows the toast.
									switch (type) {
										case 1:
											finish();
											AppManager.getAppManager().finishActivity(DiscussDetailActivity.class);
											break;
										case 2:
											finish();
											break;
									}
									Util.toastMsg(descModel.getDesc());
								} else {
									Util.toastMsg(descModel.getDesc());
								}
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}

					@Override
					public void failure(RetrofitError retrofitError) {
						try {
							dialogLoading.stopLodingDialog();
							NetErrorUtil.tostError(retrofitError);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				});
	}

	@OnClick({R.id.iv_app_back, R.id.tv_app_title, R.id.tv_discuss_add_send, R.id.tv_discuss_add_school})
	void onClick(View view) {
		// The back arrow and the title both just close the screen.
		switch (view.getId()) {
			case R.id.iv_app_back:
				finish();
				break;
			case R.id.tv_app_title:
				finish();
				break;
			case R.id.tv_discuss_add_school:
				DialogUtils dialogUtils = new DialogUtils();
				// The dialog's choice replaces the school label, school id, region id and board
				// type used by the next send.
				dialogUtils.showChooseDiscussSchool(this, regionModels, schoolModels, new DialogUtils.OnChooseSchoolListener() {
					@Override
					public void onChooseSchool(String regionAddress, DiscussSchoolItemModel schoolItemModel) {
						tvDiscussAddSchool.setText(schoolItemModel.getShortName());
						typeId = schoolItemModel.getSchoolId();
						regionAddressId = regionAddress;
						messageBoardType = schoolItemModel.getSchoolType();
					}
				});
				break;
			case R.id.tv_discuss_add_send:
				content = etDiscussAddInput.getText().toString().trim();
				// Content is trimmed first, so whitespace-only input counts as empty and only
				// shows a prompt toast.
				if ("".equals(content)) {
					Util.toastMsg("请输入留言内容");
				} else {
					addComment();
				}
				break;
		}
	}


}
