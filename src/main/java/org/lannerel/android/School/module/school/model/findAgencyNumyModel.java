/*
 * Holds a server reply for a set of unread and pending counters, together with the reply's code
 * and desc strings. The counters are plain ints, so a counter the reply never sets reads as 0, not
 * null. Code and desc stay null until set. Every field is set and read only through its accessor
 * pair, with no derived values.
 */
package org.lannerel.android.School.module.school.model;

public class findAgencyNumyModel {
	private String code;
	private String desc;
	/**
	 * These counters have no access modifier, so code in the same package can also read or write
	 * them directly, bypassing the setters.
	 */
	int assignmentUnReadNum;// 未提交作业条数
	int messageUnReadNum;// 未读消息条数
	int schoolNoticeUnReadNum;// 未读公告条数
	int schoolPraiseUnReadNum;// 收到的院所表扬未读条数
	int unRegisterNum;// 待办事项
	int leaveUnReadNum;//未读请假条数
	int growthAlbumUnReadNum; //成长相册未读
	int achievementUnReadNum; //成绩单未读
	
	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public int getAssignmentUnReadNum() {
		return assignmentUnReadNum;
	}
	public void setAssignmentUnReadNum(int assignmentUnReadNum) {
		this.assignmentUnReadNum = assignmentUnReadNum;
	}
	public int getMessageUnReadNum() {
		return messageUnReadNum;
	}
	public void setMessageUnReadNum(int messageUnReadNum) {
		this.messageUnReadNum = messageUnReadNum;
	}
	public int getSchoolNoticeUnReadNum() {
		return schoolNoticeUnReadNum;
	}
	public void setSchoolNoticeUnReadNum(int schoolNoticeUnReadNum) {
		this.schoolNoticeUnReadNum = schoolNoticeUnReadNum;
	}
	public int getSchoolPraiseUnReadNum() {
		return schoolPraiseUnReadNum;
	}
	public void setSchoolPraiseUnReadNum(int schoolPraiseUnReadNum) {
		this.schoolPraiseUnReadNum = schoolPraiseUnReadNum;
	}
	
	public int getUnRegisterNum() {
		return unRegisterNum;
	}
	public void setUnRegisterNum(int unRegisterNum) {
		this.unRegisterNum = unRegisterNum;
	}
	public String getDesc() {
		return desc;
	}
	public void setDesc(String desc) {
		this.desc = desc;
	}
	
	public int getLeaveUnReadNum() {
		return leaveUnReadNum;
	}
	public void setLeaveUnReadNum(int leaveUnReadNum) {
		this.leaveUnReadNum = leaveUnReadNum;
	}
	public int getAchievementUnReadNum() {
		return achievementUnReadNum;
	}
	public void setAchievementUnReadNum(int achievementUnReadNum) {
		this.achievementUnReadNum = achievementUnReadNum;
	}
	public int getGrowthAlbumUnReadNum() {
		return growthAlbumUnReadNum;
	}
	public void setGrowthAlbumUnReadNum(int growthAlbumUnReadNum) {
		this.growthAlbumUnReadNum = growthAlbumUnReadNum;
	}
	/**
	 * Prints code, desc and five of the counters, each wrapped in single quotes, for example
	 * assignmentUnReadNum='3'. The leave, growth album and achievement counters do not appear in
	 * this output.
	 */
	@Override
	public String toString() {
		return "findAgencyNumyModel{" +
				"assignmentUnReadNum='" + assignmentUnReadNum + '\'' +
				", code='" + code + '\'' +
				", desc='" + desc + '\'' +
				", schoolNoticeUnReadNum='" + schoolNoticeUnReadNum + '\'' +
				", schoolPraiseUnReadNum='" + schoolPraiseUnReadNum + '\'' +
				", messageUnReadNum='" + messageUnReadNum + '\'' +
				", unRegisterNum='" + unRegisterNum + '\'' +
				'}';
	}
}
