/*
 * Feeds a list of CommonwealItemModel entries to a list widget, one row per entry. getView
 * inflates the row only when no recycled view is offered, and keeps a ViewHolder in that view's
 * tag so later calls reuse the bound child views. Each call then rebinds the title, publish time,
 * thumbnail, title width and unread marker from the entry at that position.
 */
package org.lannerel.android.School.module.commonweal.topic.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.squareup.picasso.Picasso;
import com.alvitia.android.zillacore.libzilla.file.AddressManager;
import com.alvitia.android.zillacore.libzilla.util.DimenUtils;
import com.alvitia.android.zillacore.libzilla.util.WindowsUtil;

import java.util.List;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.commonweal.model.CommonwealItemModel;

public class CommonwealTopicAdapter extends BaseAdapter {

	/**
	 * Held by reference, not copied, so the caller's later changes show up on the next getCount or
	 * getView; it must not be null.
	 */
	private List<CommonwealItemModel> list;
	private Context context;

	public CommonwealTopicAdapter(Context context, List<CommonwealItemModel> list) {
		this.list = list;
		this.context = context;
	}

	public int getCount() {
		return list.size();
	}

	public Object getItem(int position) {
		return list.get(position);
	}

	/**
	 * The id is just the position, so it follows an entry only while the list order stays
	 * unchanged.
	 */
	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_commonweal_topic, null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		CommonwealItemModel model = list.get(position);
		viewHolder.tvItemCommonwealTopicTitle.setText(model.getTitle());
		viewHolder.tvItemCommonwealTopicTime.setText(model.getPublishDt());

		// The URL is the image host followed by the entry's path. One default drawable covers both
		// loading and error. RGB_565 and a 40x30 dp resize keep each decoded bitmap small.
		Picasso.with(context)
				.load(AddressManager.getImgHost() + model.getBenefitImgPath())
				.placeholder(R.drawable.img_home_commonwealdeflut)
				.error(R.drawable.img_home_commonwealdeflut)
				.config(Bitmap.Config.RGB_565)
				.resize(DimenUtils.dip2px(context, 40), DimenUtils.dip2px(context, 30))
				.into(viewHolder.ivItemCommonwealTopicImg);

		int windowWidth = WindowsUtil.getInstance(context).getWindowX();
		// Reserves 100 dp of the window width for the rest of the row. On a 1080 px window where
		// dip2px scales by 3, this gives 1080 - 300 = 780 px.
		int maxWidth = windowWidth - DimenUtils.dip2px(context, 100);
		viewHolder.tvItemCommonwealTopicTitle.setMaxWidth(maxWidth);
		// Hidden only for the exact string "TRUE", so null or "true" shows it. Both branches are
		// needed because a recycled row keeps its previous visibility.
		if ("TRUE".equals(model.getIsRead())) {
			viewHolder.ivItemCommonwealTopicRead.setVisibility(View.GONE);
		} else {
			viewHolder.ivItemCommonwealTopicRead.setVisibility(View.VISIBLE);
		}
		return convertView;
	}

	static class ViewHolder {
		@InjectView(R.id.tv_item_commonweal_topic_title)
		TextView tvItemCommonwealTopicTitle;
		@InjectView(R.id.tv_item_commonweal_topic_time)
		TextView tvItemCommonwealTopicTime;
		@InjectView(R.id.ll_item_parent_notice_content)
		LinearLayout llItemParentNoticeContent;
		@InjectView(R.id.iv_item_commonweal_topic_read)
		ImageView ivItemCommonwealTopicRead;
		@InjectView(R.id.ll_item_parent_notice_content_all)
		LinearLayout llItemParentNoticeContentAll;
		@InjectView(R.id.tv_item_commonweal_topic_img)
		ImageView ivItemCommonwealTopicImg;

		ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
	}

}
