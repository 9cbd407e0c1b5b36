package org.lannerel.android.School.module.school.leave.teacher.model;

/**
 * One row of the recent leave statistics of a class; the statistics list shows it.
 */
public class StatisticsModel {
}
