/*
 * Lets a teacher pick students from a class roster and send them a praise, a gift or a comment.
 * onCreate binds the views, then initViews reads the action type and its extras from the intent,
 * picks the class id (the saved one, else the teacher's first class) and calls getStudentList. A
 * successful load stores contactModel and runs initSider, which builds the sorted, letter-tagged
 * rows in sourceDataList; the adapter, the side-bar jump and the row toggling all share that list.
 * doSchoolPraise joins the checked rows' ids and posts them, and choosing another class in the
 * title popup saves that class and reloads the roster.
 */
package org.lannerel.android.School.module.school.praise.teacher;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alvitia.android.zillacore.libzilla.adapter.CharacterParser;
import com.alvitia.android.zillacore.libzilla.api.NetErrorUtil;
import com.alvitia.android.zillacore.libzilla.api.ZillaApi;
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.file.SharedPreferenceService;
import com.alvitia.android.zillacore.libzilla.ui.SideBar;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;
import com.alvitia.android.zillacore.libzilla.util.WindowsUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.Dialog.DialogLoading;
import org.lannerel.android.School.R;
import org.lannerel.android.School.model.DescModel;
import org.lannerel.android.School.module.main.fragment.model.SchoolTeacherItemModel;
import org.lannerel.android.School.module.main.fragment.model.SchoolTeacherSchoolItemModel;
import org.lannerel.android.School.module.school.homework.teacher.view.TitlePopup;
import org.lannerel.android.School.module.school.praise.teacher.adapter.CharaterAdapter;
import org.lannerel.android.School.module.school.praise.teacher.comparator.PinyinPraiseComparator;
import org.lannerel.android.School.module.school.praise.teacher.model.ContactDirectoryModel;
import org.lannerel.android.School.module.school.praise.teacher.model.ContactItemModel;
import org.lannerel.android.School.module.school.praise.teacher.model.ContactModel;
import org.lannerel.android.School.util.AuthUtil;
import org.lannerel.android.School.webservice.IWebService;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 老师选择学生
 *
 */
