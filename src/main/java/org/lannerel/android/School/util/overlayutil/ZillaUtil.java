/*
 * One static helper that Base64-encodes text as UTF-8 with no line breaks, returning an empty
 * string for null or empty input.
 */
package org.lannerel.android.School.util.overlayutil;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

/**
 * Small text helpers.
 */
public class ZillaUtil {

    /**
     * Base64 of the UTF-8 bytes of {@code text}, on one line; null or empty text gives "".
     */
    public static String base64_encode(String text) {
        if (text == null || text.length() == 0) {
            return "";
        }
        try {
            return Base64.encodeToString(text.getBytes("UTF-8"), Base64.NO_WRAP);
        } catch (UnsupportedEncodingException e) {
            // The Java platform must support UTF-8, so this branch is not expected to run.
            return "";
        }
    }
}
