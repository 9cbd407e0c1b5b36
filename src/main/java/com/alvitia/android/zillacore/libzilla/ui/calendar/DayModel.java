/*
 * Holds display data for one calendar entry: year, month, lunar-day and special-day text, and
 * holiday, selected and changed flags, with plain getters and setters and no logic.
 */
package com.alvitia.android.zillacore.libzilla.ui.calendar;

public class DayModel {

	/**
	 * Until set, the ints read 0, the strings null and the flags false, so a model should be
	 * filled before it is shown.
	 */
	private int year;
	private int month;
	private String lunarDay;
	private String specialDay;
	private boolean isHoliday;
	private boolean isSelector;
	private boolean isChanged;

	public int getYear() {
		return year;
	}

	public void setYear(int year) {
		this.year = year;
	}

	public int getMonth() {
		return month;
	}

	public void setMonth(int month) {
		this.month = month;
	}

	public String getSpecialDay() {
		return specialDay;
	}

	public void setSpecialDay(String specialDay) {
		this.specialDay = specialDay;
	}

	public String getLunarDay() {
		return lunarDay;
	}

	public void setLunarDay(String lunarDay) {
		this.lunarDay = lunarDay;
	}

	public boolean isHoliday() {
		return isHoliday;
	}

	public void setIsHoliday(boolean isHoliday) {
		this.isHoliday = isHoliday;
	}

	public boolean isSelector() {
		return isSelector;
	}

	public void setIsSelector(boolean isSelector) {
		this.isSelector = isSelector;
	}

	public boolean isChanged() {
		return isChanged;
	}

	public void setIsChanged(boolean isChanged) {
		this.isChanged = isChanged;
	}
}
