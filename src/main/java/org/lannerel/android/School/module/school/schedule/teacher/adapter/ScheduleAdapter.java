/*
 * Lists a teacher's lessons, one item_teacher_schedule row per ScheduleVoItemModel, each with an
 * action button. getView recycles rows through a ViewHolder kept in the view's tag and writes the
 * time range and the course. It then labels the button as a change or a cancel, depending on
 * whether the lesson was already swapped. Button clicks reach the listener set through
 * setOnClickListener as the row position.
 */
package org.lannerel.android.School.module.school.schedule.teacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.util.List;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.school.schedule.model.ScheduleVoItemModel;

public class ScheduleAdapter extends BaseAdapter {
    private List<ScheduleVoItemModel> list;
    private Context context;
    /**
     * Read at click time, so a listener set after the rows are bound still applies; while it is
     * null, clicks do nothing.
     */
    OnClickListener onClickListener;

    public ScheduleAdapter(Context context, List<ScheduleVoItemModel> list) {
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
        return i;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {

        ViewHolder viewHolder;
        // With no recycled row, inflate one and store its holder in the tag; a recycled row
        // already carries its holder there.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_teacher_schedule, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ScheduleVoItemModel scheduleVoItemModel = list.get(position);
        // Joins start and end with a tilde, e.g. 08:00 and 08:45 give 08:00~08:45.
        viewHolder.itemTeacherScheduleTime.setText(scheduleVoItemModel.getStartTime() + "~" + scheduleVoItemModel.getEndTime());
        //处理换课
        if ("TRUE".equals(scheduleVoItemModel.getIsChangeDaily())) {
            //换过课后取消功能
            viewHolder.itemTeacherScheduleLesson.setText(scheduleVoItemModel.getChangeCourseName());
            // Only the exact string TRUE counts as swapped; null or any other value goes to the
            // else branch. A swap shows the new course, adds (原Math) for an original course named
            // Math, and relabels the button 取消 (cancel).
            viewHolder.itemTeacherScheduleLessonOld.setVisibility(View.VISIBLE);
            viewHolder.itemTeacherScheduleLessonOld.setText("(原" + scheduleVoItemModel.getCourseName() + ")");
            viewHolder.ivTeacherScheduleChange.setVisibility(View.GONE);
            viewHolder.itemTeacherScheduleChangeLesson.setTextColor(context.getResources().getColor(R.color.app_title_color_green));
            viewHolder.itemTeacherScheduleChangeLesson.setText("取消");
            viewHolder.itemTeacherScheduleChangeLesson.setEnabled(true);
        } else {
            //未换课功能
            viewHolder.itemTeacherScheduleLesson.setText(scheduleVoItemModel.getCourseName());
            // Both branches hide the icon and leave the button green and enabled, so it is
            // clickable on every row; only the label and the old-course line differ.
            viewHolder.ivTeacherScheduleChange.setVisibility(View.GONE);
            viewHolder.itemTeacherScheduleLessonOld.setVisibility(View.GONE);
            viewHolder.itemTeacherScheduleChangeLesson.setTextColor(context.getResources().getColor(R.color.app_title_color_green));
            viewHolder.itemTeacherScheduleChangeLesson.setText("换课");
            viewHolder.itemTeacherScheduleChangeLesson.setEnabled(true);
        }


        // Reattached on each bind so a recycled row reports the position it now shows, not the one
        // it was created for.
        viewHolder.itemTeacherScheduleChangeLesson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener != null) {
                    onClickListener.onClick(position);
                }
            }
        });
        return convertView;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick(int position);
    }

    static class ViewHolder {
        @InjectView(R.id.item_teacher_schedule_time)
        TextView itemTeacherScheduleTime;
        @InjectView(R.id.item_teacher_schedule_lesson)
        TextView itemTeacherScheduleLesson;
        @InjectView(R.id.item_teacher_schedule_lesson_old)
        TextView itemTeacherScheduleLessonOld;
        @InjectView(R.id.iv_teacher_schedule_change)
        ImageView ivTeacherScheduleChange;
        @InjectView(R.id.item_teacher_schedule_change_lesson)
        TextView itemTeacherScheduleChangeLesson;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
