/*
 * Holds one leave entry from the leave list reply, with the applicant's name, the date, the read
 * status and the reason kept as the strings received and nothing parsed or checked.
 */
package org.lannerel.android.School.module.school.leave.parent.model;

public class LeaveModel {
    /**
     * The fields are package-private, so code in this package can also set them without the
     * setters.
     */
    String leaveApplicantName;
    String leaveDate;
    String readStatus;
    String leaveReason;

    public String getLeaveApplicantName() {
        return leaveApplicantName;
    }

    public void setLeaveApplicantName(String leaveApplicantName) {
        this.leaveApplicantName = leaveApplicantName;
    }

    public String getLeaveDate() {
        return leaveDate;
    }

    public void setLeaveDate(String leaveDate) {
        this.leaveDate = leaveDate;
    }

    public String getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(String readStatus) {
        this.readStatus = readStatus;
    }

    public String getLeaveReason() {
        return leaveReason;
    }

    public void setLeaveReason(String leaveReason) {
        this.leaveReason = leaveReason;
    }
}