public class TeacherChooseStudentActivity extends BaseActivity implements TitlePopup.ISchoolChooseCallBack {
	@InjectView(R.id.iv_praise_back)
	ImageView ivPraiseBack;
	@InjectView(R.id.tv_praise_title)
	TextView tvPraiseTitle;
	@InjectView(R.id.iv_praise_send)
	TextView ivPraiseSend;
	@InjectView(R.id.lv_student)
	ListView lvStudent;
	@InjectView(R.id.dialog)
	TextView dialog;
	@InjectView(R.id.sidrbar)
	SideBar sideBar;
	/**
	 * dialogLoading and service are created anew on each getStudentList call; doSchoolPraise
	 * reuses both, so it depends on a list load having started first.
	 */
	DialogLoading dialogLoading;
	IWebService service;
	/**
	 * Rows in the order the adapter shows them, also read by doSchoolPraise; a row's bCheck flag
	 * marks it as selected.
	 */
	List<ContactDirectoryModel> sourceDataList;
	private CharacterParser characterParser;
	List<ContactItemModel> contactItemModels;
    PinyinPraiseComparator pinyinComparator;
    CharaterAdapter adapter;
	TitlePopup titlePopup;
	SchoolTeacherItemModel model;
	ContactModel contactModel;
	String mySchoolId;
	//传入参数
	int type;
	/**
	 * These four are sent as they are; each stays an empty string unless the matching case in
	 * initViews sets it, and getStringExtra can overwrite it with null when the extra is missing.
	 */
	String praiseType = "";//点赞类型
	String isShow = "";
	String schoolGiftId ="";//赠送礼品id
	String comment ="";//评论

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_praise_directory);
		ButterKnife.inject(this);
		// setMinWidth takes pixels; the popup later takes its width from this view.
		tvPraiseTitle.setMinWidth(500);
		initViews();
	}

	private void initViews() {
		model = (SchoolTeacherItemModel) getIntent().getSerializableExtra("model");
		// PRAISE 表扬（点赞），GIFT 礼品，COMMENT 评语

		type = getIntent().getIntExtra("checkFragment",-1);

		// 0 sends a praise, 1 a gift with its gift id, 2 a comment with its text; any other value,
		// including the -1 default, leaves praiseType empty.
		switch (type) {
			case 0:
				praiseType = "PRAISE";
				isShow = getIntent().getStringExtra("isGoodChecked");
				break;
			case 1:
				praiseType = "GIFT";
				isShow = getIntent().getStringExtra("isGiftChecked");
				schoolGiftId = getIntent().getStringExtra("giftId");
				break;
			case 2:
				praiseType = "COMMENT";
				isShow = getIntent().getStringExtra("isCommentChecked");
				comment = getIntent().getStringExtra("content");
				break;
		}

		// The title and class id are set only when the teacher has at least one class; otherwise
		// mySchoolId stays null and the list request still goes out with it.
		if (model != null && model.getMyTeachSchools() != null && model.getMyTeachSchools().size() != 0) {

            String tiele = SharedPreferenceService.getInstance().get("HomeworkTitle", "");
            String id = SharedPreferenceService.getInstance().get("mySchoolId", "");
			// A saved class is reused only if both its title and id are non-empty; otherwise the
			// first class is taken and saved under the same keys that onSchoolChoose writes.
			if (Util.isNotEmpty(tiele) && Util.isNotEmpty(id)) {
                tvPraiseTitle.setText(tiele);
                mySchoolId = id;
            } else {
                tvPraiseTitle.setText(model.getMyTeachSchools().get(0).getClassDisplayName());
                mySchoolId = model.getMyTeachSchools().get(0).getMySchoolId();
                SharedPreferenceService.getInstance().put("HomeworkTitle", model.getMyTeachSchools().get(0).getClassDisplayName());
                SharedPreferenceService.getInstance().put("mySchoolId", model.getMyTeachSchools().get(0).getMySchoolId());
            }

		}
		getStudentList();
	}

	private void getStudentList() {

		dialogLoading=new DialogLoading(TeacherChooseStudentActivity.this);
		service = ZillaApi.NormalRestAdapter.create(IWebService.class);
		dialogLoading.startLodingDialog();

		// The callback runs later, so until it does the list keeps showing the previous class's
		// rows.
		service.findStudentList(AuthUtil.getAuth(), mySchoolId, PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"),
				VersionUtils.getInstance(this).getVersionName(), new Callback<ContactModel>() {
					@Override
					public void success(ContactModel contactModel, Response response) {
						try {
							dialogLoading.stopLodingDialog();
							if (contactModel != null) {
								// Only a code equal to "1000" counts as success; any other code
								// shows the server's description and leaves the current list in
								// place, and a null body just closes the dialog.
								if ("1000".equals(contactModel.getCode())) {
									TeacherChooseStudentActivity.this.contactModel = contactModel;
									initSider();
								} else {
									Util.toastMsg(contactModel.getDesc());
								}
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}

					@Override
					public void failure(RetrofitError error) {
						try {
							dialogLoading.stopLodingDialog();
							NetErrorUtil.tostError(error);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
		});
	}

	private void initSider() {
		contactItemModels = contactModel.getList();
		characterParser = CharacterParser.getInstance();
		pinyinComparator = new PinyinPraiseComparator();
		// The side bar shows the touched letter in this overlay view.
		sideBar.setTextView(dialog);
		// 设置右侧触摸监听
		sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
			@Override
			public void onTouchingLetterChanged(String s) {
				// 该字母首次出现的位置
				int position = adapter.getPositionForSection(s.charAt(0));
				// A letter with no rows gives -1, and the list then stays where it is.
				if (position != -1) {
					lvStudent.setSelection(position);
				}
			}
		});
		// The rows are sorted before the adapter gets them, so adapter positions match indexes in
		// sourceDataList, which the click handler relies on.
		sourceDataList = filledDataNew();
		// 根据a-z进行排序源数据
		Collections.sort(sourceDataList, pinyinComparator);
		// A new adapter is built on each load, so checks made on an earlier roster are dropped.
		adapter = new CharaterAdapter(this, sourceDataList);
		lvStudent.setAdapter(adapter);
		lvStudent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
				ContactDirectoryModel model=(ContactDirectoryModel)adapterView.getAdapter().getItem(position);
				// The flag is flipped on the same object the list holds; set writes it back at the
				// same index and notifyDataSetChanged redraws the check state.
				model.setbCheck(!model.isbCheck());
				sourceDataList.set(position,model);
				adapter.notifyDataSetChanged();
			}
		});
	}

	private List<ContactDirectoryModel> filledDataNew() {
		List<ContactDirectoryModel> mSortList = new ArrayList<>();
		for (int i = 0; i < contactItemModels.size(); i++) {
			ContactDirectoryModel sortModel = new ContactDirectoryModel();
			sortModel.setName(contactItemModels.get(i).getStudentName());
			sortModel.setContactItemModel(contactItemModels.get(i));
			// 汉字转换成拼音
			String pinyin = characterParser.getSelling(contactItemModels.get(i).getStudentName());
			// Only the first pinyin character counts: a name whose pinyin starts with "zhang" gets
			// "Z", while a leading digit or symbol falls through to "#".
			String sortString = pinyin.substring(0, 1).toUpperCase();
			// 正则表达式，判断首字母是否是英文字母
			if (sortString.matches("[A-Z]")) {
				sortModel.setSortLetters(sortString.toUpperCase());
			} else {
				sortModel.setSortLetters("#");
			}
			mSortList.add(sortModel);
		}
		return mSortList;
	}

	@OnClick({R.id.iv_praise_back, R.id.tv_praise_title, R.id.iv_praise_send})
	void onClick(View view) {
		switch (view.getId()) {
			case R.id.iv_praise_back:
				finish();
				break;
			case R.id.tv_praise_title:
				// The popup is built once from the teacher's classes and afterwards only resized
				// to the title's current width; the callback is set again before each toggle.
				int width = WindowsUtil.getInstance(this).getViewWidth(tvPraiseTitle);
				if (titlePopup == null) {
					titlePopup = new TitlePopup(this,model.getMyTeachSchools(), width);
				}else{
					titlePopup.setWidth(width);
				}
				titlePopup.setChooseCallBack(this);
				titlePopup.switchMenu(tvPraiseTitle);
				break;
			case R.id.iv_praise_send:
				doSchoolPraise();
				break;
		}
	}

	/**
	 * Joins the ids of checked rows with commas, then drops the trailing comma: rows with ids 7
	 * and 9 give "7,9," and then "7,9". An empty list or no checked row shows a toast and sends
	 * nothing.
	 */
	public void doSchoolPraise() {
		String studentIds = "";
		if (sourceDataList != null && sourceDataList.size() != 0) {
			for (ContactDirectoryModel contactDirectoryModel : sourceDataList) {
				if (contactDirectoryModel.isbCheck()) {
					studentIds = studentIds + contactDirectoryModel.getContactItemModel().getStudentIdentityId() + ",";
				}
			}
			if (studentIds.length() > 0) {
				studentIds = studentIds.substring(0, studentIds.length() - 1);
			} else {
				Util.toastMsg("请选择学生");
				return;
			}
		} else if (sourceDataList == null || sourceDataList.size() == 0) {
			Util.toastMsg("暂无学生");
			return;
		}
		dialogLoading.startLodingDialog();
		// The teacher id is turned into a string by concatenation, and the request goes out for
		// the class currently shown in the title.
		service.doSchoolPraise(AuthUtil.getAuth(),model.getTeacherIdentityId() + "", studentIds, isShow, praiseType, mySchoolId,
					schoolGiftId, comment, PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"),
				VersionUtils.getInstance(this).getVersionName(), new Callback<DescModel>() {
					@Override
					public void success(DescModel descModel, Response response) {
						try {
							dialogLoading.stopLodingDialog();
							if (descModel != null) {
								// On success the server's message is shown, the praise list opens
								// with the same teacher model and this screen closes; any other
								// code only shows the message.
								if ("1000".equals(descModel.getCode())) {
									Util.toastMsg(descModel.getDesc());
									Intent intent = new Intent(TeacherChooseStudentActivity.this, TeacherPraiseListActivity.class);
									intent.putExtra("model", model);
									startActivity(intent);
									finish();
								} else {
									Util.toastMsg(descModel.getDesc());
								}
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}

					@Override
					public void failure(RetrofitError error) {
						try {
							dialogLoading.stopLodingDialog();
							NetErrorUtil.tostError(error);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				});
	}
	/**
	 * position indexes the same getMyTeachSchools list the popup was built from; the chosen class
	 * is saved and its roster loaded in place of the current one.
	 */
	@Override
	public void onSchoolChoose(int position) {
		titlePopup.dismissPopup();
		SchoolTeacherSchoolItemModel itemModel = model.getMyTeachSchools().get(position);
		tvPraiseTitle.setText(itemModel.getClassDisplayName());
		mySchoolId = model.getMyTeachSchools().get(position).getMySchoolId();
		SharedPreferenceService.getInstance().put("HomeworkTitle", itemModel.getClassDisplayName());
		SharedPreferenceService.getInstance().put("mySchoolId", itemModel.getMySchoolId());
		getStudentList();
	}
}
