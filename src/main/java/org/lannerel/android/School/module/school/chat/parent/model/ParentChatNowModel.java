package org.lannerel.android.School.module.school.chat.parent.model;

public class ParentChatNowModel {
}
