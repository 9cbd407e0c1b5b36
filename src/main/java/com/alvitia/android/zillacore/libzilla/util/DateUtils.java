/*
 * Static helpers that parse date strings, compare them with the current moment, count whole days
 * and reformat them. The minute and day comparisons use SimpleDateFormat, the rest Joda DateTime;
 * stateWithTwoDates chains beforeDate, betweenTwoDates and afterDate, and the day counters
 * normalise input through getDate(String, String).
 */
package com.alvitia.android.zillacore.libzilla.util;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Days;

public class DateUtils {

	/**
	 * True when date1 is on or before date2; both must be "yyyy-MM-dd", else ParseException is
	 * thrown.
	 */
	public static boolean DateCompare(String date1, String date2)
			throws Exception {
		SimpleDateFormat DATEF = new SimpleDateFormat("yyyy-MM-dd");
		Date pickDate = DATEF.parse(date1);
		Date current = DATEF.parse(date2);
		return pickDate.getTime() - current.getTime() <= 0;
	}

	/**
	 * True when the given minute is at or before the current one; reparsing now drops its seconds,
	 * so the same minute gives 0 and returns true.
	 */
	public static boolean dateCompare(String date) throws Exception {
		// "HH" is the 24-hour field, so times such as 12:30 and 15:00 parse as written.
		SimpleDateFormat DATEF = new SimpleDateFormat("yyyy-MM-dd HH:mm");

		Date pickDate = DATEF.parse(date);
		String nowDate = new DateTime().toString("yyyy-MM-dd HH:mm");
		// The now string is written in the same "yyyy-MM-dd HH:mm" shape this parser expects.
		Date current = DATEF.parse(nowDate);
		return pickDate.getTime() - current.getTime() <= 0;
	}

	public static String dateFormat(String date) {
		// Turns spaces and colons into hyphens, so a "yyyy-MM-dd HH:mm" value comes out all
		// hyphen-separated.
		return date.replace(" ", "-").replace(":", "-");
	}

	public static String date(String date) {
		return date.replace(" ", "-");
	}

	/**
	 * true if now is between startDate and endDate, or equals either of them.
	 */
	public static boolean betweenTwoDates(String startDate, String endDate) {
		boolean result = false;
		// DateTime(String) takes ISO 8601 text, so a space between date and time makes it throw.
		DateTime dateStartDate = new DateTime(startDate);
		DateTime dateEndDate = new DateTime(endDate);
		if (dateStartDate.isEqualNow() || dateEndDate.isEqualNow()) {
			result = true;
		} else if (dateStartDate.isBeforeNow() && dateEndDate.isAfterNow()) {
			result = true;
		}
		return result;
	}

	/**
	 * Like betweenTwoDates except the equality test compares calendar days, so a start or end
	 * falling anywhere today counts.
	 */
	public static boolean betweenTwoDate(String startDate, String endDate) {
		boolean result = false;
		DateTime dateStartDate = new DateTime(startDate);
		DateTime dateEndDate = new DateTime(endDate);
		DateTime dateNow = new DateTime();
		if (dateStartDate.toString("yyyy-MM-dd").equals(
				dateNow.toString("yyyy-MM-dd"))
				|| dateEndDate.toString("yyyy-MM-dd").equals(
						dateNow.toString("yyyy-MM-dd"))) {
			result = true;
		} else if (dateStartDate.isBeforeNow() && dateEndDate.isAfterNow()) {
			result = true;
		}
		return result;
	}

	public static boolean beforeDate(String date) {
		boolean result = false;
		DateTime dtestart = new DateTime(date);

		// True when the date still lies in the future.
		if (dtestart.isAfterNow()) {
			result = true;
		}

		return result;
	}

	public static boolean afterDate(String date) {
		boolean result = false;
		DateTime dtestart = new DateTime(date);

		// True when the date has already passed.
		if (dtestart.isBeforeNow()) {
			result = true;
		}

		return result;
	}

	/**
	 * 1 before 2 between 3 after
	 */
	public static int stateWithTwoDates(String startDate, String endDate) {
		int result = 0;
		// Checks run in order and the first match wins; 0 comes back only if none holds.
		if (beforeDate(startDate)) {
			result = 1;
		} else if (betweenTwoDates(startDate, endDate)) {
			result = 2;
		} else if (afterDate(endDate)) {
			result = 3;
		}
		return result;
	}

	public static int minusNow(String date) {

		int result = 0;

		// Both sides are cut to the start of their day, so time of day is ignored; a date tomorrow
		// gives 1, yesterday -1.
		DateTime dtestart = new DateTime(getDate(date, "yyyy-MM-dd"));
		String nowDate = new DateTime().toString("yyyy-MM-dd");
		DateTime dteNow = new DateTime(nowDate);

		result = Days.daysBetween(dteNow, dtestart).getDays();
		return result;
	}

	public static int nowMinusDate(String date) {
		int result = 0;

		DateTime dtestart = new DateTime(getDate(date, "yyyy-MM-dd"));
		String nowDate = new DateTime().toString("yyyy-MM-dd");
		DateTime dteNow = new DateTime(nowDate);

		// Same count as minusNow with the sign flipped, so yesterday gives 1.
		result = Days.daysBetween(dtestart, dteNow).getDays();
		return result;
	}

	public static String getCurrentMill() {

		DateTime dtestart = new DateTime();
		// Epoch taken in UTC, so the value is Unix seconds whatever the default zone.
		DateTime dteEnd = new DateTime(1970, 1, 1, 0, 0, 0, DateTimeZone.UTC);
		long nowMillis, epochMillis;
		nowMillis = dtestart.getMillis();
		epochMillis = dteEnd.getMillis();

		// Returns whole seconds, not milliseconds, as text; the division by 1000 truncates.
		return (nowMillis - epochMillis) / 1000 + "";
	}

	public static String getDate(int year, int month, int day) {
		// Month runs 1 to 12, and an out-of-range field throws.
		DateTime dt = new DateTime(year, month, day, 0, 0, 0, 0);
		return dt.toString("yyyy-MM-dd");
	}

	public static String getDate(String date) {
		DateTime dt = new DateTime(date);
		return dt.toString("MM月dd日");
	}

	public static int getYear(String date) {
		DateTime dt = new DateTime(date);
		return dt.getYear();
	}

	public static int getMonth(String date) {
		DateTime dt = new DateTime(date);
		return dt.getMonthOfYear();
	}

	public static int getDay(String date) {
		DateTime dt = new DateTime(date);
		return dt.getDayOfMonth();
	}

	public static String getDate(String date, String format) {
		// Swapping spaces for "T" turns "yyyy-MM-dd HH:mm" into the ISO form that DateTime(String)
		// accepts.
		date = date.replaceAll(" ", "T");
		DateTime d = new DateTime(date);
		return d.toString(format);
	}
}
