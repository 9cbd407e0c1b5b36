package org.lannerel.android.School.module.school.chat.teacher.model;

public class TeacherChatRecordModel {
}
