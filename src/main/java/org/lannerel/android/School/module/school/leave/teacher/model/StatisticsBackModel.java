package org.lannerel.android.School.module.school.leave.teacher.model;

public class StatisticsBackModel {
}
