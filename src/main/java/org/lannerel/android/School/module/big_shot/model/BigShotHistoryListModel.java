/*
 * Holds one row of past-period data as plain string properties, each read and written through an
 * unchecked getter and setter pair. Every field is a String, including ranking, voteCount and
 * isVideo. Numeric ordering or a video check therefore needs parsing or text comparison by the
 * caller, and any field may be null until set.
 */
package org.lannerel.android.School.module.big_shot.model;

// 往期ListView
public class BigShotHistoryListModel {
    private String childName;
    private String imagePath;
    /**
     * isVideo is text, not a boolean; what it means depends on the string the source supplies.
     */
    private String isVideo;
    private String matchContent;
    private String matchDate;
    private String matchWorksId;
    private String ranking;
    /**
     * voteCount is a String here, while BigShotThisListModel and BigShotDescModel keep it as an
     * int. Moving a count between these types needs Integer parsing, which throws on non-numeric
     * text.
     */
    private String voteCount;
    private String worksName;
    private String worksId;
    private String workPhoto;

    public String getWorkPhoto() {
        return workPhoto;
    }

    public void setWorkPhoto(String workPhoto) {
        this.workPhoto = workPhoto;
    }

    public String getWorksId() {
        return worksId;
    }

    public void setWorksId(String worksId) {
        this.worksId = worksId;
    }

    public String getIsVideo() {
        return isVideo;
    }

    public void setIsVideo(String isVideo) {
        this.isVideo = isVideo;
    }

    public String getChildName() {
        return childName;
    }

    public void setChildName(String childName) {
        this.childName = childName;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getWorksName() {
        return worksName;
    }

    public void setWorksName(String worksName) {
        this.worksName = worksName;
    }

    public String getMatchWorksId() {
        return matchWorksId;
    }

    public void setMatchWorksId(String matchWorksId) {
        this.matchWorksId = matchWorksId;
    }

    public String getRanking() {
        return ranking;
    }

    public void setRanking(String ranking) {
        this.ranking = ranking;
    }

    public String getVoteCount() {
        return voteCount;
    }

    public void setVoteCount(String voteCount) {
        this.voteCount = voteCount;
    }

    public String getMatchDate() {
        return matchDate;
    }

    public void setMatchDate(String matchDate) {
        this.matchDate = matchDate;
    }

    public String getMatchContent() {
        return matchContent;
    }

    public void setMatchContent(String matchContent) {
        this.matchContent = matchContent;
    }
}
