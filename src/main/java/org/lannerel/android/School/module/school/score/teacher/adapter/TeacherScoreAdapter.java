/*
 * Renders exam score summaries, one row per item, showing the date, the exam type label, the
 * subject and the average score. getView reuses rows through a tagged ViewHolder and formats the
 * average with doubleTrans1 and then doubleTrans2. The list is held by reference, so changes the
 * caller makes show up after a data-set-change notification.
 */
package org.lannerel.android.School.module.school.score.teacher.adapter;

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

public class TeacherScoreAdapter extends BaseAdapter {
    private List<TeacherScoreItemModel> list;
    private Context context;

    public TeacherScoreAdapter(Context context, List<TeacherScoreItemModel> list) {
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
        // The position doubles as the id, so ids do not stay stable across list changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_teacher_score, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        TeacherScoreItemModel model = list.get(i);
        // Formats as the month without padding and a two-digit day, so the fifth of March gives
        // "3月05日".
        holder.tvTeacherScoreMonth.setText(DateUtils.getDate(model.getAchievementDt(), "M月dd日"));
        // An exam type other than these four sets no label, so a recycled row keeps the label of
        // its earlier item.
        if ("FINAL_EXAM".equals(model.getExamType())) {
            holder.tvTeacherScoreType.setText("期末考试");
        } else if ("ENTRANCE_EXAM".equals(model.getExamType())) {
            holder.tvTeacherScoreType.setText("入学考试");
        } else if ("MIDTERM_EXAM".equals(model.getExamType())) {
            holder.tvTeacherScoreType.setText("期中考试");
        } else if ("UNIT_TEST".equals(model.getExamType())) {
            holder.tvTeacherScoreType.setText("单元测验");
        }
        holder.tvTeacherScoreCourse.setText(model.getExamSubjectName());
        // A missing or empty average score shows as blank. For example 85.25
        // rounds to 85.3 and shows as "85.3", while 90.0 shows as "90".
        if (model.getAverageScore() == null || model.getAverageScore().trim().isEmpty()) {
            holder.tvTeacherScoreScore.setText("");
        } else {
            // Parses the string, rounds it to one decimal, then drops a zero fraction: "78.36"
            // gives 78.4 and shows "78.4", while "90.04" gives 90.0 and shows "90". A non-numeric
            // string throws NumberFormatException here, and getView does not catch it.
            holder.tvTeacherScoreScore.setText(doubleTrans2(doubleTrans1(Double.valueOf(model.getAverageScore()))));
        }
        return view;
    }

    static class ViewHolder {
        @InjectView(R.id.tv_teacher_score_month)
        TextView tvTeacherScoreMonth;
        @InjectView(R.id.tv_teacher_score_type)
        TextView tvTeacherScoreType;
        @InjectView(R.id.tv_teacher_score_course)
        TextView tvTeacherScoreCourse;
        @InjectView(R.id.tv_teacher_score_score)
        TextView tvTeacherScoreScore;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    public static String doubleTrans2(double num) {
        // Math.round returns a long, and the difference is zero only for whole values. So 7.0
        // gives "7", while 7.5 rounds to 8, leaves 0.5 and gives "7.5".
        if (Math.round(num) - num == 0) {
            return String.valueOf((long) num);
        }
        return String.valueOf(num);
    }

    /**
     * Rounds to one decimal using DecimalFormat's default HALF_EVEN mode, so 85.25 gives 85.2 and
     * 85.35 gives 85.4. The output always uses a dot decimal separator, whatever the default locale.
     */
    public static double doubleTrans1(double num) {
        DecimalFormat df = new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US));
        // The dot separator is what lets Double.valueOf parse the formatted text back; a comma
        // from another locale would not parse.
        return Double.valueOf(df.format(num));
    }
}
