/*
 * Runs once per process before any activity. APP is set before anything else, so
 * DBOperator.getInstance and other readers find it; then xUtils starts.
 */
package com.alvitia.android.zillacore.libzilla;

import android.app.Application;
import android.content.Context;

import org.xutils.x;

/**
 * The application: keeps its Context in {@link #APP} for the library's helpers and starts xUtils,
 * whose uploads the screens post through.
 */
public class Zilla extends Application {

    public static Context APP;

    @Override
    public void onCreate() {
        super.onCreate();
        APP = this;
        x.Ext.init(this);
    }
}
