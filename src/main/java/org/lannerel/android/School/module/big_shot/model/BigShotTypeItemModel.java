/*
 * Holds one selectable option: fourteen String fields describing an entry and its parent entry,
 * plus an isSelected flag for local selection state. Accessors only store and return values. The
 * parent fields are plain strings, not a reference to another instance, and nothing checks them.
 * The same field set appears in FutureStarChildModel, which adds Serializable, and in
 * FutureStarParentModel, which lacks isSelected.
 */
package org.lannerel.android.School.module.big_shot.model;

public class BigShotTypeItemModel {
    /**
     * choose and hasChildren are strings, so any yes/no test on them is a text comparison made by
     * callers.
     */
    private String choose;
    private String hasChildren;
    private String lovId;
    private String lovName;
    private String lovType;
    private String lovVal;
    private String modifier;
    private String modifyDt;
    private String parentLovId;
    private String parentLovName;
    private String parentLovType;
    private String parentLovVal;
    private String queryStr;
    /**
     * sortNum is text, so ordering items by it needs numeric parsing; as strings, "10" sorts
     * before "9".
     */
    private String sortNum;
    /**
     * isSelected starts false for every new instance and changes only through setIsSelected.
     */
    private boolean isSelected;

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
    /**
     * Returns the local selection state, which is false unless setIsSelected(true) was called.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
