/*
 * Holds the views of one chart column for TestHAdapter, looked up once by id when the holder is
 * created so that each bind reuses them.
 */
package org.lannerel.android.School.module.school.score.parent.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.lannerel.android.School.R;

public class TestHHolder extends RecyclerView.ViewHolder {
    /**
     * wjx is the star image and sanjiao the triangle whose height TestHAdapter sets; line_left and
     * line_right are the connecting lines.
     */
    public ImageView wjx, sanjiao, line_right, line_left;
    public TextView score, text;
    public View bottom;

    /**
     * findViewById returns null for an id missing from the inflated layout, so a field stays null
     * if its view is absent.
     */
    public TestHHolder(View itemView) {
        super(itemView);
        wjx = (ImageView) itemView.findViewById(R.id.wjx);
        line_left = (ImageView) itemView.findViewById(R.id.line_left);
        line_right = (ImageView) itemView.findViewById(R.id.line_right);
        text = (TextView) itemView.findViewById(R.id.text);
        sanjiao = (ImageView) itemView.findViewById(R.id.sanjiao);
        bottom = itemView.findViewById(R.id.bottom_line);
        score = (TextView) itemView.findViewById(R.id.tv_score);

    }
}
