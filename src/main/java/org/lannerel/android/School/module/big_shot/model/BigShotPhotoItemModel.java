/*
 * Groups a publishDate, an album name and a list of BigShotPhotoItemAlbumModel entries under one
 * worksMatchId, with every part Serializable.
 */
package org.lannerel.android.School.module.big_shot.model;

import java.io.Serializable;
import java.util.List;

public class BigShotPhotoItemModel implements Serializable {
    private String worksMatchId;
    private String publishDate;
    /**
     * albumName has no accessors of the same name; getMatchName and setMatchName are the ones that
     * read and write it.
     */
    private String albumName;
    private List<BigShotPhotoItemAlbumModel> matchAlbumList;

    public String getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public String getWorksMatchId() {
        return worksMatchId;
    }

    public void setWorksMatchId(String worksMatchId) {
        this.worksMatchId = worksMatchId;
    }

    public String getMatchName() {
        return albumName;
    }

    public void setMatchName(String matchName) {
        this.albumName = matchName;
    }

    /**
     * Returns the stored list reference, which is null until set.
     */
    public List<BigShotPhotoItemAlbumModel> getMatchAlbumList() {
        return matchAlbumList;
    }

    public void setMatchAlbumList(List<BigShotPhotoItemAlbumModel> matchAlbumList) {
        this.matchAlbumList = matchAlbumList;
    }
}
