/*
 * Holds one news kind, with its display name lovName, its value lovVal and its items, plus the
 * code and desc of a reply, so the same type serves both as a whole reply and as one kind inside
 * NewsModel. NewsAdapter reads lovName, lovVal, list and resId; the history and list screens read
 * code, desc and list.
 */
package org.lannerel.android.School.module.news.model;

import java.util.List;

/**
 * 一类消息：类别和它的消息列表；搜索和最近浏览也这样返回
 */
public class NewsItemModel {

    private String code;
    private String desc;
    private String lovName;
    private String lovVal;
    private List<NewsItemListModel> list;
    private int resId; // 列表里的颜色（颜色资源id），不是服务端给的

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

    public String getLovName() {
        return lovName;
    }

    public void setLovName(String lovName) {
        this.lovName = lovName;
    }

    public String getLovVal() {
        return lovVal;
    }

    public void setLovVal(String lovVal) {
        this.lovVal = lovVal;
    }

    public List<NewsItemListModel> getList() {
        return list;
    }

    public void setList(List<NewsItemListModel> list) {
        this.list = list;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }
}
