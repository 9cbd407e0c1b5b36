/*
 * Renders each HomeworkItemModel as one row showing a course image, the publish date, an unread
 * marker and a divider. It keeps the caller's list object rather than a copy, so getCount and
 * getView reflect that list at the moment they run, and changes show only after
 * notifyDataSetChanged. Rows are recycled through a ViewHolder stored in the view's tag.
 */
package org.lannerel.android.School.module.school.homework.parent.adapter;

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

import com.squareup.picasso.Picasso;
import com.alvitia.android.zillacore.libzilla.file.AddressManager;
import com.alvitia.android.zillacore.libzilla.util.DimenUtils;

import java.util.List;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.school.homework.teacher.model.HomeworkItemModel;

public class HomeworkParentAdapter extends BaseAdapter {
    private List<HomeworkItemModel> list;
    private Context context;

    public HomeworkParentAdapter(Context context, List<HomeworkItemModel> list) {
        this.list = list;
        this.context=context;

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
        // The item id is simply the position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // New rows are inflated without a parent and get a holder in their tag, while recycled
        // rows reuse theirs. Every view below is therefore set on each call, so that no state is
        // carried over from another item.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_parent_homework_list, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        HomeworkItemModel model=list.get(position);

        // The image box is a fixed size: its height is dip2px of 30 and its width is twice that
        // height.
        LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        params.height= DimenUtils.dip2px(context,30);
        params.width=params.height*2;
        viewHolder.ivItemHomeworkType.setLayoutParams(params);
        // The image address is the image host and the course path joined directly.
        Picasso.with(context).load(AddressManager.getImgHost()+model.getTeachCoursePath()).into(viewHolder.ivItemHomeworkType);

        // Only the exact string "TRUE" counts as read; null or any other value shows the unread
        // marker and text.
        if("TRUE".equals(model.getIsRead())) {
            viewHolder.ivItemHomeworkMine.setVisibility(View.GONE);
            viewHolder.tvItemRead.setText("");
        }else {
            viewHolder.ivItemHomeworkMine.setVisibility(View.VISIBLE);
            viewHolder.tvItemRead.setText("未查看");

        }

        // Only the text before the first space is shown, so a "day time" value displays as "day".
        viewHolder.tvItemTime.setText(model.getPublishDt().split(" ")[0]);

        // The divider is hidden under the last row alone, and reshown for any recycled row that is
        // not last.
        if(position==list.size()-1){
            viewHolder.viewLine.setVisibility(View.GONE);
        }else {
            viewHolder.viewLine.setVisibility(View.VISIBLE);

        }
        return convertView;
    }


    static  class ViewHolder{
        @InjectView(R.id.iv_item_homework_type)
        ImageView ivItemHomeworkType;
        @InjectView(R.id.tv_item_time)
        TextView tvItemTime;
        @InjectView(R.id.iv_item_homework_read)
        ImageView ivItemHomeworkMine;
        @InjectView(R.id.tv_item_read)
        TextView tvItemRead;
        @InjectView(R.id.view_line)
        View viewLine;

        ViewHolder(View view){
            ButterKnife.inject(this, view);
        }
    }

}
