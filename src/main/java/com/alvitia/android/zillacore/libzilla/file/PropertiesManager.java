/*
 * Loads one Properties table from the app's assets through Zilla.APP on first use and answers
 * every string lookup from it. getProperties is synchronized, so concurrent first calls read the
 * asset only once, and every caller then shares the same table.
 */
package com.alvitia.android.zillacore.libzilla.file;

import com.alvitia.android.zillacore.libzilla.Zilla;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Properties;

/**
 * Reads the app's settings from assets/config.properties (deviceType, releaseType, versionType,
 * appname, the server addresses ...). The file is read once, on the first call.
 */
public class PropertiesManager {

    public static final String CONFIG_FILE = "config.properties";

    private static Properties properties;

    private PropertiesManager() {
    }

    /**
     * @return the value stored under key, or null when the settings hold no such key
     */
    public static String get(String key) {
        return getProperties().getProperty(key);
    }

    /**
     * @return the value stored under key, or defaultValue when the settings hold no such key
     */
    public static String get(String key, String defaultValue) {
        return getProperties().getProperty(key, defaultValue);
    }

    /**
     * If opening or parsing fails, the stack trace is printed and the empty or partly filled table
     * is stored anyway. The file is never read again, so from then on lookups give null or their
     * default.
     */
    private static synchronized Properties getProperties() {
        if (properties == null) {
            Properties loaded = new Properties();
            InputStream in = null;
            try {
                in = Zilla.APP.getAssets().open(CONFIG_FILE);
                // The file is read as UTF-8 through a Reader, because Properties.load(InputStream)
                // would assume ISO-8859-1.
                loaded.load(new InputStreamReader(in, "UTF-8"));
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            properties = loaded;
        }
        return properties;
    }
}
