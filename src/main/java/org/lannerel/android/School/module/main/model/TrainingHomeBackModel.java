/*
 * Groups one response for the training home screen: a code and a description string plus lists of
 * flash-buy course items, region addresses, training types and training organisations. Each is set
 * and read through plain accessors.
 */
package org.lannerel.android.School.module.main.model;

import java.util.List;

import org.lannerel.android.School.module.flash_buy.model.FlashBuyItemModel;
import org.lannerel.android.School.module.mine.model.RegionItemModel;

public class TrainingHomeBackModel {
    String desc;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Package-private like desc, so same-package code can read it without the getter.
     */
    String code;

    private List<FlashBuyItemModel> courseSceneList;

    private List<RegionItemModel> regionAddressList;

    private List<TrainTypeModel> lovList;
    private List<TnstitutionsListModel> trainingOrgList;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Getters return the stored list itself, not a copy, so a caller that changes it changes what
     * every other holder sees. Each list is null until its setter runs.
     */
    public List<FlashBuyItemModel> getCourseSceneList() {
        return courseSceneList;
    }

    public void setCourseSceneList(List<FlashBuyItemModel> courseSceneList) {
        this.courseSceneList = courseSceneList;
    }

    public List<RegionItemModel> getRegionAddressList() {
        return regionAddressList;
    }

    public void setRegionAddressList(List<RegionItemModel> regionAddressList) {
        this.regionAddressList = regionAddressList;
    }

    public List<TnstitutionsListModel> getTrainingOrgList() {
        return trainingOrgList;
    }

    public void setTrainingOrgList(List<TnstitutionsListModel> trainingOrgList) {
        this.trainingOrgList = trainingOrgList;
    }

    public List<TrainTypeModel> getLovList() {
        return lovList;
    }

    public void setLovList(List<TrainTypeModel> lovList) {
        this.lovList = lovList;
    }
}
