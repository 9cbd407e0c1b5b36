/*
 * Feeds a list view with one row per student score: the name, the score text, and phone and
 * message buttons. The adapter shares its list with the caller, who changes that list and then
 * calls notifyDataSetChanged. Button taps go out through OnConnectListener with a fixed type, 1
 * for phone and 2 for message, plus the row position.
 */
package org.lannerel.android.School.module.school.score.teacher.adapter;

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
import org.lannerel.android.School.module.school.score.teacher.model.TeacherScoreDetailItemModel;

public class TeacherScoreDetailAdapter extends BaseAdapter {
    private List<TeacherScoreDetailItemModel> list;
    private Context context;
    /**
     * May stay null, in which case taps are ignored.
     */
    OnConnectListener onConnectListener;

    public TeacherScoreDetailAdapter(Context context, List<TeacherScoreDetailItemModel> list) {
        this.list = list;
        this.context = context;
    }

    public void setOnConnectListener(OnConnectListener onConnectListener) {
        this.onConnectListener = onConnectListener;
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
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            // Inflating with a null parent means the row root's XML layout params are not resolved
            // against the list.
            view = LayoutInflater.from(context).inflate(R.layout.item_teacher_score_detail, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        TeacherScoreDetailItemModel model = list.get(i);
        holder.tvItemTeacherScoreName.setText(model.getStudentName());
        holder.tvItemTeacherScoreScore.setText(model.getScore());

        // New listeners are set on every bind and replace those from the row's earlier position,
        // so a recycled row reports the position it now shows.
        holder.tvItemTeacherScoreTelephone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onConnectListener != null) {
                    onConnectListener.onPhoneClick(1, i);
                }
            }
        });
        holder.tvItemTeacherScoreMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onConnectListener != null) {
                    onConnectListener.onMessageClick(2, i);
                }
            }
        });
        return view;
    }

    /**
     * Implemented by the screen that shows the list. The position indexes the same list this
     * adapter holds.
     */
    public interface OnConnectListener {
        void onPhoneClick(int type, int position);

        void onMessageClick(int type, int position);
    }

    static class ViewHolder {
        @InjectView(R.id.tv_item_teacher_score_name)
        TextView tvItemTeacherScoreName;
        @InjectView(R.id.tv_item_teacher_score_score)
        TextView tvItemTeacherScoreScore;
        @InjectView(R.id.tv_item_teacher_score_telephone)
        ImageView tvItemTeacherScoreTelephone;
        @InjectView(R.id.tv_item_teacher_score_message)
        ImageView tvItemTeacherScoreMessage;
        @InjectView(R.id.view_line)
        TextView viewLine;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

}
