/*
 * Plain holder of a code string and one TrainingCourseMoudel in vo; both are null until set.
 */
package org.lannerel.android.School.module.train.moudel;

/**
 * 课程详情（服务端返回）
 */
public class TrainingCourseDetilMoudel {

    private String code;
    private TrainingCourseMoudel vo;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public TrainingCourseMoudel getVo() {
        return vo;
    }

    public void setVo(TrainingCourseMoudel vo) {
        this.vo = vo;
    }
}
