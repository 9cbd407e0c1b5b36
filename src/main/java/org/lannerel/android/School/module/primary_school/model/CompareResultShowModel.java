package org.lannerel.android.School.module.primary_school.model;

/**
 * One row of the comparison table, built on the client: the row's name and the values of the first
 * and second school.
 */
public class CompareResultShowModel {

    private String typeName;
    private String oneValue;
    private String twoValue;

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getOneValue() {
        return oneValue;
    }

    public void setOneValue(String oneValue) {
        this.oneValue = oneValue;
    }

    public String getTwoValue() {
        return twoValue;
    }

    public void setTwoValue(String twoValue) {
        this.twoValue = twoValue;
    }
}
