/*
 * Pairs the ParentPraiseGoodItemModel entries with totalSize, which is set on its own and so may
 * be larger than the entries the list holds.
 */
package org.lannerel.android.School.module.school.praise.parent.model;

import java.util.List;

/**
 * The good-praise section of a parent's praise answer: the newest entries and the total count.
 */
public class ParentPraiseGoodModel {

    /**
     * Defaults to 0 until set.
     */
    private int totalSize;
    private List<ParentPraiseGoodItemModel> list;

    public int getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }

    public List<ParentPraiseGoodItemModel> getList() {
        return list;
    }

    public void setList(List<ParentPraiseGoodItemModel> list) {
        this.list = list;
    }
}
