package org.lannerel.android.School.module.school.circle.model;

public class SchoolCircleMemberModel {
}
