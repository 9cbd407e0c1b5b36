/*
 * Unrelated static helpers: a toast through the application context, a null-safe emptiness check,
 * path and address trimming, and seconds-to-clock formatting.
 */
package com.alvitia.android.zillacore.libzilla.util;

import android.widget.Toast;

import com.alvitia.android.zillacore.libzilla.Zilla;

/**
 * Small helpers shared by the screens.
 */
public class Util {

    private static final String COUNTRY = "中国";

    private Util() {
    }

    /**
     * Shows msg in a short toast.
     */
    public static void toastMsg(String msg) {
        // Uses the app context, so no activity is needed. Like any Toast, it must run on a thread
        // with a Looper, normally the main thread.
        Toast.makeText(Zilla.APP, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * True when str holds text: not null and not "".
     */
    public static boolean isNotEmpty(String str) {
        return str != null && str.length() > 0;
    }

    /**
     * The last segment of a path or url: "img/2016/a.jpg" gives "a.jpg".
     */
    public static String getPathFileName(String path) {
        // A path without "/" is returned whole, since lastIndexOf gives -1; a path ending in "/"
        // gives "".
        return path.substring(path.lastIndexOf("/") + 1);
    }

    /**
     * Seconds as "mm:ss", or "HH:mm:ss" from one hour up; 0 or less gives "00:00".
     */
    public static String secToTime(int time) {
        if (time <= 0) {
            return "00:00";
        }
        int minute = time / 60;
        int second = time % 60;
        if (minute < 60) {
            return unitFormat(minute) + ":" + unitFormat(second);
        }
        // For 3725 seconds: 62 minutes and 5 seconds, then 1 hour and 2 minutes, giving
        // "01:02:05".
        int hour = minute / 60;
        minute = minute % 60;
        return unitFormat(hour) + ":" + unitFormat(minute) + ":" + unitFormat(second);
    }

    private static String unitFormat(int i) {
        return i < 10 ? "0" + i : String.valueOf(i);
    }

    /**
     * A located address without its leading country name: "中国广东省深圳市..." gives
     * "广东省深圳市...".
     */
    public static String getAdress(String address) {
        // Only a leading country name is removed; one found elsewhere in the address stays.
        if (address.startsWith(COUNTRY)) {
            return address.substring(COUNTRY.length());
        }
        return address;
    }
}
