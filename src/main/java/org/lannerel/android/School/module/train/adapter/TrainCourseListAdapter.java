/*
 * Feeds a list widget with one row per training course, reusing recycled rows through a holder
 * kept in each row's tag. Each bind rewrites the title, the age line and the picture, so a reused
 * row shows nothing from its old position. The adapter keeps the caller's list itself, not a copy.
 */
package org.lannerel.android.School.module.train.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.squareup.picasso.Picasso;
import com.alvitia.android.zillacore.libzilla.file.AddressManager;
import com.alvitia.android.zillacore.libzilla.util.DimenUtils;

import java.util.List;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.train.moudel.TrainingCourseMoudel;

public class TrainCourseListAdapter extends BaseAdapter {
    private Context context;
    private List<TrainingCourseMoudel> list;

    public TrainCourseListAdapter(Context context, List<TrainingCourseMoudel> list) {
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
        // The id is just the position, so it does not stay with an item when the list is
        // reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Only a freshly inflated row gets a new holder; recycled rows return theirs from the
            // tag, so the view lookups run once per row.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_training_courselist, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The title is the course name followed by the getLovName value in parentheses. For
        // example, names of 5 and 8 characters give 15 characters: span 0 to 5 uses size 15 and
        // span 5 to 15 uses size 12, both passed through DimenUtils.sp2px.
        SpannableString ss = new SpannableString(list.get(position).getCourseName() + "(" + list.get(position).getLovName() + ")");
        ss.setSpan(new AbsoluteSizeSpan(DimenUtils.sp2px(context, 15)), 0, list.get(position).getCourseName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new AbsoluteSizeSpan(DimenUtils.sp2px(context, 12)), list.get(position).getCourseName().length(), ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewHolder.imCourseName.setText(ss);
        // A null or empty age group hides the age view but keeps its space. A recycled row is
        // made visible again when the course has an age group.
        if (list.get(position).getAgeGroup() == null || "".equals(list.get(position).getAgeGroup())) {
            viewHolder.imCourseAge.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.imCourseAge.setVisibility(View.VISIBLE);
            viewHolder.imCourseAge.setText("适合：" + list.get(position).getAgeGroup());
        }
        // The image address is the host from AddressManager joined to the picture path; the same
        // drawable shows while loading and on failure.
        Picasso.with(context).load(AddressManager.getImgHost() + list.get(position).getPicturePath()).placeholder(R.drawable.img_home_commonwealdeflut).error(R.drawable.img_home_commonwealdeflut).into(viewHolder.imCourseImg);
        return convertView;
    }

    static class ViewHolder {
        @InjectView(R.id.im_course_img)
        ImageView imCourseImg;
        @InjectView(R.id.im_course_name)
        TextView imCourseName;
        @InjectView(R.id.im_course_age)
        TextView imCourseAge;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
