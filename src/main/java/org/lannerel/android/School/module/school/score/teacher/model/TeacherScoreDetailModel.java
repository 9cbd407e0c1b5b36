/*
 * Holds only the list of TeacherScoreDetailItemModel rows, one per student, with no status code or
 * message field, unlike the other answers.
 */
package org.lannerel.android.School.module.school.score.teacher.model;

import java.util.List;

/**
 * Answer of the students' scores of one exam.
 */
public class TeacherScoreDetailModel {

    private List<TeacherScoreDetailItemModel> list;

    public List<TeacherScoreDetailItemModel> getList() {
        return list;
    }

    public void setList(List<TeacherScoreDetailItemModel> list) {
        this.list = list;
    }
}
