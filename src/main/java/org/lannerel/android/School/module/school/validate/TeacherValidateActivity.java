/*
 * Shows the pending parent identity requests for a head teacher's school as a grouped list that
 * always stays expanded, and sends an approve or ignore decision for each entry. After the views
 * are injected, the school id is taken from the first school in the "model" extra that is marked
 * head teacher, and then the requests are fetched. Adapter button taps come back through
 * onAgreeClick or onIgnoreClick, which confirm in a dialog and then call doValidte. On success the
 * entry is removed from the shared lists and the groups are expanded again.
 */
package org.lannerel.android.School.module.school.validate;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alvitia.android.zillacore.libzilla.api.NetErrorUtil;
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;

import java.util.ArrayList;
import java.util.List;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.Dialog.DialogUtils;
import org.lannerel.android.School.R;
import org.lannerel.android.School.model.DescModel;
import org.lannerel.android.School.module.main.fragment.model.SchoolTeacherItemModel;
import org.lannerel.android.School.module.main.fragment.model.SchoolTeacherSchoolItemModel;
import org.lannerel.android.School.module.school.validate.adapter.ValidateAdapter;
import org.lannerel.android.School.module.school.validate.model.ValidateItemModel;
import org.lannerel.android.School.module.school.validate.model.ValidateItemParentModel;
import org.lannerel.android.School.module.school.validate.model.ValidateModel;
import org.lannerel.android.School.util.AuthUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TeacherValidateActivity extends BaseActivity implements ValidateAdapter.OnButtonClickListener {

	@InjectView(R.id.iv_app_back)
	ImageView ivAppBack;
	@InjectView(R.id.tv_app_title)
	TextView tvAppTitle;
	@InjectView(R.id.elv_validate)
	ExpandableListView elvValidate;

	/**
	 * parents.get(i) is the group whose entries are childs.get(i), so every add or remove must
	 * touch both lists at the same index. Both list objects go to the adapter in initViews and are
	 * only changed in place after that.
	 */
	List<ValidateItemModel> parents = new ArrayList<ValidateItemModel>();
	List<List<ValidateItemParentModel>> childs = new ArrayList<List<ValidateItemParentModel>>();

	ValidateAdapter adapter;

	SchoolTeacherItemModel model;
	/**
	 * Stays null when the extra is absent or no school has isHeadTeacher "TRUE", and it is still
	 * sent in the request.
	 */
	String mySchoolId;

	DialogUtils dialogUtils;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_teacher_validate);
		ButterKnife.inject(this);
		initViews();
	}

	private void initViews() {
		dialogUtils = new DialogUtils();
		model = (SchoolTeacherItemModel) getIntent().getSerializableExtra("model");
		if (model != null && model.getMyTeachSchools() != null && model.getMyTeachSchools().size() != 0) {
			for (SchoolTeacherSchoolItemModel itemModel : model.getMyTeachSchools()) {
				// The match is exact and case-sensitive, and break keeps the first matching
				// school.
				if ("TRUE".equals(itemModel.getIsHeadTeacher())) {
					mySchoolId = itemModel.getMySchoolId();
					break;
				}
			}
		}
		tvAppTitle.setText(getResources().getString(R.string.validate_title));
		adapter = new ValidateAdapter(this, childs, parents);
		elvValidate.setAdapter(adapter);
		// Passing null removes the default expand arrow, because groups here are never collapsed.
		elvValidate.setGroupIndicator(null);
		// Returning true consumes the group tap, so the user cannot collapse a group.
		elvValidate.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
			@Override
			public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
				return true;
			}
		});
		adapter.setOnButtonClickListener(this);
		getValidateParent();
	}

	/**
	 * 获取当前教师代班下班级家长校验列表
	 */
	private void getValidateParent() {
		// Each of the two callbacks stops this dialog, so it closes on success and on failure.
		dialogLoading.startLodingDialog();
		service.findParentIdentityApproval(AuthUtil.getAuth(), mySchoolId, PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"), VersionUtils.getInstance(this).getVersionName(), new Callback<ValidateModel>() {
			@Override
			public void success(ValidateModel validateModel, Response response) {
				try {
					dialogLoading.stopLodingDialog();
					// Only code "1000" fills the list; any other code toasts the server's desc,
					// and a null body shows nothing.
					if (validateModel != null && "1000".equals(validateModel.getCode())) {
						if (validateModel.getList() != null && validateModel.getList().size() != 0) {
							// A group with a null or empty parentList is added to neither list,
							// so parents and childs stay index-aligned.
							for (ValidateItemModel itemModel : validateModel.getList()) {
								// Skipping a group with a null or empty parentList keeps the two
								// lists aligned and avoids showing headers with no entries.
								if (itemModel.getParentList() != null && itemModel.getParentList().size() != 0) {
									parents.add(itemModel);
									childs.add(itemModel.getParentList());
								}
							}
							// The adapter is notified before expandGroup so that the new group
							// positions exist when they are expanded.
							adapter.notifyDataSetChanged();
							for (int i = 0; i < parents.size(); i++) {
								// 遍历所有group,将所有项设置成默认展开
								elvValidate.expandGroup(i);
							}
						}
					} else if (validateModel != null) {
						Util.toastMsg(validateModel.getDesc());
					}
				} catch (Exception e) {
					// Any exception in the callback is only printed, so the screen stays open with
					// whatever was already loaded.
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
	 * 家长校验
	 */
	private void doValidte(final int groupPosition, final int childPosition, String parentIdentityId, String equalStatus) {
		dialogLoading.startLodingDialog();
		service.parentIdentityApproval(AuthUtil.getAuth(), parentIdentityId, equalStatus, PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"), 
				VersionUtils.getInstance(this).getVersionName(), new Callback<DescModel>() {
			@Override
			public void success(DescModel descModel, Response response) {
				try {
					dialogLoading.stopLodingDialog();
					if (descModel != null) {
						if ("1000".equals(descModel.getCode())) {
							Util.toastMsg(descModel.getDesc());
							// Removing by int index shifts later entries up by one. When the group
							// becomes empty, the group is dropped from both lists at the same
							// index to keep them aligned. For example, if group 0 has one entry,
							// approving it removes that entry, then parents[0] and childs[0], and
							// the old group 1 becomes group 0.
							childs.get(groupPosition).remove(childPosition);
							if (childs.get(groupPosition).size() == 0) {
								parents.remove(groupPosition);
								childs.remove(groupPosition);
							}
							adapter.notifyDataSetChanged();
							// Groups are expanded again because their positions may have shifted
							// after a removal.
							for (int i = 0; i < parents.size(); i++) {
								// 遍历所有group,将所有项设置成默认展开
								elvValidate.expandGroup(i);
							}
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

	@Override
	public void onAgreeClick(final int groupPositon, final int childPosition) {
		// The entry is read before the dialog opens, so the id sent later is the one that was
		// tapped.
		final ValidateItemParentModel parentModel = childs.get(groupPositon).get(childPosition);
		dialogUtils.showValidteDialog(this, "确认通过？", true, new DialogUtils.OnValidaterListener() {
			@Override
			public void onValidate(boolean isConfirm) {
				// Sends "01" as the approve status; onIgnoreClick sends "10" instead.
				doValidte(groupPositon, childPosition, parentModel.getParentIdentityId(), "01");
			}
		});

	}

	@Override
	public void onIgnoreClick(final int groupPositon, final int childPosition) {
		final ValidateItemParentModel parentModel = childs.get(groupPositon).get(childPosition);
		dialogUtils.showValidteDialog(this, "确认忽略？", false, new DialogUtils.OnValidaterListener() {
			@Override
			public void onValidate(boolean isConfirm) {
				doValidte(groupPositon, childPosition, parentModel.getParentIdentityId(), "10");
			}
		});
	}

	@OnClick({ R.id.iv_app_back, R.id.tv_app_title })
	void onClick(View view) {
		// Both the back icon and the title close the screen.
		switch (view.getId()) {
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
}
