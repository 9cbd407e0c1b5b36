/*
 * Plain mutable holder for one grow-record entry: a file path, the record text, a record date and
 * a record type, all kept as strings with no parsing or checks. Each getter returns exactly what
 * its setter last stored, and a field never set reads as null.
 */
package org.lannerel.android.School.module.school.grow_record.model;

public class GrowRecordItemModel {
    private String filepath;

    private String record;

    private String recordDt;

    private String recordType;

    public String getFilepath() {
        return filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public String getRecord() {
        return record;
    }

    public void setRecord(String record) {
        this.record = record;
    }

    public String getRecordDt() {
        return recordDt;
    }

    public void setRecordDt(String recordDt) {
        this.recordDt = recordDt;
    }

    public String getRecordType() {
        return recordType;
    }

    public void setRecordType(String recordType) {
        this.recordType = recordType;
    }
}
