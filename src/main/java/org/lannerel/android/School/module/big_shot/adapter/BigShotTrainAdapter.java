/*
 * Adds a click callback to CharaterAdapter's rows without changing how those rows are built.
 * getView lets the parent class produce the row, then attaches a fresh listener that captures the
 * position of this bind. The listener field is read at tap time, so setting or clearing it later
 * also affects rows already on screen.
 */
package org.lannerel.android.School.module.big_shot.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import org.lannerel.android.School.module.school.praise.teacher.adapter.CharaterAdapter;
import org.lannerel.android.School.module.school.praise.teacher.model.ContactDirectoryModel;

/**
 * Training organisations sorted by pinyin, shown as CharaterAdapter shows its rows; a row tap is
 * reported through OnClickItemListener with its position.
 */
public class BigShotTrainAdapter extends CharaterAdapter {

    /**
     * Receives the position of the tapped row in the adapter's list.
     */
    public interface OnClickItemListener {
        void onClick(int position);
    }

    /**
     * Optional; row taps do nothing while it is null.
     */
    private OnClickItemListener onClickItemListener;

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public BigShotTrainAdapter(Context context, List<ContactDirectoryModel> list) {
        super(context, list);
    }

    /**
     * Returns the row from super.getView unchanged, except for its click listener.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        convertView = super.getView(position, convertView, parent);
        // Set again on every bind, so a recycled row reports its current position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickItemListener != null) {
                    onClickItemListener.onClick(position);
                }
            }
        });
        return convertView;
    }
}
