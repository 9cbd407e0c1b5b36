/*
 * Groups one album entry's name, its publish day and the photos that belong to it. It is one
 * element of GrowAlbumModel's list.
 */
package org.lannerel.android.School.module.school.grow_photo.model;

import java.util.List;

/**
 * One entry of the growth album: its name, the day it was published and its photos.
 */
public class GrowAlbumItemModel {

    private String albumName;
    /**
     * Kept as the raw string from the answer; nothing here parses or checks its format.
     */
    private String publishDate;
    /**
     * Photos of this entry; null if the answer had none and no setter call supplied a list.
     */
    private List<GrowAlbumItemPhotoModel> growthAlbumList;

    public String getAlbumName() {
        return albumName;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public List<GrowAlbumItemPhotoModel> getGrowthAlbumList() {
        return growthAlbumList;
    }

    public void setGrowthAlbumList(List<GrowAlbumItemPhotoModel> growthAlbumList) {
        this.growthAlbumList = growthAlbumList;
    }
}
