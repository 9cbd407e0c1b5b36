/*
 * Holds one course category: id, name, its child categories and a select flag. Selecting this type
 * does not change the select flags of its children; each TrainChildrenModel keeps its own.
 */
package org.lannerel.android.School.module.main.model;

import java.util.List;

/**
 * 课程类别
 */
public class TrainTypeModel {

    private String lovId;
    private String lovName;
    /**
     * childrenList is null when never set, so check it before iterating.
     */
    private List<TrainChildrenModel> childrenList;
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

    public List<TrainChildrenModel> getChildrenList() {
        return childrenList;
    }

    public void setChildrenList(List<TrainChildrenModel> childrenList) {
        this.childrenList = childrenList;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
