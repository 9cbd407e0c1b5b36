package org.lannerel.android.School.module.school.selectobject.view.recyclerview;

/**
 * Called once the item list is ready.
 */
public interface OnFinishInitListener {
    /**
     * 初始化完成的回调
     *
     * @param itemCount item 的数量
     */
    void onFinishInit(int itemCount);
}
