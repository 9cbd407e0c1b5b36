/*
 * Hashes a string with the JDK MessageDigest and turns the 16-byte digest into hex by hand, two
 * characters per byte with the high nibble first.
 */
package com.alvitia.android.zillacore.libzilla.sign;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests as hex text.
 */
public class MD5_NEW {

    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private MD5_NEW() {
    }

    /**
     * The MD5 of the text's UTF-8 bytes as 32 lower-case hex digits.
     */
    public static String Bit32(String text) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digest = md.digest(text.getBytes(Charset.forName("UTF-8")));
            char[] out = new char[digest.length * 2];
            for (int i = 0; i < digest.length; i++) {
                // The & 0x0f drops the sign bits that >> copies in from a negative byte. For
                // example, byte 0xA7 is -89, -89 >> 4 is -6, and -6 & 0x0f is 10, which gives
                // "a7".
                out[i * 2] = HEX[(digest[i] >> 4) & 0x0f];
                out[i * 2 + 1] = HEX[digest[i] & 0x0f];
            }
            return new String(out);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
