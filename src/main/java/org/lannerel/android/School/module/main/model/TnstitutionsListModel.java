/*
 * Plain data holder for one training organisation in a list: names, address, id, score, appraisal
 * count, authentication, distance, listening and flash-payment values and a logo path. Each is
 * exposed through a getter and setter with no logic. It is the element type of the trainingOrgList
 * carried by TrainingHomeBackModel.
 */
package org.lannerel.android.School.module.main.model;

public class TnstitutionsListModel {
    String trainingOrgInfoName;
    String address;
    String trainingOrgId;
    String trainingOrgName;
    /**
     * Score, appraisal count and distance are all strings, so sorting them as text does not follow
     * numeric order: for example, "10" sorts before "9".
     */
    String startScore;
    String appraiseNum;
    String authenticate;
    String distance;
    /**
     * This field, authenticate and hasFlashPayment are strings rather than booleans, so the code
     * that reads them decides which text values count. Like every field here, they start as null.
     */
    String isListen;
    String logoPath;
    String hasFlashPayment;

    public String getTrainingOrgInfoName() {
        return trainingOrgInfoName;
    }

    public void setTrainingOrgInfoName(String trainingOrgInfoName) {
        this.trainingOrgInfoName = trainingOrgInfoName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTrainingOrgName() {
        return trainingOrgName;
    }

    public void setTrainingOrgName(String trainingOrgName) {
        this.trainingOrgName = trainingOrgName;
    }

    public String getStartScore() {
        return startScore;
    }

    public void setStartScore(String startScore) {
        this.startScore = startScore;
    }

    public String getAppraiseNum() {
        return appraiseNum;
    }

    public void setAppraiseNum(String appraiseNum) {
        this.appraiseNum = appraiseNum;
    }

    public String getAuthenticate() {
        return authenticate;
    }

    public void setAuthenticate(String authenticate) {
        this.authenticate = authenticate;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getIsListen() {
        return isListen;
    }

    public void setIsListen(String isListen) {
        this.isListen = isListen;
    }

    public String getLogoPath() {
        return logoPath;
    }

    public void setLogoPath(String logoPath) {
        this.logoPath = logoPath;
    }

    public String getTrainingOrgId() {
        return trainingOrgId;
    }

    public void setTrainingOrgId(String trainingOrgId) {
        this.trainingOrgId = trainingOrgId;
    }

    public String getHasFlashPayment() {
        return hasFlashPayment;
    }

    public void setHasFlashPayment(String hasFlashPayment) {
        this.hasFlashPayment = hasFlashPayment;
    }
}
