/*
 * Describes one form field as StepTwoAdapter reads it. The type string picks the input setup,
 * keyName becomes the row title with a colon appended, isNecessary shows the required marker and
 * wrongMessage the error line. It holds only plain fields with getters and setters, with no
 * checks.
 */
package org.lannerel.android.School.module.activity.model;

import java.io.Serializable;
import java.util.List;

public class ActivityFromModel implements Serializable {
    /**
     * The adapter compares this with "TEXTAREA", "INT", "FLOAT" and "DATE". Any other value gets a
     * plain single-line text input, and null fails the adapter's switch.
     */
    String filedType;
    String keyCode;
    String keyName;
    String sortNum;
    String date;

    /**
     * An empty string hides the adapter's error line, and any other value is shown there.
     */
    String wrongMessage;

    boolean isNecessary;

    /**
     * Read and written through getFormFiledLimitValues and setFormFiledLimitValues, whose names
     * differ from this field's.
     */
    List<FileLimitModel> formFiledLimitValueList;

    public String getFiledType() {
        return filedType;
    }

    public void setFiledType(String filedType) {
        this.filedType = filedType;
    }

    public String getKeyCode() {
        return keyCode;
    }

    public void setKeyCode(String keyCode) {
        this.keyCode = keyCode;
    }

    public String getKeyName() {
        return keyName;
    }

    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }

    public String getSortNum() {
        return sortNum;
    }

    public void setSortNum(String sortNum) {
        this.sortNum = sortNum;
    }

    public List<FileLimitModel> getFormFiledLimitValues() {
        return formFiledLimitValueList;
    }

    public void setFormFiledLimitValues(List<FileLimitModel> formFiledLimitValues) {
        this.formFiledLimitValueList = formFiledLimitValues;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getWrongMessage() {
        return wrongMessage;
    }

    public void setWrongMessage(String wrongMessage) {
        this.wrongMessage = wrongMessage;
    }

    public boolean isNecessary() {
        return isNecessary;
    }

    public void setIsNecessary(boolean isNecessary) {
        this.isNecessary = isNecessary;
    }
}
