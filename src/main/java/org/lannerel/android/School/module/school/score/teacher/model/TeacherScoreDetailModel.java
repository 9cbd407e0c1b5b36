package org.lannerel.android.School.module.school.score.teacher.model;

public class TeacherScoreDetailModel {
}
