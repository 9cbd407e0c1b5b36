package org.lannerel.android.School.module.school.grow_photo.model;

public class GrowAlbumItemModel {
}
