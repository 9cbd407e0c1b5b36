/*
 * Lists schools of the selected type together with their tags, page by page, and lets a logged-in
 * user add a tag to a school or agree with an existing tag. getTags requests one page from the
 * service and appends it to the list that the adapter shows. addTag and agreeTag send their change
 * and, on a success code, reload page one through getTags(false). The tab buttons set schoolType,
 * which every tag query and addTag call sends, then clear the list and reload. The loading dialog
 * is started by the caller of each request and stopped in a callback.
 */
package org.lannerel.android.School.module.primary_school;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alvitia.android.ui.xlistview.XListView;
import com.alvitia.android.zillacore.libzilla.api.NetErrorUtil;
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.util.LoginUtils;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;

import java.util.ArrayList;
import java.util.List;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.Dialog.DialogUtils;
import org.lannerel.android.School.Interface.OnAdapterTextViewClickListener;
import org.lannerel.android.School.R;
import org.lannerel.android.School.model.DescModel;
import org.lannerel.android.School.module.login.LoginActivity;
import org.lannerel.android.School.module.primary_school.adapter.PrimarySchoolMemoryAdapter;
import org.lannerel.android.School.module.primary_school.model.PrimarySchoolTagItemModel;
import org.lannerel.android.School.module.primary_school.model.PrimarySchoolTagsItemModel;
import org.lannerel.android.School.module.primary_school.model.PrimarySchoolTagsModel;
import org.lannerel.android.School.util.AuthUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The adapter reports taps on its text views through OnAdapterTextViewClickListener, which routes
 * them here to the tag dialog or to agreeTag.
 */
public class PrimarySchoolMemoryListActivity extends BaseActivity implements OnAdapterTextViewClickListener
{
	@InjectView(R.id.tv_app_title)
	TextView tvAppTitle;//标题
	@InjectView(R.id.tv_primary_school_tag_public)
	TextView tvPrimarySchoolTagPublic;//公办
	@InjectView(R.id.tv_primary_school_tag_private)
	TextView tvPrimarySchoolTagPrivate;//私立
	@InjectView(R.id.xlv_memory_tag)
	XListView xlvMemoryTag;
	
	PrimarySchoolMemoryAdapter adapter;//适配器
	
	/**
	 * Starts as the public type to match the public tab; onClick switches it, and getTags and
	 * addTag send it with each request.
	 */
	private String schoolType = "PUBLIC_SCHOOL";//学校类型
	private String cityCode = "";
	/**
	 * The adapter holds this same list object, so items added or cleared here show after
	 * notifyDataSetChanged; its size also gives the next page number in getTags.
	 */
	List<PrimarySchoolTagsItemModel> list = new ArrayList<PrimarySchoolTagsItemModel>();
	
