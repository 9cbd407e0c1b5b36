package org.lannerel.android.School.module.school.score.parent.model;

public class ParentLovModel {
}
