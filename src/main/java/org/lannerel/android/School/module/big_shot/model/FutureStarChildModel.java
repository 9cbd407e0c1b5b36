/*
 * Holds one child option inside a FutureStarItemModel, with the same fourteen String fields as
 * FutureStarParentModel plus an isSelected flag. It implements Serializable and every field is a
 * String or boolean, so a whole FutureStarItemModel with its child list can be serialized.
 * Accessors store and return values as is. Nothing checks that parentLovId matches the lovId of
 * the parent object held beside it.
 */
package org.lannerel.android.School.module.big_shot.model;

import java.io.Serializable;

public class FutureStarChildModel implements Serializable {
    private String choose;
    /**
     * hasChildren is text, so a test of it compares strings.
     */
    private String hasChildren;
    private String lovId;
    private String lovName;
    private String lovType;
    private String lovVal;
    private String modifier;
    private String modifyDt;
    /**
     * The four parentLov fields are plain strings copied into each child, not a link to a
     * FutureStarParentModel instance.
     */
    private String parentLovId;
    private String parentLovName;
    private String parentLovType;
    private String parentLovVal;
    private String queryStr;
    /**
     * sortNum is text, so ordering children numerically needs parsing; as strings, "10" sorts
     * before "2".
     */
    private String sortNum;
    /**
     * isSelected is false until set. Because it is not transient, it is carried through
     * serialization with the other fields.
     */
    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public String getChoose() {
        return choose;
    }

    public void setChoose(String choose) {
        this.choose = choose;
    }

    public String getHasChildren() {
        return hasChildren;
    }

    public void setHasChildren(String hasChildren) {
        this.hasChildren = hasChildren;
    }

    public String getLovId() {
        return lovId;
    }

    public void setLovId(String lovId) {
        this.lovId = lovId;
    }

    public String getLovName() {
        return lovName;
    }

    public void setLovName(String lovName) {
        this.lovName = lovName;
    }

    public String getLovType() {
        return lovType;
    }

    public void setLovType(String lovType) {
        this.lovType = lovType;
    }

    public String getLovVal() {
        return lovVal;
    }

    public void setLovVal(String lovVal) {
        this.lovVal = lovVal;
    }

    public String getModifier() {
        return modifier;
    }

    public void setModifier(String modifier) {
        this.modifier = modifier;
    }

    public String getModifyDt() {
        return modifyDt;
    }

    public void setModifyDt(String modifyDt) {
        this.modifyDt = modifyDt;
    }

    public String getParentLovId() {
        return parentLovId;
    }

    public void setParentLovId(String parentLovId) {
        this.parentLovId = parentLovId;
    }

    public String getParentLovName() {
        return parentLovName;
    }

    public void setParentLovName(String parentLovName) {
        this.parentLovName = parentLovName;
    }

    public String getParentLovType() {
        return parentLovType;
    }

    public void setParentLovType(String parentLovType) {
        this.parentLovType = parentLovType;
    }

    public String getParentLovVal() {
        return parentLovVal;
    }

    public void setParentLovVal(String parentLovVal) {
        this.parentLovVal = parentLovVal;
    }

    public String getQueryStr() {
        return queryStr;
    }

    public void setQueryStr(String queryStr) {
        this.queryStr = queryStr;
    }

    public String getSortNum() {
        return sortNum;
    }

    public void setSortNum(String sortNum) {
        this.sortNum = sortNum;
    }

}
