/*
 * Describes one image in an album list. It pairs a thumbnailImg and an originalImg string with its
 * id, a praiseNum and a hasThumbUp flag. All of them are Strings behind unchecked accessors, and
 * the class is Serializable so it can travel inside BigShotPhotoItemModel's serialized list.
 */
package org.lannerel.android.School.module.big_shot.model;

import java.io.Serializable;

public class BigShotPhotoItemAlbumModel implements Serializable {
    private String matchAlbumId;
    private String thumbnailImg;
    private String originalImg;
    /**
     * praiseNum and hasThumbUp are text, so incrementing the count or toggling the flag means
     * parsing and rewriting the string.
     */
    private String praiseNum;
    private String hasThumbUp;

    public String getHasThumbUp() {
        return hasThumbUp;
    }

    public void setHasThumbUp(String hasThumbUp) {
        this.hasThumbUp = hasThumbUp;
    }

    public String getMatchAlbumId() {
        return matchAlbumId;
    }

    public void setMatchAlbumId(String matchAlbumId) {
        this.matchAlbumId = matchAlbumId;
    }

    public String getThumbnailImg() {
        return thumbnailImg;
    }

    public void setThumbnailImg(String thumbnailImg) {
        this.thumbnailImg = thumbnailImg;
    }

    public String getOriginalImg() {
        return originalImg;
    }

    public void setOriginalImg(String originalImg) {
        this.originalImg = originalImg;
    }

    public String getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(String praiseNum) {
        this.praiseNum = praiseNum;
    }
}
