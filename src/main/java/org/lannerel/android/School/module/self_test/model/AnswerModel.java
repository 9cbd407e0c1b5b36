/*
 * Holds one answer choice of a test question: its letter code, its text, and whether the user
 * currently has it selected, with plain getters and setters.
 */
package org.lannerel.android.School.module.self_test.model;

/**
 * 答案的实例
 */
public class AnswerModel {
    /*
    A,B,C,D分别表示一个题目选项
     */
    String letter;//答案的选项代号
    String option; //答案的内容
    /**
     * Selection flag; both constructors leave it false until setIsSelected is called.
     */
    boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public AnswerModel() {
    }

    public AnswerModel(String letter, String option) {
        this.letter = letter;
        this.option = option;
    }

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }
}
