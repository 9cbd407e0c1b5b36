/*
 * Holds one exam result as a plain mutable bean: a date string, a subject name, an exam type and a
 * score. Each value is read and written through its getter and setter, with no checks or
 * conversion.
 */
package org.lannerel.android.School.module.school.score.parent.model;

public class ParentAchievementModel {

    String achievementDt;
    String examSubjectName;
    String examType;
    /**
     * The score is a float, so a value like 87.5 keeps its fraction. An unset score reads as 0.0,
     * not null, so it cannot be told apart from a real zero.
     */
    float score;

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

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }
}
