/*
 * Plain Serializable holder for one question, with no logic of its own; every field is a string or
 * a nested holder, and null until set. SelfTestResultListAdapter shows questionNum as text and
 * colours it by comparing answer with userAnswer. Both must therefore spell the letters the same
 * way for a right answer to count.
 */
package org.lannerel.android.School.module.self_test.model;

import java.io.Serializable;

/**
 * One question of a paper; after handing in it also carries the user's answer, the right answer,
 * the analysis and the rate of right answers. Serializable because it travels inside
 * TestQuestionModel and TestAnalysisModel and alone in a fragment's arguments.
 */
public class QuestionModel implements Serializable {

    private String schoolPaperQuestionId;
    /**
     * The question's number in the paper, as text.
     */
    private String questionNum;
    /**
     * SINGLE_CHOICE, MULTIPLE_CHOICE, JUDGE, COMPLETION or PROBLEM_SOLVING.
     */
    private String questionType;
    /**
     * Must stay Serializable as well, since it is serialized together with this question.
     */
    private QuestionDescModel questionDesc;
    /**
     * "AUDIO" when filePath names a sound file to play with the question.
     */
    private String fileType;
    /**
     * Read together with fileType; nothing here checks the path.
     */
    private String filePath;
    /**
     * The right answer: option letters for choices, "1"/"0" for a judge question.
     */
    private String answer;
    /**
     * Compared with answer by exact string equality in the result grid, so a null value there
     * counts as wrong.
     */
    private String userAnswer;
    /**
     * Kept as the text received; nothing here parses it as a number.
     */
    private String correctRate;
    private String analysis;

    public String getSchoolPaperQuestionId() {
        return schoolPaperQuestionId;
    }

    public void setSchoolPaperQuestionId(String schoolPaperQuestionId) {
        this.schoolPaperQuestionId = schoolPaperQuestionId;
    }

    public String getQuestionNum() {
        return questionNum;
    }

    public void setQuestionNum(String questionNum) {
        this.questionNum = questionNum;
    }

    public String getQuestionType() {
        return questionType;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public QuestionDescModel getQuestionDesc() {
        return questionDesc;
    }

    public void setQuestionDesc(QuestionDescModel questionDesc) {
        this.questionDesc = questionDesc;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getUserAnswer() {
        return userAnswer;
    }

    public void setUserAnswer(String userAnswer) {
        this.userAnswer = userAnswer;
    }

    public String getCorrectRate() {
        return correctRate;
    }

    public void setCorrectRate(String correctRate) {
        this.correctRate = correctRate;
    }

    public String getAnalysis() {
        return analysis;
    }

    public void setAnalysis(String analysis) {
        this.analysis = analysis;
    }
}
