/*
 * Holds the profile fields shown for the user: avatar path, nickname, credits, region name and
 * address. It implements Serializable so it can be passed whole, for example as an Intent extra.
 * No serialVersionUID is declared, so one is computed from the class's shape, and adding or
 * renaming a field stops older serialized copies from being read back.
 */
package org.lannerel.android.School.module.main.fragment.model;

import java.io.Serializable;

/**
 * 我的信息
 */
public class HomeMineVoModel implements Serializable {

    private String headPath;
    private String nickName;
    private String credits; // 积分
    private String regionName;
    private String address;

    public String getHeadPath() {
        return headPath;
    }

    public void setHeadPath(String headPath) {
        this.headPath = headPath;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getCredits() {
        return credits;
    }

    public void setCredits(String credits) {
        this.credits = credits;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
