/*
 * Extends BigShotNextModel with one extra field and no logic; all other values and accessors are
 * inherited from the parent class.
 */
package org.lannerel.android.School.module.big_shot.model;

/**
 * 比赛介绍：一期比赛的各项日期和图片，加上比赛说明
 */
public class BigShotStoryModel extends BigShotNextModel {

    private String matchDesc; // 比赛说明（html）

    public String getMatchDesc() {
        return matchDesc;
    }

    public void setMatchDesc(String matchDesc) {
        this.matchDesc = matchDesc;
    }
}
