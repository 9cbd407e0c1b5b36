/*
 * A plain holder filled through its setters: code and desc carry the server's status and message,
 * and list holds one page of DiscussItemModel posts. Nothing is checked here, so every field may
 * be null.
 */
package org.lannerel.android.School.module.discuss.model;

import java.util.List;

/**
 * Answer of the message-board list request (findMessageBoardList): status code, message and one
 * page of posts.
 */
public class DiscussModel {

    private String code;
    private String desc;
    private List<DiscussItemModel> list;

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

    public List<DiscussItemModel> getList() {
        return list;
    }

    public void setList(List<DiscussItemModel> list) {
        this.list = list;
    }
}
