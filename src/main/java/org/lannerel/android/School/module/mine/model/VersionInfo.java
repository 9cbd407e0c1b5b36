/*
 * Holds an app version record with plain accessors. It keeps the current version, size,
 * compatibility, description, download address, update flag and publish date, all as Strings.
 */
package org.lannerel.android.School.module.mine.model;

public class VersionInfo {
    private String appSize;
    /**
     * compatible is text, and this class does not parse it.
     */
    private String compatible;
    private String currentVersion;
    private String description;
    private String downLoadUrl;
    /**
     * needToUpdate is a String rather than a boolean, so callers must compare its text to decide,
     * and nothing here interprets it.
     */
    private String needToUpdate;
    private String publishDt;

    /**
     * The download address is returned exactly as set, with no validation.
     */
    public String getDownLoadUrl() {
        return downLoadUrl;
    }

    public void setDownLoadUrl(String downLoadUrl) {
        this.downLoadUrl = downLoadUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCompatible() {
        return compatible;
    }

    public void setCompatible(String compatible) {
        this.compatible = compatible;
    }

    public String getPublishDt() {
        return publishDt;
    }

    public void setPublishDt(String publishDt) {
        this.publishDt = publishDt;
    }

    public String getNeedToUpdate() {
        return needToUpdate;
    }

    public void setNeedToUpdate(String needToUpdate) {
        this.needToUpdate = needToUpdate;
    }

    public String getCurrentVersion() {
        return currentVersion;
    }

    public void setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
    }

    public String getAppSize() {
        return appSize;
    }

    public void setAppSize(String appSize) {
        this.appSize = appSize;
    }
}
