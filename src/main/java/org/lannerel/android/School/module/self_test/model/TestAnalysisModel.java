/*
 * Holds the result returned after a test is submitted: the paper's name, type and source, the
 * total score, the answer record id, the student id, the time taken, a description of the share of
 * others beaten, and the per-question list in answer. It is Serializable, so by Java's rules every
 * object it reaches, including each QuestionModel in that list, must also be serializable for it
 * to be written out. All fields are plain strings or the list, each with a getter and a setter
 * that do no checking or conversion.
 */
package org.lannerel.android.School.module.self_test.model;

import java.io.Serializable;
import java.util.List;

/**
 * 答题成功后返回的信息
 */
public class TestAnalysisModel implements Serializable {
    String paperName; // 试卷名称
    String score; //总得分
    String answerRecordId; //本次答题答案记录id
    /**
     * The list is stored and returned as the same instance, so changes made through getAnswer show
     * up in this object.
     */
    List<QuestionModel> answer;
    /**
     * Kept apart from answerConsumeSeconds; setting one field never changes the other.
     */
    String consumeSeconds; //答卷总耗时
    String answerStudent; //学生id
    String paperFrom;  //试卷来源
    String paperType;//试卷的类型
    String answerConsumeSeconds;//答题耗时时间
    String transcendDesc;//超越百分比描述
    public String getAnswerRecordId() {
        return answerRecordId;
    }

    public void setAnswerRecordId(String answerRecordId) {
        this.answerRecordId = answerRecordId;
    }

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

    public String getConsumeSeconds() {
        return consumeSeconds;
    }

    public void setConsumeSeconds(String consumeSeconds) {
        this.consumeSeconds = consumeSeconds;
    }

    public String getAnswerStudent() {
        return answerStudent;
    }

    public void setAnswerStudent(String answerStudent) {
        this.answerStudent = answerStudent;
    }

    public List<QuestionModel> getAnswer() {
        return answer;
    }

    public void setAnswer(List<QuestionModel> answer) {
        this.answer = answer;
    }

    public String getPaperFrom() {
        return paperFrom;
    }

    public void setPaperFrom(String paperFrom) {

        this.paperFrom = paperFrom;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getPaperName() {
        return paperName;
    }

    public void setPaperName(String paperName) {
        this.paperName = paperName;
    }

    public String getTranscendDesc() {
        return transcendDesc;
    }

    public void setTranscendDesc(String transcendDesc) {
        this.transcendDesc = transcendDesc;
    }
}
