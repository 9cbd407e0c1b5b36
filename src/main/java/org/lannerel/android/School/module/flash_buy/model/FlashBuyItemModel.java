/*
 * Carries one flash-sale course entry as a plain bean. Every value, including counts, prices,
 * times and dates, is kept as a String exactly as set, with no parsing or checks, next to two
 * lists of related training-organisation objects. Setters store their argument and getters return
 * the same reference, so a list fetched through a getter is the very list the model holds.
 * Implementing Serializable lets an instance be written into an Intent extra or Bundle, but that
 * only succeeds if the objects inside both lists are serializable as well.
 */
package org.lannerel.android.School.module.flash_buy.model;

import java.io.Serializable;
import java.util.List;

import org.lannerel.android.School.module.train.moudel.trainingOrgPicturesMoudel;
import org.lannerel.android.School.module.train.moudel.trainingOrgVoModel;

/**
 * No constructor is declared, so a new instance has every field null and any field never set stays
 * null. Callers reading a count, price or date must handle null before using it.
 */
public class FlashBuyItemModel implements Serializable {

    private String courseSceneId;
    private String picture;
    private String courseName;
    private String openingDt;
    /**
     * The counts are held as text like every other field here. A caller turning one into a number,
     * e.g. Integer.parseInt("12") giving 12, must itself handle null, empty or non-numeric values,
     * which would otherwise throw.
     */
    private String paidNum;
    private String stockNum;
    private String totalNum;
    private String unpaidNum;
    /**
     * Both prices are also plain strings, so any arithmetic or comparison between them has to
     * parse them first. Comparing them as strings orders "9" after "10".
     */
    private String unitPrice;
    private String currentPrice;
    private String sellStatus;
    private String startRemainingTime;
    /**
     * The remaining-time values are stored once and never change here; any countdown has to be
     * driven by the caller.
     */
    private String remainingTime;
    private String startDt;
    private String endDt;
    private String perMaxPurchaseQuantity;
    private String contentHtml;
    private String videoPath;
    private String tradeRemark;
    private String videoImgPath;
    /**
     * Unlike the other fields these two lists are package-private, so classes in this package can
     * read or replace them directly without going through the setters.
     */
    List<trainingOrgPicturesMoudel> pictures;
    List<trainingOrgVoModel> trainingOrgList;
    private String ageGroup;

    public String getAgeGroup() {
        return ageGroup;
    }

    public void setAgeGroup(String ageGroup) {
        this.ageGroup = ageGroup;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getVideoImgPath() {
        return videoImgPath;
    }

    public void setVideoImgPath(String videoImgPath) {
        this.videoImgPath = videoImgPath;
    }

    /**
     * The held list itself is returned, not a copy, so adding or removing entries through it
     * changes this model.
     */
    public List<trainingOrgVoModel> getTrainingOrgList() {
        return trainingOrgList;
    }

    public void setTrainingOrgList(List<trainingOrgVoModel> trainingOrgList) {
        this.trainingOrgList = trainingOrgList;
    }

    public String getTradeRemark() {
        return tradeRemark;
    }

    public void setTradeRemark(String tradeRemark) {
        this.tradeRemark = tradeRemark;
    }

    /**
     * Same sharing as the organisation list: edits to the returned list are edits to the model's
     * pictures.
     */
    public List<trainingOrgPicturesMoudel> getPictures() {
        return pictures;
    }

    public void setPictures(List<trainingOrgPicturesMoudel> pictures) {
        this.pictures = pictures;
    }

    public String getContentHtml() {
        return contentHtml;
    }

    public void setContentHtml(String contentHtml) {
        this.contentHtml = contentHtml;
    }

    public String getCourseSceneId() {
        return courseSceneId;
    }

    public void setCourseSceneId(String courseSceneId) {
        this.courseSceneId = courseSceneId;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getOpeningDt() {
        return openingDt;
    }

    public void setOpeningDt(String openingDt) {
        this.openingDt = openingDt;
    }

    public String getPaidNum() {
        return paidNum;
    }

    public void setPaidNum(String paidNum) {
        this.paidNum = paidNum;
    }

    public String getStockNum() {
        return stockNum;
    }

    public void setStockNum(String stockNum) {
        this.stockNum = stockNum;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }

    public String getUnpaidNum() {
        return unpaidNum;
    }

    public void setUnpaidNum(String unpaidNum) {
        this.unpaidNum = unpaidNum;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    public String getSellStatus() {
        return sellStatus;
    }

    public void setSellStatus(String sellStatus) {
        this.sellStatus = sellStatus;
    }

    public String getStartRemainingTime() {
        return startRemainingTime;
    }

    public void setStartRemainingTime(String startRemainingTime) {
        this.startRemainingTime = startRemainingTime;
    }

    public String getRemainingTime() {
        return remainingTime;
    }

    public void setRemainingTime(String remainingTime) {
        this.remainingTime = remainingTime;
    }

    public String getStartDt() {
        return startDt;
    }

    public void setStartDt(String startDt) {
        this.startDt = startDt;
    }

    public String getEndDt() {
        return endDt;
    }

    public void setEndDt(String endDt) {
        this.endDt = endDt;
    }

    public String getPerMaxPurchaseQuantity() {
        return perMaxPurchaseQuantity;
    }

    public void setPerMaxPurchaseQuantity(String perMaxPurchaseQuantity) {
        this.perMaxPurchaseQuantity = perMaxPurchaseQuantity;
    }


}
