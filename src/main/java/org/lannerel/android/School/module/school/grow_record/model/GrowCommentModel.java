/*
 * Carries a result code and one page of comments. The same shape serves album comments and video
 * comments.
 */
package org.lannerel.android.School.module.school.grow_record.model;

import java.util.List;

/**
 * Answer of one page of comments (on a growth album or on a famous teacher's video).
 */
public class GrowCommentModel {

    private String code;
    /**
     * Null when the answer has no list; callers should check before iterating.
     */
    private List<GrowCommentItemModel> list;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<GrowCommentItemModel> getList() {
        return list;
    }

    public void setList(List<GrowCommentItemModel> list) {
        this.list = list;
    }
}
