/*
 * Holds one launch picture: its id, where it lives on the server, the local file it was saved as,
 * and the start and end of the period it covers.
 */
package org.lannerel.android.School.module.main.model;

/**
 * 一张启动图，也存进本地数据库
 */
public class HomeLoadItemModel {

    /**
     * id is an int and so reads as 0 when never set, while the String fields read as null.
     */
    private int id;
    private String picturePath; // 服务器上的路径
    private String pictureName; // 下载后本地的文件
    /**
     * startDt and endDt are raw strings; deciding whether the current time falls between them
     * means parsing them outside this class.
     */
    private String startDt;
    private String endDt;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPicturePath() {
        return picturePath;
    }

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }

    public String getPictureName() {
        return pictureName;
    }

    public void setPictureName(String pictureName) {
        this.pictureName = pictureName;
    }

    public String getStartDt() {
        return startDt;
    }

    public void setStartDt(String startDt) {
        this.startDt = startDt;
    }

    public String getEndDt() {
        return endDt;
    }

    public void setEndDt(String endDt) {
        this.endDt = endDt;
    }
}
