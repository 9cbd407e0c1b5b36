/*
 * Holds the three string fields of a delete response: a code, a growthAlbumId and a desc. Each has
 * a plain getter and setter, with no checks or conversion.
 */
package org.lannerel.android.School.module.school.grow_photo.model;

/**
 * 删除成长档案
 */
public class DeleteGrowAlbumModel {

    String code;
    String growthAlbumId;
    String desc;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getGrowthAlbumId() {
        return growthAlbumId;
    }

    public void setGrowthAlbumId(String growthAlbumId) {
        this.growthAlbumId = growthAlbumId;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
