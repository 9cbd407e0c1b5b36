/*
 * Holds one banner-ad entry for the home screen: an id, a file path, and a use value with its
 * parameters. All four are plain strings that the accessors set and return without checks.
 */
package org.lannerel.android.School.module.main.fragment.model;

public class HomeAdFileItemModel {
    private String adFileId;
    private String filePath;
    private String adFileUse;
    /**
     * Kept as one string, so any structure inside the parameters has to be parsed by whoever reads
     * it.
     */
    private String adFileUseParams;

    public String getAdFileId() {
        return adFileId;
    }

    public void setAdFileId(String adFileId) {
        this.adFileId = adFileId;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getAdFileUse() {
        return adFileUse;
    }

    public void setAdFileUse(String adFileUse) {
        this.adFileUse = adFileUse;
    }

    public String getAdFileUseParams() {
        return adFileUseParams;
    }

    public void setAdFileUseParams(String adFileUseParams) {
        this.adFileUseParams = adFileUseParams;
    }
}
