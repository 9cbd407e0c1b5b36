/*
 * Holds the single shared-centre item shown on the home screen: its id, title, modification time
 * and file path, all strings passed through the accessors unchanged.
 */
package org.lannerel.android.School.module.main.fragment.model;

public class HomePublicBenefitModel {
    /**
     * The id is a string here, while HomeCornerInfoModel uses an int id, so the two kinds of id
     * are not interchangeable.
     */
    private String publicBenefitId;
    private String title;
    private String modifyDt;
    private String filePath;

    public String getPublicBenefitId() {
        return publicBenefitId;
    }

    public void setPublicBenefitId(String publicBenefitId) {
        this.publicBenefitId = publicBenefitId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getModifyDt() {
        return modifyDt;
    }

    public void setModifyDt(String modifyDt) {
        this.modifyDt = modifyDt;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
