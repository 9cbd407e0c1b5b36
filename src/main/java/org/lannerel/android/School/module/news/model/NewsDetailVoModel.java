/*
 * Plain mutable holder for one item's detail fields, all kept as strings with no parsing or
 * checks, so modifyDt is whatever text was supplied. Every field starts null and is read and
 * written only through its paired getter and setter.
 */
package org.lannerel.android.School.module.news.model;

//消息详情model
public class NewsDetailVoModel {

    private String cornerInfoId;
    private String infoTitle;
    private String modifyDt;
    private String infoContent;
    private String lovName;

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

    public String getModifyDt() {
        return modifyDt;
    }

    public void setModifyDt(String modifyDt) {
        this.modifyDt = modifyDt;
    }

    public String getInfoContent() {
        return infoContent;
    }

    public void setInfoContent(String infoContent) {
        this.infoContent = infoContent;
    }

    public String getLovName() {
        return lovName;
    }

    public void setLovName(String lovName) {
        this.lovName = lovName;
    }
}
