/*
 * Wraps only a list of news items, with no status code. The list is null when never set.
 */
package org.lannerel.android.School.module.big_shot.model;

import java.util.List;

/**
 * 赛事资讯列表（服务端返回）
 */
public class BigShotNewsModel {

    private List<BigShotNewsItemModel> list;

    public List<BigShotNewsItemModel> getList() {
        return list;
    }

    public void setList(List<BigShotNewsItemModel> list) {
        this.list = list;
    }
}
