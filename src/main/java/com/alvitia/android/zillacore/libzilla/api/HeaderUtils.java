/*
 * Joins the two values with a colon, encodes the result as UTF-8 Base64, and prefixes "Basic ".
 */
package com.alvitia.android.zillacore.libzilla.api;

import android.util.Base64;

import com.alvitia.android.zillacore.libzilla.file.SharedPreferenceService;

import java.nio.charset.Charset;

/**
 * Builds the value of the "Authorization" header the web service takes: HTTP Basic, that is
 * "Basic " + Base64("username:password").
 */
public class HeaderUtils {

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private HeaderUtils() {
    }

    public static String getAuthorization(String username, String password) {
        String credentials = username + ":" + password;
        // NO_WRAP keeps the Base64 on one line, since a line break would end the header value.
        return "Basic " + Base64.encodeToString(credentials.getBytes(UTF_8), Base64.NO_WRAP);
    }

    /**
     * The header for the account saved at the last login ("username" and "password"); empty
     * values when none was saved.
     */
    public static String getAuthorization() {
        SharedPreferenceService preferences = SharedPreferenceService.getInstance();
        return getAuthorization(preferences.get("username", ""), preferences.get("password", ""));
    }
}
