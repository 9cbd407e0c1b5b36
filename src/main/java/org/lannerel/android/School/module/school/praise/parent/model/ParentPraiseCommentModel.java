/*
 * Pairs the comment entries with totalSize; the two are set apart, so totalSize can exceed the
 * list length when only the newest comments are included.
 */
package org.lannerel.android.School.module.school.praise.parent.model;

import java.util.List;

/**
 * The comment section of a parent's praise answer: the newest comments and the total count.
 */
public class ParentPraiseCommentModel {

    /**
     * An int, so it is 0 until set.
     */
    private int totalSize;
    private List<ParentPraiseCommentItemModel> list;

    public int getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }

    public List<ParentPraiseCommentItemModel> getList() {
        return list;
    }

    public void setList(List<ParentPraiseCommentItemModel> list) {
        this.list = list;
    }
}
