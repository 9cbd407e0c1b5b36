package org.lannerel.android.School.module.school.notice.parent.model;

public class ParentNoticeModel {
}
