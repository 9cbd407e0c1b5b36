package org.lannerel.android.School;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "org.lannerel.android.School";
    public static final String BUILD_TYPE = "school";
    public static final String FLAVOR = "flavors_school";
    public static final int VERSION_CODE = 800;
    public static final String VERSION_NAME = "4.4.0";
}
