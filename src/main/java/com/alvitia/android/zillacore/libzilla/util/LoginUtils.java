/*
 * Treats the user as logged in only when both the stored username and password preferences are
 * non-empty; an absent key reads as the empty default.
 */
package com.alvitia.android.zillacore.libzilla.util;

import com.alvitia.android.zillacore.libzilla.file.SharedPreferenceService;

public class LoginUtils {
    public static boolean isLogined() {
        String username = SharedPreferenceService.getInstance().get("username", "");
        String password = SharedPreferenceService.getInstance().get("password", "");

        if ("".equals(username) || "".equals(password)) {
            return false;
        }
        return true;
    }
}
