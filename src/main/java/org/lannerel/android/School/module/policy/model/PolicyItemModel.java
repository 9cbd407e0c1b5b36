/*
 * Carries the id, title and time of one policy in a list; it implements Serializable so that an
 * instance can be put whole into an Intent extra or a Bundle.
 */
package org.lannerel.android.School.module.policy.model;

import java.io.Serializable;

public class PolicyItemModel implements Serializable{
    /**
     * The id is a string, so it is passed along exactly as received.
     */
    private String policyInfoId;
    private String policyTitle;
    private String modifyDt;

    public String getPolicyInfoId() {
        return policyInfoId;
    }

    public void setPolicyInfoId(String policyInfoId) {
        this.policyInfoId = policyInfoId;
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
}
