/*
 * Draws a score history as a row of items, one per TestHistoryModel. Each item shows a sanjiao
 * image whose height grows with the score, a star image, the score text, and two line views. The
 * image pairs repeat every six items. getHeight turns a score into pixels using the perHeight
 * passed to the constructor. onBindViewHolder also calls getHeight for the neighbouring items, so
 * each line can be rotated toward the height of the item next to it.
 */
package org.lannerel.android.School.module.self_test.adapter;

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
import org.lannerel.android.School.module.school.score.parent.adapter.TestHHolder;
import org.lannerel.android.School.module.self_test.model.TestHistoryModel;

public class TestHistoryAdapter extends RecyclerView.Adapter<TestHHolder> {

    Context context;
    private List<TestHistoryModel> mData;
    /**
     * Pixels per score unit; getHeight multiplies the adjusted score by it.
     */
    private int perHeight;

    public TestHistoryAdapter(Context context, List<TestHistoryModel> mData, int per) {
        this.context = context;
        this.mData = mData;
        perHeight = per;
    }

    @Override
    public TestHHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.test_h_line, parent, false);
        return new TestHHolder(view);
    }

    @Override
    public void onBindViewHolder(TestHHolder holder, int position) {
        // Image pairs repeat every six positions, so position 7 gets the same pair as position 1.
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
        ViewGroup.LayoutParams lp = holder.sanjiao.getLayoutParams();

        // With score "60" and perHeight 2, getHeight gives (60 + 5) * 2 = 130.
        lp.height = (int) getHeight(position);

        // Float.parseFloat throws NumberFormatException for text that is not a number, and
        // getHeight parses the neighbours' scores the same way.
        float weight = Float.parseFloat(mData.get(position).getScore());

        // Show whole scores without a decimal part
        if ((int) weight == weight) {
            int s = (int) weight;
            holder.score.setText(s + "");

        } else {
            // A score that is not whole keeps Float's own text, so 85.5 shows as "85.5", while
            // 85.0 was shown above as "85".
            holder.score.setText(weight + "");

        }

        // Only scores below 50 have the star's margins set to zero; other items keep the margins
        // their layout params already hold.
        if (weight < 50) {
            RelativeLayout.LayoutParams descriptionParam = (RelativeLayout.LayoutParams) holder.wjx.getLayoutParams();
            descriptionParam.setMargins(0, 0, 0, 0);
            holder.wjx.setLayoutParams(descriptionParam);

        }


        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getWidth();

        // Fixed item width in pixels. It is also the horizontal run in every angle computation
        // below, and each line is 112 wide, about half of it.
        int offw = 225;
        lp.width = offw;
        float offh;
        float jiaodu;
        holder.line_right.getLayoutParams().width = 112;
        holder.line_left.getLayoutParams().width = 112;
        holder.bottom.getLayoutParams().width = offw;

        // Rotate the connecting lines towards the neighbouring items' heights
        if (position == 0 && position != mData.size() - 1) {
            // First item with more after it: only the right line is shown, aimed at item 1.
            holder.line_left.setVisibility(View.INVISIBLE);
            holder.line_right.setVisibility(View.VISIBLE);

            // With heights 130 and 80, offh = 50 and atan2(50, 225) is about 12.5 degrees.
            offh = lp.height - getHeight(position + 1);
            jiaodu = (float) (Math.atan2(offh, offw) * 180 / Math.PI);

            ViewHelper.setPivotX(holder.line_right, 0.0f);
            ViewHelper.setPivotY(holder.line_right, 0f);
            ViewHelper.setRotation(holder.line_right, jiaodu);

            ViewHelper.setScaleX(holder.line_right, 5f);


        } else if (position != 0 && position == mData.size() - 1) {
            holder.line_left.setVisibility(View.VISIBLE);
            holder.line_right.setVisibility(View.INVISIBLE);

            offh = lp.height - getHeight(position - 1);
            jiaodu = (float) (Math.atan2(offh, offw) * 180 / Math.PI);
            // The pivot sits at the left line's top-right corner because its width is 112. The
            // angle is negated so that the same height difference tilts this line the mirror way
            // of the right line.
            ViewHelper.setPivotX(holder.line_left, 112f);
            ViewHelper.setPivotY(holder.line_left, 0f);
            ViewHelper.setRotation(holder.line_left, -jiaodu);

            ViewHelper.setScaleX(holder.line_left, 5f);

        } else if (position == 0 && position == mData.size() - 1) {
            // A lone item has no neighbour, so both lines are hidden and getHeight is never asked
            // for a position outside the list.
            holder.line_left.setVisibility(View.INVISIBLE);
            holder.line_right.setVisibility(View.INVISIBLE);
        } else {
            // Middle items show both lines, each angled by the height difference with the
            // neighbour on its own side.
            holder.line_left.setVisibility(View.VISIBLE);
            holder.line_right.setVisibility(View.VISIBLE);
            offh = lp.height - getHeight(position - 1);
            jiaodu = (float) (Math.atan2(offh, offw) * 180 / Math.PI);
            ViewHelper.setPivotX(holder.line_left, 112f);
            ViewHelper.setPivotY(holder.line_left, 0f);
            ViewHelper.setRotation(holder.line_left, -jiaodu);

            ViewHelper.setScaleX(holder.line_left, 5f);

            offh = lp.height - getHeight(position + 1);
            jiaodu = (float) (Math.atan2(offh, offw) * 180 / Math.PI);
            ViewHelper.setPivotX(holder.line_right, 0.0f);
            ViewHelper.setPivotY(holder.line_right, 0f);
            ViewHelper.setRotation(holder.line_right, jiaodu);
            ViewHelper.setScaleX(holder.line_right, 5f);

        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Scores of 50 or more get 5 extra units, so 49 maps to 49 * perHeight but 50 maps to 55 *
     * perHeight.
     */
    private float getHeight(int position) {
        float weight = Float.parseFloat(mData.get(position).getScore());
        if (weight >= 50f) {
            weight += 5f;
        }
        return perHeight * weight;
    }
}
