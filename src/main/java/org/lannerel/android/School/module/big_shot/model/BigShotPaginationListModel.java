/*
 * Carries one page of contest works: a result code with its text, three state flags and lovName,
 * next to the works themselves. The flags are not of one kind: isCanSignUp and isVote are
 * booleans, while isJoin is text, so it must be compared as a string against "TRUE" and a null or
 * any other spelling does not count as joined.
 */
package org.lannerel.android.School.module.big_shot.model;

import java.util.List;

/**
 * 分页的作品列表（服务端返回）
 */
public class BigShotPaginationListModel {

    private String code;
    private String desc;
    private boolean isCanSignUp; // 是否还能报名
    private String isJoin; // 是否已参赛，"TRUE"/"FALSE"
    private boolean isVote; // 是否在投票期
    private String lovName;
    /**
     * Null until setList runs; getList returns this same list object, so changes made through it
     * are seen by every holder.
     */
    private List<BigShotThisListModel> list;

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

    public boolean isCanSignUp() {
        return isCanSignUp;
    }

    public void setIsCanSignUp(boolean isCanSignUp) {
        this.isCanSignUp = isCanSignUp;
    }

    public String getIsJoin() {
        return isJoin;
    }

    public void setIsJoin(String isJoin) {
        this.isJoin = isJoin;
    }

    public boolean isVote() {
        return isVote;
    }

    public void setIsVote(boolean isVote) {
        this.isVote = isVote;
    }

    public String getLovName() {
        return lovName;
    }

    public void setLovName(String lovName) {
        this.lovName = lovName;
    }

    public List<BigShotThisListModel> getList() {
        return list;
    }

    public void setList(List<BigShotThisListModel> list) {
        this.list = list;
    }
}
