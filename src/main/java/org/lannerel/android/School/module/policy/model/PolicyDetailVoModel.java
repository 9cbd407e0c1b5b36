/*
 * Holds the fields of one policy's detail view (subtitles, titles, publish time, body text and a
 * link) as plain strings, with a getter and setter for each and no checks or conversion.
 */
package org.lannerel.android.School.module.policy.model;

public class PolicyDetailVoModel {
    private String policySubTitle;           //政策副标题
    private String policyTitle;              //政策主标题
    /**
     * Kept as the string the source supplied; nothing here parses or formats it.
     */
    private String modifyDt;                 //发布时间
    private String policyContent;            //政策正文
    private String policyUrl;               //url

    public String getPolicySubTitle() {
        return policySubTitle;
    }

    public void setPolicySubTitle(String policySubTitle) {
        this.policySubTitle = policySubTitle;
    }

    public String getPolicyTitle() {
        return policyTitle;
    }

    public void setPolicyTitle(String policyTitle) {
        this.policyTitle = policyTitle;
    }

    public String getModifyDt() {
        return modifyDt;
    }

    public void setModifyDt(String modifyDt) {
        this.modifyDt = modifyDt;
    }

    public String getPolicyContent() {
        return policyContent;
    }

    public void setPolicyContent(String policyContent) {
        this.policyContent = policyContent;
    }

    public String getPolicyUrl() {
        return policyUrl;
    }

    public void setPolicyUrl(String policyUrl) {
        this.policyUrl = policyUrl;
    }
}
