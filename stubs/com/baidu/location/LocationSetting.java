/*
 * Stand-in only (no class of the real Baidu location SDK): reads the place the stand-in location
 * client reports, from the setting "stubLocation" = "latitude,longitude[,address]" — a system
 * property of that name first, else the key in assets/config.properties. No setting means no
 * location can be had.
 */
package com.baidu.location;

import android.content.Context;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Properties;

public final class LocationSetting {

    public static final String KEY = "stubLocation";
    private static final String SETTINGS_FILE = "config.properties";

    private LocationSetting() {
    }

    /**
     * The configured place, or null when there is none or it is not "latitude,longitude[,address]".
     */
    public static Place read(Context context) {
        String value = System.getProperty(KEY);
        if ((value == null || value.trim().length() == 0) && context != null) {
            value = readAsset(context);
        }
        if (value == null || value.trim().length() == 0) {
            return null;
        }
        String[] parts = value.split(",", 3);
        if (parts.length < 2) {
            return null;
        }
        try {
            double latitude = Double.parseDouble(parts[0].trim());
            double longitude = Double.parseDouble(parts[1].trim());
            String address = parts.length > 2 && parts[2].trim().length() > 0 ? parts[2].trim() : null;
            return new Place(latitude, longitude, address);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String readAsset(Context context) {
        InputStream in = null;
        try {
            in = context.getAssets().open(SETTINGS_FILE);
            Properties properties = new Properties();
            properties.load(new InputStreamReader(in, "UTF-8"));
            return properties.getProperty(KEY);
        } catch (Exception e) {
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    public static final class Place {
        public final double latitude;
        public final double longitude;
        /** Null when the setting names no address. */
        public final String address;

        Place(double latitude, double longitude, String address) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.address = address;
        }
    }
}
