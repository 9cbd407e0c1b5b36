package org.lannerel.android.School.module.school.schedule.model;

public class ScheduleModel {
}
