/*
 * Parses JSON into a given class through one shared Gson instance, which can serve all threads.
 */
package com.alvitia.android.zillacore.libzilla.util;

import com.google.gson.Gson;

/**
 * Reads JSON text into the app's models.
 */
public class JsonUtils {

    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }
}
