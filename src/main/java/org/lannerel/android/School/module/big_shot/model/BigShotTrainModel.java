/*
 * Pairs a result code and its text with the institution items; the answer itself is not
 * Serializable, unlike BigShotTrainItemModel.
 */
package org.lannerel.android.School.module.big_shot.model;

import java.util.List;

/**
 * 培训机构列表（服务端返回）
 */
public class BigShotTrainModel {

    private String code;
    private String desc;
    /**
     * Null until setList runs; getList returns the same list object, so changes to it are seen by
     * every holder.
     */
    private List<BigShotTrainItemModel> list;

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

    public List<BigShotTrainItemModel> getList() {
        return list;
    }

    public void setList(List<BigShotTrainItemModel> list) {
        this.list = list;
    }
}
