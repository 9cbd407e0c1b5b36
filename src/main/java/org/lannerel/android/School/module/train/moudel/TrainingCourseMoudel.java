/*
 * Plain data holder for one course: string fields for ids, names, paths and html, plus a list of
 * picture entries. Each field has a matching getter and setter that store and return it unchanged,
 * with no checks. A field stays null until its setter runs.
 */
package org.lannerel.android.School.module.train.moudel;

import java.util.List;

/**
 * 培训课程
 */
public class TrainingCourseMoudel {

    private String trainingCourseId;
    private String courseName;
    private String coursePath;
    private String picturePath;
    private String lovName;
    private String ageGroup; // 适合年龄
    /**
     * Held as one string; nothing here parses or escapes it.
     */
    private String contentHtml;
    private String videoPath;
    private String videoImgPath;
    /**
     * Its element type is the one TrainCoursePicAdapter takes, so this list can back that adapter
     * directly.
     */
    private List<trainingOrgPicturesMoudel> pictures;

    public String getTrainingCourseId() {
        return trainingCourseId;
    }

    public void setTrainingCourseId(String trainingCourseId) {
        this.trainingCourseId = trainingCourseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getCoursePath() {
        return coursePath;
    }

    public void setCoursePath(String coursePath) {
        this.coursePath = coursePath;
    }

    public String getPicturePath() {
        return picturePath;
    }

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }

    public String getLovName() {
        return lovName;
    }

    public void setLovName(String lovName) {
        this.lovName = lovName;
    }

    public String getAgeGroup() {
        return ageGroup;
    }

    public void setAgeGroup(String ageGroup) {
        this.ageGroup = ageGroup;
    }

    public String getContentHtml() {
        return contentHtml;
    }

    public void setContentHtml(String contentHtml) {
        this.contentHtml = contentHtml;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getVideoImgPath() {
        return videoImgPath;
    }

    public void setVideoImgPath(String videoImgPath) {
        this.videoImgPath = videoImgPath;
    }

    /**
     * Returns null when no pictures were set, so callers must check it before calling size or
     * subList.
     */
    public List<trainingOrgPicturesMoudel> getPictures() {
        return pictures;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getPictures.
     */
    public void setPictures(List<trainingOrgPicturesMoudel> pictures) {
        this.pictures = pictures;
    }
}
