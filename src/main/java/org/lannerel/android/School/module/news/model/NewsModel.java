/*
 * Holds the server reply for the news page: a result code, a description text and one
 * NewsItemModel per kind, the type NewsAdapter binds row by row.
 */
package org.lannerel.android.School.module.news.model;

import java.util.List;

/**
 * 家园信息（服务端返回）
 */
public class NewsModel {

    private String code;
    private String desc;
    private List<NewsItemModel> list;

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

    public List<NewsItemModel> getList() {
        return list;
    }

    public void setList(List<NewsItemModel> list) {
        this.list = list;
    }
}
