/*
 * Shows a list of parent notice models as rows, one per model, and reuses recycled rows through a
 * ViewHolder kept in each row's tag. The constructor keeps the given list reference, so the count
 * and the rows follow that list's current contents.
 */
package org.lannerel.android.School.module.school.notice.parent.adapter;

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

public class ParentNoticeAdapter extends BaseAdapter {

    private Context context;
    private List<ParentNoticeItemModel> list;

    public ParentNoticeAdapter(Context context, List<ParentNoticeItemModel> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        // A null convertView means there is nothing to recycle. Otherwise the holder stored in the
        // tag at inflation is reused, which skips the id lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_parent_notice_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ParentNoticeItemModel model = list.get(position);

        // Only the exact string "UNREAD" shows the icon and the unread label; null or any other
        // status takes the else branch. Both branches set both views, so a recycled row keeps
        // nothing from its previous item.
        if ("UNREAD".equals(model.getReadStatus())) {
            holder.ivItemParentNoticeMine.setVisibility(View.VISIBLE);
            holder.tvItemParentNoticeRead.setText("未查看");
        } else {
            holder.ivItemParentNoticeMine.setVisibility(View.GONE);
            holder.tvItemParentNoticeRead.setText("");
        }

        holder.tvItemParentNoticeTitle.setText(model.getSchoolNoticeTitle());

        // Keeps the text before the first space, so "A B" shows "A". A value with no space is
        // shown whole.
        holder.tvItemParentNoticeTime.setText(model.getPublishDt().split(" ")[0]);

        // Hides the divider under the last row only. With three items, positions 0 and 1 show it
        // and position 2 hides it; the else branch restores it on recycled rows.
        if (position == list.size()-1){
            holder.viewLine.setVisibility(View.GONE);
        }else {
            holder.viewLine.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    /**
     * The constructor fills the annotated fields through ButterKnife.inject, which runs the
     * matching ViewInjector.
     */
    static class ViewHolder {

        @InjectView(R.id.ll_item_parent_notice_content_all)
        LinearLayout llItemParentNoticeContentAll;
        @InjectView(R.id.ll_item_parent_notice_content)
        LinearLayout llItemParentNoticeContent;
        @InjectView(R.id.tv_item_parent_notice_title)
        TextView tvItemParentNoticeTitle;
        @InjectView(R.id.tv_item_parent_notice_time)
        TextView tvItemParentNoticeTime;
        @InjectView(R.id.iv_item_parent_notice_mine)
        ImageView ivItemParentNoticeMine;
        @InjectView(R.id.tv_item_parent_notice_read)
        TextView tvItemParentNoticeRead;
        @InjectView(R.id.view_line)
        View viewLine;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

}
