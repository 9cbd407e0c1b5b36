package org.lannerel.android.School.module.school.praise.teacher.model;

/**
 * One parent phone entry of a student in ContactItemModel.parentPhoneNums.
 */
public class ContactItemParentPhoneModel {
}
