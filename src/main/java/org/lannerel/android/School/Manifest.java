/*
 * Exposes the app's custom push-message permission name as a string constant.
 */
package org.lannerel.android.School;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "org.lannerel.android.School.permission.JPUSH_MESSAGE";
    }
}
