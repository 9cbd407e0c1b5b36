/*
 * Serializable bean for one image entry: its matchAlbumId, its thumbnail and original image
 * strings, and its praise count, thumb-up flag and comment count. Because it is Serializable,
 * instances can be put into an Intent or Bundle extra.
 */
package org.lannerel.android.School.module.school.grow_photo.model;

import java.io.Serializable;

/**
 * 成长档案里的图片内容
 */
public class GrowAlbumItemPhotoModel implements Serializable{

    private String matchAlbumId;
    private String thumbnailImg;
    private String originalImg;
    /**
     * The counts and the flag are kept as strings, so callers must parse them. No setter validates
     * or converts what it stores.
     */
    private String praiseNum;
    private String hasThumbUp;
    private String commentNum;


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

    public String getHasThumbUp() {
        return hasThumbUp;
    }

    public void setHasThumbUp(String hasThumbUp) {
        this.hasThumbUp = hasThumbUp;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }
}
