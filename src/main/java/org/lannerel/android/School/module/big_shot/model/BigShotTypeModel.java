/*
 * Pairs a result code with the category items; unlike most answers here it has no desc text field.
 */
package org.lannerel.android.School.module.big_shot.model;

import java.util.List;

/**
 * 比赛类别列表（服务端返回）
 */
public class BigShotTypeModel {

    private String code;
    /**
     * Stays null until setList is called.
     */
    private List<BigShotTypeItemModel> list;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<BigShotTypeItemModel> getList() {
        return list;
    }

    public void setList(List<BigShotTypeItemModel> list) {
        this.list = list;
    }
}
