/*
 * Mutable holder for one entry of the news list that NewsListAcAdapter displays, every field a
 * String that starts null. Because it implements Serializable and holds only Strings, a whole
 * entry can be passed through Intent extras or a Bundle with nothing more. The adapter reads title
 * and infoTitle to choose a row heading and modifyDt for the time line.
 */
package org.lannerel.android.School.module.news.model;

import java.io.Serializable;

public class NewsItemListModel implements Serializable {

    private String cornerInfoId;
    private String infoTitle;
    private String lovVal;
    private String modifyDt;
    /**
     * The adapter only tests this value and never shows it. An empty or null value does not change
     * which heading it picks.
     */
    private String searchContent;
    private String lovName;
    private String title;

    public String getCornerInfoId() {
        return cornerInfoId;
    }

    public void setCornerInfoId(String cornerInfoId) {
        this.cornerInfoId = cornerInfoId;
    }

    public String getInfoTitle() {
        return infoTitle;
    }

    public void setInfoTitle(String infoTitle) {
        this.infoTitle = infoTitle;
    }

    public String getLovVal() {
        return lovVal;
    }

    public void setLovVal(String lovVal) {
        this.lovVal = lovVal;
    }

    public String getModifyDt() {
        return modifyDt;
    }

    public void setModifyDt(String modifyDt) {
        this.modifyDt = modifyDt;
    }

    public String getSearchContent() {
        return searchContent;
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }

    public String getLovName() {
        return lovName;
    }

    public void setLovName(String lovName) {
        this.lovName = lovName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "NewsItemListModel{" +
                "cornerInfoId='" + cornerInfoId + '\'' +
                ", infoTitle='" + infoTitle + '\'' +
                ", lovVal='" + lovVal + '\'' +
                ", modifyDt='" + modifyDt + '\'' +
                ", searchContent='" + searchContent + '\'' +
                ", lovName='" + lovName + '\'' +
                '}';
    }
}
