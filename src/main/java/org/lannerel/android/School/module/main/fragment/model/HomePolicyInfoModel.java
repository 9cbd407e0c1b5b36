/*
 * Holds one home-page policy item as three strings: its id, a title and a subtitle. There is no
 * logic; each getter returns what the matching setter stored, or null.
 */
package org.lannerel.android.School.module.main.fragment.model;

/**
 * 首页的政策信息
 */
public class HomePolicyInfoModel {

    private String policyInfoId;
    private String title;
    private String subTitle;

    public String getPolicyInfoId() {
        return policyInfoId;
    }

    public void setPolicyInfoId(String policyInfoId) {
        this.policyInfoId = policyInfoId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }
}
