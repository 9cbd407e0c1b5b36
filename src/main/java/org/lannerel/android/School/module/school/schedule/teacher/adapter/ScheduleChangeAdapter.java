/*
 * Lists a teacher's lessons for picking one, using the same row layout and holder fields as
 * ScheduleAdapter. getView recycles rows via the holder in the view's tag and writes the time
 * range and the course. For a lesson already swapped it disables the row button; otherwise it
 * enables the button with the app_confirm text. Clicks reach the listener set through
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

public class ScheduleChangeAdapter extends BaseAdapter {
    private List<ScheduleVoItemModel> list;
    private Context context;
    /**
     * Null until setOnClickListener is called; it is read at click time, so registering it late
     * still works.
     */
    OnClickListener onClickListener;

    public ScheduleChangeAdapter(Context context, List<ScheduleVoItemModel> list) {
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
        // Inflate and tag a new row only when nothing is recycled; otherwise the tag already holds
        // this row's holder.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_teacher_schedule, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ScheduleVoItemModel scheduleVoItemModel = list.get(position);
        viewHolder.itemTeacherScheduleTime.setText(scheduleVoItemModel.getStartTime() + "~" + scheduleVoItemModel.getEndTime());

        // Only the exact, case-sensitive TRUE marks a swapped lesson. Such a row shows the changed
        // course name, with the button in text_color_light, disabled and labelled 已换课 (already
        // changed).
        if ("TRUE".equals(scheduleVoItemModel.getIsChangeDaily())) {
            viewHolder.itemTeacherScheduleLesson.setText(scheduleVoItemModel.getChangeCourseName());
            viewHolder.itemTeacherScheduleChangeLesson.setTextColor(context.getResources().getColor(R.color.text_color_light));
            viewHolder.itemTeacherScheduleChangeLesson.setEnabled(false);
            viewHolder.itemTeacherScheduleChangeLesson.setText("已换课");

        } else {
            // Any other value, null included, shows the scheduled course and re-enables the
            // button, which matters because the view may arrive recycled from a swapped row.
            viewHolder.itemTeacherScheduleLesson.setText(scheduleVoItemModel.getCourseName());
            viewHolder.itemTeacherScheduleChangeLesson.setTextColor(context.getResources().getColor(R.color.app_title_color_green));
            viewHolder.itemTeacherScheduleChangeLesson.setEnabled(true);
            viewHolder.itemTeacherScheduleChangeLesson.setText(context.getResources().getString(R.string.app_confirm));
        }

        // A disabled view does not fire click listeners, so only unswapped rows report their
        // position. The listener is reattached on each bind so that recycled rows report their
        // current position.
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
