package org.lannerel.android.School.module.school.selectobject.view.recyclerview;

import android.view.View;

/**
 * Position is the adapter position of the long-pressed item.
 */
public interface OnItemLongClickListener {
    /**
     * 长按事件回调
     *
     * @param v        view
     * @param position 点击的 item
     */
    void onItemLongClick(View v, int position);
}
