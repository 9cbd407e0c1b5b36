/*
 * Fills the teacher's homework list. Each row shows the course image loaded by Picasso, the
 * publish date and the teacher's name. A divider appears on every row except the last. Rows are
 * recycled through a ViewHolder stored in the view's tag, and the list is read by reference, so
 * callers refresh it with notifyDataSetChanged.
 */
package org.lannerel.android.School.module.school.homework.teacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.alvitia.android.zillacore.libzilla.file.AddressManager;

import java.util.List;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.school.homework.teacher.model.HomeworkItemModel;

/**
 * 老师作业列表：课程图片、发布日期和发布老师
 */
public class HomeworkAdapter extends BaseAdapter {
    private List<HomeworkItemModel> list;
    private Context context;

    public HomeworkAdapter(Context context, List<HomeworkItemModel> list) {
        this.context = context;
        this.list = list;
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
        ViewHolder viewHolder;
        if (convertView == null) {
            // The row is inflated without a parent, so layout params come from the list when the
            // row is attached.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_homework_list, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        HomeworkItemModel model = list.get(position);
        // The image address is the image host followed by the course path. Picasso loads into the
        // recycled ImageView, replacing any earlier request for it.
        Picasso.with(context).load(AddressManager.getImgHost() + model.getTeachCoursePath()).into(viewHolder.ivType);
        // 只显示日期部分，如 "2016-03-01 10:20:00" 显示 "2016-03-01"
        viewHolder.tvTime.setText(model.getPublishDt() == null ? "" : model.getPublishDt().split(" ")[0]);
        viewHolder.tvTeacher.setText(model.getTeacherName());
        // The divider hides only on the last row; in a two-row list, row 0 shows it and row 1 does
        // not.
        viewHolder.viewLine.setVisibility(position == list.size() - 1 ? View.GONE : View.VISIBLE);
        return convertView;
    }

    /**
     * Holds the row's views once, so a recycled row skips the findViewById calls.
     */
    static class ViewHolder {
        ImageView ivType;
        TextView tvTime;
        TextView tvTeacher;
        View viewLine;

        ViewHolder(View view) {
            ivType = (ImageView) view.findViewById(R.id.iv_item_homework_type);
            tvTime = (TextView) view.findViewById(R.id.tv_item_time);
            tvTeacher = (TextView) view.findViewById(R.id.tv_item_homework_teacher);
            viewLine = view.findViewById(R.id.view_line);
        }
    }
}
