/*
 * Bundles one parentLov option with its childrenLovList, plus a matchBaseId and a matchDesc, as a
 * Serializable whole whose nested types are also Serializable.
 */
package org.lannerel.android.School.module.big_shot.model;

import java.io.Serializable;
import java.util.List;

public class FutureStarItemModel implements Serializable {
    private String matchBaseId;
    private String matchDesc;
    private FutureStarParentModel parentLov;
    private List<FutureStarChildModel> childrenLovList;

    public String getMatchBaseId() {
        return matchBaseId;
    }

    public void setMatchBaseId(String matchBaseId) {
        this.matchBaseId = matchBaseId;
    }

    public String getMatchDesc() {
        return matchDesc;
    }

    public void setMatchDesc(String matchDesc) {
        this.matchDesc = matchDesc;
    }

    public FutureStarParentModel getParentLov() {
        return parentLov;
    }

    public void setParentLov(FutureStarParentModel parentLov) {
        this.parentLov = parentLov;
    }

    /**
     * Returns the stored list itself, or null if it was never set; iterating a null result throws
     * NullPointerException.
     */
    public List<FutureStarChildModel> getChildrenLovList() {
        return childrenLovList;
    }

    /**
     * Keeps the caller's list reference without copying it.
     */
    public void setChildrenLovList(List<FutureStarChildModel> childrenLovList) {
        this.childrenLovList = childrenLovList;
    }
}
