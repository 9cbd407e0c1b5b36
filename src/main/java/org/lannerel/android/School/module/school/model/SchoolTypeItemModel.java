/*
 * Two string fields with getters and setters named getNAME, setTYPE and so on, following the
 * capitalised field names exactly.
 */
package org.lannerel.android.School.module.school.model;

/**
 * One school kind; the server names its keys in capitals. NAME is shown, TYPE is sent to fetch the
 * schools of that kind.
 */
public class SchoolTypeItemModel {

    private String NAME;
    private String TYPE;

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getTYPE() {
        return TYPE;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }
}
