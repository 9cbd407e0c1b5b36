/*
 * Holds one entry of a contact directory list: a name, type text, sort letters, a selection flag
 * and references to several other item models, each with a plain getter and setter. No method
 * checks or links the fields. A caller may set any mix of the item models, and the ones it leaves
 * unset stay null. Type and the attached models are not kept in step by this class.
 */
package org.lannerel.android.School.module.school.praise.teacher.model;

import org.lannerel.android.School.module.big_shot.model.BigShotTrainItemModel;
import org.lannerel.android.School.module.main.fragment.model.SchoolTeacherSchoolItemModel;
import org.lannerel.android.School.module.school.chat.teacher.model.TeacherChatItemModel;
import org.lannerel.android.School.module.school.selectobject.model.StduentBackModel;

/**
 * Description：联系人列表目录model
 */

public class ContactDirectoryModel {
    private String type;
    private String name;
    /**
     * sortLetters accepts any String, including null or empty, and nothing here derives it from
     * name.
     */
    private String sortLetters;
    /**
     * Starts false for each new entry, and setbCheck is the only method that changes it, with
     * isbCheck reading it back.
     */
    private boolean bCheck =false;
    /**
     * The object references below are stored and returned as given, so a change made through one
     * holder of the same model is seen by every other holder.
     */
    private ContactItemModel contactItemModel;
    private TeacherChatItemModel teacherChatItemModel;
    private BigShotTrainItemModel bigShotTrainItemModel;
    private StduentBackModel stduentBackModel;
    /**
     * studentname is a separate field from name, so setting one leaves the other as it was.
     */
    private String studentname;
    private SchoolTeacherSchoolItemModel schoolTeacherSchoolItemModel;
    public String getStudentname() {
        return studentname;
    }

    public void setStudentname(String studentname) {
        this.studentname = studentname;
    }
    public SchoolTeacherSchoolItemModel getSchoolTeacherSchoolItemModel() {
        return schoolTeacherSchoolItemModel;
    }

    public void setSchoolTeacherSchoolItemModel(SchoolTeacherSchoolItemModel schoolTeacherSchoolItemModel) {
        this.schoolTeacherSchoolItemModel = schoolTeacherSchoolItemModel;
    }
    public StduentBackModel getStduentBackModel() {
        return stduentBackModel;
    }

    public void setStduentBackModel(StduentBackModel stduentBackModel) {
        this.stduentBackModel = stduentBackModel;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public boolean isbCheck() {
        return bCheck;
    }

    public void setbCheck(boolean bCheck) {
        this.bCheck = bCheck;
    }

    public ContactItemModel getContactItemModel() {
        return contactItemModel;
    }

    public void setContactItemModel(ContactItemModel contactItemModel) {
        this.contactItemModel = contactItemModel;
    }

    public TeacherChatItemModel getTeacherChatItemModel() {
        return teacherChatItemModel;
    }

    public void setTeacherChatItemModel(TeacherChatItemModel teacherChatItemModel) {
        this.teacherChatItemModel = teacherChatItemModel;
    }

    public BigShotTrainItemModel getBigShotTrainItemModel() {
        return bigShotTrainItemModel;
    }

    public void setBigShotTrainItemModel(BigShotTrainItemModel bigShotTrainItemModel) {
        this.bigShotTrainItemModel = bigShotTrainItemModel;
    }
}
