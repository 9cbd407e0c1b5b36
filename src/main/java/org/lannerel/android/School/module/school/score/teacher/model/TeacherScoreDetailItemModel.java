/*
 * Holds one student's row: the name and score as strings, and the parents' phones as
 * HomeworkDetailNoReadItemModel entries, a type borrowed from the homework package rather than
 * declared here.
 */
package org.lannerel.android.School.module.school.score.teacher.model;

import org.lannerel.android.School.module.school.homework.teacher.model.HomeworkDetailNoReadItemModel;
import java.util.List;

/**
 * One student's score of an exam, with the parents' phone numbers the teacher can call or text.
 */
public class TeacherScoreDetailItemModel {

    private String studentName;
    /**
     * Kept as text; ordering or averaging needs parsing first.
     */
    private String score;
    private List<HomeworkDetailNoReadItemModel> parentPhoneList;

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public List<HomeworkDetailNoReadItemModel> getParentPhoneList() {
        return parentPhoneList;
    }

    public void setParentPhoneList(List<HomeworkDetailNoReadItemModel> parentPhoneList) {
        this.parentPhoneList = parentPhoneList;
    }
}
