package org.lannerel.android.School.module.school.praise.teacher.model;

public class PraiseModel {
}
