package org.lannerel.android.School.module.school.selectobject.view.recyclerview;

import android.view.View;

/**
 * Position is the adapter position of the clicked item.
 */
public interface OnItemClickListener {
    /**
     * 单击事件回调
     *
     * @param v        view
     * @param position 点击的 item
     */
    void onItemClick(View v, int position);
}