	private int currentPage = 1;
	/**
	 * Page length sent with each query, and the threshold below which a response is taken as the
	 * last page.
	 */
	private int pageSize = 10;


	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The layout must be set before injection, and injection must come before initViews, which
		// reads the injected fields.
		setContentView(R.layout.activity_primary_school_memory_list);
		ButterKnife.inject(this);
		initViews();
	}


	/**
	 * 初始化UI
	 * */
	private void initViews()
	{
		tvAppTitle.setText(this.getResources().getString(R.string.primary_school_memory_title));
		// Pull-to-refresh stays off; load-more starts on and is turned off or on again by each tag
		// response.
		xlvMemoryTag.setPullRefreshEnable(false);
		xlvMemoryTag.setPullLoadEnable(true);
		
		adapter = new PrimarySchoolMemoryAdapter(this, list);
		adapter.setOnAdapterTextViewClickListener(this);
		xlvMemoryTag.setAdapter(adapter);
		xlvMemoryTag.setXListViewListener(new XListView.IXListViewListener()
		{
			
			@Override
			public void onRefresh()
			{
				
			}
			
			@Override
			public void onLoadMore()
			{
				getTags(true);
			}
		});
		
		// getTags does not open the loading dialog itself, so it is started here; its callbacks
		// close it.
		dialogLoading.startLodingDialog();
		getTags(false);
	}
	
	
	/**
	 * 获取所有标签
	 * isMore 是否分页
	 * */
	private void getTags(final boolean isMore)
	{
		// Integer division gives the page after the last full one: with 20 items and a page size
		// of 10, 20/10 + 1 = 3. A fresh load always asks for page 1.
		currentPage = list.size()/pageSize + 1;
		if(!isMore)
		{
			currentPage = 1;
		}
		
		service.getSchoolTags(AuthUtil.getAuth(),
				schoolType,cityCode,currentPage,pageSize,
				PropertiesManager.get("deviceType"), 
				PropertiesManager.get("releaseType"),
				VersionUtils.getInstance(this).getVersionName(), 
				new Callback<PrimarySchoolTagsModel>()
				{

					@Override
					public void success(PrimarySchoolTagsModel primarySchoolTagsModel,
							Response response)
					{
						try
						{
							// The dialog is closed before the branches below, so it closes even
							// when the response body is null or the code is not a success.
							dialogLoading.stopLodingDialog();
							if(primarySchoolTagsModel != null)
							{
								// Only the code "1000" counts as success; any other code shows the
								// server's desc text as a toast.
								if("1000".equals(primarySchoolTagsModel.getCode()))
								{
									if(primarySchoolTagsModel.getList() != null && primarySchoolTagsModel.getList().size() != 0)
									{
										// Apart from a tab switch, the old items are cleared only
										// here, so an empty or failed reload leaves them on screen.
										if(!isMore)
										{
											list.clear();
										}
										
										int size = primarySchoolTagsModel.getList().size();
										// A short page means no more data: 7 items against a page
										// size of 10 disables load-more, while a full page of 10
										// keeps it on.
										if(size < pageSize)
										{
											xlvMemoryTag.setPullLoadEnable(false);
										}
										else
										{
											xlvMemoryTag.setPullLoadEnable(true);
										}
										for(int i = 0;i < primarySchoolTagsModel.getList().size();i++)
										{
											PrimarySchoolTagsItemModel primarySchoolTagsModel2 = primarySchoolTagsModel.getList().get(i);
											primarySchoolTagsModel2.setIsShowEt(false);
											list.add(primarySchoolTagsModel2);
										}
										adapter.notifyDataSetChanged();
									}
									else
									{
										// An empty or missing page disables load-more and leaves
										// the list unchanged.
										xlvMemoryTag.setPullLoadEnable(false);
									}
								}
								else
								{
									Util.toastMsg(primarySchoolTagsModel.getDesc());
								}
							}
						}
						catch(Exception e)
						{
							
						}
					}
					
					@Override
					public void failure(RetrofitError error)
					{
						try
						{
							// On a network failure the dialog closes and NetErrorUtil shows a
							// toast for the error.
							dialogLoading.stopLodingDialog();
							NetErrorUtil.tostError(error);
						}
						catch(Exception e)
						{
							
						}
					}
			
		});
	}
	
	
	/**
	 * 添加标签
	 * */
	private void addTag(PrimarySchoolTagsItemModel primarySchoolTagsItemModel,String tagName)
	{
		// On success the dialog opened here stays up through the follow-up reload, because the
		// getTags callback closes it; the other branches close it directly.
		dialogLoading.startLodingDialog();
		service.addTag(AuthUtil.getAuth(), 
				schoolType,
				primarySchoolTagsItemModel.getSchoolId(), 
				tagName, 
				PropertiesManager.get("deviceType"), 
				PropertiesManager.get("releaseType"), 
				VersionUtils.getInstance(this).getVersionName(), 
				new Callback<DescModel>()
				{

					@Override
					public void success(DescModel descModel,
							Response response)
					{
						try
						{
							if(descModel != null)
							{
								if("1000".equals(descModel.getCode()))
								{
									Util.toastMsg(descModel.getDesc());
									// Reloads from page one so the new tag appears, and that
									// response sets load-more again.
									getTags(false);
								}
								else
								{
									Util.toastMsg(descModel.getDesc());
									dialogLoading.stopLodingDialog();
								}
							}
							else
							{
								dialogLoading.stopLodingDialog();
							}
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
	
	/**
	 * 标签点赞
	 * */
	private void agreeTag(PrimarySchoolTagItemModel primarySchoolTagItemModel)
	{
		// Same flow as addTag, but only the tag's id is sent, with no school type.
		dialogLoading.startLodingDialog();
		service.agreeTag(AuthUtil.getAuth(), 
				primarySchoolTagItemModel.getTagId(), 
				PropertiesManager.get("deviceType"), 
				PropertiesManager.get("releaseType"), 
				VersionUtils.getInstance(this).getVersionName(), 
				new Callback<DescModel>()
				{
					
					@Override
					public void success(DescModel descModel, Response response)
					{
						try
						{
							if(descModel != null)
							{
								if("1000".equals(descModel.getCode()))
								{
									Util.toastMsg(descModel.getDesc());
									getTags(false);
								}
								else
								{
									Util.toastMsg(descModel.getDesc());
									dialogLoading.stopLodingDialog();
								}
							}
							else
							{
								dialogLoading.stopLodingDialog();
							}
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

	/**
	 * Both the back arrow and the title close the activity. Each tab swaps the green and gray
	 * backgrounds and text colors between the two buttons, sets schoolType, empties the list and
	 * reloads page one.
	 */
	@OnClick({R.id.iv_app_back,R.id.tv_app_title,R.id.tv_primary_school_tag_public,R.id.tv_primary_school_tag_private})
	void onClick(View view)
	{
		switch(view.getId())
		{
		case R.id.iv_app_back:
			finish();
			break;
		case R.id.tv_app_title:
			finish();
			break;
		case R.id.tv_primary_school_tag_public:
			tvPrimarySchoolTagPublic.setBackgroundResource(R.drawable.green_left_corner);
			tvPrimarySchoolTagPrivate.setBackgroundResource(R.drawable.gray_right_corner);
			tvPrimarySchoolTagPublic.setTextColor(this.getResources().getColor(R.color.white));
			tvPrimarySchoolTagPrivate.setTextColor(this.getResources().getColor(R.color.text_color_dark));
			schoolType = "PUBLIC_SCHOOL";
			// Clearing first removes the other type's items from the screen while the new page
			// loads, since a reload that returns nothing keeps the list as it is.
			list.clear();
			adapter.notifyDataSetChanged();
			getTags(false);
			break;
		case R.id.tv_primary_school_tag_private:
			tvPrimarySchoolTagPrivate.setBackgroundResource(R.drawable.green_right_corner);
			tvPrimarySchoolTagPublic.setBackgroundResource(R.drawable.gray_left_corner);
			tvPrimarySchoolTagPrivate.setTextColor(this.getResources().getColor(R.color.white));
			tvPrimarySchoolTagPublic.setTextColor(this.getResources().getColor(R.color.text_color_dark));
			schoolType = "PRIVATE_SCHOOL";
			list.clear();
			adapter.notifyDataSetChanged();
			getTags(false);
			break;
		}
	}


	@Override
	public void onTextViewClick(int position)
	{
		// Users who are not logged in are sent to LoginActivity instead, and no tag dialog opens.
		if(LoginUtils.isLogined())
		{
			// position indexes the shared list directly; the item is final so the dialog listener
			// can pass it on to addTag with the entered tag text.
			final PrimarySchoolTagsItemModel primarySchoolTagsItemModel = list.get(position);
			DialogUtils dialogUtils = new DialogUtils();
			dialogUtils.showAddTag(this, primarySchoolTagsItemModel.getShortName(),new DialogUtils.OnTagGetListener()
			{
				
				@Override
				public void onGetTag(String tag)
				{
					addTag(primarySchoolTagsItemModel, tag);
				}
			});
		}
		else
		{
			startActivity(new Intent(this,LoginActivity.class));
		}
	}


	@Override
	public void onTextViewItemClick(int groupPosition, int childPosition)
	{
		if(LoginUtils.isLogined())
		{
			// groupPosition picks the school in the list and childPosition picks one of that
			// school's tags.
			PrimarySchoolTagItemModel primarySchoolTagItemModel = list.get(groupPosition).getTags().get(childPosition);
			agreeTag(primarySchoolTagItemModel);
		}
		else
		{
			startActivity(new Intent(this,LoginActivity.class));
		}
	}


	@Override
	public void onTextViewClick(int position, boolean b)
	{
		
	}
}
