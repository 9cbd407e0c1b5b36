/*
 * Stand-in for the Baidu map SDK's SDKInitializer: not the real SDK start-up (no key check, no
 * native library); keeps the application context, through which the other map and location
 * stand-ins read their settings.
 */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    private static Context sContext;

    public static void initialize(Context context) {
        sContext = context.getApplicationContext();
    }

    /**
     * Stand-in only: the context given to initialize, or null before it.
     */
    public static Context getContext() {
        return sContext;
    }
}
