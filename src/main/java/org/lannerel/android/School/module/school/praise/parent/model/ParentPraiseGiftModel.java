/*
 * Pairs the ParentPraiseGiftItemModel entries with totalSize, kept apart from the list so a count
 * larger than the entries held can still be carried.
 */
package org.lannerel.android.School.module.school.praise.parent.model;

import java.util.List;

/**
 * The gift section of a parent's praise answer: the newest gifts and the total count.
 */
public class ParentPraiseGiftModel {

    /**
     * Defaults to 0 until set.
     */
    private int totalSize;
    private List<ParentPraiseGiftItemModel> list;

    public int getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }

    public List<ParentPraiseGiftItemModel> getList() {
        return list;
    }

    public void setList(List<ParentPraiseGiftItemModel> list) {
        this.list = list;
    }
}
