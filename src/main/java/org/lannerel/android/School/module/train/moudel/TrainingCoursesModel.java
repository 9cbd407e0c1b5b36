/*
 * Plain holder of a code string and a list of TrainingCourseMoudel entries; getList returns the
 * stored list itself, or null before setList.
 */
package org.lannerel.android.School.module.train.moudel;

import java.util.List;

/**
 * 课程列表（服务端返回）
 */
public class TrainingCoursesModel {

    private String code;
    private List<TrainingCourseMoudel> list;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<TrainingCourseMoudel> getList() {
        return list;
    }

    public void setList(List<TrainingCourseMoudel> list) {
        this.list = list;
    }
}
