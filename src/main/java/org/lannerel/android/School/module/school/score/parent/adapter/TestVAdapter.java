/*
 * Lays out a column of labelled rows sized from the RecyclerView passed in. The first, middle and
 * last entries use three layouts chosen by view type. Each row takes that view's full width, and
 * row heights are fixed fractions of its height. Label colours cycle through five colour resources
 * by position.
 */
package org.lannerel.android.School.module.school.score.parent.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import org.lannerel.android.School.R;

public class TestVAdapter extends RecyclerView.Adapter<TestVHolder> {
    private ArrayList<String> mData;
    Context context;
    private RecyclerView mView;

    public TestVAdapter(Context context, ArrayList<String> data, RecyclerView view) {
        this.context = context;
        this.mData = data;
        this.mView = view;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 marks the first row, 2 the last and 1 any other; a single-entry list gets 0,
        // since the first test wins.
        int index = 1;
        if (position == 0) {
            index = 0;
        } else if (position == mData.size() - 1) {
            index = 2;
        } else {
            index = 1;
        }
        return index;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public TestVHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;

        // getItemViewType only returns types 0 to 2, so one of these layouts is always inflated.
        switch (viewType) {
            case 0:
                view = LayoutInflater.from(context).inflate(R.layout.test_v_line_top, parent, false);
                break;
            case 1:
                view = LayoutInflater.from(context).inflate(R.layout.test_v_line_center, parent, false);
                break;
            case 2:
                view = LayoutInflater.from(context).inflate(R.layout.test_v_line_bottom, parent, false);
                break;
        }

        return new TestVHolder(view);
    }

    @Override
    public void onBindViewHolder(TestVHolder holder, int position) {


        // Colours repeat every five rows in the order one, six, three, four, five.
        switch (position % 5) {
            case 0:
                holder.tv_number.setTextColor(context.getResources().getColor(R.color.primary_one));
                break;
            case 1:
                holder.tv_number.setTextColor(context.getResources().getColor(R.color.primary_six));
                break;
            case 2:
                holder.tv_number.setTextColor(context.getResources().getColor(R.color.primary_three));
                break;
            case 3:
                holder.tv_number.setTextColor(context.getResources().getColor(R.color.primary_four));
                break;
            case 4:
                holder.tv_number.setTextColor(context.getResources().getColor(R.color.primary_five));
                break;
        }


        // Heights are in 21st parts of the RecyclerView: at 630 px each part is 30, so top and
        // middle rows get 60 and the bottom row 30. With eleven entries, that adds up to 10 × 2 +
        // 1 = 21 parts. Integer division drops any remainder, and before the view is laid out its
        // height reads 0.
        int totalh = mView.getHeight();
        int itemh = totalh / 21;

        int itemw = mView.getWidth();
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        lp.width = itemw;

        switch (getItemViewType(position)) {
            case 0:
                lp.height = itemh * 2;
                holder.tv_number.setText("" + mData.get(position));
                break;
            case 1:
                lp.height = itemh * 2;
                holder.tv_number.setText("" + mData.get(position));
                break;
            // The bottom row gets a single part and no text, so its entry's string is never shown.
            case 2:
                lp.height = itemh;
                break;
        }


    }




}
