/*
 * Bean for one page of homework: code and desc describe the answer, and list holds the rows. A
 * null list is not replaced here, so the caller handles it.
 */
package org.lannerel.android.School.module.school.homework.teacher.model;

import java.util.List;

/**
 * Answer of one page of homework (for a teacher's class or a parent's child).
 */
public class HomeworkModel {

    private String code;
    private String desc;
    /**
     * Each item is Serializable, so it can be handed to the detail screen unchanged.
     */
    private List<HomeworkItemModel> list;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public List<HomeworkItemModel> getList() {
        return list;
    }

    public void setList(List<HomeworkItemModel> list) {
        this.list = list;
    }
}
