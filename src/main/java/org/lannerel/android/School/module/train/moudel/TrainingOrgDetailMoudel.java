/*
 * Groups one institution detail result: the desc and code texts, an institution record and lists
 * of its courses and appraisals. Nothing here is copied or checked; each getter hands back the
 * stored reference, so any part left unset reads as null.
 */
package org.lannerel.android.School.module.train.moudel;

import java.util.List;

public class TrainingOrgDetailMoudel {
    String desc;
    String code;
    /**
     * This holder itself is not Serializable, though the type of vo is.
     */
    trainingOrgVoModel vo;
    List<TrainingCourseMoudel> trainingCourseList;
    List<TrainingOrgAppraiseMoudel> trainingOrgAppraiseList;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public trainingOrgVoModel getVo() {
        return vo;
    }

    public void setVo(trainingOrgVoModel vo) {
        this.vo = vo;
    }

    public List<TrainingOrgAppraiseMoudel> getTrainingOrgAppraiseList() {
        return trainingOrgAppraiseList;
    }

    public void setTrainingOrgAppraiseList(List<TrainingOrgAppraiseMoudel> trainingOrgAppraiseList) {
        this.trainingOrgAppraiseList = trainingOrgAppraiseList;
    }

    public List<TrainingCourseMoudel> getTrainingCourseList() {
        return trainingCourseList;
    }

    public void setTrainingCourseList(List<TrainingCourseMoudel> trainingCourseList) {
        this.trainingCourseList = trainingCourseList;
    }
}
