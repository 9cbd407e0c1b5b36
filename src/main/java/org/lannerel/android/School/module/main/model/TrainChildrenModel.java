/*
 * Holds one child category as an id and a name, plus a select flag that starts false.
 */
package org.lannerel.android.School.module.main.model;

/**
 * 课程的子类别
 */
public class TrainChildrenModel {

    private String lovId;
    private String lovName;
    /**
     * The flag lives on the shared object, so toggling it marks this entry everywhere the same
     * instance is shown, and it is reset only by calling setSelect.
     */
    private boolean select; // 是否选中，不是服务端给的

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

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
