/*
 * Groups a code and desc status pair with a thisPeriod object, a nextPeriod object and a matchDesc
 * text for one screen's data. The fields are private and reached only through getters and setters
 * that store references unchanged, so either period object may be null when absent.
 */
package org.lannerel.android.School.module.big_shot.model;

// 报名界面
public class BigShotModel {
    private String code;
    private String desc;
    private BigShotThisModel thisPeriod;
    private BigShotNextModel nextPeriod;
    private String matchDesc;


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

    public BigShotThisModel getThisPeriod() {
        return thisPeriod;
    }

    public void setThisPeriod(BigShotThisModel thisPeriod) {
        this.thisPeriod = thisPeriod;
    }

    public BigShotNextModel getNextPeriod() {
        return nextPeriod;
    }

    public void setNextPeriod(BigShotNextModel nextPeriod) {
        this.nextPeriod = nextPeriod;
    }

    public String getMatchDesc() {
        return matchDesc;
    }

    public void setMatchDesc(String matchDesc) {
        this.matchDesc = matchDesc;
    }
}
