/*
 * Carries a result code and its text with three lists of the same item type: activityList,
 * topicList and list. Each stays null until its setter runs, so a reader must check the one it
 * uses before iterating.
 */
package org.lannerel.android.School.module.commonweal.model;

import java.util.List;

/**
 * 公益活动和话题（服务端返回）
 */
public class CommonwealModel {

    private String code;
    private String desc;
    private List<CommonwealItemModel> activityList;
    private List<CommonwealItemModel> topicList;
    /**
     * Holds CommonwealItemModel like the two above; nothing here links its contents to them.
     */
    private List<CommonwealItemModel> list;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public List<CommonwealItemModel> getActivityList() {
        return activityList;
    }

    public void setActivityList(List<CommonwealItemModel> activityList) {
        this.activityList = activityList;
    }

    public List<CommonwealItemModel> getTopicList() {
        return topicList;
    }

    public void setTopicList(List<CommonwealItemModel> topicList) {
        this.topicList = topicList;
    }

    public List<CommonwealItemModel> getList() {
        return list;
    }

    public void setList(List<CommonwealItemModel> list) {
        this.list = list;
    }
}
