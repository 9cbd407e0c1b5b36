/*
 * Plain bean filled from the detail answer; it holds no logic. Every field is null until set, so
 * readers must check the two student lists before handing them to HomeworkReadAdapter and
 * HomeworkUnreadAdapter, whose getCount calls size() directly.
 */
package org.lannerel.android.School.module.school.homework.teacher.model;

import java.util.List;

import org.lannerel.android.School.module.school.model.PublishHwModel;

/**
 * Answer of findSchoolAssignmentDetail: the homework's text, who published it and when, its
 * attachments (type IMAGE, AUDIO, DOC or VIDEO with a path on the image host), and for a teacher
 * the students who have read it and those who have not.
 */
public class HomeworkDetailModel {

    /**
     * Status code and text of the answer, kept next to the payload, as in the other answer models
     * here.
     */
    private String code;
    private String desc;
    private String content;
    private String publishDt;
    private String teacherName;
    /**
     * Attachments reuse PublishHwModel, the same shape used when publishing.
     */
    private List<PublishHwModel> fileList;
    /**
     * Feeds HomeworkReadAdapter; each entry carries only a name.
     */
    private List<HomeworkDetailReadModel> readStudentList;
    /**
     * Feeds HomeworkUnreadAdapter; each entry also carries the parents' phone entries that the
     * call and text buttons work with.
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPublishDt() {
        return publishDt;
    }

    public void setPublishDt(String publishDt) {
        this.publishDt = publishDt;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public List<PublishHwModel> getFileList() {
        return fileList;
    }

    public void setFileList(List<PublishHwModel> fileList) {
        this.fileList = fileList;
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
}
