package com.alvitia.android.zillacore.libzilla.model;

/**
 * 相册图片实体（ImageBucket 的列表项；代码里还没有读它的字段）
 */
public class ImageItem {
}
