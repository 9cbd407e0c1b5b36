package org.lannerel.android.School.module.commonweal.topic.model;

/**
 * 一条评论
 */
public class TopicCommentItemModel {
}
