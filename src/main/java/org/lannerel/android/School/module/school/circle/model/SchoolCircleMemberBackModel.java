/*
 * Holds the server's reply for a circle's members or for a sent message: a status code, a
 * description text and, for member queries, the member list. The class only stores these values
 * and checks none of them.
 */
package org.lannerel.android.School.module.school.circle.model;

import java.util.List;

/**
 * Answer of the members of a school circle, and of sending a text message to a circle or to chosen
 * members.
 */
public class SchoolCircleMemberBackModel {

    private String code;
    /**
     * Free text that comes with code; it is stored separately and nothing here derives it from
     * code.
     */
    private String desc;
    /**
     * Null unless the answer carried members; a reply to a send may leave it unset.
     */
    private List<SchoolCircleMemberModel> list;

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

    public List<SchoolCircleMemberModel> getList() {
        return list;
    }

    public void setList(List<SchoolCircleMemberModel> list) {
        this.list = list;
    }
}
