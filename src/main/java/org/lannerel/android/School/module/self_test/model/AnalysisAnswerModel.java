/*
 * Plain data holder with no logic; fields stay null or false until set. MockAnalysisListAdapter
 * reads type to pick checkbox or round icons, content as the row text, isRight for the checked
 * icon and isWrong for red text.
 */
package org.lannerel.android.School.module.self_test.model;

/**
 * One row of a question's analysis, built on the client: an option (or, for fill-in and problem
 * questions, the user's and the right answer) with its right/wrong marks.
 */
public class AnalysisAnswerModel {

    private String type;
    private String content;
    /**
     * Independent of isWrong; nothing here keeps the two flags consistent.
     */
    private boolean isRight;
    private boolean isWrong;
    private String rightAnswer;
    private String wrongAnswer;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isRight() {
        return isRight;
    }

    public void setIsRight(boolean isRight) {
        this.isRight = isRight;
    }

    public boolean isWrong() {
        return isWrong;
    }

    public void setIsWrong(boolean isWrong) {
        this.isWrong = isWrong;
    }

    public String getRightAnswer() {
        return rightAnswer;
    }

    public void setRightAnswer(String rightAnswer) {
        this.rightAnswer = rightAnswer;
    }

    public String getWrongAnswer() {
        return wrongAnswer;
    }

    public void setWrongAnswer(String wrongAnswer) {
        this.wrongAnswer = wrongAnswer;
    }
}
