package org.lannerel.android.School.module.school.validate.model;

/**
 * One parent waiting for approval; parentIdentityId is sent to approve or refuse.
 */
public class ValidateItemParentModel {

    private String parentIdentityId;

    public String getParentIdentityId() {
        return parentIdentityId;
    }

    public void setParentIdentityId(String parentIdentityId) {
        this.parentIdentityId = parentIdentityId;
    }
}
