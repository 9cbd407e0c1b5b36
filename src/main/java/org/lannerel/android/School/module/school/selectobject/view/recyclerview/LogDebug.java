/*
 * Wraps android.util.Log so every call reaches the log only while one static debug flag is on; the
 * flag starts true, and setDebugMode changes it for all callers at once. The d, e, i, v, w and wtf
 * overloads pass their tag, message and throwable straight through. There are two exceptions: the
 * one-argument d uses a fixed tag, and e(Throwable) uses an empty tag with the throwable's text as
 * the message.
 */
package org.lannerel.android.School.module.school.selectobject.view.recyclerview;

import android.util.Log;

/**
 * 日志工具，关闭 debug mode 后不打印日志
 */
public class LogDebug {
    private final static String DEFAULT_TAG = "DEBUG";
    /**
     * Shared by all callers of this class; logging stays on until setDebugMode(false) is called.
     */
    private static boolean mDebugMode = true;

    public static void setDebugMode(boolean debugMode) {
        mDebugMode = debugMode;
    }

    /**
     * Logs under the fixed DEBUG tag instead of a caller-supplied one.
     */
    public static void d(String msg) {
        if (mDebugMode) {
            Log.d(DEFAULT_TAG, msg);
        }
    }

    public static void d(String tag, String msg) {
        if (mDebugMode) {
            Log.d(tag, msg);
        }
    }

    public static void d(String tag, String msg, Throwable tr) {
        if (mDebugMode) {
            Log.d(tag, msg, tr);
        }
    }

    public static void e(String tag, String msg) {
        if (mDebugMode) {
            Log.e(tag, msg);
        }
    }

    public static void e(String tag, String msg, Throwable tr) {
        if (mDebugMode) {
            Log.e(tag, msg, tr);
        }
    }

    /**
     * Calls tr.toString() first, so a null tr throws NullPointerException, but only while debug
     * mode is on.
     */
    public static void e(Throwable tr) {
        if (mDebugMode) {
            Log.e("", tr.toString(), tr);
        }
    }

    public static void i(String tag, String msg) {
        if (mDebugMode) {
            Log.i(tag, msg);
        }
    }

    public static void i(String tag, String msg, Throwable tr) {
        if (mDebugMode) {
            Log.i(tag, msg, tr);
        }
    }

    public static void v(String tag, String msg) {
        if (mDebugMode) {
            Log.v(tag, msg);
        }
    }

    public static void v(String tag, String msg, Throwable tr) {
        if (mDebugMode) {
            Log.v(tag, msg, tr);
        }
    }

    public static void w(String tag, String msg) {
        if (mDebugMode) {
            Log.w(tag, msg);
        }
    }

    public static void w(String tag, Throwable tr) {
        if (mDebugMode) {
            Log.w(tag, tr);
        }
    }

    public static void w(String tag, String msg, Throwable tr) {
        if (mDebugMode) {
            Log.w(tag, msg, tr);
        }
    }

    public static void wtf(String tag, String msg) {
        if (mDebugMode) {
            Log.wtf(tag, msg);
        }
    }

    public static void wtf(String tag, Throwable tr) {
        if (mDebugMode) {
            Log.wtf(tag, tr);
        }
    }

    public static void wtf(String tag, String msg, Throwable tr) {
        if (mDebugMode) {
            Log.wtf(tag, msg, tr);
        }
    }

}
