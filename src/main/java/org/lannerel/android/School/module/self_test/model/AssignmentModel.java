/*
 * Carries one submitted answer: the question's id, the chosen answer and the question number, all
 * set together by the only constructor. Because it is Serializable, Java serialization writes
 * these three string fields.
 */
package org.lannerel.android.School.module.self_test.model;

import java.io.Serializable;

/**
 * 题目实例
 */
public class AssignmentModel implements Serializable {
    String schoolPaperQuestionId;//试题内容主键id
    String answer;//所选的答案
    String questionNum;

    public String getQuestionNum() {
        return questionNum;
    }

    public void setQuestionNum(String questionNum) {
        this.questionNum = questionNum;
    }

    public AssignmentModel(String schoolPaperQuestionId, String answer, String questionNum) {
        this.schoolPaperQuestionId = schoolPaperQuestionId;
        this.answer = answer;
        this.questionNum = questionNum;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getSchoolPaperQuestionId() {
        return schoolPaperQuestionId;
    }

    public void setSchoolPaperQuestionId(String schoolPaperQuestionId) {
        this.schoolPaperQuestionId = schoolPaperQuestionId;
    }

    @Override
    public String toString() {
        // Reports only the answer and the question id; questionNum does not appear in the text.
        return "AssignmentModel{" +
                "answer='" + answer + '\'' +
                ", schoolPaperQuestionId='" + schoolPaperQuestionId + '\'' +
                '}';
    }
}
