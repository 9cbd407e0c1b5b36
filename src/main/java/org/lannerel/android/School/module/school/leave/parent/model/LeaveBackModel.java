package org.lannerel.android.School.module.school.leave.parent.model;

public class LeaveBackModel {
}
