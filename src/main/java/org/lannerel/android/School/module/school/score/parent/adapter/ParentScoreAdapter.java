/*
 * Fills score list rows: each TeacherScoreItemModel becomes a row showing its date, a Chinese
 * label for its exam type, the subject name and the score. getView reuses rows through a
 * ViewHolder kept in the view's tag. Scores pass through doubleTrans1 and then doubleTrans2, so
 * they show at most one decimal and no trailing ".0".
 */
package org.lannerel.android.School.module.school.score.parent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alvitia.android.zillacore.libzilla.util.DateUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.school.score.teacher.model.TeacherScoreItemModel;

public class ParentScoreAdapter extends BaseAdapter {
    /**
     * Held by reference as passed in; getCount, getItem and getView all read it directly.
     */
    private List<TeacherScoreItemModel> list;
    private Context context;

    public ParentScoreAdapter(Context context, List<TeacherScoreItemModel> list) {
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
        // The row id is just the position, so ids do not follow an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A fresh row is inflated and given a holder only when no recycled view is offered; a
        // recycled view already carries its holder in the tag set below.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_teacher_score, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        TeacherScoreItemModel teacherScoreItemModel = list.get(position);
        viewHolder.tvTeacherScoreMonth.setText( DateUtils.getDate(teacherScoreItemModel.getAchievementDt(),"M月dd日"));
        // Only these four type codes set a label; any other value, null included, leaves the type
        // TextView's text as it was.
        if ("FINAL_EXAM".equals(teacherScoreItemModel.getExamType())) {
            viewHolder.tvTeacherScoreType.setText("期末考试");
        } else if ("ENTRANCE_EXAM".equals(teacherScoreItemModel.getExamType())) {
            viewHolder.tvTeacherScoreType.setText("入学考试");
        } else if ("MIDTERM_EXAM".equals(teacherScoreItemModel.getExamType())) {
            viewHolder.tvTeacherScoreType.setText("期中考试");
        } else if ("UNIT_TEST".equals(teacherScoreItemModel.getExamType())) {
            viewHolder.tvTeacherScoreType.setText("单元测验");
        }
        viewHolder.tvTeacherScoreCourse.setText(teacherScoreItemModel
                .getExamSubjectName());
        // Example: a score of 87.0 rounds to 87.0 and prints "87"; 86.47 rounds to 86.5 and prints
        // "86.5".
        viewHolder.tvTeacherScoreScore.setText(ParentScoreAdapter.doubleTrans2(ParentScoreAdapter.doubleTrans1(Double.valueOf(teacherScoreItemModel
                .getScore()))));
        return convertView;
    }
    /**
     * Prints a whole number without its ".0". For 87.0, Math.round gives 87 and the difference is
     * zero, so the long 87 prints as "87"; a fractional value prints through String.valueOf
     * unchanged.
     */
    public static  String  doubleTrans2(double num){
        if(Math.round(num)-num==0)
        {
            return String.valueOf((long)num);
        }
        return String.valueOf(num);
    }

    /**
     * Rounds to one decimal by formatting and parsing back; the format always writes a '.'
     * separator, whatever the default locale, so Double.valueOf can parse it.
     */
    public static double doubleTrans1(double num) {
        DecimalFormat df = new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US));
        return Double.valueOf(df.format(num));
    }


    static  class ViewHolder {
        @InjectView(R.id.tv_teacher_score_month)
        TextView tvTeacherScoreMonth;
        @InjectView(R.id.tv_teacher_score_type)
        TextView tvTeacherScoreType;
        @InjectView(R.id.tv_teacher_score_course)
        TextView tvTeacherScoreCourse;
        @InjectView(R.id.tv_teacher_score_score)
        TextView tvTeacherScoreScore;

        /**
         * Injection fills the four fields from the row's views, so the holder is built once per
         * inflated row and then reused.
         */
        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

}
