/*
 * Static helpers that read the device clock and format or reparse date strings, mostly in the
 * pattern yyyy-MM-dd HH:mm:ss in the default time zone. The countdown helpers parse a target time,
 * subtract the current time and split the difference into the fields of a TimeComm, and
 * tranIntTime does the same for a plain count of seconds. Each call builds its own
 * SimpleDateFormat, so calls share no formatter state. Parse failures are printed, and the method
 * then returns default or unchanged values instead of throwing.
 */
package com.alvitia.android.zillacore.libzilla.util;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class TimeUtil {

    // returns the first "length" characters of the current time
    public static String getNowTime(int length) {
        SimpleDateFormat formatter = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());// get the time

        // Slices the 19-character stamp: 10 keeps yyyy-MM-dd and 16 drops the seconds, while a
        // length above 19 throws StringIndexOutOfBoundsException.
        return formatter.format(curDate).substring(0, length);
    }

    /**
     * 返回现在的时间
     */
    public static String getNowTime() {
        SimpleDateFormat formatter = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());// get the time
        return formatter.format(curDate);
    }

    /**
     * 获取时差
     */
    public static TimeComm getNowTime(String endTime) {
        TimeComm timeComm = new TimeComm();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        java.util.Date start = null;
        java.util.Date end = null;
        try {
            // The current time is formatted and reparsed, so it is cut to whole seconds in the
            // same zone and pattern as endTime, and the difference is a multiple of 1000 ms.
            start = formatter.parse(getNowTime());
            end = formatter.parse(endTime);
            long center = end.getTime() - start.getTime();// difference in milliseconds
            timeComm.setAll(center);
            // A target now or in the past gives zero strings, numeric fields stay 0, and all keeps
            // the non-positive difference.
            if (center <= 0) {
                timeComm.setTimeS("00");
                timeComm.setTimeH("00");
                timeComm.setTimeMin("00");
                return timeComm;
            }
            // The difference is formatted in UTC so the time string is not shifted by the zone
            // offset; timeH is built from arithmetic below.
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date subDate = new Date(center);// get the time
            String strTime = sdf.format(subDate);// 让日期按指定的格式显示，否则显示的格式是java.util.Date
            // HH:mm:ss has fixed positions, so minutes are characters 3–4 and seconds 6–7; the HH
            // part wraps at 24 hours, so 90,061,000 ms formats as 01:01:01.
            timeComm.setTimeMin(strTime.substring(3, 5));
            timeComm.setTimeS(strTime.substring(6, strTime.length()));
            timeComm.setTime(strTime);

            // For 90,061 s: day = 1, hour = 3,661 / 3,600 = 1, min = 61 / 60 = 1, s = 1. Whole
            // days go into day, not into timeH.
            center = center / 1000;
            timeComm.setDay(center / (24 * 60 * 60l));
            timeComm.setHour((center % (24 * 60 * 60l)) / (60 * 60l));
            // hour is below 24 here, so padding a single digit always makes timeH two characters.
            if (String.valueOf(timeComm.getHour()).length() == 1) {
                timeComm.setTimeH("0" + String.valueOf(timeComm.getHour()));
            } else {
                timeComm.setTimeH(String.valueOf(timeComm.getHour()));
            }

            timeComm.setMin((center % (60 * 60l)) / 60);
            timeComm.setS(center % 60);

        } catch (ParseException e) {
            // If endTime does not match the pattern, every field keeps its default, so all is 0
            // and the strings are empty.
            e.printStackTrace();
        }
        return timeComm;
    }

    /**
     * 获取时差
     */
    public static TimeComm getBehindTime(String endTime) {
        // Performs the same countdown as getNowTime(String), with the same padding and the same
        // zero result for past targets.
        TimeComm timeComm = new TimeComm();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        java.util.Date start = null;
        java.util.Date end = null;
        try {
            start = formatter.parse(getNowTime());
            end = formatter.parse(endTime);
            long center = end.getTime() - start.getTime();// difference in milliseconds
            timeComm.setAll(center);
            if (center <= 0) {
                timeComm.setTimeS("00");
                timeComm.setTimeH("00");
                timeComm.setTimeMin("00");
                return timeComm;
            }
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date subDate = new Date(center);// get the time
            String strTime = sdf.format(subDate);// 让日期按指定的格式显示，否则显示的格式是java.util.Date
            timeComm.setTimeMin(strTime.substring(3, 5));
            timeComm.setTimeS(strTime.substring(6, strTime.length()));
            timeComm.setTime(strTime);

            center = center / 1000;
            timeComm.setDay(center / (24 * 60 * 60l));
            timeComm.setHour((center % (24 * 60 * 60l)) / (60 * 60l));
            if (String.valueOf(timeComm.getHour()).length() == 1) {
                timeComm.setTimeH("0" + String.valueOf(timeComm.getHour()));
            } else {
                timeComm.setTimeH(String.valueOf(timeComm.getHour()));
            }

            timeComm.setMin((center % (60 * 60l)) / 60);
            timeComm.setS(center % 60);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeComm;
    }

    /**
     * Splits a count of seconds. For 3,725 the remainder after whole hours is 125, so s = 5, min =
     * 2, hour = 1, and the strings are 05, 02 and 01. all and mTime become 3,724, so passing
     * getmTime() into the next call gives the next lower second. Zero or negative input gives zero
     * strings, all = -1000 and mTime 0.
     */
    public static TimeComm tranIntTime(int mTime) {
        TimeComm timeComm = new TimeComm();
        try {
            if (mTime <= 0) {
                timeComm.setAll(-1000);
                timeComm.setTimeS("00");
                timeComm.setTimeH("00");
                timeComm.setTimeMin("00");
            } else {
                timeComm.setS((mTime - mTime / 3600 * 3600) % 60);
                timeComm.setMin((mTime - mTime / 3600 * 3600) / 60);
                timeComm.setHour(mTime / 3600);

                if (String.valueOf(timeComm.getS()).length() == 1) {
                    timeComm.setTimeS("0" + String.valueOf(timeComm.getS()));
                } else {
                    timeComm.setTimeS(String.valueOf(timeComm.getS()));
                }
                // Hours are not capped, so 360,000 s gives hour 100 and a three-digit timeH.
                if (String.valueOf(timeComm.getHour()).length() == 1) {
                    timeComm.setTimeH("0"
                            + String.valueOf(timeComm.getHour()));
                } else {
                    timeComm.setTimeH(String.valueOf(timeComm.getHour()));
                }
                if (String.valueOf(timeComm.getMin()).length() == 1) {
                    timeComm.setTimeMin("0"
                            + String.valueOf(timeComm.getMin()));
                } else {
                    timeComm.setTimeMin(String.valueOf(timeComm.getMin()));
                }
                timeComm.setAll(mTime - 1);
                timeComm.setmTime(mTime - 1);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return timeComm;
    }

    /**
     * Current Unix time in whole seconds as a decimal string; the time zone does not affect it.
     */
    public static String getTime_Wx(){
        Date curDate = new Date(System.currentTimeMillis());// get the time
        return String.valueOf(curDate.getTime()/1000);
    }
    public static String getNowTime_HH() {
        SimpleDateFormat formatter = new SimpleDateFormat(
                "HH");
        Date curDate = new Date(System.currentTimeMillis());// get the time
        return formatter.format(curDate);
    }
    public static String getNowTime_mm() {
        SimpleDateFormat formatter = new SimpleDateFormat(
                "mm");
        Date curDate = new Date(System.currentTimeMillis());// get the time
        return formatter.format(curDate);
    }

    /**
     * Reads characters 0–3, 5–6 and 8–9 of a dashed date and joins them with the Chinese year,
     * month and day markers; input shorter than 10 characters throws
     * StringIndexOutOfBoundsException.
     */
    public static String getSubYYYYMMdd(String time) {
        String subTime = "";
        subTime = time.substring(0, 4) + "年" + time.substring(5, 7) + "月"
                + time.substring(8, 10) + "日";
        return subTime;
    }

    /**
     * 截取倒数几分
     */
    public static String getSubEndTime(String time, int count) {
        // A count larger than the length throws StringIndexOutOfBoundsException.
        time = time.substring(time.length() - count, time.length());
        return time;
    }

    /**
     * 转换基本的时间格式
     */
    public static String getSubStrTime(String time, int maxLength) {
        try {
            // If parsing or formatting throws, the exception is caught and the input comes back
            // unchanged and not truncated.
            Date date = new Date(time);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            time = sdf.format(date);
            if (time.length() > maxLength) {
                time = time.substring(0, maxLength);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return time;
    }

    public static String subStrTime(String time, int maxLength) {

        // A string no longer than maxLength comes back with the same content.
        if (time.length() >= maxLength) {
            time = time.substring(0, maxLength);
        }

        return time;
    }

    /**
     * 截取倒数几分
     */
    public static String getSubEndTime(String time, int startCount,
                                       int endCount) {
        // Takes the text from startCount characters before the end up to endCount characters
        // before the end; on a full yyyy-MM-dd HH:mm:ss stamp, 8 and 3 give HH:mm.
        time = time.substring(time.length() - startCount,
                time.length() - endCount);
        return time;
    }

    /**
     * 返回现在的时间
     */
    public static String getTime() {
        SimpleDateFormat formatter = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());// get the time
        return formatter.format(curDate);
    }

    /**
     * 时间转字符串
     */
    public static String TranTime(String time) {
        // Reprints a 17-digit compact stamp in dashed form and drops the milliseconds; on a parse
        // failure the input is returned unchanged.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        SimpleDateFormat formatter = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse(time);
            time = formatter.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public static String toTime(int progress) {

        StringBuffer sb = new StringBuffer();
        // progress is in milliseconds and minutes are not folded into hours, so 3,725,000 gives 62
        // minutes and 5 seconds, printed as 62:05.
        int seconds = progress / 1000 % 60;
        int minutes = progress / (60 * 1000);
        sb.append(minutes).append(":");
        if (seconds < 10) {
            sb.append(0);
        }
        sb.append((progress / 1000) % 60);
        return sb.toString();

    }

    public static TimeComm tranToS(String s) {
        TimeComm timeComm = new TimeComm();
        // s must be a decimal integer of seconds; otherwise Integer.valueOf throws
        // NumberFormatException, which this method does not catch.
        long center = Integer.valueOf(s);
        // 125 gives 02 minutes and 05 seconds; minutes are not capped, so 6,000 gives 100.
        String strM = String.valueOf(center / 60);
        String strS = String.valueOf(center % 60);
        if (strM.length() == 1) {
            strM = "0"+strM;
        }
        if (strS.length() == 1) {
            strS = "0"+strS;
        }
        timeComm.setTimeS(strM);
        timeComm.setTimeMin(strS);
        return timeComm;
    }

    /**
     * Returns true only when endTime is in the past and the whole days since then, rounded down,
     * are at most mDay; 36 hours ago counts as 1 day. A future or current endTime, or one that
     * fails to parse, gives false.
     */
    public static boolean getSubDay_D(String endTime, int mDay) {
        boolean backBln = false;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        java.util.Date start = null;
        java.util.Date end = null;
        try {
            start = formatter.parse(getNowTime());
            end = formatter.parse(endTime);
            long center = start.getTime() - end.getTime();// difference in milliseconds
            if (center <= 0) {
                backBln = false;
                return backBln;
            }
            center = center / 1000;
            // Logs the whole-day count at error level under the tag center.
            Log.e("center", String.valueOf(center / (24 * 60 * 60l)));
            if ((int) (center / (24 * 60 * 60l)) <= mDay) {
                backBln = true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return backBln;
    }
}
