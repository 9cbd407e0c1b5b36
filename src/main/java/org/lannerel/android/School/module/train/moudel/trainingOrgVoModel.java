/*
 * Holds one training institution's record: ids, names, logo and address, several scores, payment
 * and status flags, contact and location details, two introduction texts and a list of pictures.
 * Every member is a plain field with a getter and setter that store and return values unchanged,
 * with no checks or conversions. It is Serializable, and so are its picture entries, so the record
 * and its pictures can be serialized together when the list object itself is serializable.
 */
package org.lannerel.android.School.module.train.moudel;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class's shape; adding or changing
 * fields makes earlier serialized copies fail to deserialize.
 */
public class trainingOrgVoModel implements Serializable {
    /**
     * The two ids are ints, so they read as 0 until set.
     */
    int trainingOrgId;
    int trainingOrgInfoId;
    String logoPath;
    String trainingOrgInfoName;
    /**
     * isCollect is text rather than a boolean; this class accepts any value, so the code that
     * reads it decides what marks a collected state.
     */
    String isCollect;
    String trainingOrgName;
    String address;
    /**
     * Scores are kept as text; code that needs numbers must parse them, and parsing can throw on
     * null or non-numeric text.
     */
    String startScore;
    String teachersScore;
    String courseScore;
    String environmentScore;
    String inFlashPaymentPaper;
    /**
     * credits is an int and reads 0 when never set.
     */
    int credits;
    String phone;
    /**
     * lat and lng are held as text, so they need parsing before any numeric use.
     */
    String lat;
    String lng;
    String website;
    String introWithHtml;
    String intro;
    String hasFlashPayment;
    String isListen;
    String authenticate;
    /**
     * The picture list is stored by reference: a caller who changes the list it passed in changes
     * this record too, and an unset list reads as null.
     */
    List<trainingOrgPicturesMoudel> trainingOrgPictures;

    public String getHasFlashPayment() {
        return hasFlashPayment;
    }

    public String getAuthenticate() {
        return authenticate;
    }

    public void setAuthenticate(String authenticate) {
        this.authenticate = authenticate;
    }

    public String getIsListen() {
        return isListen;
    }

    public void setIsListen(String isListen) {
        this.isListen = isListen;
    }

    public void setHasFlashPayment(String hasFlashPayment) {
        this.hasFlashPayment = hasFlashPayment;
    }

    public String getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(String isCollect) {
        this.isCollect = isCollect;
    }

    public int getTrainingOrgId() {
        return trainingOrgId;
    }

    public void setTrainingOrgId(int trainingOrgId) {
        this.trainingOrgId = trainingOrgId;
    }

    public int getTrainingOrgInfoId() {
        return trainingOrgInfoId;
    }

    public void setTrainingOrgInfoId(int trainingOrgInfoId) {
        this.trainingOrgInfoId = trainingOrgInfoId;
    }

    public String getLogoPath() {
        return logoPath;
    }

    public void setLogoPath(String logoPath) {
        this.logoPath = logoPath;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getStartScore() {
        return startScore;
    }

    public void setStartScore(String startScore) {
        this.startScore = startScore;
    }

    public String getTeachersScore() {
        return teachersScore;
    }

    public void setTeachersScore(String teachersScore) {
        this.teachersScore = teachersScore;
    }

    public String getCourseScore() {
        return courseScore;
    }

    public void setCourseScore(String courseScore) {
        this.courseScore = courseScore;
    }

    public String getEnvironmentScore() {
        return environmentScore;
    }

    public void setEnvironmentScore(String environmentScore) {
        this.environmentScore = environmentScore;
    }

    public String getInFlashPaymentPaper() {
        return inFlashPaymentPaper;
    }

    public void setInFlashPaymentPaper(String inFlashPaymentPaper) {
        this.inFlashPaymentPaper = inFlashPaymentPaper;
    }

    public int getCredits() {
        return credits;
    }

    public void setCredits(int credits) {
        this.credits = credits;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getIntroWithHtml() {
        return introWithHtml;
    }

    public void setIntroWithHtml(String introWithHtml) {
        this.introWithHtml = introWithHtml;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public List<trainingOrgPicturesMoudel> getTrainingOrgPictures() {
        return trainingOrgPictures;
    }

    public void setTrainingOrgPictures(List<trainingOrgPicturesMoudel> trainingOrgPictures) {
        this.trainingOrgPictures = trainingOrgPictures;
    }
}
