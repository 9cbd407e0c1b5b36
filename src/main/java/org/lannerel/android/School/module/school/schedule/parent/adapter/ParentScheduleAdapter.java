/*
 * Adapts a list of schedule items into list rows that show a time range, a lesson name and, for
 * changed lessons, the original course plus a change icon. Rows are inflated once and then reused
 * through a tagged ViewHolder whose fields ButterKnife fills. Items are styled in pairs by
 * position: odd positions hide the horizontal line and give the vertical line a right margin. The
 * vertical line is hidden on the final pair of rows, or only on the last row when the count is
 * odd.
 */
package org.lannerel.android.School.module.school.schedule.parent.adapter;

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
import org.lannerel.android.School.module.school.schedule.model.ScheduleVoItemModel;

public class ParentScheduleAdapter extends BaseAdapter {
    /**
     * Only the caller's list reference is stored, so the count and the rows follow whatever that
     * list holds at each call.
     */
    private List<ScheduleVoItemModel> list;
    private Context context;

    public ParentScheduleAdapter(Context con, List<ScheduleVoItemModel> list) {
        this.list = list;
        this.context = con;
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
        // The position doubles as the id, so ids are not stable if the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no row to recycle, so one is inflated and its holder is stored
        // as the tag; otherwise the tag holds the holder from that earlier inflation.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_parent_schedule, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ScheduleVoItemModel model = list.get(position);
        // Positions 1, 3, 5 and so on take this branch; 0, 2 and 4 keep the line settings from the
        // layout or from the reused row.
        if (position % 2 != 0) {
            holder.hLine.setVisibility(View.INVISIBLE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.vLine.getLayoutParams();
            params.setMargins(0, 0, 25, 0);
            holder.vLine.setLayoutParams(params);
        }


        // A start of 8:00 and an end of 8:45 give "8:00~8:45".
        holder.itemParentScheduleTime.setText(model.getStartTime() + "~" + model.getEndTime());
        // Only the exact string "TRUE" marks a changed lesson; any other value shows the original
        // course.
        if ("TRUE".equals(model.getIsChangeDaily())) {
            holder.itemParentScheduleLesson.setText(model.getChangeCourseName());
            holder.itemParentScheduleLessonOld.setVisibility(View.VISIBLE);
            // The original course name is shown in parentheses, prefixed with 原.
            holder.itemParentScheduleLessonOld.setText("(原" + model.getCourseName() + ")");
            holder.ivParentScheduleChange.setVisibility(View.VISIBLE);
        } else {
            holder.itemParentScheduleLesson.setText(model.getCourseName());
            holder.ivParentScheduleChange.setVisibility(View.GONE);
            holder.itemParentScheduleLessonOld.setVisibility(View.GONE);
        }

        // With 6 items, positions 4 and 5 lose the vertical line; with 5 items only position 4
        // does.
        if (list.size() % 2 == 0) {
            if (position == list.size() - 1 || position == list.size() - 2) {
                holder.vLine.setVisibility(View.GONE);
            }
        } else {
            if (position == list.size() - 1) {
                holder.vLine.setVisibility(View.GONE);
            }
        }

        return convertView;
    }

    /**
     * Holds one row's child views so getView does not look them up again on reuse.
     */
    static class ViewHolder {
        @InjectView(R.id.item_parent_schedule_time)
        TextView itemParentScheduleTime;
        @InjectView(R.id.item_parent_schedule_lesson)
        TextView itemParentScheduleLesson;
        @InjectView(R.id.item_parent_schedule_lesson_old)
        TextView itemParentScheduleLessonOld;
        @InjectView(R.id.iv_parent_schedule_change)
        ImageView ivParentScheduleChange;
        @InjectView(R.id.v_line)
        View vLine;
        @InjectView(R.id.h_line)
        View hLine;

        /**
         * ButterKnife.inject fills the annotated fields from the given row view.
         */
        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
