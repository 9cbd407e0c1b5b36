/*
 * Reads server addresses from the settings that PropertiesManager loads; HOST and IMG_HOST are the
 * two keys with their own accessors, and get passes any other key through as written.
 */
package com.alvitia.android.zillacore.libzilla.file;

/**
 * The server addresses from the settings file: "host" for the API, "imghost" for images and
 * uploaded files, "wap" and "bigShot" for the web pages that are shared.
 */
public class AddressManager {

    public static final String HOST = "host";
    public static final String IMG_HOST = "imghost";

    private AddressManager() {
    }

    public static String get(String key) {
        return PropertiesManager.get(key);
    }

    public static String get(String key, String defaultValue) {
        return PropertiesManager.get(key, defaultValue);
    }

    /**
     * The API endpoint; request paths start with "/".
     */
    public static String getHost() {
        // A missing key gives an empty string rather than null, so callers can append paths
        // without a null check.
        return get(HOST, "");
    }

    /**
     * The image host; image paths are appended to it.
     */
    public static String getImgHost() {
        return get(IMG_HOST, "");
    }
}
