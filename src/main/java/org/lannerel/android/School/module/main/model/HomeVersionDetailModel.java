/*
 * Holds the app's version details as plain strings: an update flag, a compatibility value, the
 * current version, a description, a publish time, a file length and a download URL. Each has a
 * getter and setter with no validation.
 */
package org.lannerel.android.School.module.main.model;

public class HomeVersionDetailModel {
    /**
     * Kept as a string rather than a boolean, so callers compare its text, and it stays null until
     * setIsUpdate runs.
     */
    private String isUpdate;
    private String compatible ;
    private String currentVersion ;
    private String description ;
    private String publishDt ;
    /**
     * The length is text too and must be parsed before any size arithmetic.
     */
    private String fileLength ;
    private String downLoadUrl ;

    public String getIsUpdate() {
        return isUpdate;
    }

    public void setIsUpdate(String isUpdate) {
        this.isUpdate = isUpdate;
    }

    public String getCompatible() {
        return compatible;
    }

    public void setCompatible(String compatible) {
        this.compatible = compatible;
    }

    public String getCurrentVersion() {
        return currentVersion;
    }

    public void setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPublishDt() {
        return publishDt;
    }

    public void setPublishDt(String publishDt) {
        this.publishDt = publishDt;
    }

    public String getFileLength() {
        return fileLength;
    }

    public void setFileLength(String fileLength) {
        this.fileLength = fileLength;
    }

    public String getDownLoadUrl() {
        return downLoadUrl;
    }

    public void setDownLoadUrl(String downLoadUrl) {
        this.downLoadUrl = downLoadUrl;
    }
}
