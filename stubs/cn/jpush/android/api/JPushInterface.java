/*
 * Stand-in for the JPush client's JPushInterface: no push service (nothing registers with or
 * listens to a push server). It keeps whether push is stopped; the registration id stays "" as the
 * real client's does before it has registered.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    /** The broadcast JPush sends when a notification is tapped, and the key of its JSON extras. */
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    private static boolean sDebugMode;
    private static boolean sInitialized;
    private static boolean sStopped;

    public static void setDebugMode(boolean debugMode) {
        sDebugMode = debugMode;
    }

    public static void init(Context context) {
        sInitialized = true;
    }

    public static void stopPush(Context context) {
        sStopped = true;
    }

    public static void resumePush(Context context) {
        sStopped = false;
    }

    public static boolean isPushStopped(Context context) {
        return sStopped;
    }

    /**
     * "" : the stand-in never registers.
     */
    public static String getRegistrationID(Context context) {
        return "";
    }

    /**
     * Empty in this stub; in the JPush client, onResume and onPause feed its usage statistics.
     */
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
