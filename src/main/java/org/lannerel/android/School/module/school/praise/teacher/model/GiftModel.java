/*
 * Carries a status code, a message and the school's gifts as GiftItemModel entries.
 */
package org.lannerel.android.School.module.school.praise.teacher.model;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the gifts of a school. Serializable because it is handed to the gift fragment in its
 * arguments.
 */
public class GiftModel implements Serializable {

    private String code;
    private String desc;
    /**
     * Serialising this object also serialises the list, so the List implementation and
     * GiftItemModel must be serializable too, or writing it out throws NotSerializableException.
     */
    private List<GiftItemModel> giftList;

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

    public List<GiftItemModel> getGiftList() {
        return giftList;
    }

    public void setGiftList(List<GiftItemModel> giftList) {
        this.giftList = giftList;
    }
}
