package org.lannerel.android.School.module.school.notice.teacher.model;

public class TeacherNoticeModel {
}
