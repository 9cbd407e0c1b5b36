/*
 * Mutable pair of strings, a class name and a school id, stored without checks and null until set.
 */
package org.lannerel.android.School.module.school.model;

public class SchoolInfoItemClassModel {
	private String className;
	private String mySchoolId;
	public String getMySchoolId() {
		return mySchoolId;
	}
	public void setMySchoolId(String mySchoolId) {
		this.mySchoolId = mySchoolId;
	}
	public String getClassName() {
		return className;
	}
	public void setClassName(String className) {
		this.className = className;
	}
	
}
