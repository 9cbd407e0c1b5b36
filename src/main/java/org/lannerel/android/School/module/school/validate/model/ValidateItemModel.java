/*
 * A group in the validation list: a grade label and the parent requests under it. Groups with no
 * requests are skipped by the list screen.
 */
package org.lannerel.android.School.module.school.validate.model;

import java.util.List;

public class ValidateItemModel {

	private String grade;

	private List<ValidateItemParentModel> parentList;

	public String getGrade() {
		return grade;
	}

	public void setGrade(String grade) {
		this.grade = grade;
	}

	public List<ValidateItemParentModel> getParentList() {
		return parentList;
	}

	public void setParentList(List<ValidateItemParentModel> parentList) {
		this.parentList = parentList;
	}

}
