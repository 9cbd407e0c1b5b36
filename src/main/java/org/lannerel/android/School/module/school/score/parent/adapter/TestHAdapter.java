/*
 * Draws one chart column per ParentAchievementModel. Each column has a triangle whose height is
 * the score times a per-point height, a star and triangle image from a six-image cycle, and an
 * exam type label. Line images on each side are rotated by the slope toward the neighbouring
 * column's height, so adjacent columns join into one line. Because getHeight reads neighbours,
 * each bind depends on the entries at position − 1 and position + 1.
 */
package org.lannerel.android.School.module.school.score.parent.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.nineoldandroids.view.ViewHelper;

import java.util.List;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.school.score.parent.model.ParentAchievementModel;

public class TestHAdapter extends RecyclerView.Adapter<TestHHolder> {
    private List<ParentAchievementModel> mData;
    Context context;
    /**
     * Pixels per score point; getHeight multiplies each score by it.
     */
    private int perHeight;

    public TestHAdapter(Context context, List<ParentAchievementModel> data, int per) {
        this.context = context;
        this.mData = data;
        this.perHeight = per;

    }

    @Override
    public TestHHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.test_h_line, parent, false);

        return new TestHHolder(view);
    }

    @Override
    public void onBindViewHolder(TestHHolder holder, int position) {

        // Images repeat every six items; for example, position 7 leaves remainder 1 and uses the
        // second star and triangle.
        switch (position % 6) {
            case 0:
                holder.wjx.setImageResource(R.drawable.img_star_one);
                holder.sanjiao.setImageResource(R.drawable.img_triangle_one);
                break;
            case 1:
                holder.wjx.setImageResource(R.drawable.img_star_two);
                holder.sanjiao.setImageResource(R.drawable.img_triangle_two);
                break;
            case 2:
                holder.wjx.setImageResource(R.drawable.img_star_three);
                holder.sanjiao.setImageResource(R.drawable.img_triangle_three);
                break;
            case 3:
                holder.wjx.setImageResource(R.drawable.img_star_four);
                holder.sanjiao.setImageResource(R.drawable.img_triangle_four);
                break;
            case 4:
                holder.wjx.setImageResource(R.drawable.img_star_five);
                holder.sanjiao.setImageResource(R.drawable.img_triangle_five);
                break;
            case 5:
                holder.wjx.setImageResource(R.drawable.img_star_six);
                holder.sanjiao.setImageResource(R.drawable.img_triangle_six);
                break;
        }
        // 112 is the width given to each connecting line and the x pivot of the left line. 225 is
        // both the column width and the horizontal run used for every slope angle.
        float yuandian = 112;
        int offset = 225;
        ViewGroup.LayoutParams lp = holder.sanjiao.getLayoutParams();
        // Triangle height follows the score; for example, score 80 with perHeight 3 gives 240.
        lp.height = (int) getHeight(position);

        // Only scores below 50 touch the star's margins; other scores keep whatever margins the
        // star already has.
        if (mData.get(position).getScore() < 50) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.wjx.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 0);
            holder.wjx.setLayoutParams(layoutParams);
        }
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getWidth();
        lp.width = offset;

        // As in ParentScoreAdapter, exam types that match none of these four codes set no label.
        if ("FINAL_EXAM".equals(mData.get(position).getExamType())) {
            holder.text.setText("期末考试");
        } else if ("ENTRANCE_EXAM".equals(mData.get(position).getExamType())) {
            holder.text.setText("入学考试");
        } else if ("MIDTERM_EXAM".equals(mData.get(position).getExamType())) {
            holder.text.setText("期中考试");
        } else if ("UNIT_TEST".equals(mData.get(position).getExamType())) {
            holder.text.setText("单元测验");
        }

        holder.line_right.getLayoutParams().width = (int) yuandian;
        holder.line_left.getLayoutParams().width = (int) yuandian;
        holder.bottom.getLayoutParams().width = offset;
        // The branches pick lines by place in the list: the first of several items shows only the
        // right line, the last of several only the left, a lone item neither, and any middle item
        // both. This also keeps position + 1 and position − 1 inside the list.
        if (position == 0 && position != mData.size() - 1) {
            holder.line_left.setVisibility(View.INVISIBLE);
            holder.line_right.setVisibility(View.VISIBLE);
            // Slope toward the next column: with heights 240 and 180 the difference is 60, and
            // atan2(60, 225) is about 14.9 degrees.
            float offh = lp.height - getHeight(position + 1);
            float jiaodu = (float) (Math.atan2(offh, offset) * 180 / Math.PI);
            // The pivot sits at the line's top-left corner, so it rotates about its left end; a
            // scale of 5 stretches it along its own length.
            ViewHelper.setPivotX(holder.line_right, 0);
            ViewHelper.setPivotY(holder.line_right, 0);
            ViewHelper.setRotation(holder.line_right, jiaodu);
            ViewHelper.setScaleX(holder.line_right, 5);
        } else if (position != 0 && position == mData.size() - 1) {
            holder.line_left.setVisibility(View.VISIBLE);
            holder.line_right.setVisibility(View.INVISIBLE);
            // The left line is measured against the previous column and turned by the negated
            // angle, pivoting at x 112, its right end given the 112 width set above.
            float offh = lp.height - getHeight(position - 1);
            float jiaodu = (float) (Math.atan2(offh, offset) * 180 / Math.PI);
            ViewHelper.setPivotX(holder.line_left, 112);
            ViewHelper.setPivotY(holder.line_left, 0);
            ViewHelper.setRotation(holder.line_left, -jiaodu);
            ViewHelper.setScaleX(holder.line_left, 5);
        } else if (position == 0 && position == mData.size() - 1) {
            holder.line_left.setVisibility(View.INVISIBLE);
            holder.line_right.setVisibility(View.INVISIBLE);
        } else {
            holder.line_left.setVisibility(View.VISIBLE);
            holder.line_right.setVisibility(View.VISIBLE);
            float offh = lp.height - getHeight(position - 1);
            float jiaodu = (float) (Math.atan2(offh, offset) * 180 / Math.PI);
            ViewHelper.setPivotX(holder.line_left, 112);
            ViewHelper.setPivotY(holder.line_left, 0);
            ViewHelper.setRotation(holder.line_left, -jiaodu);
            ViewHelper.setScaleX(holder.line_left, 5);
            float offh1 = lp.height - getHeight(position + 1);
            float jiaodu1 = (float) (Math.atan2(offh1, offset) * 180 / Math.PI);
            ViewHelper.setPivotX(holder.line_right, 0);
            ViewHelper.setPivotY(holder.line_right, 0);
            ViewHelper.setRotation(holder.line_right, jiaodu1);
            ViewHelper.setScaleX(holder.line_right, 5);

        }

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Returns score × perHeight as a float; a score of 0 yields 0.
     */
    private float getHeight(int position) {
        float perHeight = this.perHeight;
        float targetHeight = mData.get(position).getScore() * perHeight;
        return targetHeight;
    }


}
