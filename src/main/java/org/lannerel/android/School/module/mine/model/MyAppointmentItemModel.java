/*
 * Plain holder for one appointment row. It keeps a training org's id, two name fields and a
 * creation date, all as Strings with plain getters and setters. Unlike the order models, it is not
 * Serializable, so it cannot go into an Intent extra as a whole object.
 */
package org.lannerel.android.School.module.mine.model;

public class MyAppointmentItemModel {
    private String trainingOrgId;
    private String trainingOrgInfoName;
    private String trainingOrgName;
    private String createDt;

    public String getTrainingOrgId() {
        return trainingOrgId;
    }

    public void setTrainingOrgId(String trainingOrgId) {
        this.trainingOrgId = trainingOrgId;
    }

    public String getTrainingOrgInfoName() {
        return trainingOrgInfoName;
    }

    public void setTrainingOrgInfoName(String trainingOrgInfoName) {
        this.trainingOrgInfoName = trainingOrgInfoName;
    }

    public String getTrainingOrgName() {
        return trainingOrgName;
    }

    public void setTrainingOrgName(String trainingOrgName) {
        this.trainingOrgName = trainingOrgName;
    }

    public String getCreateDt() {
        return createDt;
    }

    public void setCreateDt(String createDt) {
        this.createDt = createDt;
    }
}
