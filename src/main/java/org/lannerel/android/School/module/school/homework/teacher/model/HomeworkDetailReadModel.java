/*
 * Bean with a single name field, read by HomeworkReadAdapter for each grid cell; the name is null
 * until set.
 */
package org.lannerel.android.School.module.school.homework.teacher.model;

/**
 * One student who has read a homework or notice; the read list shows the name.
 */
public class HomeworkDetailReadModel {

    private String studentName;

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }
}
