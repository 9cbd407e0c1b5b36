/*
 * Plain holder of one TestAnalysisModel in vo; getVo returns null until setVo stores one.
 */
package org.lannerel.android.School.module.self_test.model;

/**
 * Answer of the result of one answer record; vo holds the result and the answered questions.
 */
public class TestAnalysisBackModel {

    private TestAnalysisModel vo;

    public TestAnalysisModel getVo() {
        return vo;
    }

    public void setVo(TestAnalysisModel vo) {
        this.vo = vo;
    }
}
