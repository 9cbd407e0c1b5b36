package org.lannerel.android.School.module.school.model;

public class SchoolInfoItemModel {
}
