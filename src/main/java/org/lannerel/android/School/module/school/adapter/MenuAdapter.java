/*
 * Shows a list of notices in item_menu_notice rows, where each item is either a parent notice
 * model or a teacher notice model. getView reuses the ViewHolder stored in a recycled row's tag,
 * or inflates a new row and binds one. It then fills in the title, the date part of the publish
 * time and the unread marker for the item's type. It also hides the divider on the last row. The
 * adapter keeps the list reference passed to the constructor, so it reads that same list on every
 * call.
 */
package org.lannerel.android.School.module.school.adapter;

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
import org.lannerel.android.School.module.school.notice.parent.model.ParentNoticeItemModel;
import org.lannerel.android.School.module.school.notice.teacher.model.TeacherNoticeItemModel;

/**
 * 消息Adapter
 */
public class MenuAdapter extends BaseAdapter{

    private Context context;
    /**
     * Raw list: an item of any other type gets no title, date or marker set, so a recycled row
     * keeps whatever it showed before.
     */
    private List list;

    public MenuAdapter(Context context, List list) {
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
        // The id is just the position, so ids are not stable across inserts or removals.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_menu_notice, null);
            viewHolder = new ViewHolder(convertView);
            // The holder is stored as the row's tag, so later binds of this recycled row skip the
            // id lookups.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        Object obj = list.get(position);
        if(obj instanceof ParentNoticeItemModel){
            ParentNoticeItemModel parentNoticeItemModel = (ParentNoticeItemModel) obj;
            // 是否已读/未读
            if("UNREAD".equals(parentNoticeItemModel.getReadStatus())){
                // The marker is shown only when the status equals "UNREAD" exactly; any other
                // value, including null, hides it.
                viewHolder.ivItemParentNoticeMine.setVisibility(View.VISIBLE);
            }else{
                viewHolder.ivItemParentNoticeMine.setVisibility(View.GONE);
            }

            viewHolder.tvItemParentNoticeTitle.setText(parentNoticeItemModel.getSchoolNoticeTitle());
            // Keeps only the text before the first space, so "X Y" shows as "X"; if there is no
            // space, the whole string is kept.
            viewHolder.tvItemParentNoticeTime.setText(parentNoticeItemModel.getPublishDt().split(" ")[0]);
        }else if(obj instanceof TeacherNoticeItemModel){
            TeacherNoticeItemModel teacherNoticeItemModel = (TeacherNoticeItemModel) obj;

            // For teacher items, the unread marker depends on getReadingRate being exactly
            // "UNREAD".
            if("UNREAD".equals(teacherNoticeItemModel.getReadingRate())){
                viewHolder.ivItemParentNoticeMine.setVisibility(View.VISIBLE);
            }else{
                viewHolder.ivItemParentNoticeMine.setVisibility(View.GONE);
            }

            viewHolder.tvItemParentNoticeTitle.setText(teacherNoticeItemModel.getTitle());
            viewHolder.tvItemParentNoticeTime.setText(teacherNoticeItemModel.getPublishDt().split(" ")[0]);
        }

        // Both branches are needed because rows are recycled; with 5 items, only position 4 hides
        // the divider.
        if(position == list.size()-1){
            viewHolder.viewLine.setVisibility(View.GONE);
        }else{
            viewHolder.viewLine.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    /**
     * The fields are filled by ButterKnife.inject from the row view when the holder is built.
     */
    static class ViewHolder {
        @InjectView(R.id.tv_item_parent_notice_time)
        TextView tvItemParentNoticeTime;
        @InjectView(R.id.tv_item_parent_notice_title)
        TextView tvItemParentNoticeTitle;
        @InjectView(R.id.ll_item_parent_notice_content)
        LinearLayout llItemParentNoticeContent;
        @InjectView(R.id.iv_item_parent_notice_mine)
        ImageView ivItemParentNoticeMine;
        @InjectView(R.id.ll_item_parent_notice_content_all)
        LinearLayout llItemParentNoticeContentAll;
        @InjectView(R.id.view_line)
        View viewLine;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

}
