/*
 * Wraps one private SharedPreferences file in a single process-wide instance tied to the
 * application context. Each put stores one key in its own edit, and each get reads it back through
 * the overload matching the value's type.
 */
package com.alvitia.android.zillacore.libzilla.file;

import android.content.Context;
import android.content.SharedPreferences;

import com.alvitia.android.zillacore.libzilla.Zilla;

/**
 * The app's key-value store (login name and password, the chosen class, flags ...) over one
 * SharedPreferences file. Each get returns the given default when the key was never put.
 */
public class SharedPreferenceService {

    public static final String PREFERENCES_NAME = "zilla_preferences";

    private static SharedPreferenceService instance;

    private final Context appContext;
    private final SharedPreferences preferences;

    private SharedPreferenceService(Context appContext) {
        this.appContext = appContext;
        preferences = appContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static SharedPreferenceService getInstance() {
        return getInstance(Zilla.APP);
    }

    public static synchronized SharedPreferenceService getInstance(Context context) {
        // Holding the application context rather than the caller's means the static instance never
        // keeps an activity alive.
        Context appContext = context.getApplicationContext();
        // made again only if the application itself was replaced (as between hosted test runs)
        if (instance == null || instance.appContext != appContext) {
            instance = new SharedPreferenceService(appContext);
        }
        return instance;
    }

    public void put(String key, String value) {
        // commit writes to disk before it returns, so a later get sees the value; a call on the UI
        // thread waits for the write.
        preferences.edit().putString(key, value).commit();
    }

    public void put(String key, int value) {
        preferences.edit().putInt(key, value).commit();
    }

    public void put(String key, boolean value) {
        preferences.edit().putBoolean(key, value).commit();
    }

    public String get(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    /**
     * A key must be read with the same type it was put with, since SharedPreferences throws
     * ClassCastException on a mismatch, e.g. get(key, 0) on a key stored as a String.
     */
    public int get(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public boolean get(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }
}
