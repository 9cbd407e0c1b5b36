/*
 * Holds one parent notice entry as ten plain String fields, each with a getter and a setter and no
 * validation or conversion. It implements Serializable, so instances can travel in Intent extras
 * or Bundles. ParentNoticeAdapter reads only readStatus, schoolNoticeTitle and publishDt to build
 * a row.
 */
package org.lannerel.android.School.module.school.notice.parent.model;

import java.io.Serializable;

public class ParentNoticeItemModel implements Serializable {

    /**
     * Every value, including ids and timestamps, is kept as text. Nothing here parses or checks
     * its format, so callers decide how to interpret it.
     */
    private String className;
    private String orgShortName;
    private String parentIdentityId;
    private String parentNoticeReadLogId;
    /**
     * ParentNoticeAdapter shows only the part of this value before the first space.
     */
    private String publishDt;
    private String readDt;
    /**
     * ParentNoticeAdapter treats exactly "UNREAD" as unread; any other value, including null,
     * shows the row as read.
     */
    private String readStatus;
    private String schoolNoticeContent;
    private String schoolNoticeId;
    private String schoolNoticeTitle;

    public void setClassName(String className) {
        this.className = className;
    }

    public void setOrgShortName(String orgShortName) {
        this.orgShortName = orgShortName;
    }

    public void setParentIdentityId(String parentIdentityId) {
        this.parentIdentityId = parentIdentityId;
    }

    public void setParentNoticeReadLogId(String parentNoticeReadLogId) {
        this.parentNoticeReadLogId = parentNoticeReadLogId;
    }

    public void setPublishDt(String publishDt) {
        this.publishDt = publishDt;
    }

    public void setReadDt(String readDt) {
        this.readDt = readDt;
    }

    public void setReadStatus(String readStatus) {
        this.readStatus = readStatus;
    }

    public void setSchoolNoticeContent(String schoolNoticeContent) {
        this.schoolNoticeContent = schoolNoticeContent;
    }

    public void setSchoolNoticeId(String schoolNoticeId) {
        this.schoolNoticeId = schoolNoticeId;
    }

    public void setSchoolNoticeTitle(String schoolNoticeTitle) {
        this.schoolNoticeTitle = schoolNoticeTitle;
    }

    public String getClassName() {
        return className;
    }

    public String getOrgShortName() {
        return orgShortName;
    }

    public String getParentIdentityId() {
        return parentIdentityId;
    }

    public String getParentNoticeReadLogId() {
        return parentNoticeReadLogId;
    }

    public String getPublishDt() {
        return publishDt;
    }

    public String getReadDt() {
        return readDt;
    }

    public String getReadStatus() {
        return readStatus;
    }

    public String getSchoolNoticeContent() {
        return schoolNoticeContent;
    }

    public String getSchoolNoticeId() {
        return schoolNoticeId;
    }

    public String getSchoolNoticeTitle() {
        return schoolNoticeTitle;
    }
}
