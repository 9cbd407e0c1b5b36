/*
 * Describes one test paper in a list: its id, name and type, plus a summary of the latest attempt
 * (answer record id, score, badge type, total time) and a popularity count. Every field is a
 * String with a matching getter and setter and no conversion, so numeric values such as the score
 * or the seconds stay as text and any parsing falls to the caller. An object built with the
 * default constructor has every field null until it is set.
 */
package org.lannerel.android.School.module.self_test.model;

/**
 * 试卷实例
 */
public class SelfTestsModel {
    String schoolPaperId;//试卷主键id
    String paperName;//试卷名
    String paperType;//试卷类型
    String lastAnswerId;//最近一条测试答案id
    String lastScore;//最近一次测试总分
    String arCount;//人气
    String lastScoreImgType;//徽章类型
    String answerConsumeSeconds;//答卷总耗时

    public String getAnswerConsumeSeconds() {
        return answerConsumeSeconds;
    }

    public void setAnswerConsumeSeconds(String answerConsumeSeconds) {
        this.answerConsumeSeconds = answerConsumeSeconds;
    }

    public String getPaperType() {
        return paperType;
    }

    public void setPaperType(String paperType) {
        this.paperType = paperType;
    }

    public String getLastAnswerId() {
        return lastAnswerId;
    }

    public void setLastAnswerId(String lastAnswerId) {
        this.lastAnswerId = lastAnswerId;
    }

    public String getLastScore() {
        return lastScore;
    }

    public void setLastScore(String lastScore) {
        this.lastScore = lastScore;
    }

    public String getArCount() {
        return arCount;
    }

    public void setArCount(String arCount) {
        this.arCount = arCount;
    }

    public String getLastScoreImgType() {
        return lastScoreImgType;
    }

    public void setLastScoreImgType(String lastScoreImgType) {
        this.lastScoreImgType = lastScoreImgType;
    }

    public String getPaperName() {
        return paperName;
    }

    public void setPaperName(String paperName) {
        this.paperName = paperName;
    }

    public String getSchoolPaperId() {
        return schoolPaperId;
    }

    public void setSchoolPaperId(String schoolPaperId) {
        this.schoolPaperId = schoolPaperId;
    }
}
