/*
 * Pairs two strings, filedLimit and filedLimitValue, with plain getters and setters and no checks;
 * ActivityFromModel keeps a list of these for each field.
 */
package org.lannerel.android.School.module.activity.model;

import java.io.Serializable;

public class FileLimitModel implements Serializable {
    private String filedLimit;
    private String filedLimitValue;

    public String getFiledLimit() {
        return filedLimit;
    }

    public void setFiledLimit(String filedLimit) {
        this.filedLimit = filedLimit;
    }

    public String getFiledLimitValue() {
        return filedLimitValue;
    }

    public void setFiledLimitValue(String filedLimitValue) {
        this.filedLimitValue = filedLimitValue;
    }
}
