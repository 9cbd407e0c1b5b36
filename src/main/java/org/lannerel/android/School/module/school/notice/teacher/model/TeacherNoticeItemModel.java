/*
 * Describes one notice row in the teacher's notice list. The fields are all strings, including the
 * flag and the rate that TeacherNoticeAdapter compares and formats as text. The class implements
 * Serializable, so instances can be written with Java serialization.
 */
package org.lannerel.android.School.module.school.notice.teacher.model;

import java.io.Serializable;

public class TeacherNoticeItemModel implements Serializable {

	/**
	 * TeacherNoticeAdapter matches this exactly against "CLASS" and "STUDENT" to pick the icon.
	 */
	private String sendObjectType;  // 发送对象类型：[CLASS,STUDENT]
	private String title;
	private String schoolNoticeId;
	private String publishDt;     //发布时间
	/**
	 * Kept as a string, not a boolean. The adapter tests it against "FALSE" with exact case.
	 */
	private String isMySelf;  //false为他人的通知，true为我的通知
	/**
	 * Holds only the number. The adapter adds the label prefix and the "%" sign.
	 */
	private String readingRate;//阅读率
	
	
	
	
	public String getSendObjectType() {
		return sendObjectType;
	}
	
	public void setSendObjectType(String sendObjectType) {
		this.sendObjectType = sendObjectType;
	}
	
	public String getTitle() {
		return title;
	}
	
	public void setTitle(String title) {
		this.title = title;
	}
	
	public String getSchoolNoticeId() {
		return schoolNoticeId;
	}
	
	public void setSchoolNoticeId(String schoolNoticeId) {
		this.schoolNoticeId = schoolNoticeId;
	}
	
	public String getPublishDt() {
		return publishDt;
	}
	
	public void setPublishDt(String publishDt) {
		this.publishDt = publishDt;
	}

	public String getIsMySelf() {
		return isMySelf;
	}

	public void setIsMySelf(String isMySelf) {
		this.isMySelf = isMySelf;
	}

	public String getReadingRate() {
		return readingRate;
	}

	public void setReadingRate(String readingRate) {
		this.readingRate = readingRate;
	}
	
	
	
	
}
