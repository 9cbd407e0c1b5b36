package org.lannerel.android.School.module.school.grow_record.model;

public class GrowCommentModel {
}
