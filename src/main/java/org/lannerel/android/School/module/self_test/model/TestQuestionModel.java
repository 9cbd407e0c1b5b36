/*
 * Holds a paper given out for answering: its name, id, type, source, time allowed and the list of
 * QuestionModel questions. The class declares both Serializable and Parcelable. Java serialization
 * covers every field under a fixed version id. The Parcelable side reports no special contents and
 * writes nothing to the parcel.
 */
package org.lannerel.android.School.module.self_test.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * 试题实例
 */
public class TestQuestionModel implements Serializable,Parcelable {

    /**
     * A fixed version id keeps serialized copies readable after edits to the class, as long as the
     * fields stay compatible.
     */
    private static final long serialVersionUID = 1L;


    String paperName; //试卷名字
    String consumeSeconds;//考试时间
    List<QuestionModel> list;//具体题目实例
    String paperFrom;//试卷来源
    String schoolPaperId;//试卷id
    String paperType;//试卷的类型

    public String getConsumeSeconds() {
        return consumeSeconds;
    }

    public void setConsumeSeconds(String consumeSeconds) {
        this.consumeSeconds = consumeSeconds;
    }

    public String getPaperType() {

        return paperType;
    }

    public void setPaperType(String paperType) {
        this.paperType = paperType;
    }

    public List<QuestionModel> getList() {
        return list;
    }

    public void setList(List<QuestionModel> list) {
        this.list = list;
    }

    public String getPaperFrom() {
        return paperFrom;
    }

    public void setPaperFrom(String paperFrom) {
        this.paperFrom = paperFrom;
    }


    public String getPaperName() {
        return paperName;
    }

    public void setPaperName(String paperName) {
        this.paperName = paperName;
    }

    public String getSchoolPaperId() {
        return schoolPaperId;
    }

    public void setSchoolPaperId(String schoolPaperId) {
        this.schoolPaperId = schoolPaperId;
    }

    @Override
    public int describeContents() {
        // 0 means the contents include no file descriptors.
        return 0;
    }

    // 不写入任何内容
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
