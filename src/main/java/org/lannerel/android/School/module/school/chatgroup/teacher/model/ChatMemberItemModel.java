package org.lannerel.android.School.module.school.chatgroup.teacher.model;

public class ChatMemberItemModel {
}
