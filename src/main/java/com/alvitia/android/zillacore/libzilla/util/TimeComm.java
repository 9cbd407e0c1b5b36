/*
 * Holds one duration as TimeUtil produces it: numeric parts (day, hour, min, s), two-digit string
 * parts (timeH, timeMin, timeS), a formatted HH:mm:ss string, a raw total and a seconds counter.
 * The class only stores values through plain getters and setters. The method that fills it decides
 * which fields are set, and any field it leaves alone keeps its default of 0 or the empty string.
 */
package com.alvitia.android.zillacore.libzilla.util;

import java.io.Serializable;

public class TimeComm implements Serializable {
    private long day = 0;
    private long hour = 0;
    private long min = 0;
    private long s = 0;
    /**
     * The unit depends on the producer: milliseconds left in TimeUtil.getNowTime(String), or the
     * input seconds minus one (-1000 when expired) in TimeUtil.tranIntTime.
     */
    private long all = 0;
    private String time = "";
    private String timeMin = "";
    private String timeS = "";
    private String timeH = "";
    private int mTime = 0;

    public int getmTime() {
        return mTime;
    }

    public void setmTime(int mTime) {
        this.mTime = mTime;
    }

    public long getAll() {
        return all;
    }

    public void setAll(long all) {
        this.all = all;
    }

    public String getTimeH() {
        return timeH;
    }

    public void setTimeH(String timeH) {
        this.timeH = timeH;
    }

    public String getTimeMin() {
        return timeMin;
    }

    public void setTimeMin(String timeMin) {
        this.timeMin = timeMin;
    }

    public String getTimeS() {
        return timeS;
    }

    public void setTimeS(String timeS) {
        this.timeS = timeS;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public long getDay() {
        return day;
    }

    public void setDay(long day) {
        this.day = day;
    }

    public long getHour() {
        return hour;
    }

    public void setHour(long hour) {
        this.hour = hour;
    }

    public long getMin() {
        return min;
    }

    public void setMin(long min) {
        this.min = min;
    }

    public long getS() {
        return s;
    }

    public void setS(long s) {
        this.s = s;
    }
}
