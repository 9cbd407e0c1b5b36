/*
 * Holds one current-period grid entry: names, an image path, an id, a ranking, a vote count and a
 * voting flag, each behind a getter and setter that store values unchanged.
 */
package org.lannerel.android.School.module.big_shot.model;

// 本期GridView
public class BigShotThisListModel {
    private String childName;
    private String imagePath;
    private String worksName;
    private String isVideo;
    private String matchWorksId;
    /**
     * voteCount is an int that defaults to 0, while ranking stays a String, so sorting by ranking
     * needs parsing.
     */
    private int voteCount;
    private String ranking;
    /**
     * isInVote is a primitive boolean, false until set, unlike the String-typed isVideo beside it.
     */
    private boolean isInVote;

    public boolean isInVote() {
        return isInVote;
    }

    public void setIsInVote(boolean isInVote) {
        this.isInVote = isInVote;
    }

    /**
     * Returns the raw text; callers decide which string marks a video.
     */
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

    public int getVoteCount() {
        return voteCount;
    }

    public void setVoteCount(int voteCount) {
        this.voteCount = voteCount;
    }

    public String getRanking() {
        return ranking;
    }

    public void setRanking(String ranking) {
        this.ranking = ranking;
    }
}
