/*
 * Holds the login reply and the profile that comes with it: the reply's code and desc, then the
 * user's id, avatar path, credits and their message, both names, gender, address and region. Every
 * field is a String with no validation, so each may be null or empty if it was never set. Because
 * the same object is also kept locally, renaming or retyping a field changes what is saved as well
 * as what is read.
 */
package org.lannerel.android.School.module.login.model;

/**
 * 登录的结果，也存进本地数据库
 */
public class LoginModel {

    private String code;
    private String desc;
    /**
     * userInfoId is a String, not a number, so compare it with equals rather than ==.
     */
    private String userInfoId;
    private String headPath;
    /**
     * credits is text, not a number; parse it before any arithmetic and allow for null or
     * non-numeric content.
     */
    private String credits; // 积分
    private String creditsMessage; // 积分消息
    private String nickName;
    private String realName;
    /**
     * gender is free text; no set of allowed values is enforced here.
     */
    private String gender;
    private String address;
    /**
     * regionAddressId and regionName are set independently, and nothing keeps them consistent with
     * each other or with address.
     */
    private String regionAddressId;
    private String regionName;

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

    public String getUserInfoId() {
        return userInfoId;
    }

    public void setUserInfoId(String userInfoId) {
        this.userInfoId = userInfoId;
    }

    public String getHeadPath() {
        return headPath;
    }

    public void setHeadPath(String headPath) {
        this.headPath = headPath;
    }

    public String getCredits() {
        return credits;
    }

    public void setCredits(String credits) {
        this.credits = credits;
    }

    public String getCreditsMessage() {
        return creditsMessage;
    }

    public void setCreditsMessage(String creditsMessage) {
        this.creditsMessage = creditsMessage;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRegionAddressId() {
        return regionAddressId;
    }

    public void setRegionAddressId(String regionAddressId) {
        this.regionAddressId = regionAddressId;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }
}
