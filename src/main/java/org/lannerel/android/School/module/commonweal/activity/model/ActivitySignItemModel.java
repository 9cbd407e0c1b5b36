/*
 * Holds one person's sign-up entry; ActivitySignAdapter appends headPath to the image host to load
 * the picture and shows contactName under it. Serializable, so entries can go through Java
 * serialization.
 */
package org.lannerel.android.School.module.commonweal.activity.model;

import java.io.Serializable;

/**
 * 公益活动的一个报名人
 */
public class ActivitySignItemModel implements Serializable {

    private String contactName; // 报名人姓名
    private String headPath;    // 报名人头像

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getHeadPath() {
        return headPath;
    }

    public void setHeadPath(String headPath) {
        this.headPath = headPath;
    }
}
