/*
 * Collects the home-screen response: a result code and description, the notice wall, banner ads
 * and menu items, and single blocks for policy, shared-centre, works-match and activity data. Each
 * accessor stores or returns its field directly. Lists passed in or read out are the same objects
 * held here, so changes to them show in the model. Nothing is computed or checked, and a section
 * missing from the data stays null.
 */
package org.lannerel.android.School.module.main.fragment.model;

import java.util.List;

import org.lannerel.android.School.module.news.model.NewsItemListModel;

/**
 * 主界面对象
 */

public class HomeModel {
    private String code; // 返回码
    private String desc;  // 返回码描述
    /**
     * The elements are NewsItemListModel from the news module, not HomeCornerInfoModel. This one
     * field is reachable through two accessor pairs, getCornerInfo/setCornerInfo and
     * getCornerInfoList/setCornerInfoList.
     */
    private List<NewsItemListModel> cornerInfoList;  // 公告墙
    /**
     * A flag kept as text rather than a boolean, so callers compare the string value themselves.
     */
    private String isShowSuperStar; // 优秀学子【是否展示首页优秀学子栏】
    private List<HomeLovItemModel> lovList; //  菜单项模块
    /**
     * The unread count is a string, so numeric use needs parsing, and the reader must handle a
     * null or non-numeric value.
     */
    private String publicBenefitNotReadNum;   // 共享中心未读数量
    private List<HomeAdFileItemModel> adFileList;  // 广告栏
    private HomePolicyInfoModel policyInfo;  // 政策管理信息
    private HomePublicBenefitModel publicBenefit;  // 共享中心信息
    /**
     * Holds a single works-match entry, not a list, so only one item can be carried per response.
     */
    private HomeWorksMatch worksMatch;
    private HomeActivityModel activity;

    public HomeWorksMatch getWorksMatch() {
        return worksMatch;
    }

    public void setWorksMatch(HomeWorksMatch worksMatch) {
        this.worksMatch = worksMatch;
    }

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

    public HomePublicBenefitModel getPublicBenefit() {
        return publicBenefit;
    }

    public void setPublicBenefit(HomePublicBenefitModel publicBenefit) {
        this.publicBenefit = publicBenefit;
    }

    public HomePolicyInfoModel getPolicyInfo() {
        return policyInfo;
    }

    public void setPolicyInfo(HomePolicyInfoModel policyInfo) {
        this.policyInfo = policyInfo;
    }

    public List<HomeAdFileItemModel> getAdFileList() {
        return adFileList;
    }

    public void setAdFileList(List<HomeAdFileItemModel> adFileList) {
        this.adFileList = adFileList;
    }

    public List<HomeLovItemModel> getLovList() {
        return lovList;
    }

    public void setLovList(List<HomeLovItemModel> lovList) {
        this.lovList = lovList;
    }

    /**
     * Reads the same field as getCornerInfoList, so either getter returns the identical list
     * reference.
     */
    public List<NewsItemListModel> getCornerInfo() {
        return cornerInfoList;
    }

    /**
     * Writes the same field as setCornerInfoList, so whichever setter runs last decides the value.
     */
    public void setCornerInfo(List<NewsItemListModel> cornerInfo) {
        cornerInfoList = cornerInfo;
    }

    public String getPublicBenefitNotReadNum() {
        return publicBenefitNotReadNum;
    }

    public void setPublicBenefitNotReadNum(String publicBenefitNotReadNum) {
        this.publicBenefitNotReadNum = publicBenefitNotReadNum;
    }

    public String getIsShowSuperStar() {
        return isShowSuperStar;
    }

    public void setIsShowSuperStar(String isShowSuperStar) {
        this.isShowSuperStar = isShowSuperStar;
    }

    public List<NewsItemListModel> getCornerInfoList() {
        return cornerInfoList;
    }

    public void setCornerInfoList(List<NewsItemListModel> cornerInfoList) {
        this.cornerInfoList = cornerInfoList;
    }

    public HomeActivityModel getActivity() {
        return activity;
    }

    public void setActivity(HomeActivityModel activity) {
        this.activity = activity;
    }
}
