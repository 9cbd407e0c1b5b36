/*
 * Holds a reply code, a count of unregistered children and the list of
 * SchoolParentRegisterItemModel entries. Because the class is Serializable, the list's elements
 * must be serializable too, or writing the object fails.
 */
package org.lannerel.android.School.module.main.fragment.model;

import java.io.Serializable;
import java.util.List;

/**
 * 家长待登记的孩子（服务端返回）
 */
public class SchoolParentRegisterModel implements Serializable {

    private String code;
    /**
     * The count is a String kept apart from list; nothing here checks that it matches list.size().
     */
    private String unRegisterNum; // 未登记的数量
    private List<SchoolParentRegisterItemModel> list;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getUnRegisterNum() {
        return unRegisterNum;
    }

    public void setUnRegisterNum(String unRegisterNum) {
        this.unRegisterNum = unRegisterNum;
    }

    public List<SchoolParentRegisterItemModel> getList() {
        return list;
    }

    public void setList(List<SchoolParentRegisterItemModel> list) {
        this.list = list;
    }
}
