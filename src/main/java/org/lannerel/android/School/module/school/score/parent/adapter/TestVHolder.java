/*
 * Holds the number TextView of a TestVAdapter row, found once by id when the holder is built.
 */
package org.lannerel.android.School.module.school.score.parent.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.lannerel.android.School.R;

public class TestVHolder extends RecyclerView.ViewHolder {
    public TextView tv_number;
    public TestVHolder(View itemView) {
        super(itemView);
        tv_number = (TextView) itemView.findViewById(R.id.tv_number);
    }
}
