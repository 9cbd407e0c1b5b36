/*
 * Plain holder of a TestHistoryModel list; setList keeps the caller's list itself, and getList
 * returns null before that.
 */
package org.lannerel.android.School.module.self_test.model;

import java.util.List;

/**
 * Answer of the answer history of one paper.
 */
public class TestHistoryBackModel {

    private List<TestHistoryModel> list;

    public List<TestHistoryModel> getList() {
        return list;
    }

    public void setList(List<TestHistoryModel> list) {
        this.list = list;
    }
}
