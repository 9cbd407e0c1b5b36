/*
 * Carries both the current period's works and the past works in one reply, together with a status
 * code, its description and whether the user has joined. The two lists hold different element
 * types, BigShotThisListModel and BigShotHistoryListModel.
 */
package org.lannerel.android.School.module.big_shot.model;

import java.util.List;

/**
 * 本期和往期的作品列表
 */
public class BigShotListModel {

    private String code;
    private String desc;
    /**
     * Kept as a String, so it must be compared as text, not read as a boolean. It is null when
     * never set.
     */
    private String isJoin; // 是否已参赛，"TRUE"/"FALSE"
    private List<BigShotThisListModel> thisWorksList;
    private List<BigShotHistoryListModel> oldPeriodWorks;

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

    public String getIsJoin() {
        return isJoin;
    }

    public void setIsJoin(String isJoin) {
        this.isJoin = isJoin;
    }

    public List<BigShotThisListModel> getThisWorksList() {
        return thisWorksList;
    }

    public void setThisWorksList(List<BigShotThisListModel> thisWorksList) {
        this.thisWorksList = thisWorksList;
    }

    public List<BigShotHistoryListModel> getOldPeriodWorks() {
        return oldPeriodWorks;
    }

    public void setOldPeriodWorks(List<BigShotHistoryListModel> oldPeriodWorks) {
        this.oldPeriodWorks = oldPeriodWorks;
    }
}
