package org.lannerel.android.School.module.school.praise.parent.model;

public class ParentPraiseDetailModel {
}
