/*
 * Bundles a status code and description, a chosen name, a list of ParentAchievementModel results
 * and a list of ParentLovModel entries. It only stores what it is given: the setters keep the
 * caller's list references, and a list that was never set reads as null.
 */
package org.lannerel.android.School.module.school.score.parent.model;

import java.util.List;

public class ParentAchievementStatisticsBackModel {

    private String chooseName;

    private String code;
    private String desc;
    /**
     * The two lists are package-private, unlike the private String fields, so code in the same
     * package can read them without the getters.
     */
    List<ParentAchievementModel> list;
    List<ParentLovModel> lovList;

    public String getChooseName() {
        return chooseName;
    }

    public void setChooseName(String chooseName) {
        this.chooseName = chooseName;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public List<ParentAchievementModel> getList() {
        return list;
    }

    public void setList(List<ParentAchievementModel> list) {
        this.list = list;
    }

    public List<ParentLovModel> getLovList() {
        return lovList;
    }

    public void setLovList(List<ParentLovModel> lovList) {
        this.lovList = lovList;
    }
}
