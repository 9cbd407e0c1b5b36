/*
 * Plain data holder for one teacher video entry: identifiers, teacher and video names, video and
 * thumbnail paths, upload time, play, praise and comment counts, and two flags. Each value is
 * reached through a getter and setter pair that has no logic of its own. Counts and the upload
 * time are kept as strings, so callers that need numbers or dates must parse them and handle null
 * or malformed text themselves.
 */
package org.lannerel.android.School.module.main.model;

public class FamousTeacherModel {
    String famousTeacherId;
    String teacherName;
    /**
     * The only private field, so same-package code cannot touch it directly and has to go through
     * isSelected and setIsSelected.
     */
    private boolean isSelected;// 是否被选中
    String playNum;
    String famousTeacherVideoId;
    String praiseNum;
    String thumbVideoImg;
    String uploadDt;
    String videoName;
    String commentNum;
    String video;
    /**
     * A primitive flag, so it reads false until setHasThumbUp is called, while every string field
     * here reads null until set.
     */
    boolean hasThumbUp;


    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public boolean isHasThumbUp() {
        return hasThumbUp;
    }

    public void setHasThumbUp(boolean hasThumbUp) {
        this.hasThumbUp = hasThumbUp;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public String getUploadDt() {
        return uploadDt;
    }

    public void setUploadDt(String uploadDt) {
        this.uploadDt = uploadDt;
    }

    public String getThumbVideoImg() {
        return thumbVideoImg;
    }

    public void setThumbVideoImg(String thumbVideoImg) {
        this.thumbVideoImg = thumbVideoImg;
    }

    public String getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(String praiseNum) {
        this.praiseNum = praiseNum;
    }

    public String  getFamousTeacherVideoId() {
        return famousTeacherVideoId;
    }

    public void setFamousTeacherVideoId(String famousTeacherVideoId) {
        this.famousTeacherVideoId = famousTeacherVideoId;
    }


    public String getPlayNum() {
        return playNum;
    }

    public void setPlayNum(String playNum) {
        this.playNum = playNum;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public String getFamousTeacherId() {
        return famousTeacherId;
    }

    public void setFamousTeacherId(String famousTeacherId) {
        this.famousTeacherId = famousTeacherId;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }


}
