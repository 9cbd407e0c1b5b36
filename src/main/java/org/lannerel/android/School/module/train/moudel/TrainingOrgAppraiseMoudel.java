/*
 * Holds one appraisal: an id, an overall score kept as text, the user, the content, the date text
 * and a list of picture entries. Every getter returns the stored value as is, so unset fields read
 * back as null.
 */
package org.lannerel.android.School.module.train.moudel;

import java.util.List;

public class TrainingOrgAppraiseMoudel{
    String trainingOrgAppraiseId;
    String allScore;
    String appraiseUser;
    List<TrainingOrgAppraisePicMoudel> pictures;

    public String getTrainingOrgAppraiseId() {
        return trainingOrgAppraiseId;
    }

    public void setTrainingOrgAppraiseId(String trainingOrgAppraiseId) {
        this.trainingOrgAppraiseId = trainingOrgAppraiseId;
    }

    public String getAllScore() {
        return allScore;
    }

    public void setAllScore(String allScore) {
        this.allScore = allScore;
    }

    public String getAppraiseUser() {
        return appraiseUser;
    }

    public void setAppraiseUser(String appraiseUser) {
        this.appraiseUser = appraiseUser;
    }

    public List<TrainingOrgAppraisePicMoudel> getPictures() {
        return pictures;
    }

    public void setPictures(List<TrainingOrgAppraisePicMoudel> pictures) {
        this.pictures = pictures;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * These fields are declared after the methods, but field order makes no difference to how the
     * class behaves.
     */
    String content;
    String appraiseDt;

    public String getAppraiseDt() {
        return appraiseDt;
    }

    public void setAppraiseDt(String appraiseDt) {
        this.appraiseDt = appraiseDt;
    }
}
