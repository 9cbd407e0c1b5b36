/*
 * Plain holder for a bucket name, its image list and a count that starts at zero and is set
 * separately from the list.
 */
package com.alvitia.android.zillacore.libzilla.model;

import java.util.List;

/**
 * 相册文件夹实体
 */
public class ImageBucket {
    public int count = 0;
    public String bucketName;
    public List<ImageItem> imageList;
}
