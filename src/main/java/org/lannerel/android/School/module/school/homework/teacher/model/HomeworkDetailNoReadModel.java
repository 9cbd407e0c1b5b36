/*
 * Bean read by HomeworkUnreadAdapter for the row name, with the phone entries whose isCheck marks
 * say which numbers are chosen.
 */
package org.lannerel.android.School.module.school.homework.teacher.model;

import java.util.List;

/**
 * One student who has not read a homework or notice yet, with the parents' phone numbers the
 * teacher can call or text.
 */
public class HomeworkDetailNoReadModel {

    private String studentName;
    /**
     * Null until set; each entry keeps its own choice mark, so marks last as long as this object.
     */
    private List<HomeworkDetailNoReadItemModel> parentPhoneList;

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public List<HomeworkDetailNoReadItemModel> getParentPhoneList() {
        return parentPhoneList;
    }

    public void setParentPhoneList(List<HomeworkDetailNoReadItemModel> parentPhoneList) {
        this.parentPhoneList = parentPhoneList;
    }
}
