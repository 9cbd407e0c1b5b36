/*
 * Holds a reply's code and desc strings and a list of TopicCommentItemModel entries. getList hands
 * back the same list object given to setList, or null before that.
 */
package org.lannerel.android.School.module.commonweal.topic.model;

import java.util.List;

/**
 * 评论列表（服务端返回）
 */
public class TopicCommentModel {

    private String code;
    private String desc;
    private List<TopicCommentItemModel> list;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public List<TopicCommentItemModel> getList() {
        return list;
    }

    public void setList(List<TopicCommentItemModel> list) {
        this.list = list;
    }
}
