/*
 * Holds one home-page activity: its id, name, subtitle, start date and image path, all as strings
 * with no logic. activityStartDt is text, not a date type, so ordering or comparing activities by
 * it means parsing it first.
 */
package org.lannerel.android.School.module.main.fragment.model;

/**
 * 首页的活动
 */
public class HomeActivityModel {

    private String activityId;
    private String activityName;
    private String activitySubTitle;
    private String activityStartDt;
    /**
     * imagePath is stored exactly as given; no host or prefix is added here.
     */
    private String imagePath;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getActivitySubTitle() {
        return activitySubTitle;
    }

    public void setActivitySubTitle(String activitySubTitle) {
        this.activitySubTitle = activitySubTitle;
    }

    public String getActivityStartDt() {
        return activityStartDt;
    }

    public void setActivityStartDt(String activityStartDt) {
        this.activityStartDt = activityStartDt;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
