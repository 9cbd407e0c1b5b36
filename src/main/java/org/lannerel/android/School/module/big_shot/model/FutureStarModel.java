/*
 * Pairs a result code and its text with FutureStarItemModel items. It implements Serializable, so
 * the whole answer can go through Java serialization, for example into a Bundle, provided the list
 * object and its items are serializable too.
 */
package org.lannerel.android.School.module.big_shot.model;

import java.io.Serializable;
import java.util.List;

/**
 * 未来之星的比赛介绍和类别（服务端返回）
 */
public class FutureStarModel implements Serializable {

    private String code;
    private String desc;
    private List<FutureStarItemModel> list;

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

    public List<FutureStarItemModel> getList() {
        return list;
    }

    public void setList(List<FutureStarItemModel> list) {
        this.list = list;
    }
}
