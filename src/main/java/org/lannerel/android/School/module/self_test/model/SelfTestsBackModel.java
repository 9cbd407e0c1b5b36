/*
 * Plain holder of a single list of SelfTestsModel papers; getList returns null until setList
 * stores one.
 */
package org.lannerel.android.School.module.self_test.model;

import java.util.List;

/**
 * Answer of the paper list request (findSelfTestsList): one page of papers.
 */
public class SelfTestsBackModel {

    private List<SelfTestsModel> list;

    public List<SelfTestsModel> getList() {
        return list;
    }

    public void setList(List<SelfTestsModel> list) {
        this.list = list;
    }
}
