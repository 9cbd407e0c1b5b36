/*
 * Describes one gift choice with its path, name, id, sort number and a checked flag. It implements
 * Serializable so it can be written through Java serialization, and since every field is a String
 * or a boolean, the default field-by-field form covers it.
 */
package org.lannerel.android.School.module.school.praise.teacher.model;

import java.io.Serializable;

public class GiftItemModel implements Serializable{
    private String giftPath;
    private String giftName;
    private String schoolGiftId;
    /**
     * sortNum is text, so ordering gifts by it as Strings puts "10" before "2" unless it is parsed
     * first.
     */
    private String sortNum;
    private boolean isCheck;

    public String getGiftPath() {
        return giftPath;
    }

    public void setGiftPath(String giftPath) {
        this.giftPath = giftPath;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getSchoolGiftId() {
        return schoolGiftId;
    }

    public void setSchoolGiftId(String schoolGiftId) {
        this.schoolGiftId = schoolGiftId;
    }

    public String getSortNum() {
        return sortNum;
    }

    public void setSortNum(String sortNum) {
        this.sortNum = sortNum;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setIsCheck(boolean check) {
        isCheck = check;
    }
}
