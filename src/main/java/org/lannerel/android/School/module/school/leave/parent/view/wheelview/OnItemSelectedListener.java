package org.lannerel.android.School.module.school.leave.parent.view.wheelview;

/**
 * Interface definition for a callback to be invoked
 * when an wheel item is selected.
 */
public interface OnItemSelectedListener {
	
	/**
	 * Callback method to be invoked when an wheel item is selected.
	 * @param index - the index of item selected
	 */
	void onItemSelected(int index);
}
