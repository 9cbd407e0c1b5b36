package org.lannerel.android.School.module.primary_school.model;

import java.io.Serializable;

/**
 * A school's detail as the server sends it. The detail screen also uses it for its tiles (imgRes,
 * colorRes, schoolContent) and its summary rows (summaryName, summaryValue, caseRight), which are
 * set on the client only. Serializable because a tile's copy is passed to the discussion and memory
 * screens in an Intent.
 */
public class PrimarySchoolDetailVoModel implements Serializable {

    private String schoolId;
    private String schoolType;
    private String schoolName;
    private String shortName;
    private String clickNum;
    private String address;
    private String tel;
    private String lat;
    private String lng;
    private String regionAddressName;
    private String schoolDistrictPath;
    private String paperCount;
    private String middleSchool;
    private String districtPositionsDesc;
    private String briefIntroduction;
    private String teachingIdea;
    private String buildDt;
    private String website;
    private String remark;
    private int imgRes;
    private int colorRes;
    private String schoolContent;
    private String summaryName;
    private String summaryValue;
    private boolean caseRight;

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getSchoolType() {
        return schoolType;
    }

    public void setSchoolType(String schoolType) {
        this.schoolType = schoolType;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getClickNum() {
        return clickNum;
    }

    public void setClickNum(String clickNum) {
        this.clickNum = clickNum;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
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

    public String getRegionAddressName() {
        return regionAddressName;
    }

    public void setRegionAddressName(String regionAddressName) {
        this.regionAddressName = regionAddressName;
    }

    public String getSchoolDistrictPath() {
        return schoolDistrictPath;
    }

    public void setSchoolDistrictPath(String schoolDistrictPath) {
        this.schoolDistrictPath = schoolDistrictPath;
    }

    public String getPaperCount() {
        return paperCount;
    }

    public void setPaperCount(String paperCount) {
        this.paperCount = paperCount;
    }

    public String getMiddleSchool() {
        return middleSchool;
    }

    public void setMiddleSchool(String middleSchool) {
        this.middleSchool = middleSchool;
    }

    public String getDistrictPositionsDesc() {
        return districtPositionsDesc;
    }

    public void setDistrictPositionsDesc(String districtPositionsDesc) {
        this.districtPositionsDesc = districtPositionsDesc;
    }

    public String getBriefIntroduction() {
        return briefIntroduction;
    }

    public void setBriefIntroduction(String briefIntroduction) {
        this.briefIntroduction = briefIntroduction;
    }

    public String getTeachingIdea() {
        return teachingIdea;
    }

    public void setTeachingIdea(String teachingIdea) {
        this.teachingIdea = teachingIdea;
    }

    public String getBuildDt() {
        return buildDt;
    }

    public void setBuildDt(String buildDt) {
        this.buildDt = buildDt;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getImgRes() {
        return imgRes;
    }

    public void setImgRes(int imgRes) {
        this.imgRes = imgRes;
    }

    public int getColorRes() {
        return colorRes;
    }

    public void setColorRes(int colorRes) {
        this.colorRes = colorRes;
    }

    public String getSchoolContent() {
        return schoolContent;
    }

    public void setSchoolContent(String schoolContent) {
        this.schoolContent = schoolContent;
    }

    public String getSummaryName() {
        return summaryName;
    }

    public void setSummaryName(String summaryName) {
        this.summaryName = summaryName;
    }

    public String getSummaryValue() {
        return summaryValue;
    }

    public void setSummaryValue(String summaryValue) {
        this.summaryValue = summaryValue;
    }

    public boolean isCaseRight() {
        return caseRight;
    }

    public void setCaseRight(boolean caseRight) {
        this.caseRight = caseRight;
    }
}
