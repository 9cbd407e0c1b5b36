package org.lannerel.android.School.module.school.homework.teacher.model;

public class HomeworkModel {
}
