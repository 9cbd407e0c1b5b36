/*
 * Wraps one page of growth album entries, one GrowAlbumItemModel per day, in a single list field.
 */
package org.lannerel.android.School.module.school.grow_photo.model;

import java.util.List;

/**
 * Answer of one page of the growth album, grouped by day.
 */
public class GrowAlbumModel {

    private List<GrowAlbumItemModel> list;

    public List<GrowAlbumItemModel> getList() {
        return list;
    }

    public void setList(List<GrowAlbumItemModel> list) {
        this.list = list;
    }
}
