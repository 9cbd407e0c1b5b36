/*
 * Pairs a result code and its text with the vote records as BigShotVoteModel items; the list stays
 * null until setList runs, and getList hands back that same object.
 */
package org.lannerel.android.School.module.big_shot.model;

import java.util.List;

/**
 * 投票记录列表（服务端返回）
 */
public class BigShotVoteListBackModel {

    private String code;
    private String desc;
    private List<BigShotVoteModel> list;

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

    public List<BigShotVoteModel> getList() {
        return list;
    }

    public void setList(List<BigShotVoteModel> list) {
        this.list = list;
    }
}
