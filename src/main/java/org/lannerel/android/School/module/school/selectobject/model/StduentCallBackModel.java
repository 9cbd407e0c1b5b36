package org.lannerel.android.School.module.school.selectobject.model;

public class StduentCallBackModel {
}
