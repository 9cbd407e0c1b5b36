/*
 * Searches schools by name and opens the details of a chosen result. The search button runs the
 * validator, which requires the name field. On success the trimmed text goes into searchName and
 * searchSchool queries the service, replacing the shared list the adapter shows. Tapping a result
 * opens PrimarySchoolDetailActivity with request code 20, and when it returns result code 30 the
 * search runs again through validation.
 */
package org.lannerel.android.School.module.primary_school;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.mobsandgeeks.saripaar.Rule;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Required;
import com.alvitia.android.ui.xlistview.XListView;
import com.alvitia.android.zillacore.libzilla.api.NetErrorUtil;
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.ValidatorControllor;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;

import java.util.ArrayList;
import java.util.List;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.primary_school.adapter.PrimarySchoolAdapter;
import org.lannerel.android.School.module.primary_school.model.PrimarySchoolItemModel;
import org.lannerel.android.School.module.primary_school.model.PrimarySchoolModel;
import org.lannerel.android.School.util.AuthUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PrimarySchoolSearchActivity extends BaseActivity implements Validator.ValidationListener
{
	/**
	 * Checked by the validator when the search button is pressed; an empty field fails with the
	 * given message and no search runs.
	 */
	@Required(order = 1, message = "请输入学校名称")
	@InjectView(R.id.et_primary_school_search)
	EditText etPrimarySchoolSearch;
	@InjectView(R.id.tv_primary_school_search)
	TextView tvPrimarySchoolSearch;//搜索按钮
	@InjectView(R.id.xlv_primary_school_search)
	XListView xlvPrimarySchoolSearch;
	
	/**
	 * Because this activity implements Validator.ValidationListener, the validator's outcome
	 * returns through onValidationSucceeded or onValidationFailed.
	 */
	Validator validator;//验证器
	
	PrimarySchoolAdapter adapter;
	/**
	 * Set only in onValidationSucceeded and sent by searchSchool as the name to search for.
	 */
	String searchName;
	
	List<PrimarySchoolItemModel> list = new ArrayList<PrimarySchoolItemModel>();
	String cityCode = "";


	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_primary_school_search);
		ButterKnife.inject(this);
		initViews();
	}

	
	/**
	 * 初始话UI
	 * */
	private void initViews()
	{
		validator = ValidatorControllor.initValidator(this);
		adapter = new PrimarySchoolAdapter(this, list);
		xlvPrimarySchoolSearch.setAdapter(adapter);
		// Both pull gestures are off: a search returns all its results in one request with no
		// paging.
		xlvPrimarySchoolSearch.setPullRefreshEnable(false);
		xlvPrimarySchoolSearch.setPullLoadEnable(false);
	}

	/**
	 * 查询学校
	 * */
	private void searchSchool(boolean isMore)
	{
		dialogLoading.startLodingDialog();
		
		service.getSchoolsBySearch(AuthUtil.getAuth(), 
				searchName,
				cityCode,
				PropertiesManager.get("deviceType"), 
				PropertiesManager.get("releaseType"), 
				VersionUtils.getInstance(this).getVersionName(), 
				new Callback<PrimarySchoolModel>()
				{

					@Override
					public void success(
							PrimarySchoolModel primarySchoolModel,
							Response response)
					{
						try
						{
							dialogLoading.stopLodingDialog();
							// The list is cleared on every successful response before the code is
							// checked, so an error code or an empty result leaves no stale rows;
							// notifyDataSetChanged below runs on all these paths.
							list.clear();
							if(primarySchoolModel != null)
							{
								if("1000".equals(primarySchoolModel.getCode()))
								{
									if(primarySchoolModel.getList() != null && primarySchoolModel.getList().size() != 0)
									{
										for(int i = 0;i < primarySchoolModel.getList().size();i++)
										{
											PrimarySchoolItemModel primarySchoolItemModel = primarySchoolModel.getList().get(i);
											// Each item's school name is overwritten with its
											// short name before it is listed.
											primarySchoolItemModel.setSchoolName(primarySchoolItemModel.getShortName());
											list.add(primarySchoolItemModel);
										}
									}
									else
									{
										Util.toastMsg("查询无结果");
									}
								}
								else
								{
									Util.toastMsg(primarySchoolModel.getDesc());
								}
							}
							adapter.notifyDataSetChanged();
						}
						catch(Exception e)
						{
							e.printStackTrace();
						}
					}

					@Override
					public void failure(RetrofitError error)
					{
						try
						{
							dialogLoading.stopLodingDialog();
							NetErrorUtil.tostError(error);
						}
						catch(Exception e)
						{
							e.printStackTrace();
						}
					} 
		});
	}

	@OnClick({R.id.iv_primary_school_search_back,R.id.tv_primary_school_search})
	void onClick(View view)
	{
		switch(view.getId())
		{
		case R.id.iv_primary_school_search_back:
			finish();
			break;
		case R.id.tv_primary_school_search:
			validator.validate();
			break;
		}
	}

	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 20 matches the one used in onItemClick; the search is repeated only when
		// the detail screen also returns result code 30.
		if(requestCode == 20 && resultCode == 30)
		{
			// Running through the validator again re-reads the field, so the repeat uses the text
			// now in it and no search runs if it is empty.
			validator.validate();
		}
	}
	
	@OnItemClick(R.id.xlv_primary_school_search)
	 public void onItemClick(AdapterView<?> parent, View view, int position,
	   long id)
	 {
		PrimarySchoolItemModel item = (PrimarySchoolItemModel) parent.getAdapter().getItem(position);
		Intent intent = new Intent(this,PrimarySchoolDetailActivity.class);
		// The detail activity receives the school's type and id as the extras schoolType and
		// schoolId.
		intent.putExtra("schoolType", item.getSchoolType());
		intent.putExtra("schoolId", item.getSchoolId());
		startActivityForResult(intent, 20);
	 }


	@Override
	public void onValidationSucceeded()
	{
		searchName = etPrimarySchoolSearch.getText().toString().trim();
		searchSchool(false);
	}


	@Override
	public void onValidationFailed(View failedView, Rule<?> failedRule)
	{
		ValidatorControllor.onValidationFailed(failedView, failedRule);
	}
}
