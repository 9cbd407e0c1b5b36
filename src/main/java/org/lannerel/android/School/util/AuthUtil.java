/*
 * Builds an authorization header value by passing the username and password kept in shared
 * preferences to HeaderUtils; a missing entry is read as an empty string.
 */
package org.lannerel.android.School.util;

import com.alvitia.android.zillacore.libzilla.api.HeaderUtils;
import com.alvitia.android.zillacore.libzilla.file.SharedPreferenceService;

public class AuthUtil {
    /**
     * 获取用户认证信息
     */
    public static String getAuth() {
        String username = SharedPreferenceService.getInstance().get("username", "");
        String password = SharedPreferenceService.getInstance().get("password", "");
        String authorization = HeaderUtils.getAuthorization(username, password);
        return authorization;
    }

}
