/*
 * Lets GardenTableView read and set whether a row is clickable.
 */
package com.alvitia.android.zillacore.libzilla.ui.TableView;

public interface ITbvListItem {
	public boolean  isClickable();
	public void setClickable(boolean clickable);
}
