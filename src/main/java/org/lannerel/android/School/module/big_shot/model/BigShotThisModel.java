/*
 * Extends BigShotNextModel with worksMatchId alone, kept as text rather than a number; every other
 * value is inherited unchanged.
 */
package org.lannerel.android.School.module.big_shot.model;

/**
 * 本期比赛：下期比赛的各项日期和图片，加上比赛 id
 */
public class BigShotThisModel extends BigShotNextModel {

    private String worksMatchId;

    public String getWorksMatchId() {
        return worksMatchId;
    }

    public void setWorksMatchId(String worksMatchId) {
        this.worksMatchId = worksMatchId;
    }
}
