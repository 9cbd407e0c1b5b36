/*
 * Carries one notice's detail for the teacher side: the result code and description, the notice's
 * id, author, title, publish time and content, and two lists of students who have and have not
 * read it. It holds state only through plain getters and setters, and the lists are returned as
 * stored.
 */
package org.lannerel.android.School.module.school.notice.teacher.model;

import java.util.List;

import org.lannerel.android.School.module.school.homework.teacher.model.HomeworkDetailNoReadModel;
import org.lannerel.android.School.module.school.homework.teacher.model.HomeworkDetailReadModel;

public class TeacherNoticeDetailModel {

	/**
	 * Paired with desc as a result status and its text, kept next to the notice fields in this
	 * same object.
	 */
	private String code;
	private String desc;
	private String schoolNoticeId;  //通知id
	private String teacherName;
	private String title;
	private String publishDt;
	private String content;
	/**
	 * Reuses the homework detail model types for read students rather than a notice-specific type.
	 * This list may be null if never set.
	 */
	private List<HomeworkDetailReadModel> readStudentList;
	/**
	 * Holds students who have not read the notice, typed with the homework not-read model. The
	 * getter returns this same list, not a copy.
	 */
	private List<HomeworkDetailNoReadModel> notReadStudentList;
	
	
	public String getCode() {
		return code;
	}
	
	public void setCode(String code) {
		this.code = code;
	}
	
	public String getDesc() {
		return desc;
	}
	
	public void setDesc(String desc) {
		this.desc = desc;
	}
	
	public String getSchoolNoticeId() {
		return schoolNoticeId;
	}
	
	public void setSchoolNoticeId(String schoolNoticeId) {
		this.schoolNoticeId = schoolNoticeId;
	}
	
	public String getTeacherName() {
		return teacherName;
	}
	
	public void setTeacherName(String teacherName) {
		this.teacherName = teacherName;
	}
	
	public String getPublishDt() {
		return publishDt;
	}
	
	public void setPublishDt(String publishDt) {
		this.publishDt = publishDt;
	}
	
	public String getContent() {
		return content;
	}
	
	public void setContent(String content) {
		this.content = content;
	}
	
	public List<HomeworkDetailReadModel> getReadStudentList() {
		return readStudentList;
	}
	
	public void setReadStudentList(List<HomeworkDetailReadModel> readStudentList) {
		this.readStudentList = readStudentList;
	}
	
	public List<HomeworkDetailNoReadModel> getNotReadStudentList() {
		return notReadStudentList;
	}
	
	public void setNotReadStudentList(List<HomeworkDetailNoReadModel> notReadStudentList) {
		this.notReadStudentList = notReadStudentList;
	}
	
	public String getTitle() {
		return title;
	}
	
	public void setTitle(String title) {
		this.title = title;
	}
	
	
	
}
