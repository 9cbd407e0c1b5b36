/*
 * Represents one past attempt at a paper in the history list: the answer record id, score, answer
 * time, paper type and time used. All are kept as strings with plain getters and setters, so any
 * date or number parsing is left to the caller.
 */
package org.lannerel.android.School.module.self_test.model;

/**
 * 答题历史实例
 */
public class TestHistoryModel {
    String answerRecordId;//答案记录id
    String score;//总得分
    String answerDt;//本次测试的答题时间
    String paperType;//试卷类型
    /**
     * Time used on this attempt, held as text and never parsed here.
     */
    String answerConsumeSeconds;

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

    public String getAnswerDt() {
        return answerDt;
    }

    public void setAnswerDt(String answerDt) {
        this.answerDt = answerDt;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getAnswerRecordId() {
        return answerRecordId;
    }

    public void setAnswerRecordId(String answerRecordId) {
        this.answerRecordId = answerRecordId;
    }
}
