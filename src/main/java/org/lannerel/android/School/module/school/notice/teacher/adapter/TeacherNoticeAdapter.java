/*
 * Feeds a list of TeacherNoticeItemModel into list rows for a teacher's notice screen. getView
 * reuses a recycled row when one is passed in, reaching its widgets through the ViewHolder stored
 * as the row's tag. It then fills the type icon, the "mine" marker, the title, the date and the
 * reading rate, and hides the divider on the final row.
 */
package org.lannerel.android.School.module.school.notice.teacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.util.List;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.school.notice.teacher.model.TeacherNoticeItemModel;

public class TeacherNoticeAdapter extends BaseAdapter {

	/**
	 * Stored by reference, not copied, so later edits to the caller's list change what getCount
	 * and getView see.
	 */
	private List<TeacherNoticeItemModel> list;
	private Context context;

	public TeacherNoticeAdapter(Context context,
			List<TeacherNoticeItemModel> list) {
		this.list = list;
		this.context = context;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		// Inflating and injecting happen only for a fresh row. A recycled row already carries its
		// holder as its tag, which skips the view lookups.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_teacher_notice_list, null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		TeacherNoticeItemModel model = list.get(position);
		
		
		// Only "CLASS" and "STUDENT" set an icon. For any other value, a recycled row keeps
		// whatever icon it showed before.
		if ("CLASS".equals(model.getSendObjectType())) {
			viewHolder.ivItemNoticeType
					.setImageResource(R.drawable.img_shool_class);
		}
		if ("STUDENT".equals(model.getSendObjectType())) {
			viewHolder.ivItemNoticeType
					.setImageResource(R.drawable.img_shool_student);
		}
		
		// Only the exact string "FALSE" hides the marker. Any other value, including "false" or
		// null, shows it.
		if ("FALSE".equals(model.getIsMySelf())) {
			viewHolder.ivItemTeacherNoticeMine.setVisibility(View.GONE);
		} else {
			viewHolder.ivItemTeacherNoticeMine.setVisibility(View.VISIBLE);
		}
		
		
		viewHolder.tvItemTeacherNoticeTitle.setText(model.getTitle());
		// Keeps only the text before the first space, so "D T" shows as "D", and a value with no
		// space shows whole. publishDt must not be null here.
		viewHolder.tvItemTeacherNoticeTime.setText(model.getPublishDt()
				.split(" ")[0]);
		// The rate is appended as given, so "85" displays as 阅读率85% and null displays as 阅读率null%.
		viewHolder.tvItemTeacherNoticeRead.setText("阅读率"+model.getReadingRate()+"%");
		
		// With 5 items, position 4 hides the divider and positions 0 to 3 show it. The else branch
		// is needed because rows are recycled.
		if (position == list.size() - 1) {
			viewHolder.viewLine.setVisibility(View.GONE);
		} else {
			viewHolder.viewLine.setVisibility(View.VISIBLE);
		}

		return convertView;
	}

	/**
	 * Its fields are filled by ButterKnife.inject in the constructor, so each field is non-null
	 * once construction returns.
	 */
	static class ViewHolder {
		@InjectView(R.id.iv_item_notice_type)
		ImageView ivItemNoticeType;
		@InjectView(R.id.tv_item_teacher_notice_title)
		TextView tvItemTeacherNoticeTitle;
		@InjectView(R.id.tv_item_teacher_notice_time)
		TextView tvItemTeacherNoticeTime;
		@InjectView(R.id.ll_item_teacher_notice_content)
		LinearLayout llItemTeacherNoticeContent;
		@InjectView(R.id.iv_item_teacher_notice_mine)
		ImageView ivItemTeacherNoticeMine;
		@InjectView(R.id.ll_item_teacher_notice_content_all)
		LinearLayout llItemTeacherNoticeContentAll;
		@InjectView(R.id.tv_item_teacher_notice_read)
		TextView tvItemTeacherNoticeRead;

		@InjectView(R.id.view_line)
		View viewLine;

		ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}

	}

}
