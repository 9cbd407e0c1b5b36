/*
 * Carries the details of one entry as a mutable bean. Plain getters and setters store and return
 * each value as is, with no checks or conversion. It implements Serializable. The only nested type
 * it holds is the pictures list of BigShotPicModel, which is itself Serializable, so the whole
 * object can go through Java serialization as long as the list implementation can.
 */
package org.lannerel.android.School.module.big_shot.model;

import java.io.Serializable;
import java.util.List;

/**
 * 作品详情（服务端返回的json里的第二层）
 */
public class BigShotDescModel implements Serializable {
    /**
     * childAge and voteCount are primitive ints, so a missing value reads back as 0 rather than
     * null, and code that shows them cannot tell absent from zero.
     */
    int childAge;
    int voteCount;
    String childName;
    /**
     * isInVoteDt is kept as a String; any interpretation of its text is left to the caller.
     */
    String isInVoteDt;
    String joinDt;
    String matchContent;
    String matchWorksId;
    String worksName;
    String infoName;
    /**
     * pictures is null until set. The setter keeps the caller's list reference, so later changes
     * to that list show through getPictures.
     */
    List<BigShotPicModel> pictures;
    String worksDesc;
    String workPhoto;// 作品 头部 图片
    String worksVideoImagePath;
    String worksVideoPath;
    String worksAudioPath;
    String matchGroup; // 声音比赛组别
    String matchContentDetail;// 比赛内容(详情)
    String tutorName;//导师名称
    /**
     * Because this stays a String, a check must compare text such as "true" rather than test a
     * boolean, and it may be null when never set.
     */
    String hasThumbUp;// 是否点赞 true，已点赞，false未点赞

    public String getHasThumbUp() {
        return hasThumbUp;
    }

    public void setHasThumbUp(String hasThumbUp) {
        this.hasThumbUp = hasThumbUp;
    }

    public String getMatchContentDetail() {
        return matchContentDetail;
    }

    public void setMatchContentDetail(String matchContentDetail) {
        this.matchContentDetail = matchContentDetail;
    }

    public String getMatchGroup() {
        return matchGroup;
    }

    public void setMatchGroup(String matchGroup) {
        this.matchGroup = matchGroup;
    }

    public String getTutorName() {
        return tutorName;
    }

    public void setTutorName(String tutorName) {
        this.tutorName = tutorName;
    }

    public String getWorkPhoto() {
        return workPhoto;
    }

    public void setWorkPhoto(String workPhoto) {
        this.workPhoto = workPhoto;
    }

    public String getWorksAudioPath() {
        return worksAudioPath;
    }

    public void setWorksAudioPath(String worksAudioPath) {
        this.worksAudioPath = worksAudioPath;
    }

    public String getMatchWorksId() {
        return matchWorksId;
    }

    public void setMatchWorksId(String matchWorksId) {
        this.matchWorksId = matchWorksId;
    }

    public String getWorksName() {
        return worksName;
    }

    public void setWorksName(String worksName) {
        this.worksName = worksName;
    }

    public int getChildAge() {
        return childAge;
    }

    public void setChildAge(int childAge) {
        this.childAge = childAge;
    }

    public String getChildName() {
        return childName;
    }

    public void setChildName(String childName) {
        this.childName = childName;
    }

    public String getInfoName() {
        return infoName;
    }

    public void setInfoName(String infoName) {
        this.infoName = infoName;
    }

    public String getIsInVoteDt() {
        return isInVoteDt;
    }

    public void setIsInVoteDt(String isInVoteDt) {
        this.isInVoteDt = isInVoteDt;
    }

    public String getJoinDt() {
        return joinDt;
    }

    public void setJoinDt(String joinDt) {
        this.joinDt = joinDt;
    }

    public String getMatchContent() {
        return matchContent;
    }

    public void setMatchContent(String matchContent) {
        this.matchContent = matchContent;
    }

    /**
     * Returns the stored list itself, not a copy, so changing it changes this object's state.
     */
    public List<BigShotPicModel> getPictures() {
        return pictures;
    }

    public void setPictures(List<BigShotPicModel> pictures) {
        this.pictures = pictures;
    }


    /**
     * Returns 0 when no count was ever set.
     */
    public int getVoteCount() {
        return voteCount;
    }

    public void setVoteCount(int voteCount) {
        this.voteCount = voteCount;
    }

    public String getWorksDesc() {
        return worksDesc;
    }

    public void setWorksDesc(String worksDesc) {
        this.worksDesc = worksDesc;
    }

    public String getWorksVideoImagePath() {
        return worksVideoImagePath;
    }

    public void setWorksVideoImagePath(String worksVideoImagePath) {
        this.worksVideoImagePath = worksVideoImagePath;
    }

    public String getWorksVideoPath() {
        return worksVideoPath;
    }

    public void setWorksVideoPath(String worksVideoPath) {
        this.worksVideoPath = worksVideoPath;
    }
}
