/*
 * Plain holder pairing a code string with one TestQuestionModel in vo; both stay null until their
 * setters run.
 */
package org.lannerel.android.School.module.self_test.model;

/**
 * Answer of a paper's questions: status code and the paper (vo).
 */
public class TestQuestionBackModel {

    /**
     * Kept as text; nothing in this class reads or compares it.
     */
    private String code;
    private TestQuestionModel vo;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public TestQuestionModel getVo() {
        return vo;
    }

    public void setVo(TestQuestionModel vo) {
        this.vo = vo;
    }
}
