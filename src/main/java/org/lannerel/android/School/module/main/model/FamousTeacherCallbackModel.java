/*
 * Pairs a reply code with a list of FamousTeacherModel entries; unlike most of the other reply
 * models here, it has no desc field.
 */
package org.lannerel.android.School.module.main.model;

import java.util.List;

/**
 * 名师列表（服务端返回）
 */
public class FamousTeacherCallbackModel {

    private String code;
    private List<FamousTeacherModel> list;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<FamousTeacherModel> getList() {
        return list;
    }

    public void setList(List<FamousTeacherModel> list) {
        this.list = list;
    }
}
