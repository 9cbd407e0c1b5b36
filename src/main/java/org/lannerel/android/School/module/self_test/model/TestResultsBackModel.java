/*
 * Plain holder of one string, the answer record id; getAnswerRecordId returns null until
 * setAnswerRecordId stores one.
 */
package org.lannerel.android.School.module.self_test.model;

/**
 * Answer of handing in a paper: the id of the stored answer record, which opens the result screen.
 */
public class TestResultsBackModel {

    private String answerRecordId;

    public String getAnswerRecordId() {
        return answerRecordId;
    }

    public void setAnswerRecordId(String answerRecordId) {
        this.answerRecordId = answerRecordId;
    }
}
