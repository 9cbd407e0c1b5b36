package org.lannerel.android.School.module.commonweal.activity.model;

/**
 * 公益活动的一个报名人
 */
public class ActivitySignItemModel {
}
