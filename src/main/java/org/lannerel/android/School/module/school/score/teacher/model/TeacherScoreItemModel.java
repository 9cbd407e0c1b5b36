/*
 * Holds one exam score record for the teacher-side score screens as a plain bean of six string
 * fields, each with a getter and setter that store or return the value with no checks.
 */
package org.lannerel.android.School.module.school.score.teacher.model;

import java.io.Serializable;

/**
 * Implements Serializable so a record can travel as an Intent or Bundle extra; no serialVersionUID
 * is declared, so one is computed from the class shape.
 */
public class TeacherScoreItemModel implements Serializable {
    private String achievementId ; //成绩id
    private String achievementDt ;//考试时间
    private String examSubjectName ;//科目
    private String examType ;//考试类型
    /**
     * Score and average stay as text exactly as received; nothing here parses or validates them,
     * so callers must handle non-numeric or null values.
     */
    private String score ;//分数
    private String averageScore ;//平均分

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getAchievementId() {
        return achievementId;
    }

    public void setAchievementId(String achievementId) {
        this.achievementId = achievementId;
    }

    public String getAchievementDt() {
        return achievementDt;
    }

    public void setAchievementDt(String achievementDt) {
        this.achievementDt = achievementDt;
    }

    public String getExamSubjectName() {
        return examSubjectName;
    }

    public void setExamSubjectName(String examSubjectName) {
        this.examSubjectName = examSubjectName;
    }

    public String getExamType() {
        return examType;
    }

    public void setExamType(String examType) {
        this.examType = examType;
    }

    public String getAverageScore() {
        return averageScore;
    }

    public void setAverageScore(String averageScore) {
        this.averageScore = averageScore;
    }
}
